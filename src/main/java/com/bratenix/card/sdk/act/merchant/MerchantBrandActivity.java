/*
 * Shows one brand's header (image, name, promotion and its date range) above a paged list of that
 * brand's shops, queried with the coordinates the caller passes in. startMerchantBrand launches
 * the screen with a bundle whose serializable "merchantEntity" provides the brand item, latitude
 * and longitude. onCreate reads that bundle. Only when a brand item is present does it run
 * initView, which fills the header and calls initRefreshLayout, which sends the page-1 query.
 * Pull-to-refresh resets paging through initializeList and replaces the list, while load-more goes
 * through addPage and appends. Tapping a shop opens its detail screen with the same coordinates.
 */
package com.bratenix.card.sdk.act.merchant;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gyf.immersionbar.ImmersionBar;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSGestureInstrument;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInspect;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInstrumentation;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.bratenix.card.sdk.R;
import com.bratenix.card.sdk.adapter.CardMerchantAdapter;
import com.bratenix.card.sdk.base.CardBaseActivity;
import com.bratenix.card.sdk.entity.GdLatLong;
import com.bratenix.card.sdk.entity.MerchantEntity;
import com.bratenix.card.sdk.entity.req.QueryEnterMerchantsReq;
import com.bratenix.card.sdk.entity.rsp.QueryEnterMerchantsRsp;
import com.bratenix.card.sdk.entity.rsp.item.EnterBrandMerchantItem;
import com.bratenix.card.sdk.entity.rsp.item.QueryEnterMerchantItem;
import com.bratenix.card.sdk.observer.PurchaseObserver;
import com.bratenix.card.sdk.utils.LocationUtil;
import com.bratenix.core.utils.GlideUtils;

import java.util.List;

import com.chad.library.adapter.base.listener.OnItemClickListener;

/**
 * 功能：品牌商户层
 **/

@NBSInstrumented
public class MerchantBrandActivity extends CardBaseActivity implements OnItemClickListener {

    private ImageView btn_return;
    private TextView tv_title;
    private ImageView merchant_brand_img;
    private TextView merchant_brand_name;
    private TextView merchant_brand_info;
    private TextView merchant_brand_detial;

    private LinearLayout merchant_brand_yh_layout;


    /**
     * Brand whose header is shown and whose enterMerchantid filters every query. If it is null,
     * onCreate builds no views and sends no query.
     */
    private EnterBrandMerchantItem brandMerchantItem;


    //商家列表
    private CardMerchantAdapter merchantAdapter;
    private RecyclerView recyclerView;

    //下拉刷新
    private SmartRefreshLayout smartRefreshLayout;
    //    当前页
    private int currentNum = 1;
    //    分页显示数量
    private final int showNum = 10;
    //经度
    private double actLongitude = 0;

    /**
     * Latitude and longitude default to 0 and are only replaced from the launch entity. Every
     * query converts them with LocationUtil.bd_encrypt, and the detail screen receives them
     * unchanged.
     */
    private double actLatitude = 0;

    /**
     * Sent unchanged as the city filter in every query; nothing in this class reassigns it.
     */
    private String cityId = "13";
    //地区ID
    private String districtId = "";

    /**
     * Empty constant sent as the shop-type filter and also set on the detail entity when a shop is
     * tapped.
     */
    private final String shopType = "";
    //排序规则
    private final String shopExchangeType = "2";
    //商户名称
    private String shopName = "";
    /**
     * Sent as an empty constant in every query.
     */
    private final String offlineConsumptionPatterns = "";

    private int readitem = 0;
    //总数据量
    private int totalCount = 0;

    /**
     * Entity read from the launch intent. Its only use here is as the source of the brand item and
     * the coordinates.
     */
    private MerchantEntity merchantEntity;


    /**
     * Advances the page, then compares the page number with totalCount, the parsed showNum from
     * the last non-empty response. If that value was 3, pages 2 and 3 are requested, and the step
     * to 4 shows the toast and disables load-more. While totalCount is still 0, which is before
     * any response or right after a refresh, the first load-more always stops. currentNum stays
     * advanced even when nothing is sent.
     */
    private void addPage() {
        ++currentNum;
        if (currentNum > totalCount) {
            showToast("暂时无更多数据");
            smartRefreshLayout.setEnableLoadMore(false);
        } else {
            smartRefreshLayout.setEnableLoadMore(true);
            queryEnterMerchants();
        }
    }

