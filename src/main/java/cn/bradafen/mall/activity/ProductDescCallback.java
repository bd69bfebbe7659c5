/*
 * Loads the product description for the web view screen: pre() opens a loading dialog, and post()
 * closes it, stores a copy of the data and posts message 1000 to the owner's handler.
 */
package cn.bradafen.mall.activity;

import cn.bradafen.mall.entity.CardStoreProductDescResponce;
import cn.bradafen.mall.entity.CardStoreResponceBaseEntity;
import cn.bradafen.mall.http.TaskListener;
import cn.bradafen.mall.view.MyProgressDialog;

import java.util.ArrayList;

/**
 * The product description: kept by the screen, then message 1000 shows its detail tab.
 */
class ProductDescCallback extends TaskListener {
	final FCardStoreDetailsWebView owner;

	ProductDescCallback(FCardStoreDetailsWebView owner) {
		this.owner = owner;
	}

	@Override
	public void pre() {
		owner.loadingDialog = new MyProgressDialog(owner, "正在加载....", false);
	}

	@Override
	@SuppressWarnings("unchecked")
	public void post(CardStoreResponceBaseEntity result) {
		// Nulled after closing, so a later request creates a fresh dialog and the closed one is
		// not dismissed again.
		if (owner.loadingDialog != null) {
			owner.loadingDialog.dismiss();
			owner.loadingDialog = null;
		}
		// On failure or missing data the earlier productDescList stays and message 1000 is not
		// sent.
		if (result != null && result.getBackStatus() == CardStoreResponceBaseEntity.RESULT_TAG_OK
				&& result.getData() != null) {
			owner.productDescList = new ArrayList<CardStoreProductDescResponce>(result.getData());
			owner.handler.sendEmptyMessage(1000);
		}
	}
}
