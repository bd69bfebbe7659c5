/*
 * Holds one user's account record as a mutable, serializable bean. Each value is a String that is
 * stored and returned through a plain getter and setter pair. There is no validation, no default
 * and no field derived from another, so every rule about format or meaning lives in the code that
 * fills and reads an instance.
 */
package cn.bradafen.mall.entity;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so Java computes one from the class shape. Adding, removing or
 * retyping a field changes that value, and earlier serialized copies then fail to deserialize with
 * InvalidClassException.
 */
public class LoginUserData implements Serializable {

	/**
	 * Every field is a String, including those whose names suggest times, counts or flags. Any
	 * parsing into dates, numbers or booleans is the caller's job, and a malformed value is never
	 * rejected here.
	 */
	private String CreatedOn;
	private String Editor;
	/**
	 * Email and UserEmail are separate fields, as are Phone and UserTel, and setting one never
	 * updates the other.
	 */
	private String Email;
	private String Integral;
	private String IsDelete;
	private String LastLoginOn;
	private String LoginName;
	private String LoginPass;
	private String NickName;
	private String PayUserName;
	private String Phone;
	private String RefId;
	private String UpdatedOn;
	private String UserEmail;
	private String UserFrom;
	private String UserGroupId;
	private String UserId;
	private String UserLevelId;
	private String UserPic;
	private String UserSex;
	private String UserTel;
	/**
	 * Under the JavaBeans naming rule, the property found from getVCode and setVCode keeps the
	 * capitalised name VCode, because its first two letters are both upper case.
	 */
	private String VCode;
	private String ValidateForEmail;
	private String ValidateForTel;
	public String getCreatedOn() {
		return CreatedOn;
	}
	public String getEditor() {
		return Editor;
	}
	public String getEmail() {
		return Email;
	}
	public String getIntegral() {
		return Integral;
	}
	public String getIsDelete() {
		return IsDelete;
	}
	public String getLastLoginOn() {
		return LastLoginOn;
	}
	public String getLoginName() {
		return LoginName;
	}
	public String getLoginPass() {
		return LoginPass;
	}
	public String getNickName() {
		return NickName;
	}
	public String getPayUserName() {
		return PayUserName;
	}
	public String getPhone() {
		return Phone;
	}
	public String getRefId() {
		return RefId;
	}
	public String getUpdatedOn() {
		return UpdatedOn;
	}
	public String getUserEmail() {
		return UserEmail;
	}
	public String getUserFrom() {
		return UserFrom;
	}
	public String getUserGroupId() {
		return UserGroupId;
	}
	public String getUserId() {
		return UserId;
	}
	public String getUserLevelId() {
		return UserLevelId;
	}
	public String getUserPic() {
		return UserPic;
	}
	public String getUserSex() {
		return UserSex;
	}
	public String getUserTel() {
		return UserTel;
	}
	public String getVCode() {
		return VCode;
	}
	public String getValidateForEmail() {
		return ValidateForEmail;
	}
	public String getValidateForTel() {
		return ValidateForTel;
	}
	/**
	 * Setters keep the given reference as is, so null is accepted and later returned by the
	 * matching getter. No this prefix is needed because each lower-case parameter name differs
	 * from its upper-case field.
	 */
	public void setCreatedOn(String createdOn) {
		CreatedOn = createdOn;
	}
	public void setEditor(String editor) {
		Editor = editor;
	}
	public void setEmail(String email) {
		Email = email;
	}
	public void setIntegral(String integral) {
		Integral = integral;
	}
	public void setIsDelete(String isDelete) {
		IsDelete = isDelete;
	}
	public void setLastLoginOn(String lastLoginOn) {
		LastLoginOn = lastLoginOn;
	}
	public void setLoginName(String loginName) {
		LoginName = loginName;
	}
	public void setLoginPass(String loginPass) {
		LoginPass = loginPass;
	}
	public void setNickName(String nickName) {
		NickName = nickName;
	}
	public void setPayUserName(String payUserName) {
		PayUserName = payUserName;
	}
	public void setPhone(String phone) {
		Phone = phone;
	}
	public void setRefId(String refId) {
		RefId = refId;
	}
	public void setUpdatedOn(String updatedOn) {
		UpdatedOn = updatedOn;
	}
	public void setUserEmail(String userEmail) {
		UserEmail = userEmail;
	}
	public void setUserFrom(String userFrom) {
		UserFrom = userFrom;
	}
	public void setUserGroupId(String userGroupId) {
		UserGroupId = userGroupId;
	}
	public void setUserId(String userId) {
		UserId = userId;
	}
	public void setUserLevelId(String userLevelId) {
		UserLevelId = userLevelId;
	}
	public void setUserPic(String userPic) {
		UserPic = userPic;
	}
	public void setUserSex(String userSex) {
		UserSex = userSex;
	}
	public void setUserTel(String userTel) {
		UserTel = userTel;
	}
	public void setVCode(String vCode) {
		VCode = vCode;
	}
	public void setValidateForEmail(String validateForEmail) {
		ValidateForEmail = validateForEmail;
	}
	public void setValidateForTel(String validateForTel) {
		ValidateForTel = validateForTel;
	}

}
