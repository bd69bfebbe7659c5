/*
 * Handles the reply to saving the sex on the gender screen.
 */
package cn.bradafen.mall.activity;

import android.content.Intent;
import android.widget.Toast;

import cn.bradafen.mall.entity.CardStoreResponceBaseEntity;
import cn.bradafen.mall.http.TaskListener;
import cn.bradafen.mall.view.MyToast;

/**
 * The sex was saved: the settings screen gets it back (SEX) and this screen closes.
 */
class SexModifyCallback extends TaskListener {
	final SetLoginGender owner;

	SexModifyCallback(SetLoginGender owner) {
		this.owner = owner;
	}

	@Override
	public void post(CardStoreResponceBaseEntity result) {
		// Either a true result flag or the OK status counts as saved.
		if (result != null && (result.getResult() || result.getBackStatus() == CardStoreResponceBaseEntity.RESULT_TAG_OK)) {
			Intent data = new Intent();
			// The owner's groupNum and childNum go back with the sex, so the settings screen can
			// update that row.
			data.putExtra("GROUP_NUM", owner.groupNum);
			data.putExtra("CHILD_NUM", owner.childNum);
			data.putExtra("SEX", owner.sexValue);
			owner.setResult(android.app.Activity.RESULT_OK, data);
			owner.finish();
		} else {
			// A failure keeps the screen open and shows the server's message, or a failure text
			// when no reply came.
			MyToast.makeText(owner, result == null ? "修改失败" : result.getMsg(), Toast.LENGTH_SHORT).show();
		}
	}
}
