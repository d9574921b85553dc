// Stand-in for Tencent X5 / TBS (com.tencent.smtt.sdk.TbsReaderView): a plain stand-in; no X5 core is downloaded, pages and
// files are handed on to android.webkit.WebView.
package com.tencent.smtt.sdk;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.webkit.WebView;
import android.widget.FrameLayout;

import java.io.File;

/** The document view: hands the file to a system WebView. */
public class TbsReaderView extends FrameLayout {
    public interface ReaderCallback {
        void onCallBackAction(Integer actionType, Object args, Object result);
    }

    private final ReaderCallback callback;

    public TbsReaderView(Context context, ReaderCallback callback) {
        super(context);
        this.callback = callback;
    }

    public boolean preOpen(String fileExt, boolean isLocal) {
        return true;
    }

    public void openFile(Bundle param) {
        String path = param.getString("filePath");
        if (path == null) return;
        WebView web = new WebView(getContext());
        removeAllViews();
        addView(web, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        web.loadUrl(Uri.fromFile(new File(path)).toString());
    }
}
