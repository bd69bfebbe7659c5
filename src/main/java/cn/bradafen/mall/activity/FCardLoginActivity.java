/*
 * Login screen that takes a phone number or email and a password, checks them locally, and sends a
 * login request through YFHttp with the device fingerprint from SDKUtils. Every network result
 * comes back to loginHandler. While the SMS row is visible, the login request also carries the
 * typed SMS code. The send-SMS text only sends a request when the isCounting and canSendSms flags
 * allow it. The register and forgot-password buttons open another screen and finish this one.
 * onCreate must create the timer and bind the views before any click can arrive.
 */
package cn.bradafen.mall.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import cn.passguard.PassGuardEdit;
import cn.bradafen.mall.R;
import cn.bradafen.mall.activity.member.NewFindPhoneOrEmail;
import cn.bradafen.mall.http.YFHttp;
import cn.bradafen.mall.utils.EncryptKeyBoard;
import cn.bradafen.mall.utils.Logger;
import cn.bradafen.mall.utils.Utils;
import cn.bradafen.mall.view.CustomDialog;
import cn.bradafen.mall.view.MyProgressDialog;
import cn.bradafen.mall.view.MyToast;

import com.privodex.utils.SDKUtils;

import java.util.Timer;
import java.util.TimerTask;

/**
 * 用户登录
 * 
 */
public class FCardLoginActivity extends BaseActivity implements View.OnClickListener
{
    private final String logTag = "FCardLoginActivity";

    /**
     * Message codes from 1001 to 1012, with gaps. They are kept distinct from one another so a
     * receiver can switch on a single int.
     */
    public static final int USER_LOGIN_NOT = 1001;

    public static final int USER_LOGIN_SUCCESS = 1003;

    public static final int USER_LOGIN_EXP = 1005;

    public static final int USER_TIME_RUNNING = 1006;

    /**
     * 用户成功发送短信
     */
    public static final int USER_HAS_SEND_SMS = 1007;

    /**
     * 发送短信异常
     */
    public static final int USER_SEND_SMS_EXP = 1008;

    /**
     * 安全风控
     */
    public static final int USER_LOGIN_SAFE_RISK_MANAGEMENT = 1009;

    /**
     * 安全风控，弹出是否发短信
     */
    public static final int USER_LOGIN_SAFE_RISK_MANAGEMENT_SHOW_DIALOG = 1010;

    public static final int USER_LOGIN_INTERRUPTED = 1011;

    /** 验证码错误 */
    public static final int USER_LOGIN_CODE_ERROR = 1012;

    // title btn
    /** 返回 */
    private ImageButton backButton;

    private TextView registerButton;

    private TextView loginButton;

    private TextView forgetPasswordButton;

    /** 标题 */
    private TextView titleText;

    /** 右侧按钮 */
    private TextView rightText;

    /** 手机号 */
    EditText phoneEdit;

    /** 密码控件 */
    PassGuardEdit passwordEdit;

    /** 验证码edit */
    private EditText smsCodeEdit;

    /** 发送短信text */
    TextView sendSmsText;

    /** 验证码布局的layout */
    RelativeLayout smsLayout;

    /**
     * Created in onCreate and dropped in onDestroy together with timerTask.
     */
    Timer timer;

    TimerTask timerTask;

    /**
     * Reused by each navigation click. It is rebuilt each time, so no extras carry over from one
     * screen change to the next.
     */
    private Intent intent = null;

    /***** 加载对话框 */
    MyProgressDialog progressDialog = null;

    /** 是否开始倒计时 */
    boolean isCounting = false;

    /** 可以发送验证码 */
    boolean canSendSms = false;

    /** 倒计时 */
    int countdownSeconds = 0;

    /**
     * Binds the title bar, the login fields and the SMS row. It registers this activity as the
     * click listener for exactly the five ids that onClick handles, so a new button needs both a
     * listener here and a case there.
     */
    private void initViews()
    {
        backButton = findViewById(R.id.image_back);
        titleText = findViewById(R.id.titleText);
        rightText = findViewById(R.id.hiddenRightText);
        backButton.setOnClickListener(FCardLoginActivity.this);
        rightText.setVisibility(View.GONE);
        titleText.setText("用户登录");

        passwordEdit = findViewById(R.id.login_passwordEdit);
        EncryptKeyBoard.setPassGuardKeyBoard(this, passwordEdit, 20);
        phoneEdit = findViewById(R.id.login_phoneEdit);
        // The watcher gets a reference to this activity, so it can act on the activity's fields as
        // the phone text changes.
        phoneEdit.addTextChangedListener(new PhoneTextWatcher(this));
        registerButton = findViewById(R.id.login_registerButton);
        forgetPasswordButton = findViewById(R.id.login_forgetPasswordButton);
        loginButton = findViewById(R.id.login_loginButton);

        smsLayout = findViewById(R.id.login_smsLayout);
        smsCodeEdit = findViewById(R.id.login_smsCodeEdit);
        sendSmsText = findViewById(R.id.login_smsText);

        registerButton.setOnClickListener(FCardLoginActivity.this);
        forgetPasswordButton.setOnClickListener(FCardLoginActivity.this);
        loginButton.setOnClickListener(FCardLoginActivity.this);
        sendSmsText.setOnClickListener(FCardLoginActivity.this);
    }

