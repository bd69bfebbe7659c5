/*
 * Relays a page's load progress and title to an InterWebListener, logs console output in debug
 * mode, and opens a system file picker for file inputs. Both kinds of chooser callback wait in
 * fields until the hosting activity passes its result to onActivityResult. That method routes by
 * request code to uploadMessage or uploadMessageForAndroid5, each of which answers the page once,
 * with a result or null, and clears its field. The context must be an activity for the picker to
 * open; otherwise the page gets an immediate cancel.
 */
package com.bradafen.webview.view;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.bradafen.webview.util.LogUtil;
import com.bradafen.webview.util.WebViewSettings;
import com.tencent.smtt.export.external.interfaces.ConsoleMessage;
import com.tencent.smtt.sdk.ValueCallback;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebView;

import weblistener.InterWebListener;

/**
 * Passes progress and title to the screen's {@link InterWebListener} and runs the page's file
 * picker: the screen hands the picker's result back through {@link #onActivityResult}.
 */
public class X5WebChromeClient extends WebChromeClient {

    /**
     * The hosting activity must pass these request codes to onActivityResult unchanged: 1 belongs
     * to the single-Uri callback, 2 to the array one.
     */
    public static final int FILE_CHOOSER_RESULT_CODE = 1;
    public static final int FILE_CHOOSER_RESULT_CODE_5 = 2;

    private final Context context;
    private InterWebListener webListener;
    private ValueCallback<Uri> mUploadMessage;
    /**
     * null when no picker result is awaited.
     */
    private ValueCallback<Uri[]> mUploadMessageForAndroid5;

    public X5WebChromeClient(Context context) {
        this.context = context;
    }

    public void setInterWebListener(InterWebListener listener) {
        this.webListener = listener;
    }

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        super.onProgressChanged(view, newProgress);
        if (webListener != null) {
            webListener.startProgress(newProgress);
            // Reaching 100 hides the bar; lower values only update it.
            if (newProgress >= 100) {
                webListener.hindProgressBar();
            }
        }
    }

    @Override
    public void onReceivedTitle(WebView view, String title) {
        super.onReceivedTitle(view, title);
        if (webListener != null) {
            webListener.showTitle(title);
        }
    }

    @Override
    public boolean onConsoleMessage(ConsoleMessage consoleMessage) {
        // The switch is read on every message, so it can be changed while a page runs.
        if (WebViewSettings.isDebugMode()) {
            LogUtil.log("console: " + consoleMessage.message());
        }
        return super.onConsoleMessage(consoleMessage);
    }

    @Override
    public void openFileChooser(ValueCallback<Uri> uploadMsg, String acceptType, String capture) {
        mUploadMessage = uploadMsg;
        // If no picker can start, the page is answered with null right away, so its file input
        // isn't left waiting.
        if (!pickFile(FILE_CHOOSER_RESULT_CODE)) {
            uploadMessage(null, Activity.RESULT_CANCELED);
        }
    }

    @Override
    public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
        // An earlier callback still waiting is answered with null before it is replaced.
        if (mUploadMessageForAndroid5 != null) {
            mUploadMessageForAndroid5.onReceiveValue(null);
        }
        mUploadMessageForAndroid5 = filePathCallback;
        if (!pickFile(FILE_CHOOSER_RESULT_CODE_5)) {
            uploadMessageForAndroid5(null, Activity.RESULT_CANCELED);
        }
        // Returning true tells the web view the chooser is handled here, even when it was
        // cancelled at once.
        return true;
    }

    private boolean pickFile(int requestCode) {
        // startActivityForResult needs an activity; any other context reports failure.
        if (!(context instanceof Activity)) {
            return false;
        }
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        // Any file type is offered, whatever acceptType or fileChooserParams asked for.
        intent.setType("*/*");
        // A failure to start throws into the catch and is reported as false.
        try {
            ((Activity) context).startActivityForResult(Intent.createChooser(intent, "选择文件"), requestCode);
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * Result of the picker opened by openFileChooser (request code 1).
     */
    public void uploadMessage(Intent intent, int resultCode) {
        if (mUploadMessage == null) {
            return;
        }
        // A cancelled pick, or one without data, gives null; otherwise the single Uri from getData
        // is passed on.
        Uri result = intent == null || resultCode != Activity.RESULT_OK ? null : intent.getData();
        mUploadMessage.onReceiveValue(result);
        mUploadMessage = null;
    }

    /**
     * Result of the picker opened by onShowFileChooser (request code 2).
     */
    public void uploadMessageForAndroid5(Intent intent, int resultCode) {
        if (mUploadMessageForAndroid5 == null) {
            return;
        }
        Uri result = intent == null || resultCode != Activity.RESULT_OK ? null : intent.getData();
        // A picked file is wrapped in a one-element array, and no pick is sent as null rather than
        // an empty array.
        mUploadMessageForAndroid5.onReceiveValue(result == null ? null : new Uri[]{result});
        mUploadMessageForAndroid5 = null;
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Other request codes are ignored, so the activity can pass all its results here.
        if (requestCode == FILE_CHOOSER_RESULT_CODE) {
            uploadMessage(data, resultCode);
        } else if (requestCode == FILE_CHOOSER_RESULT_CODE_5) {
            uploadMessageForAndroid5(data, resultCode);
        }
    }
}
