// Stand-in for ExoPlayer 2.11 (com.google.android.exoplayer2.PlaybackParameters): a plain stand-in with no renderers; it keeps the player's
// state (prepared source, play/pause, repeat mode, speed) and tells its listeners, but decodes and plays nothing.
package com.google.android.exoplayer2;

public final class PlaybackParameters {
    public static final PlaybackParameters DEFAULT = new PlaybackParameters(1f, 1f);

    public final float speed;
    public final float pitch;

    public PlaybackParameters(float speed, float pitch) {
        this.speed = speed;
        this.pitch = pitch;
    }
}
