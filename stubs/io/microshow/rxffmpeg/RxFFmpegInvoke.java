// Stand-in for RxFFmpeg (io.microshow.rxffmpeg.RxFFmpegInvoke): a plain stand-in with no FFmpeg engine, doing what the platform's
// media APIs can. getMediaInfo reads width, height and duration (ms) with MediaMetadataRetriever, as "key=value;" parts. Of the
// commands it carries out two shapes, when subscribed to, on the subscriber's thread: one frame as a JPEG ("-f image2 -ss T
// -vframes 1 out.jpg", MediaMetadataRetriever.getFrameAtTime) and the stream-copy cut ("-vcodec copy -acodec copy -ss A -to B
// -f mp4 out", MediaExtractor samples between A and B into a MediaMuxer). Any other command (a re-encode) ends in onError. As
// no command outlives its subscribe, exit() has nothing to stop.
package io.microshow.rxffmpeg;

import android.graphics.Bitmap;
import android.media.MediaCodec;
import android.media.MediaExtractor;
import android.media.MediaMetadataRetriever;
import android.media.MediaMuxer;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.ByteBuffer;
import java.util.HashMap;
import java.util.Map;

public class RxFFmpegInvoke {
    /** What runCommandRxJava hands back: the command, run when it is subscribed to. */
    public static final class Command {
        private final String[] command;

        Command(String[] command) {
            this.command = command;
        }

        public void subscribe(RxFFmpegSubscriber subscriber) {
            String error;
            try {
                error = execute(command, subscriber);
            } catch (IOException | RuntimeException e) {
                error = String.valueOf(e);
            }
            if (error != null) subscriber.onError(error);
            else subscriber.onFinish();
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
        MediaMetadataRetriever r = new MediaMetadataRetriever();
        try {
            r.setDataSource(path);
            StringBuilder info = new StringBuilder();
            String[] names = {"width", "height", "duration"};
            int[] keys = {MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH, MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT,
                    MediaMetadataRetriever.METADATA_KEY_DURATION};
            for (int i = 0; i < keys.length; i++) {
                String v = r.extractMetadata(keys[i]);
                if (v != null) info.append(names[i]).append('=').append(v).append(';');
            }
            return info.toString();
        } catch (RuntimeException e) {
            return "";
        } finally {
            release(r);
        }
    }

    public void exit() {
    }

    /** Carries out the command; null when done, else why it could not be. */
    private static String execute(String[] cmd, RxFFmpegSubscriber s) throws IOException {
        String out = cmd[cmd.length - 1];
        Map<String, String> options = new HashMap<>();
        for (int i = 1; i < cmd.length - 1; i++) {
            if (cmd[i].startsWith("-") && i + 1 < cmd.length - 1 && !cmd[i + 1].startsWith("-")) options.put(cmd[i], cmd[++i]);
        }
        String in = options.get("-i");
        if (in != null && "image2".equals(options.get("-f")) && "1".equals(options.get("-vframes"))) {
            return frame(in, millis(options.get("-ss")), out, s);
        }
        if (in != null && "copy".equals(options.get("-vcodec")) && "copy".equals(options.get("-acodec"))) {
            String to = options.get("-to");
            return cut(in, millis(options.get("-ss")), to == null ? Long.MAX_VALUE / 1000 : millis(to), out, s);
        }
        return "ffmpeg is not available: " + String.join(" ", cmd);
    }

    private static String frame(String in, long ms, String out, RxFFmpegSubscriber s) throws IOException {
        MediaMetadataRetriever r = new MediaMetadataRetriever();
        try {
            r.setDataSource(in);
            Bitmap frame = r.getFrameAtTime(ms * 1000);
            if (frame == null) return "no frame at " + ms + " ms in " + in;
            try (OutputStream o = new FileOutputStream(out)) {
                frame.compress(Bitmap.CompressFormat.JPEG, 90, o);
            }
            s.onProgress(100, ms);
            return null;
        } finally {
            release(r);
        }
    }

    /** Copies each track's samples from start to end (ms) into an MP4, the times moved back by start. */
    private static String cut(String in, long start, long end, String out, RxFFmpegSubscriber s) throws IOException {
        MediaExtractor extractor = new MediaExtractor();
        MediaMuxer muxer = null;
        try {
            extractor.setDataSource(in);
            int tracks = extractor.getTrackCount();
            if (tracks == 0) return "no streams in " + in;
            muxer = new MediaMuxer(out, MediaMuxer.OutputFormat.MUXER_OUTPUT_MPEG_4);
            int[] target = new int[tracks];
            for (int i = 0; i < tracks; i++) target[i] = muxer.addTrack(extractor.getTrackFormat(i));
            muxer.start();
            ByteBuffer buffer = ByteBuffer.allocate(1 << 20);
            MediaCodec.BufferInfo info = new MediaCodec.BufferInfo();
            long startUs = start * 1000, endUs = end * 1000;
            for (int i = 0; i < tracks; i++) {
                extractor.selectTrack(i);
                extractor.seekTo(startUs, MediaExtractor.SEEK_TO_PREVIOUS_SYNC);
                while (true) {
                    buffer.clear();
                    int size = extractor.readSampleData(buffer, 0);
                    long t = extractor.getSampleTime();
                    if (size < 0 || t > endUs) break;
                    if (t >= startUs) {
                        info.set(0, size, t - startUs, extractor.getSampleFlags());
                        muxer.writeSampleData(target[i], buffer, info);
                        s.onProgress((int) ((t - startUs) * 100 / Math.max(1, endUs - startUs)), (t - startUs) / 1000);
                    }
                    if (!extractor.advance()) break;
                }
                extractor.unselectTrack(i);
            }
            muxer.stop();
            return null;
        } finally {
            if (muxer != null) muxer.release();
            extractor.release();
        }
    }

    /** "HH:MM:SS[.mmm]" (or seconds) in milliseconds. */
    private static long millis(String time) {
        if (time == null) return 0;
        double seconds = 0;
        for (String part : time.split(":")) seconds = seconds * 60 + Double.parseDouble(part);
        return Math.round(seconds * 1000);
    }

    private static void release(MediaMetadataRetriever r) {
        try {
            r.release();
        } catch (Exception ignored) {
        }
    }
}
