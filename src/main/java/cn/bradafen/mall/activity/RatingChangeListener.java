/*
 * Stores each star change from the rating bar in the evaluation screen's starCount, replacing the
 * earlier value.
 */
package cn.bradafen.mall.activity;

import cn.bradafen.mall.view.RatingBar;

/**
 * Keeps the chosen number of stars as the score.
 */
class RatingChangeListener implements RatingBar.OnRatingChangeListener {
	final FCardOrderEvaluation owner;

	RatingChangeListener(FCardOrderEvaluation owner) {
		this.owner = owner;
	}

	@Override
	public void onRatingChange(int star) {
		owner.starCount = star;
	}
}
