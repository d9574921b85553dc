// Stand-in for the Aliyun player (com.aliyun.player.nativeclass.MediaInfo): a plain stand-in; no video is fetched or decoded, so the
// listeners are kept but never called. It only lets the calling code run.
package com.aliyun.player.nativeclass;

public class MediaInfo {
    public int getWidth() {
        return 0;
    }

    public int getHeight() {
        return 0;
    }
}
