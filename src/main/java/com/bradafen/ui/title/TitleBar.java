/*
 * Builds a fixed-height title bar in code from three child views and sends their clicks to one
 * listener. The constructor creates and adds the children first and then fills them from layout
 * attributes, so the setters below only change those same views. mListener is the only state that
 * changes after construction. It is read when a click happens, so it can be set or replaced at any
 * time.
 */
package com.bradafen.ui.title;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.bradafen.ui.R;

/**
 * A 48dp title bar: a back icon on the left, the title in the middle and an optional text action on
 * the right. Layout attributes: title, rightTitle, leftIcon. Clicks go to the OnTitleBarListener.
 */
public class TitleBar extends FrameLayout {

    private final ImageView mLeftView;
    private final TextView mTitleView;
    private final TextView mRightView;
    /**
     * While this is null, clicks on all three children are ignored.
     */
    private OnTitleBarListener mListener;

    public TitleBar(Context context) {
        this(context, null);
    }

    public TitleBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TitleBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // dp truncates toward zero, so at density 2.625 this is 31 px, not 31.5.
        int padding = dp(12);

        mLeftView = new ImageView(context);
        mLeftView.setPadding(padding, padding, padding, padding);
        mLeftView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        // A 48dp width with 12dp padding on each side leaves a 24dp box for the icon.
        // CENTER_INSIDE shrinks a larger drawable to fit that box but never enlarges a smaller
        // one.
        addView(mLeftView, new LayoutParams(dp(48), LayoutParams.MATCH_PARENT, Gravity.START | Gravity.CENTER_VERTICAL));

        mTitleView = new TextView(context);
        mTitleView.setTextColor(Color.BLACK);
        mTitleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
        mTitleView.setTypeface(Typeface.DEFAULT_BOLD);
        mTitleView.setSingleLine();
        mTitleView.setEllipsize(TextUtils.TruncateAt.END);
        mTitleView.setGravity(Gravity.CENTER);
        LayoutParams titleParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT, Gravity.CENTER);
        // Equal side margins keep the title centred while stopping it 60dp from each edge, clear
        // of the 48dp icon slot. Longer text is cut to one line with an ellipsis.
        titleParams.leftMargin = dp(60);
        titleParams.rightMargin = dp(60);
        addView(mTitleView, titleParams);

        mRightView = new TextView(context);
        mRightView.setTextColor(0xFF666666);
        mRightView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        mRightView.setGravity(Gravity.CENTER);
        mRightView.setPadding(padding, 0, padding, 0);
        addView(mRightView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT, Gravity.END | Gravity.CENTER_VERTICAL));

        // With attrs null, as from the one-argument constructor, no attribute is found. The icon
        // then falls back to ui_title_back, and both texts get null, which TextView shows as
        // empty.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.TitleBar);
        Drawable leftIcon = a.getDrawable(R.styleable.TitleBar_leftIcon);
        mLeftView.setImageDrawable(leftIcon != null ? leftIcon : ContextCompat.getDrawable(context, R.drawable.ui_title_back));
        mTitleView.setText(a.getText(R.styleable.TitleBar_title));
        mRightView.setText(a.getText(R.styleable.TitleBar_rightTitle));
        a.recycle();

        // The super constructor has already applied any background given in XML or a style, so
        // white is only a default and never replaces that background.
        if (getBackground() == null) {
            setBackgroundColor(Color.WHITE);
        }
        mLeftView.setOnClickListener(v -> {
            if (mListener != null) {
                mListener.onLeftClick(v);
            }
        });
        mTitleView.setOnClickListener(v -> {
            if (mListener != null) {
                mListener.onTitleClick(v);
            }
        });
        mRightView.setOnClickListener(v -> {
            if (mListener != null) {
                mListener.onRightClick(v);
            }
        });
    }

    private int dp(float value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The width spec passes through unchanged, but the height is always exactly 48dp plus the
        // top padding. For example, at density 3 with 60 px of top padding the bar is 144 + 60 =
        // 204 px tall, whatever height the parent offers.
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(dp(48) + getPaddingTop(), MeasureSpec.EXACTLY));
    }

    public void setOnTitleBarListener(OnTitleBarListener listener) {
        mListener = listener;
    }

    public CharSequence getTitle() {
        return mTitleView.getText();
    }

    public void setTitle(CharSequence title) {
        mTitleView.setText(title);
    }

    public CharSequence getRightTitle() {
        return mRightView.getText();
    }

    public void setRightTitle(CharSequence rightTitle) {
        mRightView.setText(rightTitle);
    }

    public void setRightTitleColor(int color) {
        mRightView.setTextColor(color);
    }

    /**
     * Returns the live child view, so callers can change styling that the setters here do not
     * cover.
     */
    public TextView getRightView() {
        return mRightView;
    }
}
