package com.privodex.responce;

import com.privodex.utils.ResponceBaseEntity;

/**
 * 快捷支付短信的结果
 */
public class SendQuickPaySmsResponce extends ResponceBaseEntity {
}
