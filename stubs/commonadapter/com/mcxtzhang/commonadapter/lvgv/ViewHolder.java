// Stand-in for all-base-adapter (com.mcxtzhang.commonadapter, not on Maven Central): only what the app calls.
package com.mcxtzhang.commonadapter.lvgv;

import android.view.View;

/**
 * Holds one row's view, kept in the row's tag so recycled rows reuse it.
 */
public class ViewHolder {
    private final View convertView;

    ViewHolder(View convertView) {
        this.convertView = convertView;
        convertView.setTag(this);
    }

    public View getConvertView() {
        return convertView;
    }

    public ViewHolder setOnClickListener(int viewId, View.OnClickListener listener) {
        convertView.findViewById(viewId).setOnClickListener(listener);
        return this;
    }
}
