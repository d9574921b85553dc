// Stand-in for Tencent X5 / TBS (com.tencent.smtt.sdk.QbSdk): a plain stand-in; no X5 core is downloaded, pages and
// files are handed on to android.webkit.WebView.
package com.tencent.smtt.sdk;

import android.content.Context;

import java.util.Map;

public class QbSdk {
    public interface PreInitCallback {
        void onCoreInitFinished();

        void onViewInitFinished(boolean isX5);
    }

    public static void forceSysWebView() {
    }

    /** There is no X5 core: init finishes at once and reports the system WebView. */
    public static void initX5Environment(Context context, PreInitCallback callback) {
        if (callback != null) {
            callback.onCoreInitFinished();
            callback.onViewInitFinished(false);
        }
    }

    /** No QQ browser is installed: version 0. */
    public static int getMiniQBVersion(Context context) {
        return 0;
    }

    /** The X5 file reader is absent, so nothing opens (-1). */
    public static int openFileReader(Context context, String filePath, Map<String, String> extraParams,
                                     ValueCallback<String> callback) {
        return -1;
    }
}
