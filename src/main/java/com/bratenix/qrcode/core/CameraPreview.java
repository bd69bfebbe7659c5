// Stand-in for the device camera: no hardware is opened; frames or already-decoded text are
// handed in through deliverFrame / deliverDecodedText (a test can do so).
package com.bratenix.qrcode.core;

/**
 * The scanner's camera. While open it passes frames (NV21, width x height) and decoded text on to
 * the view that owns it.
 */
public class CameraPreview {

    public interface FrameCallback {
        void onPreviewFrame(byte[] data, int width, int height);

        void onDecodedText(String text);
    }

    /**
     * Receives every frame and every decoded text forwarded while the camera is open; QRCodeView
     * passes itself here.
     */
    private final FrameCallback callback;
    private boolean open;
    private boolean flashlight;

    public CameraPreview(FrameCallback callback) {
        this.callback = callback;
    }

    /**
     * Sets the open flag and reports success; QRCodeView.startCamera treats a false return as a
     * camera error.
     */
    public boolean open() {
        open = true;
        return true;
    }

    public void close() {
        open = false;
        // Closing always turns the flashlight off, so a reopened camera starts with it off.
        flashlight = false;
    }

    public boolean isOpen() {
        return open;
    }

    void setFlashlight(boolean on) {
        // The flag can only become true while open. Called when closed it stays false, and a later
        // open does not turn it on.
        flashlight = open && on;
    }

    public boolean isFlashlightOn() {
        return flashlight;
    }

    /**
     * One preview frame in NV21 layout; ignored while the camera is closed.
     */
    public void deliverFrame(byte[] nv21, int width, int height) {
        if (open) {
            // The array is forwarded as is, not copied, on the caller's thread.
            callback.onPreviewFrame(nv21, width, height);
        }
    }

    /**
     * A code already decoded, as a hardware decoder would give it; ignored while closed.
     */
    public void deliverDecodedText(String text) {
        if (open) {
            callback.onDecodedText(text);
        }
    }
}
