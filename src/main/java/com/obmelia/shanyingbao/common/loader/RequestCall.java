package com.obmelia.shanyingbao.common.loader;

import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;
import com.squareup.okhttp.Call;
import com.squareup.okhttp.Callback;
import com.squareup.okhttp.FormEncodingBuilder;
import com.squareup.okhttp.OkHttpClient;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.RequestBody;
import com.squareup.okhttp.Response;

import java.io.IOException;
import java.util.Map;

/**
 * One started request on the shared OkHttp client. Params go as a form body (POST), headers as
 * given; results reach the callback on the main thread. A cancelled call delivers nothing.
 */
public abstract class RequestCall {
    static final OkHttpClient client = new OkHttpClient();
    static final Handler mainHandler = new Handler(Looper.getMainLooper());
    static final Gson gson = new Gson();
    protected String url;
    protected Object tag;
    protected Map<String, String> params;
    protected Map<String, String> headers;
    private Call call;

    RequestCall(String url, Object tag, Map<String, String> params, Map<String, String> headers) {
        this.url = url;
        this.tag = tag;
        this.params = params;
        this.headers = headers;
    }

    /**
     * With the system property api.server set (e.g. http://127.0.0.1:8089) the url goes to that
     * scheme, host and port, keeping its path and query; unset, the url stays as it is.
     */
    public static String serverUrl(String url) {
        String server = System.getProperty("api.server");
        if (server == null || server.isEmpty() || url == null || !url.contains("://")) return url;
        int path = url.indexOf('/', url.indexOf("://") + 3);
        return server.replaceAll("/+$", "") + (path < 0 ? "" : url.substring(path));
    }

    RequestBody buildBody() {
        FormEncodingBuilder form = new FormEncodingBuilder();
        if (params != null) {
            for (Map.Entry<String, String> e : params.entrySet())
                form.add(e.getKey(), e.getValue() == null ? "" : e.getValue());
        }
        return form.build();
    }

    public void execute(final ObjectCallback callback) {
        Request.Builder builder = new Request.Builder().url(serverUrl(url)).tag(tag).post(buildBody());
        if (headers != null) {
            for (Map.Entry<String, String> e : headers.entrySet()) builder.addHeader(e.getKey(), e.getValue());
        }
        final Request request = builder.build();
        call = client.newCall(request);
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Request r, IOException e) {
                post(callback, request, null, e);
            }

            @Override
            public void onResponse(Response response) throws IOException {
                if (response.isSuccessful()) post(callback, request, response.body().bytes(), null);
                else {
                    response.body().close();
                    post(callback, request, null, new IOException("HTTP " + response.code()));
                }
            }
        });
    }

    private void post(final ObjectCallback callback, final Request request, final byte[] body, final Exception error) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (call.isCanceled()) return;
                Exception failure = error;
                Object result = null;
                if (failure == null) {
                    try {
                        result = parse(callback, body);
                    } catch (Exception e) {
                        failure = e;
                    }
                }
                if (failure != null) fail(callback, request, failure);
                else deliver(callback, result);
            }
        });
    }

    /**
     * String callbacks get the text, others the text parsed by Gson.
     */
    Object parse(ObjectCallback callback, byte[] body) throws Exception {
        String text = new String(body, "UTF-8");
        callback.onData(text);
        return callback.responseType == String.class ? text : gson.fromJson(text, callback.responseType);
    }

    @SuppressWarnings("unchecked")
    void deliver(ObjectCallback callback, Object result) {
        callback.onResponse(result);
    }

    void fail(ObjectCallback callback, Request request, Exception e) {
        if (callback != null) callback.onFailure(request, e);
    }

    public void cancel() {
        if (call != null) call.cancel();
    }

    /**
     * Stops the request; nothing reaches its callback afterwards.
     */
    public void dismiss() {
        cancel();
    }
}
