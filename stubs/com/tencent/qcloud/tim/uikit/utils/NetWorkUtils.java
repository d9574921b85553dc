// Stand-in for Tencent TUIKit (com.tencent.qcloud.tim.uikit.utils.NetWorkUtils), the part of the chat UI kit the app calls; it works on the
// in-process IM stand-in in com.tencent.imsdk.v2.
package com.tencent.qcloud.tim.uikit.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class NetWorkUtils {
    /** "Wi-Fi", "Mobile" or "None", after the active network. */
    public static String getCurrentNetworkType(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        if (info == null || !info.isConnected()) return "None";
        if (info.getType() == ConnectivityManager.TYPE_WIFI) return "Wi-Fi";
        return "Mobile";
    }
}
