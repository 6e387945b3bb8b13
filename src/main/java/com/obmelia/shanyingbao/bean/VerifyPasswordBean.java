/*
 * BaseBean response with a boolean result. Its toString prints only data, not the inherited code
 * or message.
 */
package com.obmelia.shanyingbao.bean;

public class VerifyPasswordBean extends BaseBean {
    public boolean data;

    @Override
    public String toString() {
        return "VerifyPasswordBean{" +
                "data=" + data +
                '}';
    }
}
