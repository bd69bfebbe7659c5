package com.privodex.responce;

import com.privodex.utils.ResponceBaseEntity;

/**
 * 裕福卡支付的结果
 */
public class FKPayResponce extends ResponceBaseEntity {
}
