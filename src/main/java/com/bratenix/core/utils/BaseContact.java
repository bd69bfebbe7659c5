/*
 * Holds shared strings: public keys taken from RxHttpManager, and response codes treated as
 * success.
 */
package com.bratenix.core.utils;

import com.bratenix.core.http.RxHttpManager;

public class BaseContact {



    /**
     * Both keys are read once, when Key is first touched, so later changes in RxHttpManager are
     * not seen; AES_RANDOM_KEY starts as null.
     */
    public static class Key{
        //AES加密随机生成因子
        public static String AES_RANDOM_KEY ;
        //公钥
        public static String SDK_PUBLIC_KEY= RxHttpManager.getInstance().getPublicKey();
        //密码控件公钥
        public static String PSG_PUBLIC_KEY= RxHttpManager.getInstance().getPassPublicKey();
    };

    public static class CODE {
        public static String SUCCESS_HTTP = "0000000";
        public static String SUCCESS_HTTP2 = "0000";
        public static String SUCCESS_HTTP3 = "9000";
    }

}
