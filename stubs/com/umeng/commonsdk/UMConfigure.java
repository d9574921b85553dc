// Stand-in for the Umeng SDK (com.umeng.commonsdk.UMConfigure): a plain stand-in; no share, sign-in or analytics service is
// reached, it only lets the calling code run.
package com.umeng.commonsdk;

import android.content.Context;

public class UMConfigure {
    public static final int DEVICE_TYPE_PHONE = 1;

    public static void init(Context context, String appkey, String channel, int deviceType, String pushSecret) {
    }

    public static void setLogEnabled(boolean enabled) {
    }
}
