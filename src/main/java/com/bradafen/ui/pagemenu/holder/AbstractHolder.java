/*
 * initView runs once per created holder, so bindView only fills views already found.
 */
package com.bradafen.ui.pagemenu.holder;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Holder of one PageMenuLayout item: initView finds the item's views when the holder is made,
 * bindView fills them for an item.
 */
public abstract class AbstractHolder<T> extends RecyclerView.ViewHolder {

    public AbstractHolder(@NonNull View itemView) {
        super(itemView);
        // This runs before a subclass's field initializers, and a field with an initializer would
        // overwrite what initView stored.
        initView(itemView);
    }

    protected abstract void initView(View itemView);

    public abstract void bindView(RecyclerView.ViewHolder holder, T data, int position);
}
