/*
 * Sends one encrypted request to the wallet JSON endpoint and turns the reply into a two-element
 * string array. doPost serializes the RequestBaseEntity with Gson and encrypts it through
 * RsaDesUtils.encode. It posts the result as text/plain, with the application name and three
 * fields copied from the entity as headers. It reads the body only on HTTP 200 and always finishes
 * with decodeResult. The synchronized static method allows only one request at a time in the
 * process, and each call blocks, so it must run off the main thread.
 */
package cn.bradafen.mall.http.recharge;

import android.util.Base64;

import cn.bradafen.mall.entity.recharge.RequestBaseEntity;
import cn.bradafen.mall.utils.Logger;

import com.google.gson.Gson;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.MalformedURLException;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.StatusLine;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.entity.StringEntity;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.params.HttpParams;

public class HttpsPost {

	public static final String OTHER_SUCCESS = "";
	public static final String RESPONSE_SUCCESS = "0000000";
	public static final String RESPONSE_FALSE = "";
	public static final String Get_YFCard_BillInfo = "GetYFCardBillInfo.Req";
	public static final String GET_YFCARD_BALANCE = "GetYFCardBalance.Req";

	private static Gson gson = null;

	public static Gson getGsonInstance() {
		if (gson == null) {
			gson = new Gson();
		}
		return gson;
	}


	public synchronized static String[] doPost(String application, RequestBaseEntity requestBaseEntity) {
		String responseinfo = "";
		BufferedReader reader = null;

		String path = "http://wallet.shop.example/metwallet/index/json";
		try {
			HttpClient client = new DefaultHttpClient();
			HttpPost POST = new HttpPost(path);
			POST.setHeader("application", application);
			POST.setHeader("terminalPhysicalNo", requestBaseEntity.getTerminalPhysicalNo());
			POST.setHeader("platFormCode", requestBaseEntity.getPlatFormCode());
			POST.setHeader("sourceType",requestBaseEntity.getSourceType());

			HttpParams params = client.getParams();
			// Limits only the connection phase to 3000 ms; no read timeout is set here.
			params.setParameter("http.connection.timeout", 3000);

			StringBuffer buffer = new StringBuffer("");
			Gson gson = HttpsPost.getGsonInstance();

			String Json = "";
			try {
				// If encryption throws, Json stays empty and an empty body is still posted.
				Json = RsaDesUtils.encode(gson.toJson(requestBaseEntity));
			} catch (Exception e1) {
				e1.printStackTrace();
			}

			StringEntity entity = new StringEntity(Json, "utf-8");
			entity.setContentEncoding("UTF-8");
			entity.setContentType("text/plain");

			POST.setEntity(entity);

			HttpResponse response = client.execute(POST);
			StatusLine status = response.getStatusLine();

			HttpEntity s = response.getEntity();

			// Any status other than 200 leaves buffer empty, so decodeResult receives "" and
			// returns two empty strings.
			if (status != null && status.getStatusCode() == 200) {
				InputStream inputStream = s.getContent();
				reader = new BufferedReader(new InputStreamReader(inputStream, "utf-8"));
				buffer = new StringBuffer();
				String line = "";
				while ((line = reader.readLine()) != null) {
					// readLine strips the line breaks and nothing adds them back, so a multi-line
					// body is joined into one line.
					buffer.append(new String(line.getBytes(), "utf-8"));
				}
			}
			responseinfo = buffer.toString();
			Logger.e("HttpsPost", "接收到的数据为：\n " + responseinfo);

		} catch (MalformedURLException e) {
			e.printStackTrace();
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

		// Runs even after a caught exception, in which case responseinfo is still "".
		return decodeResult(responseinfo);
	}

	/**
	 * Returns {description, description} for the plain pipe form and {"", decrypted text} for the
	 * encrypted form, so callers reading index 1 get text either way. The response code is only
	 * logged. Any exception, including substring on an empty string, is caught and leaves whatever
	 * was set; for example, "" yields {"", ""}.
	 */
	public static String[] decodeResult(String responseinfo) {
		String str = "";
		String[] resStr = { "", "" };
		String respcode = "";
		String respdesc = "";

		try {
			str = responseinfo;
			// A leading "1" marks an encrypted payload; otherwise fields 1 and 2 hold the code and a Base64 description
			if (str.substring(0, 1).equals("1")) {
				str = RsaDesUtils.decode(responseinfo);
				Logger.e("HttpsPost", "str--->" + str);

				resStr[1] = str;
			} else {
				String[] responseList = str.split("\\|");
				respcode = new String(responseList[1]);
				respdesc = new String(Base64.decode(responseList[2], Base64.DEFAULT));
				Logger.e("HttpsPost", "respdesc--->" + respdesc + "respcode--->" + respcode);

				str = respdesc;
				resStr[0] = str;
				resStr[1] = str;
			}
		} catch (Exception e) {
			e.printStackTrace();
		}

		return resStr;
	}
}
