// Stand-in for Umeng push's PushAgent (a push service; the served 6.0.1 lacks members the app calls): registers nothing.
package com.umeng.message;

import android.content.Context;

/** Keeps the handlers the app sets; no push channel is opened, so registration reports a failure. */
public class PushAgent {
    private static PushAgent instance;
    private UmengMessageHandler messageHandler;
    private UmengNotificationClickHandler notificationClickHandler;
    private int displayNotificationNumber;

    public static synchronized PushAgent getInstance(Context context) {
        if (instance == null) instance = new PushAgent();
        return instance;
    }

    public static void setup(Context context, String appKey, String messageSecret) {
    }

    public void setPackageListenerEnable(boolean enable) {
    }

    public void register(IUmengRegisterCallback callback) {
        // The failure arrives at once, on the caller's thread, before register returns; the real
        // agent reports its result later, once registration has run.
        callback.onFailure("-1", "push service not available");
    }

    public void onAppStart() {
    }

    public int getDisplayNotificationNumber() {
        return displayNotificationNumber;
    }

    public void setDisplayNotificationNumber(int number) {
        displayNotificationNumber = number;
    }

    public UmengMessageHandler getMessageHandler() {
        return messageHandler;
    }

    public void setMessageHandler(UmengMessageHandler handler) {
        messageHandler = handler;
    }

    public UmengNotificationClickHandler getNotificationClickHandler() {
        return notificationClickHandler;
    }

    public void setNotificationClickHandler(UmengNotificationClickHandler handler) {
        notificationClickHandler = handler;
    }
}
