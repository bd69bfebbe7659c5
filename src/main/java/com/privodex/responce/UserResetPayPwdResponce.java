package com.privodex.responce;

import com.privodex.utils.ResponceBaseEntity;

/**
 * 重置支付密码的结果
 */
public class UserResetPayPwdResponce extends ResponceBaseEntity {
}
