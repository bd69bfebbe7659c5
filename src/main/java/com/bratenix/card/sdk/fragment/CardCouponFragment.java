/*
 * Shows the signed-in user's coupons from the server in a list, plus a banner that opens a shop
 * web page whose URL is fetched when the view is created. A single shared instance is handed out
 * by getInstance. Callers call setParams and then setCouponStatus, which sends the coupon query.
 * The query's callback writes to the banner and the adapter, so it relies on onCreateView having
 * run first. In card-pay mode, tapping a coupon takes its amount off the transaction and moves on
 * to choosing a payment type; otherwise the tap opens the coupon details or passes the coupon to
 * the configured QR listener.
 */
package com.bratenix.card.sdk.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.google.gson.Gson;
import com.networkbench.agent.impl.fragmentadapt.FragmentTrackHelper;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSFragmentSession;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.bratenix.card.sdk.CardConfig;
import com.bratenix.card.sdk.R;
import com.bratenix.card.sdk.act.CardWebviewAct;
import com.bratenix.card.sdk.act.scan.CardChoosePayTypeAct;
import com.bratenix.card.sdk.act.scan.CardCouponDetailsAct;
import com.bratenix.card.sdk.adapter.CardCouponsAdapter;
import com.bratenix.card.sdk.entity.req.GetShopUrlReq;
import com.bratenix.card.sdk.entity.req.PosRequest;
import com.bratenix.card.sdk.entity.req.QueryCouponUserReq;
import com.bratenix.card.sdk.entity.rsp.GetShopUrlRsp;
import com.bratenix.card.sdk.entity.rsp.QueryCouponUserRsp;
import com.bratenix.card.sdk.entity.rsp.item.QueryCouponUserItem;
import com.bratenix.card.sdk.observer.PurchaseObserver;
import com.bratenix.card.sdk.utils.DateUtils;
import com.bratenix.core.http.RxHttpManager;
import com.bratenix.core.http.observer.ParserObserver;
import com.yuyh.library.imgsel.utils.LogUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * 优惠券Fragment
 */
@NBSInstrumented
public class CardCouponFragment extends Fragment {
    private ImageView coupon_banner;
    private ListView coupons_ListView;

    private View mRootView;
    private CardCouponsAdapter cardCouponsAdapter;
    /**
     * Backing list given to the adapter when it is built; later refills go through the adapter's
     * setCouponUserList, not this field.
     */
    private final ArrayList<QueryCouponUserItem> couponUserList = new ArrayList<>();

    private final Gson gson = new Gson();
    /**
     * Shared fragment held statically and returned to every caller of getInstance.
     */
    private static CardCouponFragment instance;
    /**
     * Sent as the status filter of the query and passed to the adapter; the value 1 turns on the
     * QR-code branch on item tap.
     */
    private int couponStatus;

    /**
     * Set only through setParams; when true, the query is filtered by merchant and amount and a
     * tap rewrites posRequest.
     */
    private boolean isCardPay;
    private PosRequest posRequest;
    /**
     * Filled by the getShopUrl response and read when the banner is tapped; it stays null until
     * that response arrives.
     */
    private String bannerLink;

    /**
     * Holds the most recently launched intent; each branch overwrites it before use.
     */
    Intent intent = null;

    /**
     * Posts the JSON body to the configured base URL plus the fixed endpoint path through the
     * encrypted request helper, with an empty extra-parameter map; the parsed response goes to the
     * given observer.
     */
    private void doRequest(String json, ParserObserver observer) {
        String requestUrl = CardConfig.getInstance().requestUrl + "/metwallet/index/json";
        //下面这行代码是生成对应的参数的
        Map<String, String> map = new HashMap<>();
        //下面是对请求Observable<ResponseBody> observable的订阅过程.
        RxHttpManager.getInstance().doEncryptRequest(requestUrl, json, map, observer);
    }

    /**
     * Lazily creates the fragment once, with a second null check inside the class lock, so
     * concurrent first calls share one instance.
     */
    public static CardCouponFragment getInstance() {
        if (instance == null) {
            synchronized (CardCouponFragment.class) {
                if (instance == null) {
                    instance = new CardCouponFragment();
                }
            }
        }
        return instance;
    }

