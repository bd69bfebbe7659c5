package com.privodex.responce;

import com.privodex.utils.ResponceBaseEntity;

/**
 * 实名认证的结果
 */
public class CertificationRealNameResponce extends ResponceBaseEntity {
}
