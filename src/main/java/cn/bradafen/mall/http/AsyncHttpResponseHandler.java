/*
 * Adapts the base-entity reply to string callbacks. post builds the JSON text and calls
 * onSuccess(int, String), which forwards to onSuccess(String) by default, so a subclass can
 * override either one.
 */
package cn.bradafen.mall.http;

import cn.bradafen.mall.entity.CardStoreResponceBaseEntity;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.List;

/**
 * Text-based callback of YFHttp: a reply is handed on as a JSON object with its Data list under
 * "data" and its RecordCount under "Total"; when Data holds exactly one item, that item's fields
 * are at the top level too. No reply calls onFailure.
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
		Gson gson = new Gson();
		List<?> data = result.getData();
		// Example: one item {"Id":"7"} with RecordCount 3 gives
		// {"Id":"7","data":[{"Id":"7"}],"Total":3}. Two items, or one item that is not an object,
		// give only data and Total. A field of the item named data or Total is replaced by the
		// added one.
		JsonElement one = data != null && data.size() == 1 ? gson.toJsonTree(data.get(0)) : null;
		JsonObject body = one != null && one.isJsonObject() ? one.getAsJsonObject() : new JsonObject();
		body.add("data", gson.toJsonTree(data));
		body.addProperty("Total", result.getRecordCount());
		onSuccess(200, body.toString());
	}
}
