/*
 * Activity that lists the user's bank cards in a ListView through QuickChooseBankAdapter. initView
 * sets up the list and its tap handler, and initData fills the adapter from
 * RequestApi.doGetCardList. A tap returns result 101 with the tapped card's number in "cardNo".
 * Leaving by the return arrow finishes with no result set.
 */
package com.bratenix.paltform.credit.sdk.act;

import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;

import com.bratenix.paltform.credit.sdk.R;
import com.bratenix.paltform.credit.sdk.adapter.QuickChooseBankAdapter;
import com.bratenix.paltform.credit.sdk.bean.rsp.GetCardListRsp;
import com.bratenix.paltform.credit.sdk.common.BaseActivity;
import com.bratenix.paltform.credit.sdk.http.RequestApi;
import com.bratenix.paltform.credit.sdk.utils.CCConstant;
import com.bratenix.paysdk.http.CustomerObserver;

/**
 * Picks one of the user's bank cards; the screen ends with result 101 and its number as "cardNo".
 */
public class CCQuickChooseBankActivity extends BaseActivity {
    private QuickChooseBankAdapter adapter;

    @Override
    public int intiLayout() {
        return R.layout.sdk_activity_cretid_quick_choose;
    }

    @Override
    public void initView() {
        TextView titleView = findViewById(R.id.tv_title);
        titleView.setText("选择银行卡");
        findViewById(R.id.btn_return).setOnClickListener(v -> finish());
        ListView listView = findViewById(R.id.quick_choose_list);
        // The adapter is created here and is shared by the tap handler and the load callback in
        // initData.
        adapter = new QuickChooseBankAdapter(this);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener((parent, view, position, id) -> {
            Intent data = new Intent();
            // The position maps straight to the adapter item, so it is the card shown in that row.
            data.putExtra("cardNo", adapter.getItem(position).cardNo);
            setResult(101, data);
            finish();
        });
    }

    @Override
    public void initData() {
        // The CustomerObserver gets this activity and handles only success here.
        RequestApi.doGetCardList(this, new CustomerObserver<GetCardListRsp>(this) {
            @Override
            public void onSuccess(GetCardListRsp rsp) {
                // A reply whose respCode differs from CCConstant.HTTP_RESPONSE_CODE, or one with a
                // null card list, leaves the list as it was without any message.
                if (CCConstant.HTTP_RESPONSE_CODE.equals(rsp.getRespCode()) && rsp.cardInfos != null) {
                    adapter.setCardInfos(rsp.cardInfos);
                }
            }
        });
    }
}
