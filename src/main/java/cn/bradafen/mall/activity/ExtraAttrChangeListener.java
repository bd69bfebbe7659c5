/*
 * Stores valuePosition as a string in owner.extraAttrSelected at attrPosition; e.g. choosing the
 * third option of group 1 stores "2" at index 1. A null array, or an index past its end, is
 * ignored.
 */
package cn.bradafen.mall.activity;

import cn.bradafen.mall.view.ProductAttrs;

/**
 * Records the option chosen in an extra attribute group (as its index).
 */
class ExtraAttrChangeListener implements ProductAttrs.ProductAttrsHelper {
	final FCardStoreProductDetails owner;

	ExtraAttrChangeListener(FCardStoreProductDetails owner) {
		this.owner = owner;
	}

	@Override
	public void onProductAttrsSelected(int attrPosition, int valuePosition) {
		if (owner.extraAttrSelected != null && attrPosition < owner.extraAttrSelected.length) {
			owner.extraAttrSelected[attrPosition] = String.valueOf(valuePosition);
		}
	}
}
