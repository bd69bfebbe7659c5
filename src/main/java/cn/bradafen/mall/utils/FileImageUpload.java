/*
 * Uploads image files in one multipart POST to a fixed endpoint. uploadFile puts pid and folder in
 * a map, turns it into the query string, and appends a fixed user name plus a sign; buildSign
 * joins the same map into key=value pairs, sorts the characters and hashes them together with the
 * method name through MD5. Each file becomes a body part, and the caller's OnImageUploadListener
 * is handed to UploadCallback for the response.
 */
package cn.bradafen.mall.utils;

import android.text.TextUtils;

import com.lidroid.xutils.HttpUtils;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.client.HttpRequest.HttpMethod;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Map.Entry;

public class FileImageUpload {

	public static final String FAILURE = "0";
	public static final String SUCCESS = "1";

	/**
	 * Passed to signWithMd5 as the method name, so changing it changes every sign this class
	 * produces.
	 */
	public static final String methodName = "MobileUpLoad";
	// 退货图片
	/** 文件夹名称：退货图片 */
	public static final String FOLDER_RTNORDERS = "rtnorders";
	// 订单图片
	/** 文件夹名称：订单图片 */
	public static final String FOLDER_COMMENTS = "comments";
	/** 上传图片回调接口(回调方法都运行在主线程上) */
	public interface OnImageUploadListener {
		/** 上传失败回调接口 */
		void onFailure(HttpException e, String s);

		/**
		 * 上传进度更新回调接口
		 * @param total
		 *            图片总大小
		 * @param current
		 *            当前大小
		 * @param isUploading
		 *            是否正在上传
		 */
		void onLoading(long total, long current, boolean isUploading);

		/** 上传请求处理开始回调接口 */
		void onStart1();

		/** 上传请求处理成功回调接口 */
		void onSuccess(ResponseInfo<String> responseInfo);

		/** 取消上传回调接口 */
		void onCancelled();
	}

	/**
	 * 
	 * 获取排序后的字符串
	 */
	private static String sortCharacters(String param) {
		// Empty or null input yields an empty string, so an empty parameter map still produces a
		// sign.
		if (!TextUtils.isEmpty(param)) {
			List<Character> list = new ArrayList<Character>();
			char[] chars = param.toCharArray();
			for (char item : chars) {
				list.add(item);
			}

			// Sorting the characters makes the result independent of the order in which the
			// HashMap yields its entries: "b=2&a=1" and "a=1&b=2" both become "&12==ab".
			Collections.sort(list);

			StringBuffer sb = new StringBuffer();
			for (int i = 0; i < list.size(); i++) {
				sb.append(list.get(i));
			}
			Logger.println("当前排序后的数据为：" + sb.toString());
			return sb.toString();
		}
		return "";
	}

	/**
	 * 以方法名和参数计算MD5签名
	 */
	private static String signWithMd5(String param, String methodname) {
		param = new StringBuffer().append("111111111111").append(methodname)
				.append("111111").append(param).toString();
		String key = com.bratenix.core.utils.MD5Utils.md5(param);
		return key;
	}

	/**
	 * 获取连接参数
	 */
	private static String buildQueryString(Map<String, String> params) {

		// An empty map returns early, which also keeps subSequence(0, length - 1) from getting -1
		// as its end.
		if (params.size() == 0) {
			return "";
		}
		StringBuffer sb = new StringBuffer();
		for (Entry<String, String> entry : params.entrySet()) {
			String key = entry.getKey();
			sb.append(key).append("=");

			// Only the value under key sf is URL-encoded as UTF-8; other values go in as they are,
			// and if encoding throws, the key is left with no value after its "=".
			if (key.equals("sf")) {
				try {
					String val = URLEncoder.encode(entry.getValue(), "utf-8");
					sb.append(val);
					Logger.println("加密后的参数为：" + val);
				} catch (UnsupportedEncodingException e) {
					e.printStackTrace();
				}
			} else {
				sb.append(entry.getValue());
			}
			sb.append("&");
		}
		// 去掉参数最后的一个“&”
		String query = String.valueOf(sb.subSequence(0, sb.length() - 1)).trim();
		return query;
	}

	/*
	 * 为所带的参数签名
	 */
	private static String buildSign(Map<String, String> params, String methodName) {
		// Signs the raw joined string, not the encoded query, so the encoding in buildQueryString
		// never changes the sign.
		String paramStr = buildParamString(params);
		// 计算sign
		// 计算md5
		String signStr = sortCharacters(paramStr);
		String sign = signWithMd5(signStr, methodName);

		Logger.println("当前key为：" + sign);
		return sign;
	}

	/*
	 * 获取sign
	 */
	private static String appendUserNameAndSign(String sign) {
		String userName = "111111";
		String tempStr = "&UserName=" + userName + "&sign=" + sign;
		return tempStr;
	}

	/*
	 * 拼接字符
	 */
	private static String buildParamString(Map<String, String> params) {
		if (params.size() == 0) {
			return "";
		}
		StringBuffer sb = new StringBuffer();
		for (Entry<String, String> entry : params.entrySet()) {
			String key = entry.getKey();
			sb.append(key).append("=");
			String val = entry.getValue();
			sb.append(val).append("&");
		}
		// 去掉参数最后的一个“&”
		String query = String.valueOf(sb.subSequence(0, sb.length() - 1)).trim();
		Logger.println("当前完整数据为：" + query);
		return query;
	}

	/**
	 * 上传文件
	 * 
	 * @param pid
	 *            订单编号或会员编号
	 * @param filePaths
	 *            图片路径字符串集合
	 * @param folderName
	 *            文件夹名称
	 * @param uploadListener
	 *            上传图片回调接口
	 */
	public static void uploadFile(String pid, String folderName, List<String> filePaths, OnImageUploadListener uploadListener) {
		Map<String, String> params = new HashMap<String, String>();
		params.put("pid", pid);
		params.put("folder", folderName);
		String url = "http://img.shop.example/Mall/Mall/MobileUpLoad?";
		String query = buildQueryString(params);
		// The sign comes from the same map, and UserName and sign follow the map's pairs, giving
		// pid=...&folder=...&UserName=...&sign=... with pid and folder in whatever order the
		// HashMap yields them.
		query += appendUserNameAndSign(buildSign(params, methodName));
		String actionUrl = url + query;
		RequestParams requestParams = new RequestParams();
		// Files become body parts named file0, file1 and so on in list order; an empty list sends
		// the request with no files.
		for (int i = 0; i < filePaths.size(); i++)
		{
			String tmp = "file" + i;
			requestParams.addBodyParameter(tmp, new File(filePaths.get(i)));
		}
		// Each call creates its own HttpUtils with a 5000 ms timeout, and the listener is wrapped
		// in UploadCallback to receive the response.
		HttpUtils http = new HttpUtils();
		// 设置超时时间
		http.configTimeout(5000);
		http.send(HttpMethod.POST, actionUrl, requestParams, new UploadCallback(uploadListener));
	}
}
