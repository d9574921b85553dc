// Stand-in for HappyBubble (com.xujiaji.happybubble.BubbleLayout): the rounded, coloured frame a
// BubbleDialog shows its content in.
package com.xujiaji.happybubble;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class BubbleLayout extends FrameLayout {
    private final GradientDrawable background = new GradientDrawable();

    public BubbleLayout(Context context) {
        this(context, null);
    }

    public BubbleLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = context.getResources().getDisplayMetrics().density;
        background.setCornerRadius(6 * density);
        background.setColor(Color.WHITE);
        setBackground(background);
        int pad = (int) (6 * density);
        setPadding(pad, pad, pad, pad);
    }

    public void setBubbleColor(int color) {
        background.setColor(color);
        invalidate();
    }
}
