package com.obmelia.shanyingbao.bean;

/**
 * Reply to a loan application (add_finance). Only code and message are read.
 */
public class FinanceAddBean extends BaseBean {
}
