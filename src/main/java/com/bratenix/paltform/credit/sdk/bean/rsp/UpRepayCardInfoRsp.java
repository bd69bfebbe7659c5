/*
 * Describes the customisation of one repayment card: its bank, record id, cash-out time and
 * settings, minimum and maximum amounts, monthly cash-out count, and the latest order with its
 * amount and time, plus a static URL. The money fields are strings in fen, so a lowest of "100"
 * means 1.00 yuan. Because monthCount is an int, it reads 0 when the field is absent.
 */
package com.bratenix.paltform.credit.sdk.bean.rsp;

import com.bratenix.paltform.credit.sdk.bean.ResponseBase;

public class UpRepayCardInfoRsp extends ResponseBase {
    /**
     * 银行名称
     */
    public String bankName;
    /**
     * 定制记录Id
     */
    public String id;
    /**
     * 兑现时间
     */
    public String entryTime;
    /**
     * 兑现及生效设置
     */
    public String entryType;
    /**
     * 最低兑现金额(单位为分)
     */
    public String lowest;
    /**
     * 最高兑现金额(单位为分)
     */
    public String highest;
    /**
     * 每月最多兑现次数
     */
    public int monthCount;
    /**
     * 订单号
     */
    public String orderNo;
    /**
     * 交易金额，单位为分(刷卡金额)
     */
    public String txnAmt;
    /**
     * 交易时间
     */
    public String txnTime;
    /**
     * 静态URL
     */
    public String staticURL;
}
