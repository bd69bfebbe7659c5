/*
 * Serializable holder for one bank card's binding, limit and display details. The fields are read
 * through plain getters, but only four of them (cardNo, isSupport, isSelect and supportExplain)
 * have setters here. The rest take their values by means outside these methods, such as
 * deserialization.
 */
package com.bratenix.paysdk.response.entity;

import java.io.Serializable;

public class CardInfos implements Serializable {

    /**
     * Fixed serialization id, so card objects serialized before a field change can still be read
     * back; changing this value makes those older serialized forms fail to deserialize.
     */
    private static final long serialVersionUID = -3548967807483700746L;
    /**
     * 一卡通绑定号
     */
    private String bankNo;
    /**
     * 卡号
     */
    private String cardNo;
    /**
     * 手机号
     */
    private String mobile;
    /**
     * 有效期
     */
    private String expireDate;
    /**
     * 日交易额
     */
    private String merDayAmount;
    /**
     * 单笔交易额
     */
    private String perCardAmount;
    /**
     * 单卡限额
     */
    private String cardDayAmount;
    /**
     * 单卡限次
     */
    private String cardDayCount;
    /**
     * 银行名称
     */
    private String bankName;
    /**
     * 图片路径
     */
    private String iconURL;
    /**
     * 卡种类型 0 储蓄卡  1 信用卡
     */
    private String cardType;
    /**
     * 会话Id
     */
    private String cacheId;
    /**
     * 传输标识
     */
    private String tractId;
    /**
     * trans_fields
     */
    private String transFields;
    /**
     * 是否选中
     */
    private boolean isSelect;
    /**
     * 是否支持
     */
    private int isSupport;
    /**
     * sentFields
     */
    private String sentFields;
    /**
     * 限额说明
     */
    private String limitsDes;
    /**
     * 账户类型
     */
    private String accountType;
    /**
     * 默认账户
     */
    private int defAccount;
    /**
     * 移动支付不支持提示文案的字段
     */
    private String supportExplain;


    /**
     * Returned as a raw String; no account-type values are checked or mapped in this class.
     */
    public String getAccountType() {
        return accountType;
    }

    public String getBankName() {
        return bankName;
    }

    public String getBankNo() {
        return bankNo;
    }
    public String getCacheId() {
        return cacheId;
    }

    /**
     * The limit and amount values are kept as Strings, so callers must parse them before any
     * comparison or arithmetic.
     */
    public String getCardDayAmount() {
        return cardDayAmount;
    }

    public String getCardDayCount() {
        return cardDayCount;
    }

    public String getCardNo() {
        return cardNo;
    }

    public String getCardType() {
        return cardType;
    }

    /**
     * defAccount is an int rather than a boolean, so the default-account flag is whatever numeric
     * code was stored; it is 0 when never set.
     */
    public int getDefAccount() {
        return this.defAccount;
    }

    public String getExpireDate() {
        return expireDate;
    }

    public String getIconURL() {
        return iconURL;
    }

    /**
     * isSupport is an int code with no mapping here; it stays 0 until setIsSupport is called.
     */
    public int getIsSupport() {
        return this.isSupport;
    }

    public String getLimitsDes() {
        return limitsDes;
    }

    public String getMerDayAmount() {
        return merDayAmount;
    }

    public String getMobile() {
        return mobile;
    }

    public String getPerCardAmount() {
        return perCardAmount;
    }

    public String getSentFields() {
        return sentFields;
    }

    public String getSupportExplain() {
        return supportExplain;
    }

    public String getTractId() {
        return tractId;
    }

    public String getTransFields() {
        return transFields;
    }

    /**
     * The boolean field is named isSelect, so the accessor pair is isSelect()/setSelect(), which
     * gives a bean property called "select".
     */
    public boolean isSelect() {
        return isSelect;
    }

    public void setCardNo(String cardNo) {
        this.cardNo = cardNo;
    }

    public void setIsSupport(int isSupport) {
        this.isSupport = isSupport;
    }

    /**
     * Selection is the only UI-style state with a setter, letting callers toggle a card on and off
     * without touching the card data.
     */
    public void setSelect(boolean select) {
        this.isSelect = select;
    }

    public void setSupportExplain(String supportExplain) {
        this.supportExplain = supportExplain;
    }
}
