/*
 * Shows a cover page for one courseware item that arrives as JSON under the "item" extra, and lets
 * the user add it to or remove it from the shelf, open the reader, download it, or jump to a
 * recommended item. setDataBinding creates the binding, initViewModel wires the view model, the
 * event handler and the observers, and initView fills the view model's LiveData fields from the
 * parsed item and the local download cache. initViewModel must run before initView, and
 * setDataBinding before initViewModel, because each reads a lateinit field the earlier one sets.
 * The color in textTint doubles as the shelf state, and downloadClickable drives the download
 * button.
 */
package com.renrador.luoyiwangluo.activities.coursewareCover

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.google.gson.GsonBuilder
import com.renrador.luoyiwangluo.R
import com.renrador.luoyiwangluo.activities.ACTIVITIES
import com.renrador.luoyiwangluo.application.AppHolder
import com.renrador.luoyiwangluo.application.LywlApplication
import com.renrador.luoyiwangluo.dataBeans.Entity1916
import com.renrador.luoyiwangluo.dataBeans.database.cache.CacheCourseWare
import com.renrador.luoyiwangluo.dataBeans.database.cache.CacheCourseWare_
import com.renrador.luoyiwangluo.dataBeans.database.cache.CacheSource
import com.renrador.luoyiwangluo.databinding.ActivityCoursewareCoverBinding
import com.renrador.luoyiwangluo.tools.BaseActivity
import com.renrador.luoyiwangluo.tools.DataBinding
import com.renrador.luoyiwangluo.tools.adapter.SuggestAdapter
import com.renrador.mvvm.DialogType
import com.renrador.mvvm.OnAction
import com.renrador.mvvm.tools.StatusBarFormat
import com.renrador.selfview.ViewTool
import com.tencent.qcloud.tim.uikit.utils.NetWorkUtils

