/*
 * Builds and shows a one-button message dialog in its constructor; the setters then change the
 * dialog in place while it is already visible. The default message is the network error text, so
 * callers showing any other message must call setMessage.
 */
package cn.bradafen.mall.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Message box shown as soon as it is made: a title ("提示" unless set), a message and one confirm
 * button.
 */
public class DailogMessage {
	private final Dialog dialog;
	private final TextView titleView;
	private final TextView messageView;
	private final TextView confirmButton;

	public DailogMessage(Context context) {
		int padding = (int) (16 * context.getResources().getDisplayMetrics().density);
		LinearLayout root = new LinearLayout(context);
		root.setOrientation(LinearLayout.VERTICAL);
		root.setBackgroundColor(Color.WHITE);
		root.setPadding(padding, padding, padding, padding);
		titleView = new TextView(context);
		titleView.setText("提示");
		titleView.setTextSize(18);
		titleView.setTextColor(Color.BLACK);
		titleView.setGravity(Gravity.CENTER);
		messageView = new TextView(context);
		messageView.setText("网络连接异常, 请检查网络设置");
		messageView.setTextColor(Color.DKGRAY);
		messageView.setPadding(0, padding, 0, padding);
		// The confirm button has no listener until setConfirmButton is called, so tapping it does
		// nothing by default.
		confirmButton = new TextView(context);
		confirmButton.setGravity(Gravity.CENTER);
		confirmButton.setTextColor(Color.rgb(0xE6, 0x3A, 0x3A));
		confirmButton.setText("确定");
		root.addView(titleView);
		root.addView(messageView);
		root.addView(confirmButton);
		dialog = new Dialog(context);
		dialog.setContentView(root);
		// Outside taps do not close the dialog, but the back key still can, since the dialog stays
		// cancelable.
		dialog.setCanceledOnTouchOutside(false);
		dialog.show();
	}

	public void setTitle(String title) {
		titleView.setText(title);
	}

	public void setMessage(String message) {
		messageView.setText(message);
	}

	/**
	 * The listener replaces any earlier one and is not given the dialog, so it must call dismiss
	 * to close it.
	 */
	public void setConfirmButton(String text, View.OnClickListener listener) {
		confirmButton.setText(text);
		confirmButton.setOnClickListener(listener);
	}

	public void dismiss() {
		dialog.dismiss();
	}
}
