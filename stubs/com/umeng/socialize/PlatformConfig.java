// Stand-in for the Umeng SDK (com.umeng.socialize.PlatformConfig): a plain stand-in; no share, sign-in or analytics service is
// reached, it only lets the calling code run.
package com.umeng.socialize;

public class PlatformConfig {
    public static void setWeixin(String appId, String appSecret) {
    }

    public static void setSinaWeibo(String key, String secret, String redirectUrl) {
    }
}
