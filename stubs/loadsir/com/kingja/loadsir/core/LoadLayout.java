// Stand-in for LoadSir (not on Maven Central): only what the app calls.
package com.kingja.loadsir.core;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;

import com.kingja.loadsir.callback.Callback;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** Holds the target view and, one at a time, a state view shown instead of it. */
public class LoadLayout extends FrameLayout {
    private final Map<Class<? extends Callback>, Callback> callbacks = new HashMap<>();
    private final Callback.OnReloadListener onReloadListener;
    private View content;
    private View shown;

    public LoadLayout(Context context, Callback.OnReloadListener onReloadListener,
                      List<Class<? extends Callback>> callbackClasses) {
        super(context);
        this.onReloadListener = onReloadListener;
        for (Class<? extends Callback> type : callbackClasses) {
            try {
                callbacks.put(type, type.getDeclaredConstructor().newInstance());
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("Callback needs a no-argument constructor: " + type, e);
            }
        }
    }

    void setContent(View view) {
        content = view;
        addView(view, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    View stateView(Class<? extends Callback> type) {
        Callback callback = callbacks.get(type);
        if (callback == null) {
            throw new IllegalArgumentException(type.getSimpleName() + " was not added to LoadSir");
        }
        return callback.getRootView(getContext(), onReloadListener);
    }

    /** Shows the state view of that type, or the target view for null. */
    void show(final Class<? extends Callback> type) {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            new Handler(Looper.getMainLooper()).post(() -> show(type));
            return;
        }
        if (shown != null) {
            removeView(shown);
            shown = null;
        }
        if (type == null) {
            content.setVisibility(VISIBLE);
            return;
        }
        shown = stateView(type);
        content.setVisibility(GONE);
        addView(shown, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }
}
