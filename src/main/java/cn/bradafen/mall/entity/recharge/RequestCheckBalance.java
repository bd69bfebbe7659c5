/*
 * Builds a balance query for one card on top of the base request's terminal and application
 * values, and turns the POST reply into a two-element code and text array.
 */
package cn.bradafen.mall.entity.recharge;

import cn.bradafen.mall.http.recharge.HttpsPost;

import org.json.JSONObject;

/**
 * 查询余额
 */
public class RequestCheckBalance extends RequestBaseEntity {
	private static final long serialVersionUID = 1L;
	private String cardNumber; // 卡号

	public RequestCheckBalance(String cardNumber, String terminalPhysicalNo, String application) {
		super(terminalPhysicalNo, application);
		this.cardNumber = cardNumber;
	}

	public String getCardNumber() {
		return cardNumber;
	}

	/**
	 * Sends the query (on the caller's thread) and answers {code, text}: "1000" with the balance
	 * when respCode is "0000", otherwise "4002" with the server's description; null when nothing
	 * readable came back.
	 */
	public String[] getBalance() {
		String[] result = HttpsPost.doPost(application, this);
		try {
			// result[1] is parsed as the reply body; result[0] is the fallback message used when
			// respDesc is missing or the body is not JSON.
			JSONObject json = new JSONObject(result[1]);
			if ("0000".equals(json.optString("respCode"))) {
				return new String[] { "1000", json.optString("balance") };
			}
			return new String[] { "4002", json.optString("respDesc", result[0]) };
		} catch (Exception e) {
			// Any parse failure lands here: a non-empty result[0] becomes a "4002" message, and an
			// empty one gives null.
			return result[0].length() > 0 ? new String[] { "4002", result[0] } : null;
		}
	}
}
