/*
 * Shows the signed-in user's physical and virtual cards in two tabs. It renders the selected
 * card's number, balance and function grid, shows a payment QR code and barcode in a collapsible
 * app bar, and opens activities to bind, buy, recharge, gift, delete or change the password of a
 * card. Data flows from lazyLoad or onResume into getFukaList, then setCardList, then
 * setEntityList or setVitualList, then the banner and setCardDetial. Expanding the app bar calls
 * getQrcodeInfo, then setQrInfo, which reposts getQrCodeRunnable every minute until a collapse,
 * card change or refresh click removes it. The fields type, selectFuka and cardNo are shared by
 * all these paths, and every server call goes through doRequest.
 */
package com.bratenix.card.sdk.fragment;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentActivity;

import com.google.android.material.appbar.AppBarLayout;
import com.google.gson.Gson;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSFragmentSession;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInspect;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInstrumentation;
import com.bradafen.webview.view.PhoneCallPopup;
import com.bratenix.card.sdk.CardConfig;
import com.bratenix.card.sdk.R;
import com.bratenix.card.sdk.act.common.CardBalanceQueryAct;
import com.bratenix.card.sdk.act.common.CardBigQrCodeAct;
import com.bratenix.card.sdk.act.common.CardBindAct;
import com.bratenix.card.sdk.act.common.CardRechargeAct;
import com.bratenix.card.sdk.act.common.CardTransRecordAct;
import com.bratenix.card.sdk.act.common.CardUpdatePwdCheckAct;
import com.bratenix.card.sdk.act.dzk.buy.CardDzkMoneySelectAct;
import com.bratenix.card.sdk.act.gift.CardGiftInfoAct;
import com.bratenix.card.sdk.act.gift.CardGiftRecordActivity;
import com.bratenix.card.sdk.act.stk.buy.CardStkMoneySelectAct;
import com.bratenix.card.sdk.adapter.CardGridAdapter;
import com.bratenix.card.sdk.adapter.CardStyleAdapter;
import com.bratenix.card.sdk.entity.CardEntity;
import com.bratenix.card.sdk.entity.req.CardTrackInfoReq;
import com.bratenix.card.sdk.entity.req.CheckCardQueryReq;
import com.bratenix.card.sdk.entity.req.CheckPayPwdReq;
import com.bratenix.card.sdk.entity.req.CommonRequest;
import com.bratenix.card.sdk.entity.req.UnBindCardSignReq;
import com.bratenix.card.sdk.entity.rsp.CardTrackInfoRsp;
import com.bratenix.card.sdk.entity.rsp.CardTypeStyleListRsp;
import com.bratenix.card.sdk.entity.rsp.CheckCardQueryRsp;
import com.bratenix.card.sdk.entity.rsp.GetFukaHomePageFunctionRsp;
import com.bratenix.card.sdk.entity.rsp.NewFuKa;
import com.bratenix.card.sdk.entity.rsp.QueryUserInfoRsp;
import com.bratenix.card.sdk.entity.rsp.ResponseBaseEntity;
import com.bratenix.card.sdk.entity.rsp.item.CardTypeStyleItem;
import com.bratenix.card.sdk.observer.PurchaseObserver;
import com.bratenix.card.sdk.utils.AmountUtils;
import com.bratenix.card.sdk.utils.AppBarStateChangeListener;
import com.bratenix.card.sdk.utils.CardConstant;
import com.bratenix.card.sdk.utils.LibUtils;
import com.bratenix.card.sdk.utils.OpenPayOrCert;
import com.bratenix.card.sdk.utils.QrCodeToImage;
import com.bratenix.paysdk.view.PassWordDialog;
import com.bratenix.card.sdk.view.gallery.views.BannerViewPager;
import com.bratenix.core.http.RxHttpManager;
import com.bratenix.core.http.model.WalletReqBean;
import com.bratenix.core.http.observer.ParserObserver;
import com.bratenix.core.view.PopupDialog;
import com.bratenix.paysdk.PaySdk;
import com.bratenix.paysdk.request.PayInitBean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Fragment for the card home screen. It is its own click listener for every button registered in
 * initView and its own item listener for the virtual-card style grid.
 */
@NBSInstrumented
public class CardManagerFragment extends BaseFragment implements View.OnClickListener, AdapterView.OnItemClickListener {

    /**
     * Single shared instance handed out by getInstance. It is volatile so the double-checked
     * locking there sees a fully built object.
     */
    private static volatile CardManagerFragment instance;

    private View mRootView;
    private ImageView btn_return;
    private TextView card_query;
    private TextView card_entity;
    private TextView card_entity_num;
    private TextView card_virtual;
    private TextView card_virtual_num;
    private TextView card_manager_cardNo;
    private TextView card_manager_balance_tv;
    private RelativeLayout card_virtual_layout;
    private RelativeLayout card_entity_layout;
    private BannerViewPager banner;
    private GridView gongnneg_gridview;
    private GridView virtual_gridview;
    private ImageView qr_code_img;
    private ImageView tiao_code_img;
    private ImageView refersh_code;
    private ImageView qrcode_img;
    private ImageView card_bind;
    private TextView code_text_tv;
    private LinearLayout card_manager_qrcode_layout;
    private LinearLayout card_manager_bottom;
    private LinearLayout card_noentity_bind_layout;
    private LinearLayout card_noentity_buy_layout;
    private LinearLayout card_manager_noentity_layout;
    private LinearLayout card_manager_novirtual_layout;
    private LinearLayout card_state_warn_ll;
    private TextView card_state_warn_call;
    private AppBarLayout card_manager_app_bar;
    private NestedScrollView card_manager_middle_layout;
    private RelativeLayout card_manager_bottom_layout;
    // 虚拟卡信息列表
    private ArrayList<NewFuKa> virtualCardItemList = new ArrayList<>();
    // 实体卡信息列表
    private ArrayList<NewFuKa> entiryCardItemList = new ArrayList<>();
    /**
     * Tab selector. "1" means the virtual list. Any other value means the entity list, including
     * the initial "" and the "2" set by the entity tab click.
     */
    private String type = "";
    /**
     * Time in milliseconds of the last refresh-button click that was not throttled. Zero means the
     * button has not been clicked yet.
     */
    private long starttime = 0;
    /**
     * Time of the current refresh click. It is compared with starttime to enforce the 2000 ms gap.
     */
    private long endtime = 0;
    /**
     * While true, the timed refresh and the refresh button skip the QR request. Expanding the app
     * bar resets it to false.
     */
    public boolean isFailed = false;
    /**
     * Scratch Bundle that the grid actions and the enlarge clicks overwrite before each use.
     */
    private Bundle bundle;

