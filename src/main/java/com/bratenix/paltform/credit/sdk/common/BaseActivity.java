/*
 * Every repayment screen subclasses this. onCreate reads the shared CreditCardConfig, sets the
 * layout from intiLayout, registers the screen with ActivityManager and styles the status bar,
 * then calls initView and initData in that order. Subclasses use the colour helpers and read user,
 * phone and device id from the same config. onDestroy takes the screen off ActivityManager's list
 * again.
 */
package com.bratenix.paltform.credit.sdk.common;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import com.bratenix.core.base.FontBaseActivity;
import com.bratenix.core.utils.GenerateDeviceUtils;
import com.bratenix.paltform.credit.sdk.CreditCardConfig;
import com.bratenix.paltform.credit.sdk.utils.ActivityManager;
import com.gyf.immersionbar.ImmersionBar;

/**
 * Base of the repayment screens: sets the layout, runs initView then initData, colours the status
 * bar, buttons and protocol links as the CreditCardConfig says, and keeps the screen in
 * ActivityManager.
 */
public abstract class BaseActivity extends FontBaseActivity {

    public CreditCardConfig mCreditCardConfig;
    /**
     * Copied once at creation from the config's debug flag; LogUtil.v takes such a flag to decide
     * whether to log.
     */
    public boolean isShowLog;

    public abstract int intiLayout();

    public abstract void initView();

    public abstract void initData();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mCreditCardConfig = CreditCardConfig.getInstance();
        isShowLog = mCreditCardConfig.isDebug;
        setContentView(intiLayout());
        // Registered so that ActivityManager.killAllActivity can close it; onDestroy removes it
        // again.
        ActivityManager.getInstance().addActivity(this);
        ImmersionBar bar = ImmersionBar.with(this).statusBarDarkFont(true).fitsSystemWindows(true);
        // -1 marks an unset value throughout the config, here and in the button and protocol
        // helpers. When unset, ImmersionBar's default status bar colour stays.
        if (mCreditCardConfig.statusBarColor != -1) {
            bar.statusBarColor(mCreditCardConfig.statusBarColor);
        }
        bar.init();
        // initView runs first, so any reply arriving from initData finds its views already looked
        // up.
        initView();
        initData();
    }

    @Override
    protected void onDestroy() {
        ActivityManager.getInstance().removeActivity(this);
        super.onDestroy();
    }

    public void showToast(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    public void openActivity(Class<?> cls) {
        startActivity(new Intent(this, cls));
    }

    public void openActivity(Class<?> cls, Bundle bundle) {
        Intent intent = new Intent(this, cls);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    /**
     * Removing before finish takes the screen off the list at once. The later removal in onDestroy
     * then finds nothing, which ArrayList.remove allows.
     */
    public void mFinish(Activity activity) {
        ActivityManager.getInstance().removeActivity(activity);
        activity.finish();
    }

    /**
     * The host's button background (resource, else colour) and text colour, where set.
     */
    public void setCustomBtnColor(Button button) {
        // A background resource wins over a background colour. buttonBgColor and buttonTxtColor
        // are colour resource ids resolved through getResources, not colour values.
        if (mCreditCardConfig.buttonBgRes != -1) {
            button.setBackgroundResource(mCreditCardConfig.buttonBgRes);
        } else if (mCreditCardConfig.buttonBgColor != -1) {
            button.setBackgroundColor(getResources().getColor(mCreditCardConfig.buttonBgColor));
        }
        if (mCreditCardConfig.buttonTxtColor != -1) {
            button.setTextColor(getResources().getColor(mCreditCardConfig.buttonTxtColor));
        }
    }

    public void setCustomProtrolColor(TextView textView) {
        if (mCreditCardConfig.protocolTextColor != -1) {
            textView.setTextColor(getResources().getColor(mCreditCardConfig.protocolTextColor));
        }
    }

    /**
     * A non-empty deviceId from the host is used as given; otherwise GenerateDeviceUtils produces
     * one for this device.
     */
    public String getRequestDeviceId() {
        if (!TextUtils.isEmpty(mCreditCardConfig.deviceId)) {
            return mCreditCardConfig.deviceId;
        }
        return GenerateDeviceUtils.getDeviceId(this);
    }

    public String getConfigUserId() {
        return mCreditCardConfig.userId;
    }

    public String getUserPhone() {
        return mCreditCardConfig.mobile;
    }
}
