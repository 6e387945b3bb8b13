package com.obmelia.shanyingbao.common.loader;

import android.widget.ImageView;

import com.obmelia.shanyingbao.bean.UploadFileBean;
import com.squareup.okhttp.MediaType;

import java.io.File;
import java.util.ArrayList;
import java.util.IdentityHashMap;
import java.util.Map;

/**
 * @des: request if configuration
 */

public class RequestBuilder {
    private ImageView imageView;
    private Map<String, String> headers;
    private Object tag;
    private String url;
    private Map<String, String> params;
    /**
     * Stays -1 unless setPlaceholder is called, and is only passed on by loadImage.
     */
    private int placeholder = -1;
    private ArrayList<UploadFileBean> uploadFiles;
    private MediaType mediaType;
    private String fileName;
    private byte[] fileBytes;
    private File file;


    /**
     * Sends only url, tag, params and headers. The image view, placeholder, upload files and
     * byte/file fields are ignored. The returned call has already been started.
     */
    public RequestCall execute(ObjectCallback callback) {
        /**
         * you can change the protocol to grpc or others here!!!
         */
        RequestCall requestCall = new StringRequest(url, tag, params, headers);
        requestCall.execute(callback);
        return requestCall;
    }

    /**
     * set placeholder img if load img failed
     *
     * @param placeholder
     * @return
     */
    public RequestBuilder setPlaceholder(int placeholder) {
        this.placeholder = placeholder;
        return this;
    }

    /**
     * set target view to show the img which be load from the net
     *
     * @param imageView
     * @return
     */
    public RequestBuilder setImageView(ImageView imageView) {
        this.imageView = imageView;
        return this;
    }

    /**
     * set the tag that unique mark every request with url
     *
     * @param tag
     * @return
     */
    public RequestBuilder setTag(Object tag) {
        this.tag = tag;
        return this;
    }

    /**
     * set target url
     *
     * @param url
     * @return
     */
    public RequestBuilder setUrl(String url) {
        this.url = url;
        return this;
    }

    /**
     * set headers
     *
     * @param key
     * @param value
     * @return
     */
    public RequestBuilder addHeader(String key, String value) {
        if (headers == null) {
            // IdentityHashMap compares keys by reference. Two equal but distinct String keys are
            // both kept, while the same String instance replaces the earlier value.
            headers = new IdentityHashMap<>();
        }
        headers.put(key, value);
        return this;
    }

    public RequestBuilder setUploadFiles(ArrayList<UploadFileBean> uploadFiles) {
        this.uploadFiles = uploadFiles;
        return this;
    }

    /**
     * set params
     *
     * @param params
     * @return
     */
    public RequestBuilder setParams(Map<String, String> params) {
        // Stores the caller's map itself, so later changes to it are seen by the request.
        this.params = params;
        return this;
    }

    public RequestCall executeBytes(ObjectCallback callback) {
        // Passes mediaType, fileName, fileBytes and file as currently held. Any of them not set
        // are null.
        RequestCall requestCall = new BytesRequest(url, tag, params, headers, mediaType, fileName, fileBytes, file);
        requestCall.execute(callback);
        return requestCall;
    }

    /**
     * execute upload file operation
     *
     * @param callback async listener callback
     * @return the started request
     */
    public com.obmelia.shanyingbao.common.loader.RequestCall executeUpload(ObjectCallback callback) {
        // uploadFiles is null here unless setUploadFiles was called first.
        RequestCall requestCall = new UploadRequest(url, tag, params, headers, uploadFiles);
        requestCall.execute(callback);
        return requestCall;
    }

    /**
     * execute image load process
     *
     * @param callback async listener callback
     */
    public void loadImage(ObjectCallback callback) {
        /**
         * you can change the protocol to grpc or others here!!!
         */
        new ImageRequest(url, tag, params, headers, imageView, placeholder).execute(callback);
    }
}
