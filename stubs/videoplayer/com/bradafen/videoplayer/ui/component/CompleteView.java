// Stand-in for the videoplayer module (DKPlayer-based video renderer; a device service): lets callers run, plays nothing.
package com.bradafen.videoplayer.ui.component;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Shown when a video has ended. Empty here.
 */
public class CompleteView extends FrameLayout {

    public CompleteView(Context context) {
        this(context, null);
    }

    public CompleteView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
