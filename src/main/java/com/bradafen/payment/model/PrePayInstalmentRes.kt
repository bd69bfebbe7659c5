package com.bradafen.payment.model

/**
 * 分期支付的预支付返回；收银台不读取其中字段
 */
class PrePayInstalmentRes
