// Stand-in for Umeng share (not on Maven Central): only what the app calls; shares nothing.
package com.umeng.socialize.weixin.view;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.umeng.socialize.PlatformConfig;

/**
 * WeChat callback screen: hands the intent WeChat started it with to the WeChat API (the app id of
 * PlatformConfig.setWeixin), which calls onReq / onResp; closes on any request or response, and
 * at once when the intent carries neither.
 */
public class WXCallbackActivity extends Activity implements IWXAPIEventHandler {
    private IWXAPI api;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        api = WXAPIFactory.createWXAPI(this, PlatformConfig.weixinAppId);
        handle(getIntent());
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        handle(intent);
    }

    /** Hands the message on once: a subclass that hands the same intent on itself (WXPayEntryActivity) then finds none. */
    private void handle(Intent intent) {
        boolean handled = api.handleIntent(intent, this);
        intent.removeExtra("wx_token_key");
        if (!handled) {
            finish();
        }
    }

    @Override
    public void onReq(BaseReq req) {
        finish();
    }

    @Override
    public void onResp(BaseResp resp) {
        // Closes without passing the response on, so no share listener hears WeChat's answer,
        // unlike the real activity.
        finish();
    }
}
