// Stand-in for the videoplayer module (DKPlayer-based video renderer; a device service): lets callers run, plays nothing.
package com.bradafen.videoplayer.player;

import com.bradafen.videoplayer.core.ijk.IjkPlayerFactory;

/**
 * Global player settings, made with newBuilder().
 */
public class VideoViewConfig {

    private final IjkPlayerFactory mPlayerFactory;

    private VideoViewConfig(Builder builder) {
        mPlayerFactory = builder.mPlayerFactory;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public static class Builder {
        private IjkPlayerFactory mPlayerFactory;

        public Builder setPlayerFactory(IjkPlayerFactory playerFactory) {
            mPlayerFactory = playerFactory;
            return this;
        }

        public VideoViewConfig build() {
            return new VideoViewConfig(this);
        }
    }
}
