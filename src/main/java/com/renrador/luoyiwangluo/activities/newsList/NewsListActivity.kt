/*
 * Shows a paged news list with pull-to-refresh and load-more, driven by NewsListViewModel.
 * initView sets up the RecyclerView adapter, the refresh layout and two observers, then asks for
 * page 1. Refresh sets the view model's pageNo to 1 and load-more raises it before each getNews
 * call. The list observer reads pageNo to decide whether to replace or append, and the loading
 * observer closes whichever gesture is running.
 */
package com.renrador.luoyiwangluo.activities.newsList

import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.renrador.luoyiwangluo.R
import com.renrador.luoyiwangluo.activities.ACTIVITIES
import com.renrador.luoyiwangluo.activities.webView.WebViewReaderActivity
import com.renrador.luoyiwangluo.databinding.ActivityNewsListBinding
import com.renrador.luoyiwangluo.tools.BaseActivity
import com.renrador.luoyiwangluo.tools.adapter.NewsAdapter
import com.renrador.mvvm.tools.StatusBarFormat
import com.scwang.smart.refresh.layout.SmartRefreshLayout

class NewsListActivity : BaseActivity() {
    lateinit var dataBinding: ActivityNewsListBinding
    lateinit var viewModel: NewsListViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setBindingView(R.layout.activity_news_list)
    }

    /**
     * This writes into dataBinding, so setDataBinding must already have set that lateinit field.
     */
    override fun initViewModel() {
        viewModel = getViewModel(NewsListViewModel::class.java)
        setViewModel(viewModel)
        dataBinding.viewModel = viewModel
        dataBinding.event = NewsEvent()
    }

    override fun setDataBinding(layoutResID: Int) {
        dataBinding = DataBindingUtil.setContentView(this, layoutResID)
        // Without a lifecycle owner, LiveData bound in the layout would not update the views.
        dataBinding.setLifecycleOwner(this)
        setStatusBarFormat(StatusBarFormat.IMAGE)
    }

    override fun initView() {
        intent.extras?.let {
            // When the title extra is missing, the news string is used. When there are no extras
            // at all, the title text from the layout is left unchanged.
            it.getString("title", getString(R.string.news))?.let{
                findViewById<AppCompatTextView>(R.id.note_title).text = it
            }
        }

        findViewById<RecyclerView>(R.id.rc_news).let{
            it.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
            it.adapter = NewsAdapter(this, object : NewsAdapter.OnNewsClicked{
                override fun onNewsClicked(url: String, thumbUrl:String, description: String) {
                    // The description is sent as both the description and the title. The type is
                    // passed as the ordinal of the News enum value.
                    viewModel.changeActivity(ACTIVITIES.WEB.activity,
                        Bundle().apply {
                            putString("url", url)
                            putString("thumb", thumbUrl)
                            putString("description", description)
                            putString("title", description)
                            putInt("type", WebViewReaderActivity.Type.News.ordinal)
                        },
                        false
                    )
                }
            })
        }

        findViewById<SmartRefreshLayout>(R.id.sr_refresh).apply {
            setOnRefreshListener {
                initList()
            }
            setEnableLoadMore(true)
            setOnLoadMoreListener {
                loadMore()
            }
        }

        viewModel.newsUrlList.observe(this){
            // Page 1 clears the adapter first, so a refresh replaces the list; any later page is
            // appended. For example, after pages 1 and 2 (20 items), a refresh shows only the 10
            // new items.
            if(viewModel.pageNo == 1) (findViewById<RecyclerView>(R.id.rc_news).adapter as NewsAdapter).beans.clear()
            (findViewById<RecyclerView>(R.id.rc_news).adapter as NewsAdapter).beans.addAll(it)
            (findViewById<RecyclerView>(R.id.rc_news).adapter as NewsAdapter).notifyDataSetChanged()
        }
        // The Boolean is passed straight through as the success flag. During the first load, when
        // neither gesture is active, nothing is finished.
        viewModel.loadingOrRefresh.observe(this){
            if(findViewById<SmartRefreshLayout>(R.id.sr_refresh).isRefreshing){
                findViewById<SmartRefreshLayout>(R.id.sr_refresh).finishRefresh(it)
            }else if(findViewById<SmartRefreshLayout>(R.id.sr_refresh).isLoading){
                findViewById<SmartRefreshLayout>(R.id.sr_refresh).finishLoadMore(it)
            }
        }
        // This first load runs without a refresh gesture, so the loading observer has no state to
        // close.
        initList()
    }

    private fun initList(){
        viewModel.pageNo = 1
        viewModel.getNews()
    }

    private fun loadMore(){
        // The page is raised before the request. The view model lowers it again when the page
        // comes back empty or the request fails.
        viewModel.pageNo++
        viewModel.getNews()
    }

    inner class NewsEvent {
        fun onEvent(v: View) {
            when (v) {
                // This matches by view identity against the back button. Any other view that uses
                // this handler is ignored.
                findViewById<AppCompatImageView>(R.id.back) -> {
                    onBackPressed()
                }
            }
        }
    }
}
