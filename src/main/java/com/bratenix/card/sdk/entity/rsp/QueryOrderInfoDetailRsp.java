/*
 * Response with the full detail of one order: number, status, trade and payment dates, card face
 * and count, cost, recommender mobile and the invoice type, title, content, number and email.
 * Apart from status and getCardInfosWay, every value is a read-only string.
 */
package com.bratenix.card.sdk.entity.rsp;

public class QueryOrderInfoDetailRsp extends ResponseBaseEntity {

    private static final long serialVersionUID = 1L;
    private String orderNo;
    /**
     * status is an int here, so a missing value reads 0 just like a real 0.
     */
    private int status;
    private String tradeDate;
    private String paySuccessDate;
    private String cardFace;
    private String cardNum;
    private String orderCost;
    private String recommenderMobile;
    private String invoiceType;
    private String invoiceTitle;
    private String invoiceContent;
    private String invoiceNumber;
    private String invoiceEmail;
    /**
     * Also an int defaulting to 0; its getter repeats the prefix as getGetCardInfosWay.
     */
    private int getCardInfosWay;

    public String getOrderNo() {
        return orderNo;
    }

    public int getStatus() {
        return status;
    }

    public String getTradeDate() {
        return tradeDate;
    }

    public String getPaySuccessDate() {
        return paySuccessDate;
    }

    public String getCardFace() {
        return cardFace;
    }

    public String getCardNum() {
        return cardNum;
    }

    public String getOrderCost() {
        return orderCost;
    }

    public String getRecommenderMobile() {
        return recommenderMobile;
    }

    public String getInvoiceType() {
        return invoiceType;
    }

    public String getInvoiceTitle() {
        return invoiceTitle;
    }

    public String getInvoiceContent() {
        return invoiceContent;
    }

    public String getInvoiceNumber() {
        return invoiceNumber;
    }

    public String getInvoiceEmail() {
        return invoiceEmail;
    }

    public int getGetCardInfosWay() {
        return getCardInfosWay;
    }

}
