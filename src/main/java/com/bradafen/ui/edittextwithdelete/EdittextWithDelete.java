/*
 * Builds a horizontal row in code: a weighted single-line EditText and an 8 dp clear button. The
 * layout attributes are copied onto the inner EditText. The text watcher and the focus listener
 * both feed one visibility check for the button. The same text watcher then forwards each finished
 * edit to an optional listener.
 */
package com.bradafen.ui.edittextwithdelete;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.bradafen.ui.R;

/**
 * One-line input with a clear button that shows while there is text. Takes android:hint,
 * android:inputType, android:maxLength, android:textSize, android:textColor and
 * android:textColorHint from the layout.
 */
public class EdittextWithDelete extends LinearLayout {

    /**
     * The real input; every getter and every copied attribute goes to it, while this layout only
     * arranges it.
     */
    private final EditText mEditText;
    private final ImageView mDeleteView;
    /**
     * Set only by setCloseInvisible, and it overrides every other condition in updateDeleteView.
     */
    private boolean mCloseInvisible;
    /**
     * May be null; it is called after the button visibility is updated, with the whole text.
     */
    private TextChangeAfterListener mTextChangeAfterListener;

    public interface TextChangeAfterListener {
        void afterTextChanged(String text);
    }

    public EdittextWithDelete(Context context) {
        this(context, null);
    }

    public EdittextWithDelete(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public EdittextWithDelete(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);

        mEditText = new EditText(context);
        // No background and zero padding let the field blend into this layout's own background.
        mEditText.setBackground(null);
        mEditText.setSingleLine();
        mEditText.setPadding(0, 0, 0, 0);
        // Width 0 with weight 1 gives the field all the width the clear button leaves.
        addView(mEditText, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));

        mDeleteView = new ImageView(context);
        mDeleteView.setImageResource(R.drawable.ui_edit_delete);
        // 8 dp on each side enlarges the button's touch area; at density 3 that is 24 px.
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8, getResources().getDisplayMetrics());
        mDeleteView.setPadding(padding, padding, padding, padding);
        mDeleteView.setVisibility(GONE);
        // Clearing goes through setText, so the watcher runs: the button hides and the listener
        // gets an empty string.
        mDeleteView.setOnClickListener(v -> mEditText.setText(""));
        addView(mDeleteView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));

        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.EdittextWithDelete);
        mEditText.setHint(a.getText(R.styleable.EdittextWithDelete_android_hint));
        // -1 marks an absent attribute, so the EditText keeps its own input type.
        int inputType = a.getInt(R.styleable.EdittextWithDelete_android_inputType, -1);
        if (inputType != -1) {
            mEditText.setInputType(inputType);
        }
        int maxLength = a.getInt(R.styleable.EdittextWithDelete_android_maxLength, -1);
        // Without the attribute no filter is set; a value of 0 sets a filter that admits no
        // characters.
        if (maxLength >= 0) {
            mEditText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxLength)});
        }
        // getDimensionPixelSize already converts sp or dp to px, hence COMPLEX_UNIT_PX below; an
        // absent or zero size keeps the default.
        int textSize = a.getDimensionPixelSize(R.styleable.EdittextWithDelete_android_textSize, -1);
        if (textSize > 0) {
            mEditText.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
        }
        // hasValue keeps the EditText's default colour when the attribute is absent.
        if (a.hasValue(R.styleable.EdittextWithDelete_android_textColor)) {
            mEditText.setTextColor(a.getColorStateList(R.styleable.EdittextWithDelete_android_textColor));
        }
        if (a.hasValue(R.styleable.EdittextWithDelete_android_textColorHint)) {
            mEditText.setHintTextColor(a.getColorStateList(R.styleable.EdittextWithDelete_android_textColorHint));
        }
        // recycle hands the TypedArray back to the framework and must come after the last read.
        a.recycle();

        mEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Runs on every edit, so the button shows with the first character and hides when
                // the text becomes empty.
                updateDeleteView();
                if (mTextChangeAfterListener != null) {
                    mTextChangeAfterListener.afterTextChanged(s.toString());
                }
            }
        });
        // Losing focus also hides the button, even when text remains.
        mEditText.setOnFocusChangeListener((v, hasFocus) -> updateDeleteView());
    }

    private void updateDeleteView() {
        // All four must hold: not hidden for good, enabled, focused and non-empty.
        boolean show = !mCloseInvisible && mEditText.isEnabled() && mEditText.hasFocus()
                && !TextUtils.isEmpty(mEditText.getText());
        mDeleteView.setVisibility(show ? VISIBLE : GONE);
    }

    /**
     * This getter and getEtInputContent return the same inner EditText.
     */
    public EditText getEdittext() {
        return mEditText;
    }

    public EditText getEtInputContent() {
        return mEditText;
    }

    public String getInputContent() {
        return mEditText.getText().toString();
    }

    /** The text with every space removed, e.g. a card number typed in groups. */
    public String getTextWithoutSpace() {
        // Only the ASCII space is removed: "6222 0000 1234" gives "622200001234".
        return getInputContent().replace(" ", "");
    }

    public void setTextChangeAfterListener(TextChangeAfterListener listener) {
        mTextChangeAfterListener = listener;
    }

    /** Hides the clear button for good, e.g. for a field shown read-only. */
    public void setCloseInvisible() {
        // Nothing clears this flag, so every later check keeps the button hidden.
        mCloseInvisible = true;
        mDeleteView.setVisibility(GONE);
    }

    @Override
    public void setEnabled(boolean enabled) {
        // View.setEnabled does not reach child views, so the inner field is disabled here as well.
        // The check then runs again, so a disabled field hides the button.
        super.setEnabled(enabled);
        mEditText.setEnabled(enabled);
        updateDeleteView();
    }
}
