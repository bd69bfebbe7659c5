/*
 * Shows the user's saved repayment credit cards, fetched from the server, and lets the user open,
 * delete or add cards. The list is loaded in initData and again on every onRestart, and each
 * successful load rebuilds the adapter over the new list. Tapping a row's delete button stores
 * that row's position, account number and swipe layout in fields, then asks for confirmation.
 * After the user confirms, the delete request runs, and on success the stored position is removed
 * from the local list without refetching. Both the back button and the back key call the host's
 * exit callback, if one is set, before finishing.
 */
package com.bratenix.paltform.credit.sdk.act;

import android.graphics.Paint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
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
import com.bratenix.paltform.credit.sdk.CreditCardConfig;
import com.bratenix.paltform.credit.sdk.R;
import com.bratenix.paltform.credit.sdk.bean.UpRepayCardListItem;
import com.bratenix.paltform.credit.sdk.bean.rsp.UpRepayCardListRsp;
import com.bratenix.paltform.credit.sdk.common.BaseActivity;
import com.bratenix.paysdk.http.CustomerObserver;
import com.bratenix.paltform.credit.sdk.http.RequestApi;
import com.bratenix.paltform.credit.sdk.utils.CCConstant;
import com.bratenix.paltform.credit.sdk.utils.CardNoUtils;
import com.bratenix.paltform.credit.sdk.view.ChangeTextViewSpace;

import java.util.ArrayList;
import java.util.List;

import com.mcxtzhang.swipemenulib.SwipeMenuLayout;

/**
 * 信用卡列表
 */
@NBSInstrumented
public class CCCreditCardListActivity extends BaseActivity implements View.OnClickListener {
    public static final String TAG = "CCCreditCardListActivity";

    /**
     * Title bar views and link views; sdkCreaitCardHint is hidden in initView and never shown
     * again here.
     */
    private TextView tvTitle, btnReturn, rightTv, repaySupportBank,sdkCreaitCardHint;//支持的信用卡银行
    private ImageView rightImg;
    private ListView creaitCardList;
    private Button creaitCardBtn;
    private CommonAdapter cardListAdapter;

    /**
     * Swipe menu of the row whose delete button was last tapped, assigned in that click handler
     * and collapsed after a successful delete.
     */
    private SwipeMenuLayout swipeMenuLayout;

    /**
     * Position and account number of the row whose delete button was last tapped;
     * showDeleteConfirm and the delete response handler read them later, not at tap time.
     */
    private int cardPosition;
    private String cardNo;
    /**
     * Starts empty and is replaced by the server's list on each successful load.
     */
    private List<UpRepayCardListItem> cardList = new ArrayList<>();

    /**
     * Sends the delete request for one card; only a response code equal to
     * CCConstant.HTTP_RESPONSE_CODE counts as success, and any other code shows a retry toast and
     * leaves the list as it is.
     */
    private void deleteCreditCard(String cardNo) {
        RequestApi.doUpDelCreditCard(this, cardNo, new CustomerObserver<UpRepayCardListRsp>(this) {

            @Override
            public void onSuccess(UpRepayCardListRsp rsp) {

                if (CCConstant.HTTP_RESPONSE_CODE.equals(rsp.getRespCode())) {
                    // Removes by the index stored at tap time, so it relies on the list not having
                    // changed between the tap and this response.
                    cardList.remove(cardPosition);
                    // Collapses the tapped row's open swipe menu before the list is redrawn.
                    swipeMenuLayout.quickClose();
                    cardListAdapter.notifyDataSetChanged();
                    // The toast masks the number with the field cardNo, which holds the same value
                    // as the parameter when called from showDeleteConfirm.
                    String lastFourCardNo = CardNoUtils.subCardNoFour(CCCreditCardListActivity.this.cardNo);
                    showToast("删除尾号为" + lastFourCardNo + "的信用卡成功");
                } else {
                    showToast("删除信用卡失败,请重试!");
                }

            }
        });
    }

