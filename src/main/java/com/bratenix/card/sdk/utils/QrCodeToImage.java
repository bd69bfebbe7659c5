/*
 * Turns strings into bitmaps with ZXing: QR codes through createImage, and CODE_128 barcodes
 * through createBarcode or creatBarcode, which can add a rendered line of text above or below the
 * bars. encodeAsBitmap and createImage pass the BitMatrix to bitMatrix2Bitmap, which first crops
 * it with updateBit to the drawn area, so those images drop the quiet zone and can be smaller than
 * requested. createBarcode paints the raw matrix uncropped. creatCodeBitmap draws a TextView into
 * a bitmap, and mixtureBitmap or mixtureBitmapUp stack it with the bars. addLogo overlays a scaled
 * image at the centre. On a WriterException, the encoding methods return null.
 */
package com.bratenix.card.sdk.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.PointF;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;

import java.util.HashMap;
import java.util.Map;

public class QrCodeToImage {

    /**
     * 给图片添加logo
     *
     * @param src    二维码位图
     * @param logo   logo图片
     * @param zoomPercent  logo的缩放比率(范围:0~1)<br>
     *               假设值为0.2，表示logo图片宽度占二维码图片宽度的0.2。
     */
    public static Bitmap addLogo(Bitmap src, Bitmap logo, float zoomPercent) {
        // Both null checks return early, and with no logo, src itself is returned rather than a
        // new bitmap.
        if (src == null) {
            return null;
        }

        if (logo == null) {
            return src;
        }

        // Out-of-range values fall back to 0.2, so 1.5 and -0.3 both become 0.2.
        if (zoomPercent < 0 || zoomPercent > 1) {
            zoomPercent = 0.2f;
        }

        //获取图片的宽高
        int srcWidth = src.getWidth();
        int srcHeight = src.getHeight();
        int logoWidth = logo.getWidth();
        int logoHeight = logo.getHeight();

        // Drawing into a new bitmap leaves src unchanged.
        Bitmap bmp = Bitmap.createBitmap(srcWidth, srcHeight, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bmp);
        canvas.drawBitmap(src, 0, 0, null);
        int centerX = srcWidth / 2;
        int centerY = srcHeight / 2;
        //以中心为基点缩放，在中间添加logo图片
        canvas.scale(srcWidth * zoomPercent / logoWidth, srcHeight * zoomPercent / logoHeight, centerX, centerY);
        // The logo's top-left is offset by half its size so that its centre sits on the canvas
        // centre, which is also the scale pivot.
        canvas.drawBitmap(logo, centerX - logoWidth / 2, centerY - logoHeight / 2, null);

        return bmp;
    }




    /**
     * 创建条形码
     */
    public static Bitmap creatBarcode(Context context, String contents, int desiredWidth, int desiredHeight,
                                      boolean isShowNumber, boolean isDownNumber, boolean isBankCard) {
        Bitmap ruseltBitmap = null;
        BarcodeFormat barcodeFormat = BarcodeFormat.CODE_128;
        // With isShowNumber false, only the bars are drawn, at the full desiredHeight.
        if (isShowNumber) {
            Bitmap barcodeBitmap = null;
            Bitmap codeBitmap = null;
            if (isBankCard) {
                // Height is split 8/15 for the bars and 7/15 for the text using integer division.
                // For example, desiredHeight 150 gives 80 and 70. The text width is the same as
                // the bar width.
                barcodeBitmap = encodeAsBitmap(contents, barcodeFormat, desiredWidth, desiredHeight * 8 / 15);
                codeBitmap = creatCodeBitmap(contents, desiredWidth + 0, desiredHeight * 7 / 15, context, isDownNumber, isBankCard);
            } else {
                barcodeBitmap = encodeAsBitmap(contents, barcodeFormat, desiredWidth, desiredHeight * 8 / 15);
                codeBitmap = creatCodeBitmap(contents, desiredWidth + 0, desiredHeight * 7 / 15, context, isDownNumber, isBankCard);
            }
            // isDownNumber false uses mixtureBitmap, which puts the text under the bars. true uses
            // mixtureBitmapUp, which puts the text above them.
            if (!isDownNumber) {
                ruseltBitmap = mixtureBitmap(barcodeBitmap, codeBitmap, new PointF(
                        0, desiredHeight));
            } else {
                ruseltBitmap = mixtureBitmapUp(barcodeBitmap, codeBitmap, new PointF(
                        0, desiredHeight), isBankCard);
            }

        } else {
            ruseltBitmap = encodeAsBitmap(contents, barcodeFormat, desiredWidth, desiredHeight);
        }

        return ruseltBitmap;
    }



