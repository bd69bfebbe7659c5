/*
 * Runs on the Timer's thread and only posts message 1003, so the countdown field is changed on the
 * handler's thread, never here.
 */
package cn.bradafen.mall.activity;

import java.util.TimerTask;

/**
 * Countdown of the code button: one tick (message 1003) per second.
 */
class ModifyPasswordInMobileCountdownTask extends TimerTask {
	final ModifyPasswordInMobile owner;

	ModifyPasswordInMobileCountdownTask(ModifyPasswordInMobile owner) {
		this.owner = owner;
	}

	@Override
	public void run() {
		owner.handler.sendEmptyMessage(1003);
	}
}
