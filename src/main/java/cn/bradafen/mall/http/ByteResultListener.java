/*
 * Bridges TaskListener replies to an xUtils RequestCallBack<byte[]>. pre posts onStart to the main
 * thread. post either reports failure or serializes the data with Gson into UTF-8 bytes, wrapped
 * in a ResponseInfo with status 200.
 */
package cn.bradafen.mall.http;

import cn.bradafen.mall.entity.CardStoreResponceBaseEntity;

import com.google.gson.Gson;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;

import java.nio.charset.StandardCharsets;

/**
 * Hands a task's answer to an xUtils callback as the JSON of its data: the whole list, or only its
 * first element when single is set. A failed answer goes to onFailure with the server's message.
 */
class ByteResultListener extends TaskListener {
	private final RequestCallBack<byte[]> callBack;
	private final boolean single;

	ByteResultListener(RequestCallBack<byte[]> callBack, boolean single) {
		this.callBack = callBack;
		this.single = single;
	}

	@Override
	public void pre() {
		// As in xUtils, onStart runs on the UI thread whichever thread sent the request.
		new android.os.Handler(android.os.Looper.getMainLooper()).post(callBack::onStart);
	}

	@Override
	public void post(CardStoreResponceBaseEntity result) {
		// Failure covers no reply, a status other than RESULT_TAG_OK, and a null data list. An
		// empty list counts as failure only when single is set; otherwise it succeeds with the
		// body [].
		if (result == null || result.getBackStatus() != CardStoreResponceBaseEntity.RESULT_TAG_OK
				|| result.getData() == null || (single && result.getData().isEmpty())) {
			// With no reply there is no server message, so a fixed text is used. Otherwise the
			// server's msg becomes both the exception text and the message argument.
			String msg = result == null ? "网络请求错误" : result.getMsg();
			callBack.onFailure(new HttpException(0, msg, null), msg);
			return;
		}
		Object data = single ? result.getData().get(0) : result.getData();
		byte[] body = new Gson().toJson(data).getBytes(StandardCharsets.UTF_8);
		callBack.onSuccess(new ResponseInfo<byte[]>(body, 200));
	}
}
