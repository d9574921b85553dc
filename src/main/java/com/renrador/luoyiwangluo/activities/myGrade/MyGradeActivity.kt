/*
 * Displays a paged list of grade items in a vertical RecyclerView inside a SmartRefreshLayout.
 * Pull-to-refresh resets the view model's pageNo to 1, and scrolling to the end increments it;
 * each is followed by viewModel.getList(). Results arrive through the listGet observer, which
 * clears or appends the adapter's orientList, ends the refresh and load-more states, and rolls
 * pageNo back after an empty or failed page. Tapping an item serializes it to JSON under the
 * "data" key and asks the view model to open the GradeDetail activity. initViewModel must run
 * before initView, since initView's first initList reads the lateinit viewModel, and
 * setDataBinding must assign dataBinding before initViewModel uses it.
 */
package com.renrador.luoyiwangluo.activities.myGrade

import android.os.Bundle
import android.view.View

import androidx.appcompat.widget.AppCompatImageView
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.gson.GsonBuilder
import com.renrador.luoyiwangluo.R
import com.renrador.luoyiwangluo.activities.ACTIVITIES
import com.renrador.luoyiwangluo.dataBeans.Entity2108
import com.renrador.luoyiwangluo.databinding.ActivityMyGradeBinding
import com.renrador.luoyiwangluo.tools.BaseActivity
import com.renrador.luoyiwangluo.tools.adapter.GradeListAdapter
import com.renrador.mvvm.tools.StatusBarFormat
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshListener

/*
 * 我的年级列表
 */
class MyGradeActivity : BaseActivity() {

  private lateinit var dataBinding: ActivityMyGradeBinding
  private lateinit var viewModel: MyGradeViewModel

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setBindingView(R.layout.activity_my_grade)
  }

  override fun initView() {
    findViewById<RecyclerView>(R.id.rc_grade).layoutManager = LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false)

    findViewById<RecyclerView>(R.id.rc_grade).adapter = GradeListAdapter(getContext(), object : GradeListAdapter.OnClicked{
      override fun onClick(data: Entity2108.ListItem, view: View) {
        viewModel.changeActivity(ACTIVITIES.GradeDetail.getActivity(),  Bundle().apply {
          putString("data", GsonBuilder().create().toJson(data))
        })
      }

    })

    findViewById<RecyclerView>(R.id.rc_grade).addOnScrollListener(object : RecyclerView.OnScrollListener() {
      override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        super.onScrollStateChanged(recyclerView, newState)
        val layoutManager = recyclerView.layoutManager as LinearLayoutManager
        val lastVisibleItem = layoutManager.findLastCompletelyVisibleItemPosition()
        recyclerView.run {
          // Fires only when scrolling stops with the last item fully visible: with 10 items the
          // threshold is 8, so only position 9 triggers loading the next page.
          if (newState == RecyclerView.SCROLL_STATE_IDLE && lastVisibleItem > (this@MyGradeActivity.findViewById<RecyclerView>(R.id.rc_grade).adapter as GradeListAdapter).items.size - 2) {
            getMore()
          }
        }
      }
    })

    findViewById<SmartRefreshLayout>(R.id.sr_refresh).setOnRefreshListener(object: OnRefreshListener{
      override fun onRefresh(refreshLayout: RefreshLayout) {
        initList()
      }

    })

    initList()
  }

  private fun initList(){
    viewModel.pageNo = 1
    viewModel.getList()
  }

  private fun getMore(){
    // The page advances before the request, and the observer decrements it again if the page comes
    // back empty or fails, so the next attempt asks for the same page.
    viewModel.pageNo ++
    viewModel.getList()
  }

  override fun initViewModel() {
    viewModel = getViewModel(MyGradeViewModel::class.java)
    setViewModel(viewModel)
    dataBinding.viewModel = viewModel
    dataBinding.event = GradeEvent()
    viewModel.listGet.observe(this, object : Observer<ArrayList<Entity2108.ListItem>>{
      override fun onChanged(list: ArrayList<Entity2108.ListItem>?) {
        if (list != null){
          if (findViewById<SmartRefreshLayout>(R.id.sr_refresh).isRefreshing){
            findViewById<SmartRefreshLayout>(R.id.sr_refresh).finishRefresh(true)
          }
          // Page 1 means a refresh, so existing items are dropped. format is called here on an
          // empty first page because the append branch below skips it then.
          if (viewModel.pageNo == 1){
            (findViewById<RecyclerView>(R.id.rc_grade).adapter as GradeListAdapter).orientList.clear()
            if (list.size == 0){
              (findViewById<RecyclerView>(R.id.rc_grade).adapter as GradeListAdapter).format()
            }
          }
          if (list.size > 0){
            (findViewById<RecyclerView>(R.id.rc_grade).adapter as GradeListAdapter).orientList.addAll(list)
            (findViewById<RecyclerView>(R.id.rc_grade).adapter as GradeListAdapter).format()
          }
          // total holds the page count from the last response: with total 3, page 3 ends load-more
          // as no more, while pages 1 and 2 keep it open.
          if (viewModel.pageNo >= viewModel.total){
            (findViewById<RecyclerView>(R.id.rc_grade).adapter as GradeListAdapter).finishNoMore()
          }else{
            (findViewById<RecyclerView>(R.id.rc_grade).adapter as GradeListAdapter).finishLoadMore(true)
          }
          // An empty page is not counted. If pageNo was 1 it drops to 0, and the next
          // scroll-triggered getMore requests page 1 again.
          if (list.size == 0){
            viewModel.pageNo--
          }
        }else{
          if (findViewById<SmartRefreshLayout>(R.id.sr_refresh).isRefreshing){
            findViewById<SmartRefreshLayout>(R.id.sr_refresh).finishRefresh(false)
          }
          // A null list means the request failed, because the view model posts null for non-zero
          // codes, so the page advance is undone.
          viewModel.pageNo--
          (findViewById<RecyclerView>(R.id.rc_grade).adapter as GradeListAdapter).finishLoadMore(false)
        }
      }

    })
  }

  override fun setDataBinding(layoutResID: Int) {
    dataBinding = DataBindingUtil.setContentView<ViewDataBinding>(this, layoutResID) as ActivityMyGradeBinding
    dataBinding.lifecycleOwner = this
    setStatusBarFormat(StatusBarFormat.IMAGE)
  }

  inner class GradeEvent{
    fun onEvent(view: View){
      when (view) {
        findViewById<AppCompatImageView>(R.id.back) -> {
          onBackPressed()
        }
      }
    }
  }


}
