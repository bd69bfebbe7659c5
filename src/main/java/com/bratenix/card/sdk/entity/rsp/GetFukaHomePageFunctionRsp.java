/*
 * Holds counts of two kinds of cards, a total balance string and two lists of NewFuKa, with a
 * getter and setter for each. The counts are set separately from the lists, so nothing here keeps
 * them equal to the list sizes.
 */
package com.bratenix.card.sdk.entity.rsp;

import java.util.ArrayList;

public class GetFukaHomePageFunctionRsp extends ResponseBaseEntity {

    private static final long serialVersionUID = 1L;
    /**
     * 实体卡数量
     */
    private int entiryCardNum;
    /**
     * 虚拟卡数量
     */
    private int virtualCardNum;
    /**
     * 总余额
     */
    private String totalBalance;
    /**
     * 虚拟卡列表
     */
    private ArrayList<NewFuKa> virtualCardItemList;
    /**
     * 实体卡列表
     */
    private ArrayList<NewFuKa> entiryCardItemList;

    public ArrayList<NewFuKa> getEntiryCardItemList() {
        return entiryCardItemList;
    }

    /**
     * An int that defaults to 0, so an unset count reads 0 while the matching unset list reads
     * null.
     */
    public int getEntiryCardNum() {
        return entiryCardNum;
    }

    /**
     * Kept as text, so callers parse it before doing arithmetic.
     */
    public String getTotalBalance() {
        return totalBalance;
    }

    public ArrayList<NewFuKa> getVirtualCardItemList() {
        return virtualCardItemList;
    }

    public int getVirtualCardNum() {
        return virtualCardNum;
    }

    /**
     * Stores the caller's list reference without copying it.
     */
    public void setEntiryCardItemList(ArrayList<NewFuKa> entiryCardItemList) {
        this.entiryCardItemList = entiryCardItemList;
    }

    public void setEntiryCardNum(int entiryCardNum) {
        this.entiryCardNum = entiryCardNum;
    }

    public void setTotalBalance(String totalBalance) {
        this.totalBalance = totalBalance;
    }

    public void setVirtualCardItemList(ArrayList<NewFuKa> virtualCardItemList) {
        this.virtualCardItemList = virtualCardItemList;
    }

    public void setVirtualCardNum(int virtualCardNum) {
        this.virtualCardNum = virtualCardNum;
    }
}
