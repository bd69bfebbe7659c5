/*
 * Progress consumer that locks a button and shows a progress image while a transfer runs, then
 * unlocks the button and hides the image once the reported progress reaches 100.
 */
package com.bratenix.card.sdk.observer;

import android.view.View;
import android.widget.Button;

import com.bratenix.card.sdk.view.ProcessImageView;

import io.reactivex.rxjava3.functions.Consumer;

import rxhttp.wrapper.entity.Progress;

public class CustomerProgress implements Consumer<Progress> {

    private final Button button;
    private final ProcessImageView imageViewPiv;

    public CustomerProgress(Button button, ProcessImageView imageViewPiv) {
        this.button = button;
        this.imageViewPiv = imageViewPiv;
    }

    @Override
    public void accept(Progress progress) throws Throwable {
        int currentProgress = progress.getProgress();
        progress.getCurrentSize();
        progress.getTotalSize();
        // Only exactly 100 counts as done; any other value, 0 included, keeps the button disabled
        // and goes straight to setProgress.
        if (currentProgress == 100) {
            button.setClickable(true);
            button.setEnabled(true);
            imageViewPiv.setVisibility(View.GONE);
        } else {
            button.setClickable(false);
            button.setEnabled(false);
            imageViewPiv.setVisibility(View.VISIBLE);
            imageViewPiv.setProgress(currentProgress);
        }
    }

}
