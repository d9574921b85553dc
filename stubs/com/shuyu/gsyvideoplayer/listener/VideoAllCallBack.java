// Stand-in for GSYVideoPlayer (com.shuyu.gsyvideoplayer.listener.VideoAllCallBack): a plain stand-in; no video engine, nothing is decoded or
// shown. It only lets the calling code run.
package com.shuyu.gsyvideoplayer.listener;

public interface VideoAllCallBack {
}
