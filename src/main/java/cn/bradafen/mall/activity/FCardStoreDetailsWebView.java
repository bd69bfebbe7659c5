/*
 * Shows one product's introduction in a WebView with three tabs: detail, sale list and service.
 * onCreate builds the views, then requests the description for the "ProductID" extra through
 * YFHttp.doProductDesc. Each tab click recolours the three tabs and renders one HTML field from
 * the first entry of productDescList. The list is read only here, so until it holds an entry the
 * tab clicks change colours but load nothing. Back, from either the title-bar button or the
 * hardware key, finishes the activity with the same transition.
 */
package cn.bradafen.mall.activity;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageButton;
import android.widget.TextView;

import cn.bradafen.mall.R;
import cn.bradafen.mall.entity.CardStoreProductDescResponce;
import cn.bradafen.mall.http.YFHttp;
import cn.bradafen.mall.utils.Utils;
import cn.bradafen.mall.view.MyProgressDialog;

import java.util.ArrayList;

/**
 * 商品详情页
 *
 */
public class FCardStoreDetailsWebView extends BaseActivity implements View.OnClickListener{
	
	private ImageButton backButton;
	private TextView titleView;
	private TextView rightText;
	private TextView detailTab,saleListTab,serviceTab;
	private TextView hiddenTabOne,hiddenTabTwo,hiddenTabThree;
	
	WebView detailWebView;
	MyProgressDialog loadingDialog = null;
	
	private String productId = "";
	
	private final int msgWhatOne = 1000;
	private final int msgWhatTwo = 1001;
	private final int msgWhatThree = 1002;
	
	/**
	 * Only element 0 is ever read; its detail, sale-list and service fields feed the three tabs.
	 */
	ArrayList<CardStoreProductDescResponce> productDescList = new ArrayList<CardStoreProductDescResponce>();
	
	Handler handler = new DetailHandler(FCardStoreDetailsWebView.this);
	
	private ProgressDialog progressDialog = null;
	
	@SuppressLint({ "ResourceAsColor", "NewApi" })
	@SuppressWarnings("deprecation")
	private void initViews(){
		
		// The three title-bar views are shared with other screens; here the right-hand text is
		// hidden and the title is fixed.
		backButton = findViewById(R.id.top_back_btn);
		titleView = findViewById(R.id.top_title_tv);
		rightText = findViewById(R.id.top_right_text);
		
		backButton.setOnClickListener(this);
		titleView.setText("商品介绍");
		rightText.setVisibility(View.GONE);
		
		detailTab = findViewById(R.id.detail_title);
		saleListTab = findViewById(R.id.product_list_title);
		serviceTab = findViewById(R.id.service_title);
		hiddenTabOne = findViewById(R.id.bottom_shadow);
		hiddenTabTwo = findViewById(R.id.bottom_shadow_one);
		hiddenTabThree = findViewById(R.id.bottom_shadow_two);
		
		detailTab.setOnClickListener(this);
		saleListTab.setOnClickListener(this);
		serviceTab.setOnClickListener(this);
		
		// Detail starts as the selected tab, marked by theme_wehite_slight; the other two use
		// theme_wehite, matching what onClick sets for the detail case.
		detailTab.setTextColor(getResources().getColor(R.color.theme_wehite_slight));
		saleListTab.setTextColor(getResources().getColor(R.color.theme_wehite));
		serviceTab.setTextColor(getResources().getColor(R.color.theme_wehite));
		
		// The three shadow views are hidden here and again in every tab case, so no underline ever
		// shows under any tab.
		hiddenTabOne.setVisibility(View.GONE);
		hiddenTabTwo.setVisibility(View.GONE);
		hiddenTabThree.setVisibility(View.GONE);
		
		detailWebView = findViewById(R.id.page_webview);
		detailWebView.setVisibility(View.VISIBLE);
		
		WebSettings settings = detailWebView.getSettings();
	    // Wide viewport with overview mode fits the page width to the screen, and built-in zoom is
	    // on with its on-screen buttons hidden.
	    settings.setUseWideViewPort(true);//关键点
	    settings.setSupportZoom(true);
	    
		settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
		settings.setBuiltInZoomControls(true);
		settings.setLoadWithOverviewMode(true);
		settings.setJavaScriptEnabled(true);
		settings.setDisplayZoomControls(false);//不显示webview缩放按钮
		
		detailWebView.setWebViewClient(
				new DetailWebViewClient(FCardStoreDetailsWebView.this)
				);
	}
	
