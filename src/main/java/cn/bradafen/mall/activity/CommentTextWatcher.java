/*
 * Attached to the comment field of FCardOrderEvaluation, and only afterTextChanged acts. The text
 * is trimmed first, so a comment of only spaces, e.g. "   ", leaves submitText disabled.
 */
package cn.bradafen.mall.activity;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * The submit text is enabled only while the comment holds some text.
 */
class CommentTextWatcher implements TextWatcher {
	final FCardOrderEvaluation owner;

	CommentTextWatcher(FCardOrderEvaluation owner) {
		this.owner = owner;
	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count, int after) {
	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {
	}

	@Override
	public void afterTextChanged(Editable s) {
		owner.submitText.setEnabled(s.toString().trim().length() > 0);
	}
}
