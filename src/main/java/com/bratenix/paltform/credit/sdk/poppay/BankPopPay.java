/*
 * Runs a bottom-popup repayment flow over a CCRepaymentNextActivity with three popups: a pay-info
 * popup showing the amount, the target credit card and the payment card; a bank-list popup to
 * pick, manage or add cards; and a password popup that sends the repayment. The constructor reads
 * the order details from the Bundle, and setList supplies the cards. openPayInfo then builds and
 * shows the first popup, which rebuilds the other two each time it opens them. All popups share
 * windowParams, which dims the activity to alpha 0.5 on open and restores 1 when the pay-info
 * popup closes. selectedToken carries the chosen card into doRepay.
 */
package com.bratenix.paltform.credit.sdk.poppay;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.Paint;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.ScrollView;
import android.widget.TextView;

import cn.passguard.PassGuardEdit;

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.bratenix.core.utils.GlideUtils;
import com.bratenix.paltform.credit.sdk.CreditCardConfig;
import com.bratenix.paltform.credit.sdk.R;
import com.bratenix.paltform.credit.sdk.act.CCAddBankActivity;
import com.bratenix.paltform.credit.sdk.act.CCRepaymentNextActivity;
import com.bratenix.paltform.credit.sdk.act.CCRepaymentResultActivity;
import com.bratenix.paltform.credit.sdk.act.CCTokenBankListActivity;
import com.bratenix.paltform.credit.sdk.bean.UpRepayTokenListItem;
import com.bratenix.paltform.credit.sdk.bean.req.UpRepay;
import com.bratenix.paltform.credit.sdk.bean.rsp.UpRepayRsp;
import com.bratenix.paltform.credit.sdk.common.BaseActivity;
import com.bratenix.paysdk.http.CustomerObserver;
import com.bratenix.paltform.credit.sdk.http.RequestApi;
import com.bratenix.paltform.credit.sdk.utils.AmountUtils;
import com.bratenix.paltform.credit.sdk.utils.CCConstant;
import com.bratenix.paltform.credit.sdk.utils.CardNoUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 说明：银行卡支付弹窗
 */
public class BankPopPay {

    public static final String TAG = "BankPopPay";

    /**
     * Filled from the "orderNo" Bundle entry in readArguments and copied into the repay request.
     */
    public String orderNo;
    private final CCRepaymentNextActivity activity;

    private View payInfoView;
    private View bankInfoView;
    private View passwordView;

    /**
     * Order details from the caller; readArguments reads "toPayBankName", "toPayAccountNo" and
     * "orderNo" from it once, in the constructor.
     */
    private Bundle args;
    /**
     * The activity window's attributes, fetched once; every open and close path edits alpha on
     * this same object and reapplies it with setAttributes, so the dim level is whatever the last
     * path set.
     */
    private WindowManager.LayoutParams windowParams;
    /**
     * The pay-info popup. Its dismiss listener, back-key handler and outside-touch handler set it
     * to null, so null means closed and dismiss() then returns false.
     */
    public PopupWindow bankPopView;
    /**
     * Rebuilt by buildBankListPopup on every open from the pay-info popup.
     */
    private PopupWindow bankListPopup;
    /**
     * Rebuilt by buildPasswordPopup on every open, together with passwordEdit.
     */
    private PopupWindow passwordPopup;
    private View decorView;

    private String creditCardNo;
    private String creditCardName;
    private String deviceFinger;
    private String extra;
    /**
     * Repayment amount in fen as passed to the constructor; it is shown after AmountUtils.fentoY
     * and sent unchanged as txnAmt.
     */
    private String amount;

    private TextView moneyInfoText;
    private TextView toBankText;
    /**
     * Package-private so BankPopHandler can rewrite the label after a card is chosen.
     */
    TextView payBankText;
    private Button payButton;
    private ScrollView bankScrollView;
    private LinearLayout payLayout;
    private LinearLayout noBankLayout;

    /**
     * Cards from setList. Null or empty means no card: the list popup shows the no-bank layout,
     * the pay-info label asks to choose a card, and the pay button only shows a toast.
     */
    private List<UpRepayTokenListItem> tokenList;

    /**
     * The payment card. It is set to the first card when the pay-info popup is built and replaced
     * on a list click. doRepay reads it, so the password button checks it for null first.
     */
    UpRepayTokenListItem selectedToken;

