/*
 * Handler callback for the return list. Both success codes show a toast and, when the owner's
 * context is an XListView listener, call its onRefresh to reload. Both failure codes show the
 * message object as text.
 */
package cn.bradafen.mall.adapter;

import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import cn.bradafen.mall.view.MyToast;
import cn.bradafen.mall.view.XListView;

/**
 * Shows the outcome of a delete (MSG_DELETE_*) or an express upload (MSG_EXPRESS_*) and, on
 * success, has the screen load the list again.
 */
class ReturnHandlerCallback implements Handler.Callback {
	static final int MSG_DELETE_OK = 1;
	static final int MSG_DELETE_FAILED = 2;
	static final int MSG_EXPRESS_OK = 3;
	static final int MSG_EXPRESS_FAILED = 4;

	final ReturnAdapter owner;

	ReturnHandlerCallback(ReturnAdapter owner) {
		this.owner = owner;
	}

	@Override
	public boolean handleMessage(Message msg) {
		switch (msg.what) {
		case MSG_DELETE_OK:
		case MSG_EXPRESS_OK:
			// One branch serves both success codes and picks its text by msg.what.
			MyToast.makeText(owner.context, msg.what == MSG_DELETE_OK ? "删除成功" : "提交成功", Toast.LENGTH_SHORT).show();
			if (owner.context instanceof XListView.IXListViewListener) {
				((XListView.IXListViewListener) owner.context).onRefresh();
			}
			return true;
		case MSG_DELETE_FAILED:
		case MSG_EXPRESS_FAILED:
			// String.valueOf turns a missing obj into the text null instead of throwing.
			MyToast.makeText(owner.context, String.valueOf(msg.obj), Toast.LENGTH_SHORT).show();
			return true;
		default:
			// Returning false leaves unknown codes to the Handler's own handleMessage.
			return false;
		}
	}
}
