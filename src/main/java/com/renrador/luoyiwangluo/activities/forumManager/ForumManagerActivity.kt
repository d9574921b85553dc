/*
 * Runs a forum management screen: a tabbed pager of fragments, plus popups and an image viewer
 * added on top of a `ConstraintLayout` with id `container`. The activity observes LiveData on
 * `ForumManagerViewModel` and reacts to it. An image bundle opens a full-screen photo pager,
 * `needShowAlready` opens a paged review list, and `showReview` opens a silence detail popup.
 * Paging state (`pageNo`, `totalPage`) lives in the view model: `initList` resets it, `getMore`
 * advances it, and the `listGet` observer rolls it back when a page is empty or fails. Every popup
 * is dismissed by clearing `container`, either from a close button or when `needRefresh` fires.
 */
package com.renrador.luoyiwangluo.activities.forumManager

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.animation.AccelerateInterpolator
import android.view.animation.Animation
import android.view.animation.TranslateAnimation
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.bumptech.glide.Glide
import com.google.android.material.tabs.TabLayout
import com.google.gson.GsonBuilder
import com.renrador.luoyiwangluo.R
import com.renrador.luoyiwangluo.activities.ACTIVITIES
import com.renrador.luoyiwangluo.activities.forumManager.fragments.Fragments
import com.renrador.luoyiwangluo.dataBeans.Entity3224
import com.renrador.luoyiwangluo.dataBeans.Entity3226
import com.renrador.luoyiwangluo.dataBeans.Entity3230
import com.renrador.luoyiwangluo.databinding.ActivityForumManagerBinding
import com.renrador.luoyiwangluo.tools.BaseActivity
import com.renrador.luoyiwangluo.tools.DataBinding
import com.renrador.luoyiwangluo.tools.adapter.ManagerSilenceAdapter
import com.renrador.luoyiwangluo.tools.adapter.PagerAdapter
import com.renrador.luoyiwangluo.tools.adapter.ReportListAdapter
import com.renrador.luoyiwangluo.tools.popup.OnImageExit
import com.renrador.luoyiwangluo.tools.popup.PhotoViewFragments
import com.renrador.mvvm.tools.StatusBarFormat
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import com.tencent.qcloud.tim.uikit.component.CircleImageView
import com.wanglu.photoviewerlibrary.ViewPagerFixed
import com.wanglu.photoviewerlibrary.photoview.PhotoView

class ForumManagerActivity:BaseActivity() {

