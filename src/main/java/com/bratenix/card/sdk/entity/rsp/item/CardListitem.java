/*
 * Describes one card in a card list: identity and display data (number, image URLs, name, BIN,
 * face number, bank), a text balance, a prompt message and several independent flags. Every
 * accessor only reads or writes its own field, with no validation and no linkage between fields.
 * Until set, booleans read false and strings read null. Two values, select and Zhankai, are only
 * changed through their setters like the rest.
 */
package com.bratenix.card.sdk.entity.rsp.item;

import java.io.Serializable;

public class CardListitem implements Serializable {
    /**
     * The capitalised name is used as it stands; isZhankai and setZhankai read and write it, and
     * toString prints it as Zhankai.
     */
    private boolean Zhankai;
    private   String cardNo;//卡号
    private   String cardFrontImp;//卡正面图
    private   String cardBackImp; //卡背面图
    private   String cardSmallImp; //卡面小图
    /**
     * The balance is stored as text, so no number format or rounding is applied here; callers must
     * parse it before doing arithmetic.
     */
    private   String balance;//余额
    private   boolean ownCard;//自有卡
    private   boolean defaultCard; //默认卡
    private   String cardType; //卡种类型
    /**
     * This flag is separate from registerName; setting one never changes the other, and only this
     * one appears in toString.
     */
    private   boolean registerNameCard; //实名卡
    private   boolean virtualCard; // 是否虚拟卡
    /**
     * This boolean's accessors use the getIsSupportEquity/setIsSupportEquity form rather than an
     * is-prefixed getter. It is unrelated to the String field isCardEquity.
     */
    private   boolean isSupportEquity;
    private   String  cardBin; //卡BIN
    private   String  cardName; //卡名称
    private   String  cardFace; //卡面号
    private   String  promptMsg; //友好提示
    /**
     * This value is held as a String, not a boolean, so it carries whatever text the response
     * holds and must be compared as text.
     */
    private   String isCardEquity;//是否支持 微信卡券
    private   String  bankName;//所属行
    private   String  fukaVipRemark;
    /**
     * This flag is independent of registerNameCard and is not printed by toString.
     */
    private   boolean registerName;//是否是实名卡
    /**
     * The status is kept as raw text; nothing here checks or maps its values.
     */
    private   String  suportStatus;    //会员手机充载标识

    /**
     * It defaults to false on construction, changes only through setSelect and is not part of
     * toString.
     */
    private   boolean  select;//是否选中

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    public String getBalance() {
        return balance;
    }

    public String getBankName() {
        return bankName;
    }

    public String getCardBackImp() {
        return cardBackImp;
    }

    public String getCardBin() {
        return cardBin;
    }

    public String getCardFace() {
        return cardFace;
    }

    public String getCardFrontImp() {
        return cardFrontImp;
    }

    public String getCardName() {
        return cardName;
    }

    public String getCardNo() {
        return cardNo;
    }

    public String getCardSmallImp() {
        return cardSmallImp;
    }

    public String getCardType() {
        return cardType;
    }

    public String getFukaVipRemark() {
        return fukaVipRemark;
    }

    public String getIsCardEquity() {
        return isCardEquity;
    }

    public boolean getIsSupportEquity() {
        return isSupportEquity;
    }

    public String getPromptMsg() {
        return promptMsg;
    }

    public String getSuportStatus() {
        return suportStatus;
    }

    public boolean isDefaultCard() {
        return defaultCard;
    }

    public boolean isOwnCard() {
        return ownCard;
    }

    public boolean isRegisterName() {
        return registerName;
    }

    public boolean isRegisterNameCard() {
        return registerNameCard;
    }

    public boolean isVirtualCard() {
        return virtualCard;
    }

    public boolean isZhankai() {
        return Zhankai;
    }

    public void setBalance(String balance) {
        this.balance = balance;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public void setCardBackImp(String cardBackImp) {
        this.cardBackImp = cardBackImp;
    }

    public void setCardBin(String cardBin) {
        this.cardBin = cardBin;
    }

    public void setCardFace(String cardFace) {
        this.cardFace = cardFace;
    }

    public void setCardFrontImp(String cardFrontImp) {
        this.cardFrontImp = cardFrontImp;
    }

    public void setCardName(String cardName) {
        this.cardName = cardName;
    }

    public void setCardNo(String cardNo) {
        this.cardNo = cardNo;
    }

    public void setCardSmallImp(String cardSmallImp) {
        this.cardSmallImp = cardSmallImp;
    }

    public void setCardType(String cardType) {
        this.cardType = cardType;
    }

    public void setDefaultCard(boolean defaultCard) {
        this.defaultCard = defaultCard;
    }

    public void setFukaVipRemark(String fukaVipRemark) {
        this.fukaVipRemark = fukaVipRemark;
    }

    public void setIsCardEquity(String isCardEquity) {
        this.isCardEquity = isCardEquity;
    }

    public void setIsSupportEquity(boolean isSupportEquity) {
        this.isSupportEquity = isSupportEquity;
    }

    public void setOwnCard(boolean ownCard) {
        this.ownCard = ownCard;
    }

    public void setPromptMsg(String promptMsg) {
        this.promptMsg = promptMsg;
    }

    public void setRegisterName(boolean registerName) {
        this.registerName = registerName;
    }

    public void setRegisterNameCard(boolean registerNameCard) {
        this.registerNameCard = registerNameCard;
    }

    public void setSuportStatus(String suportStatus) {
        this.suportStatus = suportStatus;
    }

    public void setVirtualCard(boolean virtualCard) {
        this.virtualCard = virtualCard;
    }

    /**
     * The parameter differs from the field only in letter case, so the assignment needs no this
     * qualifier.
     */
    public void setZhankai(boolean zhankai) {
        Zhankai = zhankai;
    }

    @Override
    public String toString() {
        // The output is labelled FuKa and covers cardNo, the three image URLs, balance, the four
        // flags ownCard, defaultCard, registerNameCard and virtualCard, then Zhankai, cardType,
        // cardBin and cardName. It leaves out select, isSupportEquity, cardFace, promptMsg,
        // isCardEquity, bankName, fukaVipRemark, registerName and suportStatus.
        return "FuKa{" +
                "cardNo='" + cardNo + '\'' +
                ", cardFrontImp='" + cardFrontImp + '\'' +
                ", cardBackImp='" + cardBackImp + '\'' +
                ", cardSmallImp='" + cardSmallImp + '\'' +
                ", balance='" + balance + '\'' +
                ", ownCard=" + ownCard +
                ", defaultCard=" + defaultCard +
                ", registerNameCard=" + registerNameCard +
                ", virtualCard=" + virtualCard +
                ", Zhankai=" + Zhankai +
                ", cardType='" + cardType + '\'' +
                ", cardBin='" + cardBin + '\'' +
                ", cardName='" + cardName + '\'' +
                '}';
    }

}
