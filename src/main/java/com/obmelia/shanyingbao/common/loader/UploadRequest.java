package com.obmelia.shanyingbao.common.loader;

import com.obmelia.shanyingbao.bean.UploadFileBean;
import com.squareup.okhttp.MediaType;
import com.squareup.okhttp.MultipartBuilder;
import com.squareup.okhttp.RequestBody;

import java.util.ArrayList;
import java.util.Map;

/**
 * Multipart upload: the params as form fields, each file under its fileName field.
 */
public class UploadRequest extends RequestCall {
    private final ArrayList<UploadFileBean> uploadFiles;

    public UploadRequest(String url, Object tag, Map<String, String> params, Map<String, String> headers,
                         ArrayList<UploadFileBean> uploadFiles) {
        super(url, tag, params, headers);
        this.uploadFiles = uploadFiles;
    }

    @Override
    RequestBody buildBody() {
        MultipartBuilder builder = new MultipartBuilder().type(MultipartBuilder.FORM);
        if (params != null) {
            for (Map.Entry<String, String> e : params.entrySet())
                builder.addFormDataPart(e.getKey(), e.getValue() == null ? "" : e.getValue());
        }
        if (uploadFiles != null) {
            for (UploadFileBean bean : uploadFiles)
                builder.addFormDataPart(bean.fileName, bean.file.getName(),
                        RequestBody.create(MediaType.parse("application/octet-stream"), bean.file));
        }
        return builder.build();
    }
}
