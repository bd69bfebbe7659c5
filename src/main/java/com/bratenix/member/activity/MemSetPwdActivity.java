/*
 * Screen that reads a new login password from the secure keyboard field and sends it, encrypted,
 * with the setPwdType from the intent. The submit button checks the minimum length, then
 * doResetLoginPassword posts through memberRequest. A success toasts, notifies
 * changePasswordListener and closes; an error clears the field and shows the server message. The
 * request's disposable joins compositeDisposable so it is dropped if the screen goes away.
 */
package com.bratenix.member.activity;

import android.os.Bundle;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.gyf.immersionbar.ImmersionBar;
import com.bratenix.core.utils.PassGuardKeyUtils;
import com.bratenix.member.MemberConfig;
import com.bratenix.member.R;
import com.bratenix.member.base.BaseActivity;
import com.bratenix.member.http.MemberObserver;

import java.util.HashMap;
import java.util.Map;

import cn.passguard.PassGuardEdit;
import io.reactivex.rxjava3.disposables.Disposable;

/**
 * Sets a new login password once MemForgetActivity has checked the phone (and ID) and the SMS
 * code. setPwdType 2 is that reset. On success the change-password listener is told.
 */
public class MemSetPwdActivity extends BaseActivity {

    /**
     * Lower bound checked on submit; the upper bound is handed to the keyboard helper, so 6 to 20
     * characters pass.
     */
    private static final int PASSWORD_MIN_LENGTH = 6;
    private static final int PASSWORD_MAX_LENGTH = 20;

    private PassGuardEdit mEtPassword;
    private int setPwdType;
    private MemberConfig mMemberConfig;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.member_set_pwd_layout);
        mMemberConfig = MemberConfig.getInstance();
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .statusBarColor(mMemberConfig.memberUIConfig == null || mMemberConfig.memberUIConfig.statusBarColor == 0
                        ? R.color.member_white_color : mMemberConfig.memberUIConfig.statusBarColor)
                .titleBar(R.id.viewLoginStatusBar)
                .init();
        // Without the extra the type defaults to 2.
        setPwdType = getIntent().getIntExtra("setPwdType", 2);

        ImageView back = findViewById(R.id.member_return);
        TextView title = findViewById(R.id.member_title);
        mEtPassword = findViewById(R.id.member_set_pwd_et);
        Button submit = findViewById(R.id.member_set_pwd_btn);
        title.setText("设置登录密码");
        PassGuardKeyUtils.setMemberPassGuardKeyBoard(mEtPassword, PASSWORD_MAX_LENGTH);
        back.setOnClickListener(v -> finish());
        submit.setOnClickListener(v -> {
            // A 5-character password stops here with a toast; 6 or more goes on to the request.
            if (mEtPassword.length() < PASSWORD_MIN_LENGTH) {
                toastUtils.showToast("请输入6-20位登录密码");
                return;
            }
            doResetLoginPassword();
        });
    }

    private void doResetLoginPassword() {
        Map<String, Object> param = new HashMap<>();
        // Sent as an int, together with the encrypted password only; the other fields of the
        // request come from the map built here.
        param.put("setPwdType", setPwdType);
        param.put("decryptType", mMemberConfig.canSupportSm4 ? "SM2_SM4" : "RSA");
        // Uses the same SM2/SM4-or-RSA choice as the login screen, and decryptType tells the
        // server which form arrived.
        param.put("loginPassword", mMemberConfig.canSupportSm4
                ? mEtPassword.getSM2SM4Ciphertext() : mEtPassword.getOutput0());
        memberRequest.doResetLoginPassword(param, new MemberObserver<Boolean>(this) {

            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
                // Lets BaseActivity.onDestroy cancel the request if the user leaves first.
                compositeDisposable.add(d);
            }

            @Override
            public void onSuccess(Boolean result) {
                toastUtils.showToast("密码设置成功");
                if (mMemberConfig.changePasswordListener != null) {
                    mMemberConfig.changePasswordListener.changeSuccess();
                }
                finish();
            }

            @Override
            public void onError(String code, String msg) {
                // Clearing after an error means the user retypes the whole password before trying
                // again.
                mEtPassword.clear();
                toastUtils.showToast(msg);
            }
        });
    }
}
