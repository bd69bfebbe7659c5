/*
 * Parses a reply once, in the constructor, into four final fields. Callers then read succeed,
 * errorCode, errorMsg and body without touching JSON or catching exceptions.
 */
package cn.bradafen.mall.http;

import org.json.JSONObject;

/**
 * A member-platform reply: {"header":{"succeedFlag","errorCode","errorMsg"},"body":{...}}.
 * Text that is not such JSON reads as a failure with an empty code.
 */
final class MemberReply {
	final boolean succeed;
	final String errorCode;
	final String errorMsg;
	final JSONObject body;

	MemberReply(String response) {
		JSONObject header = null;
		JSONObject parsedBody = null;
		try {
			JSONObject json = new JSONObject(response);
			header = json.optJSONObject("header");
			parsedBody = json.optJSONObject("body");
		} catch (Exception e) {
			// not JSON: handled as a failure below
		}
		// succeed is true only when the header exists and its succeedFlag text equals "1". Any
		// other value, a missing flag or a missing header gives false.
		succeed = header != null && "1".equals(header.optString("succeedFlag"));
		errorCode = header == null ? "" : header.optString("errorCode");
		errorMsg = header == null ? "" : header.optString("errorMsg");
		// body is never null: a missing or non-object body becomes an empty JSONObject, so opt
		// lookups on it need no null check.
		body = parsedBody == null ? new JSONObject() : parsedBody;
	}
}
