// Stand-in for ZlwAudioRecorder (com.zlw.main.recorderlib.RecordManager): records for real from the microphone with
// android.media.AudioRecord (mono, RecordConfig's sample rate and encoding). A thread reads while RECORDING and waits while
// PAUSE; each read gives RecordSoundSizeListener a level (0-100: the decibels of the samples' RMS). On stop the take is
// written into the record dir as the format says: MP3 (encoded by jump3r, a pure-Java port of LAME; it takes its source
// format as javax.sound.sampled.AudioFormat, which the JVM has and Android has not), WAV (RIFF header + PCM) or plain
// PCM, and RecordResultListener gets the file on the main thread.
package com.zlw.main.recorderlib;

import android.app.Application;
import android.media.AudioFormat;
import android.media.AudioRecord;
import android.media.MediaRecorder;
import android.os.Handler;
import android.os.Looper;

import com.zlw.main.recorderlib.recorder.RecordConfig;
import com.zlw.main.recorderlib.recorder.RecordHelper;
import com.zlw.main.recorderlib.recorder.listener.RecordResultListener;
import com.zlw.main.recorderlib.recorder.listener.RecordSoundSizeListener;
import com.zlw.main.recorderlib.recorder.listener.RecordStateListener;

import de.sciss.jump3r.lowlevel.LameEncoder;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.DataInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * The library's RecordManager also takes listeners for raw audio data and FFT data; this stub
 * keeps only the state, result and sound-size listeners.
 */
public class RecordManager {
    private static final RecordManager instance = new RecordManager();

    private RecordConfig config = new RecordConfig();
    private RecordHelper.RecordState state = RecordHelper.RecordState.IDLE;
    private RecordStateListener stateListener;
    private RecordResultListener resultListener;
    private RecordSoundSizeListener soundSizeListener;
    /** The take being recorded; its thread reads its flags. */
    private Take take;

    private static class Take {
        volatile boolean paused;
        volatile boolean stopped;
    }

    public static RecordManager getInstance() {
        return instance;
    }

    /**
     * This stub ignores both arguments. The library keeps the application so it can start its
     * recording service, and it sets its logging from showLog. This stub records on its own thread
     * and needs neither.
     */
    public void init(Application application, boolean showLog) {
    }

    public void changeFormat(RecordConfig.RecordFormat format) {
        config.setFormat(format);
    }

    public RecordConfig getRecordConfig() {
        return config;
    }

    public void changeRecordConfig(RecordConfig config) {
        this.config = config;
    }

    public void changeRecordDir(String recordDir) {
        config.setRecordDir(recordDir);
    }

    public void setRecordResultListener(RecordResultListener listener) {
        resultListener = listener;
    }

    public void setRecordStateListener(RecordStateListener listener) {
        stateListener = listener;
    }

    public void setRecordSoundSizeListener(RecordSoundSizeListener listener) {
        soundSizeListener = listener;
    }

    private void to(RecordHelper.RecordState newState) {
        state = newState;
        if (stateListener != null) stateListener.onStateChange(newState);
    }

    public void start() {
        if (state != RecordHelper.RecordState.IDLE && state != RecordHelper.RecordState.STOP) return;
        RecordConfig c = config;
        int size = AudioRecord.getMinBufferSize(c.getSampleRate(), AudioFormat.CHANNEL_IN_MONO, c.getEncodingConfig());
        AudioRecord record = size <= 0 ? null : new AudioRecord(MediaRecorder.AudioSource.MIC, c.getSampleRate(),
                AudioFormat.CHANNEL_IN_MONO, c.getEncodingConfig(), size);
        if (record == null || record.getState() != AudioRecord.STATE_INITIALIZED) {
            if (record != null) record.release();
            if (stateListener != null) stateListener.onError("the microphone cannot be opened");
            return;
        }
        Take t = new Take();
        take = t;
        to(RecordHelper.RecordState.RECORDING);
        new Thread(() -> record(record, size, t, c), "record").start();
    }

    public void pause() {
        if (state != RecordHelper.RecordState.RECORDING) return;
        take.paused = true;
        to(RecordHelper.RecordState.PAUSE);
    }

    public void resume() {
        if (state != RecordHelper.RecordState.PAUSE) return;
        synchronized (take) {
            take.paused = false;
            take.notifyAll();
        }
        to(RecordHelper.RecordState.RECORDING);
    }

    public void stop() {
        if (state == RecordHelper.RecordState.IDLE) return;
        synchronized (take) {
            take.stopped = true;
            take.notifyAll();
        }
        to(RecordHelper.RecordState.STOP);
        state = RecordHelper.RecordState.IDLE;
    }

