/*
 * Receives the file reader's result string and ignores it, null included.
 */
package com.renrador.luoyiwangluo.activities.mainPage

import com.tencent.smtt.sdk.ValueCallback

/**
 * QbSdk.openFileReader 的回调，结果不需要处理
 */
class OpenFileCallback : ValueCallback<String> {
    override fun onReceiveValue(value: String?) {
    }
}
