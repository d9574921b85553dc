// Stand-in for Tencent LiteAV (com.tencent.rtmp.TXLiveConstants): a plain stand-in; no live stream is pulled or decoded, it
// only lets the calling code run.
package com.tencent.rtmp;

public class TXLiveConstants {
    public static final int RENDER_MODE_FULL_FILL_SCREEN = 0;
    public static final int RENDER_MODE_ADJUST_RESOLUTION = 1;
    public static final int RENDER_ROTATION_PORTRAIT = 0;
    public static final int RENDER_ROTATION_LANDSCAPE = 270;
    public static final int PLAY_TYPE_LIVE_RTMP = 0;
}
