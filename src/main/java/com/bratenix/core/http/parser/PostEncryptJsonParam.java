/*
 * Request parameter type exposed as postEncryptJson. The JSON body map is serialized with Gson,
 * and the whole string is encrypted by WalletEncryptUtils. The cipher text is sent as the request
 * body with a JSON media type.
 */
package com.bratenix.core.http.parser;

import com.google.gson.Gson;
import com.bratenix.core.encrypt.WalletEncryptUtils;

import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import rxhttp.wrapper.param.JsonParam;
import rxhttp.wrapper.param.Method;

import rxhttp.wrapper.annotation.Param;

@Param(methodName = "postEncryptJson")
public class PostEncryptJsonParam extends JsonParam {

    public static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");

    public PostEncryptJsonParam(String url) {
        super(url, Method.POST);
    }

    @Override
    public RequestBody getRequestBody() {
        //将请求参数转为json后整体加密
        Map<String, Object> jsonMap = getBodyParam();

        Gson gson = new Gson();

        String dataEncode = null;

        try {
            String json = gson.toJson(jsonMap);


            // If serialization or encryption fails, the exception is printed and dataEncode is
            // still null when the body is created.
            dataEncode = WalletEncryptUtils.getInstance().encode(json);
        } catch (Exception e) {
            e.printStackTrace();
        }

        RequestBody body = RequestBody.create(JSON, dataEncode);
        return body;
    }


}
