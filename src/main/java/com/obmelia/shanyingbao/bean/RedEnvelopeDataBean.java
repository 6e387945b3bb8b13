/*
 * Serializable page of red-envelope card records: paging counters plus the RedBean entries for the
 * current page.
 */
package com.obmelia.shanyingbao.bean;

import java.io.Serializable;
import java.util.List;

public class RedEnvelopeDataBean implements Serializable {
    public int recordCount, pageCount, page, pageSize;
    /**
     * Null until assigned, in which case toString prints null; otherwise each entry appears
     * through its own toString.
     */
    public List<RedBean> cardMapList;

    @Override
    public String toString() {
        return "RedEnvelopeDataBean{" +
                "recordCount=" + recordCount +
                ", pageCount=" + pageCount +
                ", page=" + page +
                ", pageSize=" + pageSize +
                ", cardMapList=" + cardMapList +
                '}';
    }
}
