// Stand-in for yuyh ImageSelector (com.yuyh.library.imgsel, not on Maven Central): only what the app calls.
package com.yuyh.library.imgsel.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.net.Uri;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Picture files of the picker: all live in the cache folder "imgsel".
 */
public class ImageFiles {
    public static File newFile(Context context) {
        File dir = new File(context.getCacheDir(), "imgsel");
        dir.mkdirs();
        return new File(dir, "IMG_" + System.nanoTime() + ".jpg");
    }

    /**
     * Copies a picked picture (content or file URI) into a new file.
     */
    public static File copy(Context context, Uri uri) throws IOException {
        File file = newFile(context);
        try (InputStream in = context.getContentResolver().openInputStream(uri);
             OutputStream out = new FileOutputStream(file)) {
            if (in == null) {
                throw new IOException("cannot open " + uri);
            }
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) > 0) {
                out.write(buffer, 0, n);
            }
        }
        return file;
    }

    /**
     * Turns the picture upright, cuts its centre to aspectX:aspectY and scales that to
     * outputX x outputY, written as a new JPEG.
     */
    public static File crop(Context context, File source, int aspectX, int aspectY, int outputX,
                            int outputY) throws IOException {
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(source.getPath(), bounds);
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = 1;
        while (Math.max(bounds.outWidth, bounds.outHeight) / (options.inSampleSize * 2)
                >= Math.max(outputX, outputY)) {
            options.inSampleSize *= 2;
        }
        Bitmap bitmap = BitmapFactory.decodeFile(source.getPath(), options);
        if (bitmap == null) {
            throw new IOException("not a picture: " + source);
        }
        int orientation = new ExifInterface(source.getPath()).getAttributeInt(
                ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
        int degrees = orientation == ExifInterface.ORIENTATION_ROTATE_90 ? 90
                : orientation == ExifInterface.ORIENTATION_ROTATE_180 ? 180
                : orientation == ExifInterface.ORIENTATION_ROTATE_270 ? 270 : 0;
        if (degrees != 0) {
            Matrix rotate = new Matrix();
            rotate.postRotate(degrees);
            bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(),
                    rotate, true);
        }
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int cropWidth = width;
        int cropHeight = (int) ((long) width * aspectY / aspectX);
        if (cropHeight > height) {
            cropHeight = height;
            cropWidth = (int) ((long) height * aspectX / aspectY);
        }
        Bitmap cut = Bitmap.createBitmap(bitmap, (width - cropWidth) / 2,
                (height - cropHeight) / 2, cropWidth, cropHeight);
        Bitmap scaled = Bitmap.createScaledBitmap(cut, outputX, outputY, true);
        File file = newFile(context);
        try (OutputStream out = new FileOutputStream(file)) {
            scaled.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        return file;
    }
}
