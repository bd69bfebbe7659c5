// Stand-in for the videoplayer module (DKPlayer-based video renderer; a device service): lets callers run, plays nothing.
package com.bradafen.videoplayer.core.ijk;

/**
 * Factory of IjkPlayer engines for VideoViewConfig.
 */
public class IjkPlayerFactory {

    public static IjkPlayerFactory create() {
        return new IjkPlayerFactory();
    }
}
