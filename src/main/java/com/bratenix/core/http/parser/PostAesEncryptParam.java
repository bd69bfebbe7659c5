/*
 * Request parameter type exposed as postAesEncrypt. The caller adds one form value holding JSON
 * text. getRequestBody replaces it with two form fields: enc, the shared AES key encrypted with an
 * RSA certificate from the app's assets, and data, the JSON encrypted under that key.
 */
package com.bratenix.core.http.parser;

import android.content.Context;

import com.bratenix.core.encrypt.AesEncryptUtils;
import com.bratenix.core.http.RxHttpManager;
import com.bratenix.core.utils.BaseContact;

import java.util.List;

import okhttp3.RequestBody;

import rxhttp.wrapper.entity.KeyValuePair;
import rxhttp.wrapper.param.FormParam;
import rxhttp.wrapper.param.Method;

import rxhttp.wrapper.annotation.Param;

@Param(methodName = "postAesEncrypt")
public class PostAesEncryptParam extends FormParam {

    /**
     * Used only for its ClassLoader, which loads the certificate from the assets folder.
     */
    Context context;

    public PostAesEncryptParam(String url, Context context) {
        super(url, Method.POST);
        this.context = context;
    }

    @Override
    public RequestBody getRequestBody() {
        //此步骤是为了获取添加的参数 加密后清除
        List<KeyValuePair> bodyParam = getBodyParam();

        // Only the first body value is used; with no parameters, get(0) throws
        // IndexOutOfBoundsException.
        String json = getBodyParam().get(0).getValue().toString();
        rxhttp.wrapper.utils.LogUtil.log("json:" + json);
        String enc = null;
        String data = null;
        try {
            // RxHttpManager's debug flag picks the debug or release certificate.
            if (RxHttpManager.getInstance().isDebug()) {
                enc = AesEncryptUtils.encryptRsaKey(BaseContact.Key.AES_RANDOM_KEY.getBytes(),
                        context.getClassLoader().getResourceAsStream("assets/debug/public-rsa.cer"));
            } else {
                enc = AesEncryptUtils.encryptRsaKey(BaseContact.Key.AES_RANDOM_KEY.getBytes(),
                        context.getClassLoader().getResourceAsStream("assets/release/public-rsa.cer"));
            }
            //加密数据
            data = AesEncryptUtils.encryptToBase64(json, BaseContact.Key.AES_RANDOM_KEY, "utf-8");
        } catch (Exception e) {
            // On any encryption failure the error is only logged, and enc or data stay null in the
            // fields added below.
            rxhttp.wrapper.utils.LogUtil.log("Exception:" + e);
        }
        //清除原有参数 包括类型
        removeAllBody();

        bodyParam.add(new KeyValuePair("enc", enc));
        bodyParam.add(new KeyValuePair("data", data));
        return super.getRequestBody();
    }
}
