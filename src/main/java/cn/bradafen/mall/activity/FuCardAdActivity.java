/*
 * Shows a web page in a WebView under a title bar whose text comes from the launching intent.
 * onCreate first reads the title, then initViews sets up the WebView for zooming and JavaScript
 * and keeps link navigation inside it, then loadHomePage opens a fixed address tagged with the
 * current user id. The back key steps back through the WebView history before it closes the
 * activity.
 */
package cn.bradafen.mall.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageButton;
import android.widget.TextView;

import cn.bradafen.mall.R;
import cn.bradafen.mall.utils.Constants;
import cn.bradafen.mall.utils.Utils;

public class FuCardAdActivity extends BaseActivity {
	private ImageButton backButton;
	private TextView titleView, rightText;
	private WebView webView;
	private String title;

	private void readTitleFromIntent() {
		Intent i = getIntent();
		if (i.hasExtra("Title")) {
			// Without a "Title" extra, title stays null and the title bar shows empty text.
			title = i.getExtras().getString("Title");
		}
	}

	private void initViews() {
		backButton = findViewById(R.id.ImageButtonLeft);
		titleView = findViewById(R.id.TextTitle);
		rightText = findViewById(R.id.TextViewRight);
		titleView.setText(title);
		backButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				finish();
				Utils.overridePendingTransitionPro(FuCardAdActivity.this);
			}
		});

		rightText.setVisibility(View.GONE);

		webView = findViewById(R.id.WebView);
		WebSettings webSettings =webView.getSettings();
		// The wide viewport together with overview mode makes pages fit the screen width when they
		// load.
		webSettings.setUseWideViewPort(true);  
		webSettings.setSupportZoom(true);//支持缩放操作
		webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS); //这句可以自适应	
		webSettings.setBuiltInZoomControls(true);//支持放大或缩小操作
		webSettings.setLoadWithOverviewMode(true);
		
		webSettings.setJavaScriptEnabled(true);
		webSettings.setDisplayZoomControls(false);// 除掉WebView默认的缩放工具栏
		// Returning true after loadUrl keeps every followed link inside this WebView instead of
		// handing it to another app.
		webView.setWebViewClient(new WebViewClient() {
			@Override
			public boolean shouldOverrideUrlLoading(WebView webView, String url) {
				webView.loadUrl(url);// 使用当前WebView处理跳转
				return true;
			}
		});
	}

	private void loadHomePage() {
		// The uid query value is Constants.UserId as it stands when the page is loaded.
		webView.loadUrl("http://shop.example/?uid=" + Constants.UserId);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_homepage);
		// The title has to be read before initViews, because initViews puts it into the title bar.
		readTitleFromIntent();
		this.initViews();
		this.loadHomePage();
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if ((keyCode == KeyEvent.KEYCODE_BACK)
				&& event.getRepeatCount() == 0) { // 返回
			// Back first pops one page of WebView history and closes the activity only when there
			// is nothing left to go back to.
			if (webView.canGoBack()) {
				webView.goBack();
			} else {
				finish();
				Utils.overridePendingTransitionPro(this);
			}
			return true;
		}
		return false;
	}

}
