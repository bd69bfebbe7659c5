/*
 * Feeds the merchant banner: every position gets the same default_gift picture, taps do nothing,
 * and 0 is returned for both dot backgrounds.
 */
package cn.bradafen.mall.activity;

import android.widget.ImageView;

import cn.bradafen.mall.R;

import com.example.MyTest.MySlideShowView;

/**
 * The merchant's banner: placeholder pictures, the built-in page dots, and no action on a tap.
 */
class MerchantSlideHelper implements MySlideShowView.MySlideShowViewHelper {
	final FcardMerchantActivity owner;

	MerchantSlideHelper(FcardMerchantActivity owner) {
		this.owner = owner;
	}

	@Override
	public void getItemRes(ImageView iv, int position) {
		// The position is ignored, so all slides look alike whatever their count.
		iv.setImageResource(R.drawable.default_gift);
	}

	@Override
	public void onItemChoose(int position) {
	}

	@Override
	public int getCheckedPointBg() {
		return 0;
	}

	@Override
	public int getNormalPointBg() {
		return 0;
	}
}