    private void showDeleteConfirm() {
        // Shows the last four digits of the stored cardNo in the question; only the positive
        // action triggers deletion, and the negative action does nothing.
        DialogUIUtils.showMdAlert(this, null, "您确定要删除尾号为" + CardNoUtils.subCardNoFour(cardNo) + "的信用卡吗?", new DialogUIListener() {
            @Override
            public void onPositive() {
                deleteCreditCard(cardNo);
            }

            @Override
            public void onNegative() {

            }
        }).show();
    }


    /**
     * On a matching response code, replaces cardList and builds a fresh adapter; any other code
     * leaves the rows already on screen unchanged.
     */
    private void loadCreditCardList() {
        RequestApi.doUpRepayCardList(this, new CustomerObserver<UpRepayCardListRsp>(this) {

            @Override
            public void onSuccess(UpRepayCardListRsp rsp) {
                super.onSuccess(rsp);
                if (CCConstant.HTTP_RESPONSE_CODE.equals(rsp.getRespCode())) {
                    cardList = rsp.list;
                    setupCardListAdapter();
                }
            }
        });
    }

    /**
     * Builds a new adapter over the current cardList and attaches it to the ListView, replacing
     * any earlier adapter.
     */
    private void setupCardListAdapter() {
        cardListAdapter = new CommonAdapter<UpRepayCardListItem>(this, cardList, R.layout.sdk_activity_cretid_credit_card_item) {
            @Override
            public void convert(ViewHolder holder, UpRepayCardListItem item, int position) {
                ImageView creditCardLogo = holder.getConvertView().findViewById(R.id.item_credit_card_logo);
                TextView creditCardBankName = holder.getConvertView().findViewById(R.id.item_credit_card_name);
                ChangeTextViewSpace creditCardNo = holder.getConvertView().findViewById(R.id.item_credit_card_type);
                // Each of logo, bank name and card number is set only when its source string is
                // non-empty; an empty value leaves that view as it is.
                if (!TextUtils.isEmpty(item.staticURL)) {
                    GlideUtils.loadImage(getApplicationContext(), item.staticURL, creditCardLogo, 0, 0);
                }
                if (!TextUtils.isEmpty(item.bankName)) {
                    creditCardBankName.setText(item.bankName);
                }
                if (!TextUtils.isEmpty(item.accountNo)) {
                    // Letter spacing of 10 is applied before the number is formatted by
                    // CardNoUtils.getStringBankNo.
                    creditCardNo.setSpacing(10f);
                    creditCardNo.setText(CardNoUtils.getStringBankNo(item.accountNo));
                }

                holder.setOnClickListener(R.id.credit_card_content, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        NBSActionInstrumentation.onClickEventEnter(view);
                        Bundle bundle = new Bundle();
                        // Passes the whole row item, as a Serializable, under the key
                        // "cardListItem" to the next repayment step.
                        bundle.putSerializable("cardListItem", item);
                        openActivity(CCRepaymentNextActivity.class, bundle);
                        NBSActionInstrumentation.onClickEventExit();
                    }
                });

                holder.setOnClickListener(R.id.btnDelete, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        NBSActionInstrumentation.onClickEventEnter(view);
                        // Stores this row's swipe layout, position and account number before the
                        // dialog opens, because the confirm and response callbacks read the fields
                        // rather than this row's values.
                        swipeMenuLayout = holder.getConvertView().findViewById(R.id.swipeMenuLayout);
                        cardPosition = position;
                        cardNo = item.accountNo;
                        showDeleteConfirm();
                        NBSActionInstrumentation.onClickEventExit();
                    }
                });

            }
        };
        creaitCardList.setAdapter(cardListAdapter);

    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        NBSGestureInstrument.dispatchTouchEvent(event);
        return super.dispatchTouchEvent(event);
    }

    /**
     * Reloads the card list each time the activity returns from being stopped, so changes made on
     * screens opened from here show up on return.
     */
    @Override
    protected void onRestart() {
        NBSAppInstrumentation.activityRestartBeginIns(this);
        super.onRestart();
        loadCreditCardList();
        NBSAppInstrumentation.activityRestartEndIns();
    }

    @Override
    public int intiLayout() {
        return R.layout.sdk_activity_cretid_card_list;
    }

    @Override
    public void initView() {
        tvTitle = findViewById(R.id.tv_title);
        btnReturn = findViewById(R.id.btn_return);


        rightImg = findViewById(R.id.right_img);
        rightTv = findViewById(R.id.right_tv);

        repaySupportBank = findViewById(R.id.repay_credit_support_bank);

        creaitCardList = findViewById(R.id.creait_card_list);
        creaitCardBtn = findViewById(R.id.creait_card_btn);
        sdkCreaitCardHint= findViewById(R.id.sdk_creait_card_hint);
        sdkCreaitCardHint.setVisibility(View.GONE);//隐藏
        //设置下划线
        repaySupportBank.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);

        tvTitle.setText("信用卡还款");

        // A titleTxtColor of -1 means no custom colour: the "更多" action is then an icon; otherwise
        // it is text in that colour resource.
        if (mCreditCardConfig.titleTxtColor != -1) {
            rightTv.setVisibility(View.VISIBLE);
            rightTv.setOnClickListener(this);
            rightTv.setText("更多");
            rightTv.setTextColor(getResources().getColor(mCreditCardConfig.titleTxtColor));
        } else {
            rightImg.setVisibility(View.VISIBLE);
            rightImg.setOnClickListener(this);
            rightImg.setImageResource(R.drawable.sdk_more_icon);
        }

        repaySupportBank.setOnClickListener(this);
        btnReturn.setOnClickListener(this);
        creaitCardBtn.setOnClickListener(this);

        // Both helpers come from BaseActivity and apply the configured custom colours to the add
        // button and the underlined link.
        setCustomBtnColor(creaitCardBtn);
        setCustomProtrolColor(repaySupportBank);
    }

    @Override
    public void initData() {
        loadCreditCardList();
    }

    /**
     * Routes taps from the back button, the "more" action (icon or text), the add-card button and
     * the supported-banks link; any other view does nothing.
     */
    @Override
    public void onClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v);
        Class myclass = null;
        if (v.getId() == R.id.btn_return) {
            // Tells the host through its exit callback, only when one is registered, before this
            // screen closes.
            if (null != CreditCardConfig.getInstance().creditCardCall) {
                CreditCardConfig.getInstance().creditCardCall.exit();
            }
            finish();
            
        } else if (v.getId() == R.id.right_img || v.getId() == R.id.right_tv) {
            // 更多
            myclass = CCManagerActivity.class;
            openActivity(myclass);
        } else if (v.getId() == R.id.creait_card_btn) {
            myclass = CCRepaymentActivity.class;
            openActivity(myclass);
        } else if (v.getId() == R.id.repay_credit_support_bank) {
            myclass = CCCreditCardSupportActivity.class;
            openActivity(myclass);
        }
        NBSActionInstrumentation.onClickEventExit();
    }

    @Override
    public void onCreate(Bundle bundle) {
        NBSAppInstrumentation.activityCreateBeginIns(this);
        super.onCreate(bundle);
        NBSAppInstrumentation.activityCreateEndIns();
    }

    /**
     * The back key behaves like the back button, calling the exit callback, and returns true to
     * consume the event; other keys go to the default handling.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        NBSActionInstrumentation.onKeyDownAction(keyCode);
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (null != CreditCardConfig.getInstance().creditCardCall) {
                CreditCardConfig.getInstance().creditCardCall.exit();
            }
            finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);

    }

    @Override
    public void onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(this);
        super.onResume();
        NBSAppInstrumentation.activityResumeEndIns();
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
}
