package com.privodex.responce;

import com.privodex.utils.ResponceBaseEntity;

/**
 * 重置支付密码短信的结果
 */
public class SendResetPayPwdSmsResponce extends ResponceBaseEntity {
}
