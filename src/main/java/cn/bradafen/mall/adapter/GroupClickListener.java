/*
 * The empty onClick consumes the tap on the header view. The owner and group it is given are
 * stored but never read in this class.
 */
package cn.bradafen.mall.adapter;

import android.view.View;

import cn.bradafen.mall.entity.CardStoreSelectionItemResponce;

/**
 * Takes the tap on a group header, so the list does not collapse the group.
 */
class GroupClickListener implements View.OnClickListener {
	final ClassFicationAdapter_Right owner;
	final CardStoreSelectionItemResponce group;

	GroupClickListener(ClassFicationAdapter_Right owner, CardStoreSelectionItemResponce group) {
		this.owner = owner;
		this.group = group;
	}

	@Override
	public void onClick(View v) {
	}
}
