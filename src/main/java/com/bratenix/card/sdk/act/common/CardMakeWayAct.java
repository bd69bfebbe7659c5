/*
 * Lets the user pick how a card order is delivered (shop pickup, home delivery or express) and
 * returns the updated PreToOrderBean to the caller with RESULT_OK. onCreate binds views, reads the
 * bean from the launching intent, builds the option grid and the city popup, then requests the
 * delivery regions. Only when that request succeeds does initVisiable restore the earlier choice
 * and start the shop or address requests. chooseWayId, status, postAddress, address and
 * houtaiCitys are shared by the grid handler, the network callbacks and jisuanKuaidi, which prices
 * delivery. btnChooseWay checks the current choice and either finishes with the bean or shows a
 * toast.
 */
package com.bratenix.card.sdk.act.common;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSGestureInstrument;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.bratenix.card.sdk.CardConfig;
import com.bratenix.card.sdk.R;
import com.bratenix.card.sdk.act.stk.buy.CardAddPersonAddressAct;
import com.bratenix.card.sdk.act.stk.buy.CardAddressListAct;
import com.bratenix.card.sdk.adapter.CardCityAdapter;
import com.bratenix.card.sdk.adapter.CardGridMoneyAdapter;
import com.bratenix.card.sdk.adapter.CardShopItemAdapter;
import com.bratenix.card.sdk.base.CardBaseActivity;
import com.bratenix.card.sdk.entity.CityEntity;
import com.bratenix.card.sdk.entity.req.GetDeliverAddressReq;
import com.bratenix.card.sdk.entity.req.GetDeliveryFeeReq;
import com.bratenix.card.sdk.entity.req.PreToOrderBean;
import com.bratenix.card.sdk.entity.req.QueryExpressAddressReq;
import com.bratenix.card.sdk.entity.rsp.GetComeShopTakeBusinessRsp;
import com.bratenix.card.sdk.entity.rsp.GetDeliveryFeeRsp;
import com.bratenix.card.sdk.entity.rsp.GetDeliveryRegionRsp;
import com.bratenix.card.sdk.entity.rsp.QueryExpressAddressResp;
import com.bratenix.card.sdk.entity.rsp.item.GetComeShopTakeBusinessItem;
import com.bratenix.card.sdk.entity.rsp.item.GetDeliveryRegionItem;
import com.bratenix.card.sdk.entity.rsp.item.QueryExpressAddressItem;
import com.bratenix.card.sdk.observer.PurchaseObserver;
import com.bratenix.card.sdk.utils.AmountUtils;
import com.bratenix.card.sdk.utils.LibUtils;
import com.bratenix.card.sdk.view.MyGridView;
import com.bratenix.card.sdk.view.StartCustomTextView;
import com.bratenix.core.http.model.WalletReqBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;

/**
 * @description: 选择配送
 */
@NBSInstrumented
public class CardMakeWayAct extends CardBaseActivity implements View.OnClickListener {

    private TextView tvTitle;
    private ImageView btn_return;
    private MyGridView select_makeway_grid;
    private CardGridMoneyAdapter mGridAdapter;
    private TextView tihuochengshi, show_hint;
    private PopupWindow mPopupWindow;
    /**
     * Window attributes captured in onCreate. Alpha is set to 0.5 while the city popup shows and
     * back to 1 by initClick.
     */
    private WindowManager.LayoutParams params;
    private CardCityAdapter adapter;
    /**
     * Content of the city popup, inflated once in initPop and rebound by initPopuWindow on every
     * tap of the city field.
     */
    private View view;
    private TextView choose_person_address;
    private RelativeLayout select_person_address;
    private TextView address_name_tv, address_phone_tv, address_address_tv, address_yunfei_tv;
    private TextView make_way_phone;
    private StartCustomTextView way_1;
    private LinearLayout tixing_layout, hint_layout, songhuotishi_layout, tihuochengshi_layout;
    private TextView songhuotishi_tv;
    private RelativeLayout youdi_all_layout;
    private ListView makeway_mlist;
    private Button choose_way_btn;
    private CardShopItemAdapter way_mAdapter;
    private Intent intent;

    /**
     * Shop list from the latest successful GetComeShopTakeBusiness response, handed to the pickup
     * list adapter.
     */
    private ArrayList<GetComeShopTakeBusinessItem> data = new ArrayList<GetComeShopTakeBusinessItem>();

    /**
     * Latest shop response. It is set to null when another city is picked, and btnChooseWay
     * refuses pickup while it is null.
     */
    private GetComeShopTakeBusinessRsp addressResponse;
    private int chooseWayId = 3; //配送方式选择 1：到店自提，2：送货上门，3：快递寄送
    /**
     * Id of the pickup city from getCitys. It is sent as the province id of the shop request and
     * stored as the bean's city id on confirmation.
     */
    private String cityIds;
    private String cityName;
    //后台配送地区
    private ArrayList<String> houtaiCitys = new ArrayList<String>();
    /**
     * Receiver name, phone and detail address of the selected express address, filled by
     * setPostAddressInfo and joined by judgeClick.
     */
    private String address, postMan, postPhone;

