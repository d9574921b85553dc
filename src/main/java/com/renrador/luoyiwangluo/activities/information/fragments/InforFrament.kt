/*
 * Shows one information category: a side list of subcategories and a paged list of their items,
 * with pull-to-refresh and load-more. The category arrives as a JSON string under "arg" and is
 * parsed in onCreate. onViewCreated fills the side list and loads the first subcategory. Every
 * load goes through getCurrentDetail, which reads the shared fields currentPage and currentId. So
 * clicks, refresh and load-more first set currentPage and then call it, and the observer either
 * replaces or appends items.
 */
package com.renrador.luoyiwangluo.activities.information.fragments

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.GsonBuilder
import com.renrador.generalutils.LogerUtils
import com.renrador.luoyiwangluo.R
import com.renrador.luoyiwangluo.activities.ACTIVITIES
import com.renrador.luoyiwangluo.activities.information.InformationViewModel
import com.renrador.luoyiwangluo.activities.webView.WebViewReaderActivity
import com.renrador.luoyiwangluo.dataBeans.Entity2401
import com.renrador.luoyiwangluo.dataBeans.Entity2402
import com.renrador.luoyiwangluo.databinding.FragmentInforFramentBinding
import com.renrador.luoyiwangluo.tools.adapter.InfoDetailAdapter
import com.renrador.luoyiwangluo.tools.adapter.InfoNameAdapter
import com.renrador.mvvm.BaseFragment
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import com.scwang.smart.refresh.layout.listener.OnRefreshListener

class InforFrament : BaseFragment() {
    private lateinit var dataBinding: FragmentInforFramentBinding

    private lateinit var activityViewModel: InformationViewModel
    private lateinit var viewmodel: InforViewModel

    /**
     * A 1-based page number sent as pageNo. For example, after two load-mores it is 3, and the
     * request sends pageNo 3 with pageSize 20.
     */
    private var currentPage = 1
    private val pageSize = 20

    /**
     * Stays null when there are no arguments or when "arg" is empty or does not start with "{"; in
     * that case the side list stays empty and nothing loads.
     */
    private var infoCategory: Entity2401.SchoolExaminationCategoryP? = null
    /**
     * Long.MAX_VALUE is the "nothing selected" marker, and getCurrentDetail returns at once for
     * it. So a refresh or load-more before any subcategory is loaded sends no request.
     */
    private var currentId: Long = Long.MAX_VALUE

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            val arg = it.getString("arg", "")
            if (!TextUtils.isEmpty(arg) && arg.startsWith("{")) {
                infoCategory = GsonBuilder().create()
                    .fromJson(arg, Entity2401.SchoolExaminationCategoryP::class.java)
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        dataBinding = FragmentInforFramentBinding.inflate(inflater)
        // Tying the binding to the view lifecycle stops its LiveData observers once the view is
        // destroyed.
        dataBinding.lifecycleOwner = viewLifecycleOwner
        return dataBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Paging starts again from the first page each time a view is created for this fragment.
        currentPage = 1
        //Activity层ViewModel
        activityViewModel = getViewModel(InformationViewModel::class.java)
        //当前页面ViewModel
        viewmodel = getViewModel(InforViewModel::class.java)
        dataBinding.viewModel = viewmodel
        dataBinding.event = InforEvent()
        //侧栏分类列表
        requireView().findViewById<RecyclerView>(R.id.list_name).layoutManager =
            LinearLayoutManager(
                requireContext(),
                RecyclerView.VERTICAL,
                false
            )
        requireView().findViewById<RecyclerView>(R.id.list_name).adapter = InfoNameAdapter(
            requireContext(),
            object : InfoNameAdapter.OnNameItemClicked {
                override fun onNameItemClicked(bean: Entity2401.SchoolExaminationCategoryP.SchoolExaminationCategoryS) {
                    // A new subcategory always starts at page 1. currentId is cleared here and
                    // then set to bean.id inside getCurrentDetail.
                    currentPage = 1
                    currentId = Long.MAX_VALUE
                    getCurrentDetail(bean.id)
                }
            }
        )
        //填充分类名称列表，并加载第一个分类
        infoCategory?.schoolExaminationCategoryList?.let {
            // recordPosition is set to 0, the index of it[0], whose items are loaded right after
            // the side list is filled.
            if (it.isNotEmpty()) {
                (requireView().findViewById<RecyclerView>(R.id.list_name).adapter!! as InfoNameAdapter).data
                    .clear()
                (requireView().findViewById<RecyclerView>(R.id.list_name).adapter!! as InfoNameAdapter).data
                    .addAll(it)
                (requireView().findViewById<RecyclerView>(R.id.list_name).adapter!! as InfoNameAdapter).recordPosition = (
                    0
                )
                (requireView().findViewById<RecyclerView>(R.id.list_name).adapter!! as InfoNameAdapter).notifyDataSetChanged()
                currentPage = 1
                getCurrentDetail(it[0].id)
            }
        }

        //来源列表
        requireView().findViewById<RecyclerView>(R.id.list_info).layoutManager = LinearLayoutManager(
            requireContext(),
            RecyclerView.VERTICAL,
            false
        )
        requireView().findViewById<RecyclerView>(R.id.list_info).adapter = InfoDetailAdapter(
            requireContext(),
            object : InfoDetailAdapter.OnItemClick {
                override fun onItemClick(bean: Entity2402.SchoolExaminationInfo) {
                    // Logs the clicked item as JSON at error level before opening the reader.
                    LogerUtils.e("这里的信息是: ${GsonBuilder().create().toJson(bean)}")
                    //跳转阅读界面
                    activityViewModel.changeActivity(
                        ACTIVITIES.WEB.activity, Bundle().apply {
                            putString("url", bean.url)
                            putString("title", bean.titile)
                            // Only the ordinal of Information is sent, so the receiver maps it
                            // back by position. Reordering the constants of
                            // WebViewReaderActivity.Type would change what this value means.
                            putInt("type", WebViewReaderActivity.Type.Information.ordinal)
                            putInt("isCollection", bean.isCollection)
                        }
                    )
                }

            }
        )

        requireView().findViewById<SmartRefreshLayout>(R.id.sr_refresh)
            .setOnRefreshListener(object : OnRefreshListener {
                override fun onRefresh(it: RefreshLayout) {
                    // A refresh reloads page 1 of the same subcategory, so its response replaces
                    // the list rather than appending to it.
                    currentPage = 1
                    getCurrentDetail(currentId)
                }

            })
        requireView().findViewById<SmartRefreshLayout>(R.id.sr_refresh).setEnableLoadMore(true)
        requireView().findViewById<SmartRefreshLayout>(R.id.sr_refresh)
            .setOnLoadMoreListener(object :
                OnLoadMoreListener {
                override fun onLoadMore(it: RefreshLayout) {
                    // currentPage is raised before the request, so the response is treated as a
                    // later page and appended.
                    currentPage++
                    getCurrentDetail(currentId)
                }
            })
    }