    /**
     * The status is sent as a string, so couponStatus 1 becomes "1"; merchant number and required
     * amount are added only in card-pay mode with a posRequest present.
     */
    private void getQueryCouponUser() {
        QueryCouponUserReq msgReq = new QueryCouponUserReq(CardConfig.getInstance().deviceId, "QueryCouponUser.Req");
        msgReq.setStatus("" + couponStatus);
        msgReq.setUserId(CardConfig.getInstance().userId);
        if (isCardPay && posRequest != null) {
            msgReq.setMerNo(posRequest.getMerchantId());
            msgReq.setUseRequired(posRequest.getTranAmt());
        }

        doRequest(gson.toJson(msgReq), new PurchaseObserver<QueryCouponUserRsp>(getActivity()) {

            @Override
            public void onSuccess(QueryCouponUserRsp queryCouponUserRsp) {
                super.onSuccess(queryCouponUserRsp);
                // Clears the adapter first, so a response with an empty or null list leaves the
                // list empty instead of showing coupons from an earlier status.
                if (cardCouponsAdapter != null) {
                    cardCouponsAdapter.getCouponUserList().clear();
                    cardCouponsAdapter.notifyDataSetChanged();
                }
                // Only a non-empty list replaces the adapter data; together with the clear above,
                // this gives one refill per response.
                if (queryCouponUserRsp.getCouponUserList() != null && queryCouponUserRsp.getCouponUserList().size() > 0)
                    cardCouponsAdapter.setCouponUserList(queryCouponUserRsp.getCouponUserList(), couponStatus);

                // Re-applied on every successful query, so the banner shown by getShopUrl is
                // hidden again once card-pay mode is active.
                if (isCardPay)  // 卡支付 不显示
                    coupon_banner.setVisibility(View.GONE);
                else
                    coupon_banner.setVisibility(View.VISIBLE);
            }
        });

    }