	/**
	 * The request runs with whatever productId holds; onCreate calls this only after setting it
	 * from the intent.
	 */
	private void loadProductDesc(){
		YFHttp.doProductDesc(new ProductDescCallback(FCardStoreDetailsWebView.this), productId);
	}
	
	@SuppressLint("ResourceAsColor") 
	@SuppressWarnings("deprecation")
	@Override
	public void onClick(View v) {
		
		// The three tab cases differ only in which tab gets the selected colour and which field of
		// the first description is shown.
		switch (v.getId()) {
		case R.id.top_back_btn:
			
			finish();
			Utils.overridePendingTransitionPro(FCardStoreDetailsWebView.this);
			break;
			
		case R.id.detail_title:
			detailTab.setTextColor(getResources().getColor(R.color.theme_wehite_slight));
			saleListTab.setTextColor(getResources().getColor(R.color.theme_wehite));
			serviceTab.setTextColor(getResources().getColor(R.color.theme_wehite));
			
			hiddenTabOne.setVisibility(View.GONE);
			hiddenTabTwo.setVisibility(View.GONE);
			hiddenTabThree.setVisibility(View.GONE);
			
			// With an empty list the tab is recoloured but the WebView keeps its previous content.
			if(null != productDescList && productDescList.size()>0){
				
				String detail = productDescList.get(0).getDetail();
				detailWebView.removeAllViews();
				// The HTML fragment is wrapped in a centred div and loaded with a null base URL,
				// in utf-8.
				detailWebView.loadDataWithBaseURL(null, "<div align='center'>"+detail+"</div>", "text/html", "utf-8", null);
			}
			
			break;
			
		case R.id.product_list_title:
			detailTab.setTextColor(getResources().getColor(R.color.theme_wehite));
			saleListTab.setTextColor(getResources().getColor(R.color.theme_wehite_slight));
			serviceTab.setTextColor(getResources().getColor(R.color.theme_wehite));
			
			hiddenTabOne.setVisibility(View.GONE);
			hiddenTabTwo.setVisibility(View.GONE);
			hiddenTabThree.setVisibility(View.GONE);
			
			if(null != productDescList && productDescList.size()>0){
				
				String detail = productDescList.get(0).getSaleList();
				detailWebView.removeAllViews();
				detailWebView.loadDataWithBaseURL(null, "<div align='center'>"+detail+"</div>", "text/html", "utf-8", null);
			}
			
			break;
			
		case R.id.service_title:
			detailTab.setTextColor(getResources().getColor(R.color.theme_wehite));
			saleListTab.setTextColor(getResources().getColor(R.color.theme_wehite));
			serviceTab.setTextColor(getResources().getColor(R.color.theme_wehite_slight));
			
			hiddenTabOne.setVisibility(View.GONE);
			hiddenTabTwo.setVisibility(View.GONE);
			hiddenTabThree.setVisibility(View.GONE);
			
			if(null != productDescList && productDescList.size()>0){
				
				String detail = productDescList.get(0).getSaleService();
				detailWebView.removeAllViews();
				detailWebView.loadDataWithBaseURL(null, "<div align='center'>"+detail+"</div>", "text/html", "utf-8", null);
			}
			
			break;

		default:
			break;
		}
	}
	
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
		GlobalActivity.putActivity(this);
        
        this.setContentView(R.layout.fcardstore_detail_web);
		
		initViews();
		
		// Without a "ProductID" extra, productId stays empty and no request is sent.
		if (getIntent().hasExtra("ProductID")) {
			
			productId = getIntent().getStringExtra("ProductID");
			loadProductDesc();
		}
    }
    
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean flag = true;

        // Only the first back event finishes the screen and returns true. Held-back repeats and
        // every other key return false, so the system handles them.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            finish();
            Utils.overridePendingTransitionPro(FCardStoreDetailsWebView.this);
        } else {
            flag = false;
        }

        return flag;
    }
    
}
