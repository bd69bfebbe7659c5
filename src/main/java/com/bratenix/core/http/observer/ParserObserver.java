/*
 * Receives the BaseRspBean produced by the decrypt parsers and turns it into one of two callbacks.
 * Success codes lead to onSuccess with the body converted to the subclass's type argument. Any
 * other code, or a stream error, leads to onError(code, msg). Concrete subclasses supply both
 * abstract methods plus Observer's onSubscribe and onComplete, which this class leaves open.
 */
package com.bratenix.core.http.observer;

import com.google.gson.Gson;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import com.bratenix.core.http.model.BaseRspBean;
import com.bratenix.core.utils.BaseContact;
import com.bratenix.core.utils.TTypeUtils;

import io.reactivex.rxjava3.annotations.NonNull;
import io.reactivex.rxjava3.core.Observer;

import rxhttp.wrapper.utils.GsonUtil;

public abstract class ParserObserver<T> implements Observer<BaseRspBean> {
    @Override
    public void onError(@NonNull Throwable e) {
        // Stream errors are reported with code "-1" and the exception's localized message, the
        // same code the parsers use for local failures.
        onError("-1", e.getLocalizedMessage());
    }

    @Override
    public void onNext(@NonNull BaseRspBean baseRspBean) {

        String code = baseRspBean.getRespCode();
        // Three codes count as success; any other code goes to onError with the response's own
        // code and description.
        if (code.equals(BaseContact.CODE.SUCCESS_HTTP) || code.equals(BaseContact.CODE.SUCCESS_HTTP2)
                || code.equals(BaseContact.CODE.SUCCESS_HTTP3)) {

            Gson gson = GsonUtil.buildGson();
            // TTypeUtils gives the name of the subclass's type argument. If Class.forName cannot
            // load it, clazz stays null and the type is taken from the generic superclass below.
            String _class = TTypeUtils.getTType(getClass());
            Class clazz = null;
            try {
                clazz = Class.forName(_class);
            } catch (ClassNotFoundException e) {
                e.printStackTrace();
            }
            //基本类型直接返回body
            if (clazz != null && (clazz == String.class || clazz.isPrimitive())) {
                onSuccess((T) baseRspBean.getBody());
            } else {
                // The fallback reads the first actual type argument of the direct superclass, so
                // the subclass must extend ParserObserver with a concrete type.
                Type type = clazz != null ? clazz
                        : ((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments()[0];
                T t = (T) gson.fromJson(baseRspBean.getBody(), type);
                onSuccess(t);
            }
        } else {
            onError(baseRspBean.getRespCode(), baseRspBean.getRespDesc());
        }
    }

    public abstract void onSuccess(T b);

    public abstract void onError(String code, String msg);


}