class CoursewareCoverActivity : BaseActivity() {
    /**
     * Set in initViewModel; it also holds the parsed item that every click handler reads.
     */
    private lateinit var viewModel: CoursewareCoverViewModel
    /**
     * Assigned only in setDataBinding; initViewModel writes to it, so the binding must exist
     * first.
     */
    private lateinit var dataBinding: ActivityCoursewareCoverBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setBindingView(R.layout.activity_courseware_cover)
    }


    override fun onDestroy() {
        super.onDestroy()
    }

    override fun initView() {
        val bundle = intent.extras
        bundle?.apply {
            val gson = GsonBuilder().create()
            // A missing "item" extra parses as "{}", which gives an Entity1916 holding whatever
            // defaults its fields have instead of failing.
            viewModel.item = gson.fromJson(getString("item") ?: "{}", Entity1916::class.java)
            // An isCollection of 1 means the item is already on the shelf; the primary color
            // posted to textTint is what CoverEvent later reads to choose between adding and
            // removing.
            if (viewModel.item.isCollection == 1) {
                viewModel.addState.postValue("已加入")
                viewModel.textTint.postValue(R.color.colorPrimary)
            } else {
                viewModel.addState.postValue("加入书架")
                viewModel.textTint.postValue(R.color.color_normal_text)
            }
            // Looks up cached download records for this item and the current user; with no
            // signed-in user the query uses Long.MAX_VALUE as the user id.
            CacheCourseWare.box.query()
                    .equal(CacheCourseWare_.orientId, viewModel.item.id)
                    .and().equal(CacheCourseWare_.userId, AppHolder.currentUser?.userId?: Long.MAX_VALUE)
                    .build().find().apply {
                        // With no cached record the button stays usable, while any record disables
                        // it, whether or not its download has finished.
                        if (isEmpty()) {
                            viewModel.textDownload.postValue("下载")
                            viewModel.downloadClickable.postValue(true)
                        } else {
                            get(0).getBean().let { beans ->
                                var d = 0
                                // Counts the entries of the first record whose state is 2, and
                                // treats the download as finished only if all of them are; states
                                // 2, 2, 1 give d = 2 of 3, so the in-progress label is shown,
                                // while an empty list gives 0 == 0 and the finished label.
                                beans.forEach {
                                    if (it.state == 2) {
                                        d++
                                    }
                                }
                                if (d == beans.size) {
                                    viewModel.textDownload.postValue("已下载")
                                } else {
                                    viewModel.textDownload.postValue("下载中")
                                }
                            }
                            viewModel.downloadClickable.postValue(false)
                        }
                    }
            // The cover and author images are loaded into their views directly through Glide, not
            // through the binding.
            Glide.with(this@CoursewareCoverActivity).load(viewModel.item.coverUrl).into(findViewById<AppCompatImageView>(R.id.cover))
            viewModel.name.postValue(viewModel.item.name)
            viewModel.popuse.postValue("${viewModel.item.purchases}人气")
            Glide.with(this@CoursewareCoverActivity).load(viewModel.item.sysUserCover).into(findViewById<AppCompatImageView>(R.id.author_icon))
            viewModel.authorNmae.postValue(viewModel.item.sysUserName)
            viewModel.labName.postValue("分类：${viewModel.item.labertype}")
            // A null label list hides the label row, while an empty one shows the row with no
            // chips in it.
            viewModel.item.laber?.also {
                viewModel.showLabs.postValue(DataBinding.Visible.Visible)
                for (i in it) {
                    // Each label becomes a text view appended to line_thing, with 3 dp side
                    // margins and 12 by 2 dp padding.
                    AppCompatTextView(context).apply {
                        layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT).apply {
                            setMargins(ViewTool.dip2px(context, 3f), ViewTool.dip2px(context, 0f), ViewTool.dip2px(context, 3f), ViewTool.dip2px(context, 0f))
                        }
                        setTextColor(ContextCompat.getColor(context, R.color.colorPrimary))
                        setBackgroundResource(R.drawable.input_borad_primary)
                        setPadding(ViewTool.dip2px(context, 12f), ViewTool.dip2px(context, 2f), ViewTool.dip2px(context, 12f), ViewTool.dip2px(context, 2f))
                        text = i
                        this@CoursewareCoverActivity.findViewById<LinearLayout>(R.id.line_thing).addView(this)
                    }
                }
            } ?: viewModel.showLabs.postValue(DataBinding.Visible.Gone)
            if (!TextUtils.isEmpty(viewModel.item.description)) {
                viewModel.showDescrition.postValue(DataBinding.Visible.Visible)
                viewModel.descrition.postValue(viewModel.item.description)
            } else {
                viewModel.showDescrition.postValue(DataBinding.Visible.Gone)
            }
            // A null recommendation list and an empty one both hide the suggestion row.
            viewModel.item.recommend?.let {
                if (it.isEmpty()) {
                    viewModel.showSuggest.postValue(DataBinding.Visible.Gone)
                } else {
                    viewModel.showSuggest.postValue(DataBinding.Visible.Visible)
                    findViewById<RecyclerView>(R.id.list_suggest).layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
                    // Clicking a suggestion asks the view model for that item's details; the
                    // result comes back through newView, whose observer opens a new cover page.
                    findViewById<RecyclerView>(R.id.list_suggest).adapter = SuggestAdapter(context, object : SuggestAdapter.OnItemClicked {
                        override fun onItemClicked(data: Any) {
                            viewModel.getInfo((data as Entity1916.Recommend).id, 2)
                        }

                    }).apply {
                        it.forEach { recommend ->
                            items.add(SuggestAdapter.ShowItem(recommend.title, recommend.photo, recommend))
                        }
                    }
                    // The items were added after the adapter was attached, so the list is
                    // refreshed to show them.
                    findViewById<RecyclerView>(R.id.list_suggest).adapter?.notifyDataSetChanged()
                }

            } ?: run {
                viewModel.showSuggest.postValue(DataBinding.Visible.Gone)
            }
        }
    }

    override fun initViewModel() {
        // The view model has to exist before the binding and the observers below can use it.
        viewModel = getViewModel(CoursewareCoverViewModel::class.java)
        setViewModel(viewModel)
        dataBinding.viewModel = viewModel
        dataBinding.event = CoverEvent()
        // Null values from newView are ignored; any other item is turned back into JSON under
        // "item", so the new cover page parses it the same way initView does.
        viewModel.newView.observe(this, Observer { item ->
            item?.let {
                viewModel.changeActivity(ACTIVITIES.CoursewareCover.activity, Bundle().apply {
                    GsonBuilder().create().toJson(it).also { json ->
                        putString("item", json)
                    }
                })
            }
        })
        // Keeps the download button's enabled and clickable flags in step with downloadClickable,
        // which both initView and startDownload post to.
        viewModel.downloadClickable.observe(this, Observer {
            findViewById<AppCompatTextView>(R.id.btn_download).run {
                isEnabled=it
                isClickable=it
            }
        })
    }

    override fun setDataBinding(layoutResID: Int) {
        DataBindingUtil.setContentView<ActivityCoursewareCoverBinding>(this, layoutResID).apply {
            dataBinding = this
            // Setting the lifecycle owner lets the layout's bindings follow the view model's
            // LiveData.
            this.lifecycleOwner = this@CoursewareCoverActivity
        }
        setStatusBarFormat(StatusBarFormat.IMAGE)
    }

    inner class CoverEvent {
        fun onEvent(v: View) {
            // Matches the clicked view by equality against each looked-up view; a view that
            // matches none of them does nothing.
            when (v) {
                findViewById<CardView>(R.id.back) -> onBackPressed()
                findViewById<ConstraintLayout>(R.id.add_to_shelf) -> {
                    // The shelf state comes from the tint: a null tint or any color other than
                    // primary means the item is not on the shelf, so it is added; otherwise it is
                    // removed, and the label and tint change only once the returned LiveData
                    // emits.
                    if (viewModel.textTint.value == null || viewModel.textTint.value != R.color.colorPrimary) {
                        viewModel.addToShelf().observe(this@CoursewareCoverActivity, Observer {
                            viewModel.addState.postValue("已加入")
                            viewModel.textTint.postValue(R.color.colorPrimary)
                        })
                    } else {
                        viewModel.removeShelf().observe(this@CoursewareCoverActivity, Observer {
                            viewModel.addState.postValue("加入书架")
                            viewModel.textTint.postValue(R.color.color_normal_text)
                        })
                    }
                }
                findViewById<AppCompatTextView>(R.id.btn_read) -> {
                    // The reader receives the current item as Gson JSON under "item", the same
                    // form this page was given.
                    viewModel.changeActivity(ACTIVITIES.CourseWareRead.activity, Bundle().apply {
                        GsonBuilder().create().toJson(viewModel.item).also { json ->
                            putString("item", json)
                        }
                    })
                }
                findViewById<AppCompatTextView>(R.id.btn_download) -> {
                    foundDownload(viewModel.item)
                }
            }
        }
    }

    private fun foundDownload(item: Entity1916) {
        // Only a network type string equal to "Wi-Fi" starts the download at once; any other
        // result asks the user first.
        if (NetWorkUtils.getCurrentNetworkType(context) == "Wi-Fi") {
            startDownload(item)
        } else {
            showConfirmContinue(item)
        }
    }

    private fun startDownload(
        item: Entity1916
    ) {
        // The button is disabled before the download is queued, so further taps no longer reach
        // foundDownload.
        viewModel.textDownload.postValue("下载中")
        viewModel.downloadClickable.postValue(false)
        LywlApplication.instance.downloadService?.addDownload(CacheSource.initCacheSource(1,item),true)
    }
    private fun showConfirmContinue(item: Entity1916) {
        // Only an action type of 1 from the two-button dialog starts the download; any other type
        // leaves nothing queued.
        viewModel.showDialog(DialogType.TWO, "网络状态", "当前未连接Wi-Fi\n是否加入缓存列表并缓存？", object : OnAction {
            override fun onAction(type: Int) {
                if (type == 1) {
                    startDownload(item)
                }
            }
        }, btn2 = "缓存")
    }
}
