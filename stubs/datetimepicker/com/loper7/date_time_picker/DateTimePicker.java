// Stand-in for loper7 DateTimePicker (not on Maven Central): only what the app calls.
package com.loper7.date_time_picker;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import java.util.Calendar;
import java.util.Locale;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Wheels for year, month, day, hour, minute and second (display types 0..5), starting at the
 * current time. The day wheel follows the length of the picked month. Every change reports the
 * picked time in epoch milliseconds.
 */
public class DateTimePicker extends FrameLayout {
    private static final String[] CHINA_LABELS = {"年", "月", "日", "时", "分", "秒"};
    private final NumberPicker[] wheels = new NumberPicker[6];
    private Function1<? super Long, Unit> listener;

    public DateTimePicker(Context context) {
        this(context, null);
    }

    public DateTimePicker(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DateTimePicker(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LinearLayout row = new LinearLayout(context);
        addView(row, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        Calendar now = Calendar.getInstance();
        int[] min = {1900, 1, 1, 0, 0, 0};
        int[] max = {2100, 12, now.getActualMaximum(Calendar.DAY_OF_MONTH), 23, 59, 59};
        int[] value = {now.get(Calendar.YEAR), now.get(Calendar.MONTH) + 1,
                now.get(Calendar.DAY_OF_MONTH), now.get(Calendar.HOUR_OF_DAY),
                now.get(Calendar.MINUTE), now.get(Calendar.SECOND)};
        for (int i = 0; i < wheels.length; i++) {
            NumberPicker wheel = new NumberPicker(context);
            wheel.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
            wheel.setMinValue(min[i]);
            wheel.setMaxValue(max[i]);
            wheel.setValue(value[i]);
            wheel.setOnValueChangedListener((picker, oldVal, newVal) -> onChanged());
            wheels[i] = wheel;
            row.addView(wheel, new LinearLayout.LayoutParams(0,
                    ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        }
        setGlobal(0);
    }

    /**
     * Labels: 0 follows the device language, 1 Chinese units (年 月 日 ...), 2 bare numbers.
     */
    public void setGlobal(int global) {
        boolean china = global == 1
                || (global == 0 && "zh".equals(Locale.getDefault().getLanguage()));
        for (int i = 0; i < wheels.length; i++) {
            final String label = china ? CHINA_LABELS[i] : "";
            final boolean twoDigits = i > 0;
            wheels[i].setFormatter(v -> (twoDigits ? String.format(Locale.US, "%02d", v)
                    : String.valueOf(v)) + label);
            wheels[i].invalidate();
        }
    }

    /**
     * Shows only the wheels listed (0 year, 1 month, 2 day, 3 hour, 4 minute, 5 second).
     */
    public void setDisplayType(int[] types) {
        for (int i = 0; i < wheels.length; i++) {
            boolean shown = false;
            for (int type : types) {
                shown |= type == i;
            }
            wheels[i].setVisibility(shown ? VISIBLE : GONE);
        }
    }

    public void setOnDateTimeChangedListener(Function1<? super Long, Unit> listener) {
        this.listener = listener;
    }

    public long getMillisecond() {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(wheels[0].getValue(), wheels[1].getValue() - 1, wheels[2].getValue(),
                wheels[3].getValue(), wheels[4].getValue(), wheels[5].getValue());
        return calendar.getTimeInMillis();
    }

    private void onChanged() {
        Calendar month = Calendar.getInstance();
        month.clear();
        month.set(wheels[0].getValue(), wheels[1].getValue() - 1, 1);
        wheels[2].setMaxValue(month.getActualMaximum(Calendar.DAY_OF_MONTH));
        if (listener != null) {
            listener.invoke(getMillisecond());
        }
    }
}
