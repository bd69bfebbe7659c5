/*
 * Writes a Bitmap to external storage as a JPEG file and reports the resulting path.
 */
package cn.bradafen.mall.utils.addImg;

import android.graphics.Bitmap;
import android.os.Environment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * 保存拍照得到的图片
 */
public class FileUtils {
	public static final String SDPATH = Environment.getExternalStorageDirectory() + "/Photo_LJ/";

	/**
	 * 以 JPEG 存为 SDPATH 下的 picName.JPEG, 返回文件路径; 保存失败时为 ""
	 */
	public static String saveBitmap(Bitmap bm, String picName) {
		File dir = new File(SDPATH);
		// The result of mkdirs is not checked, so a missing folder shows up as an IOException from
		// the stream below.
		dir.mkdirs();
		File file = new File(dir, picName + ".JPEG");
		try {
			FileOutputStream out = new FileOutputStream(file);
			// Quality 90 of 100; an existing file with the same name is overwritten.
			bm.compress(Bitmap.CompressFormat.JPEG, 90, out);
			out.flush();
			out.close();
			return file.getAbsolutePath();
		} catch (IOException e) {
			e.printStackTrace();
			return "";
		}
	}
}
