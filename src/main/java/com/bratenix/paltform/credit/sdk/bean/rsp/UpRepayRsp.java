/*
 * Repayment result that echoes the amount, time and both cards, and adds query and order ids, the
 * payout message and a status code. Because repayStatus is an int, it reads 0 when unset.
 */
package com.bratenix.paltform.credit.sdk.bean.rsp;

import com.bratenix.paltform.credit.sdk.bean.ResponseBase;

public class UpRepayRsp extends ResponseBase {
    public String queryId;
    public String orderId;
    public String txnAmt;
    public String txnTime;
    /**
     * 出款接口返回的信息
     */
    public String accDes;

    /**
     * 还款状态
     */
    public int repayStatus;
    public String creditCardNo;
    public String creditCardName;
    public String cashCardNo;
    public String cashCardName;
}
