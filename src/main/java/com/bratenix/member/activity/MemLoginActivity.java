/*
 * Login screen built in onCreate, which finds the views, applies the optional MemberUIConfig
 * overrides and then wires the click handlers. The isSmsLogin flag picks which input row is shown
 * and which fields doLogin sends. isSend records that a login SMS went out, and isLoginFinished
 * records a reported success. Both requests go through memberRequest with a MemberObserver, and
 * their disposables are added to compositeDisposable so BaseActivity drops them on destroy.
 * Closing is split: success calls the listener and finishes, while a cancel is reported only from
 * onDestroy. This keeps back, the arrow and any other finish on one path.
 */
package com.bratenix.member.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.gyf.immersionbar.ImmersionBar;
import com.bratenix.core.utils.PassGuardKeyUtils;
import com.bratenix.core.view.CodeCountTextView;
import com.bratenix.member.MemberConfig;
import com.bratenix.member.MemberSdk;
import com.bratenix.member.MemberUIConfig;
import com.bratenix.member.R;
import com.bratenix.member.base.BaseActivity;
import com.bratenix.member.entity.LoginRsp;
import com.bratenix.member.http.MemberObserver;
import com.bratenix.member.utils.Constant;
import com.bratenix.member.utils.ProtocolStyleHelper;
import com.bratenix.member.view.CommonDialog;

import java.util.HashMap;
import java.util.Map;

import cn.passguard.PassGuardEdit;
import io.reactivex.rxjava3.disposables.Disposable;

/**
 * Member login, opened by MemberCreator.toLogin: phone number with the login password or with an
 * SMS code (an unknown number is registered by the code login). The agreements must be accepted
 * first. On success the login listener gets the authorization code and the screen closes;
 * leaving without logging in tells the listener loginCancel.
 */
public class MemLoginActivity extends BaseActivity {

    /**
     * Upper limit handed to the secure keyboard helper; no lower limit is checked on this screen.
     */
    private static final int PASSWORD_MAX_LENGTH = 20;

    private ImageView mIvBack;
    private ImageView mIvLogo;
    private EditText mEtMobile;
    private LinearLayout mPwdLayout;
    private PassGuardEdit mEtPassword;
    private LinearLayout mCodeLayout;
    private EditText mEtSmsCode;
    private CodeCountTextView mTvGetSmsCode;
    private TextView mTvSwitch;
    private TextView mTvForget;
    private Button mBtLogin;
    private CheckBox mCbAgree;
    private TextView mTvProtocol;
    private FrameLayout mCustomLayout;

    private MemberConfig mMemberConfig;
    private MemberUIConfig memberUIConfig;

