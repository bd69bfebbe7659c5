/*
 * Opens a web page in a WebView. The page address comes from the "ProductID" extra and the header
 * title from the "Title" extra. onCreate sets up the views and loads the page only when
 * "ProductID" is present. The back button and the hardware back key both finish the activity with
 * the same transition.
 */
package cn.bradafen.mall.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageButton;
import android.widget.TextView;

import cn.bradafen.mall.R;
import cn.bradafen.mall.utils.Utils;
import cn.bradafen.mall.view.MyProgressDialog;

/**
 * 商品详情页
 *
 */
public class FCardStoreMainWebView extends BaseActivity implements View.OnClickListener{
	
	private ImageButton backButton;
	private TextView titleView;
	private TextView rightText;
	
	private WebView webView;
	
	private MyProgressDialog loadingDialog = null;
	
	private String url = "";
	private String pageTitle = "";
	
	private void initViews(){
		
		backButton = findViewById(R.id.top_back_btn);
		titleView = findViewById(R.id.top_title_tv);
		rightText = findViewById(R.id.top_right_text);
		
		// TextUtils.isEmpty covers both a missing and an empty "Title" extra, and both fall back
		// to the fixed title.
		if(!TextUtils.isEmpty(pageTitle))
			titleView.setText(pageTitle);
		else
			titleView.setText("网页商品");
		
		rightText.setVisibility(View.GONE);
		
		backButton.setOnClickListener(this);
		
		webView = findViewById(R.id.page_webview);
	}
	
	
	private void initWebView(){
		
		WebSettings settings = webView.getSettings();
	    settings.setUseWideViewPort(true);//关键点
	    settings.setSupportZoom(true);
	    
		// Unlike the details screen, this page uses the SINGLE_COLUMN layout algorithm; zoom
		// buttons are left at their default.
		settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
		settings.setBuiltInZoomControls(true);
		settings.setLoadWithOverviewMode(true);
		settings.setJavaScriptEnabled(true);
		
		webView.setWebViewClient(
				new MainWebViewClient(FCardStoreMainWebView.this)
				);
		
		// Must run after initViews, which assigns webView. The "ProductID" extra is passed
		// straight to loadUrl as the address.
		webView.loadUrl(url);	
	}
	
	
	@Override
	public void onClick(View v) {
		
		switch (v.getId()) {
		case R.id.top_back_btn:
			
			finish();
			Utils.overridePendingTransitionPro(FCardStoreMainWebView.this);
			break;
			
		default:
			break;
		}
	}
	
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
		GlobalActivity.putActivity(this);
        
        this.setContentView(R.layout.fcardstore_main_web);
		
		// Without the extra, neither init method runs, so the back button gets no listener. Only
		// the hardware back key then closes the screen.
		if (getIntent().hasExtra("ProductID")) {
			
			url = getIntent().getStringExtra("ProductID");
			pageTitle = getIntent().getStringExtra("Title");
			
			initViews();
			initWebView();
		}
    }
    
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean flag = true;

        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            finish();
            Utils.overridePendingTransitionPro(FCardStoreMainWebView.this);
        } else {
            flag = false;
        }

        return flag;
    }
    
}
