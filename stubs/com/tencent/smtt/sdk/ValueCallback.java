// Stand-in for Tencent X5 / TBS (com.tencent.smtt.sdk.ValueCallback): a plain stand-in; no X5 core is downloaded, pages and
// files are handed on to android.webkit.WebView.
package com.tencent.smtt.sdk;

public interface ValueCallback<T> {
    void onReceiveValue(T value);
}
