/*
 * Satisfies the share listener with four empty callbacks, so the start, result, error and cancel
 * of a share are all ignored.
 */
package com.renrador.luoyiwangluo.activities.liveTencentRoom

import com.umeng.socialize.UMShareListener
import com.umeng.socialize.bean.SHARE_MEDIA

/**
 * 分享回调，结果不做处理
 */
class ShareListener : UMShareListener {
    override fun onStart(platform: SHARE_MEDIA?) {}

    override fun onResult(platform: SHARE_MEDIA?) {}

    override fun onError(platform: SHARE_MEDIA?, t: Throwable?) {}

    override fun onCancel(platform: SHARE_MEDIA?) {}
}
