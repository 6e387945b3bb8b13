package com.obmelia.shanyingbao.bean;

import java.io.Serializable;

/**
 * 修改登录密码的返回结果，只读取code和message
 */
public class EditorPersonalDataBean extends BaseBean implements Serializable {
}
