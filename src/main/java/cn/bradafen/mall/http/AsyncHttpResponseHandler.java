package cn.bradafen.mall.http;

import cn.bradafen.mall.entity.CardStoreResponceBaseEntity;

import com.google.gson.Gson;

import java.util.List;

/**
 * Text-based callback of YFHttp: a reply's data is handed on as JSON text (a single item as an
 * object, several as an array); no reply calls onFailure.
 */
public abstract class AsyncHttpResponseHandler extends TaskListener {

	public void onSuccess(String content) {
	}

	public void onSuccess(int statusCode, String content) {
		onSuccess(content);
	}

	public void onFailure(int errorNo, String strMsg) {
	}

	@Override
	public void post(CardStoreResponceBaseEntity result) {
		if (result == null) {
			onFailure(-1, "网络请求错误");
			return;
		}
		List<?> data = result.getData();
		Object body = data != null && data.size() == 1 ? data.get(0) : data;
		onSuccess(200, new Gson().toJson(body));
	}
}
