/*
 * Handles the reply to saving a nickname. pre opens a progress dialog on the owner, and post
 * closes it, then either returns the new name to the caller or shows why the save failed.
 */
package cn.bradafen.mall.activity;

import android.content.Intent;
import android.widget.Toast;

import cn.bradafen.mall.entity.CardStoreResponceBaseEntity;
import cn.bradafen.mall.http.TaskListener;
import cn.bradafen.mall.view.MyProgressDialog;
import cn.bradafen.mall.view.MyToast;

/**
 * The nickname was saved: the settings screen gets it back (NICKNAME) and this screen closes.
 */
class NickNameModifyCallback extends TaskListener {
	final SetLoginNickName owner;
	/**
	 * The name as it was sent, returned on success without reading the edit field again.
	 */
	final String nickName;

	NickNameModifyCallback(SetLoginNickName owner, String nickName) {
		this.owner = owner;
		this.nickName = nickName;
	}

	@Override
	public void pre() {
		owner.progressDialog = new MyProgressDialog(owner, "正在加载....", false);
	}

	@Override
	public void post(CardStoreResponceBaseEntity result) {
		if (owner.progressDialog != null) {
			owner.progressDialog.dismiss();
			owner.progressDialog = null;
		}
		// A true result flag or an OK back status is each enough to count as success.
		if (result != null && (result.getResult() || result.getBackStatus() == CardStoreResponceBaseEntity.RESULT_TAG_OK)) {
			Intent data = new Intent();
			// GROUP_NUM and CHILD_NUM pass the owner's values through unchanged, next to the name.
			data.putExtra("GROUP_NUM", owner.groupNum);
			data.putExtra("CHILD_NUM", owner.childNum);
			data.putExtra("NICKNAME", nickName);
			owner.setResult(android.app.Activity.RESULT_OK, data);
			owner.finish();
		} else {
			// A null reply shows the fixed failure text. Otherwise the server's message is shown
			// as it is.
			MyToast.makeText(owner, result == null ? "修改失败" : result.getMsg(), Toast.LENGTH_SHORT).show();
		}
	}
}
