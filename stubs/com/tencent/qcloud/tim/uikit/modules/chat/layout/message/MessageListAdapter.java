// Stand-in for Tencent TUIKit (com.tencent.qcloud.tim.uikit.modules.chat.layout.message.MessageListAdapter), the part of the chat UI kit the app calls; it works on the
// in-process IM stand-in in com.tencent.imsdk.v2.
package com.tencent.qcloud.tim.uikit.modules.chat.layout.message;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.qcloud.tim.uikit.component.face.FaceManager;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/** The rows of a MessageLayout: sender, then the text, picture, sound length or video snapshot. */
public class MessageListAdapter extends RecyclerView.Adapter<MessageListAdapter.Holder> {
    private final MessageLayout layout;
    private final List<MessageInfo> items = new ArrayList<>();

    public MessageListAdapter(MessageLayout layout) {
        this.layout = layout;
    }

    public MessageInfo getItem(int position) {
        return position >= 0 && position < items.size() ? items.get(position) : null;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /** Adds a row unless a row with the same message id is there already. */
    public void add(MessageInfo info) {
        if (info.getId() != null) {
            for (MessageInfo m : items) {
                if (info.getId().equals(m.getId())) return;
            }
        }
        items.add(info);
        notifyItemInserted(items.size() - 1);
        layout.scrollToPosition(items.size() - 1);
    }

    /** History arrives newest first; it goes before the rows already shown. */
    public void addHistory(List<MessageInfo> older) {
        for (MessageInfo m : older) items.add(0, m);
        notifyDataSetChanged();
        layout.scrollToPosition(items.size() - 1);
    }

    public void changed(MessageInfo info) {
        int i = items.indexOf(info);
        if (i >= 0) notifyItemChanged(i);
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        Context c = parent.getContext();
        LinearLayout row = new LinearLayout(c);
        row.setOrientation(LinearLayout.VERTICAL);
        int pad = (int) (8 * c.getResources().getDisplayMetrics().density);
        row.setPadding(pad, pad / 2, pad, pad / 2);
        row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        TextView sender = new TextView(c);
        sender.setTextSize(12);
        sender.setTextColor(Color.GRAY);
        row.addView(sender);
        TextView text = new TextView(c);
        text.setTextSize(16);
        row.addView(text);
        ImageView image = new ImageView(c);
        image.setAdjustViewBounds(true);
        image.setMaxHeight(pad * 20);
        image.setMaxWidth(pad * 20);
        row.addView(image, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return new Holder(row, sender, text, image);
    }

    @Override
    public void onBindViewHolder(@NonNull Holder h, int position) {
        MessageInfo info = items.get(position);
        V2TIMMessage msg = info.getTimMessage();
        LinearLayout row = (LinearLayout) h.itemView;
        row.setGravity(info.isSelf() ? Gravity.END : Gravity.START);
        String status = info.getStatus() == MessageInfo.MSG_STATUS_SEND_FAIL ? " (发送失败)"
                : info.getStatus() == MessageInfo.MSG_STATUS_SENDING ? " (发送中)" : "";
        h.sender.setText((info.isSelf() ? "我" : String.valueOf(msg.getNickName())) + status);
        h.text.setVisibility(View.GONE);
        h.image.setVisibility(View.GONE);
        h.image.setOnClickListener(null);
        h.text.setOnClickListener(null);
        MessageLayout.OnItemClickListener l = layout.getOnItemClickListener();
        View content;
        switch (info.getMsgType()) {
            case MessageInfo.MSG_TYPE_IMAGE:
                content = h.image;
                Glide.with(h.image).load(info.getDataPath()).into(h.image);
                h.image.setOnClickListener(v -> {
                    if (l != null) l.onImageClicked(v, h.getAdapterPosition(), info);
                });
                break;
            case MessageInfo.MSG_TYPE_VIDEO:
                content = h.image;
                String snapshot = msg.getVideoElem().getSnapshotPath();
                Glide.with(h.image).load(snapshot).into(h.image);
                h.image.setOnClickListener(v -> {
                    if (l != null) l.onVideoClicked(snapshot, msg.getVideoElem().getVideoPath(),
                            msg.getVideoElem().getDuration() * 1000L);
                });
                break;
            case MessageInfo.MSG_TYPE_SOUND:
                content = h.text;
                h.text.setText("[语音] " + msg.getSoundElem().getDuration() + "\"");
                break;
            case MessageInfo.MSG_TYPE_CUSTOM:
                content = h.text;
                h.text.setText(new String(msg.getCustomElem().getData(), StandardCharsets.UTF_8));
                break;
            default:
                content = h.text;
                FaceManager.handlerEmojiText(h.text, msg.getTextElem().getText(), false);
                break;
        }
        content.setVisibility(View.VISIBLE);
        content.setOnLongClickListener(v -> {
            if (l != null) l.onMessageLongClick(v, h.getAdapterPosition(), info);
            return true;
        });
        h.sender.setOnClickListener(v -> {
            if (l != null) l.onUserIconClick(v, h.getAdapterPosition(), info);
        });
    }

    static class Holder extends RecyclerView.ViewHolder {
        final TextView sender;
        final TextView text;
        final ImageView image;

        Holder(View itemView, TextView sender, TextView text, ImageView image) {
            super(itemView);
            this.sender = sender;
            this.text = text;
            this.image = image;
        }
    }
}
