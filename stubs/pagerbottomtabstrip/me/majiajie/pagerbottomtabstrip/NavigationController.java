// Stand-in for PagerBottomTabStrip (me.majiajie, not on Maven Central): only what the app calls.
package me.majiajie.pagerbottomtabstrip;

import java.util.ArrayList;
import java.util.List;

import me.majiajie.pagerbottomtabstrip.item.BaseTabItem;
import me.majiajie.pagerbottomtabstrip.listener.OnTabItemSelectedListener;

/**
 * Selects tabs of a built bar. The first tab starts selected; a tap selects its tab.
 */
public class NavigationController {
    private final List<BaseTabItem> items;
    private final List<OnTabItemSelectedListener> listeners = new ArrayList<>();
    private int selected = -1;

    NavigationController(List<BaseTabItem> items) {
        this.items = items;
        for (int i = 0; i < items.size(); i++) {
            final int index = i;
            items.get(i).setOnClickListener(v -> setSelect(index));
            items.get(i).setChecked(false);
        }
        if (!items.isEmpty()) {
            selected = 0;
            items.get(0).setChecked(true);
        }
    }

    public void addTabItemSelectedListener(OnTabItemSelectedListener listener) {
        listeners.add(listener);
    }

    /**
     * Checks the tab at index and unchecks the one before, then tells the listeners
     * (onSelected, or onRepeat when it was selected already). An index out of range is ignored.
     */
    public void setSelect(int index) {
        if (index < 0 || index >= items.size()) {
            return;
        }
        int old = selected;
        if (index == old) {
            for (OnTabItemSelectedListener listener : new ArrayList<>(listeners)) {
                listener.onRepeat(index);
            }
            return;
        }
        if (old >= 0) {
            items.get(old).setChecked(false);
        }
        items.get(index).setChecked(true);
        selected = index;
        for (OnTabItemSelectedListener listener : new ArrayList<>(listeners)) {
            listener.onSelected(index, old);
        }
    }
}