    /**
     * Asks for the shop URL of the given business type; on success it stores the URL for the
     * banner click and shows the banner.
     */
    public void getShopUrl(int bizType) {
        GetShopUrlReq msg = new GetShopUrlReq(CardConfig.getInstance().deviceId, "GetShopUrl.Req");
        msg.setType(bizType);
        msg.setUserId(CardConfig.getInstance().userId);

        doRequest(gson.toJson(msg), new PurchaseObserver<GetShopUrlRsp>(getActivity()) {
            @Override
            public void onSuccess(GetShopUrlRsp getShopUrlRsp) {
                super.onSuccess(getShopUrlRsp);
                bannerLink = getShopUrlRsp.getUrl();
                coupon_banner.setVisibility(View.VISIBLE);
            }
        });
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        NBSFragmentSession.fragmentOnCreateViewBegin(this, container);
        // Inflated with attach set to false because the fragment manager adds the returned view to
        // the container itself.
        mRootView = inflater.inflate(R.layout.card_fragment_coupon, container, false);

        coupon_banner = mRootView.findViewById(R.id.coupon_banner);
        coupons_ListView = mRootView.findViewById(R.id.coupons_ListView);

        //请求数据
        getShopUrl(5);

        // Opens the web activity with the last fetched bannerLink and a fixed page title.
        coupon_banner.setOnClickListener(v -> {
            NBSActionInstrumentation.onClickEventEnter(v);
            Intent intent = new Intent(getActivity(), CardWebviewAct.class);
            intent.putExtra("url", bannerLink);
            intent.putExtra("title", "福卡商城优惠券");
            startActivity(intent);
            NBSActionInstrumentation.onClickEventExit();
        });

        // The adapter wraps couponUserList and is created on every view creation, so the null
        // check in the query callback passes only after this point.
        cardCouponsAdapter = new CardCouponsAdapter(getActivity(), couponUserList);
        coupons_ListView.setAdapter(cardCouponsAdapter);
        coupons_ListView.setOnItemClickListener((parent, view, position, id) -> {
            NBSActionInstrumentation.onItemClickEnter(view, position);
            QueryCouponUserItem item = cardCouponsAdapter.getItem(position);

            // In card-pay mode a null item does nothing and no screen change happens.
            if (isCardPay) {
                if (item != null) {

                    // 刷卡界面的卡券优惠，计算优惠后金额
                    posRequest.setCardTicketAmt(item.getProductAmount());
                    // Copies the original transaction amount into the total before tranAmt is
                    // overwritten below; swapping the order would store the reduced amount as the
                    // total.
                    posRequest.setTotalAmt(posRequest.getTranAmt());    // 总金额

                    posRequest.setCouponNo(item.getProductCode());

                    // Both amounts must be plain integer strings, or parseInt throws
                    // NumberFormatException. For example, a total of "1000" and a coupon of "200"
                    // give a tranAmt of 800.
                    int total = Integer.parseInt(posRequest.getTranAmt());
                    int ticketAmt = Integer.parseInt(item.getProductAmount());

                    int tranAmt = total - ticketAmt;

                    LogUtils.i("TAG", "total" + total + "ticketAmt" + ticketAmt + "tranAmt" + tranAmt);

                    // The remainder replaces tranAmt and the whole posRequest travels in the
                    // bundle to the payment-type screen; the host activity is then finished so
                    // that back does not return to the coupon list.
                    posRequest.setTranAmt(tranAmt + "");    // tranAmt 除了卡券之外的实际支付金额
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("posRequest", posRequest);
                    bundle.putBoolean("isCardPay", isCardPay);

                    intent = new Intent(getActivity(), CardChoosePayTypeAct.class);
                    intent.putExtras(bundle);
                    startActivity(intent);
                    getActivity().finish();
                }
            } else {
                // The bundle carries the item and its main fields, plus the validity range
                // converted from the dashed date pattern to the dotted one and joined with "~".
                Bundle bundle = new Bundle();
                bundle.putSerializable("queryCouponUserItem", item);
                bundle.putString("productAmount", item.getProductAmount());
                bundle.putString("productName", item.getProductName());
                bundle.putString("productId", item.getProductId());
                bundle.putString("productCode", item.getProductCode());
                bundle.putString("data", DateUtils.formatStringToString(item.getValidTimeStart(), "yyyy-MM-dd", "yyyy.MM.dd") + "~" + DateUtils.formatStringToString(item.getValidTimeEnd(), "yyyy-MM-dd", "yyyy.MM.dd"));

                // For status 1 with istrack "1", the bundle goes only to the QR listener, and only
                // if QR support is on and a listener is set; otherwise nothing opens. Every other
                // case opens the details activity.
                if (couponStatus == 1) {
                    if (item.getIstrack() != null && item.getIstrack().equals("1")) {
                        if (CardConfig.getInstance().supportCouponQrcode && CardConfig.getInstance().couponQrCodeListener != null)
                            CardConfig.getInstance().couponQrCodeListener.couponQrcode(bundle);
                    } else {
                        intent = new Intent(getActivity(), CardCouponDetailsAct.class);
                        intent.putExtras(bundle);
                        startActivity(intent);
                    }
                } else {
                    intent = new Intent(getActivity(), CardCouponDetailsAct.class);
                    intent.putExtras(bundle);
                    startActivity(intent);
                }
            }
            NBSActionInstrumentation.onItemClickExit();
        });
        View rootView = mRootView;
        NBSFragmentSession.fragmentOnCreateViewEnd(this);
        return rootView;
    }

    /**
     * Storing the status immediately sends a fresh query, so each status switch reloads the list.
     */
    public void setCouponStatus(int couponStatus) {
        this.couponStatus = couponStatus;
        getQueryCouponUser();
    }

    /**
     * Sends no request; call it before setCouponStatus so the card-pay filters apply to the query.
     */
    public void setParams(PosRequest posRequest, boolean isCardPay) {
        this.posRequest = posRequest;
        this.isCardPay = isCardPay;
    }

    /**
     * Each lifecycle override below only wraps the superclass call with the performance-tracking
     * hooks.
     */
    @Override
    @NBSInstrumented
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        FragmentTrackHelper.trackOnHiddenChanged(this, hidden);
    }

    @Override
    @NBSInstrumented
    public void onPause() {
        super.onPause();
        FragmentTrackHelper.trackFragmentPause(this);
    }

    @Override
    public void onResume() {
        NBSFragmentSession.fragmentResumeBegin(this);
        super.onResume();
        NBSFragmentSession.fragmentResumeEnd(this);
    }

    @Override
    public void onStart() {
        NBSFragmentSession.fragmentStartBegin(this);
        super.onStart();
        NBSFragmentSession.fragmentStartEnd(this);
    }

    @Override
    @NBSInstrumented
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        FragmentTrackHelper.onFragmentViewCreated(this, view, savedInstanceState);
    }

    @Override
    @NBSInstrumented
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        FragmentTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser);
    }
}
