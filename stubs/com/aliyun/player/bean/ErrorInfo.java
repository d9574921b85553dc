// Stand-in for the Aliyun player (com.aliyun.player.bean.ErrorInfo): a plain stand-in; no video is fetched or decoded, so the
// listeners are kept but never called. It only lets the calling code run.
package com.aliyun.player.bean;

public class ErrorInfo {
    private int code;
    private String msg;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
