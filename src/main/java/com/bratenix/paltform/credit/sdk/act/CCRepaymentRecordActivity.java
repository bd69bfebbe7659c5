/*
 * Shows the user's credit card repayment records in a pull-to-load list, loading them one page at
 * a time. initData connects the list, its adapter and the load-more listener, then requests the
 * first page. Each later page is requested from onLoadMore. onLoadMore uses the totalCount of the
 * last response to decide whether another page exists. Tapping a record opens the detail activity
 * with that record.
 */
package com.bratenix.paltform.credit.sdk.act;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSGestureInstrument;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.bratenix.paltform.credit.sdk.R;
import com.bratenix.paltform.credit.sdk.adapter.RecordAdapter;
import com.bratenix.paltform.credit.sdk.bean.UpRepayRecordItem;
import com.bratenix.paltform.credit.sdk.bean.rsp.UpRepayRecordRsp;
import com.bratenix.paltform.credit.sdk.common.BaseActivity;
import com.bratenix.paysdk.http.CustomerObserver;
import com.bratenix.paltform.credit.sdk.http.RequestApi;
import com.bratenix.paltform.credit.sdk.utils.CCConstant;
import com.bratenix.paltform.credit.sdk.utils.LogUtil;
import com.bratenix.paltform.credit.sdk.view.flowlist.PullFreshListView;
import com.bratenix.paltform.credit.sdk.view.flowlist.PullStickyListView;

import java.util.ArrayList;

/**
 * 信用卡还款记录界面
 */

@NBSInstrumented
public class CCRepaymentRecordActivity extends BaseActivity implements View.OnClickListener,
        AdapterView.OnItemClickListener, PullFreshListView.ListViewPlusListener {

    public static final String TAG = "CCRepaymentRecordActivity";

    //继承自 BaseActivity
    // 标题栏 相关控件
    private TextView returnView, titleView;

    private UpRepayRecordRsp recordRsp;
    private RecordAdapter recordAdapter;
    private PullStickyListView recordList;

    /**
     * The adapter is built on this list. Each fetched page's items are handed over separately
     * through setItemInfos.
     */
    private final ArrayList<UpRepayRecordItem> records = new ArrayList<>() ;

    private final String Str = "" ;
    /**
     * Pages hold 10 records and pageNo starts at 1, so pageNo * pageSize is the number of records
     * covered by the pages requested so far.
     */
    private final int pageSize = 10 ;
    private int pageNo =1 ;


    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        NBSGestureInstrument.dispatchTouchEvent(ev);
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public int intiLayout() {
        return R.layout.sdk_activity_cretid_repayment_record;
    }

    @Override
    public void initView() {
        titleView = findViewById(R.id.tv_title);
        returnView = findViewById(R.id.btn_return);
        recordList = findViewById(R.id.pullStickyListView);
        recordList.setOnItemClickListener(this);

        titleView.setText("还款记录");
        returnView.setOnClickListener(this);
    }

    @Override
    public void initData() {
        // The listener and the adapter are set before the first request, so the response has a
        // list to fill and later scrolls reach onLoadMore.
        recordList.setLoadEnable(true);
        recordList.setListViewPlusListener(this);

        recordAdapter = new RecordAdapter(this, records);
        recordList.setAdapter(recordAdapter);

        loadRecords();
    }

    /**
     * Requests page pageNo. An empty or missing list on a successful response only shows the "no
     * more data" toast. stopLoadMore is called on every response; an empty page or a failure
     * steps pageNo back so that the page is requested again.
     */
    private void loadRecords() {
        LogUtil.v(TAG, "page=" + pageSize, isShowLog);
        RequestApi.doUpRepayRecord(this, pageSize, pageNo,
                new CustomerObserver<UpRepayRecordRsp>(this) {
                    @Override
                    public void onSuccess(UpRepayRecordRsp rsp) {
                        // The load-more indicator is stopped before the response code is checked,
                        // so it stops on success, on a non-success code and on an empty page
                        // alike.
                        super.onSuccess(rsp);
                        recordRsp = rsp;
                        recordList.stopLoadMore() ;

                        if (CCConstant.HTTP_RESPONSE_CODE.equals(recordRsp.getRespCode()) ){
                            if ((recordRsp.list != null) && (recordRsp.list.size() > 0) ) {
                                recordAdapter.setItemInfos(recordRsp.list);
                                recordAdapter.notifyDataSetChanged();
                                return;
                            }
                            else
                                showToast("暂时无更多数据");
                        }
                        // The page number never drops below 1, so a failed first page is retried
                        // as page 1.
                        if (pageNo > 1)
                            pageNo -= 1 ;
                    }

                    @Override
                    public void onError(String errCode, String errMsg) {
                        // An error also stops the indicator and steps pageNo back, so the next
                        // scroll asks for the same page again.
                        super.onError(errCode, errMsg);
                        recordList.stopLoadMore() ;
                        if (pageNo > 1)
                            pageNo -= 1 ;
                    }
                }
        );
    }


    @Override
    public void onLoadMore() {
        // Load-more is ignored until the first page has answered, because there is no totalCount
        // yet.
        if (recordRsp == null)
            return;

        // With a totalCount of 25, page 2 covers 20 records, so page 3 is requested. Page 3 covers
        // 30, which is at least 25, so the list stops here and shows the no-more-data toast.
        if (pageNo * pageSize >= recordRsp.totalCount) {
            recordList.stopLoadMore() ;
            showToast("暂时无更多数据");
            return;
        }

        // pageNo is advanced before the request. loadRecords steps it back if that page fails or
        // comes back empty.
        pageNo += 1 ;

        loadRecords();
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {//处理Back的监听
        NBSActionInstrumentation.onKeyDownAction(keyCode);
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            /* 结束Activity&从栈中移除该Activity */
            finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v);
        if (v.getId() == R.id.btn_return) {//返回
            finish();
        }
        NBSActionInstrumentation.onClickEventExit();
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        NBSActionInstrumentation.onItemClickEnter(view, position);
        Bundle bundle = new Bundle() ;
        // The tapped adapter item goes to the detail activity under the "item" key. The detail
        // screen reads it from there.
        bundle.putSerializable("item", recordAdapter.getItem(position));
        openActivity(CCRepaymentRecordDetialActivity.class, bundle);
        NBSActionInstrumentation.onItemClickExit();
    }


    //------------应用第三方打标类------------
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Each lifecycle override wraps the super call in the NBS begin and end instrumentation
        // calls.
        NBSAppInstrumentation.activityCreateBeginIns(this);
        super.onCreate(savedInstanceState);
        NBSAppInstrumentation.activityCreateEndIns();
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

    @Override
    public void onRestart() {
        NBSAppInstrumentation.activityRestartBeginIns(this);
        super.onRestart();
        NBSAppInstrumentation.activityRestartEndIns();
    }
    //------------应用第三方打标类------------
}
