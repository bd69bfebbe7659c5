/*
 * Refreshes the device token on a new thread. It gathers the fingerprint and current token, posts
 * them, and stores any non-blank reply as the new token. Each outcome is reported as a line of
 * text to the static log listener, always on the main thread.
 */
package cn.com.torleza.dfp;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;
import java.util.Map;

/**
 * Device token upkeep: sends the device fingerprint (collected by cn.com.renvitor.dfp.DeviceUtil)
 * with the token held now, and keeps the token the server answers. Progress goes to the log
 * listener on the main thread.
 */
public class DeviceUtil {

    private static final String TOKEN_URL = "https://dfp.example/dfp/device/token";

    private static LogListener logListener;

    public interface LogListener {
        void onLogUpdate(String log);
    }

    public static void setLogListener(Context context, LogListener listener) {
        logListener = listener;
    }

    public static void updateToken(Context context) {
        // Only the application context is held by the worker thread and the callback.
        final Context app = context.getApplicationContext();
        // updateToken returns at once. Every call starts its own thread and request, so
        // overlapping calls each send and each may store a token.
        new Thread(() -> {
            Map<String, String> params = new HashMap<>();
            // The token held now is sent, and the server's answer replaces it.
            params.put("deviceToken", cn.com.renvitor.dfp.DeviceUtil.getDeviceToken(app));
            params.put("channelCode", String.valueOf(cn.com.renvitor.dfp.DeviceUtil.getChannelCode(app)));
            params.put("deviceInfo", cn.com.renvitor.dfp.DeviceUtil.getDevicesInfo(app, "", ""));
            NewHttpUtil.asynPost(TOKEN_URL, params, new ResponseCallback() {
                @Override
                public void onSuccess(String responseBody) {
                    // A blank or null body keeps the old token, but it is still logged as an
                    // update.
                    String token = responseBody == null ? "" : responseBody.trim();
                    if (!token.isEmpty()) {
                        cn.com.renvitor.dfp.DeviceUtil.setDeviceToken(app, token);
                    }
                    log("token updated: " + token);
                }

                @Override
                public void onFailure(String errorBody) {
                    log("token update failed: " + errorBody);
                }
            });
        }).start();
    }

    private static void log(String text) {
        // The listener is read once, so the posted call uses the listener set at logging time,
        // even if it changes later.
        final LogListener listener = logListener;
        if (listener != null) {
            // Posting to the main looper puts onLogUpdate on the main thread, whatever thread the
            // callback ran on.
            new Handler(Looper.getMainLooper()).post(() -> listener.onLogUpdate(text));
        }
    }
}
