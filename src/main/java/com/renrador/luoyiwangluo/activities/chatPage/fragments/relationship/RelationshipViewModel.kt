/*
 * Fragment-level view model that holds only an error message stream.
 */
package com.renrador.luoyiwangluo.activities.chatPage.fragments.relationship

import androidx.lifecycle.ViewModel
import com.renrador.mvvm.tools.SingleMediatorLiveData

class RelationshipViewModel : ViewModel() {
    val error = SingleMediatorLiveData<String>()
}
