// Stand-in for ExoPlayer 2.11 (com.google.android.exoplayer2.source.MediaSource): a plain stand-in with no renderers; it keeps the player's
// state (prepared source, play/pause, repeat mode, speed) and tells its listeners, but decodes and plays nothing.
package com.google.android.exoplayer2.source;

import android.net.Uri;

import java.util.List;

/** What a player is prepared with: one or more items, each a uri with a tag. */
public interface MediaSource {
    /** Adds the items of this source, in play order, to the lists. */
    void collect(List<Uri> uris, List<Object> tags);
}