    /**
     * 生成文字图片
     */
    protected static Bitmap creatCodeBitmap(String content, int widthPix,
                                            int heightPix, Context context, boolean isdownNumber, boolean isBankCard) {
        TextView tv = new TextView(context);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        tv.setLayoutParams(layoutParams);
        if (isBankCard) {
            // The displayed text is the output of LibUtils.getBankCardNo, while the bars encode
            // the raw contents.
            content = LibUtils.getBankCardNo(content);
            tv.setText(content);
        } else {
            tv.setText(content);
        }
        // The text height is fixed only when isdownNumber is true; otherwise the TextView keeps
        // its measured wrap-content height.
        if (isdownNumber) {
            tv.setHeight(heightPix);
        }
        tv.setGravity(Gravity.CENTER_HORIZONTAL);
        tv.setWidth(widthPix);
        tv.setTextSize(Dip2pxUtils.dip2px(context, 6));
        tv.setDrawingCacheEnabled(true);
        tv.setTextColor(Color.BLACK);
        // The view is measured and laid out by hand because it is never attached to a window;
        // otherwise it would have no size to draw into the drawing cache.
        tv.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        tv.layout(0, 0, tv.getMeasuredWidth(), tv.getMeasuredHeight());
        tv.buildDrawingCache();
        Bitmap bitmapCode = tv.getDrawingCache();
        return bitmapCode;
    }

    /**
     * 生成条形码
     */
    public static Bitmap createBarcode(String contents, int desiredWidth,
                                       int desiredHeight) {
        // Unlike encodeAsBitmap, this passes no hints and skips updateBit, so the bitmap keeps the
        // full matrix size ZXing returns, and it uses ARGB_8888 instead of RGB_565.
        Bitmap ruseltBitmap = null;
        BarcodeFormat barcodeFormat = BarcodeFormat.CODE_128;
        MultiFormatWriter multiFormatWriter = new MultiFormatWriter();

        try {
            com.google.zxing.common.BitMatrix matrix = multiFormatWriter.encode(
                    contents, barcodeFormat, desiredWidth, desiredHeight);
            int width = matrix.getWidth();
            int height = matrix.getHeight();

            int[] pixels = new int[width * height];
            for (int y = 0; y < height; y++) {
                int offset = y * width;
                for (int x = 0; x < width; x++) {
                    // Row-major fill: pixel (x, y) lands at index y * width + x, and a set module
                    // becomes BLACK.
                    pixels[offset + x] = matrix.get(x, y) ? BLACK : WHITE;
                }
            }
            Bitmap bitmap = Bitmap.createBitmap(width, height,
                    Bitmap.Config.ARGB_8888);
            bitmap.setPixels(pixels, 0, width, 0, 0, width, height);

            ruseltBitmap = bitmap;
        } catch (WriterException e) {
            e.printStackTrace();
            ruseltBitmap = null;
        }

        return ruseltBitmap;

    }


    /**
     * 生成二维码
     */
    public static Bitmap createImage(String content, int widthPix, int heightPix) {
        try {
            Map<EncodeHintType, Object> hints = new HashMap<EncodeHintType, Object>();
            // UTF-8 lets non-ASCII content be encoded, and level H is the highest error-correction
            // level ZXing offers for QR codes.
            hints.put(EncodeHintType.CHARACTER_SET, "utf-8");
            // 容错级别
            hints.put(EncodeHintType.ERROR_CORRECTION, ErrorCorrectionLevel.H);
            BitMatrix bitMatrix = new MultiFormatWriter().encode(content,
                    BarcodeFormat.QR_CODE, widthPix, heightPix, hints);

            return bitMatrix2Bitmap(bitMatrix);
        } catch (WriterException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 将bitMatrix转成bitmap,用于生成条形码和二维码时用
     */
    private static Bitmap bitMatrix2Bitmap(BitMatrix bitMatrix) {
        // A margin of 0 crops the matrix to the exact bounding box of the set modules.
        bitMatrix = updateBit(bitMatrix, 0);
        int width = bitMatrix.getWidth();
        int height = bitMatrix.getHeight();
        int[] pixels = new int[width * height];
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                if (bitMatrix.get(x, y)) {
                    pixels[y * width + x] = 0xff000000;
                } else {
                    pixels[y * width + x] = 0xffffffff;
                }
            }
        }
        Bitmap bitmap = Bitmap
                .createBitmap(width, height, Bitmap.Config.RGB_565);
        bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
        return bitmap;
    }

