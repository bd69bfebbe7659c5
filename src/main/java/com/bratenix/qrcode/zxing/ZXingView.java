/*
 * Decodes camera preview frames or bitmaps to text using one MultiFormatReader, configured in the
 * constructor. Both inputs go through the same decode, which tries local thresholding first and
 * then global thresholding before giving up with null. The shared reader keeps state between
 * calls, which is why decode is synchronized and resets it each time.
 */
package com.bratenix.qrcode.zxing;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;

import com.bratenix.qrcode.core.QRCodeView;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.LuminanceSource;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.ReaderException;
import com.google.zxing.common.GlobalHistogramBinarizer;
import com.google.zxing.common.HybridBinarizer;

import java.util.Arrays;
import java.util.EnumMap;
import java.util.Map;

/**
 * The scanner decoding with ZXing: QR codes and the common bar codes.
 */
public class ZXingView extends QRCodeView {

    /**
     * Shared by the preview and bitmap paths. All use goes through the synchronized decode.
     */
    private final MultiFormatReader reader = new MultiFormatReader();

    public ZXingView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ZXingView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        Map<DecodeHintType, Object> hints = new EnumMap<>(DecodeHintType.class);
        // Restricting the formats spares the reader from trying every other symbology on each
        // frame.
        hints.put(DecodeHintType.POSSIBLE_FORMATS, Arrays.asList(BarcodeFormat.QR_CODE,
                BarcodeFormat.CODE_128, BarcodeFormat.EAN_13, BarcodeFormat.CODE_39));
        // Trades decoding time for a better chance of finding a code.
        hints.put(DecodeHintType.TRY_HARDER, Boolean.TRUE);
        // Used for byte content when the code itself declares no character set.
        hints.put(DecodeHintType.CHARACTER_SET, "UTF-8");
        reader.setHints(hints);
    }

    @Override
    protected String processData(byte[] data, int width, int height) {
        // Only the first width*height bytes are read, the luminance plane. A 640x480 frame needs
        // at least 307200 bytes; a shorter or null buffer returns null instead of throwing.
        if (data == null || data.length < width * height) {
            return null;
        }
        // The crop covers the whole frame, from 0,0 at full width and height, without mirroring.
        return decode(new PlanarYUVLuminanceSource(data, width, height, 0, 0, width, height, false));
    }

    @Override
    protected String processBitmapData(Bitmap bitmap) {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        // One ARGB int per pixel, so memory grows with the bitmap's size.
        int[] pixels = new int[width * height];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        return decode(new RGBLuminanceSource(width, height, pixels));
    }

    private synchronized String decode(LuminanceSource source) {
        try {
            // decodeWithState keeps the hints set in the constructor, whereas plain decode would
            // clear them.
            return reader.decodeWithState(new BinaryBitmap(new HybridBinarizer(source))).getText();
        } catch (ReaderException e) {
            try {
                // A second attempt on the same source with different thresholding, which can
                // succeed where the first failed. Only when both fail is null returned.
                return reader.decodeWithState(new BinaryBitmap(new GlobalHistogramBinarizer(source))).getText();
            } catch (ReaderException again) {
                return null;
            }
        } finally {
            // Runs on success and failure alike, so no state from this image carries into the next
            // call.
            reader.reset();
        }
    }
}