    /** true: SMS code login, false: password login */
    private boolean isSmsLogin = false;
    /**
     * Set to true only when the login SMS request succeeds, and never set back to false in this
     * class. SMS login is refused until it is true.
     */
    private boolean isSend = false;
    /** Set once the listener has been told of a login, so closing does not also report a cancel. */
    private boolean isLoginFinished = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.member_login_layout);
        mMemberConfig = MemberConfig.getInstance();
        memberUIConfig = mMemberConfig.memberUIConfig;
        // A null config or a status bar colour of 0 both fall back to the white colour resource.
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .statusBarColor(memberUIConfig == null || memberUIConfig.statusBarColor == 0
                        ? R.color.member_white_color : memberUIConfig.statusBarColor)
                .titleBar(R.id.viewLoginStatusBar)
                .init();
        // initView runs first because initViewWithConfig restyles the views it looks up.
        // setListener comes last so no handler fires on half-built state.
        initView();
        initViewWithConfig();
        setListener();
    }

    private void initView() {
        mIvBack = findViewById(R.id.member_return);
        mIvLogo = findViewById(R.id.member_login_logo);
        mEtMobile = findViewById(R.id.member_login_phone_et);
        mPwdLayout = findViewById(R.id.member_login_pwd_layout);
        mEtPassword = findViewById(R.id.member_login_pwd_et);
        mCodeLayout = findViewById(R.id.member_login_code_layout);
        mEtSmsCode = findViewById(R.id.member_login_code_et);
        mTvGetSmsCode = findViewById(R.id.member_login_send_tv);
        mTvSwitch = findViewById(R.id.member_login_switch_tv);
        mTvForget = findViewById(R.id.member_login_forget_tv);
        mBtLogin = findViewById(R.id.member_login_btn);
        mCbAgree = findViewById(R.id.member_login_check);
        mTvProtocol = findViewById(R.id.member_login_protocol_tv);
        mCustomLayout = findViewById(R.id.member_login_custom_layout);

        // loginMobile is written by doLogin after a successful login, so the number that last
        // logged in is filled in again.
        if (!TextUtils.isEmpty(mMemberConfig.loginMobile)) {
            mEtMobile.setText(mMemberConfig.loginMobile);
        }
        PassGuardKeyUtils.setMemberPassGuardKeyBoard(mEtPassword, PASSWORD_MAX_LENGTH);
        ProtocolStyleHelper.getInstance().setLoginPrivacy(this, mTvProtocol);
        // Applies the starting mode, which is password login because isSmsLogin starts as false.
        showLoginType();
    }

    private void initViewWithConfig() {
        // Without a UI config the layout's own styling stays as it is. In every check below, a
        // value of 0 means "not set".
        if (memberUIConfig == null)
            return;
        if (memberUIConfig.backResId != 0) {
            mIvBack.setImageResource(memberUIConfig.backResId);
        }
        if (memberUIConfig.clientLogoRes != 0) {
            mIvLogo.setImageResource(memberUIConfig.clientLogoRes);
        }
        if (memberUIConfig.buttonBgColor != 0) {
            mBtLogin.setBackgroundResource(memberUIConfig.buttonBgColor);
        }
        // Runs after buttonBgColor, so when both are set this resource is the background that ends
        // up applied.
        if (memberUIConfig.buttonBgRes != 0) {
            mBtLogin.setBackgroundResource(memberUIConfig.buttonBgRes);
        }
        // Because 0 means unset, an alpha of exactly 0 leaves the button fully opaque rather than
        // hiding it.
        if (memberUIConfig.buttonBgAlpha != 0) {
            mBtLogin.setAlpha(memberUIConfig.buttonBgAlpha);
        }
        if (memberUIConfig.smsButtonColor != 0) {
            // The colour fields are colour resource ids, resolved through getResources().getColor,
            // not ARGB values.
            mTvGetSmsCode.setTextColor(getResources().getColor(memberUIConfig.smsButtonColor));
        }
        if (memberUIConfig.themeColor != 0) {
            mTvSwitch.setTextColor(getResources().getColor(memberUIConfig.themeColor));
        }
        if (memberUIConfig.txtColor != 0) {
            mEtMobile.setTextColor(getResources().getColor(memberUIConfig.txtColor));
            mEtPassword.setTextColor(getResources().getColor(memberUIConfig.txtColor));
            mEtSmsCode.setTextColor(getResources().getColor(memberUIConfig.txtColor));
        }
        if (memberUIConfig.txtHintColor != 0) {
            mEtMobile.setHintTextColor(getResources().getColor(memberUIConfig.txtHintColor));
            mEtPassword.setHintTextColor(getResources().getColor(memberUIConfig.txtHintColor));
            mEtSmsCode.setHintTextColor(getResources().getColor(memberUIConfig.txtHintColor));
        }
        if (memberUIConfig.checkBoxBg != 0) {
            mCbAgree.setButtonDrawable(memberUIConfig.checkBoxBg);
        }
        if (memberUIConfig.customView != null) {
            // The same view object can be handed in again on a later visit, and addView throws if
            // the view still has a parent. It is therefore detached from its old container first.
            if (memberUIConfig.customView.getParent() instanceof ViewGroup) {
                ((ViewGroup) memberUIConfig.customView.getParent()).removeView(memberUIConfig.customView);
            }
            mCustomLayout.addView(memberUIConfig.customView);
        }
    }

    private void setListener() {
        // The back arrow shares the system back path, so both end in finish and the cancel report
        // in onDestroy.
        mIvBack.setOnClickListener(v -> cancelLogin());
        mTvSwitch.setOnClickListener(v -> {
            // Switching only flips the flag and redraws; the text already typed in either row is
            // kept.
            isSmsLogin = !isSmsLogin;
            showLoginType();
        });
        mTvForget.setOnClickListener(v -> startActivity(new Intent(this, MemForgetActivity.class)));
        mTvGetSmsCode.setOnClickListener(v -> {
            String mobile = mEtMobile.getText().toString().trim();
            // The code is requested only for a number that passes matchPhone.
            if (toastUtils.matchPhone(mobile)) {
                doSendLoginSms(mobile);
            }
        });
        mBtLogin.setOnClickListener(v -> {
            String mobile = mEtMobile.getText().toString().trim();
            // Checks run in order and stop at the first failure. SMS mode needs a valid phone and
            // code plus a sent SMS; password mode needs a valid phone and at least one password
            // character.
            if (isSmsLogin) {
                if (!toastUtils.matchPhoneAndYzm(mobile, mEtSmsCode.getText().toString().trim())) {
                    return;
                }
                if (!isSend) {
                    toastUtils.showToast("请点击获取验证码！");
                    return;
                }
            } else {
                if (!toastUtils.matchPhone(mobile)) {
                    return;
                }
                if (mEtPassword.length() == 0) {
                    toastUtils.showToast("请输入密码");
                    return;
                }
            }
            // With the box unticked the login is not refused. The agreement dialog is offered
            // instead, and it can tick the box and continue.
            if (mCbAgree.isChecked()) {
                doLogin(mobile);
            } else {
                showAgreementDialog(mobile);
            }
        });
    }

    private void showLoginType() {
        mPwdLayout.setVisibility(isSmsLogin ? View.GONE : View.VISIBLE);
        mCodeLayout.setVisibility(isSmsLogin ? View.VISIBLE : View.GONE);
        // INVISIBLE rather than GONE keeps the link's space, so the row does not shift when modes
        // change.
        mTvForget.setVisibility(isSmsLogin ? View.INVISIBLE : View.VISIBLE);
        // The switch always names the other mode. In SMS mode it reads password login and shows
        // loginPasswordPic.
        mTvSwitch.setText(isSmsLogin ? "密码登录" : "验证码登录");
        if (memberUIConfig != null) {
            int pic = isSmsLogin ? memberUIConfig.loginPasswordPic : memberUIConfig.loginPhoneCodePic;
            // With a 0 picture the drawable set earlier stays on the switch.
            if (pic != 0) {
                mTvSwitch.setCompoundDrawablesWithIntrinsicBounds(pic, 0, 0, 0);
            }
        }
    }

    /**
     * The agreements are shown once more; accepting ticks the box and logs in.
     */
    private void showAgreementDialog(String mobile) {
        // A one-element array lets the click lambda refer to the dialog that the same create call
        // returns.
        final CommonDialog[] dialog = new CommonDialog[1];
        dialog[0] = CommonDialog.create(this, "服务协议及隐私保护", "请阅读并同意以下协议", "同意并登录", v -> {
            dialog[0].dismiss();
            mCbAgree.setChecked(true);
            doLogin(mobile);
        });
        // Gives the dialog text the same agreement styling as the screen's protocol line.
        ProtocolStyleHelper.getInstance().setLoginPrivacy(this, dialog[0].getContentTextView());
        dialog[0].show();
    }

    private void doSendLoginSms(String mobile) {
        Map<String, Object> param = new HashMap<>();
        param.put("mobileNo", mobile);
        param.put("timeRandom", Constant.getRandomStringByLength());
        // The sign is computed while the map holds only mobileNo and timeRandom, so clientId,
        // added next, is outside it. Moving that put above this line changes the signed content.
        param.put("sign", Constant.getSign(param));
        param.put("clientId", mMemberConfig.clientCode.getValue());
        memberRequest.doSendLoginSms(param, new MemberObserver<String>(this) {

            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
                // super shows the loading dialog. Adding the disposable lets
                // BaseActivity.onDestroy cancel the request if the screen closes first.
                compositeDisposable.add(d);
            }

            @Override
            public void onSuccess(String result) {
                // Unlocks SMS login and starts the resend countdown that onDestroy stops if it is
                // still running.
                isSend = true;
                mTvGetSmsCode.startCountDown();
                toastUtils.showToast("发送成功,请注意查收");
            }

            @Override
            public void onError(String code, String msg) {
                toastUtils.showToast(msg);
            }
        });
    }

    private void doLogin(String mobile) {
        Map<String, Object> param = new HashMap<>();
        param.put("phoneNo", mobile);
        // client_id and response_type "code" ask for an authorization code rather than a session,
        // which is passed to the listener.
        param.put("client_id", mMemberConfig.clientCode.getValue());
        param.put("response_type", "code");
        param.put("appTag", mMemberConfig.appTag);
        if (isSmsLogin) {
            // loginType "2" sends the typed SMS code; loginType "1" below sends the password
            // instead.
            param.put("loginType", "2");
            param.put("smsCode", mEtSmsCode.getText().toString().trim());
        } else {
            param.put("loginType", "1");
            // decryptType tells the server which form the password field takes: SM2/SM4 ciphertext
            // when canSupportSm4 is set, otherwise getOutput0.
            param.put("decryptType", mMemberConfig.canSupportSm4 ? "SM2_SM4" : "RSA");
            param.put("loginPassword", mMemberConfig.canSupportSm4
                    ? mEtPassword.getSM2SM4Ciphertext() : mEtPassword.getOutput0());
        }
        memberRequest.doLogin(param, new MemberObserver<LoginRsp>(this) {

            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
                compositeDisposable.add(d);
            }

            @Override
            public void onSuccess(LoginRsp result) {
                // A reply without a code counts as failure. isLoginFinished stays false, so
                // leaving afterwards still reports loginCancel.
                if (result == null || TextUtils.isEmpty(result.getCode())) {
                    toastUtils.showToast("登录失败，请稍后再试");
                    return;
                }
                // Set before finish, because finish leads to onDestroy, which otherwise would also
                // call loginCancel.
                isLoginFinished = true;
                // Saved so that the next visit to this screen starts with the same number.
                mMemberConfig.loginMobile = mobile;
                MemberSdk.LoginListener listener = mMemberConfig.loginListener;
                if (listener != null) {
                    listener.loginSuccess(result.getCode());
                }
                finish();
            }

            @Override
            public void onError(String code, String msg) {
                // The password box is cleared on every login error, in SMS mode as well.
                mEtPassword.clear();
                toastUtils.showToast(msg);
            }
        });
    }

    /**
     * Only finishes the screen; the listener hears of the cancel in onDestroy, which also covers
     * any other way the screen is finished.
     */
    private void cancelLogin() {
        finish();
    }

    @Override
    public void onBackPressed() {
        cancelLogin();
    }

    @Override
    protected void onDestroy() {
        // Stops a running resend countdown along with the screen.
        if (mTvGetSmsCode != null && mTvGetSmsCode.isCountDownStart()) {
            mTvGetSmsCode.cancelCountTown();
        }
        // isFinishing is false when the activity is destroyed only to be recreated, for example on
        // rotation, so a cancel is reported only when the screen is really closing.
        // isLoginFinished keeps a success from also being reported as a cancel.
        if (!isLoginFinished && isFinishing() && mMemberConfig.loginListener != null) {
            mMemberConfig.loginListener.loginCancel();
        }
        // super disposes the pending requests and cancels the toast.
        super.onDestroy();
    }
}
