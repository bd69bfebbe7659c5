package com.privodex.responce;

import com.privodex.utils.ResponceBaseEntity;

/**
 * 快捷支付的结果
 */
public class QuickPayResponce extends ResponceBaseEntity {
}
