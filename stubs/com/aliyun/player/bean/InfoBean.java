// Stand-in for the Aliyun player (com.aliyun.player.bean.InfoBean): a plain stand-in; no video is fetched or decoded, so the
// listeners are kept but never called. It only lets the calling code run.
package com.aliyun.player.bean;

public class InfoBean {
    private InfoCode code = InfoCode.Unknown;
    private long extraValue;

    public InfoCode getCode() {
        return code;
    }

    public long getExtraValue() {
        return extraValue;
    }
}
