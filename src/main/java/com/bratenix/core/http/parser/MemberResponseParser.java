/*
 * RxHttp parser registered as MemberResponse. It maps the whole response into MemberResponseModel,
 * using the requested type for the body. It then returns only the body, throwing ParseException
 * when the head reports a failure.
 */
package com.bratenix.core.http.parser;

import com.bratenix.core.http.model.MemberResponseModel;

import java.io.IOException;
import java.lang.reflect.Type;

import okhttp3.Response;

import org.jetbrains.annotations.NotNull;

import rxhttp.wrapper.exception.ParseException;
import rxhttp.wrapper.parse.TypeParser;
import rxhttp.wrapper.utils.Converter;

import rxhttp.wrapper.annotation.Parser;

@Parser(name = "MemberResponse", wrappers = {MemberResponseModel.class})
public class MemberResponseParser<T> extends TypeParser<T> {
    protected MemberResponseParser() {
        super();
    }

    @Override
    public T onParse(@NotNull Response response) throws IOException {
        // 获取data字段类型（泛型类型）
        Type dataType = types[0]; //获取第一个泛型类型

        Object dataOutput;

        //解析返回数据，自定义转换方式
        MemberResponseModel responseObj = Converter.convertTo(response, MemberResponseModel.class, types); //将字段转换为MemberResponseModel类型

        dataOutput = responseObj.getBody();

        // A missing body becomes "" only when the caller asked for String; other types still come
        // back null.
        if (dataOutput == null) {
            if (dataType == String.class) {
                dataOutput = "";
            }
        }

        //判断返回状态码是否正确
        if (responseObj.getHead() != null && (!responseObj.getHead().getRetCode().equals(MemberResponseModel.STATUS_RESPONSE_OK_CODE)
                && !responseObj.getHead().getRetCode().equals(MemberResponseModel.STATUS_AUTHORIZE_CODE))) {
            // A head code other than success or session-expired ends the call with ParseException
            // carrying the head's code and message. Session-expired passes through and returns the
            // body like success, and a null head skips the check entirely.
            throw new ParseException(responseObj.getHead().getRetCode(), responseObj.getHead().getRetMsg(), response);
        }
        return (T) dataOutput;

    }

    public MemberResponseParser(Type type) {
        super(type);
    }

}
