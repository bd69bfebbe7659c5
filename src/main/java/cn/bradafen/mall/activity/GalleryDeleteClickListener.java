/*
 * Deletes the picture on show from both the shared Bimp selection and the pager's view list,
 * keeping the two in step.
 */
package cn.bradafen.mall.activity;

import android.content.Intent;
import android.view.View;

import cn.bradafen.mall.utils.addImg.Bimp;

/**
 * Removes the shown picture from the picked ones; removing the last one closes the gallery.
 */
class GalleryDeleteClickListener implements View.OnClickListener {
	final GalleryActivity owner;

	GalleryDeleteClickListener(GalleryActivity owner) {
		this.owner = owner;
	}

	@Override
	public void onClick(View v) {
		// With one view or none left, the whole selection is cleared and the gallery closes,
		// rather than showing an empty pager.
		if (owner.viewList == null || owner.viewList.size() <= 1) {
			Bimp.tempSelectBitmap.clear();
			Bimp.max = 0;
			owner.sendBroadcast(new Intent("data.broadcast.action"));
			owner.finish();
			return;
		}
		int index = owner.selectedIndex;
		if (index < Bimp.tempSelectBitmap.size()) {
			Bimp.tempSelectBitmap.remove(index);
		}
		Bimp.max = Math.max(0, Bimp.max - 1);
		owner.viewPager.removeAllViews();
		owner.viewList.remove(index);
		owner.pagerAdapter.setViews(owner.viewList);
		owner.pagerAdapter.notifyDataSetChanged();
		// Keeps the index in range: with three pictures, deleting index 2 leaves two and selects
		// index 1.
		owner.selectedIndex = Math.min(index, owner.viewList.size() - 1);
		owner.isShowOkBt();
	}
}
