// Stand-in for the videoplayer module (DKPlayer-based video renderer; a device service): lets callers run, plays nothing.
package com.bradafen.videoplayer.core.ijk;

/**
 * The ijkplayer engine type (a VideoView type argument); there is no engine behind it.
 */
public class IjkPlayer {
}
