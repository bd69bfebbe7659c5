/*
 * Shows a bottom-anchored popup that lists cards from an adapter, plus an optional balance row and
 * a bind-card row, and reports each choice through a FukaCallback. It also offers a dialog that
 * sends a request to turn on automatic conversion, then asks the host to refresh. Selection state
 * in selectPostion, the card list and the balance response are shared between the setters, the
 * click handlers and the adapter. Callers should set the callback, list, zero-card count and
 * balance response before the first openFukaPop, because initUnionPop reads the count and the
 * balance once and the popup is then reused.
 */
package com.bratenix.card.sdk.view.popupwindow;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.webkit.WebSettings;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.bratenix.card.sdk.CardConfig;
import com.bratenix.card.sdk.R;
import com.bratenix.card.sdk.act.CardWebviewAct;
import com.bratenix.card.sdk.act.common.CardBindAct;
import com.bratenix.card.sdk.adapter.CardFukaItemAdapter;
import com.bratenix.card.sdk.base.CardBaseActivity;
import com.bratenix.card.sdk.entity.req.FufenOpenPassToCardReq;
import com.bratenix.card.sdk.entity.rsp.FufenQueryBalanceRsp;
import com.bratenix.card.sdk.entity.rsp.item.CardListitem;
import com.bratenix.card.sdk.observer.PurchaseObserver;
import com.bratenix.card.sdk.utils.AmountUtils;
import com.bratenix.card.sdk.utils.DateUtils;
import com.bratenix.card.sdk.view.dialog.MyDialog;
import com.bratenix.paysdk.utils.PayUtils;

import java.lang.reflect.Method;
import java.util.ArrayList;

public class CardFukaPopupWindow {

    /**
     * Created lazily by initUnionPop and kept for later opens, so the views built there are reused
     * rather than rebuilt.
     */
    public PopupWindow cPopView;
    private View bankcontentView;
    private View rootView;
    /**
     * The activity window's own attributes object; alpha is set to 0.5 while the popup opens and
     * back to 1 on every dismiss path.
     */
    private WindowManager.LayoutParams params;
    private ArrayList<CardListitem> fukas = new ArrayList<>();
    private CardListitem fuKa;
    /**
     * Read only when the popup is first built, so changes after the first openFukaPop do not reach
     * the displayed text.
     */
    private int zeroCardCount;
    private FukaCallback fukaCallback;
    private CardFukaItemAdapter fukaPopAdapter;
    private FufenQueryBalanceRsp fufenQueryBalanceRsp;
    private int width;
    /**
     * Index of the last chosen card, or -1 after the balance row is chosen; it is passed to the
     * adapter's setChecked so the highlight survives list updates.
     */
    private int selectPostion = 0;
    private final CardBaseActivity activity;

    /**
     * The adapter is created here, not in initUnionPop, so setFukas can fill it before the popup
     * exists.
     */
    public CardFukaPopupWindow(CardBaseActivity activity) {
        this.activity = activity;
        this.params = activity.getWindow().getAttributes();
        getScreenWidth(activity);
        fukaPopAdapter = new CardFukaItemAdapter(activity);
    }

    /**
     * Acts as a toggle. The window is dimmed first either way, so when the popup is already
     * showing, dismiss immediately restores alpha to 1.
     */
    public void openFukaPop() {
        rootView = activity.getWindow().getDecorView();
        params.alpha = 0.5f;
        activity.getWindow().setAttributes(params);

        // Hides the soft keyboard against the decor view's token so it does not cover the
        // bottom-anchored popup.
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(rootView.getWindowToken(), 0);
        }
        if (cPopView != null && cPopView.isShowing()) {
            dismiss();
        } else {
            if (cPopView == null) {
                initUnionPop();
            }
            if (!cPopView.isShowing()) {
                // The real size comes from initUnionPop: full width, height wrapping the content,
                // placed at the bottom center with no offset.
                cPopView.showAtLocation(bankcontentView, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
            }
        }
    }

