/*
 * Holds the search screen's clear-icon visibility and search type for data binding.
 */
package com.renrador.luoyiwangluo.activities.forumSearch

import com.renrador.luoyiwangluo.tools.DataBinding
import com.renrador.mvvm.BaseViewModel
import com.renrador.mvvm.tools.SingleMutableLiveDate

class ForumSearchViewModel : BaseViewModel() {
    private val model = ForumSearchModel(this)

    val showClear = SingleMutableLiveDate<DataBinding.Visible>()
    val searchType = SingleMutableLiveDate<String>()

    /**
     * Starts with the clear icon hidden and "搜索帖子" as the type until an intent extra replaces it.
     */
    init {
        showClear.postValue(DataBinding.Visible.Gone)
        searchType.postValue("搜索帖子")
    }
}
