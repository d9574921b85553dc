/*
 * Supplies an IUIKitCallBack for callers that must pass one but need nothing done with its result.
 */
package com.renrador.luoyiwangluo.activities.login

import com.tencent.qcloud.tim.uikit.base.IUIKitCallBack

// Callback that ignores both outcomes
class LoginCallback : IUIKitCallBack {
    override fun onSuccess(data: Any?) {
    }


    override fun onError(module: String, errCode: Int, errMsg: String) {
    }


}
