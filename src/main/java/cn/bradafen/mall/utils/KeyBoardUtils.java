/*
 * Hides the soft keyboard for the window that holds the given EditText.
 */
package cn.bradafen.mall.utils;

import android.content.Context;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

/**
 * 软键盘工具
 */
public class KeyBoardUtils {

	/**
	 * 关闭软键盘
	 */
	public static void closeKeybord(EditText editText, Context context) {
		InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
		// Flag 0 hides it however it was shown.
		imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);
	}
}
