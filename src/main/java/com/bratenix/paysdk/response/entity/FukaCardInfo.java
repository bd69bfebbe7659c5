/*
 * Serializable model for one card in a card list, holding ownership flags for risk checks, a
 * balance, a support status, prompt text and a selection flag. Every field has a getter and a
 * setter, and toString prints all instance fields for logging and debugging.
 */
package com.bratenix.paysdk.response.entity;

import java.io.Serializable;

public class FukaCardInfo implements Serializable {
    /**
     * Fixed serialization id, so previously serialized instances stay readable after compatible
     * edits; changing it breaks reading those older forms.
     */
    private static final long serialVersionUID = 9039906782498304454L;
    private String cardNo;//卡号
    private String fukaVipRemark;//会员备注
    /**
     * Starts at -1 instead of Java's default 0, so a card whose balance was never set can be told
     * apart from one whose balance is really zero.
     */
    private int balance = -1;//银行卡余额
    private boolean ownCard;//是否本人卡（用于风控认证）
    private boolean registerNameCard;//是否为当前户名卡（用于风控认证）
    private boolean virtualCard;//是否为虚拟卡
    private boolean defaultCard;//是否为当前默认卡
    //   0可用 1不可用 2 可用，余额不足，
    private String suportStatus;
    private String bankName;// 验证银行卡的名称
    private String promptMsg;// 验证银行卡提示文案
    /**
     * Same naming as CardInfos: the accessors are isSelect()/setSelect(), not getIsSelect.
     */
    private boolean isSelect;

    public int getBalance() {
        return balance;
    }

    public String getBankName() {
        return bankName;
    }

    public String getCardNo() {
        return cardNo;
    }

    public String getFukaVipRemark() {
        return fukaVipRemark;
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

    public boolean isRegisterNameCard() {
        return registerNameCard;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public boolean isVirtualCard() {
        return virtualCard;
    }

    /**
     * No range check: any int is accepted, including -1, which makes the balance look unset again.
     */
    public void setBalance(int balance) {
        this.balance = balance;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public void setCardNo(String cardNo) {
        this.cardNo = cardNo;
    }

    public void setDefaultCard(boolean defaultCard) {
        this.defaultCard = defaultCard;
    }

    public void setFukaVipRemark(String fukaVipRemark) {
        this.fukaVipRemark = fukaVipRemark;
    }

    public void setOwnCard(boolean ownCard) {
        this.ownCard = ownCard;
    }

    public void setPromptMsg(String promptMsg) {
        this.promptMsg = promptMsg;
    }

    public void setRegisterNameCard(boolean registerNameCard) {
        this.registerNameCard = registerNameCard;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    public void setSuportStatus(String suportStatus) {
        this.suportStatus = suportStatus;
    }

    public void setVirtualCard(boolean virtualCard) {
        this.virtualCard = virtualCard;
    }

    /**
     * String fields are wrapped in single quotes and a null one prints as 'null'; balance shows -1
     * when it was never set.
     */
    @Override
    public String toString() {
        return "FukaCardInfo{" +
                "cardNo='" + cardNo + '\'' +
                ", fukaVipRemark='" + fukaVipRemark + '\'' +
                ", balance=" + balance +
                ", ownCard=" + ownCard +
                ", registerNameCard=" + registerNameCard +
                ", virtualCard=" + virtualCard +
                ", defaultCard=" + defaultCard +
                ", suportStatus='" + suportStatus + '\'' +
                ", bankName='" + bankName + '\'' +
                ", promptMsg='" + promptMsg + '\'' +
                ", isSelect=" + isSelect +
                '}';
    }
}
