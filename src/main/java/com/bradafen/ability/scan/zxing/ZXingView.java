/*
 * The concrete scanner that implements processData with ZXing. QRCodeView passes it every camera
 * frame while spotting, and it returns the decoded text or null. One MultiFormatReader is reused
 * for all frames.
 */
package com.bradafen.ability.scan.zxing;

import android.content.Context;
import android.util.AttributeSet;

import com.bradafen.ability.scan.core.QRCodeView;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.ReaderException;
import com.google.zxing.common.HybridBinarizer;

/**
 * The QR code scanner used in layouts, decoding the camera's frames with ZXing.
 */
public class ZXingView extends QRCodeView {

    /**
     * Without hints, decode tries every supported format, not only QR codes.
     */
    private final MultiFormatReader mReader = new MultiFormatReader();

    public ZXingView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ZXingView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected synchronized String processData(byte[] data, int width, int height) {
        try {
            // Only the luminance plane is read, which in NV21 is the first width*height bytes. The
            // whole frame is searched unmirrored.
            return mReader.decode(new BinaryBitmap(new HybridBinarizer(
                    new PlanarYUVLuminanceSource(data, width, height, 0, 0, width, height, false)))).getText();
        } catch (ReaderException e) {
            // A failed decode of any kind returns null, which keeps QRCodeView spotting.
            return null;
        }
    }
}
