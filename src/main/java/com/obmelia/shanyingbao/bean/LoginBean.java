package com.obmelia.shanyingbao.bean;

import java.io.Serializable;

public class LoginBean extends BaseBean implements Serializable {
    public Data data;

    public class Data implements Serializable {
        public String loginToken;
        public String accountType;
        public boolean isOpenAccount;
        /**
         * 登录失败次数，三次及以上需要图片验证码
         */
        public int errorCount;
    }
}
