/*
 * Carries one travel-card product order as thirteen text fields, built either from a
 * CardStoreTravelResponce plus the buyer's details or from ready-made strings. Every constructor
 * chains through this(...) down to the thirteen-argument one, which is the only place the fields
 * are first assigned. Optional values that a constructor does not take arrive there as empty
 * strings. The setters can change any field afterwards, and toString turns the current state into
 * JSON with Gson, so the field names become the JSON keys.
 */
package cn.bradafen.mall.entity;

import com.google.gson.Gson;

import java.io.Serializable;

public class CardStoreTravelOrderRequest implements Serializable{
	
	/**
	 * Copies id, type, both names and both prices out of the response with String.valueOf, so an
	 * int SalePrice of 1500 becomes "1500" and a null NameShort becomes the text "null". A null
	 * responce throws NullPointerException before any field is set.
	 */
	public CardStoreTravelOrderRequest(CardStoreTravelResponce responce,
			String userid,String phone,String fuelCardNo)
	{
		this(userid, phone,  String.valueOf(responce.getId()),
						 String.valueOf(responce.getType()), String.valueOf(responce.getNameShort()),
						 String.valueOf(responce.getNameFull()), String.valueOf(responce.getSalePrice()), 
						 String.valueOf(responce.getCostPrice()), fuelCardNo);
	}
	public CardStoreTravelOrderRequest(CardStoreTravelResponce responce,
			String userid,String phone,String fuelCardNo,String ysCardNo)
	{
		this(userid, phone,  String.valueOf(responce.getId()),
						 String.valueOf(responce.getType()), String.valueOf(responce.getNameShort()),
						 String.valueOf(responce.getNameFull()), String.valueOf(responce.getSalePrice()), 
						 String.valueOf(responce.getCostPrice()), fuelCardNo,ysCardNo);
	}
	
	/**
	 * Fills the card number and the ETC name and phone, but passes "" for the email, so
	 * EmailAddress is empty rather than null.
	 */
	public CardStoreTravelOrderRequest(CardStoreTravelResponce responce,
			String userid,String phone,String fuelCardNo,String ysCardNo,String etcName,String etcPhone) {
		this(userid, phone,  String.valueOf(responce.getId()),
				 String.valueOf(responce.getType()), String.valueOf(responce.getNameShort()),
				 String.valueOf(responce.getNameFull()), String.valueOf(responce.getSalePrice()), 
				 String.valueOf(responce.getCostPrice()), fuelCardNo,ysCardNo,"",etcName,etcPhone);
	}
	public CardStoreTravelOrderRequest(CardStoreTravelResponce responce,
			String userid,String phone,String fuelCardNo,String ysCardNo,String email,String etcName,String etcPhone) {
		this(userid, phone,  String.valueOf(responce.getId()),
				 String.valueOf(responce.getType()), String.valueOf(responce.getNameShort()),
				 String.valueOf(responce.getNameFull()), String.valueOf(responce.getSalePrice()), 
				 String.valueOf(responce.getCostPrice()), fuelCardNo,ysCardNo,email,etcName,etcPhone);
	}

	/**
	 * Takes every product value already as text and stores it unchanged; EtcCardNo, EmailAddress,
	 * EtcName and EtcPhone all become "".
	 */
	public CardStoreTravelOrderRequest( String userid,String phone,String pid,
			String ptype,String shortN,String fullN,
			String salePrice,String costPrice,String fuelCardNo)
	{
		this(userid,phone,pid,ptype,shortN,fullN,salePrice,costPrice,fuelCardNo,"","","","");
	}
	public CardStoreTravelOrderRequest( String userid,String phone,String pid,
			String ptype,String shortN,String fullN,
			String salePrice,String costPrice,String fuelCardNo,String email)
	{
		this(userid,phone,pid,ptype,shortN,fullN,salePrice,costPrice,fuelCardNo,"",email,"","");
	}
	
	/**
	 * Assigns each field straight from its parameter with no checks or trimming, so a null
	 * argument is stored as null. The ysCardNo parameter fills EtcCardNo, and etcName comes before
	 * etcPhone in the parameter list, so callers must keep that order.
	 */
	public CardStoreTravelOrderRequest(String userid,String phone,String pid,
			String ptype,String shortN,String fullN,String salePrice,String costPrice,
            String fuelCardNo,String ysCardNo,String email,String etcName,String etcPhone)
	{
		super();
		UserId = userid;
		UserPhoneNo = phone;
		ProductId = pid;
		ProductType = ptype;
		NameShort = shortN;
		NameFull = fullN;
		SalePrice = salePrice;
		CostPrice = costPrice;
		FuelCardNo = fuelCardNo;
		EtcCardNo = ysCardNo;
		EmailAddress = email;
		EtcPhone = etcPhone;
		EtcName = etcName;
	}

	/**
	 * These fields are package-private and start with a capital letter; Gson uses the names as
	 * they stand for the keys in toString, so renaming a field changes the JSON produced.
	 */
	String UserId;
	String UserPhoneNo;
	String ProductId;
	String ProductType;
	String NameShort;
	String NameFull;
	String SalePrice;
	String CostPrice;
	String FuelCardNo;
	String EtcCardNo;
	String EmailAddress;
	String EtcPhone;
	String EtcName;
	public String getCostPrice() {
		return CostPrice;
	}
	public String getEmailAddress() {
		return EmailAddress;
	}
	public String getEtcCardNo() {
		return EtcCardNo;
	}
	public String getEtcName() {
		return EtcName;
	}
	public String getEtcPhone() {
		return EtcPhone;
	}
	public String getFuelCardNo() {
		return FuelCardNo;
	}
	public String getNameFull() {
		return NameFull;
	}
	public String getNameShort() {
		return NameShort;
	}
	public String getProductId() {
		return ProductId;
	}
	public String getProductType() {
		return ProductType;
	}
	public String getSalePrice() {
		return SalePrice;
	}
	public String getUserId() {
		return UserId;
	}
	public String getUserPhoneNo() {
		return UserPhoneNo;
	}
	public void setCostPrice(String costPrice) {
		CostPrice = costPrice;
	}
	public void setEmailAddress(String emailAddress) {
		EmailAddress = emailAddress;
	}
	public void setEtcCardNo(String etcCardNo) {
		EtcCardNo = etcCardNo;
	}
	public void setEtcName(String etcName) {
		EtcName = etcName;
	}
	public void setEtcPhone(String etcPhone) {
		EtcPhone = etcPhone;
	}
	public void setFuelCardNo(String fuelCardNo) {
		FuelCardNo = fuelCardNo;
	}
	public void setNameFull(String nameFull) {
		NameFull = nameFull;
	}
	public void setNameShort(String nameShort) {
		NameShort = nameShort;
	}
	public void setProductId(String productId) {
		ProductId = productId;
	}
	public void setProductType(String productType) {
		ProductType = productType;
	}
	public void setSalePrice(String salePrice) {
		SalePrice = salePrice;
	}
	public void setUserId(String userId) {
		UserId = userId;
	}
	public void setUserPhoneNo(String userPhoneNo) {
		UserPhoneNo = userPhoneNo;
	}
	
	@Override
	public String toString() {
		// A new Gson with default settings is made on each call, and by default it leaves out null
		// fields, so a field holding "" appears with an empty value while a null one is missing.
		Gson gson = new Gson();
		return gson.toJson(this);
	}
}
