/*
 * Real-name result giving the customer's name, certificate number and certificate type, plus the
 * base response code and description.
 */
package com.bratenix.paltform.credit.sdk.bean.rsp;

import com.bratenix.paltform.credit.sdk.bean.ResponseBase;

public class GetAuthRealNameRsp extends ResponseBase {
    /**
     * 姓名
     */
    public String customName;
    /**
     * 身份证
     */
    public String certNo;
    /**
     * 证件类型
     */
    public String certType;
}
