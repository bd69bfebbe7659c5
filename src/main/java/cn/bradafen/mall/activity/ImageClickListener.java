/*
 * Reads the trimmed note from the input field and passes it to owner.submitGift. Blank input only
 * shows a toast.
 */
package cn.bradafen.mall.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import cn.bradafen.mall.view.MyToast;

/**
 * The gift picture button: sends the entered note to receive the gift.
 */
class ImageClickListener implements View.OnClickListener {
	final FCardStoreGiftReceivedActivity owner;

	ImageClickListener(FCardStoreGiftReceivedActivity owner) {
		this.owner = owner;
	}

	@Override
	public void onClick(View v) {
		String notes = owner.inputEditText.getText().toString().trim();
		// Whitespace-only text counts as empty after the trim, so nothing is submitted.
		if (TextUtils.isEmpty(notes)) {
			MyToast.makeText(owner, "请输入内容", Toast.LENGTH_SHORT).show();
			return;
		}
		owner.submitGift(notes);
	}
}