    private fun getCurrentDetail(currentId: Long) {
        // Returns for the Long.MAX_VALUE marker, which also covers a subcategory whose id equals
        // it.
        if (currentId == Long.MAX_VALUE) {
            return
        }
        showLoading()
        // The id is stored so that later refresh and load-more calls target the same subcategory.
        this.currentId = currentId
        // Each call observes a new LiveData tied to viewLifecycleOwner, so its observer is removed
        // when the view is destroyed.
        viewmodel.getInfoDetail(currentId, currentPage, pageSize)
            .observe(viewLifecycleOwner, Observer {
                dismissLoading()
                if (it.code == 0) {
                    // Code 0 is success. Only the indicator that is active gets finished; loads
                    // started by a click or by the first load have neither active, so neither is
                    // finished.
                    if (requireView().findViewById<SmartRefreshLayout>(R.id.sr_refresh).isRefreshing) {
                        requireView().findViewById<SmartRefreshLayout>(R.id.sr_refresh)
                            .finishRefresh(true)
                    } else if (requireView().findViewById<SmartRefreshLayout>(R.id.sr_refresh).isLoading) {
                        requireView().findViewById<SmartRefreshLayout>(R.id.sr_refresh)
                            .finishLoadMore(true)
                    }
                    // A null list leaves the adapter unchanged. Otherwise page 1 replaces the items
                    // (an empty page 1 empties the list) and later pages append to them.
                    it.data?.let { entity ->
                        entity.schoolExaminationInfoList?.let { it1 ->
                            //第一页，清除所有的数据
                            if (currentPage == 1) {
                                (requireView().findViewById<RecyclerView>(R.id.list_info).adapter!! as InfoDetailAdapter).datas
                                    .clear()
                            }
                            //设置数据并刷新
                            (requireView().findViewById<RecyclerView>(R.id.list_info).adapter!! as InfoDetailAdapter).datas
                                .addAll(it1)
                            (requireView().findViewById<RecyclerView>(R.id.list_info).adapter!! as InfoDetailAdapter).notifyDataSetChanged()
                        }
                    }
                } else {
                    // On a non-zero code the active indicator is finished with false, the list is
                    // left as it was, and a toast shows the response message.
                    if (requireView().findViewById<SmartRefreshLayout>(R.id.sr_refresh).isRefreshing) {
                        requireView().findViewById<SmartRefreshLayout>(R.id.sr_refresh)
                            .finishRefresh(false)
                    } else if (requireView().findViewById<SmartRefreshLayout>(R.id.sr_refresh).isLoading) {
                        requireView().findViewById<SmartRefreshLayout>(R.id.sr_refresh)
                            .finishLoadMore(false)
                    }
                    activityViewModel.showToast("加载失败（${it.message}）")
                }
            })
    }

    /**
     * Bound into the layout as event; onEvent has an empty body, so views bound to it do nothing.
     */
    inner class InforEvent {
        fun onEvent(v: View) {
        }

    }

    private fun initView() {
    }


}
