/*
 * Shows the bank cards passed in through the intent extras as a swipeable list and lets the user
 * delete one. initData reads the card list into tokenList, and bindTokenList wraps that same list
 * in a CommonAdapter. Each row's delete button stores the row's position, card number and swipe
 * layout in fields, then opens a confirmation dialog. Confirming calls deleteCard, which on a
 * success code removes the stored position from tokenList, closes that row's swipe menu and
 * refreshes the adapter. The lifecycle, touch, click and key overrides wrap the superclass
 * behaviour in NBS instrumentation calls.
 */
package com.bratenix.paltform.credit.sdk.act;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.dou361.dialogui.DialogUIUtils;
import com.dou361.dialogui.listener.DialogUIListener;
import com.mcxtzhang.commonadapter.lvgv.CommonAdapter;
import com.mcxtzhang.commonadapter.lvgv.ViewHolder;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSGestureInstrument;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.bratenix.core.utils.GlideUtils;
import com.bratenix.paltform.credit.sdk.R;
import com.bratenix.paltform.credit.sdk.bean.ResponseBase;
import com.bratenix.paltform.credit.sdk.bean.UpRepayTokenListItem;
import com.bratenix.paltform.credit.sdk.common.BaseActivity;
import com.bratenix.paysdk.http.CustomerObserver;
import com.bratenix.paltform.credit.sdk.http.RequestApi;
import com.bratenix.paltform.credit.sdk.utils.CCConstant;
import com.bratenix.paltform.credit.sdk.utils.CardNoUtils;

import java.util.List;

import com.mcxtzhang.swipemenulib.SwipeMenuLayout;

@NBSInstrumented
public class CCTokenBankListActivity extends BaseActivity implements View.OnClickListener {
    public static final String TAG = "CCTokenBankListActivity";
    private TextView backButton;
    private TextView titleView;
    private ListView listView;
    private TextView hintView;
    /**
     * Swipe layout of the row whose delete button was last tapped. It is assigned in that button's
     * listener so that deleteCard can close the same row after a successful delete.
     */
    private SwipeMenuLayout swipeMenuLayout;
    /**
     * Card number of the last tapped row. The delete listener sets it together with
     * selectedPosition; confirmDelete and deleteCard read it later, and it keeps that value until
     * another row's delete button is tapped.
     */
    private String selectedCardNo;
    /**
     * Index into tokenList of the last tapped row, captured from the adapter position. For
     * example, tapping the third row stores 2, and deleteCard later removes element 2.
     */
    private int selectedPosition;
    /**
     * Backing list for the adapter, not a copy, so a removal here shows in the ListView once
     * notifyDataSetChanged runs.
     */
    private List<UpRepayTokenListItem> tokenList;
    private CommonAdapter adapter;
    private final String emptyText = "";

    @Override
    public int intiLayout() {
        return R.layout.sdk_activity_cretid_card_token_bank_list;
    }

    @Override
    public void initView() {
        titleView = findViewById(R.id.tv_title);
        backButton = findViewById(R.id.btn_return);
        listView = findViewById(R.id.creait_card_token_list);
        hintView = findViewById(R.id.sdk_creait_card_token_hint);

        // The title reads "bank card management".
        titleView.setText("银行卡管理");
        backButton.setOnClickListener(this);
    }

    @Override
    public void initData() {
        // The card list is stored in the extras under the key "list" as a Serializable and is cast
        // without a check; bindTokenList then calls isEmpty on it.
        Bundle bundle = getIntent().getExtras();
        tokenList = (List<UpRepayTokenListItem>) bundle.getSerializable("list");
        bindTokenList();
    }

    @Override
    public void onClick(View v) {
        // The enter and exit calls bracket the click handling so the instrumentation records the
        // whole click.
        NBSActionInstrumentation.onClickEventEnter(v);
        if (v.getId() == R.id.btn_return) {
            finish();
        }
        NBSActionInstrumentation.onClickEventExit();
    }

    /**
     * 调用删除银行卡接口
     *
     * @param cardNo
     */
    private void deleteCard(String cardNo) {
        // Only onSuccess is overridden, so any outcome outside onSuccess is left to
        // CustomerObserver.
        RequestApi.doUpDelRepayCard(this, cardNo, new CustomerObserver<ResponseBase>(this) {
            @Override
            public void onSuccess(ResponseBase response) {
                // Only the code equal to CCConstant.HTTP_RESPONSE_CODE counts as a delete. Any
                // other code leaves the list and the open swipe menu as they are and asks the user
                // to retry.
                if (CCConstant.HTTP_RESPONSE_CODE.equals(response.getRespCode())) {
                    tokenList.remove(selectedPosition);
                    // Closes the tapped row's swipe menu before the adapter redraws the shortened
                    // list.
                    swipeMenuLayout.quickClose();
                    adapter.notifyDataSetChanged();
                    // The toast names the card by the number that CardNoUtils.subCardNoFour
                    // returns for the stored card number.
                    String no = CardNoUtils.subCardNoFour(selectedCardNo);
                    showToast("删除尾号为" + no + "的银行卡成功");
                } else {
                    showToast("删除银行卡失败,请重试!");
                }
            }
        });
    }

