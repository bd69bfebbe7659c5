/*
 * Holds everything gathered for a card order before it is placed. That covers card style and type,
 * the per-card detail list with count and amounts, invoice and company data, delivery and address
 * choices, pay mode, real-name data and review state. Every method only reads or writes one field,
 * with no checks or copies, so other code gets values exactly as they were set. Unset fields keep
 * Java defaults (null, 0, 0.0, false), except telPosition, which starts at -1. Two setters share
 * the name setRealName, and Java picks one by argument type.
 */
package com.bratenix.card.sdk.entity.req;

import com.bratenix.card.sdk.entity.CardMoneyEntity;
import com.bratenix.card.sdk.entity.CustomerServiceTel;
import com.bratenix.card.sdk.entity.InvoiceEntity;
import com.bratenix.card.sdk.entity.rsp.item.GetComeShopTakeBusinessItem;
import com.bratenix.card.sdk.entity.rsp.item.QueryExpressAddressItem;

import java.io.Serializable;
import java.util.ArrayList;

public class PreToOrderBean implements Serializable {

    /**
     * Declared so Java serialization uses the fixed value 1 instead of one computed from the
     * class's shape.
     */
    private static final long serialVersionUID = 1L;

    private String cardStyle; // 卡样
    private String cardType;// 卡类型 0 实体卡 1 虚拟卡
    /**
     * Card detail entries, kept as the caller's own ArrayList reference, so edits made through
     * getOrderList change this bean's contents too.
     */
    private ArrayList<CardMoneyEntity> orderList; // 卡明细列表
    /**
     * Held as a double, separately from cardMoney and from the String money field; nothing here
     * keeps the three in step, so whoever fills the bean must set each one.
     */
    private double total;// 支付总金额
    private double cardMoney;// 总卡值
    /**
     * Count kept apart from orderList; nothing in this class derives it from the list's size.
     */
    private int zhangshu;// 订单总数
    private String userId; // 当前用户id
    private String money;// 金额
    private InvoiceEntity invoiceBean;//app默认数据
    /**
     * An int code; of its possible values, only 0 and 2 are named in the field note.
     */
    private int isPerson;// ：普通发票为0，专票为2
    private String provinceId;// 省份id
    /**
     * An int position, unlike provinceId and cityId, which are Strings.
     */
    private int cityPosition;// 省市联动的省在表中的ID
    private String cityId;// 城市id
    private String detialAddress;// 详细地址
    private String remark;// 备注
    private String invoiceId; // 发票id
    /**
     * Holds an address id as a String, per its note, not the address text, which lives in
     * detialAddress.
     */
    private String postAddress;// 地址id
    private String postDelivery;// 发货方式
    private String cardHintTxt;// 卡的提示信息
    private String postHintTxt;// 收货方式提示
    private int payMode;// 支付方式
    /**
     * A String flag with the values "1" and "0", separate from the boolean isRealName and from the
     * realName text.
     */
    private String isNeedRealName; // 是否需要实名认证，取卡是否要绑定身份证号 1 需要身份证号，0不需要
    private String realName;// 用户真实姓名
    private int selectInvoiceType;// 选择发票类型
    private String companyName;// 公司名称
    private String qyPhone;// 公司电话
    private String companyAddress;// 公司地址
    private CustomerServiceTel customerServiceTel;//客服电话
    private String checkContent;// 审核失败内容
    private int chooseWayId;// 发票选择的id
    private int checkType;// 判断审核状态
    /**
     * Read by isRealName() and written by setRealName(boolean); it shares the accessor name with
     * the String field realName.
     */
    private boolean isRealName;// 是否实名认证
    private String realNameNum;// 实名认证时的身份证号
    private QueryExpressAddressItem queryExpressAddressItem;//商圈的配送
    /**
     * Starts at -1, not 0 like the other int fields, and getTelPosition returns -1 until
     * setTelPosition is called.
     */
    private int telPosition = -1;//城市经纬度取得--给以默认的数据

    private GetComeShopTakeBusinessItem getDeliverAddress;//到店自提
    /**
     * Read by isNeedCheck() and written by setNeedCheck(boolean), so the setter drops the field's
     * "is" prefix.
     */
    private boolean isNeedCheck; // 是否需要审核(点击保存的时候有编辑过改变这个值)



    public String getRealNameNum() {
		return realNameNum;
	}

	public void setRealNameNum(String realNameNum) {
		this.realNameNum = realNameNum;
	}

	/**
	 * Returns the String name; the boolean real-name flag is read through isRealName instead.
	 */
	public String getRealName() {
        return realName;
    }

    public boolean isRealName() {
        return isRealName;
    }

