/*
 * Callback for the child-category request. It shares the owner's progressDialog field with the
 * first-level callback, so whichever pre runs first creates the dialog, and post hands the reply
 * to buildSecondLevelMessage.
 */
package cn.bradafen.mall.fragment;

import cn.bradafen.mall.entity.CardStoreResponceBaseEntity;
import cn.bradafen.mall.http.TaskListener;
import cn.bradafen.mall.view.MyProgressDialog;

/**
 * Reply with the children of one first-level category: turned into a message for the screen's handler.
 */
class StepSelectionCallback extends TaskListener {
	final YuFuMallClasses owner;

	StepSelectionCallback(YuFuMallClasses owner) {
		this.owner = owner;
	}

	@Override
	public void pre() {
		if (owner.progressDialog == null && owner.getActivity() != null) {
			owner.progressDialog = new MyProgressDialog(owner.getActivity(), "正在加载....", false);
		}
	}

	@Override
	public void post(CardStoreResponceBaseEntity result) {
		// The reply is not checked here. A null or failed reply goes to the builder unchanged.
		owner.handler.sendMessage(owner.buildSecondLevelMessage(result));
	}
}
