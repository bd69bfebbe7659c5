/*
 * Touch handling for one banner of YuFuMallFirstPageAdapter. It shares downTime, upTime and
 * autoPlay with the adapter and tells the adapter's stopListener to pause or resume. DOWN pauses
 * the carousel, UP or CANCEL resumes it, and only a quick UP opens the banner's link.
 */
package cn.bradafen.mall.adapter;

import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;

import cn.bradafen.mall.utils.Constants;

/**
 * Touching a banner pauses the carousel; a short tap (under half a second) opens the banner's
 * link. Recharge links need a logged-in user, so without one the login screen opens instead.
 */
class BannerTouchListener implements View.OnTouchListener {
	private static final long TAP_TIME = 500;

	final YuFuMallFirstPageAdapter owner;
	final int position;

	BannerTouchListener(YuFuMallFirstPageAdapter owner, int position) {
		this.owner = owner;
		this.position = position;
	}

	@Override
	public boolean onTouch(View v, MotionEvent event) {
		switch (event.getAction()) {
		case MotionEvent.ACTION_DOWN:
			// The press start is stored on the adapter so UP can measure how long the touch
			// lasted.
			owner.downTime = System.currentTimeMillis();
			owner.autoPlay = false;
			if (owner.stopListener != null) {
				owner.stopListener.isStopPlay(true);
			}
			break;
		case MotionEvent.ACTION_UP:
			owner.upTime = System.currentTimeMillis();
			owner.autoPlay = true;
			if (owner.stopListener != null) {
				owner.stopListener.isStopPlay(false);
			}
			// An up within TAP_TIME of down counts as a tap: 120 ms opens the link, while 800 ms
			// only resumes play.
			if (owner.upTime - owner.downTime < TAP_TIME) {
				String link = owner.brands.get(position).getJumpUrl();
				// The org=app marker is matched case-insensitively. An empty Constants.UserId
				// means no logged-in user, so the login screen opens instead.
				if (link != null && link.toLowerCase().contains("org=app") && TextUtils.isEmpty(Constants.UserId)) {
					owner.startLoginActivity();
				} else {
					// A missing link is passed on as an empty string, so openLink never receives
					// null.
					owner.openLink(link == null ? "" : link);
				}
			}
			break;
		case MotionEvent.ACTION_CANCEL:
			// A cancelled gesture resumes play but never opens a link.
			owner.autoPlay = true;
			if (owner.stopListener != null) {
				owner.stopListener.isStopPlay(false);
			}
			break;
		default:
			break;
		}
		// Every event is consumed, so this view keeps receiving the UP that ends its own gesture.
		return true;
	}
}