    /**
     * getEnclosingRectangle returns left, top, width and height of the set bits. The copy then
     * shifts them by margin. For example, a rectangle [20, 20, 100, 100] with margin 0 gives a
     * 100x100 matrix where (i, j) reads the old (i + 20, j + 20). With margin 4, it gives 108x108
     * with the pattern at 4 to 103.
     */
    private static BitMatrix updateBit(BitMatrix matrix, int margin) {
        int tempM = margin * 2;
        int[] rec = matrix.getEnclosingRectangle(); // 获取二维码图案的属性
        int resWidth = rec[2] + tempM;
        int resHeight = rec[3] + tempM;
        BitMatrix resMatrix = new BitMatrix(resWidth, resHeight); // 按照自定义边框生成新的BitMatrix
        resMatrix.clear();
        for(int i= margin; i < resWidth- margin; i++){   //循环，将二维码图案绘制到新的bitMatrix中
            for(int j=margin; j < resHeight- margin; j++){
                if(matrix.get(i-margin + rec[0], j-margin + rec[1])){
                    resMatrix.set(i,j);
                }
            }
        }
        return resMatrix;
    }

    /**
     * Opaque ARGB colours used by createBarcode's pixel fill.
     */
    private static final int WHITE = 0xFFFFFFFF;
    private static final int BLACK = 0xFF000000;

    /**
     * 生成条形码
     *
     * @param contents      需要生成的内容
     * @param format        条形码格式
     */
    protected static Bitmap encodeAsBitmap(String contents,
                                           BarcodeFormat format, int desiredWidth, int desiredHeight) {
        MultiFormatWriter writer = new MultiFormatWriter();
        try {
            Map<EncodeHintType, Object> hints = new HashMap<EncodeHintType, Object>();
            hints.put(EncodeHintType.CHARACTER_SET, "utf-8");
            // 容错级别
            hints.put(EncodeHintType.ERROR_CORRECTION, ErrorCorrectionLevel.H);
            BitMatrix result = writer.encode(contents, format, desiredWidth,
                    desiredHeight, hints);
            // Every matrix from this path is cropped to its set area by bitMatrix2Bitmap.
            return bitMatrix2Bitmap(result);
        } catch (WriterException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * 合成条形码和文字图片(文字在下)
     */
    protected static Bitmap mixtureBitmap(Bitmap first, Bitmap second,
                                          PointF offset) {
        // A null from an earlier encoding step makes the combined result null too.
        if (first == null || second == null ||offset==null) {
            return null;
        }
        int fwidth = first.getWidth();
        int fheight = first.getHeight();
        // The extra 20 px of width matches the x = 20 at which the bars are drawn. The height is
        // the sum of both parts.
        Bitmap newBitmap = Bitmap.createBitmap(fwidth + 20, fheight
                + second.getHeight(), Bitmap.Config.ARGB_4444);
        Canvas cv = new Canvas(newBitmap);
        cv.drawBitmap(first, 20, 0, null);
        // The text starts at offset.y / 2. From creatBarcode, this is desiredHeight / 2, for
        // example 75 when desiredHeight is 150.
        cv.drawBitmap(second, offset.x, offset.y/2, null);
        cv.save();
        cv.restore();
        return newBitmap;
    }

    /**
     * 合成条形码和文字图片(文字在上)
     */
    protected static Bitmap mixtureBitmapUp(Bitmap first, Bitmap second,
                                            PointF offset, boolean isBankCard) {
        if (first == null || second == null ||offset==null) {
            return null;
        }
        int fwidth = first.getWidth();
        // Unlike mixtureBitmap, the height is offset.y alone (desiredHeight from creatBarcode),
        // not the sum of both bitmaps.
        Bitmap newBitmap = Bitmap.createBitmap(fwidth + 20, (int) (offset.y), Bitmap.Config.ARGB_4444);
        Canvas cv = new Canvas(newBitmap);
        if (isBankCard) {
            cv.drawBitmap(second, offset.x, 0, null);
            // The text sits at the top, and the bars start at one third of the height. For
            // example, offset.y 150 puts the bars at y = 50, and the else branch uses the same
            // coordinates.
            cv.drawBitmap(first, 20, offset.y * 1.0f / 3, null);
        } else {
            cv.drawBitmap(second, offset.x, 0, null);
            cv.drawBitmap(first, 20, offset.y / 3, null);
        }
        cv.save();
        cv.restore();
        return newBitmap;
    }
}