    /**
     * 下拉刷新
     */
    private void initRefreshLayout() {
        // Sets up the vertical list, header and footer, creates the adapter only once, and makes
        // this activity the item click listener. It ends by sending the page-1 query, so the list
        // loads only after the header views are filled.
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(layoutManager);
        if (merchantAdapter == null) {
            merchantAdapter = new CardMerchantAdapter(R.layout.card_item_merchant_layout);
            recyclerView.setAdapter(merchantAdapter);
        }
        merchantAdapter.setOnItemClickListener(this);

        ClassicsHeader classicsHeader = new ClassicsHeader(this);
        classicsHeader.setArrowResource(R.drawable.card_icon_home_refresh);
        classicsHeader.setProgressResource(R.drawable.card_icon_home_refresh);
        ClassicsFooter classicsFooter = new ClassicsFooter(this);
        classicsFooter.setArrowResource(R.drawable.card_icon_home_refresh);
        classicsFooter.setProgressResource(R.drawable.card_icon_home_refresh);
        smartRefreshLayout.setRefreshHeader(classicsHeader);
        smartRefreshLayout.setRefreshFooter(classicsFooter);

        smartRefreshLayout.setRefreshHeader(classicsHeader);
        smartRefreshLayout.setEnableRefresh(true);
        smartRefreshLayout.setEnableLoadMore(true);
        //加载更多
        smartRefreshLayout.setOnLoadMoreListener(refreshLayout -> {
            // Closes the footer immediately. The next page is appended whenever its response
            // arrives.
            refreshLayout.finishLoadMore(0);
            addPage();
        });

        //下拉刷新数据
        smartRefreshLayout.setOnRefreshListener(refreshLayout -> {
            refreshLayout.finishRefresh();
            // Turns load-more back on, since addPage may have disabled it, before paging restarts
            // at 1.
            smartRefreshLayout.setEnableLoadMore(true);
            initializeList();
        });
        queryEnterMerchants();
    }

