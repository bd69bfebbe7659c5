/*
 * RxHttp parser registered as ParseResponse that returns a WalletRspBean on success and throws
 * CustomException for everything else. That covers HTTP errors, HTML pages, decryption or mapping
 * errors, and pipe-separated server errors. Only bodies starting with "1" can succeed. They are
 * decrypted and converted to the first type argument of the type given at construction, and the
 * bean's respCode is then set to the success code.
 */
package com.bratenix.core.http.parser;

import android.util.Base64;

import com.google.gson.Gson;
import com.bratenix.core.encrypt.WalletEncryptUtils;
import com.bratenix.core.http.exception.CustomException;
import com.bratenix.core.http.model.WalletRspBean;

import java.io.IOException;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import okhttp3.Response;

import org.jetbrains.annotations.NotNull;

import rxhttp.wrapper.parse.TypeParser;
import rxhttp.wrapper.utils.GsonUtil;

import rxhttp.wrapper.annotation.Parser;

@Parser(name = "ParseResponse", wrappers = WalletRspBean.class)
public class WalletResponseParser<T> extends TypeParser {

    Gson gson = GsonUtil.buildGson();

    /**
     * Set by the type constructor; with the no-argument constructor it stays null, so no
     * decryption happens and data stays an empty string.
     */
    Type type;

    protected WalletResponseParser() {
        super();
    }

    private boolean checkHtml(String html) {


        Pattern compile = Pattern.compile("<([^>]*)>");
        Matcher matcher = compile.matcher(html);
        boolean b = matcher.find();
        return b;
    }

    @Override
    @SuppressWarnings("unchecked")
    public T onParse(@NotNull Response response) throws IOException {


        if (!response.isSuccessful()) {

            // Failures throw here, whereas PostDecryptJsonParser returns a -1 bean instead.
            throw new CustomException("-1", response.message());
        }
        String result = response.body().string();
        // An empty body has no first character, so substring throws before any of the checks
        // below.
        String first = result.substring(0, 1);
        if (checkHtml(result)) {//如果返回结果是html标签 就直接抛出
            // HTML replies throw with the HTTP message, not the page text.
            throw new CustomException("-1", response.message());
        } else {
            if (first.equals("1")) {

                try {
                    Object data = "";

                    WalletRspBean bean = new WalletRspBean();

                    // When the stored type is parameterized, e.g. X<Foo>, the decrypted JSON is
                    // mapped to Foo; otherwise data stays "".
                    if (type instanceof ParameterizedType) {


                        //以1开头为加密数据，解密后按泛型类型解析
                        result = WalletEncryptUtils.getInstance().decode(result);

                        ParameterizedType pt = (ParameterizedType) type;

                        Type thisType = pt.getActualTypeArguments()[0];


                        data = gson.fromJson(result, thisType);

                    }

                    bean.setData(data);

                    //不判断外层code，直接返回成功标识
                    bean.setRespCode("0000000");
                    return (T) bean;
                } catch (Exception e) {

                    // Any failure inside, including decryption and Gson errors, becomes
                    // CustomException with code -1 and the exception's message.
                    throw new CustomException("-1", e.getMessage());
                }


            } else {
                //其他情况按 |code|base64描述 格式解析
                String[] s = result.split("\\|");
                // After splitting on "|" come the empty part before the leading pipe, the code,
                // then Base64 text decoded into the message; fewer than three parts throws a
                // generic network error instead.
                if (s.length > 2) {

                    String code = s[1];
                    String decode = new String(Base64.decode(s[2], Base64.DEFAULT));

                    throw new CustomException(code, decode);
                } else {
                    throw new CustomException("-1", "网络异常,请稍后再试");
                }

            }
        }

    }

    /**
     * Also keeps the type in its own field, since onParse reads this.type rather than the base
     * class's types array.
     */
    public WalletResponseParser(Type type) {
        super(type);
        this.type = type;
    }
}
