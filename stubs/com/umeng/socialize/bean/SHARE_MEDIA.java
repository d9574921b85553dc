// Stand-in for the Umeng SDK (com.umeng.socialize.bean.SHARE_MEDIA): a plain stand-in; no share, sign-in or analytics service is
// reached, it only lets the calling code run.
package com.umeng.socialize.bean;

public enum SHARE_MEDIA {
    SINA, WEIXIN, WEIXIN_CIRCLE
}
