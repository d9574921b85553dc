// Stand-in for RxFFmpeg (io.microshow.rxffmpeg.RxFFmpegSubscriber): a plain stand-in; there is no FFmpeg engine, so every command
// ends in onError and no media info is known. It only lets the calling code run.
package io.microshow.rxffmpeg;

public abstract class RxFFmpegSubscriber {
    public abstract void onFinish();

    public abstract void onProgress(int progress, long progressTime);

    public abstract void onCancel();

    public abstract void onError(String message);
}
