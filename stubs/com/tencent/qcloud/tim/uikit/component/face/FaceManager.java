// Stand-in for Tencent TUIKit (com.tencent.qcloud.tim.uikit.component.face.FaceManager), the part of the chat UI kit the app calls; it works on the
// in-process IM stand-in in com.tencent.imsdk.v2.
package com.tencent.qcloud.tim.uikit.component.face;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ImageSpan;
import android.widget.EditText;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class FaceManager {
    /** Names (the filter text) and the characters the icons are drawn from. */
    private static final String[][] FACES = {
            {"笑脸", "\uD83D\uDE00"}, {"大笑", "\uD83D\uDE04"}, {"眨眼", "\uD83D\uDE09"}, {"微笑", "\uD83D\uDE0A"},
            {"爱心眼", "\uD83D\uDE0D"}, {"亲亲", "\uD83D\uDE18"}, {"吐舌", "\uD83D\uDE1B"}, {"流汗", "\uD83D\uDE13"},
            {"思考", "\uD83E\uDD14"}, {"尴尬", "\uD83D\uDE05"}, {"哭", "\uD83D\uDE22"}, {"大哭", "\uD83D\uDE2D"},
            {"生气", "\uD83D\uDE20"}, {"惊讶", "\uD83D\uDE2E"}, {"睡觉", "\uD83D\uDE34"}, {"酷", "\uD83D\uDE0E"},
            {"赞", "\uD83D\uDC4D"}, {"鼓掌", "\uD83D\uDC4F"}, {"OK", "\uD83D\uDC4C"}, {"握手", "\uD83E\uDD1D"},
            {"爱心", "\u2764"}, {"鲜花", "\uD83C\uDF39"}, {"礼物", "\uD83C\uDF81"}, {"蛋糕", "\uD83C\uDF82"},
    };
    private static final int ICON_SIZE = 64;
    private static final Pattern FILTER = Pattern.compile("\\[[^\\[\\]]+\\]");
    private static ArrayList<Emoji> emojiList;

    public static synchronized ArrayList<Emoji> getEmojiList() {
        if (emojiList == null) {
            emojiList = new ArrayList<>();
            Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
            paint.setTextSize(ICON_SIZE * 0.8f);
            paint.setTextAlign(Paint.Align.CENTER);
            // On first call the icons are drawn here from the characters in FACES, unlike TUIKit,
            // which loads its emoji pictures from image files in the kit's assets.
            for (String[] face : FACES) {
                Bitmap icon = Bitmap.createBitmap(ICON_SIZE, ICON_SIZE, Bitmap.Config.ARGB_8888);
                Canvas canvas = new Canvas(icon);
                Paint.FontMetrics fm = paint.getFontMetrics();
                canvas.drawText(face[1], ICON_SIZE / 2f, ICON_SIZE / 2f - (fm.ascent + fm.descent) / 2, paint);
                Emoji emoji = new Emoji();
                emoji.setFilter("[" + face[0] + "]");
                emoji.setIcon(icon);
                emojiList.add(emoji);
            }
        }
        return emojiList;
    }

    private static Emoji find(String filter) {
        for (Emoji e : getEmojiList()) {
            if (e.getFilter().equals(filter)) return e;
        }
        return null;
    }

    /**
     * Shows content in the view with each known "[name]" drawn as its emoji icon, sized to the text.
     * While typing, the cursor of an edit field is kept at the end.
     */
    public static void handlerEmojiText(TextView comment, String content, boolean typing) {
        if (comment == null) return;
        if (content == null) content = "";
        SpannableStringBuilder sb = new SpannableStringBuilder(content);
        Matcher m = FILTER.matcher(content);
        int size = (int) (comment.getTextSize() * 1.2f);
        while (m.find()) {
            Emoji emoji = find(m.group());
            if (emoji == null) continue;
            BitmapDrawable d = new BitmapDrawable(comment.getResources(), emoji.getIcon());
            d.setBounds(0, 0, size, size);
            sb.setSpan(new ImageSpan(d), m.start(), m.end(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        comment.setText(sb);
        if (typing && comment instanceof EditText) {
            ((EditText) comment).setSelection(sb.length());
        }
    }
}
