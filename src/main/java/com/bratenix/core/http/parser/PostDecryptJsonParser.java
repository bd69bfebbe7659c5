/*
 * RxHttp parser registered as ResponseDecrypt that turns every reply into a BaseRspBean instead of
 * throwing. Empty bodies, HTTP errors, HTML pages and malformed replies get respCode "-1". A body
 * starting with "1" is decrypted by WalletEncryptUtils and mapped onto the bean. Any other body is
 * read as a pipe-separated error of the form |code|base64 text, and ParserObserver consumes the
 * result.
 */
package com.bratenix.core.http.parser;

import android.text.TextUtils;
import android.util.Base64;

import com.google.gson.Gson;
import com.bratenix.core.encrypt.WalletEncryptUtils;
import com.bratenix.core.http.RxHttpManager;
import com.bratenix.core.http.model.BaseRspBean;

import java.io.IOException;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import okhttp3.Response;

import org.jetbrains.annotations.NotNull;

import rxhttp.wrapper.utils.LogUtil;
import rxhttp.wrapper.parse.TypeParser;

import rxhttp.wrapper.annotation.Parser;

@Parser(name = "ResponseDecrypt")
public class PostDecryptJsonParser extends TypeParser<BaseRspBean> {

    Gson gson = new Gson();

    /**
     * True when the text contains any <...> pair anywhere, e.g. "<html>" or even "a<b>c"; the
     * pattern is compiled on every call.
     */
    private boolean checkHtml(String html) {
        Pattern compile = Pattern.compile("<([^>]*)>");
        Matcher matcher = compile.matcher(html);
        boolean b = matcher.find();
        return b;
    }


    @Override
    public BaseRspBean onParse(@NotNull Response response) throws IOException {

        BaseRspBean baseRspBean = new BaseRspBean();
        String result = response.body().string();

        // This check must come before substring(0, 1), which throws on an empty string.
        if (TextUtils.isEmpty(result)) {
            baseRspBean.setRespCode("-1");
            baseRspBean.setRespDesc("return result is null");
            return baseRspBean;
        }

        String first = result.substring(0, 1);

        if (response.isSuccessful()) {
            // The HTML check runs on the raw text before the "1" prefix test, and such replies are
            // passed on whole as respDesc with code -1.
            if (checkHtml(result)) {//如果返回结果是html标签 就直接抛出
                baseRspBean.setRespCode("-1");
                baseRspBean.setRespDesc(result);
            } else {


                if (RxHttpManager.getInstance().isDebug()) {

                    LogUtil.log("返回内容---->" + result);

                }


                if (first.equals("1")) {

                    //以1开头为加密数据，解密后解析
                    try {

                        result = WalletEncryptUtils.getInstance().decode(result);

                        // Gson fills the status fields from the decrypted JSON, and body then
                        // keeps the full decrypted text so ParserObserver can convert it to the
                        // target type.
                        baseRspBean = gson.fromJson(result, BaseRspBean.class);

                        baseRspBean.setBody(result);

                    } catch (Exception e) {

                        e.printStackTrace();
                        // Decryption or JSON errors end as code -1 with the exception message
                        // rather than propagating.
                        baseRspBean.setRespCode("-1");
                        baseRspBean.setRespDesc(e.getMessage());
                    }

                } else {

                    //其他情况按 |code|base64描述 格式解析
                    String[] s = result.split("\\|");
                    // The leading pipe makes s[0] empty, so "|E01|xxxx" splits into "", "E01",
                    // "xxxx": s[1] becomes respCode and s[2] is Base64-decoded into respDesc.
                    if (s.length > 2) {

                        String code = s[1];
                        // The decoded bytes become text using the platform's default charset.
                        String decode = new String(Base64.decode(s[2], Base64.DEFAULT));

                        baseRspBean.setRespCode(code);
                        baseRspBean.setRespDesc(decode);
                    } else {
                        // Fewer than three parts fits no known shape, so a generic network-error
                        // text is returned.
                        baseRspBean.setRespCode("-1");
                        baseRspBean.setRespDesc("网络异常,请稍后再试");
                    }

                }
            }
        } else {
            baseRspBean.setRespCode("-1");

            baseRspBean.setRespDesc(response.message());
        }

        return baseRspBean;
    }


}