    /**
     * Wires every listener to the shared fields. It is called once per instance through
     * openFukaPop, after which cPopView is no longer null.
     */
    public void initUnionPop() {
        bankcontentView = LayoutInflater.from(activity).inflate(R.layout.card_pay_card_list, null, false);
        // The 0 by 0 size is temporary; setWidth and setHeight below replace it.
        cPopView = new PopupWindow(bankcontentView, 0, 0);
        ScrollView scrollView = bankcontentView.findViewById(R.id.scrollView);
        scrollView.smoothScrollTo(0, 0);
        TextView pop_yufujifen_item_info_xiane = bankcontentView.findViewById(R.id.yufujifen_item_info_xiane);
        RelativeLayout layout = bankcontentView.findViewById(R.id.fuka_pop_layout);
        RelativeLayout yufujifen_info = bankcontentView.findViewById(R.id.yufujifen_info);
        final ImageView bankpay_item_select_state = bankcontentView.findViewById(R.id.bankpay_item_select_state);
        RelativeLayout union_pay_coupon_back = bankcontentView.findViewById(R.id.union_pay_coupon_back);
        ListView union_conpon_listview = bankcontentView.findViewById(R.id.union_conpon_listview);
        TextView popTextView = bankcontentView.findViewById(R.id.pop_title);
        TextView zeroCardTv = bankcontentView.findViewById(R.id.zero_card_tv);
        zeroCardTv.setText(zeroCardCount + "张福卡无余额，已自动隐藏");
        RelativeLayout bankpay_card_bind = bankcontentView.findViewById(R.id.bankpay_card_bind);
        union_conpon_listview.setAdapter(fukaPopAdapter);
        union_conpon_listview.setChoiceMode(ListView.CHOICE_MODE_MULTIPLE);
        PayUtils.setListViewHeightBasedOnChildren2(union_conpon_listview);
        // The balance row appears only if setFufenQueryBalanceRsp ran before this build.
        if (fufenQueryBalanceRsp == null) {
            yufujifen_info.setVisibility(View.GONE);
        } else {
            yufujifen_info.setVisibility(View.VISIBLE);
            pop_yufujifen_item_info_xiane.setText("余额:¥" + AmountUtils.branTOchyuan1(fufenQueryBalanceRsp.getBalance()));
        }
        popTextView.setText("选择福卡");
        union_conpon_listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View arg1, int i, long arg3) {
                // Index i is used directly on fukas. This holds because setFukas hands the same
                // list to the adapter, so rows and entries line up.
                selectPostion = i;
                fuKa = fukas.get(i);
                // fukaCallback must already be set, or this call throws.
                fukaCallback.selectFuka(fuKa);
                fukaPopAdapter.setChecked(i);
                fukaPopAdapter.notifyDataSetChanged();
                bankpay_item_select_state.setVisibility(View.GONE);
                dismiss();
            }
        });
        yufujifen_info.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // When the response's flag equals "1", the check mark is hidden and the previous
                // card is re-checked. setChecked(-1) below overrides that, so the branches differ
                // only in the check mark's visibility.
                if (fufenQueryBalanceRsp != null && "1".equals(fufenQueryBalanceRsp.getIsPassToCard())) {
                    bankpay_item_select_state.setVisibility(View.GONE);
                    fukaPopAdapter.setChecked(selectPostion);
                    fukaPopAdapter.notifyDataSetChanged();
                } else {
                    bankpay_item_select_state.setVisibility(View.VISIBLE);
                }
                selectPostion = -1;
                fukaCallback.selectYfjf(fufenQueryBalanceRsp);
                fukaPopAdapter.setChecked(-1);
                fukaPopAdapter.notifyDataSetChanged();
                dismiss();
            }
        });
        union_pay_coupon_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        bankpay_card_bind.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Acts only while the popup is showing. If binding is supported, the host's
                // cardCall handles it when present; otherwise CardBindAct is launched. The popup
                // closes either way.
                if (cPopView != null && cPopView.isShowing()) {
                    if (CardConfig.getInstance().supportBind) {
                        if (CardConfig.getInstance().cardCall != null) {
                            CardConfig.getInstance().cardCall.bindCard();
                        }
                    } else {
                        Intent intent = new Intent(activity, CardBindAct.class);
                        activity.startActivity(intent);
                    }
                    dismiss();
                }
            }
        });
        cPopView.setContentView(bankcontentView);
        cPopView.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        cPopView.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // Not focusable and not closed by outside touches, so only the rows, the back row or the
        // Back key close it. The transparent drawable sets a background without adding visible
        // color.
        cPopView.setFocusable(false);
        cPopView.setAnimationStyle(R.style.PopupAnimation);
        cPopView.setOutsideTouchable(false);
        ColorDrawable dw = new ColorDrawable(Color.TRANSPARENT);
        cPopView.setBackgroundDrawable(dw);
        // The inner layout takes focus so its key listener can see Back.
        layout.setFocusable(true);
        layout.setFocusableInTouchMode(true);
        cPopView.update();
        layout.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Mirrors dismiss. Returning false lets the Back event continue to other handlers.
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    cPopView.dismiss();
                    params.alpha = 1f;
                    activity.getWindow().setAttributes(params);
                }
                return false;
            }
        });
    }

    /**
     * Requires cPopView to exist, so it must not run before initUnionPop. It restores full opacity
     * to the activity window.
     */
    public void dismiss() {
        cPopView.dismiss();
        params.alpha = 1f;
        activity.getWindow().setAttributes(params);
    }

    public FukaCallback getFukaCallback() {
        return fukaCallback;
    }


    public ArrayList<CardListitem> getFukas() {
        return fukas;
    }




    /**
     * Keeps the same list reference for this class and the adapter, then reapplies the current
     * selection before refreshing.
     */
    public void setFukas(ArrayList<CardListitem> fukas) {
        this.fukas = fukas;
        if (fukaPopAdapter != null) {
            fukaPopAdapter.setChecked(selectPostion);
            fukaPopAdapter.setFukas(fukas);
            fukaPopAdapter.notifyDataSetChanged();
        }
    }

    public void setFukaCallback(FukaCallback fukaCallback) {
        this.fukaCallback = fukaCallback;
    }

    public void setZeroCardCount(int zeroCardCount) {
        this.zeroCardCount = zeroCardCount;
    }

    MyDialog mMyDialog; // 弹框

    /**
     * Implemented by the host to react to closing, a card pick, a balance pick and a refresh after
     * conversion is enabled.
     */
    public interface FukaCallback {
        void closePop();

        void selectFuka(CardListitem fuka);

        void selectYfjf(FufenQueryBalanceRsp balanceRsp);

        void refresh();
    }

    /**
     * Also supplies the protocol URL and type fields that initYfjfPop and doFufenOpenPassToCard
     * read, so it must be non-null before those run.
     */
    public void setFufenQueryBalanceRsp(FufenQueryBalanceRsp fufenQueryBalanceRsp) {
        this.fufenQueryBalanceRsp = fufenQueryBalanceRsp;
    }

    /**
     * Builds a new dialog on each call and replaces mMyDialog. Outside taps do not cancel it, so
     * it closes only through the close button or a successful request.
     */
    public void initYfjfPop() {
        View view = View.inflate(activity, R.layout.card_dialog_integral_layout, null); // 自定义布局
        mMyDialog = new MyDialog(activity, 0, 0, view, R.style.Card_Dialog_Style);

        TextView mTvAgreeControl = view.findViewById(R.id.yfjf_agree_control);
        TextView mTvAgreeBtn = view.findViewById(R.id.yfjf_agree_btn);
        TextView mTvCloseBtn = view.findViewById(R.id.yfjf_close_btn);

        mTvAgreeControl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(activity, CardWebviewAct.class);
                intent.putExtra("title", "积分自动转换服务协议");
                intent.putExtra("loadFlags", WebSettings.LOAD_NO_CACHE);
                // Reads the URL from the stored balance response when the link is tapped.
                intent.putExtra("url", fufenQueryBalanceRsp.getPassToCardProtocolUrl());
                activity.startActivity(intent);
            }
        });

        mTvAgreeBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                doFufenOpenPassToCard();
            }
        });

        mTvCloseBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tells the host before closing the dialog.
                fukaCallback.closePop();
                mMyDialog.dismiss();
            }
        });

        mMyDialog.setCanceledOnTouchOutside(false);
        mMyDialog.show();


    }

    /**
     * The request carries the device id and a message type, user id, mobile, the current time,
     * action "1", and the account and protocol types copied from the balance response. It is
     * serialized with the activity's gson and sent through doObRequest.
     */
    private void doFufenOpenPassToCard() {
        FufenOpenPassToCardReq req = new FufenOpenPassToCardReq(activity.getRequestDeviceId(), "FufenOpenPassToCard.Req");
        req.setMemId(CardConfig.getInstance().userId);
        req.setMobile(CardConfig.getInstance().mobile);
        req.setMerchantTime(DateUtils.getCurrentDate());
        req.setPassToCardAction("1");
        req.setPassToCardAccountType(fufenQueryBalanceRsp.getPassToCardAccountType());
        req.setPassToCardProtocolType(fufenQueryBalanceRsp.getPassToCardProtocolType());
        String json = activity.gson.toJson(req);
        activity.doObRequest(json,new PurchaseObserver<String>(activity){
            @Override
            public void onSuccess(String data) {
                super.onSuccess(data);
                activity.showToast("积分自动转换开通成功");
                fukaCallback.refresh();
                // Posts the dismissal to the UI thread so it works whichever thread delivers
                // onSuccess; the null check covers a dialog that was never built.
                activity.runOnUiThread(() -> {
                    if (mMyDialog != null){
                        mMyDialog.dismiss();
                    }
                });
            }
        });
    }


    private int getScreenWidth(Context context) {
        return getScreenSize(context)[0];
    }

    private int getScreenHeight(Context context) {
        return getScreenSize(context)[1];
    }

    /**
     * Returns {width, height} in pixels, or {0, 0} when the window service is unavailable or the
     * reflective call fails.
     */
    @SuppressLint("WrongConstant")
    private int[] getScreenSize(Context context) {
        int[] screenSize = new int[2];

        WindowManager windowService = null;
        try {
            windowService = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        } catch (Throwable ignored) {
        }
        if (windowService == null) {
            return new int[]{0, 0};
        }
        Display display = windowService.getDefaultDisplay();
        // Below API 13 it uses getMetrics. Newer levels call getRealSize through reflection, and
        // where that method is absent, the catch returns {0, 0}.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.HONEYCOMB_MR2) {
            DisplayMetrics displayMetrics = new DisplayMetrics();
            display.getMetrics(displayMetrics);

            screenSize[0] = displayMetrics.widthPixels; // 宽
            screenSize[1] = displayMetrics.heightPixels; // 高
            return screenSize;

        } else {
            try {
                Class cls = display.getClass();
                Point point = new Point();

                Method method = cls.getMethod("getRealSize", Point.class);
                method.setAccessible(true);
                method.invoke(display, point);
                screenSize[0] = point.x; // 宽
                screenSize[1] = point.y; // 高
                return screenSize;
            } catch (Throwable ignored) {
                return new int[]{0, 0};
            }
        }
    }
}
