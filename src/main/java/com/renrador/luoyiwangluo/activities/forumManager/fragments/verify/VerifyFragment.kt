/*
 * Shows a pull-to-refresh, paged list of forum posts awaiting review. Image and video taps are
 * forwarded to the activity's view model, and accept goes straight to viewModel.accept, while
 * refuse first opens a confirmation dialog. Paging state is shared with VerifyViewModel: initList
 * resets pageNo to 1 and getMore increments it. Both set loading and call getList, and the listGet
 * observer clears loading, replaces or appends the adapter's orientList, and rolls pageNo back
 * when a page fails or comes back empty. Pull-to-refresh and a true stateChange both restart from
 * page one, and error messages become toasts.
 */
package com.renrador.luoyiwangluo.activities.forumManager.fragments.verify

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.renrador.luoyiwangluo.R
import com.renrador.luoyiwangluo.activities.ACTIVITIES
import com.renrador.luoyiwangluo.activities.forumManager.fragments.ForumManagerBaseFragment
import com.renrador.luoyiwangluo.dataBeans.Entity3220
import com.renrador.luoyiwangluo.databinding.FragmentVerifyBinding
import com.renrador.luoyiwangluo.tools.adapter.VerifyAdapter
import com.renrador.mvvm.DialogType
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshListener

