/*
 * A bottom tab item that shows a single icon and ignores title, badge, checked and
 * selected-drawable calls, so its look never changes with selection. The icon comes from
 * setDefaultDrawable or setIconResource, and each stores it and shows it at once.
 */
package com.bradafen.main.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;

import androidx.annotation.DrawableRes;
import androidx.core.content.ContextCompat;

import com.bradafen.main.R;

import me.majiajie.pagerbottomtabstrip.item.BaseTabItem;

public class OnlyIconItemView extends BaseTabItem {

    private Drawable defaultDrawable;
    private ImageView iconView;

    public OnlyIconItemView(Context context) {
        this(context, null);
    }

    public OnlyIconItemView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public OnlyIconItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater.from(context).inflate(R.layout.main_layout_itemview_only_icon, this, true);
        iconView = findViewById(R.id.icon);
    }

    @Override
    public String getTitle() {
        // Returns the same fixed text whatever setTitle was given, because setTitle discards its
        // argument.
        return "no title";
    }

    @Override
    public void setTitle(String title) {
        // no op
    }

    @Override
    public void setHasMessage(boolean hasMessage) {
        // no op
    }

    @Override
    public void setMessageNumber(int number) {
        // no op
    }

    @Override
    public void setChecked(boolean checked) {
        // no op
    }

    @Override
    public void setDefaultDrawable(Drawable drawable) {
        this.defaultDrawable = drawable;
        iconView.setImageDrawable(drawable);
    }

    @Override
    public void setSelectedDrawable(Drawable drawable) {
        // no op
    }

    /**
     * Resolves the resource against this view's context and shows it immediately, since setChecked
     * never swaps icons here.
     */
    public void setIconResource(@DrawableRes int iconResId) {
        defaultDrawable = ContextCompat.getDrawable(getContext(), iconResId);
        iconView.setImageDrawable(defaultDrawable);
    }

}