    /**
     * Starts as an empty response so it is never null, and is replaced when the style list loads.
     * onItemClick indexes its list data by grid position.
     */
    private CardTypeStyleListRsp cardStyleList = new CardTypeStyleListRsp();
    private OpenPayOrCert openPayOrCert;
    private Activity activity;
    private String cardNo;
    private PassWordDialog passWordDialog;
    /**
     * Card currently shown in detail. setCardDetial assigns it, and the status checks, recharge,
     * gift and delete flows read it.
     */
    private NewFuKa selectFuka;
    /**
     * Last QR response. setQrInfo and the enlarge clicks read its QR string and track string.
     */
    private CardTrackInfoRsp fcQrCodePayMentResponce;
    private PhoneCallPopup tellPhonePopupWindow;
    private final Gson gson = new Gson();
    private final String warnMsg = "由于系统升级，此卡不能正常使用，请携带身份证件及福卡，到指定服务网点换卡。地址：示例市示例区示例路1号（示例大厦西门）。电话：400-000-0000";

    /**
     * 获取卡列表
     */
    final void getFukaList() {
        // Asks the server for both card lists. The request carries the device id and message name,
        // plus the user id.
        CommonRequest req = new CommonRequest(CardConfig.getInstance().deviceId, "GetFukaHomePageFunction.Req");
        req.setUserId(CardConfig.getInstance().userId);
        String body = gson.toJson(req);

        doRequest(body, new PurchaseObserver<GetFukaHomePageFunctionRsp>(activity) {
            @Override
            public void onError(String code, String message) {
                // When logged in, errors go through the observer's default handling. Otherwise the
                // loading dialog is only dismissed, with no message shown.
                if (CardConfig.getInstance().loginState) {
                    super.onError(code, message);
                } else {
                    if (dialog != null && dialog.isShowing()) {
                        dialog.dismiss();
                    }
                }
            }

            @Override
            public void onSuccess(GetFukaHomePageFunctionRsp mResponce) {
                super.onSuccess(mResponce);
                // Both lists are replaced by the response objects. A list missing from the
                // response is replaced by an empty list, so later size() calls stay valid.
                entiryCardItemList = mResponce.getEntiryCardItemList() != null ? mResponce.getEntiryCardItemList() : new ArrayList<NewFuKa>();
                virtualCardItemList = mResponce.getVirtualCardItemList() != null ? mResponce.getVirtualCardItemList() : new ArrayList<NewFuKa>();
                // Re-renders whichever tab the current type selects, using the lists just stored.
                setCardList();
            }
        });
    }

    /**
     * Lazily creates the shared instance. The inner null check under the class lock stops two
     * threads from each building one.
     */
    public static CardManagerFragment getInstance() {
        if (instance == null) {
            synchronized (CardManagerFragment.class) {
                if (instance == null) {
                    instance = new CardManagerFragment();
                }
            }
        }
        return instance;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Instrumentation hook paired with the end call below, which wraps the whole view
        // creation.
        NBSFragmentSession.fragmentOnCreateViewBegin(this, container);
        mRootView = inflater.inflate(R.layout.card_fragment_manager, container, false);
        FragmentActivity fragmentActivity = getActivity();
        // The host activity is stored before initView and initPasswordDialog, because the popup,
        // the dialog and every request observer are built from it.
        activity = fragmentActivity;
        openPayOrCert = new OpenPayOrCert(fragmentActivity);
        // initView must run before initPasswordDialog and before any list loads, since later steps
        // use the views it finds.
        initView();
        initPasswordDialog();
        NBSFragmentSession.fragmentOnCreateViewEnd(this);
        return mRootView;
    }

    private void initPasswordDialog() {
        // Built once per view creation. doEcardPresented shows it when the gift check returns
        // status "00".
        passWordDialog = PassWordDialog.create(activity, "验证支付密码", "确定", "取消", false, false);
        passWordDialog.setPasswordOnClickListener(new PassWordDialog.PasswordOnClickListener() {
            @Override
            public void forgetPassword() {
                // Forgot-password handling. A host-supplied listener takes priority. Otherwise the
                // payment SDK's find-password flow starts, using the user's phone, id and the
                // configured flags.
                passWordDialog.dismiss();
                if (CardConfig.getInstance().forgetPayPasswordListener != null) {
                    CardConfig.getInstance().forgetPayPasswordListener.findPayPassword();
                } else {
                    PayInitBean bean = new PayInitBean();
                    bean.setPhone(CardConfig.getInstance().mobile);
                    bean.setUserId(CardConfig.getInstance().userId);
                    PaySdk.with(getActivity())
                            .init(bean)
                            .isDebug(CardConfig.getInstance().isDebug)
                            .canSupportSm4(CardConfig.getInstance().canSupportSm4)
                            .supportScanCard(CardConfig.getInstance().supportScanCard)
                            .startFindPwd(new PaySdk.FindPwdCallback() {
                                @Override
                                public void findPwdSuccess() {
                                    Toast.makeText(getActivity(), "支付密码设置成功", Toast.LENGTH_SHORT).show();
                                }
                            });
                }

            }

            @Override
            public void onClick(String content) {
                // The entered password is checked on the server. On success, the gift-info screen
                // opens.
                doCheckPayPwd(content);
            }

            @Override
            public void cancle() {

            }
        });
    }

