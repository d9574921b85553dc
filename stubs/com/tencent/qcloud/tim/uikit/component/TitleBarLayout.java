// Stand-in for Tencent TUIKit (com.tencent.qcloud.tim.uikit.component.TitleBarLayout), the part of the chat UI kit the app calls; it works on the
// in-process IM stand-in in com.tencent.imsdk.v2.
package com.tencent.qcloud.tim.uikit.component;

import android.content.Context;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

/** The chat's title bar: the name of the chat. */
public class TitleBarLayout extends LinearLayout {
    private final TextView title;

    public TitleBarLayout(Context context) {
        super(context);
        setGravity(Gravity.CENTER);
        int pad = (int) (12 * context.getResources().getDisplayMetrics().density);
        setPadding(pad, pad, pad, pad);
        title = new TextView(context);
        title.setTextSize(17);
        addView(title);
    }

    public void setTitle(CharSequence text) {
        title.setText(text);
    }
}
