/*
 * Card opening result made of a URL and a string-to-string parameter map, both null until set.
 */
package com.bratenix.paltform.credit.sdk.bean.rsp;

import com.bratenix.paltform.credit.sdk.bean.ResponseBase;

import java.util.Map;

/**
 * @Description ：获取信用卡开通信息
 */
public class UpRepayOpenRsp extends ResponseBase {
    public String url;

    public Map<String, String> paramMap;
}
