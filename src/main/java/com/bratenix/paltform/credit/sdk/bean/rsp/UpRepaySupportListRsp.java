/*
 * Response holding the list of supported credit cards, which stays null until it is assigned.
 */
package com.bratenix.paltform.credit.sdk.bean.rsp;

import com.bratenix.paltform.credit.sdk.bean.ResponseBase;

import java.util.List;

/**
 * @Description：  支持的信用卡列表
 */
public class UpRepaySupportListRsp extends ResponseBase {
    public List<UpRepaySupportListItem> list;
}
