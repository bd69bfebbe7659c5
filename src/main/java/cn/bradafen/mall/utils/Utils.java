/*
 * Collects page helpers for transitions, image URLs, amounts, masking and checking contact text,
 * ListView sizing, member-platform replies and image compression. The image helpers share the
 * static Bimp.tempSelectBitmap selection and the TEMP_PIC_DIR folder: compressPic reads the
 * selection and writes JPEGs there, deleteTempPic empties the folder, and recycleBimtmap frees the
 * bitmaps and clears the selection, so it must come after compressPic.
 */
package cn.bradafen.mall.utils;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Environment;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.Toast;

import cn.bradafen.mall.entity.StatusT;
import cn.bradafen.mall.entity.member.NewFindPassIsHaveResponse;
import cn.bradafen.mall.utils.addImg.Bimp;
import cn.bradafen.mall.view.MyToast;

import com.google.gson.Gson;

import java.io.File;
import java.io.FileOutputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.regex.Pattern;

/**
 * 商城公用方法
 */
public class Utils {
	/** 压缩后的图片所在目录 */
	private static final String TEMP_PIC_DIR = "yufu_temp_pic";

	/**
	 * 进入下一页面的动画
	 */
	public static void overridePendingTransitionNext(Activity activity) {
		// Only takes effect when called right after startActivity or finish.
		activity.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
	}

