/*
 * Handles the confirm click on an error dialog by dismissing the dialog first and then notifying
 * an optional listener.
 */
package cn.bradafen.mall.http.member;

import android.app.AlertDialog;
import android.view.View;

/**
 * 错误提示框的确定按钮: 关闭对话框, 再通知调用方
 */
class ErrorDialogClickListener implements View.OnClickListener {
	private final AlertDialog dialog;
	private final PaymentPlatformUsers.ShowErrorDialogListener listener;

	ErrorDialogClickListener(AlertDialog dialog, PaymentPlatformUsers.ShowErrorDialogListener listener) {
		this.dialog = dialog;
		this.listener = listener;
	}

	@Override
	public void onClick(View v) {
		dialog.dismiss();
		// The listener may be null; the dialog is still dismissed.
		if (listener != null) {
			listener.onClick();
		}
	}
}
