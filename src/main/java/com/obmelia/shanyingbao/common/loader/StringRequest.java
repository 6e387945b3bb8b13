package com.obmelia.shanyingbao.common.loader;

import java.util.Map;

/**
 * Plain form request; the reply goes to the callback as text or parsed object.
 */
public class StringRequest extends RequestCall {
    public StringRequest(String url, Object tag, Map<String, String> params, Map<String, String> headers) {
        super(url, tag, params, headers);
    }
}
