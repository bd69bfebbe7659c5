/*
 * Turns the spec-and-price reply into the product screen's spec data. The data is kept as three
 * parallel lists indexed by group, plus a map from joined value ids to prices.
 */
package cn.bradafen.mall.activity;

import cn.bradafen.mall.entity.CardStoreProductPriceResponce;
import cn.bradafen.mall.entity.CardStoreResponceBaseEntity;
import cn.bradafen.mall.http.TaskListener;

import java.util.ArrayList;
import java.util.List;

/**
 * The product's specs: each required attribute becomes a spec group (its value names and value
 * ids), and each price combination maps its joined value ids to its price. After this the spec
 * panel can open.
 */
class ProductPriceCallback extends TaskListener {
	final FCardStoreProductDetails owner;

	ProductPriceCallback(FCardStoreProductDetails owner) {
		this.owner = owner;
	}

	@Override
	public void post(CardStoreResponceBaseEntity result) {
		// The progress dialog closes even on failure; a failed reply then returns before clearing,
		// so the earlier spec data and the loaded flag stay as they were.
		owner.dismissProgress();
		if (result == null || result.getBackStatus() != CardStoreResponceBaseEntity.RESULT_TAG_OK) {
			return;
		}
		owner.specAttrTitles.clear();
		owner.specAttrNames.clear();
		owner.specAttrPrices.clear();
		owner.specPriceMap.clear();
		if (result.getData() != null && !result.getData().isEmpty()) {
			CardStoreProductPriceResponce prices = (CardStoreProductPriceResponce) result.getData().get(0);
			// Example: a group 颜色 with values red (id 11) and blue (id 12) adds 颜色 to
			// specAttrTitles, [red, blue] to specAttrNames and [11, 12] to specAttrPrices.
			for (CardStoreProductPriceResponce.RequaredAttrs_Name group : prices.getRequaredAttrs()) {
				List<String> names = new ArrayList<String>();
				List<String> ids = new ArrayList<String>();
				for (CardStoreProductPriceResponce.RequaredAttrs_Value value : group.getAttrs()) {
					names.add(value.getAttrVal());
					ids.add(value.getAttrValId());
				}
				owner.specAttrTitles.add(group.getName());
				owner.specAttrNames.add(names);
				owner.specAttrPrices.add(ids);
			}
			for (CardStoreProductPriceResponce.PriceAttrs_Name price : prices.getPriceAttrs()) {
				owner.specPriceMap.put(price.getPriceValId(), price.getSalePrice());
			}
		}
		// A successful reply with no groups still marks the specs as loaded, with hasSpecs false.
		owner.hasSpecs = !owner.specAttrTitles.isEmpty();
		owner.isSpecLoaded = true;
	}
}
