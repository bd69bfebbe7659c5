/*
 * Runs on the Timer's thread and only posts message 1003, so the countdown field is changed on the
 * handler's thread.
 */
package cn.bradafen.mall.activity;

import java.util.TimerTask;

/**
 * Countdown of the code button: one tick (message 1003) per second.
 */
class ModifyPasswordInMailCountdownTask extends TimerTask {
	final ModifyPasswordInMail owner;

	ModifyPasswordInMailCountdownTask(ModifyPasswordInMail owner) {
		this.owner = owner;
	}

	@Override
	public void run() {
		owner.handler.sendEmptyMessage(1003);
	}
}
