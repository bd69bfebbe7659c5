// Stand-in for LoadSir (not on Maven Central): only what the app calls.
package com.kingja.loadsir.callback;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

/**
 * One page state (loading, empty, error...): its layout from onCreateView, inflated once per
 * registered target. Tapping it calls the target's OnReloadListener unless onReloadEvent
 * consumes the tap.
 */
public abstract class Callback {
    private View rootView;

    public Callback() {
    }

    protected abstract int onCreateView();

    /** Return true to consume a tap on this state's view (no reload). */
    protected boolean onReloadEvent(Context context, View view) {
        return false;
    }

    /** The state's view, inflated on first use into the given context. */
    public View getRootView(final Context context, final OnReloadListener onReloadListener) {
        if (rootView == null) {
            rootView = LayoutInflater.from(context).inflate(onCreateView(), null);
            rootView.setOnClickListener(v -> {
                if (!onReloadEvent(context, rootView) && onReloadListener != null) {
                    onReloadListener.onReload(v);
                }
            });
        }
        return rootView;
    }

    public interface OnReloadListener {
        void onReload(View v);
    }
}
