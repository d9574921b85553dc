/*
 * Receives the Umeng share lifecycle callbacks and ignores all four: start, result, error and
 * cancel do nothing.
 */
package com.renrador.luoyiwangluo.activities.forumDetail

import com.umeng.socialize.UMShareListener
import com.umeng.socialize.bean.SHARE_MEDIA

class ShareCallback : UMShareListener {
    override fun onStart(platform: SHARE_MEDIA?) {}

    override fun onResult(platform: SHARE_MEDIA?) {}

    override fun onError(platform: SHARE_MEDIA?, t: Throwable?) {}

    override fun onCancel(platform: SHARE_MEDIA?) {}
}
