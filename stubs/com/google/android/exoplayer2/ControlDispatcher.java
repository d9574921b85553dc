// Stand-in for ExoPlayer 2.11 (com.google.android.exoplayer2.ControlDispatcher): passed to the command
// receivers of the media session connector; a plain stand-in.
package com.google.android.exoplayer2;

public interface ControlDispatcher {
}