    /**
     * <b>函数介绍：没有短信情况下进行用户登录</b>
     * 
     * @param phoneStr
     * @param password
     * @param deviceInformation
     */
    private void loginWithPassword(String phoneStr, String password, String deviceInformation)
    {

        // The dialog is stored in progressDialog before the request starts, so it can be dismissed
        // when loginHandler receives the result.
        progressDialog = new MyProgressDialog(this, "正在加载....", false);
        // 执行登录请求
        YFHttp.doMobileUserLoginBySdk(phoneStr, password, "", deviceInformation, loginHandler);
    }

    /**
     * <b>函数介绍：发送短信验证码的情况下</b>
     * 
     * @param phoneStr
     * @param password
     * @param smsCode
     * @param deviceInformation
     */
    private void loginWithSmsCode(String phoneStr, String password, String smsCode,
        String deviceInformation)
    {

        // Same flow as loginWithPassword, except that the user's SMS code takes the place of the
        // empty code.
        progressDialog = new MyProgressDialog(this, "正在加载....", false);
        // 执行登录请求
        YFHttp.doMobileUserLoginBySdk(phoneStr, password, smsCode, deviceInformation,
            loginHandler);
    }

    /**
     * 登录处理
     */
    Handler loginHandler = new LoginHandler(FCardLoginActivity.this);

    /**
     * Builds a two-button dialog offering to fetch an SMS code. Both listeners hold this activity
     * so they can act on its state.
     */
    final void showConfirmDialog()
    {
        new CustomDialog.Builder(this)
            .setMessage(getString(R.string.text_user_login_get_sms_project_text))
            .setPositiveButton(getString(R.string.text_user_login_get_sms_dialog_get_text),
                new ConfirmDialogListener(FCardLoginActivity.this))
            .setNegativeButton(getString(R.string.text_common_dialog_cancel),
                new CancelDialogListener(FCardLoginActivity.this)).create().show();
    }

    @Override
    public void onClick(View v)
    {
        switch (v.getId())
        {
        case R.id.image_back:
            finish();
            Utils.overridePendingTransitionPro(this);
            break;

        case R.id.login_registerButton:
            // finish() takes this screen off the back stack, so pressing back from registration
            // does not return here.
            intent = new Intent();
            intent.setClass(this, FCardRegisterActivity1.class);
            startActivity(intent);
            finish();
            Utils.overridePendingTransitionNext(this);
            break;

        case R.id.login_loginButton:
            // Checks run in order: empty username, then empty password, then format. The first
            // failure shows a toast and breaks out, so no request is sent.
            String phoneStr = phoneEdit.getText().toString().trim();
            String password = passwordEdit.getOutput0();
            if (TextUtils.isEmpty(phoneStr))
            {
                MyToast.makeText(this, "请输入用户名", Toast.LENGTH_SHORT).show();
                break;
            }
            if (TextUtils.isEmpty(password))
            {
                MyToast.makeText(this, "请输入密码", Toast.LENGTH_SHORT).show();
                break;
            }
            // Input is accepted if it passes either the phone check or the email check. A value
            // such as "abc" fails both and is rejected.
            if (!Utils.isLeagalPhoneNum(phoneStr) && !Utils.isEmailAvailable(phoneStr))
            {
                MyToast.makeText(this, "请输入合法用户名", Toast.LENGTH_SHORT).show();
                break;
            }

            // 如果验证码布局可显
            if (smsLayout.getVisibility() == View.VISIBLE)
            {
                // An SMS code is required only while the SMS row is visible. When the row is
                // hidden, the password-only request is used.
                String smsCode = smsCodeEdit.getText().toString();
                if (smsCode == null || TextUtils.isEmpty(smsCode))
                {
                    MyToast.makeText(this, "请输入手机验证码", Toast.LENGTH_SHORT).show();
                    break;
                }

                // 执行登录请求
                loginWithSmsCode(phoneStr, password, smsCode, SDKUtils.getDeviceFinger(this));
            }
            else
            {
                loginWithPassword(phoneStr, password, SDKUtils.getDeviceFinger(this));
            }
            break;

        case R.id.login_smsText:
            // A click is ignored while a countdown runs or before sending is enabled. canSendSms
            // starts false, so a click does nothing until something sets it.
            if (isCounting == true || canSendSms == false)
            {
                Logger.i(logTag, "当前正在倒计时，无法发送");
                break;
            }
            // The phone text is read again at click time, and the SMS result is delivered to the
            // same loginHandler used for login.
            phoneStr = phoneEdit.getText().toString().trim();
            YFHttp.doSendIncreaseSms(phoneStr, loginHandler);
            break;

        case R.id.login_forgetPasswordButton:
            // Like registration, this screen is finished after the new screen starts.
            intent = null;
            intent = new Intent();
            intent.setClass(this, NewFindPhoneOrEmail.class);
            startActivity(intent);
            finish();
            Utils.overridePendingTransitionNext(this);
            break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        GlobalActivity.putActivity(this);
        setContentView(R.layout.login_page);
        // The timer is created before the views are bound, so it exists before any click handler
        // can start a countdown.
        timer = new Timer();
        initViews();
    }

    @Override
    protected void onDestroy()
    {
        super.onDestroy();
        // Only the references are cleared here.
        timerTask = null;
        timer = null;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event)
    {
        // Only the first back-key event closes the screen, using the same transition as the back
        // button. Repeated events and every other key return false without calling the superclass.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0)
        {
            finish();
            Utils.overridePendingTransitionPro(this);
            return true;
        }
        return false;
    }
}
