/*
 * Builds a frame layout that inflates a layout holding an X5WebView and a WebProgress bar, then
 * links the two through a listener registered on the web view's chrome client. Progress callbacks
 * drive the bar, the hide callback removes it, and reported page titles are kept for getTitle.
 */
package com.bradafen.webview.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bradafen.webview.R;
import com.bradafen.webview.view.X5WebView;

import weblistener.InterWebListener;

/**
 * {@link ProgressWebView} 带有加载进度条的WebView
 */
public class ProgressWebView extends FrameLayout {
    private X5WebView webView;
    /**
     * Latest title reported through the listener; null until the first title arrives.
     */
    private String title;

    public String getTitle() {
        return title;
    }

    public X5WebView getWebView() {
        return webView;
    }

    public ProgressWebView(@NonNull Context context) {
        super(context);
        initView(context);
    }

    public ProgressWebView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public ProgressWebView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    /**
     * The inflated layout is attached to this view, so the web view and its progress bar show
     * inside it.
     */
    private void initView(Context context){
        View view = LayoutInflater.from(context).inflate(R.layout.view_progress_web_view, this ,true);
        webView = view.findViewById(R.id.web_view);
        WebProgress progress = view.findViewById(R.id.progress);
        // The bar is shown and colored before any page loads, so it appears from the first
        // progress update.
        progress.show();
        progress.setColor(Color.BLUE);
        InterWebListener listener = new InterWebListener() {
            @Override
            public void showErrorView(int type) {

            }

            @Override
            public void showTitle(String title) {
                // The qualified field reference is needed because the parameter shadows the field.
                ProgressWebView.this.title = title;
            }

            @Override
            public void startProgress(int newProgress) {
                progress.setWebProgress(newProgress);
            }

            @Override
            public void hindProgressBar() {
                // GONE rather than INVISIBLE, so the bar no longer takes space in the frame.
                progress.setVisibility(View.GONE);
            }
        };
        // The listener is registered only after the bar is found and set up.
        webView.getX5WebChromeClient().setInterWebListener(listener);
    }

}
