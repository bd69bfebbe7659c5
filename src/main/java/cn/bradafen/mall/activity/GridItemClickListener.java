/*
 * Handles taps on the evaluation screen's picture grid. The extra cell slides in and shows the
 * source popup; any picture opens GalleryActivity.
 */
package cn.bradafen.mall.activity;

import android.content.Intent;
import android.view.Gravity;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;

import cn.bradafen.mall.R;
import cn.bradafen.mall.utils.addImg.Bimp;

/**
 * The cell after the last picture opens the picture source popup; a picture opens the gallery at
 * that position.
 */
class GridItemClickListener implements AdapterView.OnItemClickListener {
	final FCardOrderEvaluation owner;

	GridItemClickListener(FCardOrderEvaluation owner) {
		this.owner = owner;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		// The grid holds one cell more than Bimp.tempSelectBitmap. With 2 pictures, positions 0
		// and 1 are pictures and 2 is the add cell.
		if (position == Bimp.tempSelectBitmap.size()) {
			owner.popupContent.startAnimation(AnimationUtils.loadAnimation(owner, R.anim.activity_translate_in));
			owner.popupWindow.showAtLocation(owner.rootView, Gravity.BOTTOM, 0, 0);
		} else {
			Intent intent = new Intent(owner, GalleryActivity.class);
			intent.putExtra("position", "1");
			intent.putExtra("ID", position);
			owner.startActivity(intent);
		}
	}
}
