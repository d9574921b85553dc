// Stand-in for RxFFmpeg (io.microshow.rxffmpeg.RxFFmpegSubscriber): what a command reports; RxFFmpegInvoke carries out, with the platform's media
// APIs, the commands it can (one frame as a JPEG, the stream-copy cut) and fails the others.
package io.microshow.rxffmpeg;

public abstract class RxFFmpegSubscriber {
    public abstract void onFinish();

    public abstract void onProgress(int progress, long progressTime);

    public abstract void onCancel();

    public abstract void onError(String message);
}
