/*
 * Reads the image bounds first, picks a power-of-two sample size from them, decodes at that size
 * and writes a JPEG at quality 80 to a new temp file. fromFilePath must be called before compress.
 */
package com.bratenix.core.utils.compress;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Shrinks a photo for upload: MCompressor.from().fromFilePath(path).compress() gives a JPEG file no
 * larger than MAX_SIDE pixels a side, in the temp folder. The original is returned when it cannot
 * be read or written.
 */
public class MCompressor {

    private static final int MAX_SIDE = 1280;
    private static final int QUALITY = 80;

    private String filePath;

    public static MCompressor from() {
        return new MCompressor();
    }

    public MCompressor fromFilePath(String filePath) {
        this.filePath = filePath;
        return this;
    }

    public File compress() {
        File source = new File(filePath);
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        // This pass only fills outWidth and outHeight, with no pixels allocated. If the file
        // cannot be decoded they stay -1, sample stays 1, and the null bitmap below returns the
        // source.
        BitmapFactory.decodeFile(filePath, options);
        int sample = 1;
        // Doubles until the longer side fits: a 4000×3000 image gives 4000, then 2000, then 1000
        // at sample 4.
        while (Math.max(options.outWidth, options.outHeight) / sample > MAX_SIDE) {
            sample *= 2;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sample;
        Bitmap bitmap = BitmapFactory.decodeFile(filePath, options);
        if (bitmap == null) {
            return source;
        }
        File out = new File(System.getProperty("java.io.tmpdir"), "mcompress_" + System.currentTimeMillis() + ".jpg");
        try (FileOutputStream stream = new FileOutputStream(out)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, QUALITY, stream);
        } catch (IOException e) {
            return source;
        } finally {
            // Runs on every path, including the return in the catch, so the bitmap memory is freed
            // whether or not the write succeeded.
            bitmap.recycle();
        }
        return out;
    }
}
