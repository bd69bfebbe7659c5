/*
 * A bottom tab item that shows an icon, a title and a message badge, all inflated from one layout.
 * Callers supply both icons and the title through setDrawablesAndTitle and the two title colors
 * through their setters. setChecked is the only method here that applies icon and text color
 * together, picking the selected or default pair. The checked field remembers that last call, so
 * the single-drawable setters repaint only when they replace the icon now on screen. Badge calls
 * go straight to the RoundMessageView.
 */
package com.bradafen.main.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.DrawableRes;
import androidx.core.content.ContextCompat;

import com.bradafen.main.R;

import me.majiajie.pagerbottomtabstrip.internal.RoundMessageView;
import me.majiajie.pagerbottomtabstrip.item.BaseTabItem;
import me.majiajie.pagerbottomtabstrip.item.NormalItemView;

public class MainBottomItemView extends BaseTabItem {

    private Drawable defaultDrawable;
    private Drawable selectedDrawable;
    /**
     * Both colors start equal, so until a setter changes one, checked and unchecked titles share
     * the same color.
     */
    private int textDefaultColor = 0x56000000;
    private int textCheckedColor = 0x56000000;

    private final TextView   titleView;
    private final RoundMessageView messageView;
    /**
     * Mirrors the last value passed to setChecked and starts false; setDefaultDrawable and
     * setSelectedDrawable read it to decide whether the new drawable is the one being shown.
     */
    private       boolean          checked;
    private ImageView iconView;
    public MainBottomItemView(Context context) {
        this(context, null);
    }

    public MainBottomItemView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }


    public MainBottomItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The layout is attached to this view, so the findViewById calls below search it; an id
        // the layout lacks leaves its field null and the first use of that field throws.
        LayoutInflater.from(context).inflate(R.layout.item_normal, this, true);
        iconView = findViewById(R.id.icon);
        titleView = findViewById(R.id.title);
        messageView = findViewById(R.id.messages);
    }

    /**
     * Only stores the drawables and sets the text; the icon on screen changes at the next
     * setChecked call.
     */
    public void setDrawablesAndTitle(@DrawableRes int defaultResId, @DrawableRes int selectedResId, String title) {
        defaultDrawable = ContextCompat.getDrawable(getContext(), defaultResId);
        selectedDrawable = ContextCompat.getDrawable(getContext(), selectedResId);
        titleView.setText(title);
    }

    /**
     * Reports the library's NormalItemView class name to accessibility services instead of this
     * class's own name.
     */
    @Override public CharSequence getAccessibilityClassName() {
        return NormalItemView.class.getName();
    }

    @Override
    public String getTitle() {
        return titleView.getText().toString();
    }

    /**
     * Hands out the title view itself, so callers can change its text or color outside setTitle
     * and setChecked.
     */
    public TextView getmTitle() {
        return titleView;
    }

    @Override
    public void setChecked(boolean checked) {
        if (checked) {
            iconView.setImageDrawable(selectedDrawable);
            titleView.setTextColor(textCheckedColor);
        } else {
            iconView.setImageDrawable(defaultDrawable);
            titleView.setTextColor(textDefaultColor);
        }
        this.checked = checked;
    }

    @Override
    public void setDefaultDrawable(Drawable drawable) {
        this.defaultDrawable = drawable;
        if (!checked) {
            iconView.setImageDrawable(drawable);
        }
    }

    @Override
    public void setHasMessage(boolean hasMessage) {
        messageView.setHasMessage(hasMessage);
    }

    @Override
    public void setMessageNumber(int number) {
        messageView.setMessageNumber(number);
    }

    @Override
    public void setSelectedDrawable(Drawable drawable) {
        this.selectedDrawable = drawable;
        if (checked) {
            iconView.setImageDrawable(drawable);
        }
    }

    /**
     * Stores the color only; the title is repainted with it on the next setChecked(true).
     */
    public void setTextCheckedColor(@ColorInt int textCheckedColor) {
        this.textCheckedColor = textCheckedColor;
    }

    /**
     * Stores the color only; the title is repainted with it on the next setChecked(false).
     */
    public void setTextDefaultColor(@ColorInt int textDefaultColor) {
        this.textDefaultColor = textDefaultColor;
    }

    @Override
    public void setTitle(String title) {
        titleView.setText(title);
    }
}
