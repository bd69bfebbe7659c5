/*
 * A screen with no layout of its own. onCreate either finishes at once or starts the system
 * picker, and onActivityResult always finishes. The picked content URI is copied to a file under
 * FileUtils.SDPATH, so that Utils.getSmallBitmap can load it by path and the ImageItem can keep
 * that path.
 */
package cn.bradafen.mall.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;

import cn.bradafen.mall.utils.Utils;
import cn.bradafen.mall.utils.addImg.Bimp;
import cn.bradafen.mall.utils.addImg.FileUtils;
import cn.bradafen.mall.utils.addImg.ImageItem;
import cn.bradafen.mall.utils.addImg.PublicWay;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Picks a picture from the phone's gallery into the selection (Bimp.tempSelectBitmap), unless
 * PublicWay.num pictures are already chosen, then returns.
 */
public class AlbumActivity extends BaseActivity {
	private static final int REQUEST_PICK = 1;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// For example, if PublicWay.num is 9 and nine items are already chosen, the screen closes
		// without opening the picker.
		if (Bimp.tempSelectBitmap.size() >= PublicWay.num) {
			finish();
			return;
		}
		Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
		intent.setType("image/*");
		startActivityForResult(intent, REQUEST_PICK);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// A cancel, or an intent without a URI, adds nothing. Only a non-null bitmap becomes an
		// item, and the screen closes in every case.
		if (requestCode == REQUEST_PICK && resultCode == RESULT_OK && data != null && data.getData() != null) {
			String path = copyToFile(data.getData());
			Bitmap bitmap = Utils.getSmallBitmap(path);
			if (bitmap != null) {
				ImageItem item = new ImageItem();
				item.setImagePath(path);
				item.setBitmap(bitmap);
				Bimp.tempSelectBitmap.add(item);
			}
		}
		finish();
	}

	/** Copies the chosen picture next to the camera shots, so it can be read by path. */
	private String copyToFile(Uri uri) {
		File dir = new File(FileUtils.SDPATH);
		dir.mkdirs();
		// The copy is named after the current millisecond count, so successive picks get separate
		// files.
		File file = new File(dir, System.currentTimeMillis() + ".JPEG");
		try {
			InputStream in = getContentResolver().openInputStream(uri);
			OutputStream out = new FileOutputStream(file);
			byte[] buffer = new byte[8192];
			int n;
			while ((n = in.read(buffer)) > 0) {
				out.write(buffer, 0, n);
			}
			out.close();
			in.close();
			return file.getAbsolutePath();
		} catch (Exception e) {
			// Any failure while opening or copying yields null instead of a path.
			return null;
		}
	}
}
