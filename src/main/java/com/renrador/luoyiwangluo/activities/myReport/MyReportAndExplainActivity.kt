/*
 * Runs a screen whose model reports each click as a code: -1 goes back, 1 opens the report list
 * and 2 opens the explain list. The activity wraps that callback in a model, stores the model on
 * its view model, posts the status bar height into it and hands it to the data binding.
 */
package com.renrador.luoyiwangluo.activities.myReport

import android.content.Intent
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.renrador.luoyiwangluo.R
import com.renrador.luoyiwangluo.activities.ACTIVITIES
import com.renrador.luoyiwangluo.databinding.ActivityMyReportAndExplainBinding
import com.renrador.luoyiwangluo.tools.BaseActivity
import com.renrador.mvvm.tools.StatusBarUtils

class MyReportAndExplainActivity : BaseActivity() {
    lateinit var viewModel: MyReportAndExplainViewModel
    lateinit var dataBinding: ActivityMyReportAndExplainBinding
    override fun setDataBinding(layoutResID: Int) {
        val binding = DataBindingUtil.setContentView<ViewDataBinding>(this, layoutResID)
        // The cast holds only for the activity_my_report_and_explain layout; any other layout
        // would throw here.
        dataBinding = binding as ActivityMyReportAndExplainBinding
        dataBinding.lifecycleOwner = this
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setBindingView(R.layout.activity_my_report_and_explain)
    }

    override fun initView() {

    }

    override fun initViewModel() {
        // dataBinding is read at the end of this method, so setDataBinding must have run first or
        // the lateinit access throws.
        viewModel =
            getViewModel(MyReportAndExplainViewModel::class.java)
        setViewModel(viewModel)
        viewModel.model = MyReportAndExplainModel(action = {
            when(it) {
                -1 -> onBackPressed()
                1 -> {
                    startActivity(Intent(this@MyReportAndExplainActivity, ACTIVITIES.MyReportList.getActivity()))
                }
                2 -> {
                    startActivity(Intent(this@MyReportAndExplainActivity, ACTIVITIES.MyExplainList.getActivity()))
                }
            }
        }).apply {
            topHeight.postValue(StatusBarUtils.getStatusBarHeight(context))
        }
        dataBinding.data = viewModel.model
    }
}
