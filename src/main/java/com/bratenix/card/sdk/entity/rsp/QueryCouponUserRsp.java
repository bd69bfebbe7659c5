/*
 * Response wrapping the user's coupons in an ArrayList; the getter returns the stored list itself,
 * so edits to it change this response.
 */
package com.bratenix.card.sdk.entity.rsp;

import com.bratenix.card.sdk.entity.rsp.item.QueryCouponUserItem;
import java.util.ArrayList;

public class QueryCouponUserRsp extends ResponseBaseEntity {

    private static final long serialVersionUID = 1L;
    private ArrayList<QueryCouponUserItem> couponUserList;

    public ArrayList<QueryCouponUserItem> getCouponUserList() {
        return couponUserList;
    }

}
