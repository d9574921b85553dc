/*
 * Callback that reports whether segment preparation for a download has finished.
 */
package com.renrador.luoyiwangluo.network

/**
 * 下载准备回调，isFinish为true表示分段信息已准备好
 */
interface IDownload {
    fun onPrepared(isFinish: Boolean)
}
