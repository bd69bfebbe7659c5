/*
 * Final step of FCardOrderEvaluation's submit flow, after the picture upload. The progress dialog
 * closes on every reply. A failure keeps the screen open and shows the server's message, or a
 * fixed text when that message is null or empty.
 */
package cn.bradafen.mall.activity;

import android.text.TextUtils;
import android.widget.Toast;

import cn.bradafen.mall.entity.CardStoreResponceBaseEntity;
import cn.bradafen.mall.http.TaskListener;
import cn.bradafen.mall.utils.addImg.Bimp;
import cn.bradafen.mall.view.MyToast;

/**
 * The comment was sent: on success the picked pictures are cleared and the screen closes with
 * result 1.
 */
class CommentCallback extends TaskListener {
	final FCardOrderEvaluation owner;

	CommentCallback(FCardOrderEvaluation owner) {
		this.owner = owner;
	}

	@Override
	public void post(CardStoreResponceBaseEntity result) {
		owner.dismissProgress();
		if (result != null && result.getBackStatus() == CardStoreResponceBaseEntity.RESULT_TAG_OK) {
			MyToast.makeText(owner, "评价成功", Toast.LENGTH_SHORT).show();
			// Bimp's selection and max are static, so they are reset here; otherwise the next
			// evaluation would start with these pictures.
			Bimp.tempSelectBitmap.clear();
			Bimp.max = 0;
			owner.setResult(1);
			owner.finish();
		} else {
			String msg = result == null ? null : result.getMsg();
			MyToast.makeText(owner, TextUtils.isEmpty(msg) ? "评价失败" : msg, Toast.LENGTH_SHORT).show();
		}
	}
}
