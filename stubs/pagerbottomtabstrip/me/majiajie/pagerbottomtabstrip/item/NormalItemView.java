// Stand-in for PagerBottomTabStrip (me.majiajie, not on Maven Central): only what the app calls.
package me.majiajie.pagerbottomtabstrip.item;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The library's icon-and-title tab; the app only names this class (as an accessibility class
 * name) and draws its own items.
 */
public abstract class NormalItemView extends BaseTabItem {
    public NormalItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