	/**
	 * 返回上一页面的动画
	 */
	public static void overridePendingTransitionPro(Activity activity) {
		activity.overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right);
	}

	/**
	 * 图片地址: 完整的 http 地址原样返回, 相对路径加上图片服务器地址, 空值为 ""
	 */
	public static String getStringURL(String url) {
		if (TextUtils.isEmpty(url)) {
			return "";
		}
		if (url.startsWith("http")) {
			return url;
		}
		// One leading slash is dropped: "/img/a.jpg" becomes the server address followed by
		// "img/a.jpg".
		return Constants.ImgageView_Address_URL_now + (url.startsWith("/") ? url.substring(1) : url);
	}

	/**
	 * 评论图片地址, 同 getStringURL
	 */
	public static String getStringURLImage(String url) {
		return getStringURL(url);
	}

	/**
	 * 分转元, 保留两位小数: "1250.0" 得到 "12.50", 不是数字时为 "0.00"
	 */
	public static String amtFormat(String fen) {
		DecimalFormat df = new DecimalFormat("0.00");
		try {
			// Exact division: "1250.0" / 100 is 12.500, shown as "12.50"; null or non-numeric
			// input throws and gives "0.00".
			return df.format(new BigDecimal(fen.trim()).divide(new BigDecimal(100)));
		} catch (Exception e) {
			return "0.00";
		}
	}

	/**
	 * 隐藏手机号中间四位 (13812345678 为 138****5678), 邮箱 @ 前只留首尾字符
	 */
	public static String setVisiableStyle(String text) {
		if (TextUtils.isEmpty(text)) {
			return "";
		}
		int at = text.indexOf('@');
		// An @ at index 0 falls through to the phone rule.
		if (at > 0) {
			String name = text.substring(0, at);
			String masked = name.length() <= 2 ? name.charAt(0) + "***" : name.charAt(0) + "***" + name.charAt(name.length() - 1);
			return masked + text.substring(at);
		}
		if (text.length() >= 11) {
			// Keeps characters 0 to 2 and everything from index 7, so longer text keeps its extra
			// tail.
			return text.substring(0, 3) + "****" + text.substring(7);
		}
		return text;
	}

	/**
	 * 11 位以 1 开头的手机号
	 */
	public static boolean isPhoneAvailable(String phone) {
		// "12812345678" fails: the second digit must be 3 to 9.
		return !TextUtils.isEmpty(phone) && Pattern.matches("^1[3-9]\\d{9}$", phone);
	}

	public static boolean checkPhoneAvailable(String phone) {
		return isPhoneAvailable(phone);
	}

	public static boolean isLeagalPhoneNum(String phone) {
		return isPhoneAvailable(phone);
	}

	public static boolean isEmailAvailable(String email) {
		return !TextUtils.isEmpty(email)
				&& Pattern.matches("^[\\w.+-]+@[\\w-]+(\\.[\\w-]+)+$", email);
	}

	public static boolean isNetworkConnected(Context context) {
		return NetworkUtil.isNetworkAvailable(context);
	}

	public static void showToast(Context context, String text) {
		Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
	}

	/**
	 * 按条目高度之和设置 ListView 高度, 使它在 ScrollView 里完整显示
	 */
	public static void getTotalHeightofListView(ListView listView) {
		ListAdapter adapter = listView.getAdapter();
		if (adapter == null) {
			return;
		}
		int totalHeight = 0;
		// Each item is inflated anew, with no recycled view, just to measure it.
		for (int i = 0; i < adapter.getCount(); i++) {
			View item = adapter.getView(i, null, listView);
			item.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
					View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
			totalHeight += item.getMeasuredHeight();
		}
		ViewGroup.LayoutParams params = listView.getLayoutParams();
		// Dividers sit only between rows: three rows of 100px with 2px dividers give 300 + 2 × 2 =
		// 304.
		params.height = totalHeight + listView.getDividerHeight() * (adapter.getCount() - 1);
		listView.setLayoutParams(params);
	}

	public static String getString(HashMap<String, String> map, String key) {
		String value = map.get(key);
		// A missing key and a key mapped to null both give "".
		return value == null ? "" : value;
	}

	public static PackageInfo getVersionCode(Context context) {
		try {
			return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
		} catch (PackageManager.NameNotFoundException e) {
			// An empty PackageInfo with versionName "" lets callers read it without a null check.
			PackageInfo info = new PackageInfo();
			info.versionName = "";
			return info;
		}
	}

	/**
	 * 把返回的数据写到应用目录下的日志文件, 每次一行: 时间 标题 内容
	 */
	public static void saveLogToLocal(String content, String title) {
		File dir = Environment.getExternalStorageDirectory();
		if (dir == null) {
			return;
		}
		try {
			// Append mode: each call adds one line to this file in the external storage root.
			FileWriter writer = new FileWriter(new File(dir, "yufu_mall_log.txt"), true);
			writer.write(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()) + " " + title + " "
					+ content + "\n");
			writer.close();
		} catch (IOException e) {
			Logger.e("Utils", "日志保存失败");
		}
	}

	/**
	 * 解析会员平台的返回: 成功返回状态头; 不是 json 的内容 (如网络错误提示) 直接提示出来并返回 null
	 */
	public static StatusT resultMessage(Activity activity, Object obj) {
		NewFindPassIsHaveResponse response = newResultMessage(activity, obj);
		return response == null ? null : response.getHeader();
	}

	/**
	 * 同 resultMessage, 返回整个应答
	 */
	public static NewFindPassIsHaveResponse newResultMessage(Activity activity, Object obj) {
		// Null becomes empty text, which Gson parses to null without a toast.
		String text = obj == null ? "" : obj.toString();
		try {
			NewFindPassIsHaveResponse response = new Gson().fromJson(text, NewFindPassIsHaveResponse.class);
			// JSON without a header counts as a failure too.
			if (response != null && response.getHeader() != null) {
				return response;
			}
		} catch (Exception e) {
			Logger.e("Utils", "返回数据解析失败");
		}
		// The raw text is shown as it is, so non-JSON replies such as error strings reach the
		// user.
		if (!TextUtils.isEmpty(text)) {
			MyToast.makeText(activity, text, Toast.LENGTH_SHORT).show();
		}
		return null;
	}

	/**
	 * 失败时提示服务器的错误信息, 没有时提示 defaultMessage
	 */
	public static void switchMessage(Activity activity, StatusT status, String defaultMessage) {
		// Always shows a toast; the server's errorMsg wins over defaultMessage when present.
		String message = status == null ? null : status.getErrorMsg();
		MyToast.makeText(activity, TextUtils.isEmpty(message) ? defaultMessage : message, Toast.LENGTH_SHORT).show();
	}

	/**
	 * 压缩选中的图片 (Bimp.tempSelectBitmap), 返回压缩后文件的路径, 顺序同选择顺序
	 */
	public static List<String> compressPic() {
		List<String> paths = new ArrayList<String>();
		File dir = new File(Environment.getExternalStorageDirectory(), TEMP_PIC_DIR);
		dir.mkdirs();
		for (int i = 0; i < Bimp.tempSelectBitmap.size(); i++) {
			String source = Bimp.tempSelectBitmap.get(i).getImagePath();
			// A path that is empty or cannot be decoded gives null, so the selection's own bitmap
			// is used.
			Bitmap bitmap = getSmallBitmap(source);
			if (bitmap == null) {
				bitmap = Bimp.tempSelectBitmap.get(i).getBitmap();
			}
			// The index suffix keeps names apart when several pictures share one millisecond.
			File file = new File(dir, System.currentTimeMillis() + "_" + i + ".jpg");
			try {
				FileOutputStream out = new FileOutputStream(file);
				bitmap.compress(Bitmap.CompressFormat.JPEG, 60, out);
				out.close();
				// Added only after a successful write; any failure, including a null bitmap, skips
				// that picture, so fewer paths than pictures can come back.
				paths.add(file.getAbsolutePath());
			} catch (Exception e) {
				Logger.e("Utils", "图片压缩失败");
			}
		}
		return paths;
	}

	/**
	 * 删除压缩时生成的临时图片
	 */
	public static void deleteTempPic() {
		File dir = new File(Environment.getExternalStorageDirectory(), TEMP_PIC_DIR);
		// listFiles is null when the folder does not exist yet.
		File[] files = dir.listFiles();
		if (files != null) {
			for (File file : files) {
				file.delete();
			}
		}
	}

	/**
	 * 回收选中图片的 Bitmap 并清空选择
	 */
	public static void recycleBimtmap() {
		for (int i = 0; i < Bimp.tempSelectBitmap.size(); i++) {
			Bitmap bitmap = Bimp.tempSelectBitmap.get(i).getBitmap();
			if (bitmap != null && !bitmap.isRecycled()) {
				bitmap.recycle();
			}
		}
		// Cleared after recycling, so the emptied selection holds no freed bitmaps.
		Bimp.tempSelectBitmap.clear();
		Bimp.max = 0;
	}

	/**
	 * 按 480x800 采样读取图片
	 */
	public static Bitmap getSmallBitmap(String filePath) {
		if (TextUtils.isEmpty(filePath)) {
			return null;
		}
		BitmapFactory.Options options = new BitmapFactory.Options();
		options.inJustDecodeBounds = true;
		BitmapFactory.decodeFile(filePath, options);
		int sample = 1;
		// Doubles the sample until both sides fit: a 2000 × 3000 image needs 8, giving 250 × 375.
		// An unreadable file reports -1 sizes and keeps 1.
		while (options.outWidth / sample > 480 || options.outHeight / sample > 800) {
			sample *= 2;
		}
		options.inSampleSize = sample;
		options.inJustDecodeBounds = false;
		// Null if the file cannot be decoded.
		return BitmapFactory.decodeFile(filePath, options);
	}
}