    /**
     * Region part of the receiver address. jisuanKuaidi matches it against houtaiCitys, and
     * judgeClick requires it to be non-empty.
     */
    private String postAddress;

    /**
     * Addresses returned for the user. When non-empty, tapping the address row opens the address
     * list instead of the add-address screen.
     */
    private List<QueryExpressAddressItem> expressAddressDtos;

    private final int CHOOSE_ADDRESS_CODE = 1000; //选择地址请求码
    private PreToOrderBean preToOrderBean;

    /**
     * When false, picking a city in the popup does not request its shops. initVisiable clears it
     * after requesting a restored city, and each successful shop response sets it back.
     */
    boolean isReqBusiness = true;
    /**
     * Index of the chosen shop, -1 meaning none. It starts from the bean's saved telPosition and
     * is replaced by the adapter's selection once the user has tapped a shop.
     */
    int position = -1;
    /**
     * Set by the adapter callback on the first shop tap. From then on initAdapter keeps the user's
     * choice instead of preselecting the saved position.
     */
    boolean isClickAddress;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        NBSAppInstrumentation.activityCreateBeginIns(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.card_act_make_way);
        // Views must be bound before tvTitle is used, and the bean must be read before
        // setGridView, which reads its isPerson flag.
        init();
        tvTitle.setVisibility(View.VISIBLE);
        tvTitle.setText("配送方式");

        // params must be captured before initPop writes them back to the window.
        params = getWindow().getAttributes();
        if (getIntent().hasExtra("preToOrderBean")) {
            preToOrderBean = (PreToOrderBean) getIntent().getSerializableExtra("preToOrderBean");
        }

