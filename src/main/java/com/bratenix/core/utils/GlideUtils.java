/*
 * Both loaders build their options through options, so a resource id of 0 skips that image;
 * Glide.with ties each request to the given context's lifecycle.
 */
package com.bratenix.core.utils;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;

/**
 * Image loading through Glide. A placeholder or error image of 0 means none.
 */
public class GlideUtils {

    public static void loadImage(Context context, String url, ImageView imageView, int placeholder, int error) {
        Glide.with(context).load(url).apply(options(placeholder, error)).into(imageView);
    }

    /**
     * Loads the image center-cropped with rounded corners of radius dp.
     */
    public static void loadRoundCircleImage(Context context, String url, ImageView imageView, int placeholder, int error, int radius) {
        // Converts dp to pixels with rounding: radius 8 at density 3 gives 24.5, so 24 px. A
        // radius of 0 becomes 1, because RoundedCorners rejects 0.
        int px = Math.max(1, (int) (radius * context.getResources().getDisplayMetrics().density + 0.5f));
        // CenterCrop runs before rounding, so the corners are cut from the cropped image that
        // fills the view.
        Glide.with(context).load(url)
                .apply(options(placeholder, error).transform(new CenterCrop(), new RoundedCorners(px)))
                .into(imageView);
    }

    private static RequestOptions options(int placeholder, int error) {
        RequestOptions options = new RequestOptions();
        if (placeholder != 0) {
            options = options.placeholder(placeholder);
        }
        if (error != 0) {
            options = options.error(error);
        }
        return options;
    }
}
