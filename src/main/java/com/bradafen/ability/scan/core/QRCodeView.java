/*
 * A base scanner view that links a CameraPreview to a ScanBoxView overlay and a Delegate. The
 * camera hands frames to onPreviewFrame. While spotting is on, each frame goes through the
 * subclass's processData. The first non-null text turns spotting off and is posted to the delegate
 * on the UI thread. startCamera opens the preview, and startSpot must follow before any frame is
 * decoded. After a result, spotting stays off until startSpot is called again.
 */
package com.bradafen.ability.scan.core;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.bratenix.qrcode.core.CameraPreview;

/**
 * Scanner view: camera preview area with the scan box drawn over it. While spotting, every camera
 * frame is decoded; the first code found (or decoded text from the camera) stops the spotting and
 * goes to the delegate.
 */
public abstract class QRCodeView extends RelativeLayout implements CameraPreview.FrameCallback {

    public interface Delegate {
        void onScanQRCodeSuccess(String result, String extra);

        void onCameraAmbientBrightnessChanged(boolean isDark);

        void onScanQRCodeOpenCameraError();

        void surfaceCreated();
    }

    protected Delegate mDelegate;
    /**
     * Frames and decoded text from the preview come back through this view's FrameCallback
     * methods.
     */
    private final CameraPreview mCameraPreview = new CameraPreview(this);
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
        // The box fills the view and is drawn above views added after it only if they are placed
        // behind it.
        addView(mScanBoxView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public void setDelegate(Delegate delegate) {
        mDelegate = delegate;
    }

    public ScanBoxView getScanBoxView() {
        return mScanBoxView;
    }

    public CameraPreview getCameraPreview() {
        return mCameraPreview;
    }

    /**
     * The preview surface is ready as soon as the view is attached.
     */
    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Posting defers the call until attachment has finished and runs it on the UI thread.
        post(() -> {
            if (mDelegate != null) {
                mDelegate.surfaceCreated();
            }
        });
    }

    public void startCamera() {
        // A failed open is reported to the delegate. A successful one reports nothing.
        if (!mCameraPreview.open() && mDelegate != null) {
            mDelegate.onScanQRCodeOpenCameraError();
        }
    }

    public void stopCamera() {
        // Spotting is stopped first, so frames that arrive while the camera closes are ignored.
        stopSpot();
        closeFlashlight();
        mCameraPreview.close();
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
        // A null delegate makes any result still waiting in the UI queue drop silently.
        mDelegate = null;
    }

    @Override
    public void onPreviewFrame(byte[] data, int width, int height) {
        if (mSpotting) {
            // Decoding runs on whatever thread delivers the frame. A null result keeps spotting on
            // for the next frame.
            onDecodedText(processData(data, width, height));
        }
    }

    @Override
    public void onDecodedText(String text) {
        if (!mSpotting || text == null) {
            return;
        }
        // Spotting is turned off before posting, so later frames cannot deliver a second result.
        stopSpot();
        post(() -> {
            if (mDelegate != null) {
                // The extra is always "QR_CODE", whatever format was decoded.
                mDelegate.onScanQRCodeSuccess(text, "QR_CODE");
            }
        });
    }

    /**
     * The code in a camera frame (NV21), or null.
     */
    protected abstract String processData(byte[] data, int width, int height);
}