        setGridView();
        initPop();
        // The saved choice is restored only after the region list arrives, since jisuanKuaidi
        // needs houtaiCitys to classify an address.
        GetDeliveryRegion();
        NBSAppInstrumentation.activityCreateEndIns();
    }

    private void init() {
        tvTitle = findViewById(R.id.tv_title);
        btn_return = findViewById(R.id.btn_return);
        select_makeway_grid = findViewById(R.id.select_makeway_grid);
        tihuochengshi = findViewById(R.id.tihuochengshi);
        show_hint = findViewById(R.id.show_hint);

        choose_person_address = findViewById(R.id.choose_person_address);
        select_person_address = findViewById(R.id.select_person_address);
        address_name_tv = findViewById(R.id.address_name_tv);
        address_phone_tv = findViewById(R.id.address_phone_tv);
        address_address_tv = findViewById(R.id.address_address_tv);
        address_yunfei_tv = findViewById(R.id.address_yunfei_tv);
        way_1 = findViewById(R.id.way_1);
        tixing_layout = findViewById(R.id.tixing_layout);
        hint_layout = findViewById(R.id.hint_layout);
        songhuotishi_tv = findViewById(R.id.songhuotishi_tv);
        songhuotishi_layout = findViewById(R.id.songhuotishi_layout);
        tihuochengshi_layout = findViewById(R.id.tihuochengshi_layout);
        youdi_all_layout = findViewById(R.id.youdi_all_layout);

        makeway_mlist = findViewById(R.id.makeway_mlist);
        choose_way_btn = findViewById(R.id.choose_way_btn);
        make_way_phone = findViewById(R.id.make_way_phone);

        choose_way_btn.setOnClickListener(this);
        btn_return.setOnClickListener(this);
        choose_person_address.setOnClickListener(this);
        select_person_address.setOnClickListener(this);
        tihuochengshi.setOnClickListener(this);
        make_way_phone.setOnClickListener(this);
        //初始化自取地址
        way_mAdapter = new CardShopItemAdapter(CardMakeWayAct.this);
        makeway_mlist.setAdapter(way_mAdapter);
    }

    //快递寄送请求数据
    private void doQueryExpressAddress() {
        // Fetches the user's saved express addresses. A response code other than 0000000 leaves
        // everything unchanged.
        QueryExpressAddressReq queryExpressAddressReq = new QueryExpressAddressReq(getRequestDeviceId(), "QueryExpressAddress.Req");
        queryExpressAddressReq.setUserid(CardConfig.getInstance().userId);
        doObRequest(gson.toJson(queryExpressAddressReq), new PurchaseObserver<QueryExpressAddressResp>(this) {
            @Override
            public void onSuccess(QueryExpressAddressResp data) {
                super.onSuccess(data);
                if (data.getRespCode().equals("0000000")) {
                    expressAddressDtos = data.getExpressAddressDtos();
                    // Prefers the address already stored in the bean and falls back to the first
                    // returned one. With neither, the address view is left as it is.
                    if (preToOrderBean.getQueryExpressAddressItem() != null) {
                        setPostAddressInfo(preToOrderBean.getQueryExpressAddressItem());
                    } else if ((expressAddressDtos != null && expressAddressDtos.size() > 0)) {
                        setPostAddressInfo(expressAddressDtos.get(0));
                    }
                }
            }
        });
    }

    //初始化自取地址
    private void initAdapter(ArrayList<GetComeShopTakeBusinessItem> data) {
        way_mAdapter.setData(data);
        // The saved telPosition is reselected only before the user has tapped a shop. states is
        // keyed by the position as text, so position 2 becomes key "2".
        if (!isClickAddress) {
            if (preToOrderBean.getTelPosition() >= 0) {
                HashMap<String, Boolean> states = new HashMap<String, Boolean>();
                states.put(String.valueOf(preToOrderBean.getTelPosition()), true);
                way_mAdapter.setStates(states);
                // address11 then holds the shop at that index of the freshly loaded list.
                address11 = data.get(preToOrderBean.getTelPosition());
            }
        }
        way_mAdapter.setInter(new CardShopItemAdapter.IWayInter() {
            @Override
            public void getPos(HashMap<String, Boolean> states, int pos) {
                // Records false in the adapter's map when the tapped position has no entry. The
                // tap itself marks that a manual choice now exists.
                if (states.get(String.valueOf(pos)) == null || !states.get(String.valueOf(pos))) {
                    states.put(String.valueOf(pos), false);
                }
                isClickAddress = true;
            }
        });
        way_mAdapter.notifyDataSetChanged();
    }

    /**
     * Shop currently picked for pickup, copied into the bean by btnChooseWay.
     */
    GetComeShopTakeBusinessItem address11;

    //初始化自取地址
    private void GetComeShopTakeBusiness(String provinceId) {
        // Requests the pickup shops for the given city id. On success it stores the response,
        // rebinds the list and switches the layout to the pickup view.
        GetDeliverAddressReq getDeliverAddressReq = new GetDeliverAddressReq(getRequestDeviceId(), "GetComeShopTakeBusiness.Req");
        getDeliverAddressReq.setProvinceId(provinceId);
        doObRequest(gson.toJson(getDeliverAddressReq), new PurchaseObserver<GetComeShopTakeBusinessRsp>(this) {
            @Override
            public void onSuccess(GetComeShopTakeBusinessRsp data) {
                super.onSuccess(data);
                addressResponse = data;
                if (addressResponse.getRespCode().equals("0000000")) {
                    // Re-enables shop requests from the city popup once a restored city's shops
                    // have loaded.
                    isReqBusiness = true;
                    CardMakeWayAct.this.data = addressResponse.getData();
                    initAdapter(CardMakeWayAct.this.data);
                    setShowOne(true, false);
                }
            }
        });
    }

    /**
     * Amount sent as averageAmout in the fee request, computed in jisuanKuaidi.
     */
    int x;
    /**
     * "1" when the receiver region matched a delivery region, "2" when it did not, null before any
     * check. initVisiable presets "1" for a restored home delivery.
     */
    String status = null;

    //送货方式选择-按钮
    private void btnChooseWay() {
        intent = new Intent();
        // Whatever branch follows, the selected way id is written into the bean first.
        preToOrderBean.setChooseWayId(chooseWayId);
        switch (chooseWayId) {
            case 1:
                // Pickup clears the delivery address, detail and fee, and sets the fixed province
                // id "0,0,0".
                preToOrderBean.setPostDelivery("");
                preToOrderBean.setDetialAddress("");
                preToOrderBean.setProvinceId("0,0,0");
                preToOrderBean.setMoney("0");
                // Pay modes 0, 2 and 5 are kept. Any other value, for example 1, is replaced by 3.
                if (preToOrderBean.getPayMode() != 0 && preToOrderBean.getPayMode() != 2 && preToOrderBean.getPayMode() != 5) {
                    preToOrderBean.setPayMode(3);
                }
                if (preToOrderBean.getIsPerson() == 2) {
                    show_hint.setText("支持在线支付、汇款、刷卡");
                } else {
                    show_hint.setText("支持汇款、支票（仅限北京地区）");
                }
                if (way_mAdapter != null) {
                    // Once the user has tapped a shop, the adapter's selection takes precedence
                    // over the restored position.
                    if (isClickAddress) {
                        position = way_mAdapter.getAcpo();
                    }
                    if (position == -1 || addressResponse == null) {
                        showToast("请选择地址");
                    } else {
                        // position indexes the last shop list response; a city change clears
                        // addressResponse until the new city's list has answered.
                        address11 = addressResponse.getData().get(position);
                        preToOrderBean.setTelPosition(position);
                        preToOrderBean.setCityId(cityIds);
                        preToOrderBean.setGetDeliverAddress(address11);
                        intent.putExtra("preToOrderBean", preToOrderBean);
                        setResult(RESULT_OK, intent);
                        finish();
                    }
                } else {
                    showToast("请选择取货地址");
                }
                break;

            case 2:
                //送货上门，满10万业务
                preToOrderBean.setGetDeliverAddress(new GetComeShopTakeBusinessItem());
                // Home delivery needs a total of at least 100000. A non-empty status other than
                // "1" blocks it, while a null or empty status lets judgeClick decide.
                if (preToOrderBean.getTotal() >= 100000) {

                    if (!TextUtils.isEmpty(status) && !status.equals("1")) {
                        showToast("外阜地区请选择快递寄送方式！");
                        return;
                    }
                    judgeClick();
                } else {
                    // Below the threshold only a notice is shown. Its button handler only records
                    // the click for instrumentation.
                    createDialog("提示", "购买总金额不足10万元,请选择其他方式", "", "确定",
                            null, new View.OnClickListener() {

                                @Override
                                public void onClick(View v) {
                                    NBSActionInstrumentation.onClickEventEnter(v);
                                    NBSActionInstrumentation.onClickEventExit();
                                }
                            }).show();
                }
                break;

            case 3:
                // Express replaces the pickup shop with an empty item before judgeClick checks the
                // address.
                preToOrderBean.setGetDeliverAddress(new GetComeShopTakeBusinessItem());
                show_hint.setText("仅支持在线支付");
                judgeClick();
                break;

            default:
                break;
        }
    }

    /**
     * Plain substring test used to match a receiver address against region names. Both arguments
     * must be non-null, since String.contains throws on null.
     */
    public static boolean containsString(String sourceString, String subString) {
        return sourceString.contains(subString);
    }

    /**
     * Options for individual buyers (isPerson == 2). The labels must stay equal to the literals
     * compared in the grid's click handler.
     */
    private List<String> getPersonStrings() {
        List<String> mStrings = new ArrayList<String>();
        mStrings.add("到店自提");
        mStrings.add("快递寄送");
        mStrings.add("送货上门");
        return mStrings;
    }

    /**
     * Company buyers get no express option.
     */
    private List<String> getCompanyStrings() {
        List<String> mStrings = new ArrayList<String>();
        mStrings.add("到店自提");
        mStrings.add("送货上门");
        return mStrings;
    }

    private void setGridView() {
        if (preToOrderBean.getIsPerson() == 2) {
            mGridAdapter = new CardGridMoneyAdapter(getPersonStrings(), this);
        } else {
            mGridAdapter = new CardGridMoneyAdapter(getCompanyStrings(), this);
        }
        select_makeway_grid.setAdapter(mGridAdapter);
        // Index 1 stays highlighted until initVisiable sets the restored one. It is express in the
        // individual list and home delivery in the company list.
        mGridAdapter.setSeclection(1);
        mGridAdapter.notifyDataSetChanged();
        select_makeway_grid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> arg0, View arg1, int position, long arg3) {
                NBSActionInstrumentation.onItemClickEnter(arg1, position);

                // Hides any open keyboard before switching option.
                if (getCurrentFocus() != null) {
                    ((InputMethodManager) CardMakeWayAct.this.getSystemService(Context.INPUT_METHOD_SERVICE))
                            .hideSoftInputFromWindow(getCurrentFocus().getWindowToken(),
                                    InputMethodManager.HIDE_NOT_ALWAYS);
                }

                // Dispatching by label rather than by index lets the same handler serve both list
                // variants.
                if ("到店自提".equals(mGridAdapter.getItem(position))) {
                    setShowOne(true, false);
                    chooseWayId = 1;
                    if (preToOrderBean.getIsPerson() == 2) {
                        show_hint.setText("支持在线支付、汇款、刷卡");
                    } else {
                        show_hint.setText("支持汇款、支票（仅限北京地区）");
                    }
                } else if ("快递寄送".equals(mGridAdapter.getItem(position))) {
                    setShowOne(false, true);
                    chooseWayId = 3;
                    // Reloading the addresses leads through setPostAddressInfo to jisuanKuaidi,
                    // which recalculates the fee for the way id just set.
                    doQueryExpressAddress();
                    show_hint.setText("仅支持在线支付");
                } else if ("送货上门".equals(mGridAdapter.getItem(position))) {
                    setShowOne(false, false);
                    chooseWayId = 2;
                    doQueryExpressAddress();
                    // The payment hint uses the same 100000 threshold that btnChooseWay enforces
                    // for home delivery.
                    if (preToOrderBean.getTotal() >= 100000) {
                        show_hint.setText("支持汇款,支票,刷卡");
                    } else {
                        show_hint.setText("");
                    }
                }
                mGridAdapter.setSeclection(position);
                mGridAdapter.notifyDataSetChanged();
                NBSActionInstrumentation.onItemClickExit();
            }
        });
    }

    /**
     * istihuo true shows the pickup city and shop sections. Otherwise isgridIpay true shows the
     * express fee section. False shows the home-delivery fee section, or only the songhuotishi
     * notice when the total is below 100000.
     */
    private void setShowOne(boolean istihuo, boolean isgridIpay) {
        if (istihuo) {
            hint_layout.setVisibility(View.VISIBLE);
            youdi_all_layout.setVisibility(View.GONE);
            tixing_layout.setVisibility(View.GONE);
            songhuotishi_layout.setVisibility(View.GONE);
            tihuochengshi_layout.setVisibility(View.VISIBLE);
        } else {
            tihuochengshi_layout.setVisibility(View.GONE);
            if (isgridIpay) {
                hint_layout.setVisibility(View.VISIBLE);
                youdi_all_layout.setVisibility(View.VISIBLE);
                tixing_layout.setVisibility(View.VISIBLE);
                songhuotishi_layout.setVisibility(View.GONE);
                // way_1 is cleared before getGetTextConfValue is called with key kuaidijisongfei
                // and way_1 as target, so no earlier fee text lingers.
                way_1.setText("");
                getGetTextConfValue("kuaidijisongfei", "0", "0", way_1);
            } else {
                if (preToOrderBean.getTotal() >= 100000) {
                    youdi_all_layout.setVisibility(View.VISIBLE);
                    tixing_layout.setVisibility(View.VISIBLE);
                    songhuotishi_layout.setVisibility(View.GONE);
                    way_1.setText("");
                    hint_layout.setVisibility(View.VISIBLE);
                    getGetTextConfValue("shangmenfei", "0", "0", way_1);
                } else {
                    hint_layout.setVisibility(View.GONE);
                    songhuotishi_layout.setVisibility(View.VISIBLE);
                    youdi_all_layout.setVisibility(View.GONE);
                    tixing_layout.setVisibility(View.GONE);
                }
            }
        }
    }

    private void initVisiable() {

        // Company buyers (isPerson == 1) get the notice text and the home-delivery layout here.
        // The switch below then sets the way again from the bean.
        if (preToOrderBean.getIsPerson() == 1) {
            songhuotishi_tv.setText("请选择其他配送方式");
            setShowOne(false, false);
            chooseWayId = 2;
        } else {
            songhuotishi_tv.setText("请选择快递邮寄的方式送货");
        }
        switch (preToOrderBean.getChooseWayId()) {
            case 1:
                setShowOne(true, false);
                chooseWayId = 1;
                if (preToOrderBean.getIsPerson() == 2) {
                    show_hint.setText("支持在线支付、汇款、刷卡");
                } else {
                    show_hint.setText("支持汇款、支票（仅限北京地区）");
                }
                mGridAdapter.setSeclection(0);
                mGridAdapter.notifyDataSetChanged();
                // cityPosition indexes getCitys(). For example, position 1 shows 上海市, whose id is
                // "2".
                tihuochengshi.setText(getCitys().get(preToOrderBean.getCityPosition()).getCityName());
                // Without a saved city id, no shop request is made and the popup will request one.
                // With one, the shops are requested now, and popup requests stay off until that
                // response arrives.
                if (TextUtils.isEmpty(preToOrderBean.getCityId())) {
                    isReqBusiness = true;
                } else {
                    cityIds = preToOrderBean.getCityId();
                    GetComeShopTakeBusiness(cityIds);
                    isReqBusiness = false;

                }
                // Restores the shop index saved by an earlier pickup confirmation.
                position = preToOrderBean.getTelPosition();
                break;

            case 2:
                setShowOne(false, false);
                // A restored home delivery is treated as inside a delivery region until
                // jisuanKuaidi checks the address again.
                status = "1";
                chooseWayId = 2;
                if (preToOrderBean.getTotal() >= 100000) {
                    show_hint.setText("支持汇款,支票,刷卡");
                } else {
                    show_hint.setText("");
                }
                mGridAdapter.setSeclection(2);
                mGridAdapter.notifyDataSetChanged();
                doQueryExpressAddress();
                break;

            case 3:
                setShowOne(false, true);
                chooseWayId = 3;
                show_hint.setText("仅支持在线支付");
                mGridAdapter.setSeclection(1);
                mGridAdapter.notifyDataSetChanged();
                doQueryExpressAddress();
                break;

            // With no saved way, for example 0, the screen falls back to pickup.
            default:
                setShowOne(true, false);
                chooseWayId = 1;
                if (preToOrderBean.getIsPerson() == 2) {
                    show_hint.setText("支持在线支付、汇款、刷卡");
                } else {
                    show_hint.setText("支持汇款、支票（仅限北京地区）");
                }
                mGridAdapter.setSeclection(0);
                mGridAdapter.notifyDataSetChanged();
                break;
        }
    }

    private void initPop() {
        this.getWindow().setAttributes(params);
        view = View.inflate(CardMakeWayAct.this, R.layout.card_item_menu, null);

        // The popup is full width and 750 px tall, and it is focusable so that key events reach
        // its content.
        mPopupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, 750);
        mPopupWindow.setAnimationStyle(R.style.Phone_AnimBottom);
        mPopupWindow.update();
        mPopupWindow.setTouchable(true);
        mPopupWindow.setFocusable(true);
        view.setFocusableInTouchMode(true);
    }

    /**
     * Closes the popup and undoes the dimming applied when it was shown. Every close path of the
     * popup goes through here.
     */
    private void initClick() {
        mPopupWindow.dismiss();
        params.alpha = 1f;
        getWindow().setAttributes(params);
    }

    /**
     * Rebinds the popup's list with a fresh city adapter and attaches its listeners. onClick calls
     * it on each tap of the city field, after the popup is shown.
     */
    private void initPopuWindow() {

        ListView listView = view.findViewById(R.id.pop_listview);
        TextView pop_title = view.findViewById(R.id.pop_title);

        pop_title.setText("选择自取城市");
        adapter = new CardCityAdapter(this, getCitys());
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                NBSActionInstrumentation.onItemClickEnter(view, position);
                tihuochengshi.setText(getCitys().get(position).getCityName());
                preToOrderBean.setCityPosition(position);
                cityIds = getCitys().get(position).getCityId();
                // The old city's shops disappear at once. The new city's shops appear only if
                // isReqBusiness allows the request.
                way_mAdapter.clear();
                addressResponse = null;
                if (isReqBusiness) {
                    GetComeShopTakeBusiness(cityIds);
                }

                if (way_mAdapter != null) {
                    // Selection resets to the first shop of the new city.
                    way_mAdapter.setAcpo(0);
                    way_mAdapter.notifyDataSetChanged();
                }
                initClick();
                NBSActionInstrumentation.onItemClickExit();

            }

        });

        view.setFocusableInTouchMode(true);
        view.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_MENU) {
                    if (mPopupWindow.isShowing()) {
                        initClick();
                        return true;
                    } else {
                        return false;
                    }
                }
                return false;
            }

        });

        mPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {

            // 在dismiss中恢复透明度
            public void onDismiss() {
                initClick();
            }
        });

        // Any touch on the popup content also closes it. Returning false lets the list still
        // handle the tap.
        view.setOnTouchListener(new View.OnTouchListener() {
            public boolean onTouch(View v, MotionEvent event) {
                initClick();
                return false;
            }
        });
        // While the popup is showing, the back key closes it and is consumed. Otherwise the key
        // falls through.
        view.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                if ((keyCode == KeyEvent.KEYCODE_BACK)) {

                    if (mPopupWindow.isShowing()) {
                        initClick();
                        return true;
                    }
                }
                return false;
            }
        });

    }

    @Override
    public void onClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v);
        int id = v.getId();
        if (id == R.id.choose_way_btn) {
            btnChooseWay();
        } else if (id == R.id.btn_return) {
            mfinish();
        } else if (id == R.id.choose_person_address || id == R.id.select_person_address) { //选择配送地址
            //进入地址列表
            if (expressAddressDtos != null && expressAddressDtos.size() > 0) {
                Intent intent = new Intent(this, CardAddressListAct.class);
                intent.putExtra("preToOrderBean", preToOrderBean);
                startActivityForResult(intent, CHOOSE_ADDRESS_CODE);
            } else {
                Intent intent = new Intent(this, CardAddPersonAddressAct.class);
                Bundle bundle = new Bundle();
                bundle.putInt("editType", 1);
                intent.putExtras(bundle);
                startActivity(intent);
            }
        } else if (id == R.id.tihuochengshi) {
            // Dims the window to half opacity while the city popup is shown.
            if (!mPopupWindow.isShowing()) {
                params.alpha = 0.5f;
                getWindow().setAttributes(params);
                mPopupWindow.showAtLocation(tihuochengshi, Gravity.BOTTOM, 0, 0);
            }
            initPopuWindow();
        } else if (id == R.id.make_way_phone) {
            // Opens the dialer prefilled with the number rather than placing the call.
            Uri uri = Uri.parse("tel:400-123-4567");
            Intent intent = new Intent(Intent.ACTION_DIAL, uri);
            startActivity(intent);
        }
        NBSActionInstrumentation.onClickEventExit();
    }

    //初始化配送地区
    private ArrayList<String> getCityList(GetDeliveryRegionItem[] getDeliveryRegionItems) {
        ArrayList<String> cityList = new ArrayList<String>();
        for (int i = 0; i < getDeliveryRegionItems.length; i++) {
            cityList.add(getDeliveryRegionItems[i].getAreaName());
        }
        return cityList;
    }

    //初始化配送地区
    private void GetDeliveryRegion() {
        WalletReqBean getDeliveryRegionReq = new WalletReqBean(getRequestDeviceId(), "GetDeliveryRegion.Req");
        doObRequest(gson.toJson(getDeliveryRegionReq), new PurchaseObserver<GetDeliveryRegionRsp>(this) {
            @Override
            public void onSuccess(GetDeliveryRegionRsp data) {
                super.onSuccess(data);
                if (data.getRespCode().equals("0000000")) {
                    GetDeliveryRegionItem[] getDeliveryRegionItems = data.getData();
                    houtaiCitys = getCityList(getDeliveryRegionItems);
                    initVisiable();
                }
            }
        });
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        NBSActionInstrumentation.onKeyDownAction(keyCode);
        // Back always goes through mfinish, so this screen never ends through the default back
        // handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            mfinish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    //城市列表
    private ArrayList<CityEntity> getCitys() {
        ArrayList<CityEntity> cities = new ArrayList<CityEntity>();
        cities.add(new CityEntity("1", "北京市"));
        cities.add(new CityEntity("2", "上海市"));
        cities.add(new CityEntity("3", "天津市"));
        cities.add(new CityEntity("5", "浙江省"));
        cities.add(new CityEntity("6", "广东省"));
        cities.add(new CityEntity("9", "山西省"));
        cities.add(new CityEntity("10", "四川省"));
        cities.add(new CityEntity("15", "山东省"));
        return cities;
    }

    /**
     * Asks the server for the fee. On success the fee goes into the bean's money and into the
     * freight label, formatted by AmountUtils.branTOchyuan1.
     */
    private void doGetDeliveryFee(int averageAmout, int isSameCity) {
        GetDeliveryFeeReq getDeliveryFeeReq = new GetDeliveryFeeReq(getRequestDeviceId(), "GetDeliveryFee.Req");
        getDeliveryFeeReq.setAverageAmout(averageAmout);
        getDeliveryFeeReq.setIsSameCity(isSameCity);
        doObRequest(gson.toJson(getDeliveryFeeReq), new PurchaseObserver<GetDeliveryFeeRsp>(this) {
            @Override
            public void onSuccess(GetDeliveryFeeRsp data) {
                super.onSuccess(data);
                if (data.getRespCode().equals("0000000")) {
                    preToOrderBean.setMoney(data.getFee());
                    address_yunfei_tv.setText("运费:¥" + AmountUtils.branTOchyuan1(data.getFee()));
                }
            }
        });
    }

    @Override
    protected void onRestart() {
        NBSAppInstrumentation.activityRestartBeginIns(this);
        super.onRestart();
        //更新地址信息
        if (null != preToOrderBean) {
            if (preToOrderBean.getQueryExpressAddressItem() == null) {
                doQueryExpressAddress();
            }
        }
        NBSAppInstrumentation.activityRestartEndIns();
    }


    /**
     * Shows the address card for a non-null item, or the choose-address prompt for null. It stores
     * the parts judgeClick reads, records the item in the bean, and recalculates the fee when the
     * item has a region.
     */
    private void setPostAddressInfo(QueryExpressAddressItem item) {

        if (null != item) {
            select_person_address.setVisibility(View.VISIBLE);
            choose_person_address.setVisibility(View.GONE);
            postAddress = item.getDelocation();
            address = item.getDeaddress();
            if (!TextUtils.isEmpty(item.getUsername())) {
                postMan = item.getUsername();
                address_name_tv.setText(item.getUsername());
            }

            if (!TextUtils.isEmpty(item.getTelephone())) {
                postPhone = item.getTelephone();
                // The phone is shown masked by LibUtils.hidePhoneNo, while the full number is kept
                // for the order.
                address_phone_tv.setText(LibUtils.hidePhoneNo(item.getTelephone()));
            }

            if (!TextUtils.isEmpty(item.getDeaddress())) {
                address_address_tv.setText(item.getDelocation() + item.getDeaddress());
            }
            preToOrderBean.setQueryExpressAddressItem(item);
            if (!TextUtils.isEmpty(postAddress)) {
                jisuanKuaidi();
            }
        } else {
            //无地址
            select_person_address.setVisibility(View.GONE);
            choose_person_address.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Final check for home delivery and express. It needs a region (postAddress) and then a detail
     * address before finishing with the bean.
     */
    private void judgeClick() {
        intent = new Intent();
        if (TextUtils.isEmpty(postAddress)) {
            showToast("请选择收货城市");
        } else {
            preToOrderBean.setPostDelivery(postAddress);
            preToOrderBean.setPostHintTxt(way_1.getText().toString());
            // Pay mode 2 is written before the detail-address check, so it remains set even when
            // that check fails.
            preToOrderBean.setPayMode(2);
            if (TextUtils.isEmpty(address)) {
                showToast("请输入详细地址！");
                return;
            }
            String resultStr = "";
            // Example: name A, phone P, region R and detail D give "A##P##RD". Region and detail
            // are joined with no separator.
            resultStr = postMan + "##" + postPhone + "##" + postAddress
                    + address;
            preToOrderBean.setDetialAddress(resultStr);
            intent.putExtra("preToOrderBean", preToOrderBean);
            setResult(RESULT_OK, intent);
            finish();
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) { //保存Activity数据
        // Stores the bean so a recreated activity keeps the user's choices.
        outState.putSerializable("preToOrderBean", preToOrderBean);
        super.onSaveInstanceState(outState);
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) { //还原Activity数据
        // This runs after onCreate, so the saved bean replaces the one read from the intent.
        // postAddress becomes empty when no region was confirmed, which keeps judgeClick's empty
        // check meaningful.
        preToOrderBean = (PreToOrderBean) savedInstanceState.getSerializable("preToOrderBean");
        if (preToOrderBean.getPostDelivery() == null) {
            postAddress = "";
        } else {
            postAddress = preToOrderBean.getPostDelivery();
        }

        super.onRestoreInstanceState(savedInstanceState);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //选择省市区
        if (requestCode == 100 && resultCode == RESULT_OK && data != null) {
            Map addressInfo = (Map) data.getSerializableExtra("addressInfo");
            String adressName = String.format("%s %s %s", getString(addressInfo, "provName", ""), getString
                    (addressInfo, "cityName", ""), getString(addressInfo, "districtName", ""));
            // Example: ids 11, 1101 and 110101 give "11 ,1101 ,110101", because each comma is
            // prefixed to a value placed in a space-separated format.
            String regionStr = String.format("%s %s %s", getString(addressInfo, "provId", ""), "," +
                    getString(addressInfo, "cityId", ""), "," + getString(addressInfo, "districtId", ""));
            if (adressName != null) {
                postAddress = adressName;
            }

            if (null != preToOrderBean) {
                // The fee is recalculated for the newly chosen region.
                preToOrderBean.setProvinceId(regionStr);
                jisuanKuaidi();
            }
        } else if (requestCode == CHOOSE_ADDRESS_CODE && resultCode == RESULT_OK && data != null) { //选择送货地址
            // The whole bean is replaced by the one returned from the address list, which carries
            // the chosen address.
            preToOrderBean = (PreToOrderBean) data.getSerializableExtra("preToOrderBean");
            setPostAddressInfo(preToOrderBean.getQueryExpressAddressItem());
        }
    }

    private void jisuanKuaidi() { //计算快递费
        //选择送货上门
        if (chooseWayId == 2) {
            // postAddress counts as inside a delivery region when it contains any region name. For
            // home delivery, an address outside every region gets only a toast and no fee request.
            for (String city : houtaiCitys) {
                x = (int) preToOrderBean.getTotal() * 100;
                if (containsString(postAddress.trim(), city)) {
                    status = "1";
                    break;
                } else {
                    status = "2";
                }
            }


            // status comes from this check or an earlier one; with no regions loaded and no prior
            // value it is null and is treated as a remote region.
            if ("1".equals(status)) {
                doGetDeliveryFee(x, 0);
            } else {
                showToast("外阜地区请选择快递寄送方式！");
            }
        } else if (chooseWayId == 3) { // 选择快递寄送，快递寄送只支持在线支付
            // Express always requests a fee: flag 0 for a matched region, 1 otherwise. The amount
            // comes from AmountUtils.changeY2Fen applied to the total's text form.
            x = AmountUtils.changeY2Fen(preToOrderBean.getTotal() + "");
            for (String city : houtaiCitys) {
                if (containsString(postAddress.trim(), city)) {
                    status = "1";
                    break;
                } else {
                    status = "2";
                }
            }

            if ("1".equals(status)) { //同城
                doGetDeliveryFee(x, 0);
            } else { //异地
                doGetDeliveryFee(x, 1);
            }
        }
    }

    /**
     * Reads a map value as text and returns the default when the value is missing. Whole-valued
     * numbers lose their fraction, so 110.0 gives "110", while 12.5 stays "12.5".
     */
    public String getString(Map map, String key, String defautValue) {
        String resultStr = defautValue;
        Object object = map.get(key);
        if (object != null) {
            if (object instanceof Number && (intPattern.matcher(object.toString())).matches()) {
                long longV = ((Number) object).longValue();
                resultStr = String.valueOf(longV);
            } else {
                resultStr = object.toString();
            }
        }
        return resultStr;
    }

    /**
     * Matches number text with an optional sign, digits, a dot and only zeros after it, for
     * example "-3.00" or ".0".
     */
    private final Pattern intPattern = Pattern.compile("^[-\\+]?[\\d]*\\.0*$");

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Touches are reported to instrumentation before normal dispatch.
        NBSGestureInstrument.dispatchTouchEvent(ev);
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public void onResume() {
        // Lifecycle callbacks wrap the superclass call in instrumentation begin and end hooks.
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
