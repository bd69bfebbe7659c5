/*
 * Asks for every credit card bound to a user, and declares no fields beyond RequestBean.
 */
package com.bratenix.paltform.credit.sdk.bean.req;

import com.bratenix.paltform.credit.sdk.bean.RequestBean;

/**
 * @Description：获取用户绑定的所有信用卡
 */
public class UpRepayCardList extends RequestBean {
    public UpRepayCardList(String signType, String appId) {
        super(appId, signType);
    }
}
