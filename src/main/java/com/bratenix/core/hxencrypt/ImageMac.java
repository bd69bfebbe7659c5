/*
 * Draws a 120 by 100 image of a random four-digit code over a white background and covers it with
 * random lines and dots. It returns the code and the bitmap together in an ImageData, so a caller
 * can show one and compare input against the other.
 */
package com.bratenix.core.hxencrypt;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

import java.util.Random;

public class ImageMac {
    static Random random=new Random();
     public static ImageData creatCodeImg(){
         ImageData imageData=new ImageData();
         String code=getString();
         Bitmap bitmap=Bitmap.createBitmap(120,100, Bitmap.Config.ARGB_8888);
         Canvas canvas=new Canvas(bitmap);
         canvas.drawColor(0XFFFFFFFF);
         Paint paint=new Paint();
         paint.setTextSize(53);
         paint.setColor(0XFF00FF00);
         canvas.drawText(code,0,70,paint);
         // The lines and dots use the same green paint as the digits, so they cannot be told apart
         // from the text by colour.
         for (int i=0;i<8;i++)
         canvas.drawLine(0,random.nextInt(100),120,random.nextInt(100),paint);
         for (int i=0;i<255;i++)
            canvas.drawPoint(random.nextInt(120),random.nextInt(100),paint);
         imageData.setCode(code);
         imageData.setBitmap(bitmap);
         return imageData;
     }

    private static String getString() {
        String str="1234567890";
        StringBuffer stringBuffer=new StringBuffer();
        // Each digit is picked on its own, so repeats and leading zeros occur and all 10,000 codes
        // are possible.
        for (int i=0;i<4;i++){
            stringBuffer.append(str.charAt(random.nextInt(10)));
        }
        return stringBuffer.toString();
    }

}
