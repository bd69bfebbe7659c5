/*
 * Shows an EditText as six code boxes. The constructor caps input at six, hides the cursor,
 * disables long press and drops the background. onDraw never calls the superclass, so the
 * EditText's own text and hint are never drawn. It paints each box, then a dot or the typed
 * character. A text watcher redraws on every edit and reports the text and whether it is complete.
 */
package com.bradafen.ui.pwdview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * Code or password input drawn as a row of six boxes, one character each. With a password input
 * type the boxes show dots, otherwise the characters. The OnTextChangeListener hears every change
 * and whether all six are filled.
 */
public class MNPasswordEditText extends AppCompatEditText {

    /**
     * The box count, the length filter and the completeness test all use this value.
     */
    private static final int LENGTH = 6;

    private final Paint mBoxPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mRect = new RectF();
    private OnTextChangeListener mOnTextChangeListener;

    public interface OnTextChangeListener {
        void onTextChange(String text, boolean isComplete);
    }

    public MNPasswordEditText(Context context) {
        this(context, null);
    }

    public MNPasswordEditText(Context context, AttributeSet attrs) {
        // Passing editTextStyle keeps the platform EditText style, which a 0 would drop.
        this(context, attrs, android.R.attr.editTextStyle);
    }

    public MNPasswordEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // setFilters replaces any filters set from the layout, so android:maxLength is overridden
        // here.
        setFilters(new InputFilter[]{new InputFilter.LengthFilter(LENGTH)});
        setCursorVisible(false);
        // With long press off, the selection menu cannot open over the boxes.
        setLongClickable(false);
        setBackground(null);
        float density = getResources().getDisplayMetrics().density;
        mBoxPaint.setStyle(Paint.Style.STROKE);
        // A 1 dp stroke, e.g. 3 px at density 3.
        mBoxPaint.setStrokeWidth(density);
        mBoxPaint.setColor(0xFFCCCCCC);
        // A text colour of 0 (fully transparent) falls back to black for dots and characters.
        mTextPaint.setColor(getCurrentTextColor() != 0 ? getCurrentTextColor() : Color.BLACK);
        mTextPaint.setTextAlign(Paint.Align.CENTER);
        // The paint takes the EditText's text size, already in px.
        mTextPaint.setTextSize(getTextSize());
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                invalidate();
                if (mOnTextChangeListener != null) {
                    // isComplete holds only at exactly six characters, which the filter also makes
                    // the maximum.
                    mOnTextChangeListener.onTextChange(s.toString(), s.length() == LENGTH);
                }
            }
        });
    }

    public void setOnTextChangeListener(OnTextChangeListener listener) {
        mOnTextChangeListener = listener;
    }

    private boolean isPassword() {
        // Only the class and variation bits are compared, so only numberPassword and textPassword
        // draw dots; textVisiblePassword and textWebPassword show characters.
        int variation = getInputType() & (InputType.TYPE_MASK_CLASS | InputType.TYPE_MASK_VARIATION);
        return variation == (InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD)
                || variation == (InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float density = getResources().getDisplayMetrics().density;
        float gap = 6 * density;
        float width = getWidth() - getPaddingLeft() - getPaddingRight();
        // Five 6 dp gaps come out of the inner width: 600 px at density 3 leaves gaps of 18 and
        // boxes of (600 - 90) / 6 = 85 px.
        float boxWidth = (width - gap * (LENGTH - 1)) / LENGTH;
        // Boxes are at most square: the height is the smaller of the inner height and the box
        // width.
        float boxHeight = Math.min(getHeight() - getPaddingTop() - getPaddingBottom(), boxWidth);
        // Centres on the full view height, so top and bottom padding only limit the box height.
        float top = (getHeight() - boxHeight) / 2f;
        // A null text counts as empty, so only the bare boxes are drawn.
        CharSequence text = getText() == null ? "" : getText();
        for (int i = 0; i < LENGTH; i++) {
            float left = getPaddingLeft() + i * (boxWidth + gap);
            mRect.set(left, top, left + boxWidth, top + boxHeight);
            canvas.drawRoundRect(mRect, 4 * density, 4 * density, mBoxPaint);
            // Only the first text.length() boxes get content; the rest stay empty.
            if (i < text.length()) {
                if (isPassword()) {
                    // The dot has a 5 dp radius and is drawn in the text colour.
                    canvas.drawCircle(mRect.centerX(), mRect.centerY(), 5 * density, mTextPaint);
                } else {
                    Paint.FontMetrics metrics = mTextPaint.getFontMetrics();
                    // Ascent is negative, so the baseline goes below the centre: ascent -30 and
                    // descent 8 put it 11 px lower.
                    float baseline = mRect.centerY() - (metrics.ascent + metrics.descent) / 2f;
                    canvas.drawText(String.valueOf(text.charAt(i)), mRect.centerX(), baseline, mTextPaint);
                }
            }
        }
    }
}
