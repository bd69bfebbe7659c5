/*
 * Holds one merchant account record as plain text values. Every one of its twenty-seven fields is
 * a String, so ids, flags, times and money amounts arrive and leave unparsed, and any number or
 * date conversion is left to the caller. Each field has a getter that returns it and a setter that
 * overwrites it, with no checks, defaults or shared state, so a new instance has every field null
 * until it is set. The class implements Serializable so an instance can be written out whole.
 * Fields have no access modifier, so other classes in this package can read them directly.
 */
package cn.bradafen.mall.entity;

import java.io.Serializable;

/**
 * 功能描述: 获取商户Id返回entity
 *
 */
public class CardStoreAccountMemberIdResponce implements Serializable {
    /**
     * Field names start with a capital letter, so most setters below can assign them without
     * this., because the lowercase parameter never shadows them.
     */
    String Id;//商户Id
    String AccountId;
    String Name;
    String Type;
    String LinkMan;
    String Telephone;
    String QQ;
    String Email;
    String Contact;
    String LoginId;
    String Pass;
    /**
     * IsAdmin, State and IsDelete are flags held as text and never parsed here, so comparing them
     * needs the exact string the source supplied.
     */
    String IsAdmin;
    String State;
    /**
     * AddDate, UpdateTime, StartTime and EndTime are time values kept as unparsed Strings, so
     * their format is whatever the producer sent.
     */
    String AddDate;
    String UpdateTime;
    String IsDelete;
    String StartTime;
    String EndTime;
    /**
     * Balance and the Balance-prefixed fields below hold amounts and settings as Strings;
     * arithmetic needs parsing first, and a null or empty value passes through unchanged.
     */
    String Balance;
    String Summary;
    String BalanceModel;
    String BalanceModelType;
    String BalanceDuration;
    String BalanceModelVal;
    String BalanceAmount;
    String PostFreeBalance;
    String Editor;

    public String getId() {
        return Id;
    }

    public void setId(String id) {
        Id = id;
    }

    public String getAccountId() {
        return AccountId;
    }

    public void setAccountId(String accountId) {
        AccountId = accountId;
    }

    public String getName() {
        return Name;
    }

    public void setName(String name) {
        Name = name;
    }

    public String getType() {
        return Type;
    }

    public void setType(String type) {
        Type = type;
    }

    public String getLinkMan() {
        return LinkMan;
    }

    public void setLinkMan(String linkMan) {
        LinkMan = linkMan;
    }

    public String getTelephone() {
        return Telephone;
    }

    public void setTelephone(String telephone) {
        Telephone = telephone;
    }

    public String getQQ() {
        return QQ;
    }

    /**
     * The parameter has the same name as the field, so this. is required here; writing QQ = QQ
     * would assign the parameter to itself and leave the field null.
     */
    public void setQQ(String QQ) {
        this.QQ = QQ;
    }

    public String getEmail() {
        return Email;
    }

    public void setEmail(String email) {
        Email = email;
    }

    public String getContact() {
        return Contact;
    }

    public void setContact(String contact) {
        Contact = contact;
    }

    public String getLoginId() {
        return LoginId;
    }

    public void setLoginId(String loginId) {
        LoginId = loginId;
    }

    public String getPass() {
        return Pass;
    }

    public void setPass(String pass) {
        Pass = pass;
    }

    public String getIsAdmin() {
        return IsAdmin;
    }

    public void setIsAdmin(String isAdmin) {
        IsAdmin = isAdmin;
    }

    public String getState() {
        return State;
    }

    public void setState(String state) {
        State = state;
    }

    public String getAddDate() {
        return AddDate;
    }

    public void setAddDate(String addDate) {
        AddDate = addDate;
    }

    public String getUpdateTime() {
        return UpdateTime;
    }

    public void setUpdateTime(String updateTime) {
        UpdateTime = updateTime;
    }

    public String getIsDelete() {
        return IsDelete;
    }

    public void setIsDelete(String isDelete) {
        IsDelete = isDelete;
    }

    public String getStartTime() {
        return StartTime;
    }

    public void setStartTime(String startTime) {
        StartTime = startTime;
    }

    public String getEndTime() {
        return EndTime;
    }

    public void setEndTime(String endTime) {
        EndTime = endTime;
    }

    public String getBalance() {
        return Balance;
    }

    public void setBalance(String balance) {
        Balance = balance;
    }

    public String getSummary() {
        return Summary;
    }

    public void setSummary(String summary) {
        Summary = summary;
    }

    public String getBalanceModel() {
        return BalanceModel;
    }

    public void setBalanceModel(String balanceModel) {
        BalanceModel = balanceModel;
    }

    public String getBalanceModelType() {
        return BalanceModelType;
    }

    public void setBalanceModelType(String balanceModelType) {
        BalanceModelType = balanceModelType;
    }

    public String getBalanceDuration() {
        return BalanceDuration;
    }

    public void setBalanceDuration(String balanceDuration) {
        BalanceDuration = balanceDuration;
    }

    public String getBalanceModelVal() {
        return BalanceModelVal;
    }

    public void setBalanceModelVal(String balanceModelVal) {
        BalanceModelVal = balanceModelVal;
    }

    public String getBalanceAmount() {
        return BalanceAmount;
    }

    public void setBalanceAmount(String balanceAmount) {
        BalanceAmount = balanceAmount;
    }

    public String getPostFreeBalance() {
        return PostFreeBalance;
    }

    public void setPostFreeBalance(String postFreeBalance) {
        PostFreeBalance = postFreeBalance;
    }

    public String getEditor() {
        return Editor;
    }

    public void setEditor(String editor) {
        Editor = editor;
    }
}
