/*
 * Sends NewFindPhoneOrEmail on to the matching reset screen after the account check, passing a
 * bundle that the next screen reads back.
 */
package cn.bradafen.mall.activity.member;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import cn.bradafen.mall.entity.member.NewFindPassIsHaveResponse;
import cn.bradafen.mall.utils.Utils;

import java.util.ArrayList;

/**
 * The account was checked (0x1001): a phone number goes on to the SMS reset, an e-mail address to
 * the mail reset, both with the account's details; 0x1002 is a failed request.
 */
class NewFindPhoneOrEmailHandler extends Handler {
	final NewFindPhoneOrEmail owner;

	NewFindPhoneOrEmailHandler(NewFindPhoneOrEmail owner) {
		this.owner = owner;
	}

	@Override
	public void handleMessage(Message msg) {
		switch (msg.what) {
		case 0x1001:
			owner.cancleDialog();
			NewFindPassIsHaveResponse response = Utils.newResultMessage(owner, msg.obj);
			// An unreadable answer stops here, with only the dialog closed.
			if (response == null) {
				break;
			}
			// The success flag sits in the response's header.
			if (!"1".equals(response.getHeader().getSucceedFlag())) {
				Utils.switchMessage(owner, response.getHeader(), "账号不存在");
				break;
			}
			Bundle bundle = new Bundle();
			// The typed account stored under this key is what NewFindPhoneHandler later passes to
			// the set-password screen.
			bundle.putString("sendNewFindPhoneOrEmailName", owner.account);
			// The response travels as a one-element ArrayList, which is Serializable.
			ArrayList<NewFindPassIsHaveResponse> list = new ArrayList<NewFindPassIsHaveResponse>();
			list.add(response);
			bundle.putSerializable("sendNewFindPhoneOrEmail", list);
			// isPhone picks the next screen; this screen then finishes, so back does not return to
			// it.
			Intent intent = new Intent(owner, owner.isPhone ? NewFindPhone.class : NewFindEmail.class);
			intent.putExtra("sendBundle", bundle);
			owner.startActivity(intent);
			owner.finish();
			Utils.overridePendingTransitionNext(owner);
			break;
		case 0x1002:
			owner.cancleDialog();
			Utils.resultMessage(owner, msg.obj);
			break;
		}
	}
}