    /** The recording thread: the samples go to a .pcm file in the record dir, made into the result at the end. */
    private void record(AudioRecord record, int size, Take t, RecordConfig c) {
        Handler main = new Handler(Looper.getMainLooper());
        int bits = c.getEncodingConfig() == AudioFormat.ENCODING_PCM_8BIT ? 8 : 16;
        File dir = new File(c.getRecordDir());
        dir.mkdirs();
        String name = "record_" + new SimpleDateFormat("yyyyMMdd_HHmmss_SSS", Locale.US).format(new Date());
        File pcm = new File(dir, name + ".pcm");
        try {
            try (OutputStream out = new BufferedOutputStream(new FileOutputStream(pcm))) {
                byte[] buf = new byte[size];
                record.startRecording();
                while (!t.stopped) {
                    if (t.paused) {
                        record.stop();
                        synchronized (t) {
                            while (t.paused && !t.stopped) t.wait();
                        }
                        if (!t.stopped) record.startRecording();
                        continue;
                    }
                    int n = record.read(buf, 0, buf.length);
                    if (n <= 0) continue;
                    out.write(buf, 0, n);
                    if (soundSizeListener != null) soundSizeListener.onSoundSize(level(buf, n, bits));
                }
            } finally {
                record.stop();
                record.release();
            }
            File result = save(pcm, new File(dir, name + "." + c.getFormat().name().toLowerCase(Locale.US)), c, bits);
            main.post(() -> {
                if (resultListener != null) resultListener.onResult(result);
            });
        } catch (IOException | InterruptedException | RuntimeException e) {
            pcm.delete();
            main.post(() -> {
                if (stateListener != null) stateListener.onError(String.valueOf(e.getMessage()));
            });
        }
    }

    /** 20·log10 of the RMS of the samples (16-bit, or 8-bit unsigned scaled to 16), at most 100. */
    private static int level(byte[] buf, int n, int bits) {
        double sum = 0;
        int count = bits == 8 ? n : n / 2;
        for (int i = 0; i < count; i++) {
            int s = bits == 8 ? ((buf[i] & 0xff) - 128) << 8 : (short) ((buf[2 * i] & 0xff) | (buf[2 * i + 1] << 8));
            sum += (double) s * s;
        }
        double rms = count == 0 ? 0 : Math.sqrt(sum / count);
        return rms < 1 ? 0 : (int) Math.min(100, 20 * Math.log10(rms));
    }

    private static File save(File pcm, File result, RecordConfig c, int bits) throws IOException {
        if (c.getFormat() == RecordConfig.RecordFormat.PCM) {
            if (!pcm.renameTo(result)) throw new IOException("cannot name " + result);
            return result;
        }
        long length = pcm.length();
        try (DataInputStream in = new DataInputStream(new BufferedInputStream(new FileInputStream(pcm)));
             OutputStream out = new BufferedOutputStream(new FileOutputStream(result))) {
            byte[] buf = new byte[8192];
            if (c.getFormat() == RecordConfig.RecordFormat.MP3) {
                LameEncoder lame = new LameEncoder(new javax.sound.sampled.AudioFormat(c.getSampleRate(), bits, 1, bits == 16, false),
                        64, LameEncoder.CHANNEL_MODE_MONO, LameEncoder.QUALITY_MIDDLE, false);
                byte[] mp3 = new byte[2 * buf.length + 7200];
                for (long left = length; left > 0; left -= buf.length) {
                    int n = (int) Math.min(left, buf.length);
                    in.readFully(buf, 0, n);
                    out.write(mp3, 0, lame.encodeBuffer(buf, 0, n, mp3));
                }
                out.write(mp3, 0, lame.encodeFinish(mp3));
                lame.close();
            } else {
                out.write(wavHeader(length, c.getSampleRate(), bits));
                int n;
                while ((n = in.read(buf)) > 0) out.write(buf, 0, n);
            }
        } finally {
            pcm.delete();
        }
        return result;
    }

    /** The 44-byte RIFF/WAVE header of mono PCM of [length] bytes. */
    private static byte[] wavHeader(long length, int rate, int bits) {
        java.nio.ByteBuffer h = java.nio.ByteBuffer.allocate(44).order(java.nio.ByteOrder.LITTLE_ENDIAN);
        h.put("RIFF".getBytes()).putInt((int) (36 + length)).put("WAVE".getBytes());
        h.put("fmt ".getBytes()).putInt(16).putShort((short) 1).putShort((short) 1).putInt(rate)
                .putInt(rate * bits / 8).putShort((short) (bits / 8)).putShort((short) bits);
        h.put("data".getBytes()).putInt((int) length);
        return h.array();
    }
}
