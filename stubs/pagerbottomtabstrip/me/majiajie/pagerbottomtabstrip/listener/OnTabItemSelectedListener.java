// Stand-in for PagerBottomTabStrip (me.majiajie, not on Maven Central): only what the app calls.
package me.majiajie.pagerbottomtabstrip.listener;

public interface OnTabItemSelectedListener {
    /**
     * A different tab was selected; old is the tab selected before.
     */
    void onSelected(int index, int old);

    /**
     * The selected tab was selected again.
     */
    void onRepeat(int index);
}
