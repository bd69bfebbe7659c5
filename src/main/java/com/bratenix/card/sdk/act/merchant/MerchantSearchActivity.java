/*
 * Shows a paged, pull-to-refresh list of nearby shops and lets the user filter it by shop name.
 * onCreate reads the launch position from the intent. initView then wires the back button, the
 * search controls and the refresh layout, and initRefreshLayout fires the first page request.
 * queryEnterMerchants sends the page number, page size, converted position and any saved name
 * filter, and its success callback hands rows to updateAdapter. currentNum, totalCount and
 * shopName are shared state: searchList and refresh reset paging through initializeList, and
 * load-more advances it through addPage.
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
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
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
import com.bratenix.card.sdk.entity.rsp.item.QueryEnterMerchantItem;
import com.bratenix.card.sdk.observer.PurchaseObserver;
import com.bratenix.card.sdk.utils.LocationUtil;

import java.util.List;

/**
 * Registers itself as the adapter's item click listener, so taps on rows arrive in onItemClick.
 */
@NBSInstrumented
public class MerchantSearchActivity extends CardBaseActivity implements OnItemClickListener {

  private CardMerchantAdapter merchantAdapter;
  private RecyclerView recyclerView;
  private String shopName = "";
  private EditText merchant_search_et;
  private ImageView btn_return, merchant_search_img;
  private TextView tv_title;
  /**
   * One-based page index sent with each request; addPage advances it before requesting, and
   * initializeList resets it to 1.
   */
  private int currentNum = 1;
  /**
   * Page size sent as showNum in every request.
   */
  private final int showNum = 10;
  private SmartRefreshLayout smartRefreshLayout;
  private double actLatitude;
  private double actLongitude;
  /**
   * These request filters stay fixed for this screen; only shopName changes at run time.
   */
  private final String cityId = "13";
  private final String districtId = "";
  private final String shopType = "";
  private final String shopExchangeType = "2";
  private final String offlineConsumptionPatterns = "";
  private MerchantEntity merchantEntity;
  /**
   * totalCount holds the last non-empty response's showNum as an integer and bounds page numbers
   * in addPage; it is 0 until such a response arrives.
   */
  private int readitem = 0, totalCount = 0;

  /**
   * Advances to the next page, or stops load-more once the page number passes totalCount. Example:
   * with totalCount 3 after page 3, currentNum becomes 4, the toast shows and load-more is
   * disabled, and currentNum stays at 4 until initializeList resets it. While totalCount is still
   * 0, the first load-more attempt ends here without a request.
   */
  private void addPage() {
    currentNum++;
    if (currentNum > totalCount) {
      showToast("暂时无更多数据");
      smartRefreshLayout.setEnableLoadMore(false);
    } else {
      smartRefreshLayout.setEnableLoadMore(true);
      queryEnterMerchants();
    }
  }

  private void initRefreshLayout() {
    LinearLayoutManager layout = new LinearLayoutManager(this);
    layout.setOrientation(LinearLayoutManager.VERTICAL);
    recyclerView.setHasFixedSize(true);
    recyclerView.setLayoutManager(layout);
    // The adapter is created once, so the list data it holds is not replaced by this setup step.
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
    smartRefreshLayout.setRefreshHeader(classicsHeader);//设置下拉刷新头
    smartRefreshLayout.setRefreshFooter(classicsFooter);//设置上拉刷新头
    smartRefreshLayout.setRefreshHeader(classicsHeader);//设置下拉刷新头
    smartRefreshLayout.setEnableRefresh(true);
    smartRefreshLayout.setEnableLoadMore(true);
    // load more: next page
    smartRefreshLayout.setOnLoadMoreListener(refreshLayout -> {
      // The footer animation ends at once instead of when the response arrives, so the spinner
      // never waits for the network.
      refreshLayout.finishLoadMore(0);
      addPage();
    });
    // refresh: reload from the first page
    smartRefreshLayout.setOnRefreshListener(refreshLayout -> {
      // Refresh ends its header animation at once and re-enables load-more, which addPage may have
      // switched off, before restarting from page 1.
      refreshLayout.finishRefresh();
      smartRefreshLayout.setEnableLoadMore(true);

      initializeList();
    });
    // Requests the first page as soon as the list is set up; without the intent extra the position
    // is still 0,0.
    queryEnterMerchants();
  }

