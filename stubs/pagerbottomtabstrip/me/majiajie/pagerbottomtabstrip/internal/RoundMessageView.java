// Stand-in for PagerBottomTabStrip (me.majiajie, not on Maven Central): only what the app calls.
package me.majiajie.pagerbottomtabstrip.internal;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * Red message mark of a tab: a dot for "has message", or a count (99+ above 99); hidden when
 * there is neither.
 */
public class RoundMessageView extends FrameLayout {
    private final View dot;
    private final TextView count;
    private boolean hasMessage;
    private int number;

    public RoundMessageView(Context context) {
        this(context, null);
    }

    public RoundMessageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoundMessageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = context.getResources().getDisplayMetrics().density;
        dot = new View(context);
        dot.setBackground(red());
        addView(dot, new LayoutParams((int) (8 * density), (int) (8 * density), Gravity.CENTER));
        count = new TextView(context);
        count.setBackground(red());
        count.setTextColor(Color.WHITE);
        count.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
        count.setGravity(Gravity.CENTER);
        count.setMinWidth((int) (16 * density));
        count.setPadding((int) (4 * density), 0, (int) (4 * density), 0);
        addView(count, new LayoutParams(LayoutParams.WRAP_CONTENT, (int) (16 * density),
                Gravity.CENTER));
        update();
    }

    private static GradientDrawable red() {
        GradientDrawable shape = new GradientDrawable();
        shape.setColor(Color.RED);
        shape.setCornerRadius(1000f);
        return shape;
    }

    public void setHasMessage(boolean hasMessage) {
        this.hasMessage = hasMessage;
        update();
    }

    public void setMessageNumber(int number) {
        this.number = number;
        update();
    }

    private void update() {
        count.setText(number > 99 ? "99+" : String.valueOf(number));
        count.setVisibility(number > 0 ? VISIBLE : GONE);
        dot.setVisibility(number <= 0 && hasMessage ? VISIBLE : GONE);
    }
}
