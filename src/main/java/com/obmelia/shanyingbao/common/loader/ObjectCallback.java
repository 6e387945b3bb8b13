package com.obmelia.shanyingbao.common.loader;

import com.squareup.okhttp.Request;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * Callback of a request, called on the main thread. responseType is the type argument of the
 * subclass: String gets the raw text, any other type the body parsed with Gson.
 */
public abstract class ObjectCallback<T> {
    public Type responseType;

    public ObjectCallback() {
        Class<?> c = getClass();
        while (!(c.getGenericSuperclass() instanceof ParameterizedType)) c = c.getSuperclass();
        responseType = ((ParameterizedType) c.getGenericSuperclass()).getActualTypeArguments()[0];
    }

    /**
     * Raw response text, given before it is parsed.
     */
    public void onData(Object data) {
    }

    /**
     * The parsed response; by default handed to onSuccess.
     */
    public void onResponse(T response) {
        onSuccess(response);
    }

    public abstract void onSuccess(T response);

    public abstract void onFailure(Request request, Exception e);
}
