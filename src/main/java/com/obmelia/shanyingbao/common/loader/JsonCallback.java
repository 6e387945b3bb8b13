package com.obmelia.shanyingbao.common.loader;

import com.squareup.okhttp.Request;

/**
 * Callback for the JSON replies of the server. A transport failure goes to onError(request, e);
 * a reply with an error code goes to onError(Object) with its JSONObject.
 */
public abstract class JsonCallback<T> extends ObjectCallback<T> {
    @Override
    public void onSuccess(T response) {
    }

    @Override
    public void onFailure(Request request, Exception e) {
        onError(request, e);
    }

    public void onError(Request request, Exception e) {
    }

    public void onError(Object response) {
    }
}
