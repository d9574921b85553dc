/*
 * Callbacks that report a download's preparation, its completion with a file path, or its failure.
 */
package com.renrador.luoyiwangluo.network

/**
 * 下载过程回调
 */
interface IDownloading {
    fun onPrepared(id: Long)
    fun onFinished(id: Long, path: String)
    fun onFailed(id: Long, errorCode: Int, errorMessage: String)
}
