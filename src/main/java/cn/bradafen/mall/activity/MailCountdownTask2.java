package cn.bradafen.mall.activity;

import java.util.TimerTask;

/**
 * Countdown of the code button: one tick (message 1004) per second.
 */
class MailCountdownTask2 extends TimerTask {
	final VerificationMail owner;

	MailCountdownTask2(VerificationMail owner) {
		this.owner = owner;
	}

	@Override
	public void run() {
		owner.handler.sendEmptyMessage(1004);
	}
}
