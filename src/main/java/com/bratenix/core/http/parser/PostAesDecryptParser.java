/*
 * RxHttp parser registered as ResponseAesDecrypt that reports server-side failures as data rather
 * than exceptions. It returns a BaseRspBean with respCode "-1" and a reason for HTTP errors, empty
 * bodies or a missing data field. Otherwise the bean carries the code, message and text of the
 * decrypted data field, and ParserObserver decides success or error from respCode.
 */
package com.bratenix.core.http.parser;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.bratenix.core.encrypt.AesEncryptUtils;
import com.bratenix.core.http.model.BaseRspBean;
import com.bratenix.core.utils.BaseContact;

import java.io.IOException;
import java.util.Map;

import okhttp3.Response;

import org.jetbrains.annotations.NotNull;

import rxhttp.wrapper.parse.TypeParser;
import rxhttp.wrapper.utils.LogUtil;

import rxhttp.wrapper.annotation.Parser;

@Parser(name = "ResponseAesDecrypt")
public class PostAesDecryptParser extends TypeParser<BaseRspBean> {
    Gson gson = new Gson();

    @Override
    public BaseRspBean onParse(@NotNull Response response) throws IOException {

        BaseRspBean baseRspBean = new BaseRspBean();
        if (response.isSuccessful()) {
            String json = response.body().string();

            if (!TextUtils.isEmpty(json)) {
                Map temp = gson.fromJson(json, Map.class);
                // The -1 defaults are set before looking for data, so a JSON object without a
                // non-empty data field is returned as "response data is null".
                baseRspBean.setRespCode("-1");
                baseRspBean.setRespDesc("response data is null");

                if (temp.containsKey("data")) {
                    String _data = (String) temp.get("data");


                    if (!TextUtils.isEmpty(_data)) {

                        //解密data字段获取目的json数据
                        String unipayAcBody = AesEncryptUtils.decryptFromBase64((String) temp.get("data"), BaseContact.Key.AES_RANDOM_KEY, "utf-8");

                        Map unipayAcMap = gson.fromJson(unipayAcBody, Map.class);
                        baseRspBean.setRespCode((String) unipayAcMap.get("retCode"));
                        baseRspBean.setRespDesc((String) unipayAcMap.get("retMsg"));

                        // The log runs before body is set, so it shows only the status fields.
                        LogUtil.log("responseBean:" + baseRspBean.toString());
                        baseRspBean.setBody(unipayAcBody);
                    }
                }
            } else {
                baseRspBean.setRespCode("-1");
                baseRspBean.setRespDesc("response body isn null");
            }
        } else {
            baseRspBean.setRespCode("-1");

            // Status and reason are joined without a separator, e.g. 404 and "Not Found" give
            // "404Not Found".
            baseRspBean.setRespDesc(response.code() + response.message());
        }

        return baseRspBean;
    }
}
