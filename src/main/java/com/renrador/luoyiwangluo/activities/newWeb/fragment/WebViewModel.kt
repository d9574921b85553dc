/*
 * Keeps one progress LiveData per URL key; WebFragment.loadData creates each entry and its
 * WebChromeClient posts into it.
 */
package com.renrador.luoyiwangluo.activities.newWeb.fragment

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import java.util.concurrent.ConcurrentHashMap

class WebViewModel : ViewModel(){
    /**
     * 记录当前的进度
     */
    val progress = ConcurrentHashMap<String, MutableLiveData<Int>>()
}
