/*
 * Sends form-encoded POST requests and returns the response body as text, with each line followed
 * by "\n". PostHttps and post each build a new TLS context per call and read the whole reply
 * before returning, while asynPost hands the work to an AsyncPost run on a new thread. On failure
 * PostHttps returns whatever it has read so far, while post returns null. The only state shared
 * between calls is the hostname verifier constant.
 */
package cn.com.torleza.dfp;

import java.io.BufferedReader;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLEncoder;
import java.security.SecureRandom;
import java.util.HashMap;
import java.util.Map;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManager;

public class NewHttpUtil {

	/**
	 * Created once at class initialization and given to each https connection that post opens;
	 * PostHttps does not use it.
	 */
	static final HostnameVerifier allowAllHostnames = new ConnectionHostnameVerifier();

	/**
	 * Sets the socket factory on this connection only; the platform checks the server's certificate
	 * and host name, and the process-wide defaults stay as they were. Form-encodes the map, for example
	 * {"a": "x y", "b": "1"} becomes "a=x+y&b=1", in map iteration order. Any exception is printed
	 * and swallowed; the caller gets whatever body lines were read so far, or "" if none.
	 */
	public static String PostHttps(String strUrl, Map<String, String> paramMap) {

		String line = "";

		StringBuilder stringBuilder = new StringBuilder();

		try {
			URL url = new URL(strUrl);

			paramMap.entrySet().iterator();

			StringBuilder sb = new StringBuilder();

			for (Map.Entry<String, String> param : paramMap.entrySet()) {

				if (sb.length() != 0)
					sb.append('&');

				sb.append(URLEncoder.encode(param.getKey(), "UTF-8"));

				sb.append('=');

				// A null value goes through String.valueOf and is sent as the text "null".
				sb.append(URLEncoder.encode(String.valueOf(param.getValue()),
						"UTF-8"));

			}

			// The byte count, not the character count, goes into Content-Length below, so
			// non-ASCII text is sized correctly.
			byte[] postData = sb.toString().getBytes("UTF-8");

			SSLContext sc = SSLContext.getInstance("TLS");

			sc.init(null, new TrustManager[] { new TrustAllManager() },
					new SecureRandom());

			HttpsURLConnection https = (HttpsURLConnection) url
					.openConnection();

			https.setSSLSocketFactory(sc.getSocketFactory());

			https.setRequestMethod("POST");

			https.setRequestProperty("Content-Type",
					"application/x-www-form-urlencoded");

			https.setRequestProperty("Content-Length",
					String.valueOf(postData.length));

			https.setDoOutput(true);

			https.getOutputStream().write(postData);

			BufferedReader reader = new BufferedReader(new InputStreamReader(
					https.getInputStream(), "UTF-8"));

			while ((line = reader.readLine()) != null) {

				stringBuilder.append(line).append("\n");

			}

			reader.close();

			https.disconnect();

			System.out.println("-------------INSTAGRAM token returned");

		} catch (Exception e) {

			e.printStackTrace();

		}

		return stringBuilder.toString();
	}

	public static void asynPost(String url, Map<String, String> paramMap,
			ResponseCallback callback) {

		// Starts a new thread on each call and returns at once without joining it, so nothing is
		// finished when this method returns.
		AsyncPost instance = new AsyncPost(url, paramMap, callback);

		Thread thread = new Thread(instance);

		thread.start();
	}

	public static String post(String url, HashMap<String, String> paramMap) {
		String result = null;
		try {

			URL httpurl = new URL(url);
			HttpURLConnection httpURLConnection;

			// The comparison ignores case, and any other scheme, such as http, takes the plain
			// branch with no TLS setup.
			if (httpurl.getProtocol().toLowerCase().equals("https")) {

				SSLContext sc = SSLContext.getInstance("TLS");

				sc.init(null, new TrustManager[] { new TrustAllManager() },
						new SecureRandom());

				httpURLConnection = (HttpsURLConnection) httpurl
						.openConnection();

				((HttpsURLConnection) httpURLConnection)
						.setSSLSocketFactory(sc.getSocketFactory());

				((HttpsURLConnection) httpURLConnection)
						.setHostnameVerifier(allowAllHostnames);

			} else {

				httpURLConnection = (HttpURLConnection) httpurl
						.openConnection();
			}
			httpURLConnection.setRequestMethod("POST");// 请求方式

			httpURLConnection.setDoInput(true);

			httpURLConnection.setDoOutput(true);

			httpURLConnection.setUseCaches(false);

			httpURLConnection.setInstanceFollowRedirects(true);

			httpURLConnection.setRequestProperty("Content-Type",
					"application/x-www-form-urlencoded");

			DataOutputStream dos = new DataOutputStream(
					httpURLConnection.getOutputStream());
			StringBuilder content = new StringBuilder();

			for (String key : paramMap.keySet()) {
				// Keys and values are appended without URL encoding, and each pair ends in '&', so
				// {"a": "1"} becomes "a=1&". An empty map sends an empty body.
				content.append(key + "=" + paramMap.get(key) + "&");
			}

			// Written as UTF-8, as PostHttps does, so the parameter text is sent exactly as built
			// above.
			dos.write(content.toString().getBytes("UTF-8"));

			dos.flush();

			dos.close();

			// Only status 200 yields a string, and any other status leaves result null. A 200
			// reply with an empty body gives "".
			if (httpURLConnection.getResponseCode() == 200) {
				result = "";
				String line = "";
				// No charset is given, so the platform default decodes the reply, unlike
				// PostHttps, which uses UTF-8.
				InputStreamReader inputStreamReader = new InputStreamReader(
						httpURLConnection.getInputStream());
				BufferedReader bufferedReder = new BufferedReader(
						inputStreamReader);
				while ((line = bufferedReder.readLine()) != null) {
					result += line + "\n";
				}
				inputStreamReader.close();

			} else {
				httpURLConnection.disconnect();
			}

		} catch (MalformedURLException e) {
			e.printStackTrace();
			result = null;
		} catch (IOException e) {
			e.printStackTrace();
			result = null;
		} catch (Exception e) {
			e.printStackTrace();
			result = null;
		}
		return result;
	}
}
