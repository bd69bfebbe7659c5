/*
 * Shows a web page inside a WebView. The intent extra "ProductID" is used as the URL to load, and
 * "Title" sets the page heading, with a default heading when the title is empty. Views and the
 * WebView are set up only when the "ProductID" extra is present. Both the back button and the back
 * key close the screen.
 */
package cn.bradafen.mall.activity.recharge;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.webkit.WebSettings;
import android.webkit.WebSettings.LayoutAlgorithm;
import android.webkit.WebView;
import android.widget.ImageButton;
import android.widget.TextView;

import cn.bradafen.mall.R;
import cn.bradafen.mall.activity.BaseActivity;
import cn.bradafen.mall.activity.GlobalActivity;
import cn.bradafen.mall.utils.Utils;
import cn.bradafen.mall.view.MyProgressDialog;

public class EtcUseDetailsActivity extends BaseActivity implements
		OnClickListener {

	private ImageButton backButton;
	private TextView titleView;
	private TextView rightTitleView;
	private WebView webView;

	private MyProgressDialog progressDialog = null;

	/**
	 * Holds the value of the "ProductID" extra, which is passed straight to loadUrl.
	 */
	private String productId = "";
	private String pageTitle = "";

	/**
	 * 初始化页面
	 **/
	private void initViews() {
		backButton = findViewById(R.id.backButton);
		titleView = findViewById(R.id.pageTitle);
		rightTitleView = findViewById(R.id.menuText);
		// A null or empty title falls back to the default heading.
		if (!TextUtils.isEmpty(pageTitle)) {
			titleView.setText(pageTitle);
		} else {
			titleView.setText("网页商品");
		}
		rightTitleView.setVisibility(View.GONE);
		backButton.setOnClickListener(this);
		webView = findViewById(R.id.current_webview);
	}

	/**
	 * WebView设置
	 **/
	private void initWebView() {
		WebSettings settings = webView.getSettings();
		// A wide viewport together with overview mode scales the page to fit the screen width.
		settings.setUseWideViewPort(true);
		settings.setSupportZoom(true); // 支持可以缩放
		settings.setLayoutAlgorithm(LayoutAlgorithm.SINGLE_COLUMN);
		settings.setBuiltInZoomControls(true); // 设置显示缩放按钮
		settings.setLoadWithOverviewMode(true);
		settings.setJavaScriptEnabled(true); // 启用JS脚本
		// Page navigation callbacks go to EtcWebViewClient, which is given this activity.
		webView.setWebViewClient(new EtcWebViewClient(EtcUseDetailsActivity.this));
		webView.loadUrl(productId);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.backButton:
			finish();
			Utils.overridePendingTransitionPro(EtcUseDetailsActivity.this);
			break;
		default:
			break;
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		GlobalActivity.putActivity(this);
		setContentView(R.layout.activity_etc_back_step_one);
		// Without this extra, only the layout is set, so the back button gets no listener. The
		// back key still closes the screen through onKeyDown.
		if (getIntent().hasExtra("ProductID")) {
			productId = getIntent().getStringExtra("ProductID");
			pageTitle = getIntent().getStringExtra("Title");
			initViews();
			initWebView();
		}
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// The back key closes the screen instead of going back through the WebView's page history.
		if (keyCode == KeyEvent.KEYCODE_BACK
				&& event.getRepeatCount() == 0) {
			finish();
			Utils.overridePendingTransitionPro(EtcUseDetailsActivity.this);
			return true;
		}
		return false;
	}
}
