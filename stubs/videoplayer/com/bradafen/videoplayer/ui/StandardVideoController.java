// Stand-in for the videoplayer module (DKPlayer-based video renderer; a device service): lets callers run, plays nothing.
package com.bradafen.videoplayer.ui;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

/**
 * Controller layer over a VideoView: it holds the control components added to it (a component
 * marked dissociate lives elsewhere and is not added).
 */
public class StandardVideoController extends FrameLayout {

    private boolean mCanChangePosition;

    public StandardVideoController(Context context) {
        super(context);
    }

    public void addControlComponent(View... components) {
        for (View component : components) {
            addControlComponent(component, false);
        }
    }

    public void addControlComponent(View component, boolean isDissociate) {
        if (!isDissociate && component.getParent() == null) {
            addView(component, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
    }

    /**
     * Only stored: nothing here reads it, while DKPlayer's gesture controller uses it to allow
     * swipe seeking.
     */
    public void setCanChangePosition(boolean canChangePosition) {
        mCanChangePosition = canChangePosition;
    }
}
