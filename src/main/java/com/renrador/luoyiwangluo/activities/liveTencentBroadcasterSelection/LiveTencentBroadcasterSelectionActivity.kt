/*
 * Lets the user pick broadcasters from a refreshable, paged list and returns the picks to the
 * caller as JSON. A JSON list passed in under "selected" seeds the view model's selectedTeacher
 * list and the adapter's selectedId set, which must stay in step. Data-binding callbacks in
 * SelectionEvent confirm, cancel, search, clear the search or open a bubble of current picks.
 * Search runs through a second activity under request code 4010, whose result sets searchKey and
 * reloads the list. Loaded pages come back through listGet, which also ends a running
 * pull-to-refresh.
 */
package com.renrador.luoyiwangluo.activities.liveTencentBroadcasterSelection

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import com.renrador.generalutils.LogerUtils
import com.renrador.luoyiwangluo.R
import com.renrador.luoyiwangluo.activities.ACTIVITIES
import com.renrador.luoyiwangluo.dataBeans.EntityBroadcaster
import com.renrador.luoyiwangluo.databinding.ActivityLiveTencentBroadcasterSelectionBinding
import com.renrador.luoyiwangluo.tools.BaseActivity
import com.renrador.luoyiwangluo.tools.DataBinding
import com.renrador.luoyiwangluo.tools.adapter.SelectedBroadcasterAdapter
import com.renrador.mvvm.tools.StatusBarFormat
import com.renrador.selfview.ViewTool
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.xujiaji.happybubble.BubbleDialog

