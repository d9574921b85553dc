/*
 * Logs the result of joining a chat group, success or the error code with its description, and
 * does nothing else.
 */
package com.renrador.luoyiwangluo.activities.liveTencentRoom

import com.renrador.generalutils.LogerUtils
import com.tencent.imsdk.v2.V2TIMCallback

/**
 * 加入聊天群的回调，只记录结果
 */
class JoinGroupCallback : V2TIMCallback {
    override fun onSuccess() {
        LogerUtils.e("joinGroup success")
    }

    override fun onError(code: Int, desc: String?) {
        LogerUtils.e("joinGroup error: $code $desc")
    }
}
