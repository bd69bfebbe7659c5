/*
 * Runs on the Timer's thread and only posts 1004, so VerificationMail's handler updates the button
 * on its own thread.
 */
package cn.bradafen.mall.activity;

import java.util.TimerTask;

/**
 * Countdown of the code button: one tick (message 1004) per second.
 */
class VerificationMailCountdownTask extends TimerTask {
	final VerificationMail owner;

	VerificationMailCountdownTask(VerificationMail owner) {
		this.owner = owner;
	}

	@Override
	public void run() {
		owner.handler.sendEmptyMessage(1004);
	}
}
