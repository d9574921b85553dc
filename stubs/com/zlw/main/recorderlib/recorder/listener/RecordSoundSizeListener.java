// Stand-in for ZlwAudioRecorder (com.zlw.main.recorderlib.recorder.listener.RecordSoundSizeListener): part of a working stand-in that records from
// the microphone with android.media.AudioRecord (see RecordManager).
package com.zlw.main.recorderlib.recorder.listener;

public interface RecordSoundSizeListener {
    void onSoundSize(int soundSize);
}
