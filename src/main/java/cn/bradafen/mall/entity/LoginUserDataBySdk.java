/*
 * Holds a user profile as a mutable, serializable bean with plain accessors; unlike the other
 * fields, Id is a long and AuthStatus and Status are ints.
 */
package cn.bradafen.mall.entity;

import java.io.Serializable;

/**
 * With no declared serialVersionUID, the computed one changes whenever the field list changes,
 * which breaks reading older serialized copies.
 */
public class LoginUserDataBySdk implements Serializable {
	
	private String AddTime;
	/**
	 * AuthStatus and Status are primitive ints, so an instance that was never given them reports
	 * 0, which cannot be told apart from an explicit 0. Their setters also cannot take null.
	 */
	private int AuthStatus;
	private String Avatar;
	private String Email;
	private String Gender;
	/**
	 * Id is a primitive long and reads as 0 until setId is called.
	 */
	private long Id;
	private String Name;
	private String Nick;
	private String PhoneNo;
	private String PsonCustomId;
	private int Status;
	private String UniqueId;

	public String getAddTime() {
		return AddTime;
	}

	public int getAuthStatus() {
		return AuthStatus;
	}

	public String getAvatar() {
		return Avatar;
	}

	public String getEmail() {
		return Email;
	}

	public String getGender() {
		return Gender;
	}

	public long getId() {
		return Id;
	}

	public String getName() {
		return Name;
	}

	public String getNick() {
		return Nick;
	}

	public String getPhoneNo() {
		return PhoneNo;
	}

	public String getPsonCustomId() {
		return PsonCustomId;
	}

	public int getStatus() {
		return Status;
	}

	public String getUniqueId() {
		return UniqueId;
	}

	public void setAddTime(String addTime) {
		AddTime = addTime;
	}

	public void setAuthStatus(int authStatus) {
		AuthStatus = authStatus;
	}

	public void setAvatar(String avatar) {
		Avatar = avatar;
	}

	public void setEmail(String email) {
		Email = email;
	}

	public void setGender(String gender) {
		Gender = gender;
	}

	public void setId(long id) {
		Id = id;
	}

	public void setName(String name) {
		Name = name;
	}

	public void setNick(String nick) {
		Nick = nick;
	}

	public void setPhoneNo(String phoneNo) {
		PhoneNo = phoneNo;
	}

	public void setPsonCustomId(String psonCustomId) {
		PsonCustomId = psonCustomId;
	}

	public void setStatus(int status) {
		Status = status;
	}

	public void setUniqueId(String uniqueId) {
		UniqueId = uniqueId;
	}

}