    /**
     * 确认删除卡消息弹出
     */
    private void confirmDelete() {
        String no = CardNoUtils.subCardNoFour(selectedCardNo);
        // The dialog has no title and asks for confirmation. Only the positive button acts,
        // passing the stored card number to deleteCard; the negative button does nothing and
        // leaves the selection fields set.
        DialogUIUtils.showMdAlert(this, null, "您确定要删除尾号为" + no + "的银行卡吗?", new DialogUIListener() {
            @Override
            public void onPositive() {
                deleteCard(selectedCardNo);
            }

            @Override
            public void onNegative() {

            }
        }).show();
    }

    /**
     * 绑定银行卡数据
     */
    private void bindTokenList() {
        // The hint view is hidden when there are no cards and shown when there is at least one.
        // This relies on initView having already assigned hintView and listView.
        if (tokenList.isEmpty() || tokenList.size() == 0) {
            hintView.setVisibility(View.GONE);
        } else {
            hintView.setVisibility(View.VISIBLE);
        }
        // The adapter fills each row in convert. The delete listener captures that row's holder,
        // item and position, so each button acts on its own row.
        adapter = new CommonAdapter<UpRepayTokenListItem>(this, tokenList, R.layout.sdk_activity_cretid_credit_card_token_list_item) {
            @Override
            public void convert(final ViewHolder holder, UpRepayTokenListItem item, final int position) {
                ImageView logo = holder.getConvertView().findViewById(R.id.token_list_item_img);
                TextView name = holder.getConvertView().findViewById(R.id.token_list_info_name);

                // The logo is loaded only when the URL is non-empty; zero is passed for both size
                // arguments of GlideUtils.loadImage.
                if (!TextUtils.isEmpty(item.staticURL)) {
                    GlideUtils.loadImage(CCTokenBankListActivity.this, item.staticURL, logo, 0, 0);
                }
                // The name line is written only when the bank name is non-empty. It shows the bank
                // name with the shortened account number in parentheses.
                if (!TextUtils.isEmpty(item.bankName)) {
                    String no = CardNoUtils.subCardNoFour(item.accountNo);
                    name.setText(item.bankName + "(" + no + ")");
                }
                holder.setOnClickListener(R.id.token_btnDelete, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        NBSActionInstrumentation.onClickEventEnter(v);
                        // The swipe layout is looked up at click time from this row's view, so it
                        // points at the row that was actually tapped.
                        swipeMenuLayout = holder.getConvertView().findViewById(R.id.token_swipeMenuLayout);
                        selectedPosition = position;
                        selectedCardNo = item.accountNo;
                        confirmDelete();
                        NBSActionInstrumentation.onClickEventExit();
                    }
                });
            }
        };
        listView.setAdapter(adapter);
    }

    //=================================activity生命周期方法==========================================

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // The touch event is reported to NBS first; dispatch and its return value still come from
        // the superclass.
        NBSGestureInstrument.dispatchTouchEvent(event);
        return super.dispatchTouchEvent(event);
    }

    @Override
    public void onCreate(Bundle bundle) {
        NBSAppInstrumentation.activityCreateBeginIns(this);
        super.onCreate(bundle);
        NBSAppInstrumentation.activityCreateEndIns();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        NBSActionInstrumentation.onKeyDownAction(keyCode);
        // The back key finishes the activity and returns true, which consumes the event so the
        // superclass does not also handle it.
        if (keyCode == event.KEYCODE_BACK) {
            finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }


    @Override
    public void onStart() {
        NBSAppInstrumentation.activityStartBeginIns(this);
        super.onStart();
        NBSAppInstrumentation.activityStartEndIns();
    }

    @Override
    public void onStop() {
        NBSAppInstrumentation.activityStop(this);
        super.onStop();
    }

    @Override
    public void onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(this);
        super.onResume();
        NBSAppInstrumentation.activityResumeEndIns();
    }

    @Override
    public void onRestart() {
        NBSAppInstrumentation.activityRestartBeginIns(this);
        super.onRestart();
        NBSAppInstrumentation.activityRestartEndIns();
    }

}
