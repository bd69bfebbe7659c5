// Stand-in for Umeng push's message handler (a push service): the app overrides these.
package com.umeng.message;

import android.content.Context;

import com.umeng.message.entity.UMessage;

public class UmengMessageHandler {
    public void dealWithCustomMessage(Context context, UMessage msg) {
    }

    /**
     * Shows nothing; the real handler's default builds and posts the notification.
     */
    public void dealWithNotificationMessage(Context context, UMessage msg) {
    }
}
