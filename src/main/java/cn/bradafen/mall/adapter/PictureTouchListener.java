/*
 * Touch handler for a store banner picture that shares state with its owner adapter. A press
 * records the time and clears autoPlay. A release or a cancel sets autoPlay again. In each case
 * the owner's pictureListener, if there is one, is told to stop or resume playback.
 */
package cn.bradafen.mall.adapter;

import android.view.MotionEvent;
import android.view.View;

/**
 * Touching a store banner pauses the carousel; a short tap (under half a second) opens the
 * picture's link.
 */
class PictureTouchListener implements View.OnTouchListener {
	private static final long TAP_TIME = 500;

	final OneStorePageAdapter owner;
	final int position;

	PictureTouchListener(OneStorePageAdapter owner, int position) {
		this.owner = owner;
		this.position = position;
	}

	@Override
	public boolean onTouch(View v, MotionEvent event) {
		switch (event.getAction()) {
		case MotionEvent.ACTION_DOWN:
			owner.downTime = System.currentTimeMillis();
			owner.autoPlay = false;
			if (owner.pictureListener != null) {
				owner.pictureListener.isStopPlay(true);
			}
			break;
		case MotionEvent.ACTION_UP:
			owner.upTime = System.currentTimeMillis();
			owner.autoPlay = true;
			if (owner.pictureListener != null) {
				owner.pictureListener.isStopPlay(false);
			}
			// A release within 500 ms of the press counts as a tap. For example, down at 1000 and
			// up at 1300 gives 300 and opens the link, while up at 1700 would not.
			if (owner.upTime - owner.downTime < TAP_TIME) {
				String url = owner.contents.get(position).getsUrl();
				// A null link is passed on as empty text rather than as null.
				owner.openLink(url == null ? "" : url);
			}
			break;
		// A cancel resumes playback but never opens a link.
		case MotionEvent.ACTION_CANCEL:
			owner.autoPlay = true;
			if (owner.pictureListener != null) {
				owner.pictureListener.isStopPlay(false);
			}
			break;
		default:
			break;
		}
		// Returning true consumes every event, so the view's own click handling never runs.
		return true;
	}
}
