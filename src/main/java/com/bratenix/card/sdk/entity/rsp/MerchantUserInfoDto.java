package com.bratenix.card.sdk.entity.rsp;

import java.io.Serializable;

/**
 * 商家用户信息
 */
public class MerchantUserInfoDto implements Serializable{

	/**
	 * 实体类必须实现序列化
	 */
	private static final long serialVersionUID = -8245172911239568197L;
	
	/**ID*/
	private Long id;
	/**用户ID*/
	private String userId;/*用户ID*/
	/**终端号*/
	private String termcode;/*终端号*/
	/** 商户编号 */
	private String mrchno;/*商户编号*/
	/**用户名称*/
	private String realName;/*用户名称*/
	/**用户状态 1:正常 0:禁用 -1:删除 默认1 */
	private String status;/*用户状态*/
	/**用户角色 1:管理员，默认2：普通操作员*/
	private String userRole;/*用户角色*/
	/**用户权限*/
	private Integer userPower;/*用户权限*/
	/**商户联系号*/
	private String mobile;/*商户联系号*/
	/**性别*/
	private String sex;/*性别*/
	/**入职时间*/
	private String entryTime;/*入职时间*/

	
	public MerchantUserInfoDto(){}
	
	/**
	 * Sets only userId, termcode, mrchno, realName, status, mobile and userRole; id, userPower,
	 * sex and entryTime stay null. Nothing in this constructor applies the stated defaults of 1
	 * for status and 2 for role, so a null argument stays null.
	 */
	public MerchantUserInfoDto(String userId, String termcode,
			String mrchno, String realName, String status, 
			String mobile, String userRole) {
		this.userId = userId;
		this.termcode = termcode;
		this.mrchno = mrchno;
		this.realName = realName;
		this.status = status;
		this.mobile = mobile;
		this.userRole = userRole;
	}
	/**
	 * id is a Long and is null until setId runs; unboxing it in that state throws
	 * NullPointerException.
	 */
	public Long getId() {
		return this.id;
	}

	public void setId(Long id) {
		this.id = id;
	}
	
	/**
	 * 获取  userId 用户ID
	 * @return userId userId
	 */
	public String getUserId() {
		return this.userId;
	}

	/**
	 * 设置  userId 用户ID
	 * @param userId userId
	 */
	public void setUserId(String userId) {
		this.userId = userId;
	}
	
	/**
	 * 获取  termcode 终端号
	 * @return termcode termcode
	 */
	public String getTermcode() {
		return this.termcode;
	}

	/**
	 * 设置  termcode 终端号
	 * @param termcode termcode
	 */
	public void setTermcode(String termcode) {
		this.termcode = termcode;
	}

	/**
	 * 获取  mrchno 商户编号
	 * @return mrchno mrchno
	 */
	public String getMrchno() {
		return this.mrchno;
	}

	/**
	 * 设置  mrchno 商户编号
	 * @param mrchno mrchno
	 */
	public void setMrchno(String mrchno) {
		this.mrchno = mrchno;
	}
	
	/**
	 * 获取  realName 用户名称
	 * @return realName realName
	 */
	public String getRealName() {
		return this.realName;
	}

	/**
	 * 设置  realName 用户名称
	 * @param realName realName
	 */
	public void setRealName(String realName) {
		this.realName = realName;
	}
	
	/**
	 * 获取  status 用户状态 1:正常 0:禁用 -1:删除 默认1
	 * @return status status
	 */
	public String getStatus() {
		return this.status;
	}

	/**
	 * 设置  status 用户状态 1:正常 0:禁用 -1:删除 默认1
	 * @param status status
	 */
	public void setStatus(String status) {
		this.status = status;
	}
	
	/**
	 * 获取  userRole 用户角色 1:管理员，默认2：普通操作员
	 * @return userRole userRole
	 */
	public String getUserRole() {
		return this.userRole;
	}

	/**
	 * 设置  userRole 用户角色 1:管理员，默认2：普通操作员
	 * @param userRole userRole
	 */
	public void setUserRole(String userRole) {
		this.userRole = userRole;
	}
	
	/**
	 * 获取  userPower 用户权限
	 * @return userPower userPower
	 */
	public Integer getUserPower() {
		return this.userPower;
	}

	/**
	 * 设置  userPower 用户权限
	 * @param userPower userPower
	 */
	public void setUserPower(Integer userPower) {
		this.userPower = userPower;
	}
	
	/**
	 * 获取  mobile 商户联系号
	 * @return mobile mobile
	 */
	public String getMobile() {
		return this.mobile;
	}

	/**
	 * 设置  mobile 商户联系号
	 * @param mobile mobile
	 */
	public void setMobile(String mobile) {
		this.mobile = mobile;
	}
	
	/**
	 * 获取  sex 性别
	 * @return sex sex
	 */
	public String getSex() {
		return this.sex;
	}

	/**
	 * 设置  sex 性别
	 * @param sex sex
	 */
	public void setSex(String sex) {
		this.sex = sex;
	}
	
	/**
	 * 获取  entryTime 入职时间
	 * @return entryTime entryTime
	 */
	public String getEntryTime() {
		return this.entryTime;
	}

	/**
	 * 设置  entryTime 入职时间
	 * @param entryTime entryTime
	 */
	public void setEntryTime(String entryTime) {
		this.entryTime = entryTime;
	}
	
	/**
	 * Includes mobile, realName and sex, so a log line built from this string carries personal
	 * data.
	 */
	@Override
	public String toString() {
		return "MerchantUserInfoDto [id=" + id + ", userId=" + userId
				+ ", termcode=" + termcode + ", mrchno=" + mrchno
				+ ", realName=" + realName + ", status=" + status
				+ ", userRole=" + userRole + ", userPower=" + userPower
				+ ", mobile=" + mobile + ", sex=" + sex + ", entryTime="
				+ entryTime + "]";
	}
}
