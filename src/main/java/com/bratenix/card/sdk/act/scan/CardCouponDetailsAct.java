/*
 * Shows one coupon's details. onCreate binds the views, reads the coupon item passed in the intent
 * extras and enables JavaScript on the WebView, then calls init. init fills in the amount, name
 * and validity text, then requests the coupon's HTML description by its product id and renders the
 * response into the WebView. init must therefore run only after the views are bound and the item
 * is read. The other overrides wrap the default lifecycle, touch and key handling in
 * instrumentation calls.
 */
package com.bratenix.card.sdk.act.scan;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSGestureInstrument;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSWebLoadInstrument;
import com.bratenix.card.sdk.R;
import com.bratenix.card.sdk.base.CardBaseActivity;
import com.bratenix.card.sdk.entity.req.CouponsDetailsReq;
import com.bratenix.card.sdk.entity.rsp.CouponsDetailsRsp;
import com.bratenix.card.sdk.entity.rsp.item.QueryCouponUserItem;
import com.bratenix.card.sdk.observer.PurchaseObserver;
import com.bratenix.card.sdk.utils.DateUtils;

/**
 * Description：优惠券详情页
 *
 */
@NBSInstrumented
public class CardCouponDetailsAct extends CardBaseActivity {

    private TextView tv_title,coupons_details_TV,coupons_name_tv,coupons_details_data_TV;
    private WebView html_TV;
    private ImageView btn_return;
    /**
     * Set once in onCreate from the intent extras and may be null, in which case init fills no
     * text and sends no request.
     */
    private QueryCouponUserItem queryCouponUserItem;

    /**
     * MIME type and charset passed along with the HTML body when it is loaded into the WebView.
     */
    final String mimeType = "text/html";
    final String encoding= "utf-8";
    /**
     * 获取优惠券详情数据
     */
    private void getCouponsDetails(){
        // Built with the device id and a fixed message name; the only other field set is the
        // product id of the coupon being shown.
        CouponsDetailsReq couponsDetailsReq =new CouponsDetailsReq(getRequestDeviceId(), "QueryCouponProduct.Req");
        couponsDetailsReq.setProductId(queryCouponUserItem.getProductId());
        doObRequest(gson.toJson(couponsDetailsReq), new PurchaseObserver<CouponsDetailsRsp>(this) {
            @Override
            public void onSuccess(CouponsDetailsRsp couponsDetailsRsp) {
                super.onSuccess(couponsDetailsRsp);
                String content=couponsDetailsRsp.getContent();
                // Loads the response HTML through the instrumentation wrapper for
                // loadDataWithBaseURL, with empty base and history URLs.
                NBSWebLoadInstrument.loadDataWithBaseURL(html_TV, "", content, mimeType, encoding, "");
            }
        });
    }

    private void init(){
        if(queryCouponUserItem==null){
            return;
        }
        String couponsnumber= queryCouponUserItem.getProductAmount();
        String title= queryCouponUserItem.getProductName();
        // Both ends of the validity range are reformatted from yyyy-MM-dd to yyyy.MM.dd and joined
        // with a tilde.
        String validity= DateUtils.formatStringToString(queryCouponUserItem.getValidTimeStart(), "yyyy-MM-dd", "yyyy.MM.dd")+"~"+DateUtils.formatStringToString(queryCouponUserItem.getValidTimeEnd(), "yyyy-MM-dd", "yyyy.MM.dd");
        // The cast applies to the parsed double before the division, so this is integer division:
        // "1550" parses to 1550.0, casts to 1550 and divides to 15, dropping the remainder.
        coupons_details_TV.setText(""+(int) Double.parseDouble(couponsnumber) /100);//分换算成元
        coupons_name_tv.setText(title);
        coupons_details_data_TV.setText("有效期：   "+validity);
        getCouponsDetails();
    }

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        NBSAppInstrumentation.activityCreateBeginIns(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.card_act_coupons_details);
        // Requires the launching intent to carry extras holding a Serializable under the key
        // "queryCouponUserItem".
        queryCouponUserItem = (QueryCouponUserItem) getIntent().getExtras().getSerializable("queryCouponUserItem");
        tv_title = findViewById(R.id.tv_title);
        tv_title.setText("卡券详情");
        // 返回键
        btn_return = findViewById(R.id.btn_return);       
        
        coupons_details_TV = findViewById(R.id.coupons_details_TV);
        coupons_name_tv = findViewById(R.id.coupons_name_tv);
        coupons_details_data_TV = findViewById(R.id.coupons_details_data_TV);
        
        html_TV = findViewById(R.id.html_TV);

        // 设置点击事件
        btn_return.setOnClickListener(new View.OnClickListener() {      
            @Override
            public void onClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v);
                finish();
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        // JavaScript is switched on before init runs, so the HTML that getCouponsDetails loads
        // later can run its scripts.
        WebSettings webSettings = html_TV.getSettings();
        //设置webView支持javascript脚本
        webSettings.setJavaScriptEnabled(true);
        // Called last because it writes into the views bound above and then starts the detail
        // request.
        init();
        NBSAppInstrumentation.activityCreateEndIns();
    }

    /**
     * Passes each touch event to the gesture instrumentation, then returns the default dispatch
     * result.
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
