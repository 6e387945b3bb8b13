package com.obmelia.shanyingbao.bean;

/**
 * 红包激活结果，message 是给用户看的提示。
 */
public class ActivitionRedBean extends BaseBean {
}
