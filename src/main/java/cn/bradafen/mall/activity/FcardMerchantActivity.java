/*
 * Merchant detail page. It finds the logo, name, address, phone, hours, discount and description
 * views, then configures an auto-playing slideshow whose content comes from `MerchantSlideHelper`.
 * The class only sets up views and loads no merchant data itself.
 */
package cn.bradafen.mall.activity;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import cn.bradafen.mall.R;

import com.example.MyTest.MySlideShowView;

/**
 * 联盟商家
 *
 */
public class FcardMerchantActivity extends BaseActivity {

	ImageView logoImage;
	/**
	 * 商家名
	 */
	TextView nameView;
	/**
	 * 商家地址
	 */
	TextView addressView;
	/**
	 * 商家电话
	 */
	TextView phoneView;
	/**
	 * 营业时间
	 */
	TextView timeView;
	/**
	 * 优惠范围
	 */
	TextView discountView;
	/**
	 * 商家介绍
	 */
	TextView descView;
	/**
	 * 广告条
	 */
	MySlideShowView slideShow;

	private void initViews() {
		logoImage = findViewById(R.id.image_logo);
		nameView = findViewById(R.id.tv_merchant_name);
		addressView = findViewById(R.id.tv_address);
		phoneView = findViewById(R.id.tv_phone);
		timeView = findViewById(R.id.tv_business_time);
		discountView = findViewById(R.id.tv_discount_zoom);
		descView = findViewById(R.id.tv_help_info);
		slideShow=findViewById(R.id.my_slide_show);
		slideShow.setIsAutoPlay(true);
		slideShow.setIsVisible(true);
		slideShow.setCodingTime(2);
		slideShow.setTimeWait(3);
		// The options above are set before the helper is attached, and the helper receives this
		// activity.
		slideShow.setMySlideShowViewHelper(new MerchantSlideHelper(this));
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_merchant);
		// `initViews` must follow `setContentView`, because `findViewById` returns null before the
		// layout is inflated.
		initViews();
	}
}
