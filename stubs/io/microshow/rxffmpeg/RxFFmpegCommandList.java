// Stand-in for RxFFmpeg (io.microshow.rxffmpeg.RxFFmpegCommandList): a plain stand-in; there is no FFmpeg engine, so every command
// ends in onError and no media info is known. It only lets the calling code run.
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
