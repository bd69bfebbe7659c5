/*
 * Keeps the choice made in each spec group in FCardStoreProductDetails.specAttrValues, one slot
 * per group, with the option index stored as decimal text.
 */
package cn.bradafen.mall.activity;

import cn.bradafen.mall.view.ProductAttrs;

/**
 * Records the option chosen in a spec group (as its index).
 */
class SpecAttrChangeListener implements ProductAttrs.ProductAttrsHelper {
	final FCardStoreProductDetails owner;

	SpecAttrChangeListener(FCardStoreProductDetails owner) {
		this.owner = owner;
	}

	@Override
	public void onProductAttrsSelected(int attrPosition, int valuePosition) {
		// A pick made before the array exists, or for a group past its end, is dropped rather than
		// thrown.
		if (owner.specAttrValues != null && attrPosition < owner.specAttrValues.length) {
			owner.specAttrValues[attrPosition] = String.valueOf(valuePosition);
		}
	}
}
