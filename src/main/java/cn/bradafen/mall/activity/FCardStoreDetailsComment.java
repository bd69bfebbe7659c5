/*
 * Shows a product's comment list supplied by the caller: the "bundlecomment" bundle must hold an
 * ArrayList of CardStoreCommentResponse under "ProductCommentslist", and its size appears in the
 * title. Without that extra the views are never set up. The title-bar back button and the back key
 * both finish with the Pro transition.
 */
package cn.bradafen.mall.activity;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.TextView;

import cn.bradafen.mall.R;
import cn.bradafen.mall.adapter.FuCardShopSixPictureCommentAdapter;
import cn.bradafen.mall.entity.CardStoreCommentResponse;
import cn.bradafen.mall.utils.Utils;

import java.util.ArrayList;

/**
 * 商品评论页面
 */
public class FCardStoreDetailsComment extends BaseActivity implements OnClickListener {
	private ImageButton backButton; // 返回
	private TextView titleText, rightText;
	// 商品评论
	private ListView commentList;
	private FuCardShopSixPictureCommentAdapter adapter;
	private ArrayList<CardStoreCommentResponse> comments = new ArrayList<CardStoreCommentResponse>();

	@SuppressWarnings("unchecked")
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		/* 保存当前活动到容器，以便销毁 */
		GlobalActivity.putActivity(FCardStoreDetailsComment.this);
		setContentView(R.layout.activity_shop_detail_comment);
		if (getIntent().hasExtra("bundlecomment")) {
			Bundle b = getIntent().getBundleExtra("bundlecomment");
			// The bundle must contain the list: if the key is absent, comments becomes null and
			// initViews fails at comments.size().
			comments = (ArrayList<CardStoreCommentResponse>) b
					.getSerializable("ProductCommentslist");

			initViews();
		}
	}

	// 重写函数设置监听
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.btnBack:
			finish();
			Utils.overridePendingTransitionPro(FCardStoreDetailsComment.this);
			break;
		}
	}

	// 初始化视图数据
	private void initViews() {
		backButton = findViewById(R.id.btnBack);
		titleText = findViewById(R.id.tvTitle);
		rightText = findViewById(R.id.tvRight);
		backButton.setOnClickListener(this);
		// For three comments the title reads "商品评价(3)".
		titleText.setText("商品评价" + "(" + comments.size() + ")");
		rightText.setVisibility(View.GONE);

		commentList = findViewById(R.id.comment_list);
		adapter = new FuCardShopSixPictureCommentAdapter(FCardStoreDetailsComment.this,
				comments);
		commentList.setAdapter(adapter);
	}

	// 回退键
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		switch (keyCode) {
		case KeyEvent.KEYCODE_BACK:
			// Acts only on the first event of a press, ignoring auto-repeat.
			if (event.getRepeatCount() == 0) {
				finish();
				Utils.overridePendingTransitionPro(FCardStoreDetailsComment.this);
				return true;
			}
			break;
		default:
			break;
		}
		// Other keys return false and are not passed to super.
		return false;
	}
}