    /**
     * The boolean overload writes isRealName, not realName. A call such as setRealName(true) lands
     * here, while setRealName("name") goes to the String overload below. A bare null can only
     * match the String version, since boolean is primitive.
     */
    public void setRealName(boolean realName) {
        isRealName = realName;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public String getQyPhone() {
        return qyPhone;
    }

    public void setQyPhone(String qyPhone) {
        this.qyPhone = qyPhone;
    }

    public int getChooseWayId() {
        return chooseWayId;
    }

    public void setChooseWayId(int chooseWayId) {
        this.chooseWayId = chooseWayId;
    }

    public int getSelectInvoiceType() {
        return selectInvoiceType;
    }

    public void setSelectInvoiceType(int selectInvoiceType) {
        this.selectInvoiceType = selectInvoiceType;
    }

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public String getCompanyAddress() {
        return companyAddress;
    }

    public void setCompanyAddress(String companyAddress) {
        this.companyAddress = companyAddress;
    }

    public CustomerServiceTel getCustomerServiceTel() {
        return customerServiceTel;
    }

    public void setCustomerServiceTel(CustomerServiceTel customerServiceTel) {
        this.customerServiceTel = customerServiceTel;
    }

    public String getCheckContent() {
        return checkContent;
    }

    public void setCheckContent(String checkContent) {
        this.checkContent = checkContent;
    }

    public int getCheckType() {
        return checkType;
    }

    public void setCheckType(int checkType) {
        this.checkType = checkType;
    }

    public int getIsPerson() {
        return isPerson;
    }

    public void setIsPerson(int isPerson) {
        this.isPerson = isPerson;
    }

    public String getCardHintTxt() {
        return cardHintTxt;
    }

    public void setCardHintTxt(String cardHintTxt) {
        this.cardHintTxt = cardHintTxt;
    }

    public String getPostHintTxt() {
        return postHintTxt;
    }

    public void setPostHintTxt(String postHintTxt) {
        this.postHintTxt = postHintTxt;
    }

    public String getPostAddress() {
        return postAddress;
    }

    public void setPostAddress(String postAddress) {
        this.postAddress = postAddress;
    }

    public String getPostDelivery() {
        return postDelivery;
    }

    public void setPostDelivery(String postDelivery) {
        this.postDelivery = postDelivery;
    }

    public String getInvoiceId() {
        return invoiceId;
    }

    public void setInvoiceId(String invoiceId) {
        this.invoiceId = invoiceId;
    }

    public String getCityId() {
        return cityId;
    }

    public void setCityId(String cityId) {
        this.cityId = cityId;
    }

    public String getDetialAddress() {
        return detialAddress;
    }

    public void setDetialAddress(String detialAddress) {
        this.detialAddress = detialAddress;
    }

    public int getCityPosition() {
        return cityPosition;
    }

    public void setCityPosition(int cityPosition) {
        this.cityPosition = cityPosition;
    }

    public String getProvinceId() {
        return provinceId;
    }

    public void setProvinceId(String provinceId) {
        this.provinceId = provinceId;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public int getPayMode() {
        return payMode;
    }

    public void setPayMode(int payMode) {
        this.payMode = payMode;
    }

    public InvoiceEntity getInvoiceBean() {
        return invoiceBean;
    }

    public void setInvoiceBean(InvoiceEntity invoiceBean) {
        this.invoiceBean = invoiceBean;
    }

    public String getCardStyle() {
        return cardStyle;
    }

    public void setCardStyle(String cardStyle) {
        this.cardStyle = cardStyle;
    }

    public String getCardType() {
        return cardType;
    }

    public void setCardType(String cardType) {
        this.cardType = cardType;
    }

    /**
     * Returns the stored list itself, not a copy, and null if setOrderList was never called.
     */
    public ArrayList<CardMoneyEntity> getOrderList() {
        return orderList;
    }

    /**
     * Keeps the given reference, so later changes the caller makes to that list show up here.
     */
    public void setOrderList(ArrayList<CardMoneyEntity> orderList) {
        this.orderList = orderList;
    }

    public double getTotal() {
        return total;
    }

    public void setTotal(double total) {
        this.total = total;
    }

    public double getCardMoney() {
        return cardMoney;
    }

    public void setCardMoney(double cardMoney) {
        this.cardMoney = cardMoney;
    }

    public int getZhangshu() {
        return zhangshu;
    }

    public void setZhangshu(int zhangshu) {
        this.zhangshu = zhangshu;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public String getIsNeedRealName() {
        return isNeedRealName;
    }

    public void setIsNeedRealName(String isNeedRealName) {
        this.isNeedRealName = isNeedRealName;
    }

    /************************ queryExpressAddressItem ************************/
    public QueryExpressAddressItem getQueryExpressAddressItem() {
        return queryExpressAddressItem;
    }

    public void setQueryExpressAddressItem(QueryExpressAddressItem queryExpressAddressItem) {
        this.queryExpressAddressItem = queryExpressAddressItem;
    }

    public int getTelPosition() {
        return telPosition;
    }

    /**
     * Takes any int, including -1 to return to the unset default.
     */
    public void setTelPosition(int telPosition) {
        this.telPosition = telPosition;
    }

    public GetComeShopTakeBusinessItem getGetDeliverAddress() {
        return getDeliverAddress;
    }

    public void setGetDeliverAddress(GetComeShopTakeBusinessItem getDeliverAddress) {
        this.getDeliverAddress = getDeliverAddress;
    }

    /**
     * Pairs with setNeedCheck, so under JavaBeans naming the property is needCheck, not
     * isNeedCheck.
     */
    public boolean isNeedCheck() {
        return isNeedCheck;
    }

    public void setNeedCheck(boolean needCheck) {
        isNeedCheck = needCheck;
    }
}
