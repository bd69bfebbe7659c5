/*
 * Read-only header of three strings; success is a text comparison, so compare as
 * "1".equals(getSucceedFlag()) to treat a null flag as failure.
 */
package cn.bradafen.mall.entity;

import java.io.Serializable;

/**
 * Header of a member-platform reply: succeedFlag "1" means success, otherwise errorCode and
 * errorMsg tell why.
 */
public class StatusT implements Serializable {
	private String succeedFlag;
	private String errorCode;
	private String errorMsg;

	public String getSucceedFlag() {
		return succeedFlag;
	}

	public String getErrorCode() {
		return errorCode;
	}

	public String getErrorMsg() {
		return errorMsg;
	}
}
