package com.obmelia.shanyingbao.bean;

import java.io.Serializable;

/**
 * 个人信息
 */
public class PersonDataBean implements Serializable {
    public String realName, idcardNum, mobile, email, password;
}
