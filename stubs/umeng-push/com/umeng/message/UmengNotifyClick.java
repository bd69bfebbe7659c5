// Stand-in for UmengNotifyClick (Umeng push 6.0.1, the only version served, lacks it): only what the app calls.
package com.umeng.message;

import android.app.Activity;
import android.content.Intent;

import com.umeng.message.entity.UMessage;

import org.json.JSONObject;

/** Reads a vendor-channel click: the message JSON in the intent's "body" extra goes to onMessage. */
public abstract class UmengNotifyClick {
    public void onCreate(Activity activity, Intent intent) {
        handle(intent);
    }

    public void onNewIntent(Intent intent) {
        handle(intent);
    }

    protected abstract void onMessage(UMessage msg);

    private void handle(Intent intent) {
        String body = intent == null ? null : intent.getStringExtra("body");
        if (body == null || body.isEmpty()) return;
        try {
            onMessage(new UMessage(new JSONObject(body)));
        } catch (Exception ignored) {
        }
    }
}
