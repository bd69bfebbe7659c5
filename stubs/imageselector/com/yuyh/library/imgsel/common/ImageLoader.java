// Stand-in for yuyh ImageSelector (com.yuyh.library.imgsel, not on Maven Central): only what the app calls.
package com.yuyh.library.imgsel.common;

import android.content.Context;
import android.widget.ImageView;

import java.io.Serializable;

/**
 * Loads a picture file into an image view, the way the app loads images.
 */
public interface ImageLoader extends Serializable {
    void displayImage(Context context, String path, ImageView imageView);
}
