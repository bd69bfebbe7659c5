/*
 * RxHttp parser registered as Response for NewMallResponseModel envelopes. It converts the
 * response with the caller's type as the data type and returns the data field alone.
 */
package com.bratenix.core.http.parser;

import com.bratenix.core.http.model.NewMallResponseModel;

import java.io.IOException;
import java.lang.reflect.Type;

import okhttp3.Response;

import org.jetbrains.annotations.NotNull;

import rxhttp.wrapper.exception.ParseException;
import rxhttp.wrapper.parse.TypeParser;
import rxhttp.wrapper.utils.Converter;

import rxhttp.wrapper.annotation.Parser;

/**
 * @功能说明: 新商城返回协议
 *
 */
@Parser(name = "Response", wrappers = {NewMallResponseModel.class})
public class NewMallResponseParser<T> extends TypeParser<T> {
    protected NewMallResponseParser() {
        super();
    }

    @Override
    @SuppressWarnings("unchecked")
    public T onParse(@NotNull Response response) throws IOException {
        Type dataType = types[0];
        Object data;
        NewMallResponseModel<T> res = Converter.convertTo(response, NewMallResponseModel.class, types);
        data = res.getData();

        // Null data becomes an empty string only for String requests; other types return null.
        if (data == null && dataType == String.class) {
            data = "";
        }
        // Any code other than "000000", including a null code, throws ParseException with the
        // envelope's code and msg. The literal is on the left so a null code does not cause a
        // NullPointerException.
        if (!"000000".equals(res.getCode())) {
            throw new ParseException(res.getCode(), res.getMsg(), response);
        }
        return (T) data;
    }

    public NewMallResponseParser(Type type) {
        super(type);
    }

}
