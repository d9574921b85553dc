/*
 * Lists the user's reports in a RecyclerView built by MyReportListViewModel, with pull-to-refresh
 * and a full-screen photo pager. Each showImages event rebuilds the pager with one
 * PhotoViewFragment per URL, opens it at the tapped position and shows it; a fragment's exit hides
 * it again.
 */
package com.renrador.luoyiwangluo.activities.myReportList

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.renrador.luoyiwangluo.R
import com.renrador.luoyiwangluo.databinding.ActivityMyReportListBinding
import com.renrador.luoyiwangluo.tools.BaseActivity
import com.renrador.luoyiwangluo.tools.adapter.PagerAdapter
import com.renrador.luoyiwangluo.tools.popup.OnImageExit
import com.renrador.luoyiwangluo.tools.popup.PhotoViewFragments
import com.renrador.mvvm.tools.StatusBarUtils

class MyReportListActivity : BaseActivity() {
    lateinit var viewModel: MyReportListViewModel
    lateinit var dataBinding: ActivityMyReportListBinding
    override fun setDataBinding(layoutResID: Int) {
        dataBinding = DataBindingUtil.setContentView(this, layoutResID)
        dataBinding.lifecycleOwner = this
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setBindingView(R.layout.activity_my_report_list)
    }

    override fun initView() {
        dataBinding.rcList.layoutManager = LinearLayoutManager(this)
        dataBinding.rcList.adapter = viewModel.setAdapter(this, this)
        viewModel.initList()
    }

    override fun initViewModel() {
        viewModel = getViewModel(MyReportListViewModel::class.java)
        setViewModel(viewModel)
        // An action value of -1 closes the screen.
        viewModel.model = MyReportListModel(action = {
            if (it == -1) onBackPressed()
        }).apply {
            // The top offset is the status bar height.
            topHeight.postValue(StatusBarUtils.getStatusBarHeight(context))
        }
        dataBinding.data = viewModel.model
        // finishRefresh runs only while a refresh is in progress, with the result it reports.
        viewModel.isRefreshed.observe(this) {
            if (dataBinding.srRefresh.isRefreshing) dataBinding.srRefresh.finishRefresh(it)
        }
        viewModel.showImages.observe(this) { map ->
            map.forEach { (view, arg) ->
                val urls = arg.getStringArrayList("urls") ?: arrayListOf()
                dataBinding.vpImg.adapter = PagerAdapter(supportFragmentManager).apply {
                    urls.forEach { url ->
                        data.add(PhotoViewFragments().apply {
                            arguments = Bundle().apply {
                                putString("url", url)
                                // Each fragment gets the centre and size of the tapped view, taken
                                // in its parent's coordinates.
                                putIntArray("location", intArrayOf(view.left + view.width / 2, view.top + view.height / 2))
                                putIntArray("size", intArrayOf(view.width, view.height))
                            }
                            setOnExitListener(object : OnImageExit {
                            override fun onExit() {
                                viewModel.model.showImages.postValue(false)
                            }
                        })
                        })
                    }
                }
                // The pager opens at the tapped image; with several map entries the last one sets
                // the pager.
                dataBinding.vpImg.currentItem = arg.getInt("position")
                viewModel.model.showImages.postValue(true)
            }
        }
    }
}