  private void initView() {
    tv_title = findViewById(R.id.tv_title);
    btn_return = findViewById(R.id.btn_return);
    merchant_search_et = findViewById(R.id.merchant_search_et);
    merchant_search_img = findViewById(R.id.merchant_search_img);
    recyclerView = findViewById(R.id.recyclerView);
    smartRefreshLayout = findViewById(R.id.brand_refresh_layout);
    tv_title.setText("附近商户");
    btn_return.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        NBSActionInstrumentation.onClickEventEnter(view);
        finish();
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    merchant_search_img.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        NBSActionInstrumentation.onClickEventEnter(view);
        searchList();
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    merchant_search_et.setOnEditorActionListener(new TextView.OnEditorActionListener() {
      @Override
      public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Only the keyboard's search action triggers a search; returning false leaves the event
        // unconsumed so the default editor handling still runs.
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
          searchList();
        }
        return false;
      }
    });
    initRefreshLayout();
  }

  /**
   * Resets paging to page 1 with an unknown total and requests it; that response then replaces the
   * list instead of appending.
   */
  private void initializeList() {
    currentNum = 1;
    totalCount = 0;
    smartRefreshLayout.setEnableLoadMore(true);
    queryEnterMerchants();
  }

  private void queryEnterMerchants() {
    // The stored position goes through LocationUtil.bd_encrypt, and its first and second returned
    // values become the request's latitude and longitude.
    double[] locations = LocationUtil.bd_encrypt(actLatitude, actLongitude);
    GdLatLong gdLatLong = new GdLatLong(locations[0], locations[1]);
    QueryEnterMerchantsReq queryEnterMerchantsReq = new QueryEnterMerchantsReq(getRequestDeviceId(), "QueryNewEnterMerchants.Req");

    queryEnterMerchantsReq.setCurrentNum(currentNum);
    queryEnterMerchantsReq.setShowNum(showNum);
    queryEnterMerchantsReq.setUserLatitude(gdLatLong.latitude + "");
    queryEnterMerchantsReq.setUserLongitude(gdLatLong.longitude + "");
    queryEnterMerchantsReq.setCityId(cityId);
    queryEnterMerchantsReq.setDistrictId(districtId);
    queryEnterMerchantsReq.setShopType(shopType);
    queryEnterMerchantsReq.setStopEquityType("");
    // Without a saved name the field is left unset, so the request is not filtered by name.
    if (!TextUtils.isEmpty(shopName)) {
      queryEnterMerchantsReq.setShopName(shopName);
    }
    queryEnterMerchantsReq.setSortingWay(shopExchangeType);
    queryEnterMerchantsReq.setOfflineConsumptionPatterns(offlineConsumptionPatterns);

    // The request is serialized with gson and sent through doObRequest; the list changes only
    // inside onSuccess.
    doObRequest(gson.toJson(queryEnterMerchantsReq), new PurchaseObserver<QueryEnterMerchantsRsp>(this) {
      @Override
      public void onSuccess(QueryEnterMerchantsRsp response) {
        super.onSuccess(response);
        // Empty or null shop lists leave totalCount unchanged. On the first page they empty the
        // list, so a search with no matches shows no shops; on later pages they add nothing.
        if (response.getEnterShops() != null && response.getEnterShops().size() > 0) {
          updateAdapter(response.getEnterShops(), response.getCurrentNum(), response.getShowNum());
        } else if (currentNum == 1) {
          merchantAdapter.setNewInstance(null);
        }
      }
    });
  }

  /**
   * Empty input shows a toast and sends no request. shopName keeps the last search, so later page
   * loads and refreshes stay filtered like the results on screen.
   */
  private void searchList() {
    // Whitespace-only input is not empty to TextUtils.isEmpty, so it is taken as a name filter.
    if (!TextUtils.isEmpty(merchant_search_et.getText())) {
      shopName = merchant_search_et.getText().toString();
      initializeList();
    } else {
      showToast("请输入要搜索的内容");
    }
  }

  /**
   * Callers must put a serializable MerchantEntity under the key merchantEntity; otherwise the
   * screen shows an error toast after two seconds and searches around position 0,0.
   */
  public static void startMerchantSearch(Activity activity, Bundle bundle) {
    Intent intent = new Intent(activity, MerchantSearchActivity.class);
    intent.putExtras(bundle);
    activity.startActivity(intent);
  }


  /**
   * Integer.valueOf throws NumberFormatException on a null or non-numeric page field. totalCount
   * takes the response's showNum, so a response with showNum "5" allows pages up to 5. Replace
   * versus append depends on this.currentNum as it stands when the response arrives, not when the
   * request was sent.
   */
  private void updateAdapter(List<QueryEnterMerchantItem> enter_shop, String currentNum, String showNum) {
    readitem += Integer.valueOf(currentNum);
    totalCount = Integer.valueOf(showNum);
    if (this.currentNum == 1)//第一页，重新加载
    {
      merchantAdapter.setNewInstance(enter_shop);
    } else {
      merchantAdapter.addData(enter_shop);
    }
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    NBSAppInstrumentation.activityCreateBeginIns(this);
    super.onCreate(savedInstanceState);
    setContentView(R.layout.card_act_merchant_search);
    // The launch position comes from the passed entity; without it both coordinates keep their
    // default 0.0.
    if (getIntent().hasExtra("merchantEntity")) {
      merchantEntity = (MerchantEntity) getIntent().getExtras().getSerializable("merchantEntity");
      actLatitude = merchantEntity.getLatitude();
      actLongitude = merchantEntity.getLongitude();
    } else {
      // The error toast is posted on this thread's looper with a 2000 ms delay, while initView
      // below still runs and loads data.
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
    initView();
    NBSAppInstrumentation.activityCreateEndIns();
  }

  /**
   * Opens the detail screen for the tapped row. The new entity carries the tapped item plus this
   * screen's launch position, with fixed address and city strings and an empty shop type.
   */
  @Override
  public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
    // 获取当前data
    QueryEnterMerchantItem merchantItem = merchantAdapter.getData().get(position);
    Bundle bundle = new Bundle();
    MerchantEntity merchantEntity = new MerchantEntity();
    merchantEntity.setQueryEnterMerchantItem(merchantItem);
    merchantEntity.setAddress("121212");
    merchantEntity.setCity("北京市");
    merchantEntity.setLatitude(actLatitude);
    merchantEntity.setLongitude(actLongitude);
    merchantEntity.setShopType("");
    bundle.putSerializable("merchantEntity", merchantEntity);
    MerchantDetialActivity.startMerchantDetial(this, bundle);
  }

  /**
   * Each touch is reported to the NBS gesture instrumentation before normal dispatch, whose return
   * value is passed back unchanged.
   */
  @Override
  public boolean dispatchTouchEvent(MotionEvent event) {
    NBSGestureInstrument.dispatchTouchEvent(event);
    return super.dispatchTouchEvent(event);
  }

  @Override
  public boolean onKeyDown(int keyCode, KeyEvent event) {
    NBSActionInstrumentation.onKeyDownAction(keyCode);
    return super.onKeyDown(keyCode, event);
  }

  /**
   * The lifecycle overrides wrap each super call in NBS begin and end hooks so the timing covers
   * the framework's own work; onStop only reports before calling super.
   */
  @Override
  public void onRestart() {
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
