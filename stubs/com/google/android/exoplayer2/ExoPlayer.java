// Stand-in for ExoPlayer 2.11 (com.google.android.exoplayer2.ExoPlayer): a plain stand-in with no renderers; it keeps the player's
// state (prepared source, play/pause, repeat mode, speed) and tells its listeners, but decodes and plays nothing.
package com.google.android.exoplayer2;

import com.google.android.exoplayer2.source.MediaSource;

public interface ExoPlayer extends Player {
    void prepare(MediaSource mediaSource);
}
