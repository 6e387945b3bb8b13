/*
 * Registration response extending BaseBean. Its data holds a login token object and a card amount
 * string.
 */
package com.obmelia.shanyingbao.bean;

import java.io.Serializable;

public class RegisterBean extends BaseBean implements Serializable {
    public Data data;
    /**
     * Non-static inner classes, so each instance needs an enclosing RegisterBean instance.
     */
    public class Data implements Serializable{
        public LoginToken loginToken;
        public String cardAmount;
    }
    public class LoginToken implements Serializable{
        public String loginToken;
        public boolean isOpenAccount;
        public String accountType;

    }
}
