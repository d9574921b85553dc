/*
 * Model for the search screen; it adds nothing to its base.
 */
package com.renrador.luoyiwangluo.activities.forumSearch

import com.renrador.mvvm.BaseModel
import com.renrador.mvvm.OnEvent

class ForumSearchModel(onEvent: OnEvent) : BaseModel(onEvent) {
}
