/*
 * Pairs an item layout resource with a factory that wraps each inflated view in its holder.
 */
package com.bradafen.ui.pagemenu.holder;

import android.view.View;

/**
 * Supplies the item layout of a PageMenuLayout and the holder for an inflated item.
 */
public interface PageMenuViewHolderCreator<T> {

    int getLayoutId();

    AbstractHolder<T> createHolder(View itemView);
}
