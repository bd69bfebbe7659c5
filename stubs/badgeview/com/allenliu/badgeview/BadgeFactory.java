// Stand-in for BadgeView (com.allenliu.badgeview, not on Maven Central): only what the app calls.
package com.allenliu.badgeview;

import android.content.Context;
import android.view.Gravity;

public class BadgeFactory {
    /**
     * A small red dot (10 x 10 dp, no text) for the top right corner, not yet bound to a view.
     */
    public static BadgeView createDot(Context context) {
        return new BadgeView(context).setWidthAndHeight(10, 10).setTextSize(0)
                .setBadgeGravity(Gravity.RIGHT | Gravity.TOP);
    }
}