    private void initView() {
        // Phone popup opened by the underlined call link in the card-state warning strip.
        tellPhonePopupWindow = new PhoneCallPopup(activity);
        tellPhonePopupWindow.setPhoneNumber("4000000000");

        btn_return = mRootView.findViewById(R.id.btn_return);
        // Config flag decides whether the back arrow is shown at all.
        if (CardConfig.getInstance().showCardBack) {
            btn_return.setVisibility(View.VISIBLE);
        } else {
            btn_return.setVisibility(View.GONE);
        }

        btn_return.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v);
                // Closes the whole host activity, not just this fragment.
                getActivity().finish();
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        card_query = mRootView.findViewById(R.id.card_query);
        refersh_code = mRootView.findViewById(R.id.refersh_code);
        card_bind = mRootView.findViewById(R.id.card_bind);
        card_entity = mRootView.findViewById(R.id.card_entity);
        card_entity_num = mRootView.findViewById(R.id.card_entity_num);
        card_virtual = mRootView.findViewById(R.id.card_virtual);
        card_virtual_num = mRootView.findViewById(R.id.card_virtual_num);
        card_virtual_layout = mRootView.findViewById(R.id.card_virtual_layout);
        card_entity_layout = mRootView.findViewById(R.id.card_entity_layout);
        banner = mRootView.findViewById(R.id.banner_viewpager);
        card_manager_balance_tv = mRootView.findViewById(R.id.card_manager_balance_tv);
        card_manager_cardNo = mRootView.findViewById(R.id.card_manager_cardNo);
        gongnneg_gridview = mRootView.findViewById(R.id.gongnneg_gridview);
        code_text_tv = mRootView.findViewById(R.id.code_text_tv);
        tiao_code_img = mRootView.findViewById(R.id.tiao_code_img);
        qr_code_img = mRootView.findViewById(R.id.qr_code_img);
        refersh_code = mRootView.findViewById(R.id.refersh_code);
        card_manager_qrcode_layout = mRootView.findViewById(R.id.card_manager_qrcode_layout);
        card_manager_app_bar = mRootView.findViewById(R.id.card_manager_app_bar);
        card_manager_middle_layout = mRootView.findViewById(R.id.card_manager_middle_layout);
        card_manager_bottom = mRootView.findViewById(R.id.card_manager_bottom);
        card_manager_noentity_layout = mRootView.findViewById(R.id.card_manager_noentity_layout);
        card_manager_novirtual_layout = mRootView.findViewById(R.id.card_manager_novirtual_layout);
        card_noentity_bind_layout = mRootView.findViewById(R.id.card_noentity_bind_layout);
        card_noentity_buy_layout = mRootView.findViewById(R.id.card_noentity_buy_layout);
        card_state_warn_ll = mRootView.findViewById(R.id.card_state_warn_ll);
        card_state_warn_call = mRootView.findViewById(R.id.card_state_warn_call);
        qrcode_img = mRootView.findViewById(R.id.qrcode_img);
        card_manager_bottom_layout = mRootView.findViewById(R.id.card_manager_bottom_layout);
        virtual_gridview = mRootView.findViewById(R.id.virtual_gridview);
        // Underlines the call link so it reads as tappable.
        card_state_warn_call.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);

        // All of these views share this fragment's onClick, which dispatches on view id.
        refersh_code.setOnClickListener(this);
        tiao_code_img.setOnClickListener(this);
        card_bind.setOnClickListener(this);
        qr_code_img.setOnClickListener(this);
        qrcode_img.setOnClickListener(this);
        card_state_warn_call.setOnClickListener(this);
        card_manager_bottom_layout.setOnClickListener(this);
        card_entity_layout.setOnClickListener(this);
        card_virtual_layout.setOnClickListener(this);
        card_noentity_bind_layout.setOnClickListener(this);
        card_noentity_buy_layout.setOnClickListener(this);
        card_query.setOnClickListener(this);
        // Runs last because it configures the banner and the app bar found above.
        initCardBanner();
    }

    //获取二维码信息
    private void getQrcodeInfo(String result) {
        // Requests a fresh payment code for the given card number. The user id and mobile number
        // are sent too.
        CardTrackInfoReq req = new CardTrackInfoReq(CardConfig.getInstance().deviceId, "CardTrackInfo.Req");
        req.setUserId(CardConfig.getInstance().userId);
        req.setCardNo(result);
        req.setMobile(CardConfig.getInstance().mobile);

        String body = gson.toJson(req);
        doRequest(body, new PurchaseObserver<CardTrackInfoRsp>(activity) {
            @Override
            public void onSuccess(CardTrackInfoRsp mResponce) {
                super.onSuccess(mResponce);
                fcQrCodePayMentResponce = mResponce;
                // Only response code "0000000" updates the images. With any other code, setQrInfo
                // does not run, so no new timed refresh is posted.
                if (fcQrCodePayMentResponce.getRespCode().equals("0000000")) {
                    setQrInfo();
                }
            }
        });
    }

    @Override
    protected void lazyLoad() {

        // Nothing loads for a logged-out user. When logged in, user info and the card list are
        // requested in parallel.
        if (CardConfig.getInstance().loginState) {
            // 获取用户信息
            queryMemberUserInfo();

            getFukaList();
        }
    }


    /**
     * Visibility hooks from BaseFragment, left empty here.
     */
    @Override
    protected void visibleReLoad() {
    }

    @Override
    protected void inVisibleRelease() {

    }

    private void initCardBanner() {
        // The banner starts with the entity list, which is still empty at this point.
        // setEntityList and setVitualList later swap in the loaded list.
        banner.initBanner(entiryCardItemList, type);
        banner.addPageMargin(20, 45);
        banner.addRoundCorners(10);
        banner.setGallery(true);
        banner.finishConfig();
        banner.addBannerListener(new BannerViewPager.OnClickBannerListener() {
            @Override
            public void onBannerClick(int pos, NewFuKa data) {
            }

            @Override
            public void onChange(int position) {
                // The banner position is zero-based but the label is one-based. For example, the
                // third of five entity cards shows "(3/5)".
                setTypeText(position + 1, entiryCardItemList.size(), virtualCardItemList.size());
                card_manager_qrcode_layout.setVisibility(View.VISIBLE);
                // The pending code refresh is cancelled before switching cards. The new card's
                // code is fetched only when the app bar expands again.
                if ("1".equals(type)) {
                    handler.removeCallbacks(getQrCodeRunnable);
                    // Indexes the list that matches type, so the banner must hold that same list,
                    // as setmList ensures.
                    setCardDetial(virtualCardItemList.get(position));
                } else {
                    handler.removeCallbacks(getQrCodeRunnable);
                    setCardDetial(entiryCardItemList.get(position));
                }
            }
        });

        // The app-bar listener is attached once, here.
        setAppBar();
    }

    private void setAppBar() {
        // Reacts to the app bar expanding or collapsing by starting or stopping the payment-code
        // refresh.
        card_manager_app_bar.addOnOffsetChangedListener(new AppBarStateChangeListener() {
            @Override
            public void onStateChanged(AppBarLayout appBarLayout, State state) {
                card_manager_qrcode_layout.setVisibility(View.VISIBLE);
                // A selected card with status "33" never shows the code area, in any state.
                if (selectFuka != null && !TextUtils.isEmpty(selectFuka.getCardStatus()) && selectFuka.getCardStatus().equals("33")) {
                    card_manager_qrcode_layout.setVisibility(View.GONE);
                    return;
                }

                // Expanded means the code is visible. The middle section is hidden, the failure
                // flag is cleared, and a code fetch starts, which also schedules the next refresh.
                if (state == State.EXPANDED) {
                    //展开状态
                    card_manager_middle_layout.setVisibility(View.GONE);
                    isFailed = false;
                    getQrcodeInfo(cardNo);
                } else if (state == State.COLLAPSED) {
                    //折叠状态
                    handler.removeCallbacks(getQrCodeRunnable);
                    card_manager_middle_layout.setVisibility(View.VISIBLE);
                } else {
                    //中间状态
                    card_manager_middle_layout.setVisibility(View.VISIBLE);
                }
            }
        });

        // The screen opens collapsed, so no code is requested until the user expands it.
        card_manager_app_bar.setExpanded(false);
    }

    @Override
    public void onResume() {
        NBSFragmentSession.fragmentResumeBegin(this);
        super.onResume();
        // Every resume posts message 0, which reloads the card list. This picks up cards bound,
        // bought or deleted in other screens.
        handler.sendEmptyMessage(0);
        NBSFragmentSession.fragmentResumeEnd(this);
    }

    @SuppressLint("HandlerLeak")
    private final Handler handler = new Handler() {
        public transient NBSRunnableInspect nbsHandler = new NBSRunnableInspect();

        @Override
        public void handleMessage(@NonNull Message msg) {
            NBSRunnableInstrumentation.preRunMethod(this);
            super.handleMessage(msg);
            // Any other message code is ignored.
            if (msg.what == 0) {
                getFukaList();
            }
            NBSRunnableInstrumentation.sufRunMethod(this);
        }
    };

    /**
     * Posted 60000 ms later by setQrInfo. Each run that succeeds calls setQrInfo again, forming a
     * loop that only removeCallbacks ends.
     */
    public Runnable getQrCodeRunnable = new Runnable() {
        public transient NBSRunnableInspect nbsHandler = new NBSRunnableInspect();

        @Override
        public void run() {
            NBSRunnableInstrumentation.preRunMethod(this);
            // Skips the request once the activity is finishing, or while isFailed is set.
            if (!activity.isFinishing()) {
                if (!isFailed) {
                    getQrcodeInfo(cardNo);
                }
            }
            NBSRunnableInstrumentation.sufRunMethod(this);
        }
    };

    /**
     * The code area is made visible, then rendering goes to the tab selected by type.
     */
    private void setCardList() {
        card_manager_qrcode_layout.setVisibility(View.VISIBLE);
        if ("1".equals(type)) {
            setVitualList();
        } else {
            setEntityList();
        }
    }

    private void setEntityList() {
        // Highlights the entity tab and dims the virtual one, then hides the virtual empty-state
        // layout.
        card_entity_layout.setBackgroundDrawable(getResources().getDrawable(R.drawable.card_icon_entity_select));
        card_virtual_layout.setBackgroundDrawable(getResources().getDrawable(R.drawable.card_icon_entity_unselect));
        card_entity.setTextColor(getResources().getColor(R.color.card_color_fc0e27));
        card_virtual.setTextColor(getResources().getColor(R.color.card_color_FFFFFF));
        card_manager_novirtual_layout.setVisibility(View.GONE);

        // With cards, the first one is shown. For example, 3 entity and 2 virtual cards give the
        // labels "(1/3)" and "(2)".
        if (entiryCardItemList != null && entiryCardItemList.size() != 0) {
            card_bind.setVisibility(View.VISIBLE);
            setTypeText(1, entiryCardItemList.size(), virtualCardItemList.size());
            card_manager_bottom.setVisibility(View.VISIBLE);
            card_manager_noentity_layout.setVisibility(View.GONE);
            banner.setmList(entiryCardItemList, type);
            setCardDetial(entiryCardItemList.get(0));
        } else {
            // With no entity cards the bind icon is hidden, the label reads "(0/0)", and the
            // empty-state buttons appear.
            card_bind.setVisibility(View.GONE);
            setTypeText(0, entiryCardItemList.size(), virtualCardItemList.size());
            setNoCardBtn();
        }

    }

    /**
     * Empty-state layout. The virtual tab loads purchasable card styles into a grid, while the
     * entity tab shows its bind and buy buttons.
     */
    private void setNoCardBtn() {
        card_manager_bottom.setVisibility(View.GONE);
        if ("1".equals(type)) {
            card_manager_noentity_layout.setVisibility(View.GONE);
            card_manager_novirtual_layout.setVisibility(View.VISIBLE);
            initVirtualStyle();
        } else {
            card_manager_novirtual_layout.setVisibility(View.GONE);
            card_manager_noentity_layout.setVisibility(View.VISIBLE);
        }
    }

    private void setVitualList() {
        // Mirror of setEntityList for the virtual tab, except that the bind icon stays visible
        // even when the list is empty.
        card_virtual_layout.setBackgroundDrawable(getResources().getDrawable(R.drawable.card_icon_entity_select));
        card_entity_layout.setBackgroundDrawable(getResources().getDrawable(R.drawable.card_icon_entity_unselect));
        card_virtual.setTextColor(getResources().getColor(R.color.card_color_fc0e27));
        card_entity.setTextColor(getResources().getColor(R.color.card_color_FFFFFF));
        card_bind.setVisibility(View.VISIBLE);
        card_manager_noentity_layout.setVisibility(View.GONE);

        if (virtualCardItemList != null && virtualCardItemList.size() != 0) {
            setTypeText(1, entiryCardItemList.size(), virtualCardItemList.size());
            card_manager_bottom.setVisibility(View.VISIBLE);
            card_manager_novirtual_layout.setVisibility(View.GONE);
            banner.setmList(virtualCardItemList, type);
            setCardDetial(virtualCardItemList.get(0));
        } else {
            setTypeText(0, entiryCardItemList.size(), virtualCardItemList.size());
            setNoCardBtn();
        }
    }

    /**
     * Renders one card. The app bar is collapsed first, so its code is fetched only after the user
     * expands it again.
     */
    private void setCardDetial(NewFuKa items) {
        card_manager_app_bar.setExpanded(false);

        card_manager_middle_layout.setVisibility(View.VISIBLE);
        selectFuka = items;
        // Status "33" shows the warning strip, and showWarnDialog also blocks this card's actions.
        if (selectFuka != null && !TextUtils.isEmpty(selectFuka.getCardStatus()) && selectFuka.getCardStatus().equals("33")) {
            card_state_warn_ll.setVisibility(View.VISIBLE);
        } else {
            card_state_warn_ll.setVisibility(View.GONE);
        }
        // cardNo is what getQrcodeInfo and the refresh runnable send, so the code always follows
        // the card shown here.
        cardNo = items.getCardNo();
        card_manager_cardNo.setText(LibUtils.getBankCardNo(cardNo));
        // When the balance is empty, the text view is left as it was. Otherwise the balance is
        // formatted by AmountUtils and prefixed with a yen sign.
        if (!TextUtils.isEmpty(items.getBalance()))
            card_manager_balance_tv.setText("\u00A5" + AmountUtils.branTOchyuan1(items.getBalance()));
        List<CardEntity> list;
        // The function grid depends on the tab. Virtual cards get getDzkList, and all others get
        // getEntityList.
        if ("1".equals(type)) {
            list = getDzkList();
        } else {
            list = getEntityList();
        }
        // The column count equals the item count, so all functions sit in one row. For example,
        // the virtual list gives 4 columns with gifting on and 3 with it off.
        gongnneg_gridview.setNumColumns(list.size());
        // A new adapter is made for each card, and its listeners are set before it is attached.
        CardGridAdapter gridAdapter = new CardGridAdapter(activity, list);
        setAdaperLintener(gridAdapter);
        gongnneg_gridview.setAdapter(gridAdapter);
    }

    /**
     * 设置各个卡数量信息
     */
    private void setTypeText(int pos, int numEn, int numEl) {
        StringBuilder sb = new StringBuilder();
        sb.append(pos).append("|").append(numEn).append("|").append(numEl);// 1|1|0

        // The active tab shows position and total, while the other tab shows only its count, in
        // light text. For example, pos 2, numEn 3 and numEl 4 on the virtual tab give "(3)" and
        // "(2/4)".
        if ("1".equals(type)) {
            card_entity_num.setText("(" + numEn + ")");
            card_virtual_num.setText("(" + pos + "/" + numEl + ")");
            card_virtual_num.setTextColor(getResources().getColor(R.color.card_color_333333));
            card_entity_num.setTextColor(getResources().getColor(R.color.card_color_FFFFFF));
        } else {
            card_entity_num.setText("(" + pos + "/" + numEn + ")");
            card_virtual_num.setText("(" + numEl + ")");
            card_entity_num.setTextColor(getResources().getColor(R.color.card_color_333333));
            card_virtual_num.setTextColor(getResources().getColor(R.color.card_color_FFFFFF));
        }
    }

    /**
     * Exposes the current tab value.
     */
    public String getType() {
        return type;
    }

    /**
     * Setting the same value does nothing. Otherwise user info is refreshed when logged in and the
     * value is stored, and the tab content follows on the next setCardList, such as after
     * getFukaList.
     */
    public void setType(String type) {
        if (type.equals(this.type)) return;
        if (CardConfig.getInstance().loginState) {
            // 获取用户信息
            queryMemberUserInfo();
        }

        this.type = type;
    }

    private void setQrInfo() {

        // The track string is shown as text and also encoded as the barcode. The QR image uses its
        // own QR string, in a square of x110 pixels.
        code_text_tv.setText(fcQrCodePayMentResponce.getTrackStr());
        qr_code_img.setImageBitmap(QrCodeToImage
                .createImage(fcQrCodePayMentResponce.getQrCode(),
                        getResources().getDimensionPixelSize(R.dimen.x110),
                        getResources().getDimensionPixelSize(R.dimen.x110)));
        // The barcode is x240 wide and x30 high, with all three option flags off.
        tiao_code_img.setImageBitmap(QrCodeToImage.creatBarcode(activity, fcQrCodePayMentResponce.getTrackStr(),
                getResources().getDimensionPixelSize(R.dimen.x240),
                getResources().getDimensionPixelSize(R.dimen.x30),
                false, false, false));

        // Cards whose number starts with ENTITY_CARD_BIN keep their code until a manual refresh.
        // All others refresh every 60 seconds.
        if (!selectFuka.getCardNo().startsWith(CardConstant.ENTITY_CARD_BIN)) {
            handler.postDelayed(getQrCodeRunnable, 60000);
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        NBSActionInstrumentation.onItemClickEnter(view, position);
        Bundle bundle = new Bundle();
        bundle.putSerializable("cardTypeStyleitem", (Serializable) cardStyleList.getListData().get(position));
        Intent intent = new Intent(getActivity(), CardDzkMoneySelectAct.class);
        intent.putExtras(bundle);
        startActivity(intent);
        NBSActionInstrumentation.onItemClickExit();
    }

    /**
     * Entity card functions, always these four: details, recharge, unbind and change password.
     */
    public static List<CardEntity> getEntityList() {
        List<CardEntity> list = new ArrayList<>();
        list.add(new CardEntity("明细查询", R.drawable.card_icon_query_order, "", true));
        list.add(new CardEntity("卡充值", R.drawable.card_icon_recharge, "", true));
        list.add(new CardEntity("解绑", R.drawable.card_icon_delete, "", true));
        list.add(new CardEntity("修改密码", R.drawable.card_icon_update_pwd, "", true));
        return list;
    }

    /**
     * Fetches the purchasable card styles. The response is stored, because onItemClick later looks
     * items up in it.
     */
    private void initVirtualStyle() {
        CommonRequest request = new CommonRequest(CardConfig.getInstance().deviceId, "CardTypeStyleList.Req");
        String body = gson.toJson(request);
        doRequest(body, new PurchaseObserver<CardTypeStyleListRsp>(activity) {
            @Override
            public void onSuccess(CardTypeStyleListRsp listdata) {
                super.onSuccess(listdata);
                cardStyleList = listdata;
                initVirtualAdapter(cardStyleList.getListData());
            }
        });
    }

    private void initVirtualAdapter(ArrayList<CardTypeStyleItem> tyleitems) {
        // A transparent selector removes the grid's default press highlight.
        virtual_gridview.setSelector(new ColorDrawable(Color.TRANSPARENT));
        adapter = new CardStyleAdapter(getActivity(), tyleitems);
        virtual_gridview.setAdapter(adapter);
        // Taps on a style go to this fragment's onItemClick.
        virtual_gridview.setOnItemClickListener(this);

    }

    /**
     * Adapter for the style grid, replaced on each style-list load.
     */
    private CardStyleAdapter adapter;

    /**
     * Virtual card functions: details, recharge and delete, plus gift when supportGivings is on,
     * so three or four items.
     */
    public static List<CardEntity> getDzkList() {
        List<CardEntity> list = new ArrayList<>();
        list.add(new CardEntity("明细查询", R.drawable.card_icon_query_order, "", true));
        list.add(new CardEntity("卡充值", R.drawable.card_icon_recharge, "", true));
        list.add(new CardEntity("卡删除", R.drawable.card_icon_delete, "", true));
        if (CardConfig.getInstance().supportGivings) {
            list.add(new CardEntity("赠  送", R.drawable.card_icon_zengsong, "", true));
        }
        return list;
    }

    /**
     * Wires the grid's action callbacks. Every action first calls showWarnDialog and stops if the
     * card has status "33".
     */
    public void setAdaperLintener(CardGridAdapter gridAdapter) {
        bundle = new Bundle();
        gridAdapter.setDzkClickListener(new CardGridAdapter.DzkClickListener() {
            @Override
            public void recharge() {
                if (showWarnDialog()) {
                    return;
                }
                // A 12-digit card number gets a notice dialog instead of recharge. Any other
                // length opens the recharge screen.
                if (selectFuka.getCardNo().length() == 12) {
                    //12位卡号不允许充值
                    createDialog("提示", "该卡不允许充值，如需消费可购买其他福卡", null, "关闭", null, new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            NBSActionInstrumentation.onClickEventEnter(view);
                            NBSActionInstrumentation.onClickEventExit();
                        }
                    }).show();
                    return;
                }
                openPay(2);
            }

            @Override
            public void cardDonation() {
                if (showWarnDialog()) {
                    return;
                }
                // Gifting starts only if the config flag still allows it.
                if (CardConfig.getInstance().supportGivings) {
                    doEcardPresented();
                }

            }

            @Override
            public void transaction() {
                if (showWarnDialog()) {
                    return;
                }
                // The transaction screen receives the tab and the current card number.
                bundle = new Bundle();
                bundle.putString("type", type);
                bundle.putString("cardNo", cardNo);
                Intent intent = new Intent(getActivity(), CardTransRecordAct.class);
                intent.putExtras(bundle);
                startActivity(intent);
            }

            @Override
            public void updatePassword() {
                if (showWarnDialog()) {
                    return;
                }
                bundle = new Bundle();
                // The password-check screen receives the selected card's number.
                bundle.putString("cardNo", selectFuka.getCardNo());
                Intent intent = new Intent(getActivity(), CardUpdatePwdCheckAct.class);
                intent.putExtras(bundle);
                startActivity(intent);
            }

            @Override
            public void cardDelete() {
                if (showWarnDialog()) {
                    return;
                }
                // Deleting a virtual card needs a known balance that is not positive. For example,
                // "0" continues to the confirm dialog, while "150" stops with a toast. Entity
                // cards always get the unbind confirmation.
                String content = "";
                if ("1".equals(type)) {
                    if (selectFuka != null) {
                        if (TextUtils.isEmpty(selectFuka.getBalance())) {
                            Toast.makeText(getActivity(), "暂未查出余额，请稍后重试", Toast.LENGTH_SHORT).show();
                            return;
                        }

                        if (Integer.parseInt(selectFuka.getBalance()) > 0) {
                            Toast.makeText(getActivity(), "此卡暂时无法删除,请先消费余额后再试!", Toast.LENGTH_SHORT).show();
                            return;
                        }
                    }
                    content = "卡片删除后，该卡将不能找回，请您确认无待退货商品，否则钱款将无法找回。";
                } else {
                    content = " 你确定解绑这张卡吗？";
                }

                // Only the confirm button unbinds, and it uses selectFuka's number at the moment
                // of the click.
                createDialog("提示", content, "确定", "取消", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        NBSActionInstrumentation.onClickEventEnter(v);
                        unBindCard(selectFuka.getCardNo());
                        NBSActionInstrumentation.onClickEventExit();
                    }
                }, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        NBSActionInstrumentation.onClickEventEnter(v);
                        NBSActionInstrumentation.onClickEventExit();
                    }
                }).show();
            }
        });
    }

    /**
     * @param bs 1 绑卡，2 充值
     */
    private void openPay(int bs) {
        if (bs == 1) {
            if (!CardConfig.getInstance().skipPasswordDialog && !openPayOrCert.openPayDialog()) {
                return;
            }

            if (CardConfig.getInstance().supportBind) {
                if (CardConfig.getInstance().cardCall != null) {
                    CardConfig.getInstance().cardCall.bindCard();
                }
            } else {
                startActivity(new Intent(activity, CardBindAct.class));
            }

        } else if (bs == 2) {
            Intent i = new Intent(activity, CardRechargeAct.class);
            Bundle bundle = new Bundle();
            bundle.putSerializable("selectFuka", selectFuka);
            i.putExtras(bundle);
            startActivity(i);
        }

    }

    @Override
    public void onClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v);
        // Dispatches on view id. Every early return calls the exit hook itself, to match the enter
        // call above.
        int id = v.getId();
        if (id == R.id.card_bind || id == R.id.card_noentity_bind_layout) {
            openPay(1);
        } else if (id == R.id.card_noentity_buy_layout) {
            // Buying a card requires passing the pay-and-verification check first. If it fails,
            // the method returns.
            if (!openPayOrCert.openPayAndCertDialog("您尚未实名认证,请实名后再购卡")) {
                NBSActionInstrumentation.onClickEventExit();
                return;
            }
            Intent intent = new Intent(activity, CardStkMoneySelectAct.class);
            activity.startActivity(intent);

        } else if (id == R.id.card_query) {
            startActivity(new Intent(getActivity(), CardBalanceQueryAct.class));
        } else if (id == R.id.card_entity_layout) {// 切换到实体卡
            // Switching tabs re-renders from the lists already loaded, with no network call.
            // Tapping the active tab does nothing.
            if ("2".equals(type)) {
                NBSActionInstrumentation.onClickEventExit();
                return;
            }
            type = "2";
            setCardList();
        } else if (id == R.id.card_virtual_layout) {// 切换到虚拟卡
            if ("1".equals(type)) {
                NBSActionInstrumentation.onClickEventExit();
                return;
            }
            type = "1";
            setCardList();
        } else if (id == R.id.qr_code_img) {// 二维码点击放大
            // The "tag" extra names which code extra to read, and that extra is added only when
            // the string is non-empty.
            bundle = new Bundle();
            bundle.putString("tag", "qr_code_str");
            if (!TextUtils.isEmpty(fcQrCodePayMentResponce.getQrCode()))
                bundle.putString("qr_code_str", fcQrCodePayMentResponce.getQrCode());
            Intent qrCodeIntent = new Intent(getActivity(), CardBigQrCodeAct.class);
            qrCodeIntent.putExtras(bundle);
            startActivity(qrCodeIntent);

        } else if (id == R.id.tiao_code_img) {// 条形码点击放大
            bundle = new Bundle();
            bundle.putString("tag", "tiao_code_str");
            if (!TextUtils.isEmpty(fcQrCodePayMentResponce.getTrackStr()))
                bundle.putString("tiao_code_str", fcQrCodePayMentResponce.getTrackStr());
            Intent TiaoCodeIntent = new Intent(getActivity(), CardBigQrCodeAct.class);
            TiaoCodeIntent.putExtras(bundle);
            startActivity(TiaoCodeIntent);
        } else if (id == R.id.refersh_code) {// 刷新条形码
            // Any refresh click first cancels the timed refresh, even a throttled one. With clicks
            // at 0, 1500 and 2600 ms, the first fetches, the second is ignored, and the third
            // fetches and resets starttime to 2600.
            handler.removeCallbacks(getQrCodeRunnable);
            if (starttime > 0) {//不是第一次点击
                endtime = System.currentTimeMillis();
                if (endtime - starttime < 2000) {//防止频繁刷新
                    NBSActionInstrumentation.onClickEventExit();
                    return;
                } else {
                    if (!isFailed) {
                        getQrcodeInfo(cardNo);
                    }
                    starttime = endtime;
                }
            } else {//第一次点击
                starttime = System.currentTimeMillis();
                if (!isFailed) {
                    getQrcodeInfo(cardNo);
                }
            }

        } else if (id == R.id.qrcode_img) {// 展开二维码区域
            // Opening the code area is refused for a card with status "33". Otherwise the expanded
            // state triggers the code fetch.
            if (showWarnDialog()) {
                NBSActionInstrumentation.onClickEventExit();
                return;
            }
            card_manager_app_bar.setExpanded(true);
        } else if (id == R.id.card_state_warn_call) {
            // The call popup is anchored at the bottom centre of the screen.
            tellPhonePopupWindow.showAtLocation(card_state_warn_call, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        } else if (id == R.id.card_manager_bottom_layout) {
            // Tapping the bottom area collapses the app bar, which stops the refresh loop.
            card_manager_app_bar.setExpanded(false);
        }
        NBSActionInstrumentation.onClickEventExit();
    }

    /**
     * Checks whether the selected card can be gifted. The request carries the giver's id and
     * mobile number, the card number, and the balance as the card face value.
     */
    private void doEcardPresented() {
        CheckCardQueryReq req = new CheckCardQueryReq(CardConfig.getInstance().deviceId, "CheckCardQuery.Req");
        req.setGiftUserid(CardConfig.getInstance().userId);
        req.setGiftMobile(CardConfig.getInstance().mobile);
        req.setCardFace(selectFuka.getBalance());
        req.setCardNo(selectFuka.getCardNo());
        doRequest(gson.toJson(req), new PurchaseObserver<CheckCardQueryRsp>(activity) {
            @Override
            public void onSuccess(CheckCardQueryRsp mResponce) {
                super.onSuccess(mResponce);
                // 查询卡
                if ("01".equals(mResponce.getStatus())) {
                    String dis = TextUtils.isEmpty(mResponce.getDescription()) ? "该卡处于赠与中。请到“我的-赠送记录”中取消赠送后在发起转增" : mResponce.getDescription();
                    createDialog("提示", dis, "关闭", "去取消赠送", new View.OnClickListener() {

                        @Override
                        public void onClick(View arg0) {
                            NBSActionInstrumentation.onClickEventEnter(arg0);
                            NBSActionInstrumentation.onClickEventExit();
                        }
                    }, new View.OnClickListener() {

                        @Override
                        public void onClick(View arg0) {
                            NBSActionInstrumentation.onClickEventEnter(arg0);
                            Intent intent = new Intent(activity, CardGiftRecordActivity.class);
                            startActivity(intent);
                            NBSActionInstrumentation.onClickEventExit();
                        }
                    }).show();
                } else if ("00".equals(mResponce.getStatus())) {
                    passWordDialog.show();
                } else {
                    createDialog("提示", mResponce.getDescription(), null, "关闭", null, new View.OnClickListener() {

                        @Override
                        public void onClick(View arg0) {
                            NBSActionInstrumentation.onClickEventEnter(arg0);
                            NBSActionInstrumentation.onClickEventExit();
                        }
                    }).show();
                }
            }

        });

    }

    /**
     * Verifies the pay password on the server. Only on success does the gift-info screen open for
     * the selected card.
     */
    private void doCheckPayPwd(String password) {
        CheckPayPwdReq body = new CheckPayPwdReq(CardConfig.getInstance().deviceId, "CheckPayPwd.Req");
        body.setUserId(CardConfig.getInstance().userId);
        body.setPayPwd(password);
        doRequest(gson.toJson(body), new PurchaseObserver<ResponseBaseEntity>(activity) {
            @Override
            public void onSuccess(ResponseBaseEntity mResponce) {
                super.onSuccess(mResponce);
                Intent i = new Intent(activity, CardGiftInfoAct.class);
                Bundle bundle = new Bundle();
                bundle.putSerializable("selectFuka", selectFuka);
                i.putExtras(bundle);
                startActivity(i);
            }
        });

    }


    /**
     * 获取个人信息
     */
    public void queryMemberUserInfo() {
        // Fetches user info and copies the verification level, payment status and person id into
        // the shared CardConfig. Errors only dismiss the loading dialog.
        WalletReqBean body = new WalletReqBean(CardConfig.getInstance().deviceId, "QueryUserInfo.Req");
        doRequest(gson.toJson(body), new PurchaseObserver<QueryUserInfoRsp>(activity) {

            @Override
            public void onError(String code, String mess) {
                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                }
            }

            @Override
            public void onSuccess(QueryUserInfoRsp mResponce) {
                super.onSuccess(mResponce);
                CardConfig.getInstance().certStatus = mResponce.getPayAuthLevel();
                CardConfig.getInstance().payStatus = mResponce.getOpenPaymentStatus();
                CardConfig.getInstance().personCustomId = mResponce.getPersonCustomId();
            }
        });

    }

    /**
     * 解绑卡
     */

    private void unBindCard(String cardNoStr) {
        // The same request serves both virtual-card delete and entity unbind, always with card
        // type "P5". On success, a tab-specific toast shows and the card list is reloaded.
        UnBindCardSignReq body = new UnBindCardSignReq(CardConfig.getInstance().deviceId, "UnBindCardSign.Req");
        body.setUserId(CardConfig.getInstance().userId);
        body.setCardNo(cardNoStr);
        body.setCardType("P5");
        doRequest(gson.toJson(body), new PurchaseObserver<ResponseBaseEntity>(activity) {
            @Override
            public void onSuccess(ResponseBaseEntity mResponce) {
                super.onSuccess(mResponce);
                if ("1".equals(type)) {
                    Toast.makeText(getActivity(), "卡删除成功", Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(getActivity(), "卡解绑成功", Toast.LENGTH_SHORT).show();
                }
                getFukaList();
            }

        });

    }


    /**
     * Takes the cancel text before the confirm text and reorders them into PopupDialog.create's
     * text-then-listener pairs. A null cancel text is passed through unchanged.
     */
    public PopupDialog createDialog(String title, String content, String textCancle, String textConfim, View.OnClickListener cancelClick, View.OnClickListener confirmClick) {
        return PopupDialog.create(getActivity(), title, content, textCancle, cancelClick, textConfim, confirmClick, false, false, false);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the password dialog's internal handler when the fragment is destroyed, if the
        // dialog and that helper exist.
        if (passWordDialog != null && passWordDialog.getPassGuardEridUtils() != null) {
            passWordDialog.getPassGuardEridUtils().removeHandler();
        }
    }

    private void doRequest(String request, ParserObserver observer) {
        // Every request is posted encrypted to the configured base URL plus the wallet JSON path,
        // with a timeout value of 60 and an empty extra map.
        RxHttpManager.getInstance().doEncryptRequest(CardConfig.getInstance().requestUrl + "/metwallet/index/json", request, 60, new HashMap<>(), observer);
    }

    private boolean showWarnDialog() {
        // When the selected card has status "33", shows the notice dialog and returns true so the
        // caller stops. Otherwise it returns false.
        if (selectFuka != null && !TextUtils.isEmpty(selectFuka.getCardStatus()) && selectFuka.getCardStatus().equals("33")) {
            createDialog("卡状态异常", "由于系统升级，此卡不能正常使用，请携带身份证件及福卡，到指定服务网点换卡。地址：示例市示例区示例路1号（示例大厦西门）。电话：400-000-0000", null, "知道了", null, new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    NBSActionInstrumentation.onClickEventEnter(view);
                    NBSActionInstrumentation.onClickEventExit();
                }
            }).show();
            return true;
        }

        return false;
    }

    @Override
    public void onStart() {
        // Instrumentation hooks around the standard onStart, with no other behaviour.
        NBSFragmentSession.fragmentStartBegin(this);
        super.onStart();
        NBSFragmentSession.fragmentStartEnd(this);
    }
}
