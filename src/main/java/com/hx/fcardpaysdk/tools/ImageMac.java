/*
 * Builds a small captcha: a random four-digit string drawn in green on a white 120x100 bitmap,
 * covered with random lines and dots in the same color. The bitmap is returned together with the
 * code in an ImageData, so a caller can compare the user's input with it.
 */
package com.hx.fcardpaysdk.tools;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import com.bratenix.core.hxencrypt.ImageData;

import java.util.Random;

public class ImageMac {
		/**
		 * Shared by creatCodeImg and getString, so the digits and the noise come from one
		 * sequence.
		 */
		static Random random = new Random();
		public static ImageData creatCodeImg() {
			ImageData imData = new ImageData();
			String str = getString();
			Bitmap bitmap = Bitmap.createBitmap(120, 100, Bitmap.Config.ARGB_8888);
			Canvas canvas = new Canvas(bitmap);
			canvas.drawColor(Color.WHITE);
			Paint paint = new Paint();
			paint.setTextSize(53);
			paint.setColor(Color.GREEN);
			canvas.drawText(str, 0, 70, paint);
			for(int i=0;i<8;i++){
				canvas.drawLine(0, random.nextInt(100),120, random.nextInt(100), paint);
			}
			for(int i=0;i<255;i++){
				canvas.drawPoint(random.nextInt(120), random.nextInt(100), paint);
			}
			imData.setCode(str);
			imData.setBitmap(bitmap);
			return imData;
		}
		private static String getString() {
			String code = "1234567890";
			StringBuffer sb = new StringBuffer();
			for (int i = 0; i < 4; i++) {
				// nextInt(10) yields 0-9 and substring takes that single character, so index 9
				// gives "0".
				int index = random.nextInt(code.length());
				String temp = code.substring(index, index + 1);
				sb.append(temp);
			}
			return sb.toString();
		}
}
