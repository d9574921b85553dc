/*
 * Shows paged results for a search key passed in the intent, in a RecyclerView with a
 * LiveListAdapter inside a SmartRefreshLayout. initView reads viewModel, so the base class must
 * call initViewModel before it. initView posts the intent key to searchKey, and the searchKey
 * observer calls initList. Pull-to-refresh also calls initList. Each list result ends the refresh
 * and goes to the adapter. ResultEvent switches currentType between 1 and 2, and the type observer
 * re-renders the adapter. Pressing back returns the text of txv_search as "key" with RESULT_OK.
 */
package com.renrador.luoyiwangluo.activities.liveTencentSearchResult

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import com.renrador.luoyiwangluo.R
import com.renrador.luoyiwangluo.dataBeans.Entity4014
import com.renrador.luoyiwangluo.databinding.ActivityLiveTencentSearchResultBinding
import com.renrador.luoyiwangluo.tools.BaseActivity
import com.renrador.luoyiwangluo.tools.adapter.LiveListAdapter
import com.renrador.mvvm.tools.StatusBarFormat
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshListener

class LiveTencentSearchResultActivity :BaseActivity(){
    private lateinit var dataBinding:ActivityLiveTencentSearchResultBinding
    private lateinit var viewModel:LiveTencentSearchResultViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setBindingView(R.layout.activity_live_tencent_search_result)
    }

    override fun initView() {
        findViewById<SmartRefreshLayout>(R.id.sr_refresh).setOnRefreshListener(object :OnRefreshListener{
            override fun onRefresh(refreshLayout: RefreshLayout) {
                viewModel.initList()
            }
        })
        // With load-more turned off, loads are started here only by pull-to-refresh and by changes
        // to the search key.
        findViewById<SmartRefreshLayout>(R.id.sr_refresh).setEnableLoadMore(false)
        // The adapter starts in the mode held in currentType, or 1 when it is unset. A missing
        // isManager extra counts as false.
        findViewById<RecyclerView>(R.id.list).adapter = LiveListAdapter(context,intent.extras?.getBoolean("isManager")==true,viewModel.currentType.value?:1,object :LiveListAdapter.OnClick{
            override fun onItemClicked(data: Any, view: View) {

            }

            override fun onMoreClicked(data: Any, view: View) {
            }

        }).apply { initList() }

        // Because postValue dispatches later, the searchKey observer has already been registered
        // and starts the first load. A missing key posts null, and that still triggers initList.
        viewModel.searchKey.postValue(intent.extras?.getString("key"))
    }

    override fun initViewModel() {
        viewModel = getViewModel(LiveTencentSearchResultViewModel::class.java)
        setViewModel(viewModel)
        dataBinding.viewModel = viewModel
        dataBinding.event = ResultEvent()

        viewModel.searchKey.observe(this,object : Observer<String?>{
            override fun onChanged(t: String?) {
                viewModel.initList()
            }

        })

        viewModel.list.observe(this,object :Observer<Entity4014>{
            override fun onChanged(t: Entity4014?) {
                // A null result is reported as a failed refresh; only non-null data is handed to
                // insertData.
                findViewById<SmartRefreshLayout>(R.id.sr_refresh).finishRefresh(t != null)
                if(t!=null){
                    
                    (findViewById<RecyclerView>(R.id.list).adapter as LiveListAdapter).insertData(t)
                }
            }

        })
        viewModel.currentType.observe(this,object : Observer<Int?>{
            override fun onChanged(t: Int?) {
                // Only values 1 and 2 switch the adapter; null or any other value leaves it
                // unchanged.
                if(t==1||t==2){
                    (findViewById<RecyclerView>(R.id.list).adapter as LiveListAdapter).changeToType(t)
                }
            }
        })
    }

    override fun setDataBinding(layoutResID: Int) {
        dataBinding = DataBindingUtil.setContentView(this,layoutResID)
        // Setting the lifecycle owner lets the LiveData bound in the layout update the views while
        // the activity is active.
        dataBinding.lifecycleOwner = this
        setStatusBarFormat(StatusBarFormat.IMAGE)
    }

    override fun onBackPressed() {
        val intent = Intent()
        // The text is trimmed before it is returned, so a search field holding only spaces comes
        // back as an empty key.
        intent.putExtra("key",findViewById<AppCompatTextView>(R.id.txv_search).text.toString().trim())
        setResult(Activity.RESULT_OK,intent)
        finish()
    }

    inner class ResultEvent{
        fun onBack(v:View){
            onBackPressed()
        }
        fun onTypeChange(v:View){
            // The icon is chosen from the old value, before the toggle below is applied: 2 shows
            // list_type_card, and null or 1 shows list_type_list.
            if(viewModel.currentType.value==null||viewModel.currentType.value!=2){
                findViewById<AppCompatImageView>(R.id.list_type).setImageResource(R.drawable.list_type_list)
            }else{
                findViewById<AppCompatImageView>(R.id.list_type).setImageResource(R.drawable.list_type_card)
            }
            // Both checks read the value before postValue lands. For example, null or 2 posts 1,
            // and 1 posts 2.
            viewModel.currentType.postValue(if(viewModel.currentType.value==null||viewModel.currentType.value!=1)1 else 2)
        }
        fun onEvent(v:View){

        }
    }
}
