// Stand-in for RxFFmpeg (io.microshow.rxffmpeg.RxFFmpegInvoke): a plain stand-in; there is no FFmpeg engine, so every command
// ends in onError and no media info is known. It only lets the calling code run.
package io.microshow.rxffmpeg;

public class RxFFmpegInvoke {
    /** What runCommandRxJava hands back: the command, run when it is subscribed to. */
    public static final class Command {
        private final String[] command;

        Command(String[] command) {
            this.command = command;
        }

        public void subscribe(RxFFmpegSubscriber subscriber) {
            subscriber.onError("ffmpeg is not available: " + String.join(" ", command));
        }
    }

    private static final RxFFmpegInvoke instance = new RxFFmpegInvoke();

    public static RxFFmpegInvoke getInstance() {
        return instance;
    }

    public void setDebug(boolean debug) {
    }

    public Command runCommandRxJava(String[] command) {
        return new Command(command);
    }

    public String getMediaInfo(String path) {
        return "";
    }

    public void exit() {
    }
}
