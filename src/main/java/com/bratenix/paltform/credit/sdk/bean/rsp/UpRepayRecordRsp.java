package com.bratenix.paltform.credit.sdk.bean.rsp;

import com.bratenix.paltform.credit.sdk.bean.ResponseBase;
import com.bratenix.paltform.credit.sdk.bean.UpRepayRecordItem;

import java.util.List;

/**
 * @Description： 智能还款历史记录
 */
public class UpRepayRecordRsp extends ResponseBase {
    /**
     * 总页数
     */
    public int totalPage;
    /**
     * 共计条数
     */
    public int totalCount;
    /**
     * 列表
     */
    public List<UpRepayRecordItem> list;
}
