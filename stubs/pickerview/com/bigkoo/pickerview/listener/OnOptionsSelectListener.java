// Stand-in for Android-PickerView (not on Maven Central): only what the app calls.
package com.bigkoo.pickerview.listener;

import android.view.View;

public interface OnOptionsSelectListener {
    /**
     * The positions picked in the first, second and third columns.
     */
    void onOptionsSelect(int options1, int options2, int options3, View v);
}
