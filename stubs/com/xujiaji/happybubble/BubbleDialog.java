// Stand-in for HappyBubble (com.xujiaji.happybubble.BubbleDialog): a dialog that shows its content in
// a BubbleLayout next to the view that was clicked (below it, above it, or whichever side has room).
// The builder methods return the dialog itself so they chain.
package com.xujiaji.happybubble;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

public class BubbleDialog extends Dialog {
    public enum Position {
        LEFT, TOP, RIGHT, BOTTOM
    }

    private BubbleLayout bubbleLayout;
    private View contentView;
    private View clickedView;
    private Position position = Position.BOTTOM;
    private Auto auto;
    private int offsetY;

    public BubbleDialog(Context context) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        bubbleLayout = new BubbleLayout(context);
    }

    public BubbleDialog softShowUp() {
        Window window = getWindow();
        if (window != null) {
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
                    | WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
        }
        return this;
    }

    public BubbleDialog setBubbleLayout(BubbleLayout layout) {
        bubbleLayout = layout;
        return this;
    }

    public BubbleDialog setTransParentBackground() {
        Window window = getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        }
        return this;
    }

    public BubbleDialog addContentView(View view) {
        contentView = view;
        return this;
    }

    public BubbleDialog setPosition(Position... positions) {
        if (positions.length > 0) position = positions[0];
        auto = null;
        return this;
    }

    public BubbleDialog autoPosition(Auto auto) {
        this.auto = auto;
        return this;
    }

    public BubbleDialog setClickedView(View view) {
        clickedView = view;
        if (isShowing()) place();
        return this;
    }

    public BubbleDialog setOffsetY(int offsetY) {
        this.offsetY = offsetY;
        return this;
    }

    @Override
    public void show() {
        if (contentView != null && contentView.getParent() != bubbleLayout) {
            if (contentView.getParent() instanceof ViewGroup) {
                ((ViewGroup) contentView.getParent()).removeView(contentView);
            }
            bubbleLayout.removeAllViews();
            bubbleLayout.addView(contentView);
        }
        if (bubbleLayout.getParent() == null) {
            setContentView(bubbleLayout);
        }
        place();
        super.show();
    }

    /** Puts the window beside the clicked view, on the chosen side. */
    private void place() {
        Window window = getWindow();
        if (window == null || clickedView == null) return;
        int[] loc = new int[2];
        clickedView.getLocationOnScreen(loc);
        int screenHeight = clickedView.getResources().getDisplayMetrics().heightPixels;
        int screenWidth = clickedView.getResources().getDisplayMetrics().widthPixels;
        bubbleLayout.measure(View.MeasureSpec.makeMeasureSpec(screenWidth, View.MeasureSpec.AT_MOST),
                View.MeasureSpec.makeMeasureSpec(screenHeight, View.MeasureSpec.AT_MOST));
        int w = bubbleLayout.getMeasuredWidth();
        int h = bubbleLayout.getMeasuredHeight();
        Position side = position;
        if (auto == Auto.AROUND) {
            int below = screenHeight - loc[1] - clickedView.getHeight();
            side = below >= h || below >= loc[1] ? Position.BOTTOM : Position.TOP;
        }
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.gravity = Gravity.TOP | Gravity.START;
        lp.width = ViewGroup.LayoutParams.WRAP_CONTENT;
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        int centerX = loc[0] + clickedView.getWidth() / 2 - w / 2;
        int centerY = loc[1] + clickedView.getHeight() / 2 - h / 2;
        switch (side) {
            case TOP:
                lp.x = centerX;
                lp.y = loc[1] - h + offsetY;
                break;
            case LEFT:
                lp.x = loc[0] - w;
                lp.y = centerY + offsetY;
                break;
            case RIGHT:
                lp.x = loc[0] + clickedView.getWidth();
                lp.y = centerY + offsetY;
                break;
            default:
                lp.x = centerX;
                lp.y = loc[1] + clickedView.getHeight() + offsetY;
                break;
        }
        lp.x = Math.max(0, Math.min(lp.x, screenWidth - w));
        lp.y = Math.max(0, lp.y);
        window.setAttributes(lp);
    }
}
