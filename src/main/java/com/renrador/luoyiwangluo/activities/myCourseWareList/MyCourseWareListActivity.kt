/*
 * Inflates activity_my_course_ware_list through setBindingView in onCreate. The BaseActivity hooks
 * for binding, views and view model do nothing here, and neither does ListEvent.onEvent.
 */
package com.renrador.luoyiwangluo.activities.myCourseWareList

import android.os.Bundle
import android.view.View
import com.renrador.luoyiwangluo.R
import com.renrador.luoyiwangluo.tools.BaseActivity

class MyCourseWareListActivity : BaseActivity() {
    override fun setDataBinding(layoutResID: Int) {

    }

    override fun initView() {

    }

    override fun initViewModel() {

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setBindingView(R.layout.activity_my_course_ware_list)
    }

    inner class ListEvent {
        fun onEvent(v: View) {

        }
    }
}
