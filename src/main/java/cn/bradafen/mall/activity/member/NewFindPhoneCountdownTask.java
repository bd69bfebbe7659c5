/*
 * Posts 0x1004 from the Timer's thread so NewFindPhoneHandler updates the countdown on its own
 * thread.
 */
package cn.bradafen.mall.activity.member;

import java.util.TimerTask;

/**
 * One second of the SMS countdown.
 */
class NewFindPhoneCountdownTask extends TimerTask {
	final NewFindPhone owner;

	NewFindPhoneCountdownTask(NewFindPhone owner) {
		this.owner = owner;
	}

	@Override
	public void run() {
		owner.handler.sendEmptyMessage(0x1004);
	}
}
