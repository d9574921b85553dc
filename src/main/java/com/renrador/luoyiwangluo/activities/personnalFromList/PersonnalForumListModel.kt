/*
 * Empty model that only passes the event callback to BaseModel.
 */
package com.renrador.luoyiwangluo.activities.personnalFromList

import com.renrador.mvvm.BaseModel
import com.renrador.mvvm.OnEvent

class PersonnalForumListModel(onEvent: OnEvent) : BaseModel(onEvent) {
}
