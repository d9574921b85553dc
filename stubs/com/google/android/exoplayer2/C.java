// Stand-in for ExoPlayer 2.11 (com.google.android.exoplayer2.C): a plain stand-in with no renderers; it keeps the player's
// state (prepared source, play/pause, repeat mode, speed) and tells its listeners, but decodes and plays nothing.
package com.google.android.exoplayer2;

public final class C {
    public static final long TIME_UNSET = Long.MIN_VALUE + 1;
    public static final int CONTENT_TYPE_MUSIC = 2;
    public static final int USAGE_MEDIA = 1;

    private C() {
    }
}
