/*
 * Builds a spannable from content, marks each match of key with a clickable coloured span, and
 * sets it on the text view with link movement.
 */
package com.bratenix.card.sdk.view;

import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

/**
 * Shows a text with each occurrence of a key in the given colour; tapping the key runs the
 * listener.
 */
public class SearchTextShow {
    private final TextView textView;
    private final String content;
    private final String key;
    private final int color;

    public SearchTextShow(TextView textView, String content, String key, int color) {
        this.textView = textView;
        this.content = content;
        this.key = key;
        this.color = color;
    }

    public void showTheText(final View.OnClickListener listener) {
        SpannableString spannable = new SpannableString(content);
        int start = content.indexOf(key);
        // Matching is case-sensitive; an empty key would match at the same index forever, so it
        // yields no spans.
        while (start >= 0 && key.length() > 0) {
            spannable.setSpan(new ClickableSpan() {
                @Override
                public void onClick(@NonNull View widget) {
                    // A null listener leaves the spans coloured, but tapping them does nothing.
                    if (listener != null) {
                        listener.onClick(widget);
                    }
                }

                @Override
                public void updateDrawState(@NonNull TextPaint ds) {
                    ds.setColor(color);
                    // Drops the underline that a clickable span draws by default.
                    ds.setUnderlineText(false);
                }
            }, start, start + key.length(), SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE);
            // The search resumes after the match, so overlapping matches are skipped: key "aa" in
            // "aaa" marks only index 0.
            start = content.indexOf(key, start + key.length());
        }
        textView.setText(spannable);
        // Without a link movement method, taps never reach the clickable spans.
        textView.setMovementMethod(LinkMovementMethod.getInstance());
    }
}
