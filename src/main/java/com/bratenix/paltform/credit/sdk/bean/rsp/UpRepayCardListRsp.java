/*
 * Lists every credit card bound to the user, and restates Serializable even though ResponseBase
 * already implements it.
 */
package com.bratenix.paltform.credit.sdk.bean.rsp;

import com.bratenix.paltform.credit.sdk.bean.ResponseBase;
import com.bratenix.paltform.credit.sdk.bean.UpRepayCardListItem;

import java.io.Serializable;
import java.util.List;

/**
 * @Description ： 获取用户绑定的所有信用卡
 */
public class UpRepayCardListRsp extends ResponseBase implements Serializable {
    public List<UpRepayCardListItem> list;
}
