/*
 * Ties a CameraPreview and a ScanBoxView to a Delegate, while subclasses do the actual decoding in
 * processData and processBitmapData. Frames arrive in onPreviewFrame, which always reports
 * brightness changes but decodes only while spotting and not in picture mode; found text goes on
 * through onDecodedText. These paths share the flags spotting, isOpenPic and lastDark, and every
 * delegate call is posted to the main thread. Callers set the delegate, call startCamera and
 * startSpot, and end with stopCamera or onDestroy.
 */
package com.bratenix.qrcode.core;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

/**
 * Scanner view: the camera preview with the scan frame over it. Once the view is on screen the
 * delegate hears surfaceCreated and starts the camera and the spotting. While spotting, every
 * camera frame is decoded; the first code found stops the spotting and goes to the delegate
 * (startSpot resumes). A picture file can be decoded too.
 */
public abstract class QRCodeView extends RelativeLayout implements CameraPreview.FrameCallback {

    public interface Delegate {
        void onScanQRCodeSuccess(String result, String type);

        void onCameraAmbientBrightnessChanged(boolean isDark);

        void onScanQRCodeOpenCameraError();

        void surfaceCreated();
    }

    /**
     * An average luma below 60 on the 0 to 255 scale counts as dark.
     */
    private static final int DARK_LUMINANCE = 60;
    private static final String TYPE_QR_CODE = "QR_CODE";

    protected final CameraPreview cameraPreview;
    protected final ScanBoxView scanBoxView;
    protected Delegate delegate;
    private boolean spotting;
    /**
     * While true, camera frames are not decoded and camera text is dropped; decodeQRCode clears it
     * when its result is posted.
     */
    private boolean isOpenPic;
    /**
     * Null until the first frame, so the first measured brightness is always reported.
     */
    private Boolean lastDark;

    public QRCodeView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public QRCodeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setBackgroundColor(0xFF3A3A3A);
        cameraPreview = new CameraPreview(this);
        scanBoxView = new ScanBoxView(context);
        // Hidden until startSpotAndShowRect; nothing in this class hides it again, not even
        // stopSpot.
        scanBoxView.setVisibility(INVISIBLE);
        addView(scanBoxView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setDelegate(Delegate delegate) {
        this.delegate = delegate;
    }

    public ScanBoxView getScanBoxView() {
        return scanBoxView;
    }

    public CameraPreview getCameraPreview() {
        return cameraPreview;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Posted, so the delegate hears surfaceCreated in a later main-thread message, after
        // attaching has finished.
        post(() -> {
            if (delegate != null) {
                delegate.surfaceCreated();
            }
        });
    }

    public void startCamera() {
        if (!cameraPreview.open() && delegate != null) {
            delegate.onScanQRCodeOpenCameraError();
        }
    }

    public void stopCamera() {
        // Spotting stops first, so a reopened camera decodes nothing until startSpot is called
        // again.
        stopSpot();
        cameraPreview.close();
    }

    public void startSpot() {
        spotting = true;
    }

    public void stopSpot() {
        spotting = false;
    }

    public void startSpotAndShowRect() {
        startSpot();
        scanBoxView.setVisibility(VISIBLE);
    }

    public void openFlashlight() {
        cameraPreview.setFlashlight(true);
    }

    public void closeFlashlight() {
        cameraPreview.setFlashlight(false);
    }

    /**
     * Whether the flashlight can be switched now, which needs the camera open.
     */
    public boolean flashLightAvailable() {
        return cameraPreview.isOpen();
    }

    public void onDestroy() {
        stopCamera();
        // With the delegate null, any callbacks still posted find nothing and do nothing.
        delegate = null;
    }

    /**
     * Marks that the next result comes from a picture rather than the camera.
     */
    public void setmIsOpenPic(boolean isOpenPic) {
        this.isOpenPic = isOpenPic;
    }

    /**
     * Decodes the picture at path off the main thread; the delegate gets the text, or null when
     * no code was found.
     */
    public void decodeQRCode(String picturePath) {
        // Starts a new thread on each call, so two calls may finish in either order. An unreadable
        // file gives a null bitmap, and the delegate still gets a null result.
        new Thread(() -> {
            Bitmap bitmap = BitmapFactory.decodeFile(picturePath);
            String result = bitmap == null ? null : processBitmapData(bitmap);
            post(() -> {
                // Reset on the main thread just before delivery, so camera results are accepted
                // again.
                isOpenPic = false;
                if (delegate != null) {
                    delegate.onScanQRCodeSuccess(result, TYPE_QR_CODE);
                }
            });
        }).start();
    }

    @Override
    public void onPreviewFrame(byte[] data, int width, int height) {
        // Brightness is measured on every frame from the open camera, even when not spotting.
        reportBrightness(data, width, height);
        if (!spotting || isOpenPic) {
            return;
        }
        String result = processData(data, width, height);
        if (result != null) {
            onDecodedText(result);
        }
    }

    @Override
    public void onDecodedText(String text) {
        if (!spotting || isOpenPic || text == null) {
            return;
        }
        // stopSpot runs before the post, so a second result that arrives before the delegate hears
        // the first is dropped, giving one result per startSpot.
        stopSpot();
        post(() -> {
            if (delegate != null) {
                delegate.onScanQRCodeSuccess(text, TYPE_QR_CODE);
            }
        });
    }

    /**
     * Average luminance of a sample of the frame's Y plane; the delegate hears when the scene
     * turns dark or bright again.
     */
    private void reportBrightness(byte[] data, int width, int height) {
        int pixels = width * height;
        // pixels is the size of the NV21 Y plane, and frames shorter than that are skipped.
        if (data == null || pixels <= 0 || data.length < pixels) {
            return;
        }
        long sum = 0;
        int count = 0;
        // Samples every tenth luma byte, so a 640 by 480 frame gives 30,720 samples; count is at
        // least 1 because pixels is positive.
        for (int i = 0; i < pixels; i += 10) {
            sum += data[i] & 0xFF;
            count++;
        }
        boolean dark = sum / count < DARK_LUMINANCE;
        // Only a change is reported, so a steady dark scene gives one callback rather than one per
        // frame.
        if (lastDark == null || lastDark != dark) {
            lastDark = dark;
            post(() -> {
                if (delegate != null) {
                    delegate.onCameraAmbientBrightnessChanged(dark);
                }
            });
        }
    }

    /**
     * The code in a camera frame (NV21), or null.
     */
    protected abstract String processData(byte[] data, int width, int height);

    /**
     * The code in a picture, or null.
     */
    protected abstract String processBitmapData(Bitmap bitmap);
}
