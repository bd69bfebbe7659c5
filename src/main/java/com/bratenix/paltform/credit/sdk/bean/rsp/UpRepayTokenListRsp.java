/*
 * Response carrying the debit cards held in the customised card set, as a list of items.
 */
package com.bratenix.paltform.credit.sdk.bean.rsp;

import com.bratenix.paltform.credit.sdk.bean.ResponseBase;
import com.bratenix.paltform.credit.sdk.bean.UpRepayTokenListItem;

import java.util.List;

public class UpRepayTokenListRsp extends ResponseBase {
    /**
     * 定制卡框中的储蓄卡列表
     */
    public List<UpRepayTokenListItem> list ;
}
