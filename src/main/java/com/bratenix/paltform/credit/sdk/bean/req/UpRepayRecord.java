/*
 * Paged request for repayment history. Since pageNum and pageSize are ints, both default to 0 when
 * the caller leaves them unset.
 */
package com.bratenix.paltform.credit.sdk.bean.req;

import com.bratenix.paltform.credit.sdk.bean.RequestBean;

public class UpRepayRecord  extends RequestBean {
    public UpRepayRecord(String signType, String appId) {
        super(appId, signType);
    }
    /**
     * 分页参数(页码)
     */
    public int pageNum;
    /**
     * 分页参数(每页大小)
     */
    public int pageSize;
}
