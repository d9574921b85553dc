// Stand-in for ExoPlayer 2.11 (com.google.android.exoplayer2.Timeline): a plain stand-in with no renderers; it keeps the player's
// state (prepared source, play/pause, repeat mode, speed) and tells its listeners, but decodes and plays nothing.
package com.google.android.exoplayer2;

import java.util.ArrayList;
import java.util.List;

/** The windows (items) of what the player has prepared, each with the tag its source was given. */
public class Timeline {
    public static final Timeline EMPTY = new Timeline(new ArrayList<>());

    public static final class Window {
        public Object tag;
    }

    private final List<Object> tags;

    Timeline(List<Object> tags) {
        this.tags = tags;
    }

    public int getWindowCount() {
        return tags.size();
    }

    public boolean isEmpty() {
        return tags.isEmpty();
    }

    public final Window getWindow(int windowIndex, Window window, boolean setTag) {
        window.tag = setTag ? tags.get(windowIndex) : null;
        return window;
    }
}
