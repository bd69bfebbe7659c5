/*
 * Wraps a QueryVirtualCardListData as the payload of a response that also carries the base status
 * fields; toString prints only the payload.
 */
package com.bratenix.card.sdk.entity.rsp;

public class QueryVirtualCardsInfoRsp extends ResponseBaseEntity {

    private QueryVirtualCardListData data;

    public QueryVirtualCardListData getData() {
        return data;
    }

    public void setData(QueryVirtualCardListData data) {
        this.data = data;
    }

    @Override
    public String toString() {
        return "QueryVirtualCardsInfoRsp{" +
                "data=" + data +
                '}';
    }
}