    /**
     * Created by buildPasswordPopup; doRepay reads the password from it, so it exists only after
     * the password popup has been opened.
     */
    PassGuardEdit passwordEdit;

    private final String empty = "";

    /**
     * Rebuilt with each bank list popup; item clicks call notifyDataSetChanged on it so rows
     * redraw their state icons from selectedIndex.
     */
    BankPopAdapter adapter;


    @SuppressLint("HandlerLeak")
    Handler handler = new BankPopHandler(this);

    /**
     * Row marked as selected in the bank list. It starts at 0 to match the first card, which
     * buildPayInfoPopup picks by default, and keeps its value across rebuilds of the list popup.
     */
    private int selectedIndex = 0;


    /////////////////////////////////////////////////////////////////////////////
    //
    //
    //
    //	CONSTRUCTORS
    //
    //
    //
    /////////////////////////////////////////////////////////////////////////////

    /**
     * 初始化
     *
     * @param baseActivity 当前还款页面
     * @param extra        附加信息
     * @param orderAmount  还款金额（分）
     * @param args         Bundle 载有订单详情
     */
    public BankPopPay(BaseActivity baseActivity, String extra, String orderAmount, Bundle args) {
        // The cast throws ClassCastException unless the caller passes a CCRepaymentNextActivity.
        // Only that activity supplies getRequestDeviceId, passGuardEridUtils and the colour helpers
        // used below.
        this.activity = (CCRepaymentNextActivity) baseActivity;
        this.args = args;
        this.extra = extra;
        this.amount = orderAmount;
        // Must follow the assignment of args; it also captures windowParams, which every show and
        // dismiss path uses.
        readArguments();
    }

    /////////////////////////////////////////////////////////////////////////////
    //
    //
    //
    //	PRIVATE MEMBERS
    //
    //
    //
    /////////////////////////////////////////////////////////////////////////////

    /**
     * 开始还款
     */
    private void doRepay() {
        // Precondition: selectedToken and passwordEdit are non-null. Only the password button
        // calls this, after checking for a card. The target credit card comes from the Bundle and
        // the paying card from selectedToken.
        UpRepay req = new UpRepay(CCConstant.URL_NAME.UP_REPAY, activity.getRequestDeviceId());
        req.userid = activity.getConfigUserId();
        req.phone = activity.getUserPhone();
        req.creditCardName = creditCardName;
        req.creditCardNo = creditCardNo;
        req.cashCardName = selectedToken.bankName;
        req.cashCardNo = selectedToken.accountNo;
        req.txnAmt = amount;
        req.orderNo = orderNo;
        // The password form depends on global config: with canSupportSm4 set, PassGuardEdit's
        // SM2/SM4 ciphertext is sent, otherwise getOutput0.
        if (CreditCardConfig.getInstance().canSupportSm4) {
            req.payPassWord = passwordEdit.getSM2SM4Ciphertext();
        } else {
            req.payPassWord = passwordEdit.getOutput0();
        }

        RequestApi.doUpRepay(activity, req, new CustomerObserver<UpRepayRsp>(activity) {
            @Override
            public void onSuccess(UpRepayRsp upRepayRsp) {
                // Only a response code equal to CCConstant.HTTP_RESPONSE_CODE gets handling in
                // this method; for any other code the popups stay open.
                if (CCConstant.HTTP_RESPONSE_CODE.equals(upRepayRsp.getRespCode())) {
                    if (passwordPopup != null && passwordPopup.isShowing()) {
                        passwordPopup.dismiss();
                    }

                    // Dismissing the pay-info popup also runs its dismiss listener, which clears
                    // the field. The explicit alpha reset below also covers the case where that
                    // popup was already closed.
                    if (bankPopView != null && bankPopView.isShowing()) {
                        bankPopView.dismiss();
                    }
                    windowParams.alpha = 1;
                    activity.getWindow().setAttributes(windowParams);

                    // The full response goes to CCRepaymentResultActivity under the key
                    // "upRepayRsp", and then the repayment activity is finished.
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("upRepayRsp", upRepayRsp);
                    activity.openActivity(CCRepaymentResultActivity.class, bundle);
                    activity.mFinish(activity);
                }
            }
        });
    }

