/*
 * Fills a Message supplied by FuCardShopListing and always posts it to owner.handler. Its what is
 * 1003, and arg1 is 1 on success or 0 otherwise.
 */
package cn.bradafen.mall.activity;

import android.os.Bundle;
import android.os.Message;

import cn.bradafen.mall.entity.CardStoreResponceBaseEntity;
import cn.bradafen.mall.entity.GetProductProductAttributivetResponce;
import cn.bradafen.mall.http.TaskListener;

import java.util.ArrayList;

/**
 * The filter attributes of the goods list, handed to the screen in message 1003; once loaded
 * they are not asked for again.
 */
class AttributeCallback extends TaskListener {
	final FuCardShopListing owner;
	final Message msg;

	AttributeCallback(FuCardShopListing owner, Message msg) {
		this.owner = owner;
		this.msg = msg;
	}

	@Override
	@SuppressWarnings("unchecked")
	public void post(CardStoreResponceBaseEntity result) {
		msg.what = 1003;
		if (result != null && result.getBackStatus() == CardStoreResponceBaseEntity.RESULT_TAG_OK
				&& result.getData() != null && !result.getData().isEmpty()) {
			// The data is copied into an ArrayList so the Bundle can hold it as a Serializable
			// under the key "ProductAttributive".
			Bundle bundle = new Bundle();
			bundle.putSerializable("ProductAttributive",
					new ArrayList<GetProductProductAttributivetResponce>(result.getData()));
			msg.setData(bundle);
			msg.arg1 = 1;
			// Only a successful, non-empty reply clears attributesNeedLoad, so after a failure or
			// an empty list the attributes are requested again.
			owner.attributesNeedLoad = false;
		} else {
			msg.arg1 = 0;
		}
		owner.handler.sendMessage(msg);
	}
}
