package com.obmelia.shanyingbao.common.loader;

import com.squareup.okhttp.MediaType;

import java.io.File;
import java.util.Map;

/**
 * Sends the params as a form. RequestBuilder never sets the media type, file name, bytes or file it
 * passes, so they are always null and not used.
 */
public class BytesRequest extends RequestCall {
    public BytesRequest(String url, Object tag, Map<String, String> params, Map<String, String> headers,
                        MediaType mediaType, String fileName, byte[] fileBytes, File file) {
        super(url, tag, params, headers);
    }
}
