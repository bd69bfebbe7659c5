package com.privodex.responce;

import com.privodex.utils.ResponceBaseEntity;

/**
 * 短信验证码的结果
 */
public class SendSimpleSmsResponce extends ResponceBaseEntity {
}
