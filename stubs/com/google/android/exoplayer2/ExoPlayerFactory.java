// Stand-in for ExoPlayer 2.11 (com.google.android.exoplayer2.ExoPlayerFactory): a plain stand-in with no renderers; it keeps the player's
// state (prepared source, play/pause, repeat mode, speed) and tells its listeners, but decodes and plays nothing.
package com.google.android.exoplayer2;

import android.content.Context;

public final class ExoPlayerFactory {
    private ExoPlayerFactory() {
    }

    public static SimpleExoPlayer newSimpleInstance(Context context) {
        return new SimpleExoPlayer(context);
    }
}