class LiveTencentBroadcasterSelectionActivity : BaseActivity() {
    private lateinit var dataBinding: ActivityLiveTencentBroadcasterSelectionBinding
    /**
     * Assigned in initViewModel; initView reads it straight away, so initViewModel has to run
     * first or the lateinit access throws.
     */
    lateinit var viewModel: LiveTencentBroadcasterSelectionViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setBindingView(R.layout.activity_live_tencent_broadcaster_selection)
    }

    /**
     * Wires the adapter, restores any earlier selection from the intent, sets refresh and scroll
     * paging, then loads the first page.
     */
    override fun initView() {

        findViewById<RecyclerView>(R.id.rc_list).apply {
            adapter = viewModel.adapter.also {
                it.context = this@LiveTencentBroadcasterSelectionActivity.context
            }
        }
        intent.extras?.apply {
            this.getString("selected")?.also {
                // The type token is needed because generic element types are erased at runtime;
                // without it Gson would not build Teacher objects.
                val getList = GsonBuilder().serializeNulls().create().fromJson<List<EntityBroadcaster.Teacher>>(
                    it,
                    object :
                        TypeToken<List<EntityBroadcaster.Teacher>>() {}.type
                )
                // An empty incoming list leaves the earlier selection untouched and only disables
                // the confirm action.
                if (getList.isNotEmpty()) {
                    viewModel.selectedTeacher.also { t ->
                        t.clear()
                        t.addAll(getList)
                    }
                    // selectedId is rebuilt from scratch so it holds exactly the ids of
                    // selectedTeacher, which the adapter uses to mark picked rows.
                    viewModel.adapter.selectedId.also {
                        it.clear()
                    }
                    viewModel.selectedTeacher.forEach {
                        viewModel.adapter.selectedId.also { id ->
                            id.add(it.id)
                        }
                    }
                    viewModel.canEnsure.postValue(true)
                } else {
                    viewModel.canEnsure.postValue(false)
                }
                viewModel.alreadText.postValue("已选" + viewModel.selectedTeacher.size.toString())
            }
        }
        // Redraws the rows so the restored ids show as selected.
        viewModel.adapter.notifyDataSetChanged()
        findViewById<SmartRefreshLayout>(R.id.sr_refresh).setEnableLoadMore(false)
        // Load-more is off in the refresh layout; paging is driven by the scroll listener below.
        findViewById<SmartRefreshLayout>(R.id.sr_refresh).setOnRefreshListener {
            viewModel.initList()
        }
        findViewById<RecyclerView>(R.id.rc_list).addOnScrollListener(object :
            RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // The cast assumes the list uses a GridLayoutManager; any other manager throws
                // here.
                val lastPosition =
                    (recyclerView.layoutManager as GridLayoutManager).findLastCompletelyVisibleItemPosition()
                // With 20 items, a last fully visible position of 19 is above 18 and loads more
                // once scrolling stops; position 18 does not.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && lastPosition > viewModel.adapter.itemCount - 2) {
                    // Fetches only while the footer shows the plusMore text, so no request is sent
                    // once the footer says something else.
                    if (viewModel.adapter.bottomText == viewModel.adapter.plusMore) {
                        viewModel.getMore()
                    }
                }
            }
        })
        viewModel.initList()
    }

    override fun initViewModel() {
        viewModel = getViewModel(LiveTencentBroadcasterSelectionViewModel::class.java).also {
            viewModel = it
            setViewModel(it)
            dataBinding.viewModel = it
            dataBinding.event = SelectionEvent()
            // A null result means the load failed, so a running refresh ends as failed and the
            // adapter is not touched.
            it.listGet.observe(this, Observer { get ->
                if (get != null) {
                    if (findViewById<SmartRefreshLayout>(R.id.sr_refresh).isRefreshing) {
                        findViewById<SmartRefreshLayout>(R.id.sr_refresh).finishRefresh(true)
                    }
                    viewModel.adapter.insertData(get)
                } else {
                    if (findViewById<SmartRefreshLayout>(R.id.sr_refresh).isRefreshing) {
                        findViewById<SmartRefreshLayout>(R.id.sr_refresh).finishRefresh(false)
                    }
                }
            })
        }
    }

    /**
     * Inflates the bound layout and sets this activity as lifecycle owner so LiveData fields in
     * the layout update the views.
     */
    override fun setDataBinding(layoutResID: Int) {
        dataBinding =
            DataBindingUtil.setContentView(this, layoutResID) as ActivityLiveTencentBroadcasterSelectionBinding
        dataBinding.apply {
            setLifecycleOwner(this@LiveTencentBroadcasterSelectionActivity)
        }
        setStatusBarFormat(StatusBarFormat.IMAGE_DARK)
    }

    /**
     * Target of the layout's click bindings, handed to the binding in initViewModel.
     */
    inner class SelectionEvent {
        fun onBack(v: View) {
            onBackPressed()
        }

        /**
         * Returns the current picks as JSON under "teacher", the reverse of the "selected" input
         * read in initView.
         */
        fun onEnsure(v: View) {
            setResult(RESULT_OK, Intent().also { inte ->
                inte.putExtras(Bundle().also { bun ->
                    bun.putString(
                        "teacher",
                        GsonBuilder().create().toJson(viewModel.selectedTeacher)
                    )
                })
            })
            finish()
        }

        /**
         * Shows a bubble under the "already" view listing the current picks, where each can be
         * removed.
         */
        fun onAlready(v: View) {
            val selectedTeacherCoy = viewModel.selectedTeacher
            val cusView = LayoutInflater.from(context).inflate(R.layout.bubble_selected_broadcaster,null,false)
            cusView.layoutParams = ViewGroup.LayoutParams(ViewTool.dip2px(cusView.context,240f),ViewGroup.LayoutParams.WRAP_CONTENT)
            val builder = BubbleDialog(context).softShowUp()
                .addContentView(cusView)
                .setPosition(BubbleDialog.Position.BOTTOM)
                .setOffsetY(-ViewTool.dip2px(context, 8f))
                .setClickedView(findViewById<AppCompatTextView>(R.id.already))
            cusView.findViewById<RecyclerView>(R.id.bubble_selected_broadcaster).apply {
                layoutManager = LinearLayoutManager(this@LiveTencentBroadcasterSelectionActivity.context, RecyclerView.VERTICAL, false)
                // Removing a pick here updates selectedTeacher, selectedId, the main list, the
                // count label and the confirm flag together so they stay consistent.
                adapter = SelectedBroadcasterAdapter(object :
                    SelectedBroadcasterAdapter.OnClicked {
                    override fun onSelected(
                        isSelected: Boolean,
                        data: EntityBroadcaster.Teacher
                    ) {
                        if (!isSelected) {
                            viewModel.selectedTeacher.remove(data)
                            viewModel.adapter.selectedId.remove(data.id)
                            viewModel.adapter.notifyDataSetChanged()
                            viewModel.alreadText.postValue("已选(" + viewModel.selectedTeacher.size + ")")
                            viewModel.canEnsure.postValue(!viewModel.selectedTeacher.isEmpty())
                            // The bubble closes when the last pick is removed, as it would
                            // otherwise show an empty list.
                            if(viewModel.selectedTeacher.isEmpty()){
                                LogerUtils.e("这里是0")
                                builder.dismiss()
                            }else{
                                LogerUtils.e("这里不是0")
                            }
                        }
                    }

                }).also {
                    it.context = this@LiveTencentBroadcasterSelectionActivity.context
                    it.insertData(selectedTeacherCoy)
                }
            }
            builder.show()
        }

        /**
         * The request code must match the check in onActivityResult, or the search result is
         * ignored.
         */
        fun onSearch(v: View) {
            viewModel.changeActivity(
                ACTIVITIES.ForumSearch.activity,
                Bundle().also { bun ->
                    bun.putString("searchType", "输入手机号或用户名查询")
                },
                forResult = 4010
            )
        }

        /**
         * Clears the search key, hides the delete control and reloads the list without a filter.
         */
        fun onDelete(v: View) {
            viewModel.searchKey = null
            viewModel.searchText.postValue(null)
            viewModel.showDelete.postValue(DataBinding.Visible.Gone)
            viewModel.initList()
        }
    }

    /**
     * Back always reports a cancel, so the caller keeps its earlier selection.
     */
    override fun onBackPressed() {
        setResult(RESULT_CANCELED)
        finish()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // An empty or missing key hides the delete control; either way the list is reloaded with
        // the new key.
        if (requestCode == 4010 && resultCode == RESULT_OK) {
            viewModel.searchKey = data?.extras?.getString("key")
            viewModel.searchText.postValue(viewModel.searchKey)
            viewModel.showDelete.postValue(if (TextUtils.isEmpty(viewModel.searchKey)) DataBinding.Visible.Gone else DataBinding.Visible.Visible)
            viewModel.initList()
        }
    }

}
