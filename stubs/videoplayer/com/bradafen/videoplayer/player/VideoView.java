// Stand-in for the videoplayer module (DKPlayer-based video renderer; a device service): lets callers run, plays nothing.
package com.bradafen.videoplayer.player;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

/**
 * Video area: a black box holding the controller. It keeps the url, scale type and mute flag it is
 * given; start does not play anything, so it never reports playing.
 */
public class VideoView<P> extends FrameLayout {

    public static final int SCREEN_SCALE_CENTER_CROP = 5;

    private String mUrl;
    private int mScreenScaleType;
    private boolean mMute;

    public VideoView(Context context) {
        this(context, null);
    }

    public VideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.BLACK);
    }

    public void setUrl(String url) {
        mUrl = url;
    }

    public void setScreenScaleType(int screenScaleType) {
        mScreenScaleType = screenScaleType;
    }

    public void setVideoController(View controller) {
        // A later controller is added over an earlier one rather than replacing it, and one that
        // already has a parent is skipped without error.
        if (controller != null && controller.getParent() == null) {
            addView(controller, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
    }

    public void setMute(boolean mute) {
        mMute = mute;
    }

    public boolean isMute() {
        return mMute;
    }

    public boolean isPlaying() {
        return false;
    }

    public void start() {
    }

    public void pause() {
    }

    public void release() {
    }
}
