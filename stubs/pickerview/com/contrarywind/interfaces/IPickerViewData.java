// Stand-in for Android-PickerView (not on Maven Central): only what the app calls.
package com.contrarywind.interfaces;

/**
 * An item that names itself in a picker column.
 */
public interface IPickerViewData {
    String getPickerViewText();
}
