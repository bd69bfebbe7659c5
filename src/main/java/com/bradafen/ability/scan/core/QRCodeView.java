package com.bradafen.ability.scan.core;

import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

/**
 * Scanner view: camera preview area with the scan box drawn over it. This build has no camera
 * pipeline (a plain stand-in for the device): starting the camera reports an open error to the
 * delegate when the device has no camera, and nothing is ever decoded.
 */
public abstract class QRCodeView extends RelativeLayout {

    public interface Delegate {
        void onScanQRCodeSuccess(String result, String extra);

        void onCameraAmbientBrightnessChanged(boolean isDark);

        void onScanQRCodeOpenCameraError();

        void surfaceCreated();
    }

    protected Delegate mDelegate;
    private final ScanBoxView mScanBoxView;
    private boolean mFlashlightOpen = false;
    private boolean mSpotting = false;

    public QRCodeView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public QRCodeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setBackgroundColor(Color.BLACK);
        mScanBoxView = new ScanBoxView(context);
        addView(mScanBoxView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public void setDelegate(Delegate delegate) {
        mDelegate = delegate;
    }

    public ScanBoxView getScanBoxView() {
        return mScanBoxView;
    }

    /**
     * The preview surface is ready as soon as the view is attached.
     */
    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        post(() -> {
            if (mDelegate != null) {
                mDelegate.surfaceCreated();
            }
        });
    }

    public void startCamera() {
        boolean hasCamera = getContext().getPackageManager().hasSystemFeature(PackageManager.FEATURE_CAMERA_ANY);
        if (!hasCamera && mDelegate != null) {
            mDelegate.onScanQRCodeOpenCameraError();
        }
    }

    public void stopCamera() {
        stopSpot();
        closeFlashlight();
    }

    public void startSpot() {
        mSpotting = true;
    }

    public void stopSpot() {
        mSpotting = false;
    }

    public void startSpotAndShowRect() {
        startSpot();
        mScanBoxView.setVisibility(VISIBLE);
    }

    public boolean isSpotting() {
        return mSpotting;
    }

    public void openFlashlight() {
        mFlashlightOpen = true;
    }

    public void closeFlashlight() {
        mFlashlightOpen = false;
    }

    public boolean isFlashlightOpen() {
        return mFlashlightOpen;
    }

    public void onDestroy() {
        stopCamera();
        mDelegate = null;
    }
}
