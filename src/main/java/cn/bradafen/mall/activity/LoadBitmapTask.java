/*
 * Raises Bimp.max one step at a time toward the picked count, posting message 1 to adapter.handler
 * after each step.
 */
package cn.bradafen.mall.activity;

import android.os.Message;

import cn.bradafen.mall.utils.addImg.Bimp;

/**
 * Counts Bimp.max up to the number of picked pictures, asking the grid to redraw at each step.
 */
class LoadBitmapTask implements Runnable {
	final FCardOrderEvaluation.GridAdapter adapter;

	LoadBitmapTask(FCardOrderEvaluation.GridAdapter adapter) {
		this.adapter = adapter;
	}

	@Override
	public void run() {
		while (true) {
			// From 0 with three pictures, three messages go out, at max 1, 2 and 3. If max already
			// matches the count, one message is sent.
			if (Bimp.max < Bimp.tempSelectBitmap.size()) {
				Bimp.max += 1;
			}
			Message message = new Message();
			message.what = 1;
			adapter.handler.sendMessage(message);
			if (Bimp.max >= Bimp.tempSelectBitmap.size()) {
				break;
			}
		}
	}
}
