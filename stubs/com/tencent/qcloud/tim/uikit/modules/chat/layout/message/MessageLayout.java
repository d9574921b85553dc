// Stand-in for Tencent TUIKit (com.tencent.qcloud.tim.uikit.modules.chat.layout.message.MessageLayout), the part of the chat UI kit the app calls; it works on the
// in-process IM stand-in in com.tencent.imsdk.v2.
package com.tencent.qcloud.tim.uikit.modules.chat.layout.message;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.PopupMenu;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;

/** The list of a chat's messages. */
public class MessageLayout extends RecyclerView {
    public interface OnItemClickListener {
        void onMessageLongClick(View view, int position, MessageInfo messageInfo);

        void onUserIconClick(View view, int position, MessageInfo messageInfo);

        void onImageClicked(View view, int position, MessageInfo messageInfo);

        void onVideoClicked(String snapshotImage, String videoPath, long duration);
    }

    /** The actions this app adds to a message's pop-up menu. */
    public interface OnSelfDefine {
        void onDianping(MessageInfo msg);

        void onToOthers(MessageInfo msg);
    }

    private OnItemClickListener onItemClickListener;
    private OnSelfDefine selfDefine;

    public MessageLayout(Context context) {
        this(context, null);
    }

    public MessageLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        LinearLayoutManager lm = new LinearLayoutManager(context, RecyclerView.VERTICAL, false);
        lm.setStackFromEnd(true);
        setLayoutManager(lm);
    }

    public OnItemClickListener getOnItemClickListener() {
        return onItemClickListener;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        onItemClickListener = listener;
    }

    public void setSelfDefine(OnSelfDefine selfDefine) {
        this.selfDefine = selfDefine;
    }

    /**
     * The pop-up menu of a message: "转发" (forward) for every message and, when showDianping is set,
     * "点评" (comment on) for an image.
     */
    public void showItemPopMenu(int position, MessageInfo messageInfo, View view, boolean showDianping) {
        if (messageInfo == null || view == null) return;
        PopupMenu menu = new PopupMenu(getContext(), view);
        if (showDianping && messageInfo.getMsgType() == MessageInfo.MSG_TYPE_IMAGE) {
            menu.getMenu().add(0, 1, 0, "点评");
        }
        menu.getMenu().add(0, 2, 1, "转发");
        menu.setOnMenuItemClickListener(item -> {
            if (selfDefine == null) return false;
            if (item.getItemId() == 1) {
                selfDefine.onDianping(messageInfo);
            } else {
                selfDefine.onToOthers(messageInfo);
            }
            return true;
        });
        menu.show();
    }
}
