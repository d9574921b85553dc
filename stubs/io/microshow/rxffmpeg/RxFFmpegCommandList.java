// Stand-in for RxFFmpeg (io.microshow.rxffmpeg.RxFFmpegCommandList): the arguments of a command; RxFFmpegInvoke carries out, with the platform's media
// APIs, the commands it can (one frame as a JPEG, the stream-copy cut) and fails the others.
package io.microshow.rxffmpeg;

import java.util.ArrayList;

/** The arguments of one ffmpeg command, "ffmpeg" and "-y" first. */
public class RxFFmpegCommandList extends ArrayList<String> {
    public RxFFmpegCommandList() {
        add("ffmpeg");
        add("-y");
    }

    public RxFFmpegCommandList append(String s) {
        add(s);
        return this;
    }

    public String[] build() {
        return toArray(new String[0]);
    }
}
