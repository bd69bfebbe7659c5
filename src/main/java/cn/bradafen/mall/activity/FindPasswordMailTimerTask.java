/*
 * A timer runs this on its own thread. It only posts message 1000, so the countdown itself changes
 * on the handler's thread.
 */
package cn.bradafen.mall.activity;

import java.util.TimerTask;

/**
 * Countdown of the code button: one tick (message 1000) per second.
 */
class FindPasswordMailTimerTask extends TimerTask {
	final FindPasswordInMail owner;

	FindPasswordMailTimerTask(FindPasswordInMail owner) {
		this.owner = owner;
	}

	@Override
	public void run() {
		owner.handler.sendEmptyMessage(1000);
	}
}
