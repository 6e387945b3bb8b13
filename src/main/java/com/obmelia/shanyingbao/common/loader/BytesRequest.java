package com.obmelia.shanyingbao.common.loader;

import com.squareup.okhttp.MediaType;
import com.squareup.okhttp.RequestBody;

import java.io.File;
import java.util.Map;

/**
 * Sends fileBytes, else file, with the media type as the body; with neither, the params as a form.
 */
public class BytesRequest extends RequestCall {
    private final MediaType mediaType;
    private final String fileName;
    private final byte[] fileBytes;
    private final File file;

    public BytesRequest(String url, Object tag, Map<String, String> params, Map<String, String> headers,
                        MediaType mediaType, String fileName, byte[] fileBytes, File file) {
        super(url, tag, params, headers);
        this.mediaType = mediaType;
        this.fileName = fileName;
        this.fileBytes = fileBytes;
        this.file = file;
    }

    @Override
    RequestBody buildBody() {
        if (fileBytes != null) return RequestBody.create(mediaType, fileBytes);
        if (file != null) return RequestBody.create(mediaType, file);
        return super.buildBody();
    }
}
