/*
 * Builds a title bar by inflating a layout found by name at run time in the context's package,
 * then finding its back and title text views the same way. Each constructor does this lookup
 * before any setter can run, because the setters rely on those two views. The one- and
 * two-argument constructors also paint the bar white, while the three-argument one leaves the
 * background as the style sets it. The setters ignore null or empty input, except the background
 * setter, which treats empty input as white.
 */
package com.bratenix.paysdk.view;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * 标题栏相关
 */
public class SdkTitleBar extends RelativeLayout {
    private final TextView titleBarBack;
    private final TextView titleBarName;

    public SdkTitleBar(Context context) {
        super(context);
        Resources res = context.getResources();
        // Resources are looked up by name in the context's package instead of through R, so the
        // layout and both ids must exist under these exact names in that package; getIdentifier
        // yields 0 for a name it cannot find.
        LayoutInflater.from(context).inflate(res.getIdentifier("yf_sdk_title", "layout", context.getPackageName()), this, true);
        titleBarBack = findViewById(res.getIdentifier("title_back", "id", context.getPackageName()));
        titleBarName = findViewById(res.getIdentifier("title_name", "id", context.getPackageName()));
        // Empty input falls back to white, so the bar starts out white.
        setTitleBarBack("");
    }

    public SdkTitleBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        Resources res = context.getResources();
        LayoutInflater.from(context).inflate(res.getIdentifier("yf_sdk_title", "layout", context.getPackageName()), this, true);
        titleBarBack = findViewById(res.getIdentifier("title_back", "id", context.getPackageName()));
        titleBarName = findViewById(res.getIdentifier("title_name", "id", context.getPackageName()));
        setTitleBarBack("");
    }

    public SdkTitleBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        Resources res = context.getResources();
        LayoutInflater.from(context).inflate(res.getIdentifier("yf_sdk_title", "layout", context.getPackageName()), this, true);
        titleBarBack = findViewById(res.getIdentifier("title_back", "id", context.getPackageName()));
        titleBarName = findViewById(res.getIdentifier("title_name", "id", context.getPackageName()));
    }

    public void setBackClickListener(View.OnClickListener listener) {
        // A null listener leaves any earlier click handler in place.
        if (listener != null) {
            titleBarBack.setOnClickListener(listener);
        }
    }

    public void setTitleBackDrawable(Drawable drawable) {
        if (drawable != null) {
            titleBarBack.setBackgroundDrawable(drawable);
        }
    }

    public void setTitleBarBack(String color) {
        // Null or empty means white; any other value goes to Color.parseColor, which accepts forms
        // such as "#1A1A1A" and throws IllegalArgumentException for a string it cannot parse.
        setBackgroundColor(TextUtils.isEmpty(color) ? Color.WHITE : Color.parseColor(color));
    }

    public void setTitleColor(String color) {
        // Empty input keeps the current text color instead of resetting it.
        if (TextUtils.isEmpty(color)) {
            return;
        }
        titleBarName.setTextColor(Color.parseColor(color));
    }

    public void setTitleName(String name) {
        if (name != null)
            titleBarName.setText(name);
    }
}
