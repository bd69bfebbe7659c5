// Stand-in for Umeng push's notification click handler (a push service): the app overrides these.
package com.umeng.message;

import android.content.Context;

import com.umeng.message.entity.UMessage;

public class UmengNotificationClickHandler {
    public void dealWithCustomAction(Context context, UMessage msg) {
    }

    public void dismissNotification(Context context, UMessage msg) {
    }

    public void openActivity(Context context, UMessage msg) {
    }

    /**
     * Opens nothing; the real handler opens the message's link.
     */
    public void openUrl(Context context, UMessage msg) {
    }
}
