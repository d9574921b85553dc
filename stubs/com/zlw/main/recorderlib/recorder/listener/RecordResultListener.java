// Stand-in for ZlwAudioRecorder (com.zlw.main.recorderlib.recorder.listener.RecordResultListener): a plain stand-in for the recording device; it goes
// through the recorder's states and tells the listener, but records nothing.
package com.zlw.main.recorderlib.recorder.listener;

import java.io.File;

public interface RecordResultListener {
    void onResult(File result);
}
