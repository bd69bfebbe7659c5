/*
 * Handles the password-reset outcome. The progress dialog is closed for every message, then
 * success finishes the screen and failures show a toast.
 */
package cn.bradafen.mall.activity;

import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.widget.Toast;

import cn.bradafen.mall.view.MyToast;

/**
 * Result of setting the new login password: 1000 done, 1001 refused (message in obj), 1002 no reply.
 */
class ModifyLoginPasswordHandler extends Handler {
	final ModifyLoginPassword owner;

	ModifyLoginPasswordHandler(ModifyLoginPassword owner) {
		this.owner = owner;
	}

	@Override
	public void handleMessage(Message msg) {
		// Closing comes before the switch, so even an unknown message code leaves no dialog open.
		if (owner.progressDialog != null) {
			owner.progressDialog.dismiss();
			owner.progressDialog = null;
		}
		switch (msg.what) {
		case 1000:
			MyToast.makeText(owner, "密码设置成功", Toast.LENGTH_SHORT).show();
			owner.finish();
			break;
		case 1001:
			// An empty refusal text falls back to the default failure text.
			MyToast.makeText(owner, TextUtils.isEmpty((String) msg.obj) ? "操作失败" : (String) msg.obj,
					Toast.LENGTH_SHORT).show();
			break;
		case 1002:
			MyToast.makeText(owner, "网络异常", Toast.LENGTH_SHORT).show();
			break;
		default:
			break;
		}
	}
}
