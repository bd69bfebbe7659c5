// Stand-in for LoadSir (not on Maven Central): only what the app calls.
package com.kingja.loadsir.core;

import android.content.Context;
import android.view.View;

/** Lets a screen adjust a state's view (text, image) before it is shown. */
public interface Transport {
    void order(Context context, View view);
}
