/*
 * Shows a paged list of grade items for the activity's `sonId` and opens a detail screen when an
 * item is tapped. The fragment owns the paging flow: `initList` and `getMore` set
 * `viewModel.pageNo` before asking the view model to load, and the `listGet` observer fills the
 * adapter and settles the refresh and load-more states. A null result means the request failed,
 * and an empty or failed page rolls `pageNo` back. The adapter is installed before the observer
 * and the first `initList` call, because both cast the adapter to `GradeListAdapter`.
 */
package com.renrador.luoyiwangluo.activities.homeSchoolDetail.fragments.sonGrade

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.gson.GsonBuilder
import com.renrador.luoyiwangluo.R
import com.renrador.luoyiwangluo.activities.ACTIVITIES
import com.renrador.luoyiwangluo.activities.homeSchoolDetail.fragments.HomeSchoolDetailBaseFragment
import com.renrador.luoyiwangluo.dataBeans.Entity2108
import com.renrador.luoyiwangluo.databinding.FragmentSonGradeBinding
import com.renrador.luoyiwangluo.tools.adapter.GradeListAdapter
import com.scwang.smart.refresh.layout.SmartRefreshLayout

class SonGradeFragment: HomeSchoolDetailBaseFragment(){
    lateinit var viewModel: SonGradeViewModel
    lateinit var dataBinding: FragmentSonGradeBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        dataBinding = FragmentSonGradeBinding.inflate(inflater)
        dataBinding.lifecycleOwner = viewLifecycleOwner
        return dataBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel = getViewModel(SonGradeViewModel::class.java)
        dataBinding.viewModel = viewModel

        // The scroll listener below casts the layout manager to `LinearLayoutManager`, so this
        // must stay a linear layout manager.
        requireView().findViewById<RecyclerView>(R.id.rc_grade).layoutManager = LinearLayoutManager(requireContext(),LinearLayoutManager.VERTICAL,false)
        requireView().findViewById<RecyclerView>(R.id.rc_grade).adapter = GradeListAdapter(requireContext(),
            object : GradeListAdapter.OnClicked {
                override fun onClick(data: Entity2108.ListItem, view: View) {
                    getActivityViewModel().changeActivity(ACTIVITIES.GradeDetail.activity,
                        Bundle().apply {
                            // The tapped item is passed to the next activity as a Gson JSON string
                            // under the key "data".
                            putString("data", GsonBuilder().create().toJson(data))
                        })
                }
            })
        // Load the next page once the list stops scrolling near its end
        requireView().findViewById<RecyclerView>(R.id.rc_grade).addOnScrollListener(object : RecyclerView.OnScrollListener(){
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                val layoutManager = recyclerView.layoutManager as LinearLayoutManager
                // This returns `RecyclerView.NO_POSITION` (-1) when no item is fully visible, so
                // the check below then fails.
                val lastItem = layoutManager.findLastCompletelyVisibleItemPosition()
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // Fires only when the last item is fully shown: with 20 items the threshold is
                    // 18, so only position 19 passes.
                    if (lastItem > (requireView().findViewById<RecyclerView>(R.id.rc_grade).adapter as GradeListAdapter).items.size - 2) {
                        getMore()
                    }
                }
            }
        })
        // The view model posts null only for a non-zero response code, so null is treated as a
        // failed request.
        viewModel.listGet.observe(viewLifecycleOwner, Observer {
            if(it != null){
                if(requireView().findViewById<SmartRefreshLayout>(R.id.sr_refresh).isRefreshing){
                    requireView().findViewById<SmartRefreshLayout>(R.id.sr_refresh).finishRefresh(true)
                }
                // Page 1 replaces the list rather than appending; an empty first page still calls
                // `format` so the cleared list is shown.
                if(viewModel.pageNo == 1) {
                    (requireView().findViewById<RecyclerView>(R.id.rc_grade).adapter as GradeListAdapter).orientList.clear()
                    if(it.size == 0){
                        (requireView().findViewById<RecyclerView>(R.id.rc_grade).adapter as GradeListAdapter).format()
                    }
                }
                if(it.size > 0) {
                    (requireView().findViewById<RecyclerView>(R.id.rc_grade).adapter as GradeListAdapter).orientList.addAll(it)
                    (requireView().findViewById<RecyclerView>(R.id.rc_grade).adapter as GradeListAdapter).format()
                }
                // `totalPage` comes from the last response: with `pageNo` 3 and `totalPage` 3,
                // load-more is closed as having no more data.
                if(viewModel.pageNo>= viewModel.totalPage) {
                    (requireView().findViewById<RecyclerView>(R.id.rc_grade).adapter as GradeListAdapter).finishNoMore()
                }else{
                    (requireView().findViewById<RecyclerView>(R.id.rc_grade).adapter as GradeListAdapter).finishLoadMore(true)
                }
                // An empty page does not count as loaded
                if(it.size == 0){
                    // After this, the next `getMore` asks for the same page again.
                    viewModel.pageNo --
                }
            }else{
                // Request failed: roll back the page number
                if(requireView().findViewById<SmartRefreshLayout>(R.id.sr_refresh).isRefreshing){
                    requireView().findViewById<SmartRefreshLayout>(R.id.sr_refresh).finishRefresh(false)
                }
                viewModel.pageNo --
                (requireView().findViewById<RecyclerView>(R.id.rc_grade).adapter as GradeListAdapter).finishLoadMore(false)
            }
        })
        requireView().findViewById<SmartRefreshLayout>(R.id.sr_refresh).setOnRefreshListener {
            // Pull-to-refresh reloads from the first page through the same observer.
            initList()
        }
        initList()
    }
    private fun initList(){
        // This is reset before the request because the model receives `pageNo` at call time, and
        // the observer tests it for 1.
        viewModel.pageNo = 1
        (requireView().findViewById<RecyclerView>(R.id.rc_grade).adapter as GradeListAdapter).startLoadMore()
        viewModel.getList(getActivityViewModel().sonId)
    }
    private fun getMore(){
        // Incremented before the request; the observer decrements it again if the page comes back
        // empty or fails.
        viewModel.pageNo ++
        (requireView().findViewById<RecyclerView>(R.id.rc_grade).adapter as GradeListAdapter).startLoadMore()
        viewModel.getList(getActivityViewModel().sonId)
    }
}
