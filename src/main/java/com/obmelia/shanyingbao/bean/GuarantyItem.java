package com.obmelia.shanyingbao.bean;

import java.io.Serializable;

/**
 * 标的的一项产品详情，如 [借款用途]资金周转。
 */
public class GuarantyItem implements Serializable {
    public String itemName;
    public String itemValue;
}
