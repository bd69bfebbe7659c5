/*
 * Result of a scan action: a card image, card number, balance, an optional password, and a
 * sweepType code that tells which of the outcomes listed on that field occurred.
 */
package com.bratenix.card.sdk.entity.rsp;

/**
 * 扫一扫返回实体
 */

public class SweepRsp extends ResponseBaseEntity {

    private String cardFrontImg;//卡图
    public String cardNo;//卡号
    private String balance;//余额
    private int sweepType;//1:电子开卡成功 2：电子开卡异常 3： 实体卡初始化异常 4 ： 非本公司卡 5：云闪兑商家码  6.云闪兑实体列  7: 未连接上公司吧 8：实体卡初始化成功 9：此卡功能未开放 10：云闪付支付码
    public String password;

    public String getBalance() {
        return balance;
    }

    public String getCardFrontImg() {
        return cardFrontImg;
    }

    public String getCardNo() {
        return cardNo;
    }

    public String getPassword() {
        return password;
    }

    /**
     * Returns 0 when the setter was never called, and 0 is outside the 1 to 10 codes listed on the
     * field.
     */
    public int getSweepType() {
        return sweepType;
    }

    public void setBalance(String balance) {
        this.balance = balance;
    }

    public void setCardFrontImg(String cardFrontImg) {
        this.cardFrontImg = cardFrontImg;
    }

    public void setCardNo(String cardNo) {
        this.cardNo = cardNo;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setSweepType(int sweepType) {
        this.sweepType = sweepType;
    }
}