class VerifyFragment : ForumManagerBaseFragment(){
    private lateinit var viewModel: VerifyViewModel
    private lateinit var dataBinding: FragmentVerifyBinding
    /**
     * Stops the scroll listener from starting another page request while one is in flight. It is
     * set in initList/getMore and cleared on the next listGet emission.
     */
    private var loading = false
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        dataBinding = FragmentVerifyBinding.inflate(inflater).also {
            // The view lifecycle owner lets the binding observe LiveData only while this view
            // exists.
            it.lifecycleOwner = viewLifecycleOwner
        }
        return dataBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel = getViewModel(VerifyViewModel::class.java)
        dataBinding.viewModel = viewModel
        dataBinding.event = VerifyEvent()
        requireView().findViewById<RecyclerView>(R.id.rc_verify).layoutManager = LinearLayoutManager(requireContext(),LinearLayoutManager.VERTICAL,false)
        requireView().findViewById<RecyclerView>(R.id.rc_verify).adapter = VerifyAdapter(requireContext(),object : VerifyAdapter.OnItemClick{
            override fun onImageClicked(position: Int, list: ArrayList<String>, view: View) {
                // Passes the tapped index and the full image list under the keys "position" and
                // "list".
                activityViewModel.needShowImages.postValue(Bundle().apply {
                    putInt("position",position)
                    putStringArrayList("list",list)
                })
            }

            override fun onVideoClicked(url: String, view: View) {
                activityViewModel.changeActivity(ACTIVITIES.LiveVideo.activity, Bundle().apply {
                    putString("url",url)
                })
            }

            override fun onRefuse(data: Entity3220.ForumPostlistItem) {
                // Refusing does not call the view model here: a two-button dialog is shown and
                // RefuseAction receives the fragment and the post.
                activityViewModel.showDialog(DialogType.TWO,"拒绝","是否确认拒绝该帖子发布？",RefuseAction(this@VerifyFragment,data),positiveText = "拒绝")
            }

            override fun onAccept(data: Entity3220.ForumPostlistItem) {
                // Accepting needs no confirmation.
                viewModel.accept(data.id)
            }

        })
        requireView().findViewById<RecyclerView>(R.id.rc_verify).addOnScrollListener(object : RecyclerView.OnScrollListener(){
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                val layoutManager = recyclerView.layoutManager as LinearLayoutManager
                val lastVisibleItemPosition = layoutManager.findLastCompletelyVisibleItemPosition()
                when(newState){
                    RecyclerView.SCROLL_STATE_IDLE ->{
                        // The next page is loaded only when scrolling stops, no request is
                        // running, pageNo < totalPage, and the last fully visible position exceeds
                        // items.size-2. With 10 items, position 9 (the last one) must be fully
                        // visible.
                        if(!loading && viewModel.pageNo < viewModel.totalPage && lastVisibleItemPosition > (requireView().findViewById<RecyclerView>(R.id.rc_verify).adapter as VerifyAdapter).items.size-2){
                            getMore()
                        }
                    }
                }
            }
        })
        requireView().findViewById<SmartRefreshLayout>(R.id.sr_refresh).setOnRefreshListener(object : OnRefreshListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                initList()
            }

        })
        viewModel.listGet.observe(viewLifecycleOwner, object : Observer<ArrayList<Entity3220.ForumPostlistItem>> {
            override fun onChanged(t: ArrayList<Entity3220.ForumPostlistItem>?) {
                loading = false
                if(t!=null){
                    if(requireView().findViewById<SmartRefreshLayout>(R.id.sr_refresh).isRefreshing){
                        requireView().findViewById<SmartRefreshLayout>(R.id.sr_refresh).finishRefresh(true)
                    }
                    // On page 1 the old orientList is cleared so a refresh replaces the list
                    // rather than appending. An empty first page still calls format so the cleared
                    // list is rendered.
                    if(viewModel.pageNo == 1){
                        (requireView().findViewById<RecyclerView>(R.id.rc_verify).adapter as VerifyAdapter).orientList.clear()
                        if(t.size==0){
                            (requireView().findViewById<RecyclerView>(R.id.rc_verify).adapter as VerifyAdapter).format()
                        }
                    }
                    if(t.size>0){
                        (requireView().findViewById<RecyclerView>(R.id.rc_verify).adapter as VerifyAdapter).orientList.addAll(t)
                        (requireView().findViewById<RecyclerView>(R.id.rc_verify).adapter as VerifyAdapter).format()
                    }
                    // Example: pageNo 3 with totalPage 3 marks the footer as having no more data;
                    // pageNo 2 of 3 just ends the load-more state.
                    if(viewModel.pageNo >=viewModel.totalPage){
                        (requireView().findViewById<RecyclerView>(R.id.rc_verify).adapter as VerifyAdapter).finishNoMore()
                    }else{
                        (requireView().findViewById<RecyclerView>(R.id.rc_verify).adapter as VerifyAdapter).finishLoadMore(true)
                    }
                    // An empty page rolls pageNo back, so the next getMore asks for the same page
                    // again.
                    if(t.size==0){
                        --viewModel.pageNo
                    }
                }else{
                    // Null means the request failed: pageNo is rolled back, load-more is marked
                    // failed, and any running refresh ends unsuccessfully.
                    --viewModel.pageNo
                    (requireView().findViewById<RecyclerView>(R.id.rc_verify).adapter as VerifyAdapter).finishLoadMore(false)
                    if(requireView().findViewById<SmartRefreshLayout>(R.id.sr_refresh).isRefreshing){
                        requireView().findViewById<SmartRefreshLayout>(R.id.sr_refresh).finishRefresh(false)
                    }
                }
            }

        })
        viewModel.error.observe(viewLifecycleOwner,object : Observer<String>{
            override fun onChanged(t: String?) {
                activityViewModel.showToast(t!!)
            }

        })
        viewModel.stateChange.observe(viewLifecycleOwner,object : Observer<Boolean>{
            override fun onChanged(t: Boolean?) {
                // Only true triggers a reload; false or null is ignored.
                if(t == true){
                    initList()
                }
            }

        })
        // This runs last because initList casts the already-attached adapter to VerifyAdapter, and
        // the observers must exist before the first result arrives.
        initList()

    }

    fun initList(){
        viewModel.pageNo = 1
        loading = true
        (requireView().findViewById<RecyclerView>(R.id.rc_verify).adapter as VerifyAdapter).startLoadMore()
        viewModel.getList()
    }
    fun getMore(){
        // pageNo is advanced before getList so the view model requests the next page; the listGet
        // observer undoes this if that page fails or is empty.
        ++viewModel.pageNo
        loading = true
        (requireView().findViewById<RecyclerView>(R.id.rc_verify).adapter as VerifyAdapter).startLoadMore()
        viewModel.getList()
    }
    inner class VerifyEvent{
        fun onEvent(v:View){

        }
    }
}
