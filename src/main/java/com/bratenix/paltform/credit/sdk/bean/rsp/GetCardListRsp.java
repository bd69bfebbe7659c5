/*
 * Response holding a list of card entries, where the list stays null unless it is filled in.
 */
package com.bratenix.paltform.credit.sdk.bean.rsp;

import com.bratenix.paltform.credit.sdk.bean.GetCardListItem;
import com.bratenix.paltform.credit.sdk.bean.ResponseBase;

import java.util.List;

public class GetCardListRsp extends ResponseBase {
    public List<GetCardListItem> cardInfos;
}