    /**
     * Exactly one of the card list and the no-bank layout is visible after each call.
     */
    private void setBankListVisible(boolean isBankList) {
        if (isBankList) {
            bankScrollView.setVisibility(View.VISIBLE);
            noBankLayout.setVisibility(View.GONE);
        } else {
            bankScrollView.setVisibility(View.GONE);
            noBankLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * A fresh popup and adapter are inflated on each open, so a list given to setList later
     * appears on the next open.
     */
    private void buildBankListPopup() {
        bankInfoView = LayoutInflater.from(activity).inflate(R.layout.sdk_pay_pop_bankinfo, null, false);
        bankListPopup = new PopupWindow(bankInfoView, 0, 0);
        TextView title = bankInfoView.findViewById(R.id.repay_bank_pop_title);
        TextView backText = bankInfoView.findViewById(R.id.repay_paypop_bank_back);
        TextView managerText = bankInfoView.findViewById(R.id.repay_paypop_bank_manage);
        TextView addText = bankInfoView.findViewById(R.id.repay_bank_add);
        noBankLayout = bankInfoView.findViewById(R.id.repay_pop_nobank_layout);
        bankScrollView = bankInfoView.findViewById(R.id.bank_scrollview);
        ListView bankListView = bankInfoView.findViewById(R.id.repay_bank_listview);
        // With no cards, no adapter or click listener is attached to the new ListView.
        if (tokenList == null || tokenList.size() == 0) {
            setBankListVisible(false);
        } else {
            setBankListVisible(true);
            adapter = new BankPopAdapter(activity, tokenList);
            bankListView.setAdapter(adapter);
            // The selected look comes from selectedIndex in the adapter's getView, not from the
            // ListView's checked state.
            bankListView.setChoiceMode(ListView.CHOICE_MODE_MULTIPLE);
            bankListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    NBSActionInstrumentation.onItemClickEnter(view, position);
                    // Order matters: selectedIndex is set before notifyDataSetChanged so rows
                    // redraw with the new mark, and selectedToken before the message so the
                    // handler reads the new card. Tapping row 2 sets selectedIndex to 2 and
                    // selectedToken to tokenList.get(2).
                    selectedIndex = position;
                    adapter.notifyDataSetChanged();
                    selectedToken = tokenList.get(position);
                    // arg1 0 is the only value BankPopHandler acts on; the label update runs later
                    // from the handler's queue.
                    Message msg = Message.obtain();
                    msg.arg1 = 0;
                    handler.sendMessage(msg);
                    bankListPopup.dismiss();
                    NBSActionInstrumentation.onItemClickExit();
                }
            });
        }
        // Closing only the list leaves the pay-info popup and the dim in place.
        backText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v);
                bankListPopup.dismiss();
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        managerText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v);
                Bundle bundle = new Bundle();
                // The cast requires the list given to setList to be an ArrayList; any other List
                // type throws ClassCastException here.
                bundle.putSerializable("list", (ArrayList<UpRepayTokenListItem>) tokenList);
                activity.openActivity(CCTokenBankListActivity.class, bundle);
                if (bankListPopup != null && bankListPopup.isShowing()) {
                    bankListPopup.dismiss();
                }
                // Dismissing the pay-info popup runs its dismiss listener, which restores alpha 1
                // and clears bankPopView.
                if (bankPopView != null && bankPopView.isShowing()) {
                    bankPopView.dismiss();
                }
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        addText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v);
                if (bankListPopup != null && bankListPopup.isShowing()) {
                    bankListPopup.dismiss();
                }

                if (bankPopView != null && bankPopView.isShowing()) {
                    bankPopView.dismiss();
                }
                // Alpha is restored explicitly as well, so the window is undimmed even when
                // bankPopView was already null.
                windowParams.alpha = 1;
                activity.getWindow().setAttributes(windowParams);
                activity.openActivity(CCAddBankActivity.class);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        bankListPopup.setContentView(bankInfoView);
        bankListPopup.setWidth(LinearLayout.LayoutParams.MATCH_PARENT);
        bankListPopup.setHeight(LinearLayout.LayoutParams.WRAP_CONTENT);
        bankListPopup.setFocusable(true);
        bankListPopup.setAnimationStyle(R.style.PopupAnimation);
        ColorDrawable dw = new ColorDrawable(0xb0000000);
        bankListPopup.setBackgroundDrawable(dw);
        bankListPopup.setOutsideTouchable(false);
        bankListPopup.setFocusable(true);
        bankListPopup.update();
        // Touches with negative y, above the popup's top edge, are consumed and do nothing.
        // Touches inside return false and reach the popup's views.
        bankListPopup.setTouchInterceptor(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                final float y = event.getY();
                return y < 0;
            }
        });
    }

    /**
     * Each open builds a new popup with a new passwordEdit, so an earlier entry is discarded. The
     * popup is constructed focusable so the password field can take input.
     */
    private void buildPasswordPopup() {

        passwordView = LayoutInflater.from(activity).inflate(R.layout.sdk_pay_pop_password, null, false);
        passwordPopup = new PopupWindow(passwordView, 0, 0, true);
        passwordPopup.setTouchable(true);
        TextView title = passwordView.findViewById(R.id.repay_bank_pwd_title);
        TextView backText = passwordView.findViewById(R.id.repay_paypop_pwd_back);
        Button passwordBtn = passwordView.findViewById(R.id.repay_paypop_pwd_btn);
        TextView forgetPasswordText = passwordView.findViewById(R.id.repay_paypop_forget_pwd);
        passwordEdit = passwordView.findViewById(R.id.repay_paypop_pwd_et);
        forgetPasswordText.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        activity.setCustomProtrolColor(forgetPasswordText);
        activity.setCustomBtnColor(passwordBtn);
        activity.passGuardEridUtils.setPassGuardKeyBoard(passwordEdit, 20);
        // Closes the password and list popups but keeps the pay-info popup. Then it hands off to
        // the creditCardCall registered in CreditCardConfig, if there is one.
        forgetPasswordText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v);
                passwordPopup.dismiss();
                if (bankListPopup != null && bankListPopup.isShowing()) {
                    bankListPopup.dismiss();
                }
                if (CreditCardConfig.getInstance().creditCardCall != null) {
                    CreditCardConfig.getInstance().creditCardCall.forgetPwd();
                }
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        backText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v);
                passwordPopup.dismiss();
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        passwordBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v);
                // Checks run in order: an empty password first, then a missing card, and only then
                // the request.
                if (TextUtils.isEmpty(passwordEdit.getText().toString())) {
                    activity.showToast("请输入密码");
                } else {
                    if (selectedToken != null) {
                        doRepay();
                    } else {
                        activity.showToast("请先选择银行卡");
                    }
                }
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        passwordPopup.setContentView(passwordView);
        passwordPopup.setWidth(LinearLayout.LayoutParams.MATCH_PARENT);
        passwordPopup.setHeight(LinearLayout.LayoutParams.WRAP_CONTENT);
        passwordPopup.setFocusable(true);
        passwordPopup.setAnimationStyle(R.style.PopupAnimation);
        ColorDrawable dw = new ColorDrawable(0xb0000000);
        passwordPopup.setBackgroundDrawable(dw);
        passwordPopup.setOutsideTouchable(false);
        passwordPopup.setFocusable(true);

        passwordPopup.update();
        // Same rule as the bank list popup: touches above the top edge are swallowed.
        passwordPopup.setTouchInterceptor(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                final float y = event.getY();
                return y < 0;
            }
        });
    }

    /**
     * Fills the labels from amount, the Bundle card fields and tokenList. Call setList before
     * openPayInfo, because the default card is picked here.
     */
    private void buildPayInfoPopup() {
        payInfoView = LayoutInflater.from(activity).inflate(R.layout.sdk_pay_pop_payinfo, null, false);
        // Making the content view focusable in touch mode lets the key listener below receive the
        // back key.
        payInfoView.setFocusable(true);
        payInfoView.setFocusableInTouchMode(true);
        bankPopView = new PopupWindow(payInfoView, 0, 0, true);
        TextView backText = payInfoView.findViewById(R.id.repay_paypop_back);
        moneyInfoText = payInfoView.findViewById(R.id.repay_paypop_money_info_tv);
        toBankText = payInfoView.findViewById(R.id.repay_tofor_bank);
        payBankText = payInfoView.findViewById(R.id.repay_payfor_bank);
        payButton = payInfoView.findViewById(R.id.repay_pay_btn);
        activity.setCustomBtnColor(payButton);
        payLayout = payInfoView.findViewById(R.id.repay_pop_layout);
        // If fentoY throws, the stack trace is printed and the amount label keeps its layout text.
        try {
            moneyInfoText.setText("¥" + AmountUtils.fentoY(amount));
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The target card label is set only when both name and number came in the Bundle.
        if (!TextUtils.isEmpty(creditCardNo) && !TextUtils.isEmpty(creditCardName)) {
            String accountNoTail = CardNoUtils.subCardNoFour(creditCardNo);
            toBankText.setText(creditCardName + "(" + accountNoTail + ")");
        }
        // The first card becomes the default payment card, matching the initial selectedIndex of 0
        // in the list.
        if (tokenList != null && tokenList.size() > 0) {
            selectedToken = tokenList.get(0);
            String accountNoTail = CardNoUtils.subCardNoFour(tokenList.get(0).accountNo);
            payBankText.setText(tokenList.get(0).bankName + "(" + accountNoTail + ")");
        } else {
            payBankText.setText("选择银行卡");
        }
        payBankText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v);
                showBankListPopup();
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        backText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v);
                bankPopView.dismiss();
                windowParams.alpha = 1;
                activity.getWindow().setAttributes(windowParams);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        payButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v);
                // Without cards the password step is never reached, so doRepay never runs with an
                // empty list.
                if (tokenList != null && tokenList.size() > 0) {
                    showPasswordPopup();
                } else {
                    activity.showToast("暂无可用于还款的银行卡!");
                }
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        bankPopView.setContentView(payInfoView);
        bankPopView.setWidth(LinearLayout.LayoutParams.MATCH_PARENT);
        bankPopView.setHeight(LinearLayout.LayoutParams.WRAP_CONTENT);
        bankPopView.setFocusable(true);
        bankPopView.setAnimationStyle(R.style.PopupAnimation);
        bankPopView.setOutsideTouchable(false);

        bankPopView.setBackgroundDrawable(null);
        bankPopView.update();

        // Each close of the pay-info popup ends here: the field is cleared and the activity's
        // alpha returns to 1.
        bankPopView.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                bankPopView.dismiss();
                bankPopView = null;
                windowParams.alpha = 1;
                activity.getWindow().setAttributes(windowParams);
            }
        });
        // A touch above the popup's top (negative y) closes it. Every touch returns false, so
        // normal dispatch still happens.
        bankPopView.setTouchInterceptor(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                final float y = event.getY();
                if (y >= 0) {
                    return false;
                }
                bankPopView.dismiss();
                bankPopView = null;
                windowParams.alpha = 1;
                activity.getWindow().setAttributes(windowParams);
                return false;
            }
        });
        // The listener receives both key down and key up for back. The first event clears
        // bankPopView, so the null check makes the second return false.
        payInfoView.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // 点击返回键时关闭popupWindow
                if ((keyCode == KeyEvent.KEYCODE_BACK) && (bankPopView != null)) {
                    bankPopView.dismiss();
                    bankPopView = null;
                    windowParams.alpha = 1;
                    activity.getWindow().setAttributes(windowParams);
                    return true;
                }
                return false;
            }
        });
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Activity.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(bankPopView.getContentView().getWindowToken(), 0);
        }
    }

    /**
     * Requires non-null args. Missing keys leave the fields null: the target label is then
     * skipped, and a null orderNo goes into the request.
     */
    private void readArguments() {
        windowParams = activity.getWindow().getAttributes();
        creditCardName = args.getString("toPayBankName");
        creditCardNo = args.getString("toPayAccountNo");
        orderNo = args.getString("orderNo");
    }

    /**
     * Dims the activity and hides the keyboard. If the password popup is showing, it is closed;
     * otherwise a new one is built and shown at bottom centre.
     */
    private void showPasswordPopup() {
        decorView = activity.getWindow().getDecorView();
        windowParams.alpha = 0.5f;
        activity.getWindow().setAttributes(windowParams);
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Activity.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(decorView.getWindowToken(), 0);
        }
        if (null != passwordPopup && passwordPopup.isShowing()) {
            passwordPopup.dismiss();
        } else {
            buildPasswordPopup();
            passwordPopup.showAtLocation(passwordView, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        }

    }

    /**
     * Same toggle as the password popup, applied to the bank list popup.
     */
    private void showBankListPopup() {
        decorView = activity.getWindow().getDecorView();
        windowParams.alpha = 0.5f;
        activity.getWindow().setAttributes(windowParams);
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Activity.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(decorView.getWindowToken(), 0);
        }
        if (null != bankListPopup && bankListPopup.isShowing()) {
            bankListPopup.dismiss();
        } else {
            buildBankListPopup();
            bankListPopup.showAtLocation(bankInfoView, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        }

    }
    /////////////////////////////////////////////////////////////////////////////
    //
    //
    //
    //	PUBLIC MEMBERS
    //
    //
    //
    /////////////////////////////////////////////////////////////////////////////


    public boolean dismiss() {

        // Returns true only while the pay-info popup still exists, after undimming and closing it.
        // Once any close path has nulled bankPopView, it returns false.
        if (bankPopView != null) {
            windowParams.alpha = 1;
            activity.getWindow().setAttributes(windowParams);
            bankPopView.dismiss();
            return true;
        }

        return false;
    }

    /**
     * Entry point of the flow. It dims the activity to alpha 0.5 and hides the keyboard. It then
     * either closes an open pay-info popup, whose dismiss listener restores alpha 1, or builds a
     * new one and shows it at bottom centre.
     */
    public void openPayInfo() {

        decorView = activity.getWindow().getDecorView();
        windowParams.alpha = 0.5f;
        activity.getWindow().setAttributes(windowParams);

        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Activity.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(decorView.getWindowToken(), 0);
        }

        if (null != bankPopView && bankPopView.isShowing()) {
            bankPopView.dismiss();
        } else {
            buildPayInfoPopup();
            bankPopView.showAtLocation(payInfoView, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        }
    }

    public void setDiveceFinger(String deviceFinger) {
        this.deviceFinger = deviceFinger;
    }

    /**
     * The list is kept by reference and read each time a popup is built; the manage screen needs
     * it to be an ArrayList.
     */
    public void setList(List<UpRepayTokenListItem> list) {
        this.tokenList = list;
    }

    /**
     * 内部类 BankPopAdapter
     */
    public class BankPopAdapter extends BaseAdapter {
        /**
         * As an inner class, the adapter reads the outer selectedIndex; each row shows a card's
         * icon, label and selected state.
         */
        Context context;
        List<UpRepayTokenListItem> tokens;

        public BankPopAdapter(Context context, List<UpRepayTokenListItem> tokens) {
            this.context = context;
            this.tokens = tokens;
        }

        @Override
        public int getCount() {
            return tokens.size();
        }

        @Override
        public Object getItem(int position) {
            return tokens.get(position);
        }

        @Override
        public long getItemId(int position) {
            // The item id is the position itself.
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Rows are recycled: a newly inflated row stores its child views in a ViewHolder tag,
            // and a recycled row reads them back.
            ViewHolder tag = null;
            if (convertView == null) {
                tag = new ViewHolder();
                convertView = View.inflate(context, R.layout.sdk_pay_pop_bankinfo_item, null);
                tag.nameText = convertView.findViewById(R.id.bankpop_item_info_name);
                tag.iconImage = convertView.findViewById(R.id.bankpop_item_img);
                tag.stateImage = convertView.findViewById(R.id.bankpop_item_select_state);
                convertView.setTag(tag);

            } else {
                tag = (ViewHolder) convertView.getTag();
            }
            // Only the row at selectedIndex gets the selected icon. Every other row is set to
            // unselected, so a recycled view does not keep an old mark.
            if (selectedIndex == position) {
                tag.stateImage.setBackgroundResource(R.drawable.bank_pop_select);
            } else {
                tag.stateImage.setBackgroundResource(R.drawable.bank_pop_unselect);
            }
            // The icon is loaded through GlideUtils only when staticURL is non-empty.
            if (!TextUtils.isEmpty(tokens.get(position).staticURL)) {
                GlideUtils.loadImage(context, tokens.get(position).staticURL, tag.iconImage, 0, 0);
            }
            // The label needs a non-empty accountNo and uses the same bankName(shortened number)
            // form as the pay-info popup.
            if (!TextUtils.isEmpty(tokens.get(position).accountNo)) {
                String accountNoTail = CardNoUtils.subCardNoFour(tokens.get(position).accountNo);
                tag.nameText.setText(tokens.get(position).bankName + "(" + accountNoTail + ")");
            }


            return convertView;
        }

        /**
         * Holds one row's child views, so findViewById runs only once per inflated row.
         */
        private class ViewHolder {
            TextView nameText;
            ImageView iconImage;
            ImageView stateImage;
        }
    }

}