    /**
     * Assigned only in `setDataBinding`, so that must run before `initViewModel` reads it.
     */
    private lateinit var dataBinding: ActivityForumManagerBinding
    private lateinit var viewModel: ForumManagerViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setBindingView(R.layout.activity_forum_manager)
    }

    override fun initView() {
        val pager = findViewById<ViewPager>(R.id.vp)
        val adapter = PagerAdapter(supportFragmentManager)

        // Each enum entry adds one fragment and one title in the same order, so a tab's index
        // equals the entry's ordinal.
        Fragments.values().forEach {
            // The cast throws if an entry's instance is not a `Fragment`.
            adapter.data.add(it.fragment.newInstance() as Fragment)
            adapter.titles.add(it.title)
        }
        pager.adapter = adapter
        // Tabs are rebuilt from the adapter, so selecting a tab moves the pager and swiping moves
        // the tab.
        findViewById<TabLayout>(R.id.tabs).setupWithViewPager(findViewById<ViewPager>(R.id.vp))

        // the tab for id "309" is the second one
        findViewById<TabLayout>(R.id.tabs).selectTab(findViewById<TabLayout>(R.id.tabs).getTabAt(if (intent.extras?.getString("id") == "309") 1 else 0))
    }

    override fun initViewModel() {
        viewModel = getViewModel(ForumManagerViewModel::class.java)
        setViewModel(viewModel)

        dataBinding.viewModel = viewModel
        dataBinding.event = ManagerEvent()

        // Only `true` finishes the activity; `false` and `null` are ignored.
        viewModel.needCloseActivity.observe(this) { if (it == true) finish() }


        // The bundle carries a start position, optional `size` and `location` arrays, and the URL
        // list. Nothing opens without a list, and the two adapters below post only `position` and
        // `list`, so `size` and `location` arrive null from them.
        viewModel.needShowImages.observe(this,{
            val selected = it.getInt("position",0)
            val size = it.getIntArray("size")
            val location = it.getIntArray("location")
            val list = it.getStringArrayList("list")
            if (list != null) {
                val vp = findViewById<ViewPagerFixed>(R.id.vp_img)
                // A fresh adapter is built on every post, which replaces whatever images the
                // viewer showed before.
                val adapter = PagerAdapter(supportFragmentManager)
                list.forEach { s->
                    val photo = PhotoViewFragments()
                    val bundle = Bundle()
                    bundle.putString("url",s)
                    bundle.putIntArray("location",location)
                    bundle.putIntArray("size",size)
                    photo.arguments = bundle
                    // On exit, a plain `ImageView` is placed over the layout. Its rectangle comes
                    // from `viewModel.hidden` at the current page index: `first` is the start
                    // margin, `second` the top margin, `third` the width and `fourth` the height.
                    // If `hidden` has no entry at that index, the default layout params stay.
                    photo.setOnExitListener(object :OnImageExit{
                        override fun onExit(imageView: PhotoView) {
                            val image = ImageView(context).apply {
                                scaleType = ImageView.ScaleType.CENTER_CROP
                                viewModel.hidden.value?.getOrNull(this@ForumManagerActivity.findViewById<ViewPagerFixed>(R.id.vp_img).currentItem)?.run {
                                    ConstraintLayout.LayoutParams(third,fourth).apply {
                                        marginStart = first
                                        topMargin = second
                                    }
                                }?.let { layoutParams = it }
                            }
                            photo.fillImage(image)

                            // The new view is added to `container` and loaded from the same URL as
                            // the page that exited.
                            findViewById<ConstraintLayout>(R.id.container).run {
                                addView(image)
                                Glide.with(context).load(s).into(image)
                            }
                        }

                    })
                    adapter.data.add(photo)
                    // The URL doubles as the page title.
                    adapter.titles.add(s)
                }
                vp.adapter = adapter
                // The visibility change is posted asynchronously, while the current item is set at
                // once on the main thread.
                viewModel.showImg.postValue(DataBinding.Visible.Visible)
                vp.currentItem = selected
            }
        })

        viewModel.needShowAlready.observe(this,{
            showPopupView()
        })

        // The bundle holds `silence`, one `Entity3224.ListItem` as JSON, and `list`, JSON strings
        // of `Entity3226.ListItem` records shown in the popup's list.
        viewModel.showReview.observe(this,{reviews->
            val view = LayoutInflater.from(context).inflate(R.layout.popup_silence,null,false)
            view.layoutParams = ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT,ConstraintLayout.LayoutParams.MATCH_PARENT)

            // The popup slides up from one parent height below to its final place over 200 ms,
            // speeding up as it goes.
            val anim = TranslateAnimation(
                Animation.RELATIVE_TO_PARENT,0f,
                Animation.RELATIVE_TO_PARENT,0f,
                Animation.RELATIVE_TO_PARENT,1f,
                Animation.RELATIVE_TO_PARENT,0f
            )
            anim.interpolator = AccelerateInterpolator()
            anim.duration = 200

            findViewById<ConstraintLayout>(R.id.container).addView(view)
            val silence = GsonBuilder().create().fromJson(reviews.getString("silence"), Entity3224.ListItem::class.java)

            val list = ArrayList<Entity3226.ListItem>()
            reviews.getStringArrayList("list")?.forEach { re->
                val single = GsonBuilder().create().fromJson(re,Entity3226.ListItem::class.java)
                list.add(single)
            }
            Glide.with(context).load(silence.appUserCover).into(view.findViewById<CircleImageView>(R.id.user_icon))
            view.findViewById<AppCompatTextView>(R.id.user_name).text = silence.appUserName
            // The value is in milliseconds. A null `deadTime` counts as 0, giving a negative
            // result, so the status text is left unset.
            val leftSec = (silence.deadTime?.time ?: 0L) - System.currentTimeMillis()
            if (leftSec > 0)
                view.findViewById<AppCompatTextView>(R.id.user_status).text = (leftSec /1000).run {
                    // More than 31 days (2,678,400 s) shows the permanent text. Otherwise only the
                    // largest nonzero unit is shown, truncated. For example, 90,061 s gives day=1,
                    // hour=1, min=1, sec=1, so the day text shows; 3,700 s gives day=0, hour=1, so
                    // the hour text shows.
                    if (this > 3600*24*31){
                        "永久禁言"
                    }else{
                        val day = this/(60*60*24)

                        val hour = this/60/60%24

                        val min = this/60%60

                        val sec = this%60

                        if (day > 0){
                            "还有${day}天解除禁言"
                        }else if(hour > 0){
                            "还有${hour}小时解除禁言"
                        }else if(min > 0){
                            "还有${min}分钟解除禁言"
                        }else{
                            "还有${sec}秒解除禁言"
                        }
                    }
                }

            // Clearing `container` also removes any other popup or exit image still in it.
            view.findViewById<AppCompatImageView>(R.id.btn_end).setOnClickListener {
                findViewById<ConstraintLayout>(R.id.container).removeAllViews()
            }

            view.findViewById<AppCompatTextView>(R.id.release).setOnClickListener {

                // The popup stays open after this; `needRefresh` or the close button removes it.
                viewModel.release(silence)
            }

            view.findViewById<RecyclerView>(R.id.rc_silence).layoutManager = LinearLayoutManager(context,RecyclerView.VERTICAL,false)
            // Image taps reuse the same image-viewer LiveData as the review list does.
            view.findViewById<RecyclerView>(R.id.rc_silence).adapter = ManagerSilenceAdapter(context,object : ManagerSilenceAdapter.OnItemClicked{
                override fun onImageClicked(position: Int, list: ArrayList<String>, view: View) {
                    viewModel.needShowImages.postValue(Bundle().apply {
                        putInt("position",position)
                        putStringArrayList("list",list)
                    })
                }

            }).apply {
                // `items` is changed directly, so the adapter has to be told afterwards.
                this.items.addAll(list)
            }

            view.findViewById<RecyclerView>(R.id.rc_silence).adapter?.notifyDataSetChanged()

            view.startAnimation(anim)
        })

        // Any refresh signal closes every overlay in `container`.
        viewModel.needRefresh.observe(this,{
            findViewById<ConstraintLayout>(R.id.container).removeAllViews()
        })
    }

    /**
     * Builds the review popup and wires its paging, its pull-to-refresh and the `listGet` observer
     * to this particular inflated view, then starts the first load.
     */
    private fun showPopupView(){
        val view = LayoutInflater.from(context).inflate(R.layout.popup_review,null,false)
        view.layoutParams = ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT,ConstraintLayout.LayoutParams.MATCH_PARENT)

        val anim = TranslateAnimation(
            Animation.RELATIVE_TO_PARENT,0f,
            Animation.RELATIVE_TO_PARENT,0f,
            Animation.RELATIVE_TO_PARENT,1f,
            Animation.RELATIVE_TO_PARENT,0f
        )
        anim.interpolator = AccelerateInterpolator()
        anim.duration = 200

        findViewById<ConstraintLayout>(R.id.container).addView(view)

        view.findViewById<AppCompatImageView>(R.id.btn_close).setOnClickListener {
            findViewById<ConstraintLayout>(R.id.container).removeAllViews()
        }

        view.findViewById<RecyclerView>(R.id.rc_review).run {
            layoutManager = LinearLayoutManager(this@ForumManagerActivity.context,RecyclerView.VERTICAL,false)
            adapter = ReportListAdapter(this@ForumManagerActivity.context,true,object : ReportListAdapter.OnItemDataClicked{
                override fun checkDo() {

                }

                override fun onGoTo(da: Entity3230.SchoolTipListItem) {
                    // Opens the forum detail screen for the report's `resourceId` as `postId`.
                    viewModel.changeActivity(ACTIVITIES.ForumDetail.activity,Bundle().apply {
                        putLong("postId",da.resourceId)
                    })
                }

                override fun onImageClick(
                    position: Int,
                    list: ArrayList<String>,
                    view: View
                ) {
                    viewModel.needShowImages.postValue(Bundle().apply {
                        putInt("position",position)
                        putStringArrayList("list",list)
                    })
                }

                override fun onReview(da: Entity3230.SchoolTipListItem) {

                }

            })
        }

        view.findViewById<RecyclerView>(R.id.rc_review).addOnScrollListener(object : RecyclerView.OnScrollListener(){
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                val last = (recyclerView.layoutManager as LinearLayoutManager).findLastCompletelyVisibleItemPosition()

                if (newState == RecyclerView.SCROLL_STATE_IDLE){
                    // The next page loads when scrolling stops with the last item fully visible.
                    // With 10 items, `last` must be at least 9. On an empty list, `last` is -1 and
                    // `size - 2` is -2, so the condition also holds.
                    if (last > ((view.findViewById<RecyclerView>(R.id.rc_review).adapter as ReportListAdapter).items.size - 2)){
                        getMore(view)
                    }
                }
            }
        })

        view.findViewById<SmartRefreshLayout>(R.id.sr_refresh).setOnRefreshListener(object : OnRefreshListener{
            override fun onRefresh(refreshLayout: RefreshLayout) {
                initList(view)
            }
        })

        viewModel.run {
            // Each opening of the popup inflates a new view and registers a new observer, so
            // earlier ones are dropped first. Otherwise old observers would keep writing into
            // detached views.
            listGet.removeObservers(this@ForumManagerActivity)
            listGet.observe(this@ForumManagerActivity,{ list_->
                if (list_ != null){
                    if (view.findViewById<SmartRefreshLayout>(R.id.sr_refresh).isRefreshing){
                        view.findViewById<SmartRefreshLayout>(R.id.sr_refresh).finishRefresh(true)
                    }

                    // Page 1 means a fresh load, so earlier rows are cleared. `format` still runs
                    // on an empty first page so the adapter rebuilds from the cleared list.
                    if (pageNo == 1){
                        (view.findViewById<RecyclerView>(R.id.rc_review).adapter as ReportListAdapter).orientList.clear()
                        if (list_.size == 0){
                            (view.findViewById<RecyclerView>(R.id.rc_review).adapter as ReportListAdapter).format()
                        }
                    }
                    if (list_.size > 0){
                        (view.findViewById<RecyclerView>(R.id.rc_review).adapter as ReportListAdapter).orientList.addAll(list_)
                        (view.findViewById<RecyclerView>(R.id.rc_review).adapter as ReportListAdapter).format()
                    }
                    // Reaching or passing `totalPage` ends paging; otherwise the footer is reset
                    // for another load.
                    if (pageNo >= totalPage){
                        (view.findViewById<RecyclerView>(R.id.rc_review).adapter as ReportListAdapter).finishNoMore()
                    }else{
                        (view.findViewById<RecyclerView>(R.id.rc_review).adapter as ReportListAdapter).finishLoadMore(true)
                    }

                    // An empty page rolls `pageNo` back, so the next `getMore` asks for the same
                    // page again.
                    if (list_.size == 0){
                        pageNo -= 1
                    }

                }else{
                    // A null list means the request failed. For example, `pageNo` 3 drops to 2 and
                    // the next `getMore` retries 3. A failed refresh leaves it at 0, and `getMore`
                    // then asks for 1.
                    pageNo -= 1
                    (view.findViewById<RecyclerView>(R.id.rc_review).adapter as ReportListAdapter).finishLoadMore(false)
                    if (view.findViewById<SmartRefreshLayout>(R.id.sr_refresh).isRefreshing){
                        view.findViewById<SmartRefreshLayout>(R.id.sr_refresh).finishRefresh(false)
                    }
                }
            })
        }

        view.startAnimation(anim)

        initList(view)
    }

    private fun initList(view: View){
        // Paging restarts at 1, and the adapter's load state is set before the request so the
        // observer's `finish` calls have a matching start.
        viewModel.pageNo = 1

        (view.findViewById<RecyclerView>(R.id.rc_review).adapter as ReportListAdapter).startLoadMore()

        viewModel.getList()
    }

    private fun getMore(view: View){
        // The page number is advanced before the request; the `listGet` observer undoes this on an
        // empty or failed result.
        viewModel.pageNo += 1

        (view.findViewById<RecyclerView>(R.id.rc_review).adapter as ReportListAdapter).startLoadMore()

        viewModel.getList()
    }

    override fun setDataBinding(layoutResID: Int) {
        // Setting the lifecycle owner lets LiveData bound in the layout update the views.
        dataBinding = DataBindingUtil.setContentView<ViewDataBinding>(this, layoutResID) as ActivityForumManagerBinding
        dataBinding.lifecycleOwner = this
        setStatusBarFormat(StatusBarFormat.IMAGE)
    }

    /**
     * Bound to the layout as `event`. `onEvent` matches the clicked view against the back button
     * by equality, and any other view does nothing.
     */
    inner class ManagerEvent{
        fun onEvent(v: View){
            when(v){
                findViewById<AppCompatImageView>(R.id.back)->{
                    onBackPressed()
                }
            }
        }
    }

}
