// Stand-in for Tencent TUIKit (com.tencent.qcloud.tim.uikit.modules.chat.layout.input.InputLayout), the part of the chat UI kit the app calls; it works on the
// in-process IM stand-in in com.tencent.imsdk.v2. Voice messages are recorded with android.media.MediaRecorder.
package com.tencent.qcloud.tim.uikit.modules.chat.layout.input;

import android.content.Context;
import android.media.MediaRecorder;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.tencent.qcloud.tim.uikit.modules.chat.layout.inputmore.InputMoreActionUnit;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfoUtil;
import com.tencent.qcloud.tim.uikit.utils.TUIKitConstants;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * The input bar of a chat: a text field, a send button and a "+" button that opens the panel of
 * extra actions. The voice button swaps the text field for "按住说话": holding it records (AAC in
 * an .m4a file of the record dir), releasing sends the take as a sound message unless it was
 * shorter than a second. The built-in photo and capture actions are not offered here, so
 * disabling them only records the choice.
 */
public class InputLayout extends LinearLayout {
    public interface MessageHandler {
        void sendMessage(MessageInfo msg);
    }

    private final EditText input;
    private final LinearLayout morePanel;
    private final List<InputMoreActionUnit> actions = new ArrayList<>();
    private boolean captureDisabled;
    private boolean sendPhotoDisabled;
    private MessageHandler handler;
    private MediaRecorder recorder;
    private File recordFile;
    private long recordStart;

    public InputLayout(Context context) {
        super(context);
        setOrientation(VERTICAL);
        LinearLayout bar = new LinearLayout(context);
        Button voice = new Button(context);
        voice.setText("语音");
        bar.addView(voice);
        input = new EditText(context);
        bar.addView(input, new LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        Button talk = new Button(context);
        talk.setText("按住说话");
        talk.setVisibility(GONE);
        bar.addView(talk, new LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        Button more = new Button(context);
        more.setText("+");
        bar.addView(more);
        Button send = new Button(context);
        send.setText("发送");
        bar.addView(send);
        addView(bar);
        morePanel = new LinearLayout(context);
        morePanel.setVisibility(GONE);
        addView(morePanel);
        more.setOnClickListener(v -> morePanel.setVisibility(morePanel.getVisibility() == VISIBLE ? GONE : VISIBLE));
        send.setOnClickListener(v -> {
            String text = input.getText().toString();
            if (TextUtils.isEmpty(text.trim()) || handler == null) return;
            handler.sendMessage(MessageInfoUtil.buildTextMessage(text));
            input.setText("");
        });
        voice.setOnClickListener(v -> {
            boolean toVoice = talk.getVisibility() != VISIBLE;
            talk.setVisibility(toVoice ? VISIBLE : GONE);
            input.setVisibility(toVoice ? GONE : VISIBLE);
            voice.setText(toVoice ? "键盘" : "语音");
        });
        talk.setOnTouchListener((v, e) -> {
            if (e.getAction() == MotionEvent.ACTION_DOWN) startRecord();
            else if (e.getAction() == MotionEvent.ACTION_UP || e.getAction() == MotionEvent.ACTION_CANCEL) {
                stopRecord(e.getAction() == MotionEvent.ACTION_UP);
            }
            return true;
        });
    }

    private void startRecord() {
        recordFile = new File(TUIKitConstants.RECORD_DOWNLOAD_DIR, "record_" + System.currentTimeMillis() + ".m4a");
        MediaRecorder r = new MediaRecorder();
        try {
            r.setAudioSource(MediaRecorder.AudioSource.MIC);
            r.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4);
            r.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
            r.setOutputFile(recordFile.getPath());
            r.prepare();
            r.start();
        } catch (IOException | RuntimeException e) {
            r.release();
            return;
        }
        recorder = r;
        recordStart = SystemClock.elapsedRealtime();
    }

    /** Ends the take; a released take of a second or more is sent. */
    private void stopRecord(boolean send) {
        if (recorder == null) return;
        int duration = (int) (SystemClock.elapsedRealtime() - recordStart);
        try {
            recorder.stop();
        } catch (RuntimeException e) {
            // stop() fails when nothing was recorded.
            send = false;
        }
        recorder.release();
        recorder = null;
        if (send && duration < 1000) Toast.makeText(getContext(), "说话时间太短", Toast.LENGTH_SHORT).show();
        if (!send || duration < 1000 || handler == null) {
            recordFile.delete();
            return;
        }
        handler.sendMessage(MessageInfoUtil.buildAudioMessage(recordFile.getPath(), duration));
    }

    public void setMessageHandler(MessageHandler handler) {
        this.handler = handler;
    }

    public void addAction(InputMoreActionUnit action) {
        actions.add(action);
        Button b = new Button(getContext());
        if (action.getTitleId() != 0) b.setText(action.getTitleId());
        if (action.getIconResId() != 0) b.setCompoundDrawablesWithIntrinsicBounds(0, action.getIconResId(), 0, 0);
        b.setOnClickListener(v -> {
            morePanel.setVisibility(GONE);
            View.OnClickListener l = action.getOnClickListener();
            if (l != null) l.onClick(v);
        });
        morePanel.addView(b);
    }

    public void disableCaptureAction(boolean disable) {
        captureDisabled = disable;
    }

    public void disableSendPhotoAction(boolean disable) {
        sendPhotoDisabled = disable;
    }
}