    /**
     * Binds the header views and fills them from brandMerchantItem, which onCreate has already
     * checked for null. An empty image URL or name leaves the view as the layout defines it.
     */
    private void initView() {
        tv_title = findViewById(R.id.tv_title);
        btn_return = findViewById(R.id.btn_return);

        merchant_brand_img = findViewById(R.id.merchant_brand_img);
        merchant_brand_name = findViewById(R.id.merchant_brand_name);
        merchant_brand_info = findViewById(R.id.merchant_brand_info);
        merchant_brand_detial = findViewById(R.id.merchant_brand_detial);

        merchant_brand_yh_layout = findViewById(R.id.merchant_brand_yh_layout);

        recyclerView = findViewById(R.id.recyclerView);
        smartRefreshLayout = findViewById(R.id.brand_refresh_layout);

        tv_title.setText("品牌商户");

        if (!TextUtils.isEmpty(brandMerchantItem.getBrandDiscountPic())) {
            GlideUtils.loadRoundCircleImage(this, brandMerchantItem.getBrandDiscountPic(), merchant_brand_img, R.drawable.card_icon_merchant, R.drawable.card_icon_merchant, 10);
        }
        if (!TextUtils.isEmpty(brandMerchantItem.getMerchantName())) {
            merchant_brand_name.setText(brandMerchantItem.getMerchantName());
        }
        if (!TextUtils.isEmpty(brandMerchantItem.getPreferentialActivities())) {
            // The promotion block is visible only when promotion text exists. Its date line joins
            // the start and end times with '~', and string concatenation prints null for either
            // one that is missing.
            merchant_brand_yh_layout.setVisibility(View.VISIBLE);
            merchant_brand_info.setText(brandMerchantItem.getPreferentialActivities());
            merchant_brand_detial.setText("优惠时间:" + brandMerchantItem.getActivitiesStarttime() + "~" + brandMerchantItem.getActivitiesEndtime());
        } else {
            merchant_brand_yh_layout.setVisibility(View.GONE);
        }


        btn_return.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v);
                // Closes with finish(). The back key instead keeps the default handling in
                // onKeyDown.
                finish();
                NBSActionInstrumentation.onClickEventExit();
            }
        });

        initRefreshLayout();
    }

    /**
     * Resets paging for a refresh. With currentNum back at 1, the next response replaces the
     * adapter's data instead of appending. With totalCount at 0, load-more stops until that
     * response sets totalCount again.
     */
    private void initializeList() {
        currentNum = 1;
        totalCount = 0;
        queryEnterMerchants();
    }

    private void queryEnterMerchants() {
        // Index 0 of the converted pair is taken as latitude and index 1 as longitude, and both
        // are sent as decimal strings.
        double[] bdLatLng = LocationUtil.bd_encrypt(actLatitude, actLongitude);
        GdLatLong gdLatLong = new GdLatLong(bdLatLng[0], bdLatLng[1]);
        QueryEnterMerchantsReq queryEnterMerchantsReq = new QueryEnterMerchantsReq(getRequestDeviceId(), "QueryNewEnterMerchants.Req");
        queryEnterMerchantsReq.setCurrentNum(currentNum);
        queryEnterMerchantsReq.setShowNum(showNum);
        queryEnterMerchantsReq.setUserLatitude(gdLatLong.latitude + "");
        queryEnterMerchantsReq.setUserLongitude(gdLatLong.longitude + "");
        queryEnterMerchantsReq.setCityId(cityId);
        queryEnterMerchantsReq.setDistrictId(districtId);
        queryEnterMerchantsReq.setShopType(shopType);
        queryEnterMerchantsReq.setSortingWay(shopExchangeType);
        queryEnterMerchantsReq.setOfflineConsumptionPatterns(offlineConsumptionPatterns);
        // The merchant name is sent only when it is non-empty. onCreate sets it to the brand's own
        // name, which may be null or empty.
        if (!TextUtils.isEmpty(shopName)) {
            queryEnterMerchantsReq.setMerchantName(shopName);
        }
        queryEnterMerchantsReq.setEnterMerchantid(brandMerchantItem.getEnterMerchantid());

        doObRequest(gson.toJson(queryEnterMerchantsReq), new PurchaseObserver<QueryEnterMerchantsRsp>(this) {
            @Override
            public void onSuccess(QueryEnterMerchantsRsp queryEnterMerchantsRsp) {
                super.onSuccess(queryEnterMerchantsRsp);
                // Only a non-null, non-empty shop list reaches updateAdapter. An empty page
                // therefore leaves the list, totalCount and load-more unchanged.
                if ((queryEnterMerchantsRsp.getEnterShops() != null) && (queryEnterMerchantsRsp.getEnterShops().size() > 0)) {
                    updateAdapter(queryEnterMerchantsRsp.getEnterShops(), queryEnterMerchantsRsp.getCurrentNum(), queryEnterMerchantsRsp.getShowNum());
                }
            }
        });

    }


    /**
     * Starts this screen with the given extras. The bundle needs a serializable MerchantEntity
     * under "merchantEntity" that carries a brand item, or onCreate builds no views.
     */
    public static void startMerchantBrand(Activity context, Bundle bundle) {
        Intent intent = new Intent(context, MerchantBrandActivity.class);

        intent.putExtras(bundle);

        context.startActivity(intent);
    }


    /**
     * The String parameters are the response's currentNum and showNum. Integer.parseInt throws
     * NumberFormatException if either is null or not a decimal integer. this.currentNum is the
     * page that was requested: page 1 replaces the data and later pages append.
     */
    private void updateAdapter(List<QueryEnterMerchantItem> dataList, String currentNum, String showNum) {
        readitem += Integer.parseInt(currentNum);
        totalCount = Integer.parseInt(showNum);
        if (this.currentNum == 1) {
            merchantAdapter.setNewInstance(dataList);
        } else {
            merchantAdapter.addData(dataList);
        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        NBSAppInstrumentation.activityCreateBeginIns(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.card_act_merchant_brand);
        // Resets the ImmersionBar settings, fits R.id.title_bar below the status bar and uses a
        // dark status-bar font.
        ImmersionBar.with(this)
                .reset()
                .titleBar(R.id.title_bar)
                .statusBarDarkFont(true).init();
        if (getIntent().hasExtra("merchantEntity")) {
            // getExtras is non-null once hasExtra is true. The cast throws ClassCastException if
            // the extra is a different Serializable type.
            merchantEntity = (MerchantEntity) getIntent().getExtras().getSerializable("merchantEntity");
            brandMerchantItem = merchantEntity.getBrandMerchantItem();
            actLatitude = merchantEntity.getLatitude();
            actLongitude = merchantEntity.getLongitude();
            shopName = brandMerchantItem.getMerchantName();
        } else {
            // Without the extra, only a toast is shown, and it appears after a 2000 ms delay.
            // initView is skipped when no brand item was read.
            new Handler().postDelayed(new Runnable() {
                public transient NBSRunnableInspect nbsHandler = new NBSRunnableInspect();

                @Override
                public void run() {
                    NBSRunnableInstrumentation.preRunMethod(this);
                    showToast("传递参数有误，请重试");
                    NBSRunnableInstrumentation.sufRunMethod(this);
                }
            }, 2000);
        }
        // Setup is also skipped when the entity exists but has no brand item, which leaves the
        // screen unfilled and sends no query.
        if (brandMerchantItem != null) {
            initView();
        }
        NBSAppInstrumentation.activityCreateEndIns();
    }


    //选中商户进入 商户详情
    @Override
    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {

        // Reads from the adapter's current data, so the position matches the list on screen after
        // refreshes and appends.
        QueryEnterMerchantItem item = merchantAdapter.getData().get(position);
        Bundle bundle = new Bundle();
        MerchantEntity entity = new MerchantEntity();
        entity.setQueryEnterMerchantItem(item);

        // Address and city are fixed strings. The coordinates are the ones this screen was
        // launched with, so only the tapped item differs from one tap to the next.
        entity.setAddress("121212");
        entity.setCity("北京市");
        entity.setLatitude(actLatitude);
        entity.setLongitude(actLongitude);
        entity.setShopType(shopType);
        bundle.putSerializable("merchantEntity", entity);
        MerchantDetialActivity.startMerchantDetial(this, bundle);

    }


    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Reports each touch to the gesture agent before normal dispatch, and returns the
        // framework's result.
        NBSGestureInstrument.dispatchTouchEvent(ev);
        return super.dispatchTouchEvent(ev);
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only records the key. Back and every other key keep the framework's default handling.
        NBSActionInstrumentation.onKeyDownAction(keyCode);
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onRestart() {
        // Each lifecycle override wraps its super call in the agent's begin and end hooks. onStop
        // calls its single hook before super.
        NBSAppInstrumentation.activityRestartBeginIns(this);
        super.onRestart();
        NBSAppInstrumentation.activityRestartEndIns();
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
