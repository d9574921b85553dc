/*
 * Shows the user's explanation list with a full-screen image viewer over it. initViewModel creates
 * the view model, gives it a MyExplainListModel whose action -1 goes back, and watches showImages.
 * initView then sets up the list with the view model's adapter and loads it. Each showImages entry
 * turns the tapped view and its bundle of urls and position into a pager of photo pages. Those
 * pages start from the view's centre and size.
 */
package com.renrador.luoyiwangluo.activities.myExplainList

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.renrador.luoyiwangluo.R
import com.renrador.luoyiwangluo.databinding.ActivityMyExplainListBinding
import com.renrador.luoyiwangluo.tools.BaseActivity
import com.renrador.luoyiwangluo.tools.adapter.PagerAdapter
import com.renrador.luoyiwangluo.tools.popup.OnImageExit
import com.renrador.luoyiwangluo.tools.popup.PhotoViewFragments
import com.renrador.mvvm.tools.StatusBarUtils

class MyExplainListActivity : BaseActivity() {
    lateinit var viewModel: MyExplainListViewModel
    lateinit var dataBinding: ActivityMyExplainListBinding
    override fun setDataBinding(layoutResID: Int) {
        dataBinding = DataBindingUtil.setContentView(this, layoutResID)
        // With the activity as lifecycle owner, the layout's LiveData bindings update while it is
        // active.
        dataBinding.lifecycleOwner = this
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setBindingView(R.layout.activity_my_explain_list)
    }

    override fun initView() {
        dataBinding.rcList.layoutManager = LinearLayoutManager(this)
        dataBinding.rcList.adapter = viewModel.setAdapter(this, this)
        // viewModel is lateinit and set in initViewModel, so that has to run before this.
        viewModel.getMyExplainList()
    }

    override fun initViewModel() {
        viewModel = getViewModel(MyExplainListViewModel::class.java)
        setViewModel(viewModel)
        // Any action other than -1 is ignored here.
        viewModel.model = MyExplainListModel(action = {
            if (it == -1) onBackPressed()
        }).apply {
            // topHeight gets the status bar height before the model is bound to the layout.
            topHeight.postValue(StatusBarUtils.getStatusBarHeight(context))
        }
        dataBinding.data = viewModel.model
        viewModel.showImages.observe(this) { map ->
            map.forEach { (view, arg) ->
                val urls = arg.getStringArrayList("urls") ?: arrayListOf()
                dataBinding.vpImg.adapter = PagerAdapter(supportFragmentManager).apply {
                    urls.forEach { url ->
                        data.add(PhotoViewFragments().apply {
                            arguments = Bundle().apply {
                                putString("url", url)
                                // location is the view's centre in its parent's coordinates and
                                // size is its width and height; a view at left 100, top 40, 200 by
                                // 80 gives location (200, 80) and size (200, 80).
                                putIntArray("location", intArrayOf(view.left + view.width / 2, view.top + view.height / 2))
                                putIntArray("size", intArrayOf(view.width, view.height))
                            }
                            setOnExitListener(object : OnImageExit {
                            override fun onExit() {
                                // Leaving any photo hides the whole viewer.
                                viewModel.model.showImages.postValue(false)
                            }
                        })
                        })
                    }
                }
                // position picks the first photo shown and is 0 when absent.
                dataBinding.vpImg.currentItem = arg.getInt("position")
                // The viewer is shown only after the pages and position are set.
                viewModel.model.showImages.postValue(true)
            }
        }
    }
}
