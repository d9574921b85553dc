/*
 * Observable values for one interviewer row. Each field defaults to an empty MutableLiveData that
 * InterviewAdapter.init fills.
 */
package com.renrador.luoyiwangluo.tools.adapter

import androidx.lifecycle.MutableLiveData

data class InterviewerData(
    val name: MutableLiveData<String> = MutableLiveData(),
    val url: MutableLiveData<String> = MutableLiveData(),
    val number: MutableLiveData<String> = MutableLiveData(),
    val color: MutableLiveData<Int> = MutableLiveData(),
    var ranking: MutableLiveData<String> = MutableLiveData()
)
