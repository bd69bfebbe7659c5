/*
 * Posted with a delay by BindCallback to exit the app through the activity that callback holds.
 */
package com.privodex.activity;

class ExitRunnable implements Runnable {
	private final BindCallback parent;
	ExitRunnable(BindCallback parent) {
		this.parent=parent;
	}
	@Override
	public void run() {
		parent.activity.exitApp();
	}
}
