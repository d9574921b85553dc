// Stand-in for the Tencent IM SDK V2 (com.tencent.imsdk.v2.V2TIMVideoElem): part of a working in-process replacement; messages
// are kept in this process and delivered to the listeners of their conversation.
package com.tencent.imsdk.v2;

public class V2TIMVideoElem extends V2TIMElem {
    private final String videoPath;
    private final String snapshotPath;
    private final String videoUUID;
    private final String snapshotUUID;
    private final int duration;

    V2TIMVideoElem(String videoPath, String snapshotPath, String uuid, int duration) {
        this.videoPath = videoPath;
        this.snapshotPath = snapshotPath;
        this.videoUUID = uuid + "_video";
        this.snapshotUUID = uuid + "_snapshot";
        this.duration = duration;
    }

    public String getVideoPath() {
        return videoPath;
    }

    public String getSnapshotPath() {
        return snapshotPath;
    }

    public String getVideoUUID() {
        return videoUUID;
    }

    public String getSnapshotUUID() {
        return snapshotUUID;
    }

    public int getDuration() {
        return duration;
    }

    public void downloadVideo(String path, V2TIMDownloadCallback callback) {
        download(videoPath, path, callback);
    }

    public void downloadSnapshot(String path, V2TIMDownloadCallback callback) {
        download(snapshotPath, path, callback);
    }
}
