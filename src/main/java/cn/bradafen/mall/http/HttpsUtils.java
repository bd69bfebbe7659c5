/*
 * Static client for the mall's HTTP APIs: each public method packs its arguments into a string
 * map, calls request or httpGet, and turns the JSON reply into a response entity. Every call goes
 * through one pipeline: buildQuery URL-encodes the parameters, signParams joins them, sorts their
 * characters and MD5-hashes them with the interface name, and appendUserSign adds a user name and
 * that sign. httpPost sends the result as the body to the base URL plus interface name, while
 * httpGet puts it in the query string; both return an empty string after an I/O error or a non-200
 * status. Parsers read envelope fields through Constants keys with org.json and typed payloads
 * with Gson, and most catch JSONException and return whatever they filled so far. httpPost,
 * checkCouponStatus and getCouponTopic are static synchronized, so they share the class lock.
 */
package cn.bradafen.mall.http;

import android.text.TextUtils;
import android.util.Base64;

import cn.bradafen.mall.entity.CardStoreAccountMemberIdResponce;
import cn.bradafen.mall.entity.CardStoreCommentResponse;
import cn.bradafen.mall.entity.CardStoreCouponCheckStatusResponce;
import cn.bradafen.mall.entity.CardStoreCouponData;
import cn.bradafen.mall.entity.CardStoreCouponRecieceRequest;
import cn.bradafen.mall.entity.CardStoreCouponRecieceResponce;
import cn.bradafen.mall.entity.CardStoreCouponRequest;
import cn.bradafen.mall.entity.CardStoreCouponResponce;
import cn.bradafen.mall.entity.CardStoreCouponTopicRequest;
import cn.bradafen.mall.entity.CardStoreCouponTopicThemeResponce;
import cn.bradafen.mall.entity.CardStoreCouponTypeNumResponce;
import cn.bradafen.mall.entity.CardStoreGetProduct;
import cn.bradafen.mall.entity.CardStoreGetProductList;
import cn.bradafen.mall.entity.CardStoreGetProductResponce;
import cn.bradafen.mall.entity.CardStoreGetProfilesAddressResponse;
import cn.bradafen.mall.entity.CardStoreGetSubOrdersShippingAreasResponse;
import cn.bradafen.mall.entity.CardStoreMallListingResponce;
import cn.bradafen.mall.entity.CardStoreMallTitleWordsListingResponce;
import cn.bradafen.mall.entity.CardStoreProductDescResponce;
import cn.bradafen.mall.entity.CardStoreProductDetailsResponce;
import cn.bradafen.mall.entity.CardStoreProductPictureResponce;
import cn.bradafen.mall.entity.CardStoreProductPriceResponce;
import cn.bradafen.mall.entity.CardStoreReceivedGift;
import cn.bradafen.mall.entity.CardStoreResponceSingleEntity;
import cn.bradafen.mall.entity.CardStoreResponceBaseEntity;
import cn.bradafen.mall.entity.CardStoreSelectionItemResponce;
import cn.bradafen.mall.entity.CardStoreShippingCartsResponce;
import cn.bradafen.mall.entity.CardStoreTravelOrderRequest;
import cn.bradafen.mall.entity.CardStoreTravelResponce;
import cn.bradafen.mall.entity.CollectionProduct;
import cn.bradafen.mall.entity.CollectionProductGroup;
import cn.bradafen.mall.entity.CreateKaoLaOrderRequest;
import cn.bradafen.mall.entity.CreateOrderRequest;
import cn.bradafen.mall.entity.CreateProfilesAddressRequest;
import cn.bradafen.mall.entity.GetOrderByIdResponse;
import cn.bradafen.mall.entity.GetOrderByPagerRequest;
import cn.bradafen.mall.entity.GetOrderByPagerResponse;
import cn.bradafen.mall.entity.GetPayOrderIdRequest;
import cn.bradafen.mall.entity.GetProductByPageOutForCoupon;
import cn.bradafen.mall.entity.GetProductProductAttributivetResponce;
import cn.bradafen.mall.entity.GetSellerProductRequest;
import cn.bradafen.mall.entity.JsonPInfo;
import cn.bradafen.mall.entity.JsonPInfoResponse;
import cn.bradafen.mall.entity.LoginUserData;
import cn.bradafen.mall.entity.LoginUserDataBySdk;
import cn.bradafen.mall.entity.NewJsonPInfoResponse;
import cn.bradafen.mall.entity.NoCommentProduct;
import cn.bradafen.mall.entity.OneStoreListingResponce;
import cn.bradafen.mall.entity.OrderCount;
import cn.bradafen.mall.entity.ProductCar;
import cn.bradafen.mall.entity.ProductResponseInfo;
import cn.bradafen.mall.entity.ReturnOrderItem;
import cn.bradafen.mall.entity.SplitKaoLaorderResponse;
import cn.bradafen.mall.entity.SplitOrderCoupon;
import cn.bradafen.mall.entity.SplitorderResponse;
import cn.bradafen.mall.entity.TravelOrderResponce;
import cn.bradafen.mall.entity.recharge.RequestBillOrder;
import cn.bradafen.mall.entity.recharge.RequestFolwOrder;
import cn.bradafen.mall.entity.recharge.ResponseCreateOrder;
import cn.bradafen.mall.entity.recharge.ResponseGetFluxPhoneInfo;
import cn.bradafen.mall.utils.Constants;
import cn.bradafen.mall.utils.Logger;
import com.bratenix.core.utils.MD5Utils;
import cn.bradafen.mall.utils.Utils;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;
import java.lang.reflect.Type;
import java.net.MalformedURLException;
import java.net.URLEncoder;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.StatusLine;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.entity.StringEntity;
import org.apache.http.impl.client.DefaultHttpClient;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class HttpsUtils {
	public static final String JSON_URL = "http://wallet.payment.example/metwallet/index/json";
	// 客户端升级接口
	public static final String ServiseURL = "http://downloadapp.mall.example/update.txt";

	public static final String UploadImgsUrl = "http://img.mall.example/Mall/Mall/";

	public static final String UploadImgsUrl_OLD_TEST = "http://img.mall.example/Mall/Mall/";

	public static final String UploadImgsUrl_REALLY = "http://img.mall.example/Mall/Mall/";

	public static final String UploadImgsUrl_TEST = "http://192.168.9.111:8020/Mall/Mall/";

	public static final String UploadImgsUrl_HAITAO_TEST = "http://192.168.9.111:8020/Mall/Mall/";
	
	/**
	 * Shared instance handed out by getGsonInstance; getMobilePackageInfo and getGeFuelCardFaces
	 * assign this field, while most other methods declare a local gson that shadows it.
	 */
	private static Gson gson = null;

	/**
	 * Posts with an empty parameter map, so only the UserName and sign suffix forms the body, and
	 * parses the whole reply in one Gson call using the Type from BaseEntityTypeToken. An empty
	 * reply leaves the blank entity created on the first line as the result.
	 */
	public static CardStoreResponceBaseEntity GetOrdersShippingLogistics() {
		CardStoreResponceBaseEntity responceBaseEntity=new CardStoreResponceBaseEntity();
		Map map=new HashMap<String, String>();
		
		String JsonMsg = request("GetOrdersShippingLogistics",map,1,"http://orderapi.mall.example/Order/");
		
		Logger.i("===", JsonMsg);
		if (!TextUtils.isEmpty(JsonMsg)) {
			
			Gson gson=new Gson();
			
			Type type=new BaseEntityTypeToken().getType();
			
			responceBaseEntity=gson.fromJson(JsonMsg, type);
			
		}
		
		return responceBaseEntity;
	}
	///上传物流单号
	public static CardStoreResponceBaseEntity GetUpdateOrdersReturnInfo(String roId,String roExpressId,String roExpressNo,String roUpdateTime) {
		// Posts a return-record update: modifiedPropertyJson names the three fields the server
		// should change, and ordersReturnJson carries roId plus their new values. Both are built
		// by string concatenation with each value placed between double quotes without escaping,
		// so the arguments must not contain quote or backslash characters or the JSON text becomes
		// invalid. The raw reply is also written out through Utils.saveLogToLocal before it is
		// parsed.
		CardStoreResponceBaseEntity responceBaseEntity=new CardStoreResponceBaseEntity();
		Map map=new HashMap<String, String>();
		String modifiedPropertyJson="[\"roExpressId\", \"roExpressNo\", \"roUpdateTime\"]";
		String ordersReturnJson="{\"roId\":\""+roId+"\",\"roExpressId\":\""+roExpressId+"\",\"roExpressNo\":\""+roExpressNo+"\",\"roUpdateTime\":\""+roUpdateTime+"\"}";
		Logger.i("===", modifiedPropertyJson);
		Logger.i("===", ordersReturnJson);
		map.put("modifiedPropertyJson", modifiedPropertyJson);
		map.put("ordersReturnJson", ordersReturnJson);
		String JsonMsg = request("UpdateOrdersReturnInfo",map,1,"http://orderapi.mall.example/Order/");
		Logger.i("===", "上传单号返回数据"+JsonMsg);
		Utils.saveLogToLocal(JsonMsg, "上传运单号");
		if (!TextUtils.isEmpty(JsonMsg)) {
			try {
				// Data is kept in its string form as the only list element; a missing BackStatus,
				// Msg or Data key throws JSONException, which stops filling at that point and
				// returns the partly set entity.
				JSONObject JsonObject=new JSONObject(JsonMsg);
				responceBaseEntity.setBackStatus(JsonObject.getInt(Constants.BackStatus));
				responceBaseEntity.setMsg(JsonObject.getString(Constants.Msg));
				List<String> listdata=new ArrayList<String>();
				listdata.add(JsonObject.getString(Constants.Data));
				responceBaseEntity.setData(listdata);
				
			} catch (JSONException e) {
				e.printStackTrace();
			}
			
			
		}
		
		return responceBaseEntity;
	}
	///删除退货申请

	public static CardStoreResponceBaseEntity GetDelOrdersReturn(String roId) {
		// Deletes a return application by roId with a POST to the order API; the reply envelope is
		// copied into the entity the same way as in GetUpdateOrdersReturnInfo, with Data kept as a
		// single string.
		CardStoreResponceBaseEntity responceBaseEntity=new CardStoreResponceBaseEntity();
		Map map=new HashMap<String, String>();
		
		map.put("roId", roId);
		String JsonMsg = request("DelOrdersReturn",map,1,"http://orderapi.mall.example/Order/");
		
		if (!TextUtils.isEmpty(JsonMsg)) {
			try {
				JSONObject JsonObject=new JSONObject(JsonMsg);
				responceBaseEntity.setBackStatus(JsonObject.getInt(Constants.BackStatus));
				responceBaseEntity.setMsg(JsonObject.getString(Constants.Msg));
				List<String> listdata=new ArrayList<String>();
				listdata.add(JsonObject.getString(Constants.Data));
				responceBaseEntity.setData(listdata);
				
			} catch (JSONException e) {
				e.printStackTrace();
			}
			
			
		}
		
		return responceBaseEntity;
	}
	/**
	 * Returns the characters of data in ascending UTF-16 order, so the text that gets signed no
	 * longer depends on the order in which the HashMap yields its keys. For example "a=1&b=2"
	 * becomes "&12==ab", since '&' is 38, '1' 49, '2' 50, '=' 61, 'a' 97 and 'b' 98. Null or empty
	 * input returns the empty string.
	 */
	private static String sortChars(String data) {
		String stringbuffer = "";
		if (!TextUtils.isEmpty(data)) {
			List<Character> list = new ArrayList<>();
			char[] charArray = data.toCharArray();
			for (char c : charArray) {
				list.add(Character.valueOf(c));
			}
			Collections.sort(list);
			StringBuffer sb = new StringBuffer();
			for (int i = 0; i < list.size(); i++) {
				sb.append(list.get(i));
			}
			stringbuffer = sb.toString();
			Logger.println("当前排序后的数据为：" + stringbuffer);
		}
		return stringbuffer;
	}

	/**
	 * When flag is true, gzips the UTF-8 bytes of data and returns them as Base64 text;
	 * Base64.DEFAULT also wraps long output with line breaks. When flag is false the input comes
	 * back unchanged, and any exception during compression yields the empty string rather than the
	 * original text.
	 */
	public static String compress(boolean flag, String data) {
		String result = data;
		ByteArrayOutputStream byteArrayOutputStream = null;
		ByteArrayInputStream byteArrayInputStream = null;
		GZIPOutputStream gzipOutputStream = null;
		try {
			if (flag) {
				byteArrayInputStream = new ByteArrayInputStream(data.getBytes("UTF-8"));
				byteArrayOutputStream = new ByteArrayOutputStream();

				gzipOutputStream = new GZIPOutputStream(byteArrayOutputStream);
				byte[] buffer = new byte[1024];
				int len = 0;
				while ((len = byteArrayInputStream.read(buffer)) != -1) {
					gzipOutputStream.write(buffer, 0, len);
				}
				// finish() has to run before the buffer is read so the gzip trailer is written;
				// without it toByteArray would hold an incomplete stream that GZIPInputStream
				// rejects.
				gzipOutputStream.finish();
				gzipOutputStream.flush();
				gzipOutputStream.close();
				byte[] compresByte = Base64.encode(byteArrayOutputStream.toByteArray(), Base64.DEFAULT);
				byteArrayOutputStream.flush();
				byteArrayInputStream.close();
				byteArrayOutputStream.close();
				result = new String(compresByte, 0, compresByte.length);
			}
		} catch (Exception e) {
			e.printStackTrace();
			result = "";
		}
		return result;

	}

	/**
	 * Reverses compress: Base64-decodes data, gunzips it and builds a String with the platform
	 * default charset, which is UTF-8 on Android. httpPost and httpGet call it with flag false,
	 * which hands their result back untouched; with flag true, text that is not Base64-encoded
	 * gzip makes it return the empty string.
	 */
	public static String decompress(boolean flag, String data) {
		String result = data;
		ByteArrayOutputStream byteArrayOutputStream = null;
		ByteArrayInputStream byteArrayInputStream = null;
		GZIPInputStream gzipInputStream = null;
		try {
			if (flag) {
				byteArrayInputStream = new ByteArrayInputStream(Base64.decode(data.getBytes("UTF-8"), Base64.DEFAULT));
				byteArrayOutputStream = new ByteArrayOutputStream();

				gzipInputStream = new GZIPInputStream(byteArrayInputStream);
				byte[] buffer = new byte[1024];
				int len = 0;
				while ((len = gzipInputStream.read(buffer)) != -1) {
					byteArrayOutputStream.write(buffer, 0, len);
				}
				gzipInputStream.close();
				byte[] decompresByte = byteArrayOutputStream.toByteArray();
				byteArrayOutputStream.flush();
				byteArrayOutputStream.close();
				byteArrayInputStream.close();
				result = new String(decompresByte, 0, decompresByte.length);
			}
		} catch (Exception e) {
			e.printStackTrace();
			result = "";
		}
		return result;

	}

	// 签名：MD5(固定串 + 接口名 + 用户名 + 排序后的参数)
	private static String md5Sign(String data, String interfaceName) {
		// The hashed text is a fixed prefix, then interfaceName, then a fixed user string, then
		// the sorted parameter characters, with no separators between them. Changing either fixed
		// part or the concatenation order changes every sign this class produces.
		String sign = MD5Utils.md5("111111111111" + interfaceName + "111111" + data);

		return sign;
	}

	/**
	 * Builds the sign for one request: joinParams renders the map as key=value pairs joined by
	 * '&', sortChars reorders those characters, and md5Sign hashes the result together with the
	 * interface name. A null or empty map signs the empty string. Values are joined here without
	 * URL encoding, while buildQuery sends them encoded, so the sign covers the raw values rather
	 * than the transmitted text.
	 */
	private static String signParams(Map<String, String> params, String interfaceName) {
		StringBuffer paramSBuffer = new StringBuffer();
		paramSBuffer.append((null == params || params.size() == 0) ? "" : joinParams(params));
		String data = sortChars(paramSBuffer.toString());
		String sign = md5Sign(data, interfaceName);
		Logger.println("当前key为：" + sign);
		return sign;
	}

	/**
	 * Appends key=value& for every entry in HashMap iteration order and then deletes the trailing
	 * '&'; {a=1} gives "a=1". A null value is appended as the text "null". The null-or-empty guard
	 * matters because on an empty buffer the final delete would start at index -1 and throw.
	 */
	private static String joinParams(Map<String, String> params) {
		if (null == params || params.size() == 0) {
			return "";
		}
		StringBuffer paramSBuffer = new StringBuffer();
		Set<String> keys = params.keySet();

		for (String str : keys) {
			paramSBuffer.append(str).append("=").append(params.get(str)).append("&");
		}

		StringBuffer buffer = paramSBuffer.delete(paramSBuffer.length() - 1, paramSBuffer.length());
		String data = buffer.toString().trim();
		Logger.println("当前完整数据为：" + data);

		return data;
	}

	/**
	 * Produces the URL-encoded parameter string that precedes the sign; {k="a b"} gives "k=a+b"
	 * because URLEncoder turns spaces into '+'. The "sf" key, which carries the filter expressions
	 * of the comment and ad listing queries, takes its own branch that also logs the encoded
	 * value, but the encoding is the same as for every other key.
	 */
	private static String buildQuery(Map<String, String> params) {
		if (null == params || params.size() == 0) {
			return "";
		}
		StringBuffer paramSBuffer = new StringBuffer();
		Set<String> keys = params.keySet();

		for (String str : keys) {
			paramSBuffer.append(str).append("=");
			if (str.equals("sf")) {

				try {

					String encode = URLEncoder.encode(params.get(str), "utf-8");
					paramSBuffer.append(encode);
					Logger.println("加密后的参数为：" + encode);
				} catch (UnsupportedEncodingException e) {
					e.printStackTrace();
				}

			} else {
				try {
					paramSBuffer.append(URLEncoder.encode(params.get(str), "UTF-8"));
				} catch (UnsupportedEncodingException e) {
					e.printStackTrace();
				}

			}
			paramSBuffer.append("&");
		}

		if (paramSBuffer.length() == 0) {
			Logger.println("数据长度为0");
		}

		// Removes the last '&' added by the loop, so the parameter string never ends with a
		// separator before appendUserSign adds its own leading '&'.
		StringBuffer buffer = paramSBuffer.delete(paramSBuffer.length() - 1, paramSBuffer.length());

		return buffer.toString().trim();
	}

	/**
	 * Returns the suffix written after the encoded parameters; it begins with '&', so with a null
	 * or empty map the full parameter text starts with "&UserName=".
	 */
	private static String appendUserSign(String sign) {
		return "&UserName=111111&sign=" + sign;
	}

	// tag：0 为 GET，1 为 POST
	private static String request(String interfaceName, Map<String, String> params, final int tag, String UrlPath) {
		// Any tag other than 0 or 1 falls through the switch and returns null; callers test the
		// result with TextUtils.isEmpty, which treats null the same as an empty reply.
		String result = null;
		switch (tag) {
		case 0:
			result = httpGet(interfaceName, params,UrlPath);
			break;
		case 1:
			result = httpPost(interfaceName, params,UrlPath);
			break;
		}

		return result;
	}

	/**
	 * Sends one signed POST to urllocation plus interfaceName with the encoded parameters and sign
	 * as the body, using a new DefaultHttpClient per call with 3000 ms connection and socket
	 * timeouts. Being static synchronized, it holds the class lock for the whole round trip, so
	 * POSTs run one at a time and also wait while checkCouponStatus or getCouponTopic runs. A
	 * non-200 status or an I/O error returns the empty string.
	 */
	private synchronized static String httpPost(final String interfaceName, final Map<String, String> params,String urllocation) {

		String url = urllocation;
		String result = "";
		if (!TextUtils.isEmpty(interfaceName)) {

			// This query-string form of the address is only logged; the request itself goes to
			// UrlStr and carries the same parameters in its body.
			url = new StringBuilder(urllocation).append(interfaceName).append("?")
					.append(buildQuery(params)).append(appendUserSign(signParams(params, interfaceName))).toString();

		}
		Logger.i("HttpUtils", "如果是get请求，地址为：" + url);
		String UrlStr = new StringBuilder(urllocation).append(interfaceName).toString();
		HttpClient httpClient = new DefaultHttpClient();
		HttpPost httpPost = new HttpPost(UrlStr);
		BufferedReader reader = null;
		try {
			
			httpPost.setHeader("Device", "Android");
			httpPost.setHeader("Content-Type", "application/x-www-form-urlencoded");
			httpClient.getParams().setParameter("http.connection.timeout", 3000);
			httpClient.getParams().setParameter("http.socket.timeout", 3000);
			StringBuffer stringBuffer=new StringBuffer("");
			// The body is the encoded parameters followed directly by the
			// "&UserName=...&sign=<md5>" suffix, rebuilt here from the same map that was signed.
			String buildQurey = buildQuery(params);
			String key=appendUserSign(signParams(params, interfaceName));
			String encode = buildQurey+key;
			StringEntity resultEntity = new StringEntity(encode,
					"utf-8");
			resultEntity.setContentEncoding("UTF-8");
			resultEntity.setContentType("text/plain");
			httpPost.setEntity(resultEntity);
			HttpResponse httpResponse = httpClient.execute(httpPost);
			StatusLine statusLine = httpResponse.getStatusLine();

			HttpEntity entity = httpResponse.getEntity();
			// Only a 200 reply is read; any other status leaves stringBuffer empty, so result
			// becomes "" just as after an I/O error.
			if (statusLine != null && statusLine.getStatusCode() == 200) {

				InputStream inputStream = entity.getContent();
				reader = new BufferedReader(new InputStreamReader(inputStream, "utf-8"));
				stringBuffer = new StringBuffer();
				String line = "";
				while ((line = reader.readLine()) != null) {
					// readLine strips line terminators, so a multi-line reply is joined into one
					// line; the getBytes round trip uses the platform default charset, which is
					// UTF-8 on Android, so the text itself is unchanged.
					stringBuffer.append(new String(line.getBytes(), "utf-8"));
				}

			}
			result = stringBuffer.toString();
			
			Logger.e("HttpUtils", "接收到的数据为：\n " + result);

		} catch (MalformedURLException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		} finally {
			if (reader != null) {
				try {
					reader.close();
					reader = null;
				} catch (IOException e) {
					e.printStackTrace();
				}
			}

		}
		// With flag false decompress returns its input, so callers receive the plain response
		// text.
		return decompress(false, result);

	}

	/**
	 * GET counterpart of httpPost: the encoded parameters and sign go into the query string of
	 * urllocation plus interfaceName. When interfaceName is null or empty the URL is urllocation
	 * alone and no parameters or sign are added, which getArgumentData relies on to fetch a plain
	 * page. Only the connection timeout is set here, and the method is not synchronized, so GETs
	 * may run in parallel with each other and with a POST.
	 */
	private static String httpGet(final String interfaceName, final Map<String, String> params,String urllocation) {
		StringBuffer stringBuffer = new StringBuffer("");

		String url = urllocation;
		if (!TextUtils.isEmpty(interfaceName)) {

			url = new StringBuilder(urllocation).append(interfaceName).append("?")
					.append(buildQuery(params)).append(appendUserSign(signParams(params, interfaceName))).toString();

		}
		Logger.i("HttpUtils", "当前请求地址为：" + url);
		HttpClient httpClient = new DefaultHttpClient();
		HttpGet httpGet = new HttpGet(url);
		BufferedReader reader = null;
		String result = "";
		try {
			httpGet.setHeader("Content-Type", "application/x-www-form-urlencoded");
			httpGet.setHeader("Device", "Android");
			httpClient.getParams().setParameter("http.connection.timeout", 3000);
			HttpResponse httpResponse = httpClient.execute(httpGet);

			StatusLine statusLine = httpResponse.getStatusLine();
			HttpEntity entity = httpResponse.getEntity();
			// A non-200 reply skips reading, so the method returns "", the same value an I/O error
			// produces.
			if (statusLine.getStatusCode() == 200) {

				InputStream inputStream = entity.getContent();

				reader = new BufferedReader(new InputStreamReader(inputStream, "utf-8"));
				stringBuffer = new StringBuffer();
				String line = "";
				while ((line = reader.readLine()) != null) {

					stringBuffer.append(new String(line.getBytes(), "utf-8"));
				}

			}
			result = stringBuffer.toString();
			Logger.e("HttpUtils", "接收到的数据为：\n " + result);

		} catch (MalformedURLException e1) {
			e1.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		} finally {
			if (reader != null) {
				try {
					reader.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}

		}
		return decompress(false, result);

	}

	/**
	 * Fetches the agreement page at a fixed URL through httpGet with a null interface name, so
	 * neither parameters nor sign are added. An empty body, from a failure or a non-200 status, is
	 * reported as null instead of "".
	 */
	public static String getArgumentData() {
		String result = request(null, null, 0,"http://www.mall.example/html/fuelAgreement.html");
		return result == null || result.length() <= 0 ? null : result;
	}

	/**
	 * Loads top-level categories (parentId "0") with a GET. The envelope is first parsed with Gson
	 * into the raw entity class, then Data is rebuilt by hand: each element becomes a
	 * CardStoreSelectionItemResponce whose CateProducts text is parsed separately with the Type
	 * from FirstStepProductListTypeToken. Elements whose CateProducts text is empty are left out
	 * of the final list.
	 */
	public static CardStoreResponceBaseEntity<CardStoreSelectionItemResponce> getFirestStepSelections() {
		CardStoreResponceBaseEntity<CardStoreSelectionItemResponce> entity = new CardStoreResponceBaseEntity<>();
		Map<String, String> map = new HashMap<String, String>();
		map.put("parentId", "0");
		String jsonString = httpGet("GetMobileProductCategories", map,"http://mallapi.mall.example/Mall/Mall/");
		Logger.i("===", jsonString);
		if (!TextUtils.isEmpty(jsonString)) {
			Gson gson = new Gson();
			try {
				JSONObject jsonObject = new JSONObject(jsonString);
				entity = gson.fromJson(jsonString, CardStoreResponceBaseEntity.class);
				JSONArray jsonDataArray = jsonObject.getJSONArray(Constants.Data);
				List<CardStoreSelectionItemResponce> dataResponce = new ArrayList<>();
				for (int i = 0; i < jsonDataArray.length(); i++) {
					String dataString = jsonDataArray.get(i).toString();
					JSONObject dataObject = new JSONObject(dataString);
					CardStoreSelectionItemResponce selectionItemResponce = gson.fromJson(dataString,
							CardStoreSelectionItemResponce.class);
					// getString throws JSONException when CateProducts is missing from an element,
					// which ends the loop before setData runs, so the entity keeps what the
					// untyped Gson pass produced.
					if (!TextUtils.isEmpty(dataObject.getString("CateProducts"))) {
						selectionItemResponce.setCateProducts((ArrayList) gson
								.fromJson(dataObject.getString("CateProducts"), new FirstStepProductListTypeToken().getType()));
						dataResponce.add(selectionItemResponce);
					}

				}
				entity.setData(new ArrayList<CardStoreSelectionItemResponce>(dataResponce));
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
		return entity;
	}

	/**
	 * Logs in with the account name and the MD5 hex of the password, so the map holds only the
	 * hash and never the plain password. Result code, description and the boolean result are read
	 * with the Login_* keys; the user record under Login_Data is parsed only when the result is
	 * true, and it becomes the single element of the data list.
	 */
	public static CardStoreResponceBaseEntity<LoginUserData> getMobileUserLogin(String AccName, String Pwd) {
		CardStoreResponceBaseEntity<LoginUserData> entity = new CardStoreResponceBaseEntity<>();
		Map<String, String> map = new HashMap<>();
		String pwd = MD5Utils.md5(Pwd);
		map.put("Uname", AccName);
		map.put("Upwd", pwd);
		String jsonString = httpGet("Login", map,"http://uapi.mall.example/Account/");
		if (!TextUtils.isEmpty(jsonString)) {
			Gson gson = new Gson();
			try {
				JSONObject jsonObject = new JSONObject(jsonString);
				entity.setResultCode(jsonObject.getString(Constants.Login_ResultCode));
				entity.setMsg(jsonObject.getString(Constants.Login_ResultDesc));
				entity.setResult(jsonObject.getBoolean(Constants.Login_Result));
				if (entity.getResult()) {
					String dataString = jsonObject.getJSONObject(Constants.Login_Data).toString();
					LoginUserData data = gson.fromJson(dataString, LoginUserData.class);
					List<LoginUserData> userDatas = new ArrayList<>();
					userDatas.add(data);
					entity.setData(userDatas);
				}

			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
		return entity;
	}

	/**
	 * 个人信息修改，参数为 userid 以及 nname 或 sex
	 */
	private static CardStoreResponceBaseEntity modifyUser(Map<String, String> map) {
		// Shared GET to ModifyUser for modifyUserNickName and modifyUserSex, which each pass
		// userid plus one changed field. Only the description and the boolean result are copied
		// into the entity; no data list is set.
		CardStoreResponceBaseEntity entity = new CardStoreResponceBaseEntity<>();
		String jsonString = httpGet("ModifyUser", map,"http://uapi.mall.example/Account/");
		if (!TextUtils.isEmpty(jsonString)) {
			Gson gson = new Gson();
			try {
				JSONObject jsonObject = new JSONObject(jsonString);
				entity.setMsg(jsonObject.getString(Constants.Login_ResultDesc));
				entity.setResult(jsonObject.getBoolean(Constants.Login_Result));
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
		return entity;
	}

	public static CardStoreResponceBaseEntity modifyUserNickName(String AccID, String NickName) {
		Map<String, String> map = new HashMap<>();
		map.put("userid", AccID);
		map.put("nname", NickName);

		return modifyUser(map);
	}

	public static CardStoreResponceBaseEntity modifyUserSex(String AccID, String Sex) {
		Map<String, String> map = new HashMap<>();
		map.put("userid", AccID);
		map.put("sex", Sex);
		return modifyUser(map);
	}

	/**
	 * Registers with phone, verification code and the MD5 of the password over GET; when the
	 * result flag is true the returned user record is wrapped as the single data element, just as
	 * in getMobileUserLogin.
	 */
	public static CardStoreResponceBaseEntity<LoginUserData> getMobileUserRegist(String Pe, String VCode, String Pwd,
			String nName) {
		CardStoreResponceBaseEntity entity = new CardStoreResponceBaseEntity<>();
		Map<String, String> map = new HashMap<>();
		map.put("pe", Pe);
		map.put("vcode", VCode);
		map.put("pwd", MD5Utils.md5(Pwd));
		String jsonString = httpGet("Register", map,"http://uapi.mall.example/Account/");
		if (!TextUtils.isEmpty(jsonString)) {
			Gson gson = new Gson();
			try {
				JSONObject jsonObject = new JSONObject(jsonString);
				entity.setResult(jsonObject.getBoolean(Constants.Login_Result));
				entity.setMsg(jsonObject.getString(Constants.Login_ResultDesc));
				if (entity.getResult()) {
					String dataString = jsonObject.getJSONObject(Constants.Login_Data).toString();
					LoginUserData data = gson.fromJson(dataString, LoginUserData.class);
					List<LoginUserData> userDatas = new ArrayList<>();
					userDatas.add(data);
					entity.setData(userDatas);
				}

			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
		return entity;
	}

	/**
	 * 更换手机号码
	 * 
	 * @param userid
	 *            用户ID
	 * @param Pe
	 *            新手机号码
	 * @param VCode
	 *            验证码
	 * @return
	 */
	public static CardStoreResponceBaseEntity<LoginUserData> getBindingPE(String userid, String Pe, String VCode) {
		// Only the boolean result and the description are filled; any Login_Data part of the reply
		// is not read.
		CardStoreResponceBaseEntity<LoginUserData> entity = new CardStoreResponceBaseEntity<>();
		Map<String, String> map = new HashMap<>();
		map.put("userid", userid);
		map.put("pe", Pe);
		map.put("vcode", VCode);
		String jsonString = httpGet("BindingPE", map,"http://uapi.mall.example/Account/");

		if (!TextUtils.isEmpty(jsonString)) {
			Gson gson = new Gson();
			try {
				JSONObject jsonObject = new JSONObject(jsonString);
				entity.setResult(jsonObject.getBoolean(Constants.Login_Result));
				entity.setMsg(jsonObject.getString(Constants.Login_ResultDesc));

			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
		return entity;
	}

	/**
	 * 修改密码
	 * 
	 * @param UserId
	 *            用户ID
	 * @param NewPwd
	 *            新密码
	 * @param OldPwd
	 *            老密码
	 * @return
	 */
	public static CardStoreResponceBaseEntity<LoginUserData> getMobileMPass(String UserId, String NewPwd, String OldPwd) {
		// Both passwords go out as MD5 hex, the same form getMobileUserLogin sends, and only the
		// result flag and description are read back.
		CardStoreResponceBaseEntity<LoginUserData> entity = new CardStoreResponceBaseEntity<>();
		Map<String, String> map = new HashMap<>();
		String NPwd = MD5Utils.md5(NewPwd);
		String OPwd = MD5Utils.md5(OldPwd);
		map.put("userid", UserId);
		map.put("npwd", NPwd);
		map.put("opwd", OPwd);

		String jsonString = httpGet("MPass", map,"http://uapi.mall.example/Account/");
		if (!TextUtils.isEmpty(jsonString)) {
			Gson gson = new Gson();
			try {
				JSONObject jsonObject = new JSONObject(jsonString);
				entity.setMsg(jsonObject.getString(Constants.Login_ResultDesc));
				entity.setResult(jsonObject.getBoolean(Constants.Login_Result));
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
		return entity;
	}

	/**
	 * Password reset by phone and verification code; the new password is sent MD5-hashed under
	 * npwd, the key getMobileMPass uses too.
	 */
	public static CardStoreResponceBaseEntity<LoginUserData> getMobileFPass(String Pe, String Pwd, String VCode) {
		CardStoreResponceBaseEntity<LoginUserData> entity = new CardStoreResponceBaseEntity<>();
		Map<String, String> map = new HashMap<>();
		String pwd = MD5Utils.md5(Pwd);

		map.put("pe", Pe);
		map.put("npwd", pwd);
		map.put("vcode", VCode);

		String jsonString = httpGet("FPass", map,"http://uapi.mall.example/Account/");
		if (!TextUtils.isEmpty(jsonString)) {
			Gson gson = new Gson();
			try {
				JSONObject jsonObject = new JSONObject(jsonString);
				entity.setMsg(jsonObject.getString(Constants.Login_ResultDesc));
				entity.setResult(jsonObject.getBoolean(Constants.Login_Result));
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
		return entity;
	}

	/**
	 * Requests a verification code for the phone; when the result flag is true, Login_Data is
	 * parsed as LoginUserData, so a reply whose Login_Data is not an object throws JSONException
	 * and leaves the data list unset.
	 */
	public static CardStoreResponceBaseEntity<LoginUserData> getMobileSendVCose(String Pe) {
		CardStoreResponceBaseEntity<LoginUserData> entity = new CardStoreResponceBaseEntity<>();
		Map<String, String> map = new HashMap<>();
		map.put("pe", Pe);
		String jsonString = httpGet("SendVCode", map,"http://uapi.mall.example/Account/");
		if (!TextUtils.isEmpty(jsonString)) {
			Gson gson = new Gson();
			try {
				JSONObject jsonObject = new JSONObject(jsonString);
				entity.setResult(jsonObject.getBoolean(Constants.Login_Result));
				entity.setMsg(jsonObject.getString(Constants.Login_ResultDesc));
				if (entity.getResult()) {
					String dataString = jsonObject.getJSONObject(Constants.Login_Data).toString();
					LoginUserData data = gson.fromJson(dataString, LoginUserData.class);
					List<LoginUserData> userDatas = new ArrayList<>();
					userDatas.add(data);
					entity.setData(userDatas);
				}

			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
		return entity;
	}

	/**
	 * Sends the phone under the userinfo key; when the result flag is true, the Login_Data object
	 * is parsed and stored as the single data element.
	 */
	public static CardStoreResponceBaseEntity<LoginUserData> getMobileIsExitUser(String PE) {
		CardStoreResponceBaseEntity<LoginUserData> entity = new CardStoreResponceBaseEntity<>();
		Map<String, String> map = new HashMap<>();

		map.put("userinfo", PE);
		String jsonString = httpGet("IsExistUser", map,"http://uapi.mall.example/Account/");
		if (!TextUtils.isEmpty(jsonString)) {
			Gson gson = new Gson();
			try {
				JSONObject jsonObject = new JSONObject(jsonString);
				entity.setResult(jsonObject.getBoolean(Constants.Login_Result));
				entity.setMsg(jsonObject.getString(Constants.Login_ResultDesc));
				if (entity.getResult()) {
					String dataString = jsonObject.getJSONObject(Constants.Login_Data).toString();
					LoginUserData data = gson.fromJson(dataString, LoginUserData.class);
					List<LoginUserData> userDatas = new ArrayList<>();
					userDatas.add(data);
					entity.setData(userDatas);
				}

			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
		return entity;
	}

	/**
	 * Exchanges a code for user information; the whole reply is parsed in one Gson call with the
	 * Type from LoginUserBySdkTypeToken into the single-entity wrapper. Gson's JsonSyntaxException
	 * is unchecked and not caught here, so malformed text reaches the caller.
	 */
	public static CardStoreResponceSingleEntity<LoginUserDataBySdk> getMobileUserLoginBySDK(String code) {
		CardStoreResponceSingleEntity<LoginUserDataBySdk> entity = new CardStoreResponceSingleEntity<>();
		Map<String, String> map = new HashMap<>();

		map.put("code", code);
		String jsonString = httpGet("GetMallUserInfoByCode", map,"http://mallapi.mall.example/Mall/Mall/");
		if (!TextUtils.isEmpty(jsonString)) {
			Gson gson = new Gson();
			entity = gson.fromJson(jsonString, new LoginUserBySdkTypeToken().getType());
		}
		return entity;
	}

	/**
	 * Paged product search by POST. The keyword goes into Key unencoded, because buildQuery
	 * URL-encodes every value when the body is built. Sort is the sort name followed directly by
	 * the sort style, and it is only omitted when that concatenation is empty; a null name or
	 * style would appear as the text "null".
	 */
	public static CardStoreResponceBaseEntity<CardStoreGetProductResponce> getGetProductByPage(
			CardStoreGetProduct cardStoreGetProduct) {
		CardStoreResponceBaseEntity<CardStoreGetProductResponce> entity = new CardStoreResponceBaseEntity<>();
		Map<String, String> map = new HashMap<>();
		try {
			String keyName = URLEncoder.encode(cardStoreGetProduct.getKeyName(),"utf-8");
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
		
		map.put("Key", cardStoreGetProduct.getKeyName());
		String sort = new StringBuilder(String.valueOf(cardStoreGetProduct.getSortName())).append(cardStoreGetProduct.getSortStyle())
				.toString();
		if (!TextUtils.isEmpty(sort)) {

			map.put("Sort", sort);
		}
		map.put("pagesize", cardStoreGetProduct.getPagesize());
		map.put("p", cardStoreGetProduct.getP());
		String jsonString = request("GetMobileProductByPageDesc", map, 1,"http://mallapi.mall.example/Mall/Mall/");
		if (!TextUtils.isEmpty(jsonString)) {
			Gson gson = new Gson();
			try {

				JSONObject jsonObject = new JSONObject(jsonString);
				// Data has to be a JSON array: getJSONArray throws otherwise and the entity stays
				// as created. The envelope is parsed untyped first, then Data is replaced with the
				// list built from the Type of ProductPageListTypeToken.
				JSONArray jsonArray = jsonObject.getJSONArray(Constants.Data);
				entity = gson.fromJson(jsonString, CardStoreResponceBaseEntity.class);
				Type type = new ProductPageListTypeToken().getType();
				List<CardStoreGetProductResponce> dataResponce = gson.fromJson(jsonArray.toString(), type);
				entity.setData(new ArrayList<CardStoreGetProductResponce>(dataResponce));

			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
		return entity;
	}
	
	/**
	 * Category listing by GET with optional filters. The category key is "cate" plus the request's
	 * number, so number 2 sends cate2=<catenumber>. Each sort or filter field is added only when
	 * it is non-empty, so blank filters never reach the query string, while page size and page
	 * index are always sent.
	 */
	public static CardStoreResponceBaseEntity<CardStoreGetProductResponce> getGetProductByPageOut(
			CardStoreGetProductList cardStoreGetProduct) {
		CardStoreResponceBaseEntity<CardStoreGetProductResponce> entity = new CardStoreResponceBaseEntity<>();
		Map<String, String> map = new HashMap<>();
		
		map.put("cate"+cardStoreGetProduct.getNumber(), cardStoreGetProduct.getCatenumber());
		String timepaixu = cardStoreGetProduct.getTimepaixu();
		if (!TextUtils.isEmpty(timepaixu)) {

			map.put("timepaixu", timepaixu);
		}
		String pricepaixu = cardStoreGetProduct.getPricepaixu();
		if (!TextUtils.isEmpty(pricepaixu)) {
			
			map.put("pricepaixu", pricepaixu);
		}
		String queryOrder = cardStoreGetProduct.getQueryOrder();
		if (!TextUtils.isEmpty(queryOrder)) {
			
			map.put("queryOrder", queryOrder);
		}
		String saleOrder = cardStoreGetProduct.getSaleOrder();
		if (!TextUtils.isEmpty(saleOrder)) {
			
			map.put("saleOrder", saleOrder);
		}
		String price1 = cardStoreGetProduct.getPrice1();
		if (!TextUtils.isEmpty(price1)) {
			
			map.put("price1", price1);
		}
		String price2 = cardStoreGetProduct.getPrice2();
		if (!TextUtils.isEmpty(price2)) {
			
			map.put("price2", price2);
		}
		String brandid = cardStoreGetProduct.getBrandid();
		if (!TextUtils.isEmpty(brandid)) {
			
			map.put("brandid", brandid);
		}
		String attr = cardStoreGetProduct.getAttr();
		if (!TextUtils.isEmpty(attr)) {
			
			map.put("attr", attr);
		}
		String pid = cardStoreGetProduct.getPid();
		if (!TextUtils.isEmpty(pid)) {
			
			map.put("pid", pid);
		}
		map.put("pagesize", cardStoreGetProduct.getPagesize());
		map.put("p", cardStoreGetProduct.getP());
		String jsonString = httpGet("MobileGetProductByPageOut", map,"http://mallapi.mall.example/Mall/Mall/");
		if (!TextUtils.isEmpty(jsonString)) {
			Gson gson = new Gson();
			try {
				
				JSONObject jsonObject = new JSONObject(jsonString);
				JSONArray jsonArray = jsonObject.getJSONArray(Constants.Data);
				// The envelope is mapped to the raw entity class first; the typed product list
				// from ProductOutListTypeToken then replaces its Data.
				entity = gson.fromJson(jsonString, CardStoreResponceBaseEntity.class);
				Type type = new ProductOutListTypeToken().getType();
				List<CardStoreGetProductResponce> dataResponce = gson.fromJson(jsonArray.toString(), type);
				entity.setData(new ArrayList<CardStoreGetProductResponce>(dataResponce));
				
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
		return entity;
	}
	
	/**
	 * Sends the request's account id under pid rather than accountId, and parses Data with the
	 * Type from CouponProductListTypeToken, copying the result into a new ArrayList.
	 */
	public static CardStoreResponceBaseEntity<GetProductByPageOutForCoupon> getGetProductByPageOutForCoupon(
			GetSellerProductRequest getSellerProductRequest) {
		CardStoreResponceBaseEntity<GetProductByPageOutForCoupon> entity = new CardStoreResponceBaseEntity<>();
		Map<String, String> map = new HashMap<>();
		
		map.put("pid", getSellerProductRequest.getAccountId());
		map.put("pagesize", getSellerProductRequest.getPagesize());
		map.put("p", getSellerProductRequest.getP());
		String jsonString = httpGet("GetProductByPageOutForCoupon", map,"http://mallapi.mall.example/Mall/Mall/");
		if (!TextUtils.isEmpty(jsonString)) {
			Gson gson = new Gson();
			try {
				
				JSONObject jsonObject = new JSONObject(jsonString);
				JSONArray jsonArray = jsonObject.getJSONArray(Constants.Data);
				entity = gson.fromJson(jsonString, CardStoreResponceBaseEntity.class);
				Type type = new CouponProductListTypeToken().getType();
				List<GetProductByPageOutForCoupon> dataResponce = gson.fromJson(jsonArray.toString(), type);
				entity.setData(new ArrayList<GetProductByPageOutForCoupon>(dataResponce));
				
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
		return entity;
	}

	/**
	 * Same envelope flow as getGetProductByPage, but the list built from
	 * SellerProductListTypeToken's Type is set directly instead of being copied into a new
	 * ArrayList.
	 */
	public static CardStoreResponceBaseEntity<OneStoreListingResponce> getGetSellerProduct(
			GetSellerProductRequest getSellerProductRequest) {
		CardStoreResponceBaseEntity<OneStoreListingResponce> entity = new CardStoreResponceBaseEntity<>();
		Map<String, String> map = new HashMap<>();

		map.put("accountId", getSellerProductRequest.getAccountId());
		map.put("pagesize", getSellerProductRequest.getPagesize());
		map.put("p", getSellerProductRequest.getP());
		String jsonString = httpGet("GetSellerProduct", map,"http://mallapi.mall.example/Mall/Mall/");
		if (!TextUtils.isEmpty(jsonString)) {
			Gson gson = new Gson();
			try {

				JSONObject jsonObject = new JSONObject(jsonString);
				JSONArray jsonArray = jsonObject.getJSONArray(Constants.Data);
				entity = gson.fromJson(jsonString, CardStoreResponceBaseEntity.class);
				Type type = new SellerProductListTypeToken().getType();
				entity.setData((ArrayList) gson.fromJson(jsonArray.toString(), type));

			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
		return entity;
	}

	/**
	 * Loads the sub-categories of productId. Unlike getFirestStepSelections, each element's
	 * CateLevel2 object becomes the item and its CateLevel3 text becomes the children, and items
	 * are kept even when CateLevel3 is empty.
	 */
	public static CardStoreResponceBaseEntity<CardStoreSelectionItemResponce> getBelowStepSelections(String productId) {
		CardStoreResponceBaseEntity<CardStoreSelectionItemResponce> entity = new CardStoreResponceBaseEntity<>();
		Map<String, String> map = new HashMap<String, String>();
		map.put("parentId", productId);
		String jsonString = httpGet("GetMobileProductCategories", map,"http://mallapi.mall.example/Mall/Mall/");
		Logger.i("http", jsonString);
		if (!TextUtils.isEmpty(jsonString)) {
			Gson gson = new Gson();
			try {
				JSONObject jsonObject = new JSONObject(jsonString);
				entity = gson.fromJson(jsonString, CardStoreResponceBaseEntity.class);
				JSONArray jsonDataArray = jsonObject.getJSONArray(Constants.Data);
				List<CardStoreSelectionItemResponce> dataResponce = new ArrayList<>();
				for (int i = 0; i < jsonDataArray.length(); i++) {
					String dataString = jsonDataArray.get(i).toString();
					JSONObject dataObject = new JSONObject(dataString);
					CardStoreSelectionItemResponce selectionItemResponce = gson.fromJson(dataObject.getString("CateLevel2"),
							CardStoreSelectionItemResponce.class);
					if (!TextUtils.isEmpty(dataObject.getString("CateLevel3"))) {
						selectionItemResponce.setCateProducts((ArrayList) gson
								.fromJson(dataObject.getString("CateLevel3"), new CateProductListTypeToken().getType()));
					}
					dataResponce.add(selectionItemResponce);

				}
				entity.setData(new ArrayList<CardStoreSelectionItemResponce>(dataResponce));
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
		return entity;
	}

	/**
	 * BackStatus is read with getString and parsed, which accepts it whether the server sends a
	 * number or a quoted number; Data has to be a single object, which is wrapped as the only list
	 * element.
	 */
	public static CardStoreResponceBaseEntity<CardStoreProductDetailsResponce> getProductDetails(String productId) {
		CardStoreResponceBaseEntity<CardStoreProductDetailsResponce> entity = new CardStoreResponceBaseEntity<>();
		Map<String, String> map = new HashMap<String, String>();
		map.put("id", productId);
		String jsonString = httpGet("MobileProductByIdOpen", map,"http://mallapi.mall.example/Mall/Mall/");
		if (!TextUtils.isEmpty(jsonString)) {
			Gson gson = new Gson();
			try {

				JSONObject jsonObject = new JSONObject(jsonString);
				entity.setBackStatus(Integer.parseInt(jsonObject.getString(Constants.BackStatus)));
				entity.setMsg(jsonObject.getString(Constants.Msg));
				JSONObject dataObject = jsonObject.getJSONObject(Constants.Data);
				CardStoreProductDetailsResponce dataResponce = gson.fromJson(dataObject.toString(),
						CardStoreProductDetailsResponce.class);
				List<CardStoreProductDetailsResponce> dataResponces = new ArrayList<>();
				dataResponces.add(dataResponce);
				entity.setData(dataResponces);

			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
		return entity;
	}

	/**
	 * BackStatus decides the branch: any value other than 1 reads Data as one price object, while
	 * 1 reads Msg, RecordCount and PageCount and sets no data. With BackStatus 0, for example, the
	 * entity gets a one-element list and its Msg is left unset.
	 */
	public static CardStoreResponceBaseEntity<CardStoreProductPriceResponce> getProductPriceVal(String productId) {
		CardStoreResponceBaseEntity<CardStoreProductPriceResponce> entity = new CardStoreResponceBaseEntity<>();
		Map<String, String> map = new HashMap<String, String>();
		map.put("pid", productId);
		String jsonString = httpGet("GetMoblieProductAttrs", map,"http://mallapi.mall.example/Mall/Mall/");
		Logger.i("===", jsonString);
		if (!TextUtils.isEmpty(jsonString)) {
			Gson gson = new Gson();
			try {

				JSONObject jsonObject = new JSONObject(jsonString);
				entity.setBackStatus(jsonObject.getInt(Constants.BackStatus));
				if (!(entity.getBackStatus() == 1)) {
					JSONObject dataObject = jsonObject.getJSONObject(Constants.Data);
					CardStoreProductPriceResponce dataResponce = gson.fromJson(dataObject.toString(),
							CardStoreProductPriceResponce.class);
					List<CardStoreProductPriceResponce> dataResponces = new ArrayList<>();
					dataResponces.add(dataResponce);
					entity.setData(dataResponces);
				} else {
					
				entity.setMsg(jsonObject.getString(Constants.Msg));
				entity.setRecordCount(jsonObject.getInt(Constants.RecordCount));
				entity.setPageCount(jsonObject.getInt(Constants.PageCount));
				}
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
		return entity;
	}

	/**
	 * Picture list for one product; the envelope goes through Gson first and Data is then replaced
	 * with the list from ProductPictureListTypeToken's Type.
	 */
	public static CardStoreResponceBaseEntity<CardStoreProductPictureResponce> getProductPictureByPid(
			String productId) {
		CardStoreResponceBaseEntity<CardStoreProductPictureResponce> entity = new CardStoreResponceBaseEntity<>();
		Map<String, String> map = new HashMap<String, String>();
		map.put("pid", productId);
		String jsonString = httpGet("ProductPictureByPid", map,"http://mallapi.mall.example/Mall/Mall/");
		if (!TextUtils.isEmpty(jsonString)) {
			Gson gson = new Gson();
			try {

				JSONObject jsonObject = new JSONObject(jsonString);
				JSONArray jsonArray = jsonObject.getJSONArray(Constants.Data);
				entity = gson.fromJson(jsonString, CardStoreResponceBaseEntity.class);
				Type type = new ProductPictureListTypeToken().getType();
				List<CardStoreProductPictureResponce> dataResponce = gson.fromJson(jsonArray.toString(), type);
				entity.setData(new ArrayList<CardStoreProductPictureResponce>(dataResponce));
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
		return entity;
	}

	/**
	 * Same shape as getProductDetails: BackStatus is parsed from text and Data must be one object,
	 * wrapped as the only element.
	 */
	public static CardStoreResponceBaseEntity<CardStoreProductDescResponce> getProductDesc(String productId) {
		CardStoreResponceBaseEntity<CardStoreProductDescResponce> entity = new CardStoreResponceBaseEntity<>();
		Map<String, String> map = new HashMap<String, String>();
		map.put("id", productId);
		String jsonString = httpGet("ProductDescProductId", map,"http://mallapi.mall.example/Mall/Mall/");
		if (!TextUtils.isEmpty(jsonString)) {
			Gson gson = new Gson();
			try {

				JSONObject jsonObject = new JSONObject(jsonString);
				entity.setBackStatus(Integer.parseInt(jsonObject.getString(Constants.BackStatus)));
				entity.setMsg(jsonObject.getString(Constants.Msg));
				JSONObject dataObject = jsonObject.getJSONObject(Constants.Data);
				CardStoreProductDescResponce dataResponce = gson.fromJson(dataObject.toString(),
						CardStoreProductDescResponce.class);
				List<CardStoreProductDescResponce> dataResponces = new ArrayList<>();
				dataResponces.add(dataResponce);
				entity.setData(dataResponces);

			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
		return entity;
	}
	
	/**
	 * Sends productId under cid and sets the list built from ProductAttributiveListTypeToken's
	 * Type directly as the data.
	 */
	public static CardStoreResponceBaseEntity<GetProductProductAttributivetResponce> getGetProductAttributive(String productId) {
		CardStoreResponceBaseEntity<GetProductProductAttributivetResponce> entity = new CardStoreResponceBaseEntity<>();
		Map<String, String> map = new HashMap<String, String>();
		map.put("cid", productId);
		String jsonString = httpGet("GetProductAttributiveMobile", map,"http://mallapi.mall.example/Mall/Mall/");
		Gson gson = new Gson();
		if (!TextUtils.isEmpty(jsonString)) {
			try {
				JSONObject jsonObject = new JSONObject(jsonString);
				JSONArray jsonArray = jsonObject.getJSONArray(Constants.Data);
				entity = gson.fromJson(jsonString, CardStoreResponceBaseEntity.class);
				Type type = new ProductAttributiveListTypeToken().getType();
				List<GetProductProductAttributivetResponce> productListResponces = gson.fromJson(jsonArray.toString(), type);
				entity.setData(productListResponces);
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
		
		return entity;
	}

	/**
	 * Posts orderId and editor. No emptiness check precedes parsing: a failed request yields "",
	 * which new JSONObject rejects with JSONException, so the blank entity comes back.
	 */
	public static CardStoreResponceBaseEntity<String> getConfirmOrder(String OrderId, String LoginAccount) {
		CardStoreResponceBaseEntity<String> entity = new CardStoreResponceBaseEntity<>();
		Map<String, String> map = new HashMap<String, String>();

		map.put("orderId", OrderId);
		map.put("editor", LoginAccount);

		String jsonString = request("ConfirmOrder", map, 1, "http://orderapi.mall.example/Order/");
		Logger.i("===", "确认收货"+jsonString);

		try {
			JSONObject jsonObject = new JSONObject(jsonString);
			entity.setBackStatus(Integer.parseInt(jsonObject.getString(Constants.BackStatus)));
			entity.setMsg(jsonObject.getString(Constants.Msg));
			List<String> strings = new ArrayList<>();
			strings.add(jsonObject.getString(Constants.Data));
			entity.setData(strings);
			
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return entity;
	}

	public static CardStoreResponceBaseEntity getMerchant(String MerchId) {

		return null;
	}

	/**
	 * Posts the product and account ids; Data is parsed as one ProductCar and wrapped as the only
	 * list element, with BackStatus and Msg set before it.
	 */
	public static CardStoreResponceBaseEntity<ProductCar> getCheckFaviteCollection(String productId, String AccountId) {
		CardStoreResponceBaseEntity<ProductCar> entity = new CardStoreResponceBaseEntity<>();
		Map<String, String> map = new HashMap<String, String>();
		Gson gson = new Gson();
		map.put("productId", productId);
		map.put("proAccountId", AccountId);
		String request = request("CheckFavite", map, 1,"http://orderapi.mall.example/Order/");
		Logger.i("===", "查询收藏状态"+request);

		if (!TextUtils.isEmpty(request)) {
			try {
				JSONObject jsonObject = new JSONObject(request);
				entity.setBackStatus(jsonObject.getInt(Constants.BackStatus));
				entity.setMsg(jsonObject.getString(Constants.Msg));
				String dataString = jsonObject.getString(Constants.Data);
				ProductCar data = gson.fromJson(dataString, ProductCar.class);
				List<ProductCar> cars = new ArrayList<>();
				cars.add(data);
				entity.setData(cars);

			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
		return entity;
	}
	
	public static CardStoreResponceBaseEntity<String> getCheckFavite(String productId, String AccountId) {

		CardStoreResponceBaseEntity<String> entity = new CardStoreResponceBaseEntity<>();
		Map<String, String> map = new HashMap<String, String>();
		map.put("productId", productId);
		map.put("proAccountId", AccountId);
		String request = request("CheckFavite", map, 1,"http://orderapi.mall.example/Order/");
		Logger.i("===", "商品的收藏状态"+request);
		return entity;
	}

	/**
	 * Parses without an emptiness check, so an empty reply ends in the caught JSONException and
	 * the blank entity is returned; only status and message are read.
	 */
	public static CardStoreResponceBaseEntity getDelFaviteCartByAccount(String AccountId, String productId) {
		CardStoreResponceBaseEntity entity = new CardStoreResponceBaseEntity<>();
		Map<String, String> map = new HashMap<String, String>();
		map.put("proAccountId", AccountId);
		map.put("productId", productId);
		String request = request("DelFaviteCartByAccount", map, 1,"http://orderapi.mall.example/Order/");
		Logger.i("===", "删除收藏："+request);
		try {
			JSONObject jsonObject = new JSONObject(request);
			entity.setBackStatus(Integer.parseInt(jsonObject.getString(Constants.BackStatus)));
			entity.setMsg(jsonObject.getString(Constants.Msg));
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return entity;
	}

	/**
	 * Serializes the whole ProductCar with Gson into shippingCartJson; Gson leaves out null fields
	 * by default. RecordCount and PageCount are read after the data has been set, so a reply
	 * missing them still carries status, message and data.
	 */
	public static CardStoreResponceBaseEntity<String> getCreateShippingCart(ProductCar car) {
		CardStoreResponceBaseEntity<String> entity = new CardStoreResponceBaseEntity<>();
		Map<String, String> map = new HashMap<String, String>();
		Gson gson = new Gson();
		map.put("shippingCartJson", gson.toJson(car));
		String request = request("CreateShippingCart", map, 1,"http://orderapi.mall.example/Order/");
		if (!TextUtils.isEmpty(request)) {
			try {
				JSONObject jsonObject = new JSONObject(request);
				entity.setBackStatus(jsonObject.getInt(Constants.BackStatus));
				entity.setMsg(jsonObject.getString(Constants.Msg));
				String dataString = jsonObject.getString(Constants.Data);
				List<String> stringList = new ArrayList<>();
				stringList.add(dataString);
				entity.setData(stringList);
				entity.setRecordCount(jsonObject.getInt(Constants.RecordCount));
				entity.setPageCount(jsonObject.getInt(Constants.PageCount));

			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
		return entity;
	}
	
	/**
	 * Same flow as getCreateShippingCart against CreateFaviteCart with the car under
	 * faviteCartJson, but page counts are not read.
	 */
	public static CardStoreResponceBaseEntity<String> getCreateShippingCollection(ProductCar car) {
		CardStoreResponceBaseEntity<String> entity = new CardStoreResponceBaseEntity<>();
		Map<String, String> map = new HashMap<String, String>();
		Gson gson = new Gson();
		map.put("faviteCartJson", gson.toJson(car));
		String request = request("CreateFaviteCart", map, 1,"http://orderapi.mall.example/Order/");
		if (!TextUtils.isEmpty(request)) {
			try {
				JSONObject jsonObject = new JSONObject(request);
				entity.setBackStatus(jsonObject.getInt(Constants.BackStatus));
				entity.setMsg(jsonObject.getString(Constants.Msg));
				String dataString = jsonObject.getString(Constants.Data);
				List<String> stringList = new ArrayList<>();
				stringList.add(dataString);
				entity.setData(stringList);
				

			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
		return entity;
	}

	/**
	 * isTopUp picks both the endpoint and the object serialized into json: SetTopupCardOrder with
	 * requestBillOrder, otherwise SetFluxCardOrder with requestFolwOrder. The other request object
	 * is never touched, so it may be null. Data is parsed as one ResponseCreateOrder with the
	 * shared Gson instance.
	 */
	public static CardStoreResponceBaseEntity<ResponseCreateOrder> getSetCardOrder(boolean isTopUp,
			RequestBillOrder requestBillOrder, RequestFolwOrder requestFolwOrder) {
		CardStoreResponceBaseEntity<ResponseCreateOrder> entity = new CardStoreResponceBaseEntity<>();
		Map<String, String> map = new HashMap<String, String>();
		Gson gson = getGsonInstance();
		String JsonMsg = "";
		if (isTopUp) {//话费

			map.clear();
			map.put("json", gson.toJson(requestBillOrder));
			JsonMsg = request("SetTopupCardOrder",map,1,"http://orderapi.mall.example/Order/");
		} else {//流量

			map.clear();
			map.put("json", gson.toJson(requestFolwOrder));
			JsonMsg = request("SetFluxCardOrder",map,1,"http://orderapi.mall.example/Order/");
		}

		if (!TextUtils.isEmpty(JsonMsg)) {
			try {
				JSONObject jsonObject = new JSONObject(JsonMsg);

				entity.setBackStatus(jsonObject.getInt(Constants.BackStatus));

				entity.setMsg(jsonObject.getString(Constants.Msg));

				String dataStr = jsonObject.getString(Constants.Data);

				ResponseCreateOrder orders = gson.fromJson(dataStr, ResponseCreateOrder.class);

				List<ResponseCreateOrder> datalist = new ArrayList<>();

				datalist.add(orders);

				entity.setData(datalist);

			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
		return entity;
	}

	/**
	 * Posts the phone number and wraps Data, parsed as ResponseGetFluxPhoneInfo, as the single
	 * list element.
	 */
	public static CardStoreResponceBaseEntity<ResponseGetFluxPhoneInfo> getGetFluxPhoneInfo
	(String MobilePhone) {
		CardStoreResponceBaseEntity<ResponseGetFluxPhoneInfo> entity = new CardStoreResponceBaseEntity<>();
		Map<String, String> map = new HashMap<String, String>();
		map.put("phone", MobilePhone);
		String JsonMsg = request("GetMobileBasicInfo",map,1,"http://mallapi.mall.example/Mall/Mall/");

		if (!TextUtils.isEmpty(JsonMsg)) {

			try {
				Gson gson = getGsonInstance();
				JSONObject jsonObject = new JSONObject(JsonMsg);
				entity.setBackStatus(jsonObject.getInt(Constants.BackStatus));

				entity.setMsg(jsonObject.getString(Constants.Msg));

				String dataStr = jsonObject.getString(Constants.Data);

				ResponseGetFluxPhoneInfo dataResponce = gson.fromJson(dataStr, ResponseGetFluxPhoneInfo.class);

				List<ResponseGetFluxPhoneInfo> mMobileList = new ArrayList<>();
				mMobileList.add(dataResponce);
				entity.setData(mMobileList);

			} catch (JSONException e) {
				e.printStackTrace();
			}

		}
		return entity;
	}

	/**
	 * Card faces for top-up (GetTopupCardFaces) or data plans (GetFluxCardFaces), posted with an
	 * empty map so only the sign suffix is sent. It stores the shared Gson in the static field
	 * through getGsonInstance, and Data is typed with the list token matching isTopUp.
	 */
	public static CardStoreResponceBaseEntity<CardStoreResponceBaseEntity> getMobilePackageInfo
	(boolean isTopUp) {

		CardStoreResponceBaseEntity<CardStoreResponceBaseEntity> entity;
		if (isTopUp) {
			entity = new CardStoreResponceBaseEntity<>();
		} else {
			entity = new CardStoreResponceBaseEntity<>();
		}
		Map<String, String> map = new HashMap<String, String>();
		String JsonMsg = "";
		if (isTopUp) {
			JsonMsg = request("GetTopupCardFaces",map,1,"http://mallapi.mall.example/Mall/Mall/");
		} else {
			JsonMsg = request("GetFluxCardFaces",map,1,"http://mallapi.mall.example/Mall/Mall/");
		}
		if (!TextUtils.isEmpty(JsonMsg)) {
			try {

				JSONArray jsonArray = new JSONObject(JsonMsg).getJSONArray(Constants.Data);
				gson = getGsonInstance();

				entity = gson.fromJson(JsonMsg, CardStoreResponceBaseEntity.class);

				if (isTopUp) {
					entity.setData((List) gson.fromJson(jsonArray.toString(), new TopupCardFaceListTypeToken().getType()));
				} else {
					entity.setData((List) gson.fromJson(jsonArray.toString(), new FluxCardFaceListTypeToken().getType()));

				}

			} catch (JSONException e) {
				e.printStackTrace();
			}
		}

		return entity;

	}

	/**
	 * Same flow as getMobilePackageInfo for fuel card faces. getTravelCards calls this endpoint
	 * with a null map, which produces the same body and sign because buildQuery and joinParams
	 * both return "" for null and empty maps.
	 */
	public static CardStoreResponceBaseEntity<CardStoreResponceBaseEntity> getGeFuelCardFaces() {
		CardStoreResponceBaseEntity entity = new CardStoreResponceBaseEntity<>();
		String JsonMsg = request("GeFuelCardFaces",new HashMap<String, String>(),1,"http://mallapi.mall.example/Mall/Mall/");
		if (!TextUtils.isEmpty(JsonMsg)) {
			try {
				JSONArray jsonArray = new JSONObject(JsonMsg).getJSONArray(Constants.Data);
				gson = getGsonInstance();
				entity = gson.fromJson(JsonMsg, CardStoreResponceBaseEntity.class);
				entity.setData((List) gson.fromJson(jsonArray.toString(), new FuelCardFaceListTypeToken().getType()));
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
		return entity;
	}

	/**
	 * Creates the shared Gson on first use and returns the same instance afterwards; Gson keeps no
	 * per-call state, so one instance serves every caller.
	 */
	public static Gson getGsonInstance() {

		if (gson == null) {
			gson = new Gson();
		}

		return gson;
	}

	/**
	 * Sends the id under accountMemberId; RecordCount and PageCount are read before Data, so a
	 * reply without them stops before any data is parsed.
	 */
	public static CardStoreResponceBaseEntity<CardStoreAccountMemberIdResponce> getAccountMember
	(String AccountId) {
		CardStoreResponceBaseEntity<CardStoreAccountMemberIdResponce> entity = new CardStoreResponceBaseEntity<>();
		Map<String, String> map = new HashMap<String, String>();
		map.put("accountMemberId",AccountId);
		String request = httpGet("AccountMemberFind",map,"http://mallapi.mall.example/Mall/Mall/");

		if (!TextUtils.isEmpty(request)) {

			try {
				Gson gson = new Gson();
				JSONObject jsonObject = new JSONObject(request);
				entity.setBackStatus(Integer.parseInt(jsonObject.getString(Constants.BackStatus)));
				entity.setMsg(jsonObject.getString(Constants.Msg));
				entity.setRecordCount(jsonObject.getInt(Constants.RecordCount));
				entity.setPageCount(jsonObject.getInt(Constants.PageCount));
				JSONObject dataObject = jsonObject.getJSONObject(Constants.Data);
				CardStoreAccountMemberIdResponce dataResponce = gson.fromJson(dataObject.toString(),
						CardStoreAccountMemberIdResponce.class);
				List<CardStoreAccountMemberIdResponce> dataResponces = new ArrayList<>();
				dataResponces.add(dataResponce);
				entity.setData(dataResponces);

			} catch (JSONException e) {
				e.printStackTrace();
			}

		}
		return entity;
	}

	/**
	 * No parameters are sent; Data is kept as a single string element.
	 */
	public static CardStoreResponceBaseEntity<String> getGetKaolaAccountMemberId() {
		CardStoreResponceBaseEntity<String> entity = new CardStoreResponceBaseEntity<>();
		String request = httpGet("GetKaolaAccountMemberId",new HashMap<String, String>(),"http://mallapi.mall.example/Mall/Mall/");
		if (!TextUtils.isEmpty(request)) {
			try {
				JSONObject jsonObject = new JSONObject(request);
				entity.setBackStatus(jsonObject.getInt(Constants.BackStatus));
				entity.setMsg(jsonObject.getString(Constants.Msg));
				String dataString = jsonObject.getString(Constants.Data);
				List<String> stringList = new ArrayList<>();
				stringList.add(dataString);
				entity.setData(stringList);
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
		return entity;
	}

	/**
	 * cp is turned into text through StringBuilder, so page 3 is sent as "3", and cid travels
	 * under activeurl.
	 */
	public static CardStoreResponceBaseEntity<CardStoreGetProductResponce> getGetMobileActiveProducts(
			String cid, int cp, String ps) {
		CardStoreResponceBaseEntity<CardStoreGetProductResponce> entity = new CardStoreResponceBaseEntity<>();
		Map<String, String> map = new HashMap<String, String>();
		map.put("activeurl", cid);
		map.put("curp", new StringBuilder().append(cp).toString());
		map.put("psize", ps);
		String jsonString = httpGet("GetMobileActiveProducts", map,"http://mallapi.mall.example/Mall/Mall/");
		if (!TextUtils.isEmpty(jsonString)) {
		Gson gson = new Gson();
		try {
			JSONObject jsonObject = new JSONObject(jsonString);
			JSONArray jsonArray = jsonObject.getJSONArray(Constants.Data);
			entity = gson.fromJson(jsonString, CardStoreResponceBaseEntity.class);
			Type type = new ActiveProductListTypeToken().getType();
			List<CardStoreGetProductResponce> productListResponces = gson.fromJson(jsonArray.toString(), type);
			entity.setData(productListResponces);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		}
		return entity;
	}

	/**
	 * Cart lines for one user, posted under sUserId; the list from ShippingCartListTypeToken's
	 * Type replaces the untyped Data.
	 */
	public static CardStoreResponceBaseEntity<CardStoreShippingCartsResponce> getGetShippingCarts(String ProfilesAccountId) {
		CardStoreResponceBaseEntity<CardStoreShippingCartsResponce> entity = new CardStoreResponceBaseEntity<>();
		Map<String, String> map = new HashMap<String, String>();
		map.put("sUserId", ProfilesAccountId);
		String request = request("GetShippingCarts",map,1,"http://orderapi.mall.example/Order/");
		if (!TextUtils.isEmpty(request)) {
			Gson gson = new Gson();
			try {
				JSONObject jsonObject = new JSONObject(request);
				JSONArray jsonArray = jsonObject.getJSONArray(Constants.Data);
				entity = gson.fromJson(request, CardStoreResponceBaseEntity.class);
				Type type = new ShippingCartListTypeToken().getType();
				entity.setData((ArrayList) gson.fromJson(jsonArray.toString(), type));
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
		return entity;

	}

	/**
	 * The cart count arrives in Data and is kept as text in a one-element list.
	 */
	public static CardStoreResponceBaseEntity<String> getGetMobileShoppingCartCount(
			String ProfilesAccountId) {

		CardStoreResponceBaseEntity<String> entity = new CardStoreResponceBaseEntity<>();
		Map<String, String> map = new HashMap<String, String>();
		map.put("sUserId", ProfilesAccountId);
		String request = request("GetMobileShoppingCartCount",map,1,"http://orderapi.mall.example/Order/");
		Gson gson = new Gson();
		if (!TextUtils.isEmpty(request)) {
			try {
				JSONObject jsonObject = new JSONObject(request);
				entity.setBackStatus(Integer.parseInt(jsonObject.getString(Constants.BackStatus)));
				entity.setMsg(jsonObject.getString(Constants.Msg));
				String dataString = jsonObject.getString(Constants.Data);
				List<String> stringList = new ArrayList<>();
				stringList.add(dataString);
				entity.setData(stringList);
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
		return entity;

	}

	/**
	 * Only when productName equals "true", ignoring case, are the ids joined with commas, so
	 * ["5","7"] sends sIds=5,7; any other value posts with no sIds at all. An empty productIds
	 * list with "true" makes substring(0, -1) throw StringIndexOutOfBoundsException.
	 */
	public static CardStoreResponceBaseEntity<String> getDeleteShippingCarts(
			ArrayList<String> productIds, String productId, String productName, String productNo) {
		CardStoreResponceBaseEntity<String> entity = new CardStoreResponceBaseEntity<>();
		Map<String, String> map = new HashMap<String, String>();
		Gson gson = new Gson();
		if ("true".equalsIgnoreCase(productName)) {
			StringBuffer sb = new StringBuffer();
			for (int i = 0; i < productIds.size(); i++) {

				sb.append(productIds.get(i) + ",");
			}
			String ids = sb.toString();
			String substring = ids.substring(0, ids.length() - 1);
			map.put("sIds", substring);

		}
		String request = request("DelShippingCarts",map,1,"http://orderapi.mall.example/Order/");
		if (!TextUtils.isEmpty(request)) {
			try {
				JSONObject jsonObject = new JSONObject(request);
				entity.setBackStatus(jsonObject.getInt(Constants.BackStatus));
				entity.setMsg(jsonObject.getString(Constants.Msg));
				String dataString = jsonObject.getString(Constants.Data);
				List<String> stringList = new ArrayList<>();
				stringList.add(dataString);
				entity.setData(stringList);
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}

		return entity;
	}

	/**
	 * Two modes. When productName is "true", ignoring case, every id becomes
	 * {"sId":id,"sIsDelete":<productName>} and only sIsDelete is listed as modified, so ["5","7"]
	 * with "true" yields [{"sId":5,"sIsDelete":true},{"sId":7,"sIsDelete":true}]. Otherwise one
	 * line {"sId":productId,"sQuantity":productNo} updates the quantity. Ids and quantity are
	 * inserted unquoted, so they must be numeric text.
	 */
	public static CardStoreResponceBaseEntity<String> getUpdateShippingCarts(ArrayList<String> productIds,
			String productId, String productName, String productNo) {
		CardStoreResponceBaseEntity<String> entity = new CardStoreResponceBaseEntity<>();
		Map<String, String> map = new HashMap<String, String>();

		if ("true".equalsIgnoreCase(productName)) {
			StringBuffer sb = new StringBuffer();
			for (int i = 0; i < productIds.size(); i++) {
				sb.append("{\"sId\":" + productIds.get(i) + ",\"sIsDelete\":" + productName + "},");
			}
			String deleteIds = sb.toString();
			String deleteIdText = deleteIds.substring(0, deleteIds.length() - 1);

			map.put("modifiedPropertyJson", "[\"sIsDelete\"]");
			map.put("shippingCartsJson", "[" + deleteIdText + "]");

		} else {
			String shippingCartsIds = "[{\"sId\":" + productId + ",\"sQuantity\":" + productNo + "}]";
			map.put("shippingCartsJson", shippingCartsIds);
			map.put("modifiedPropertyJson", "[\"sQuantity\"]");

		}
		String request = request("UpdateShippingCarts",map,1,"http://orderapi.mall.example/Order/");
		if (!TextUtils.isEmpty(request)) {
			Gson gson = new Gson();
			try {
				JSONObject jsonObject = new JSONObject(request);
				entity.setBackStatus(jsonObject.getInt(Constants.BackStatus));
				entity.setMsg(jsonObject.getString(Constants.Msg));
				List<String> stringList = new ArrayList<>();
				stringList.add(jsonObject.getString(Constants.Data));
				entity.setData(stringList);
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
		return entity;
	}
	
	//获取真实库存
	public static CardStoreResponceBaseEntity<JsonPInfoResponse> getGetMobileProductRealStock(
			ArrayList<JsonPInfo> json) {
		// The whole JsonPInfo list is serialized to JSON and sent as one query parameter of a GET,
		// so the URL grows with the list.
		CardStoreResponceBaseEntity<JsonPInfoResponse> entity = new CardStoreResponceBaseEntity<>();
		Map<String, String> map = new HashMap<String, String>();
		Gson gson = new Gson();
		
		map.put("jsonPInfo", gson.toJson(json));
		String jsonString = httpGet("GetMobileProductRealStock", map,"http://mallapi.mall.example/Mall/Mall/");
		if (!TextUtils.isEmpty(jsonString)) {
			try {
				JSONObject jsonObject = new JSONObject(jsonString);
				JSONArray jsonArray = jsonObject.getJSONArray(Constants.Data);
				entity = gson.fromJson(jsonString, CardStoreResponceBaseEntity.class);
				Type type = new ProductRealStockListTypeToken().getType();
				List<JsonPInfoResponse> productListResponces = gson.fromJson(jsonArray.toString(), type);
				entity.setData(productListResponces);
				
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
		return entity;
	}
	
	/**
	 * Returns null for a null or empty list; otherwise only the first element is checked. It sends
	 * productsInfoStr as pId#ppvalId#number*, so pId 12, ppvalId 34 and number 2 give "12#34#2*",
	 * and only status and message are read back.
	 */
	public static CardStoreResponceBaseEntity<NewJsonPInfoResponse> getVerificationProductQuantity(
			ArrayList<JsonPInfo> json,int number) {
		CardStoreResponceBaseEntity<NewJsonPInfoResponse> entity = new CardStoreResponceBaseEntity<>();
		Map<String, String> map = new HashMap<String, String>();
		if (json == null || !(json.size() > 0)) {
			return null;
		}
		map.put("productsInfoStr", new StringBuilder().append(json.get(0).getPId()).append("#").append(json.get(0).getPpvalId()).append("#").append(number).append("*").toString());
		String jsonString = httpGet("VerificationProductQuantity", map,"http://orderapi.mall.example/Order/");
		if (!TextUtils.isEmpty(jsonString)) {
			try {
				JSONObject jsonObject = new JSONObject(jsonString);
				entity.setBackStatus(Integer.parseInt(jsonObject.getString(Constants.BackStatus)));
				entity.setMsg(jsonObject.getString(Constants.Msg));
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
		return entity;
	}

	public static CardStoreResponceBaseEntity<String> getCreateProfilesAddress(String RealName, String MobilePhone,
			String ProfilesAccountId, String aId, String aProvinceName, String aProvinceId, String aCityName,
			String aCityId, String aCountyName, String aCountyId, String aAddress) {
		// Builds the address record with defaults: add and update time are the same "yyyy-MM-dd
		// HH:mm:ss" device-time string, best time "0", construction "", phone null, and the
		// address is always marked default. Gson omits the null phone from profilesAddressJson.
		CardStoreResponceBaseEntity<String> entity = new CardStoreResponceBaseEntity<>();
		String aAddTime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
		String aBestTimeId = "0";
		String aUpdateTime = aAddTime;
		String aConstruction = "";
		String aPhone = null;
		String aIsDefault = "true";
		Map<String, String> map = new HashMap<String, String>();
		CreateProfilesAddressRequest addressRequest = new CreateProfilesAddressRequest();
		Gson gson = new Gson();
		addressRequest.setaAddTime(aAddTime);
		addressRequest.setaBestTimeId(aBestTimeId);
		addressRequest.setaConstruction(aConstruction);
		addressRequest.setaIsDefault(aIsDefault);
		addressRequest.setaPhone(aPhone);
		addressRequest.setaUpdateTime(aUpdateTime);
		addressRequest.setaRealName(RealName);
		addressRequest.setaMobilePhone(MobilePhone);
		addressRequest.setaProfileAccountId(ProfilesAccountId);
		addressRequest.setaId(aId);
		addressRequest.setaProvinceName(aProvinceName);
		addressRequest.setaProvinceId(aProvinceId);
		addressRequest.setaCityName(aCityName);
		addressRequest.setaCityId(aCityId);
		addressRequest.setaCountyName(aCountyName);
		addressRequest.setaCountyId(aCountyId);
		addressRequest.setaAddress(aAddress);

		map.put("profilesAddressJson", gson.toJson(addressRequest));
		String request = request("CreateProfilesAddress",map,1,"http://orderapi.mall.example/Order/");

		if (!TextUtils.isEmpty(request)) {
			try {
				JSONObject jsonObject = new JSONObject(request);
				entity.setBackStatus(jsonObject.getInt(Constants.BackStatus));
				entity.setMsg(jsonObject.getString(Constants.Msg));
				entity.setPageCount(jsonObject.getInt(Constants.PageCount));
				entity.setRecordCount(jsonObject.getInt(Constants.RecordCount));
				String dataString = jsonObject.getString(Constants.Data);
				List<String> stringList = new ArrayList<>();
				stringList.add(dataString);
				entity.setData(stringList);
			} catch (JSONException e) {
				e.printStackTrace();
			}

		}

		return entity;
	}

	public static CardStoreResponceBaseEntity<CardStoreGetProfilesAddressResponse> getGetAnyProfilesAddress(
			String ProfilesAccountId) {
		// All addresses of one account; the list from ProfilesAddressListTypeToken's Type is
		// copied into a new ArrayList as the data.
		CardStoreResponceBaseEntity<CardStoreGetProfilesAddressResponse> entity = new CardStoreResponceBaseEntity<>();
		Map<String, String> map = new HashMap<String, String>();
		map.put("aProfileAccountId", ProfilesAccountId);
		String request = request("GetAnyProfilesAddress",map,1,"http://orderapi.mall.example/Order/");
		if (!TextUtils.isEmpty(request)) {
			Gson gson = new Gson();
			try {
				JSONObject jsonObject = new JSONObject(request);
				JSONArray jsonArray = jsonObject.getJSONArray(Constants.Data);
				entity = gson.fromJson(request, CardStoreResponceBaseEntity.class);
				Type type = new ProfilesAddressListTypeToken().getType();
				List<CardStoreGetProfilesAddressResponse> dataResponce = gson.fromJson(jsonArray.toString(), type);
				entity.setData(new ArrayList<CardStoreGetProfilesAddressResponse>(dataResponce));
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
		return entity;
	}

	/**
	 * Data is read before BackStatus, so a reply without Data leaves even the status unset.
	 */
	public static CardStoreResponceBaseEntity<String> getDelProfilesAddress(String aId) {
		CardStoreResponceBaseEntity<String> entity = new CardStoreResponceBaseEntity<>();
		Map<String, String> map = new HashMap<String, String>();
		map.put("aId", aId);
		String request = request("DelProfilesAddress",map,1,"http://orderapi.mall.example/Order/");

		if (!TextUtils.isEmpty(request)) {
			Gson gson = new Gson();
			try {
				JSONObject jsonObject = new JSONObject(request);
				String dataString = jsonObject.getString(Constants.Data);
				entity.setBackStatus(jsonObject.getInt(Constants.BackStatus));
				entity.setMsg(jsonObject.getString(Constants.Msg));
				List<String> stringList = new ArrayList<>();
				stringList.add(dataString);
				entity.setData(stringList);

			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
		return entity;
	}

	public static CardStoreResponceBaseEntity<String> getUpdateProfilesAddress(String RealName, String MobilePhone,
			String ProfilesAccountId, String aId, String aProvinceName, String aProvinceId, String aCityName,
			String aCityId, String aCountyName, String aCountyId, String aAddress, String aCertNo) {
		// Sends the full record like getCreateProfilesAddress plus aCertNo, while
		// modifiedPropertyJson lists the fields the server should take from it; aAddTime,
		// aBestTimeId and aUpdateTime are in the JSON but not in that list.
		CardStoreResponceBaseEntity<String> entity = new CardStoreResponceBaseEntity<>();
		// 当前时间
		String aAddTime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
		String aBestTimeId = "0";
		String aUpdateTime = aAddTime;
		String aConstruction = "";
		String aPhone = null;
		String aIsDefault = "true";
		Map<String, String> map = new HashMap<String, String>();
		CreateProfilesAddressRequest addressRequest = new CreateProfilesAddressRequest();
		Gson gson = new Gson();
		addressRequest.setaAddTime(aAddTime);
		addressRequest.setaConstruction(aConstruction);
		addressRequest.setaIsDefault(aIsDefault);
		addressRequest.setaPhone(aPhone);
		addressRequest.setaBestTimeId(aBestTimeId);
		addressRequest.setaUpdateTime(aUpdateTime);
		addressRequest.setaRealName(RealName);
		addressRequest.setaMobilePhone(MobilePhone);
		addressRequest.setaProfileAccountId(ProfilesAccountId);
		addressRequest.setaId(aId);
		addressRequest.setaProvinceName(aProvinceName);
		addressRequest.setaProvinceId(aProvinceId);
		addressRequest.setaCityName(aCityName);
		addressRequest.setaCityId(aCityId);
		addressRequest.setaCountyName(aCountyName);
		addressRequest.setaCountyId(aCountyId);
		addressRequest.setaAddress(aAddress);
		addressRequest.setaCertNo(aCertNo);
		map.put("modifiedPropertyJson",
				"[\"aProvinceId\",\"aProvinceName\",\"aCityId\",\"aCityName\",\"aCountyId\",\"aCountyName\",\"aRealName\",\"aAddress\",\"aMobilePhone\",\"aPhone\",\"aIsDefault\",\"aCertNo\"]");
		map.put("profilesAddressJson", gson.toJson(addressRequest));

		String request = request("UpdateProfilesAddress",map,1,"http://orderapi.mall.example/Order/");

		if (!TextUtils.isEmpty(request)) {
			try {
				JSONObject jsonObject = new JSONObject(request);
				entity.setBackStatus(Integer.parseInt(jsonObject.getString(Constants.BackStatus)));
				entity.setMsg(jsonObject.getString(Constants.Msg));
				// Here Data has to be a JSON object, stored in its string form;
				// getCreateProfilesAddress reads Data with getString instead.
				String dataString = jsonObject.getJSONObject(Constants.Data).toString();
				List<String> stringList = new ArrayList<>();
				stringList.add(dataString);
				entity.setData(stringList);
			} catch (JSONException e) {
				e.printStackTrace();
			}

		}

		return entity;
	}

	public static CardStoreResponceBaseEntity<CardStoreGetSubOrdersShippingAreasResponse> getGetSubOrdersShippingAreas(
			String aId, String cityGrade) {
		// Child areas of aId at the given level, with subLenvel fixed to "False"; the parsed list
		// is copied into a new ArrayList.
		CardStoreResponceBaseEntity<CardStoreGetSubOrdersShippingAreasResponse> entity = new CardStoreResponceBaseEntity<>();
		Map<String, String> map = new HashMap<String, String>();
		map.put("parentId", aId);
		map.put("areaLevel", cityGrade);
		map.put("subLenvel", "False");
		String request = request("GetSubOrdersShippingAreas",map,1,"http://orderapi.mall.example/Order/");
		if (!TextUtils.isEmpty(request)) {
			Gson gson = new Gson();
			try {
				JSONObject jsonObject = new JSONObject(request);
				JSONArray jsonArray = jsonObject.getJSONArray(Constants.Data);
				entity = gson.fromJson(request, CardStoreResponceBaseEntity.class);
				Type type = new ShippingAreaListTypeToken().getType();
				List<CardStoreGetSubOrdersShippingAreasResponse> productListResponces = gson.fromJson(
						jsonArray.toString(), type);
				entity.setData(new ArrayList<CardStoreGetSubOrdersShippingAreasResponse>(productListResponces));
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
		return entity;
	}
	
	public static CardStoreResponceBaseEntity<SplitorderResponse> getSplitOrder
	(String couponsId,List carts,String areaId ) {
		
		// selectedCoupons is sent only when couponsId is non-empty; the cart list goes out as JSON
		// and the Data object becomes one SplitorderResponse.
		CardStoreResponceBaseEntity<SplitorderResponse> entity = new CardStoreResponceBaseEntity<>();
		Map<String, String> map = new HashMap<String, String>();
		Gson gson = new Gson();
		if (!TextUtils.isEmpty(couponsId)) {
			map.put("selectedCoupons", couponsId);
		}
		map.put("areaId", areaId);
		map.put("shoppingCartsJson", gson.toJson(carts));
		
		String request = request("SplitOrder",map,1,"http://orderapi.mall.example/Order/");
		if (!TextUtils.isEmpty(request)) {
			try {
				JSONObject jsonObject = new JSONObject(request);
				entity.setBackStatus(Integer.parseInt(jsonObject.getString(Constants.BackStatus)));
				entity.setMsg(jsonObject.getString(Constants.Msg));
			SplitorderResponse splitOrderResponse	= gson.fromJson(jsonObject.getJSONObject(Constants.Data).toString(), SplitorderResponse.class);
				List<SplitorderResponse> orderResponses = new ArrayList<>();
				orderResponses.add(splitOrderResponse);
				entity.setData(orderResponses);
				
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
		
		return entity;
	}
	
	public static CardStoreResponceBaseEntity<SplitOrderCoupon> getSplitOrderCoupon
	(SplitorderResponse order) {
		// Serializes the split order into croupShoppingCart and parses Data as a list of
		// SplitOrderCoupon using SplitCouponListTypeToken's Type.
		CardStoreResponceBaseEntity<SplitOrderCoupon> entity = new CardStoreResponceBaseEntity<>();
		Map<String, String> map = new HashMap<String, String>();
		Gson gson = new Gson();
		map.put("croupShoppingCart",gson.toJson(order) );
		String request = request("SplitOrderCoupon",map,1,"http://orderapi.mall.example/Order/");
		if (!TextUtils.isEmpty(request)) {
			Gson gson1 = new Gson();
			try {
				JSONObject jsonObject = new JSONObject(request);
				JSONArray jsonArray = jsonObject.getJSONArray(Constants.Data);
				entity = gson1.fromJson(request, CardStoreResponceBaseEntity.class);
				
				Type type = new SplitCouponListTypeToken().getType();
				List<SplitOrderCoupon> dataResponce = gson.fromJson(jsonArray.toString(), type);
				entity.setData(new ArrayList<SplitOrderCoupon>(dataResponce));
				
			} catch (JSONException e) {
				e.printStackTrace();
			}
			
		}
		return entity;
	}

	public static CardStoreResponceBaseEntity<GetPayOrderIdRequest> GetPaymentTockenByOrderId(String orderId) {
			// Data is read before BackStatus, so a reply without Data leaves the entity blank;
			// otherwise Data is parsed as one GetPayOrderIdRequest.
			CardStoreResponceBaseEntity<GetPayOrderIdRequest> entity = new CardStoreResponceBaseEntity<>();
		Map<String, String> map = new HashMap<String, String>();
		map.put("oid", orderId);
		
		String request = request("GetPaymentTockenByOrderId",map,1,"http://orderapi.mall.example/Order/");
		if (!TextUtils.isEmpty(request)) {
			Gson gson = new Gson();
			try {
				JSONObject jsonObject = new JSONObject(request);
				String objectStr = jsonObject.getString(Constants.Data);
				entity.setBackStatus(jsonObject.getInt(Constants.BackStatus));
			
				entity.setMsg(jsonObject.getString(Constants.Msg));
				GetPayOrderIdRequest payOrderIdRequest = gson.fromJson(objectStr, GetPayOrderIdRequest.class);
				List<GetPayOrderIdRequest> orderResponses = new ArrayList<>();
				orderResponses.add(payOrderIdRequest);
				entity.setData(orderResponses);
				
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
		return entity;
	}
	
	///根据父订单ID查询支付标识
	public static CardStoreResponceBaseEntity<GetPayOrderIdRequest> GetPaymentTockenByPayParentId(String payParentId ) {
		
		// Same flow as GetPaymentTockenByOrderId, keyed by payParentId instead of the order id.
		CardStoreResponceBaseEntity<GetPayOrderIdRequest> entity = new CardStoreResponceBaseEntity<>();
		Map<String, String> map = new HashMap<String, String>();
		map.put("payParentId", payParentId);
		String request = request("GetPaymentTockenByPayParentId",map,1,"http://orderapi.mall.example/Order/");
		if (!TextUtils.isEmpty(request)) {
			Gson gson = new Gson();
			try {
				JSONObject jsonObject = new JSONObject(request);
				String objectStr = jsonObject.getString(Constants.Data);
				entity.setBackStatus(jsonObject.getInt(Constants.BackStatus));
				
				entity.setMsg(jsonObject.getString(Constants.Msg));
				GetPayOrderIdRequest payOrderIdRequest = gson.fromJson(objectStr, GetPayOrderIdRequest.class);
				List<GetPayOrderIdRequest> orderResponses = new ArrayList<>();
				orderResponses.add(payOrderIdRequest);
				entity.setData(orderResponses);
				
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
		return entity;
	}

	public static CardStoreResponceBaseEntity<SplitKaoLaorderResponse> getSplitOrderKaoLa(List carts,
			String addressId) {
		// Sends the address id and the carts as JSON; the Data object becomes one
		// SplitKaoLaorderResponse.
		CardStoreResponceBaseEntity<SplitKaoLaorderResponse> entity = new CardStoreResponceBaseEntity<>();
		Map<String, String> map = new HashMap<String, String>();
		Gson gson = new Gson();
		map.put("aid", addressId);
		map.put("cartsJson", gson.toJson(carts));
		String request = request("SplitKaolaOrder",map,1,"http://orderapi.mall.example/Order/");
		if (!TextUtils.isEmpty(request)) {
			try {
				JSONObject jsonObject = new JSONObject(request);
				entity.setBackStatus(Integer.parseInt(jsonObject.getString(Constants.BackStatus)));
				entity.setMsg(jsonObject.getString(Constants.Msg));
			SplitKaoLaorderResponse splitOrderResponse	= gson.fromJson(jsonObject.getJSONObject(Constants.Data).toString(), SplitKaoLaorderResponse.class);
				List<SplitKaoLaorderResponse> orderResponses = new ArrayList<>();
				orderResponses.add(splitOrderResponse);
				entity.setData(orderResponses);
				
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
		return entity;
 }

	public static CardStoreResponceBaseEntity<ProductResponseInfo> getCreateKaoLaOrder(ArrayList<CreateKaoLaOrderRequest> createOrderRequest) {

		// Posts the list of order requests as orderJson; Data has to be an object and becomes one
		// ProductResponseInfo.
		CardStoreResponceBaseEntity<ProductResponseInfo> entity = new CardStoreResponceBaseEntity<>();
		Map<String, String> map = new HashMap<String, String>();
		Gson gson = new Gson();
		map.put("orderJson", gson.toJson(createOrderRequest));
		String request = request("MobileCreateKaolaOrder",map,1,"http://orderapi.mall.example/Order/");
		if (!TextUtils.isEmpty(request)) {
			try {
				JSONObject jsonObject = new JSONObject(request);
				entity.setBackStatus(jsonObject.getInt(Constants.BackStatus));
				entity.setMsg(jsonObject.getString(Constants.Msg));
				ProductResponseInfo productResponseInfo = gson.fromJson(jsonObject.getJSONObject(Constants.Data).toString(), ProductResponseInfo.class);
				List<ProductResponseInfo> productResponseInfos = new ArrayList<>();
				productResponseInfos.add(productResponseInfo);
				entity.setData(productResponseInfos);
				
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
		return entity;
	}
	

	public static CardStoreResponceBaseEntity<ProductResponseInfo> getCreateOrder(ArrayList<CreateOrderRequest> createOrderRequest) {

		// Same flow as getCreateKaoLaOrder against MobileCreateOrder with CreateOrderRequest
		// items.
		CardStoreResponceBaseEntity<ProductResponseInfo> entity = new CardStoreResponceBaseEntity<>();
		Map<String, String> map = new HashMap<String, String>();
		Gson gson = new Gson();
		map.put("orderJson", gson.toJson(createOrderRequest));
		String request = request("MobileCreateOrder",map,1,"http://orderapi.mall.example/Order/");
		if (!TextUtils.isEmpty(request)) {
			try {
				JSONObject jsonObject = new JSONObject(request);
				entity.setBackStatus(jsonObject.getInt(Constants.BackStatus));
				entity.setMsg(jsonObject.getString(Constants.Msg));
				ProductResponseInfo productResponseInfo = gson.fromJson(jsonObject.getJSONObject(Constants.Data).toString(), ProductResponseInfo.class);
				List<ProductResponseInfo> productResponseInfos = new ArrayList<>();
				productResponseInfos.add(productResponseInfo);
				entity.setData(productResponseInfos);
				
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
		return entity;
	}

	public static CardStoreResponceBaseEntity<GetOrderByPagerResponse> getGetOrderByPage(
			String pageIndex,String pageSize,String oBeginTime,String oDateTimeLimt,String oEndTime,String oInvIsInvoice,String oIsCompletePay,
			String oOrderIdOrPname,String oOrdersStatusId,String oOrdersStatusIds,String oOrdersTypeId,String oPaymentTypeId,
			String oProfilesAccountId,String oRealName,String oShippingLogisticId) {
		// Copies every filter argument into a GetOrderByPagerRequest sent as orderSearchModelJson
		// beside pageIndex and pageSize. Status and page counts are parsed from text, and Data is
		// typed with OrderPageListTypeToken's Type.
		CardStoreResponceBaseEntity<GetOrderByPagerResponse> entity = new CardStoreResponceBaseEntity<>();
		Map<String, String> map = new HashMap<String, String>();
		GetOrderByPagerRequest getOrderByPagerRequest= new GetOrderByPagerRequest();
		Gson gson = new Gson();
		getOrderByPagerRequest.setoBeginTime(oBeginTime);
		getOrderByPagerRequest.setoDateTimeLimt(oDateTimeLimt);
		getOrderByPagerRequest.setoEndTime(oEndTime);
		getOrderByPagerRequest.setoInvIsInvoice(oInvIsInvoice);
		getOrderByPagerRequest.setoIsCompletePay(oIsCompletePay);
		getOrderByPagerRequest.setoOrderIdOrPname(oOrderIdOrPname);
		getOrderByPagerRequest.setoOrdersStatusId(oOrdersStatusId);
		getOrderByPagerRequest.setoOrdersStatusIds(oOrdersStatusIds);
		getOrderByPagerRequest.setoOrdersTypeId(oOrdersTypeId);
		getOrderByPagerRequest.setoPaymentTypeId(oPaymentTypeId);
		getOrderByPagerRequest.setoProfilesAccountId(oProfilesAccountId);
		getOrderByPagerRequest.setoRealName(oRealName);
		getOrderByPagerRequest.setoShippingLogisticId(oShippingLogisticId);
		map.put("pageIndex", pageIndex);
		map.put("pageSize", pageSize);
		map.put("orderSearchModelJson", gson.toJson(getOrderByPagerRequest));
		String request = request("GetOrderByPage",map,1,"http://orderapi.mall.example/Order/");
		Logger.i("===", request);
		if (!TextUtils.isEmpty(request)) {
			try {
				JSONObject jsonObject = new JSONObject(request);
				entity.setBackStatus(Integer.parseInt(jsonObject.getString(Constants.BackStatus)));
				entity.setMsg(jsonObject.getString(Constants.Msg));
				entity.setPageCount(Integer.parseInt(jsonObject.getString(Constants.PageCount)));
				entity.setRecordCount(Integer.parseInt(jsonObject.getString(Constants.RecordCount)));
				Type type=new OrderPageListTypeToken().getType();
				List<GetOrderByPagerResponse> resultList=new ArrayList<GetOrderByPagerResponse>();
				resultList= gson.fromJson(jsonObject.getString(Constants.Data),type);
				entity.setData(resultList);
				
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
		return entity;

	}
	
	/**
	 * The order in Data is parsed as one GetOrderByIdResponse; RecordCount and PageCount are read
	 * after setData, so a reply missing them still returns the parsed order.
	 */
	public static CardStoreResponceBaseEntity getGetOrderById(String orderId) {
		CardStoreResponceBaseEntity<GetOrderByIdResponse> entity = new CardStoreResponceBaseEntity<>();
		Map<String, String> map = new HashMap<String, String>();
		List<GetOrderByIdResponse> resultList=new ArrayList<GetOrderByIdResponse>();
		map.put("orderId", orderId);
		
		String JsonMsg = request("GetOrderById",map,1,"http://orderapi.mall.example/Order/");
		Logger.i("===", JsonMsg);
		if (!TextUtils.isEmpty(JsonMsg)) {
			try {
				JSONObject JsonObject=new JSONObject(JsonMsg);
				entity.setBackStatus(Integer.parseInt(JsonObject.getString(Constants.BackStatus)));
				entity.setMsg(JsonObject.getString(Constants.Msg));
				Gson gson=new Gson();
				GetOrderByIdResponse getOrderByIdResponse=gson.fromJson(JsonObject.getString(Constants.Data), GetOrderByIdResponse.class);
				resultList.add(getOrderByIdResponse);
				entity.setData(resultList);
				entity.setRecordCount(Integer.parseInt(JsonObject.getString(Constants.RecordCount)));
				entity.setPageCount(Integer.parseInt(JsonObject.getString(Constants.PageCount)));
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
		return entity;
		
	}
	
	/**
	 * Builds ReturnOrderItem objects by hand. For each return record, the order's OrderProducts
	 * are scanned for the product whose pId equals roApplayOrdersProductId, and that product
	 * supplies name, image, unit price, quantity and total. With no match the item keeps only the
	 * return fields; with several matches the last one wins. Any missing key aborts the whole
	 * page, leaving status and counts set but no data.
	 */
	public static CardStoreResponceBaseEntity<ReturnOrderItem> getGetOrderReturnByPage(int PageIndex ,int PageSize ,String ReturnSearchModelJson) {
		CardStoreResponceBaseEntity<ReturnOrderItem> entity = new CardStoreResponceBaseEntity<>();
		Map<String, String> map = new HashMap<String, String>();
		map.put("pageIndex", PageIndex+"");
		map.put("pageSize", PageSize+"");
		Logger.i("===", "退货列表orderReturnSearchModelJson"+ReturnSearchModelJson);
		map.put("orderReturnSearchModelJson", ReturnSearchModelJson);
		String JsonMsg = request("GetOrderReturnByPage",map,1,"http://orderapi.mall.example/Order/");
		Logger.i("===", "退货列表"+JsonMsg);
		try {
			JSONObject jsonObject = new JSONObject(JsonMsg);
			entity.setBackStatus(Integer.parseInt(jsonObject.getString(Constants.BackStatus)));
			entity.setMsg(jsonObject.getString(Constants.Msg));
			entity.setPageCount(Integer.parseInt(jsonObject.getString(Constants.PageCount)));
			entity.setRecordCount(Integer.parseInt(jsonObject.getString(Constants.RecordCount)));
			List<ReturnOrderItem> list = new ArrayList<>();
			
			JSONArray JsonArray = jsonObject.getJSONArray(Constants.Data);
			for (int i = 0; i < JsonArray.length(); i++) {
				JSONObject jsonObject2 = JsonArray.getJSONObject(i);
				
				ReturnOrderItem item = new ReturnOrderItem();
				item.setApplyId(jsonObject2.getString("roId"));
				item.setApplyTime(jsonObject2.getString("roAddTime"));
				item.setDealStatu(jsonObject2.getJSONObject("OrdersReturnStatu").getString("OrdersReturnStatusName"));

				item.setExpressNo(jsonObject2.getString("roExpressNo"));
				item.setReturnStatuId(jsonObject2.getInt("roReturnTypeId"));
				item.setDealStatuId(jsonObject2.getInt("roOrdersReturnStatusId"));
				
				JSONObject jsonObject3 = jsonObject2.getJSONObject("Order");
				JSONArray jsonArray2 = jsonObject3.getJSONArray("OrderProducts");
				
				for (int j = 0; j < jsonArray2.length(); j++) {
					if (jsonObject2.getString("roApplayOrdersProductId").equals(jsonArray2.getJSONObject(j).getString("pId"))) {
						item.setProductName(jsonArray2.getJSONObject(j).getString("pProductName"));
						item.setImgUrl(jsonArray2.getJSONObject(j).getString("pProductImgUrl"));
						item.setSinglePrice(jsonArray2.getJSONObject(j).getString("pSaleRealPrice"));
						item.setSingleNum(jsonArray2.getJSONObject(j).getString("pQuantity"));
						JSONArray jsonArray3 = jsonArray2.getJSONObject(j).getJSONArray("OrdersReturns");
						// The total comes from the first OrdersReturns entry of the matching
						// product; an empty array there throws and ends parsing for the whole
						// page.
						item.setTotalPrice(jsonArray3.getJSONObject(0).getString("roTotalAmount"));
						
					}
				}
				
				
				list.add(item);
			
			}
			
			entity.setData(list);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		
		return entity;
		
	}
	
	/**
	 * Parses without an emptiness check, so a failed request returns the blank entity through the
	 * caught JSONException; the amount is kept as Data text.
	 */
	public static CardStoreResponceBaseEntity<String> getGetReturnAmountByOrderIdOrProductId(String orderId,String productId) {
		CardStoreResponceBaseEntity<String> entity = new CardStoreResponceBaseEntity<>();
		Map<String, String> map = new HashMap<String, String>();
		map.put("orderId", orderId);
		map.put("pid", productId);
		String jsonString = request("GetReturnAmountByOrderIdOrProductId",map,1,"http://orderapi.mall.example/Order/");
		try {
			JSONObject jsonObject=new JSONObject(jsonString);
			entity.setBackStatus(Integer.parseInt(jsonObject.getString(Constants.BackStatus)));
			List<String> list=new ArrayList<String>();
			list.add(jsonObject.getString(Constants.Data));
			entity.setData(list);
			entity.setMsg(jsonObject.getString(Constants.Msg));
			entity.setPageCount(Integer.parseInt(jsonObject.getString(Constants.PageCount)));
			entity.setRecordCount(Integer.parseInt(jsonObject.getString(Constants.RecordCount)));
		} catch (JSONException e) {
			e.printStackTrace();
		}
		Logger.i("===", "还能退多少钱"+jsonString);
		return entity;
		
		
	}
	
	/**
	 * The caller's ordersReturnJson text is posted as given; Data is kept as text, and RecordCount
	 * and PageCount are read after it is set.
	 */
	public static CardStoreResponceBaseEntity getCreateOrdersReturn(String orderReturn) {
		CardStoreResponceBaseEntity<String> entity = new CardStoreResponceBaseEntity<>();
		Map<String, String> map = new HashMap<String, String>();
		List<String> list=new ArrayList<String>();
		
		Logger.i("===", "ordersReturnJson"+orderReturn);
		
		map.put("ordersReturnJson", orderReturn);
		
		String jsonString = request("CreateOrdersReturn",map,1,"http://orderapi.mall.example/Order/");
		Logger.i("===", "退换货"+jsonString);
		if (!TextUtils.isEmpty(jsonString)) {
			try {
				JSONObject jsonObject=new JSONObject(jsonString);
				entity.setBackStatus(Integer.parseInt(jsonObject.getString(Constants.BackStatus)));
				entity.setMsg(jsonObject.getString(Constants.Msg));
				list.add(jsonObject.getString(Constants.Data));
				entity.setData(list);
				entity.setRecordCount(Integer.parseInt(jsonObject.getString(Constants.RecordCount)));
				entity.setPageCount(Integer.parseInt(jsonObject.getString(Constants.PageCount)));
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
		return entity;
	}
	
	/**
	 * uId is a long converted to text, so 1001L is sent as "1001"; the editor name travels
	 * alongside it.
	 */
	public static CardStoreResponceBaseEntity<String> getOrderCancel(String orderid,long uId,String uname) {
		CardStoreResponceBaseEntity<String> entity = new CardStoreResponceBaseEntity<>();
		Map<String, String> map = new HashMap<String, String>();
		map.put("orderId",orderid+"");
		map.put("oProfilesAccountId",uId+"");
		map.put("editor",uname);
		
		String JsonMsg = request("OrderCancel",map,1,"http://orderapi.mall.example/Order/");
		
		Logger.i("ordercancel", JsonMsg);
		
		if (!TextUtils.isEmpty(JsonMsg)) {
			List<String> list=new ArrayList<>();
			try {
				JSONObject jsonObject=new JSONObject(JsonMsg);
				entity.setBackStatus(Integer.parseInt(jsonObject.getString(Constants.BackStatus)));
				entity.setMsg(jsonObject.getString(Constants.Msg));
				list.add(jsonObject.getString(Constants.Data));
				entity.setData(list);
				entity.setPageCount(Integer.parseInt(jsonObject.getString(Constants.PageCount)));
				entity.setRecordCount(Integer.parseInt(jsonObject.getString(Constants.RecordCount)));
			} catch (JSONException e) {
				e.printStackTrace();
			}
			
			
		}
		
		return entity;
		
	
	}
	
	
	/**
	 * Soft-deletes a favourite: faviteCartJson sets sIsDelete to true for sId productId, and
	 * modifiedPropertyJson limits the update to that field. productId is inserted unquoted, so it
	 * must be numeric text.
	 */
	public static CardStoreResponceBaseEntity getUpdateFaviteCart(String productId,String productNo) {
		CardStoreResponceBaseEntity entity = new CardStoreResponceBaseEntity<>();
		Map<String, String> params = new HashMap<String, String>();
		params.put("modifiedPropertyJson", "[\"sIsDelete\"]");
		params.put("faviteCartJson", "{\"sId\":"+productId+",\"sIsDelete\":true}");
		String jsonString=request("UpdateFaviteCart",params,1,"http://orderapi.mall.example/Order/");
		Logger.i("===","删除收藏商品："+jsonString);
		
		
		
		if(!TextUtils.isEmpty(jsonString)){
			List<String> list=new ArrayList<String>();
			
			try {
				JSONObject jsonObject=new JSONObject(jsonString);
				entity.setBackStatus(Integer.parseInt(jsonObject.getString(Constants.BackStatus)));
				entity.setMsg(jsonObject.getString(Constants.Msg));
				list.add(jsonObject.getString(Constants.Data));
				entity.setData(list);
				entity.setPageCount(Integer.parseInt(jsonObject.getString(Constants.PageCount)));
				entity.setRecordCount(Integer.parseInt(jsonObject.getString(Constants.RecordCount)));
			} catch (JSONException e) {
				
				e.printStackTrace();
			}
			
		}
		
		
		
		return entity;
	}
	
	/**
	 * Reuses the order search model, GetOrderByPagerRequest, as the filter for favourites and
	 * sends it by GET. The entity is filled only when BackStatus is the text "0" and Msg is
	 * exactly "success"; any other reply returns the blank entity. JsonSyntaxException from the
	 * Gson list parse is caught as well as JSONException.
	 */
	public static CardStoreResponceBaseEntity<CollectionProduct> getGetFaviteCartByPage(final String pageIndex,final String pageSize,final String 
			oBeginTime,final String oDateTimeLimt,final String oEndTime,final String oInvIsInvoice,final String oIsCompletePay,final String
			oOrderIdOrPname,final String oOrdersStatusId,final String oOrdersStatusIds,final String oOrdersTypeId,final String
			oPaymentTypeId,final String oProfilesAccountId,final String oRealName,final String oShippingLogisticId) {
		CardStoreResponceBaseEntity<CollectionProduct> entity = new CardStoreResponceBaseEntity<>();
		Gson gson=new Gson();
		Map<String, String> parmas = new HashMap<String, String>();
		GetOrderByPagerRequest getOrderByPagerRequest= new GetOrderByPagerRequest();
		getOrderByPagerRequest.setoBeginTime(oBeginTime);
		getOrderByPagerRequest.setoDateTimeLimt(oDateTimeLimt);
		getOrderByPagerRequest.setoEndTime(oEndTime);
		getOrderByPagerRequest.setoInvIsInvoice(oInvIsInvoice);
		getOrderByPagerRequest.setoIsCompletePay(oIsCompletePay);
		getOrderByPagerRequest.setoOrderIdOrPname(oOrderIdOrPname);
		getOrderByPagerRequest.setoOrdersStatusId(oOrdersStatusId);
		getOrderByPagerRequest.setoOrdersStatusIds(oOrdersStatusIds);
		getOrderByPagerRequest.setoOrdersTypeId(oOrdersTypeId);
		getOrderByPagerRequest.setoPaymentTypeId(oPaymentTypeId);
		getOrderByPagerRequest.setoProfilesAccountId(oProfilesAccountId);
		getOrderByPagerRequest.setoRealName(oRealName);
		getOrderByPagerRequest.setoShippingLogisticId(oShippingLogisticId);
		parmas.put("pageIndex", pageIndex);
		parmas.put("pageSize", pageSize);
		parmas.put("orderSearchModelJson", gson.toJson(getOrderByPagerRequest));
		
		List<CollectionProduct> resultList=new ArrayList<>();
		String JsonString = httpGet("GetFaviteCartByPage",parmas,"http://orderapi.mall.example/Order/");
		Logger.i("===", JsonString);
		try {
			JSONObject jsonObject=new JSONObject(JsonString);
			// getString renders a numeric 0 as "0", so this test works whether BackStatus arrives
			// as a number or as quoted text.
			if (("0".equals(jsonObject.getString(Constants.BackStatus)))&&("success".equals(jsonObject.getString(Constants.Msg)))) {
				
				entity.setBackStatus(Integer.parseInt(jsonObject.getString(Constants.BackStatus)));
				entity.setMsg(jsonObject.getString(Constants.Msg));
				entity.setPageCount(Integer.parseInt(jsonObject.getString(Constants.PageCount)));
				entity.setRecordCount(Integer.parseInt(jsonObject.getString(Constants.RecordCount)));
				Type shippingCartType =new CollectionProductListTypeToken().getType();
				String dataString = jsonObject.getString(Constants.Data);
				resultList = gson.fromJson(dataString, shippingCartType);
				entity.setData(resultList);
				
			}
		} catch (JsonSyntaxException e) {
			e.printStackTrace();
		} catch (JSONException e){
			e.printStackTrace();
		}
		
		
		return entity;
		
	}

	/**
	 * Posts a product comment with pi, ial, ir and iry fixed to "0" and the caller's values for
	 * the rest. NumberFormatException from the parseInt calls is caught here, so a non-numeric
	 * BackStatus or count stops parsing instead of reaching the caller.
	 */
	public static CardStoreResponceBaseEntity getInsertProductComments
	(String ui,String pti,String cc,String mk,String upimgs,String status,String opid) {
		CardStoreResponceBaseEntity<String> entity = new CardStoreResponceBaseEntity<>();
		Map<String, String> parmas = new HashMap<String, String>();
		List<String> list=new ArrayList<String>();
		parmas.put("pi", "0");
		parmas.put("ui", ui);
		parmas.put("pti", pti);
		parmas.put("cc", cc);
		parmas.put("ial", "0");
		parmas.put("ir", "0");
		parmas.put("iry", "0");
		parmas.put("mk", mk);
		parmas.put("upimgs", upimgs);
		parmas.put("status", status);
		parmas.put("opid", opid);
		String jsonString = request("InsertProductComments",parmas,1,"http://mallapi.mall.example/Mall/Mall/");
		Logger.i("===", "商品评论提交"+jsonString);
		if (!TextUtils.isEmpty(jsonString)) {
			try {
				JSONObject jsonObject=new JSONObject(jsonString);
				entity.setBackStatus(Integer.parseInt(jsonObject.getString(Constants.BackStatus)));
				entity.setMsg(jsonObject.getString(Constants.Msg));
				entity.setPageCount(Integer.parseInt(jsonObject.getString(Constants.PageCount)));
				entity.setRecordCount(Integer.parseInt(jsonObject.getString(Constants.RecordCount)));
				list.add(jsonObject.getString(Constants.Data));
				entity.setData(list);
			} catch (NumberFormatException e) {
				e.printStackTrace();
			} catch (JSONException e) {
				e.printStackTrace();
			}
			
		}
		return entity;
	}
	
	
	/**
	 * Lists products awaiting a comment; without an emptiness check, a failed GET goes through the
	 * caught JSONException and returns the blank entity.
	 */
	public static CardStoreResponceBaseEntity<NoCommentProduct> getGetNoCommentProdects (String accountid,String type,String cpage,String psize) {
		CardStoreResponceBaseEntity<NoCommentProduct> entity = new CardStoreResponceBaseEntity<>();
		Map<String, String> parmas = new HashMap<String, String>();
		parmas.put("userid", accountid);
		parmas.put("type", type);
		parmas.put("cpage", cpage);
		parmas.put("psize", psize);
		String jsonString = httpGet("GetNoCommentProdects",parmas,"http://mallapi.mall.example/Mall/Mall/");
		Logger.i("===", "未评价的订单列表"+jsonString);
		Gson gson = new Gson();
		try {
			JSONObject jsonObject=new JSONObject(jsonString);
			entity.setBackStatus(Integer.parseInt(jsonObject.getString(Constants.BackStatus)));
			entity.setMsg(jsonObject.getString(Constants.Msg));
			Type noCommentProductListType=new NoCommentProductListTypeToken().getType();
			List<NoCommentProduct> noCommentProductList=gson.fromJson(jsonObject.getString(Constants.Data), noCommentProductListType);
			entity.setData(noCommentProductList);
			entity.setPageCount(Integer.parseInt(jsonObject.getString(Constants.PageCount)));
			entity.setRecordCount(Integer.parseInt(jsonObject.getString(Constants.RecordCount)));
		} catch (JSONException e) {
			e.printStackTrace();
		}
		
		return entity;
		
	}
	
/**
 * Same flow as getGetFaviteCartByPage against MobileGetFaviteCartByPage, with the data typed as
 * CollectionProductGroup through CollectionProductGroupListTypeToken.
 */
public static CardStoreResponceBaseEntity<CollectionProductGroup> getMobileGetFaviteCartByPage(final String pageIndex,final String pageSize,final String 
			oBeginTime,final String oDateTimeLimt,final String oEndTime,final String oInvIsInvoice,final String oIsCompletePay,final String
			oOrderIdOrPname,final String oOrdersStatusId,final String oOrdersStatusIds,final String oOrdersTypeId,final String
			oPaymentTypeId,final String oProfilesAccountId,final String oRealName,final String oShippingLogisticId) {
		CardStoreResponceBaseEntity<CollectionProductGroup> entity = new CardStoreResponceBaseEntity<>();
		Gson gson=new Gson();
		Map<String, String> parmas = new HashMap<String, String>();
		GetOrderByPagerRequest getOrderByPagerRequest= new GetOrderByPagerRequest();
		getOrderByPagerRequest.setoBeginTime(oBeginTime);
		getOrderByPagerRequest.setoDateTimeLimt(oDateTimeLimt);
		getOrderByPagerRequest.setoEndTime(oEndTime);
		getOrderByPagerRequest.setoInvIsInvoice(oInvIsInvoice);
		getOrderByPagerRequest.setoIsCompletePay(oIsCompletePay);
		getOrderByPagerRequest.setoOrderIdOrPname(oOrderIdOrPname);
		getOrderByPagerRequest.setoOrdersStatusId(oOrdersStatusId);
		getOrderByPagerRequest.setoOrdersStatusIds(oOrdersStatusIds);
		getOrderByPagerRequest.setoOrdersTypeId(oOrdersTypeId);
		getOrderByPagerRequest.setoPaymentTypeId(oPaymentTypeId);
		getOrderByPagerRequest.setoProfilesAccountId(oProfilesAccountId);
		getOrderByPagerRequest.setoRealName(oRealName);
		getOrderByPagerRequest.setoShippingLogisticId(oShippingLogisticId);
		parmas.put("pageIndex", pageIndex);
		parmas.put("pageSize", pageSize);
		parmas.put("orderSearchModelJson", gson.toJson(getOrderByPagerRequest));
		
		List<CollectionProductGroup> resultList=new ArrayList<>();
		String JsonString = httpGet("MobileGetFaviteCartByPage",parmas,"http://orderapi.mall.example/Order/");
		Logger.i("===", JsonString);
		try {
			JSONObject jsonObject=new JSONObject(JsonString);
			if (("0".equals(jsonObject.getString(Constants.BackStatus)))&&("success".equals(jsonObject.getString(Constants.Msg)))) {
				
				entity.setBackStatus(Integer.parseInt(jsonObject.getString(Constants.BackStatus)));
				entity.setMsg(jsonObject.getString(Constants.Msg));
				entity.setPageCount(Integer.parseInt(jsonObject.getString(Constants.PageCount)));
				entity.setRecordCount(Integer.parseInt(jsonObject.getString(Constants.RecordCount)));
				Type shippingCartType =new CollectionProductGroupListTypeToken().getType();
				String dataString = jsonObject.getString(Constants.Data);
				resultList = gson.fromJson(dataString, shippingCartType);
				entity.setData(resultList);
				
			}
		} catch (JsonSyntaxException e) {
			e.printStackTrace();
		} catch (JSONException e){
			e.printStackTrace();
		}
		
		
		return entity;
		
	}
	
	
/**
 * Catches every Exception, so a bad number, a Gson error or an empty reply all return the entity
 * as filled so far; Data becomes one OrderCount.
 */
public static CardStoreResponceBaseEntity<OrderCount> getMobileGetOrderStatesCount (String accountId) {
	CardStoreResponceBaseEntity<OrderCount> entity = new CardStoreResponceBaseEntity<>();
	Map<String, String> parmas = new HashMap<String, String>();
	parmas.put("accountId", accountId);
	String jsonString = httpGet("MobileGetOrderStatesCount",parmas,"http://orderapi.mall.example/Order/");
	Logger.i("===", "订单数量："+jsonString);
	try {
		JSONObject jsonObject=new JSONObject(jsonString);
		entity.setBackStatus(Integer.parseInt(jsonObject.getString(Constants.BackStatus)));
		entity.setMsg(jsonObject.getString(Constants.Msg));
		String dataString = jsonObject.getString(Constants.Data);
		List<OrderCount> resultList=new ArrayList<OrderCount>();
		resultList.clear();
		Gson gson =new Gson();
		OrderCount orderCount =gson.fromJson(dataString, 
				OrderCount.class);
		resultList.add(orderCount);

		entity.setData(resultList);
		
	} catch (Exception e) {
		e.printStackTrace();
	}
	
	return entity;
	
}
	
/**
 * Returns null when the reply is empty or cannot be parsed; otherwise the text is checked as a
 * JSON object by org.json and re-serialized before Gson maps it to the raw single-entity class.
 */
public static CardStoreResponceSingleEntity receivedGift(CardStoreReceivedGift info) {
	Map<String, String> parmas = new HashMap<String, String>();
	parmas.put("userId", info.getId());
	parmas.put("mobilePhone", info.getMobilePhone());
	parmas.put("time", info.getTime());
	String jsonString = httpGet("GetMobileFlowActivities",parmas,"http://mallapi.mall.example/Mall/Mall/");
	if (!TextUtils.isEmpty(jsonString)) {
		try {
			JSONObject jsonObject = new JSONObject(jsonString);
			return new Gson().fromJson(jsonObject.toString(), CardStoreResponceSingleEntity.class);
		} catch (final Exception e) {
			e.printStackTrace();
		}
	}
	
	return null;
}

/**
 * Static synchronized, so it holds the class lock during its GET and httpPost callers wait until
 * it returns. The user id comes from the static Constants.UserId rather than a parameter, so it
 * must be set before this call. Returns null on an empty reply or any parse failure.
 */
public static synchronized CardStoreCouponCheckStatusResponce checkCouponStatus() {
	Map<String, String> parmas = new HashMap<String, String>();
	parmas.put("userId", Constants.UserId);
	String jsonString = httpGet("ChangeUserCouponStatus",parmas,"http://orderapi.mall.example/Order/");
	if (!TextUtils.isEmpty(jsonString)) {
		try {
			return new Gson().fromJson(jsonString, CardStoreCouponCheckStatusResponce.class);
		} catch (final Exception e) {
			e.printStackTrace();
		}
	}

	return null;
}

/**
 * Posts the coupon page query and parses the reply twice: once into CardStoreCouponResponce for
 * the envelope and once for the Data list via CouponDataListTypeToken's Type. Each coupon's
 * classify entry carries its scope and discount rules as JSON text, which the loop below parses
 * into entity objects.
 */
public static CardStoreCouponResponce getCouponByType(CardStoreCouponRequest couponRequest) {
	CardStoreCouponResponce cardStoreCouponResponce = new CardStoreCouponResponce();
	Map<String, String> parmas = new HashMap<String, String>();
	parmas.put("pageIndex", couponRequest.getPageIndex());
	parmas.put("pageSize", couponRequest.getPageSize());
	parmas.put("userid", couponRequest.getUserid());
	parmas.put("status", String.valueOf(couponRequest.getStatus()));
	parmas.put("type", couponRequest.getType());
	parmas.put("orderby", couponRequest.getOrderby());
	parmas.put("sort", couponRequest.getSort());
	
	String jsonString = request("GetCouponPagedListForUser",parmas,1,"http://orderapi.mall.example/Order/");
	if (!TextUtils.isEmpty(jsonString)) {
		try {
			JSONObject jsonObject = new JSONObject(jsonString);
			final Gson gson =new Gson();
			cardStoreCouponResponce = gson.fromJson(jsonString, CardStoreCouponResponce.class);
			ArrayList<CardStoreCouponData> cardStoreCouponDatas = gson.fromJson(jsonObject.getString("Data").toString(), new CouponDataListTypeToken().getType());
			// A Data of [null] deserializes to one null element; it is removed so the caller
			// receives an empty list instead of a null coupon.
			if (cardStoreCouponDatas.size()==1) {
				if (cardStoreCouponDatas.get(0) == null) {
					
					cardStoreCouponDatas.remove(0);
					cardStoreCouponResponce.setData(cardStoreCouponDatas);
					return cardStoreCouponResponce;
				}
			}
			
			for (int i = 0; i < cardStoreCouponDatas.size(); i++) {
				final CardStoreCouponData couponData = cardStoreCouponDatas.get(i);
				// CouponScopeJson and CouponDiscountJson arrive as JSON strings inside each coupon
				// and are parsed a second time into their nested entity classes.
				couponData.getCouponClassify().setCouponScopeJsonEntity(gson.fromJson(couponData.getCouponClassify().getCouponScopeJson(), CardStoreCouponData.CouponClassifyEntity.CouponScopeJsonEntity.class));
				couponData.getCouponClassify().setCouponDiscountJsonEntity(gson.fromJson(couponData.getCouponClassify().getCouponDiscountJson(), CardStoreCouponData.CouponClassifyEntity.CouponDiscountJsonEntity.class));
			}
			cardStoreCouponResponce.setData(cardStoreCouponDatas);
			
			
		} catch (final JSONException e) {
			e.printStackTrace();
		}
	}
	
	return cardStoreCouponResponce;
}


/**
 * Returns null when the reply is empty or any exception occurs; otherwise the whole reply maps to
 * CardStoreCouponRecieceResponce.
 */
public static CardStoreCouponRecieceResponce recieveCoupon(CardStoreCouponRecieceRequest couponRequest) {
	Map<String, String> parmas = new HashMap<String, String>();
	parmas.put("userId", couponRequest.getUserId());
	parmas.put("classifyId", couponRequest.getClassifyId());
	
	String jsonString = httpGet("GetCouponForUser",parmas,"http://orderapi.mall.example/Order/");
	if (!TextUtils.isEmpty(jsonString)) {
		try {
			JSONObject jsonObject = new JSONObject(jsonString);
			return new Gson().fromJson(jsonObject.toString(), CardStoreCouponRecieceResponce.class);
		} catch (final Exception e) {
			e.printStackTrace();
		}
	}
	
	return null;
}

/**
 * Returns the per-status counts only when the reply's Msg equals "success"; another message, an
 * empty reply or any exception, including a null Msg, returns null. The CardStoreCouponResponce
 * created first is replaced by the Gson parse.
 */
public static CardStoreCouponTypeNumResponce[] getCouponNumByType(final String uid) {
	CardStoreCouponResponce cardStoreCouponResponce = new CardStoreCouponResponce();
	Map<String, String> parmas = new HashMap<String, String>();
	parmas.put("userid", uid);
	
	String jsonString = request("GetSumCountByStatusForUser",parmas,1,"http://orderapi.mall.example/Order/");
	if (!TextUtils.isEmpty(jsonString)) {
		try {
			JSONObject jsonObject = new JSONObject(jsonString);
			final Gson gson =new Gson();
			cardStoreCouponResponce = gson.fromJson(jsonString, CardStoreCouponResponce.class);
			if (cardStoreCouponResponce.getMsg().equals("success")) {
				
				CardStoreCouponTypeNumResponce[] couponTypeNumResponce = gson.fromJson(jsonObject.getString("Data").toString(), new CouponTypeNumArrayTypeToken().getType());
				return couponTypeNumResponce;
			}
			
		} catch (final Exception e) {
			e.printStackTrace();
		}
	}
	
	return null;
}

/**
 * Looks up a coupon topic by a fixed key with status "1". Data is parsed into the theme, then its
 * CouponTopicCategorys array is parsed again with CouponTopicCategoryListTypeToken's Type into a
 * LinkedList. A non-success Msg returns null; an exception returns responceList, which is null if
 * the first parse failed and otherwise the theme as first parsed.
 */
public static CardStoreCouponTopicThemeResponce getCouponTopicThemes() {
	
	Map<String, String> parmas = new HashMap<String, String>();
	parmas.put("key", "6cde27c8a99d4af997b3981adec86605");
	parmas.put("status", "1");
	
	String jsonString = request("GetCouponTopicByKeyWordIsClosed",parmas,1,"http://orderapi.mall.example/Order/");
	if (!TextUtils.isEmpty(jsonString)) {
		CardStoreCouponTopicThemeResponce responceList = null;
		try {
			JSONObject jsonObject = new JSONObject(jsonString);
			final Gson gson =new Gson();
			if (jsonObject.getString("Msg").equals("success")) {
				
				responceList = gson.fromJson(jsonObject.getString("Data"), CardStoreCouponTopicThemeResponce.class);
				final String linkedList = jsonObject.getJSONObject("Data").getString("CouponTopicCategorys");
				responceList.setCouponTopicCategorys((LinkedList) gson.fromJson(linkedList, new CouponTopicCategoryListTypeToken().getType()));
				return responceList;
			}
			
		} catch (final Exception e) {
			e.printStackTrace();
			return responceList;
		}
	}
	
	return null;
}


/**
 * Static synchronized like checkCouponStatus, and it reaches the synchronized httpPost through
 * request; the class lock is reentrant, so that nested call does not block. Classifications in
 * Data get the same [null] handling and nested JSON parsing as getCouponByType. On an exception
 * the partly processed list is returned, or null if Data itself failed to parse.
 */
public static synchronized ArrayList<CardStoreCouponData.CouponClassifyEntity> getCouponTopic(final CardStoreCouponTopicRequest couponRequest) {
	CardStoreCouponResponce cardStoreCouponResponce = new CardStoreCouponResponce();
	Map<String, String> parmas = new HashMap<String, String>();
	parmas.put("topicId", couponRequest.getTopicId());
	parmas.put("topicCateId", couponRequest.getTopicCateId());
	parmas.put("pageIndex", couponRequest.getPageIndex());
	parmas.put("pageSize", couponRequest.getPageSize());
	
	String jsonString = request("GetPagedListCouponsForTopic",parmas,1,"http://orderapi.mall.example/Order/");
	if (!TextUtils.isEmpty(jsonString)) {
		ArrayList<CardStoreCouponData.CouponClassifyEntity> couponClassifyEntities = null;
		try {
			JSONObject jsonObject = new JSONObject(jsonString);
			final Gson gson =new Gson();
			if (jsonObject.getString("Msg").equals("success")) {
				couponClassifyEntities = gson.fromJson(jsonObject.getString("Data").toString(), new CouponClassifyListTypeToken().getType());
				if(couponClassifyEntities.size()==1) {
					if (couponClassifyEntities.get(0) == null) {
						couponClassifyEntities.remove(0);
						return couponClassifyEntities;
					}
				}
				
				for (int i = 0; i < couponClassifyEntities.size(); i++) {
					final CardStoreCouponData.CouponClassifyEntity couponClassifyEntity = couponClassifyEntities.get(i);
					couponClassifyEntity.setCouponScopeJsonEntity(gson.fromJson(couponClassifyEntity.getCouponScopeJson(), CardStoreCouponData.CouponClassifyEntity.CouponScopeJsonEntity.class));
					couponClassifyEntity.setCouponDiscountJsonEntity(gson.fromJson(couponClassifyEntity.getCouponDiscountJson(), CardStoreCouponData.CouponClassifyEntity.CouponDiscountJsonEntity.class));
				}
				return couponClassifyEntities;
			}
			
		} catch (final Exception e) {
			e.printStackTrace();
			return couponClassifyEntities;
		}
	}
	
	return null;
}

/**
 * Fetches all top-level visible comments in one page: cp "1", ps "10000", and an sf filter such as
 * "productId=42 and ParentId=0 and Status=1" for product 42, which buildQuery URL-encodes.
 * productId is spliced into that expression as given.
 */
public static CardStoreResponceBaseEntity<CardStoreCommentResponse> getSelectProductCommentsByPage(String productId) {
	CardStoreResponceBaseEntity entity = new CardStoreResponceBaseEntity<>();
	Map<String, String> parmas = new HashMap<String, String>();
	parmas.put("cp", "1");
	parmas.put("ps", "10000");
	parmas.put("sf", "productId=" + productId + " and ParentId=0 and Status=1");
	String jsonString  = httpGet("SelectProductCommentsByPage",parmas,"http://mallapi.mall.example/Mall/Mall/");
	if (!TextUtils.isEmpty(jsonString)) {
		Gson gson = new Gson();
		try {
			JSONObject jsonObject = new JSONObject(jsonString);
			JSONArray jsonArray = jsonObject.getJSONArray(Constants.Data);
			entity = gson.fromJson(jsonString, CardStoreResponceBaseEntity.class);
			Type type = new ProductCommentListTypeToken().getType();
			entity.setData((ArrayList) gson.fromJson(jsonArray.toString(), type));
		} catch (final JSONException e) {
			e.printStackTrace();
		}
	}
	return entity;
}


/**
 * Lists ads on a fixed set of node ids whose BeginOn/EndOn window contains the current device
 * time, excluding deleted ones. The timestamp is split on '-' and rejoined with '/', so
 * "yyyy-MM-dd HH:mm:ss" becomes "yyyy/MM/dd HH:mm:ss" before it goes into the sf filter.
 */
public static CardStoreResponceBaseEntity<CardStoreMallListingResponce> getThisWeekRecommendListing() {
	CardStoreResponceBaseEntity entity = new CardStoreResponceBaseEntity<>();
	final String date = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
	Logger.println(date);
	final String[] strings = date.split("-");
	String date1 = "";
	for (int i = 0; i < strings.length; i++) {
		date1 += strings[i] + "/";
	}
	// The loop leaves a trailing '/', which this substring removes.
	date1 = date1.substring(0, date1.length()-1);
	Map<String, String> parmas = new HashMap<String, String>();
	parmas.put("sf", "1=1 And IsDelete=0 and NodeId in (1,2,3,124,122,129,127,145,132) and (BeginOn<='" + date1
	+ "' and EndOn>='" + date1 + "')");
	parmas.put("cp", "1");
	parmas.put("ps", "10000");
	String jsonString  = httpGet("SelectMallTypeNodeAdsByPage",parmas,"http://mallapi.mall.example/Mall/Mall/");
	if (!TextUtils.isEmpty(jsonString)) {
		Gson gson = new Gson();
		try {
			JSONObject jsonObject = new JSONObject(jsonString);
			JSONArray jsonArray = jsonObject.getJSONArray(Constants.Data);
			entity = gson.fromJson(jsonString, CardStoreResponceBaseEntity.class);
			Type type = new MallListingListTypeToken().getType();
			entity.setData((ArrayList) gson.fromJson(jsonArray.toString(), type));
		} catch (final JSONException e) {
			e.printStackTrace();
		}

	}
	return entity;
}

/**
 * Loads the mobile home index with no parameters; Data is typed through TitleWordsListTypeToken's
 * Type.
 */
public static CardStoreResponceBaseEntity<CardStoreMallTitleWordsListingResponce> getTitleWordsListing() {
	CardStoreResponceBaseEntity entity = new CardStoreResponceBaseEntity<>();
	String jsonString = httpGet("GetMobileIndex",new HashMap<String, String>(),"http://mallapi.mall.example/Mall/Mall/");
	if (!TextUtils.isEmpty(jsonString)) {
		Gson gson = new Gson();
		try {
			JSONObject jsonObject = new JSONObject(jsonString);
			JSONArray jsonArray = jsonObject.getJSONArray(Constants.Data);
			entity = gson.fromJson(jsonString, CardStoreResponceBaseEntity.class);
			Type type = new TitleWordsListTypeToken().getType();
			entity.setData((ArrayList) gson.fromJson(jsonArray.toString(), type));
		} catch (final JSONException e) {
			e.printStackTrace();
		}
	}
	return entity;
}

/**
 * Returns null, not a blank entity, when the reply is empty or anything fails. The null parameter
 * map is accepted because buildQuery and joinParams return "" for null.
 */
public static CardStoreResponceBaseEntity<CardStoreTravelResponce> getTravelCards() {
	Map<String, String> parmas = null;
	String jsonString = request("GeFuelCardFaces",parmas,1,"http://mallapi.mall.example/Mall/Mall/");
	CardStoreResponceBaseEntity entity = null;
	if (!TextUtils.isEmpty(jsonString)) {
		try {
			JSONObject jsonObject = new JSONObject(jsonString);
			final Gson gson =new Gson();
			entity = gson.fromJson(jsonObject.toString(), CardStoreResponceBaseEntity.class);
			entity.setData((ArrayList<CardStoreTravelResponce>)gson.fromJson(jsonObject.getString("Data").toString(), new TravelCardListTypeToken().getType()));
		} catch (final Exception e) {
			e.printStackTrace();
		}
	}
	return entity;
}

/**
 * Sends orderRequest.toString() as the json parameter, so that method's output is what the server
 * receives. Like getTravelCards it returns null on an empty reply, and since every exception is
 * caught, entity stays null if the first parse fails.
 */
public static CardStoreResponceSingleEntity<TravelOrderResponce> sendTravelOrder(final CardStoreTravelOrderRequest orderRequest) {
	Map<String, String> parmas = new HashMap<String, String>();
	parmas.put("json", orderRequest.toString());
	String jsonString = request("SetFuelCardOrder",parmas,1,"http://orderapi.mall.example/Order/");
	CardStoreResponceSingleEntity entity = null;
	if (!TextUtils.isEmpty(jsonString)) {
		try {
			JSONObject jsonObject = new JSONObject(jsonString);
			final Gson gson =new Gson();
			entity = gson.fromJson(jsonObject.toString(), CardStoreResponceSingleEntity.class);
			entity.setData(gson.fromJson(jsonObject.getString("Data"), TravelOrderResponce.class));
		} catch (final Exception e) {
			e.printStackTrace();
		}
	}
	return entity;
}

}
