/*
 * Response entity describing a user's payment account and identity profile: names, ID numbers and
 * images, address parts with separate value fields for city, province and profession, auth and
 * face-auth levels, expiry data and status strings. Most members are plain accessors, but
 * isComplete derives its result from five of the fields and caches it in the isComplete field, so
 * that method and setComplete share that state. No toString is declared.
 */
package com.bratenix.paysdk.response;

import android.text.TextUtils;

import com.bratenix.card.sdk.entity.rsp.ResponseBaseEntity;

public class UserManagerPayStatusRsp extends ResponseBaseEntity {
    /**
     * Fixed serialization version for this class.
     */
    private static final long serialVersionUID = 1L;
    private String address;
    /**
     * Kept as an int here, while payAuthLevel is a separate String field; neither is computed from
     * the other.
     */
    private int authLevel;
    private String authName;
    private String birthday;
    private String city;
    /**
     * Paired with city; isComplete tests cityValue, not city, so a filled city with an empty
     * cityValue still counts as incomplete.
     */
    private String cityValue;
    /**
     * Read through isComingExp and written through setComingExp; as a primitive, it is false until
     * set.
     */
    private boolean comingExp;
    private String detailAddress;
    private String effectivedays;
    private String expirationDate;
    /**
     * Primitive int that stays 0 when the response never sets it.
     */
    private int faceAuth;
    private String gender;
    private String idCardImgA;
    private String idCardImgB;
    private String idCardNo;
    private String idNo;
    /**
     * Holds the last result of isComplete() or the last value passed to setComplete, whichever ran
     * later; no getter returns it directly, because isComplete() recomputes and overwrites it on
     * each call.
     */
    private boolean isComplete;
    private String mobileNum;
    private String msgExt;
    private String nationality;
    private String nickName;
    /**
     * Primitive int, 0 unless set.
     */
    private int ocrRemark;
    /**
     * A String status, not a boolean; this class does not interpret it.
     */
    private String openPaymentStatus;
    private String payAuthLevel;
    private String personCustomId;
    private String profession;
    /**
     * isComplete checks professionValue rather than profession.
     */
    private String professionValue;
    private String province;
    private String provinceValue;
    private String userId;

    public String getAddress() {
        return this.address;
    }

    public int getAuthLevel() {
        return this.authLevel;
    }

    public String getAuthName() {
        return this.authName;
    }

    public String getBirthday() {
        return this.birthday;
    }

    public String getCity() {
        return this.city;
    }

    public String getCityValue() {
        return this.cityValue;
    }

    public String getDetailAddress() {
        return this.detailAddress;
    }

    public String getEffectivedays() {
        return this.effectivedays;
    }

    public String getExpirationDate() {
        return this.expirationDate;
    }

    public int getFaceAuth() {
        return this.faceAuth;
    }

    public String getGender() {
        return this.gender;
    }

    public String getIdCardImgA() {
        return this.idCardImgA;
    }

    public String getIdCardImgB() {
        return this.idCardImgB;
    }

    public String getIdCardNo() {
        return this.idCardNo;
    }

    public String getIdNo() {
        return this.idNo;
    }

    public String getMobileNum() {
        return this.mobileNum;
    }

    public String getMsgExt() {
        return this.msgExt;
    }

    public String getNationality() {
        return this.nationality;
    }

    public String getNickName() {
        return this.nickName;
    }

    public int getOcrRemark() {
        return this.ocrRemark;
    }

    public String getOpenPaymentStatus() {
        return this.openPaymentStatus;
    }

    public String getPayAuthLevel() {
        return this.payAuthLevel;
    }

    public String getPersonCustomId() {
        return this.personCustomId;
    }

    public String getProfession() {
        return this.profession;
    }

    public String getProfessionValue() {
        return this.professionValue;
    }

    public String getProvince() {
        return this.province;
    }

    public String getProvinceValue() {
        return this.provinceValue;
    }

    public String getUserId() {
        return this.userId;
    }

    public boolean isComingExp() {
        return this.comingExp;
    }

    public boolean isComplete() {
        // Returns true only when gender, nationality, expirationDate, cityValue and
        // professionValue are all non-empty, since TextUtils.isEmpty treats null and zero-length
        // strings alike. For example, with gender, nationality, expirationDate and cityValue
        // filled but professionValue equal to "", the condition fails and the method returns
        // false. A single space is not empty, so " " counts as filled.
        boolean complete = false;
        if (!TextUtils.isEmpty(this.gender) && !TextUtils.isEmpty(this.nationality) && !TextUtils.isEmpty(this.expirationDate) && !TextUtils.isEmpty(this.cityValue) && !TextUtils.isEmpty(this.professionValue)) {
            complete = true;
        }
        // Writes the computed value back, replacing anything setComplete stored before, so calling
        // this method changes object state.
        this.isComplete = complete;
        return complete;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setAuthLevel(int authLevel) {
        this.authLevel = authLevel;
    }

    public void setAuthName(String authName) {
        this.authName = authName;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setCityValue(String cityValue) {
        this.cityValue = cityValue;
    }

    public void setComingExp(boolean comingExp) {
        this.comingExp = comingExp;
    }

    /**
     * Stores into the same field that isComplete() overwrites, so the value set here is lost on
     * the next isComplete() call and is never returned by it.
     */
    public void setComplete(boolean complete) {
        this.isComplete = complete;
    }

    public void setDetailAddress(String detailAddress) {
        this.detailAddress = detailAddress;
    }

    public void setEffectivedays(String effectivedays) {
        this.effectivedays = effectivedays;
    }

    public void setExpirationDate(String expirationDate) {
        this.expirationDate = expirationDate;
    }

    public void setFaceAuth(int faceAuth) {
        this.faceAuth = faceAuth;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public void setIdCardImgA(String idCardImgA) {
        this.idCardImgA = idCardImgA;
    }

    public void setIdCardImgB(String idCardImgB) {
        this.idCardImgB = idCardImgB;
    }

    public void setIdCardNo(String idCardNo) {
        this.idCardNo = idCardNo;
    }

    public void setIdNo(String idNo) {
        this.idNo = idNo;
    }

    public void setMobileNum(String mobileNum) {
        this.mobileNum = mobileNum;
    }

    public void setMsgExt(String msgExt) {
        this.msgExt = msgExt;
    }

    public void setNationality(String nationality) {
        this.nationality = nationality;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public void setOcrRemark(int ocrRemark) {
        this.ocrRemark = ocrRemark;
    }

    public void setOpenPaymentStatus(String openPaymentStatus) {
        this.openPaymentStatus = openPaymentStatus;
    }

    public void setPayAuthLevel(String payAuthLevel) {
        this.payAuthLevel = payAuthLevel;
    }

    public void setPersonCustomId(String personCustomId) {
        this.personCustomId = personCustomId;
    }

    public void setProfession(String profession) {
        this.profession = profession;
    }

    public void setProfessionValue(String professionValue) {
        this.professionValue = professionValue;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public void setProvinceValue(String provinceValue) {
        this.provinceValue = provinceValue;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
