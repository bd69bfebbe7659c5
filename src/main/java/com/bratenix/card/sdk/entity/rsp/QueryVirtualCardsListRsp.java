/*
 * Response whose payload is a list of virtual-card entries, held as an ArrayList that stays null
 * until setListData is called.
 */
package com.bratenix.card.sdk.entity.rsp;

import com.bratenix.card.sdk.entity.rsp.item.QueryVirtualCardsListItem;

import java.util.ArrayList;

public class QueryVirtualCardsListRsp extends ResponseBaseEntity {

    private static final long serialVersionUID = 1L;

    private ArrayList<QueryVirtualCardsListItem> listData;

    public ArrayList<QueryVirtualCardsListItem> getListData() {
        return listData;
    }

    public void setListData(ArrayList<QueryVirtualCardsListItem> listData) {
        this.listData = listData;
    }

}
