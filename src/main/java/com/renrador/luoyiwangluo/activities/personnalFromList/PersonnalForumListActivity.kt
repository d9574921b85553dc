/*
 * Shows a personal forum list by hosting a ForumListFragment, and turns LiveData events from the
 * fragment's view model into a full-screen image pager, a scoring dialog, or navigation to video
 * and detail screens. When an image event arrives, the post JSON is parsed into viewModel.data and
 * one PhotoViewFragments page is built per picture. Each page's title is the picture id as text,
 * and that title is the key for score lookups, scoring requests and scoreMap. checkIsDownloaded
 * then sets the save and orient buttons from a local CacheImage query and orientMap. The score
 * dialog fills recordScore, and confirming sends it through doScore; a successful submit reloads
 * the score list. initViewModel writes into the lateinit dataBinding, so setDataBinding must have
 * run before it.
 */
package com.renrador.luoyiwangluo.activities.personnalFromList

import android.content.Intent
import android.os.Bundle
import android.text.method.ScrollingMovementMethod
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.viewpager.widget.ViewPager
import com.google.gson.GsonBuilder
import com.renrador.luoyiwangluo.R
import com.renrador.luoyiwangluo.activities.ACTIVITIES
import com.renrador.luoyiwangluo.activities.forum.fragment.ForumFramentListViewModel
import com.renrador.luoyiwangluo.activities.forum.fragment.ForumListFragment
import com.renrador.luoyiwangluo.application.AppHolder
import com.renrador.luoyiwangluo.application.LywlApplication
import com.renrador.luoyiwangluo.dataBeans.Entity1921
import com.renrador.luoyiwangluo.dataBeans.Entity3201
import com.renrador.luoyiwangluo.dataBeans.database.cache.CacheImage
import com.renrador.luoyiwangluo.dataBeans.database.cache.CacheImage_
import com.renrador.luoyiwangluo.dataBeans.database.cache.CacheSource
import com.renrador.luoyiwangluo.databinding.ActivityPersonnalForumListBinding
import com.renrador.luoyiwangluo.tools.BaseActivity
import com.renrador.luoyiwangluo.tools.DataBinding
import com.renrador.luoyiwangluo.tools.adapter.GradeAdapter
import com.renrador.luoyiwangluo.tools.adapter.GradeAdapterBean
import com.renrador.luoyiwangluo.tools.adapter.PagerAdapter
import com.renrador.luoyiwangluo.tools.popup.PhotoViewFragments
import com.renrador.mvvm.DialogType
import com.renrador.mvvm.OnAction
import com.renrador.mvvm.tools.StatusBarFormat
import com.renrador.selfview.LinnerIndicator
import com.renrador.selfview.ScoreImageView
import com.renrador.selfview.ScoreLayoutType
import com.renrador.selfview.fixedPager.FixedPager
import com.tencent.qcloud.tim.uikit.utils.NetWorkUtils
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap

class PersonnalForumListActivity : BaseActivity() {

    /**
     * Screen-level state, such as data, currentImage, scoreMap, orientMap and the visibility
     * LiveData that the layout and the pager logic read.
     */
    private lateinit var viewModel: PersonnalForumListViewModel
    /**
     * Source of every fragment event observed in initViewModel, and the target of the score and
     * refresh requests sent from this screen.
     */
    private lateinit var fragementViewmodel:ForumFramentListViewModel

    private lateinit var dataBinding: ActivityPersonnalForumListBinding
    /**
     * Pending score text from the dialog; null means nothing is chosen. Each dialog opening resets
     * it through the number tab's click handler.
     */
    var recordScore: String? = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setBindingView(R.layout.activity_personnal_forum_list)
    }


    override fun initView() {

        // The fragment is created with the isP flag set to true, and that flag is its only
        // argument.
        this.supportFragmentManager.beginTransaction()
                .replace(R.id.container, ForumListFragment().apply {
                    arguments = Bundle().apply {
                        putBoolean("isP", true)
                    }
                }).commit()

    }

    override fun initViewModel() {
        viewModel = getViewModel(PersonnalForumListViewModel::class.java)
        fragementViewmodel = getViewModel(ForumFramentListViewModel::class.java)

        setViewModel(viewModel)
        dataBinding.viewModel = viewModel
        dataBinding.event = ForumEvent()

        // Video events pass their bundle to the video screen unchanged.
        fragementViewmodel.needDisplayVideo.observe(this, object : Observer<Bundle> {
            override fun onChanged(it: Bundle) {
                viewModel.changeActivity(ACTIVITIES.ForumVideo.getActivity(), it)
            }
        })

        fragementViewmodel.showImages.observe(this, object :Observer<Bundle>{
            override fun onChanged(it: Bundle) {
                // Missing extras fall back to page 0 and an empty JSON object, so parsing still
                // yields a ForumData instead of failing on a null string.
                val index = it.getInt("position",0)
                val data = it.getString("data") ?: "{}"
                val size = it.getIntArray("size")
                val location = it.getIntArray("location")
                viewModel.data = GsonBuilder().create().fromJson(data, Entity3201.ForumData::class.java)
                // This list is shared by the exit listeners and the page-change listener. It is
                // filled after the loop, and because they hold the same instance they see the full
                // list when they run.
                val temp = ArrayList<Entity3201.ForumData.Content.PictureBean>()
                val pager = findViewById<FixedPager>(R.id.vp_img)
                val arrayList = PagerAdapter(supportFragmentManager)
                // Pages and titles are appended together, so data[i] and titles[i] always describe
                // the same picture. Every currentItem lookup below relies on that.
                viewModel.data?.content?.picture?.forEach {
                    arrayList.data.add(PhotoViewFragments().apply {
                        arguments = Bundle().apply {
                            putString("url",it.photoUrl)
                            putIntArray("location",location)
                            putIntArray("size",size)
                        }
                        setOnExitListener(ImageExitListener(it,arrayList,this@PersonnalForumListActivity,location,size,temp))
                    })
                    arrayList.titles.add(it.id.toString())
                }
                viewModel.data?.content?.picture?.let { temp.addAll(it) }
                pager.adapter = arrayList
                viewModel.showImages.postValue(DataBinding.Visible.Visible)
                // Removes listeners left from an earlier image opening, so each page change runs
                // checkIsDownloaded only once.
                findViewById<FixedPager>(R.id.vp_img).clearOnPageChangeListeners()
                findViewById<FixedPager>(R.id.vp_img).addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                    override fun onPageScrollStateChanged(state: Int) {

                    }

                    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

                    }

                    override fun onPageSelected(position: Int) {
                        checkIsDownloaded(position, temp)
                    }
                })
                findViewById<FixedPager>(R.id.vp_img).adapter?.notifyDataSetChanged()
                findViewById<FixedPager>(R.id.vp_img).currentItem = index

                // checkIsDownloaded indexes the list directly. This guard skips it for a post
                // without pictures, and the call sets the button state for the first page shown.
                if(temp.isNotEmpty()){
                    checkIsDownloaded(index,temp)
                }

                findViewById<AppCompatEditText>(R.id.txv_score).movementMethod = ScrollingMovementMethod.getInstance()


                // The score button appears only when the post has isScore 1 and the current user
                // has role type 2. Every other case, a missing user included, hides it.
                if(viewModel.data?.isScore == 1 && AppHolder.getCurrentUser()?.roleType == 2){
                    viewModel.showScore.postValue(DataBinding.Visible.Visible)
                }else{
                    viewModel.showScore.postValue(DataBinding.Visible.Gone)
                }
                // Asks for the scores of this post. Long.MAX_VALUE stands in when the parsed data
                // or its id is null.
                fragementViewmodel.getScoreList(viewModel.data?.id ?: Long.MAX_VALUE)
            }
        })


        fragementViewmodel.scoreGet.observe(this,object : Observer<ConcurrentHashMap<Long,String>>{
            override fun onChanged(it: ConcurrentHashMap<Long, String>) {
                viewModel.scoreMap.putAll(it)
                // Maps the current page title to a picture id and looks up its score. If the index
                // is out of range, getOrNull makes the posted text null.
                viewModel.scoreText.postValue((findViewById<FixedPager>(R.id.vp_img).adapter as PagerAdapter).titles.getOrNull(findViewById<FixedPager>(R.id.vp_img).currentItem)?.toLong()?.let { id -> viewModel.scoreMap[id] })
            }
        })

        // Opens the detail screen with request code 5213. onActivityResult matches that code.
        fragementViewmodel.needGoDetail.observe(this,object :Observer<Long>{
            override fun onChanged(it: Long) {
                viewModel.changeActivity(ACTIVITIES.ForumDetail.getActivity(), Bundle().apply {
                    putLong("postId", it)
                },false,5213)
            }
        })


        fragementViewmodel.isScored.observe(this,object :Observer<Boolean>{
            override fun onChanged(it: Boolean) {
                // If the picture has already been scored, a confirmation comes first and only its
                // positive action (type 1) opens the dialog. The boolean travels on to doScore as
                // the 1/0 change flag.
                if(it == true){
                    viewModel.showDialog(
                            DialogType.TWO, "修改评分",
                            "您已为当前作品评分\n是否重新评分？", object : OnAction {
                        override fun onAction(type: Int) {
                            when (type) {
                                1 -> {
                                    showScoreDialog(it)
                                }
                            }
                        }
                    }, posText = "重新评分")
                }else{
                    showScoreDialog(it)
                }
            }
        })

        fragementViewmodel.submitScore.observe(this,object :Observer<Boolean>{
            override fun onChanged(t: Boolean) {
                if(t == true){
                    // Reloads scores after a successful submit, so scoreGet refreshes scoreMap and
                    // the shown score text.
                    fragementViewmodel.getScoreList(viewModel.data?.id ?: Long.MAX_VALUE)
                }
            }
        })

    }

    /**
     * 检查当前图片是否已经下载
     */
    internal fun checkIsDownloaded(position: Int, data: ArrayList<Entity3201.ForumData.Content.PictureBean>) {
        // Precondition: position must be a valid index into data. It is called with the selected
        // page or with the initial index.
        viewModel.currentImage = data[position]
        // Both buttons start visible, and the cache result below may hide them again.
        viewModel.showSave.postValue(DataBinding.Visible.Visible)
        viewModel.showOrient.postValue(DataBinding.Visible.Visible)
        viewModel.scoreText.postValue(viewModel.scoreMap[(findViewById<FixedPager>(R.id.vp_img).adapter as PagerAdapter).titles[findViewById<FixedPager>(R.id.vp_img).currentItem].toLong()])
        // Looks for a cached image with the same URL and current user. Without a user the id falls
        // back to Long.MAX_VALUE. A null result is treated the same as an empty one.
        CacheImage.getBox().query().equal(CacheImage_.url, viewModel.currentImage?.photoUrl
                ?: "").and().equal(CacheImage_.userId, AppHolder.getCurrentUser()?.userId
                ?: Long.MAX_VALUE).build().find()?.let { free ->
            if (free.isNotEmpty()) {
                // An image already cached for this user needs neither save nor orient.
                viewModel.showSave.postValue(DataBinding.Visible.Gone)
                viewModel.showOrient.postValue(DataBinding.Visible.Gone)
            } else {
                // Not cached, but orient was already used on this page, so that button stays
                // hidden.
                if (viewModel.orientMap[position] == true) {
                    viewModel.showOrient.postValue(DataBinding.Visible.Gone)
                }
            }
        } ?: kotlin.run {
            if (viewModel.orientMap[position] == true) {
                viewModel.showOrient.postValue(DataBinding.Visible.Gone)
            }
        }
    }

    /**
     * isNeedChange is sent to doScore as 1 when an existing score is replaced and 0 otherwise.
     */
    private fun showScoreDialog(isNeedChange: Boolean) {
        // Tracks the active tab, which decides the score type sent on confirm: NUMBER is 1, CHAR
        // is 2.
        var type = ScoreLayoutType.NUMBER
        val view = LayoutInflater.from(context).inflate(R.layout.dialog_grade, null, false)!!
        val dialog = AlertDialog.Builder(context).setView(view).create()

        // The letter pager reports values over 100. The excess becomes a character code, so a
        // score of 165 gives 65 and is stored as "A".
        view.findViewById<ViewPager>(R.id.grade_container_char).adapter = GradeAdapter(context, object : ScoreImageView.OnScoreClicked {
            override fun onScoreClicked(score: Int) {
                if (score > 100) {
                    recordScore = (score - 100).toChar().toString()
                }
            }

            override fun onScoreRemoved() {
                recordScore = null
            }
        })

        // The number pager keeps only values up to 100, stored as decimal text, such as 85
        // becoming "85".
        view.findViewById<ViewPager>(R.id.grade_container_number).adapter = GradeAdapter(context, object : ScoreImageView.OnScoreClicked {
            override fun onScoreClicked(score: Int) {
                if (score <= 100) {
                    recordScore = score.toString()
                }
            }

            override fun onScoreRemoved() {
                recordScore = null
            }
        })
        view.findViewById<ViewPager>(R.id.grade_container_number).clearOnPageChangeListeners()
        view.findViewById<ViewPager>(R.id.grade_container_number).addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(p0: Int) {

            }

            override fun onPageScrolled(p0: Int, p1: Float, p2: Int) {

            }

            // The indicator follows the page only while it is visible, which is only on the number
            // tab.
            override fun onPageSelected(p0: Int) {
                if (view.findViewById<LinnerIndicator>(R.id.grade_indicator).visibility == View.VISIBLE) {
                    view.findViewById<LinnerIndicator>(R.id.grade_indicator).setSelected(p0)
                }
            }

        })

        // Five pages for the number pager, matching the indicator count of 5 set below.
        val bean1= GradeAdapterBean(0)
        val bean2= GradeAdapterBean(1)
        val bean3= GradeAdapterBean(2)
        val bean4= GradeAdapterBean(3)
        val bean5= GradeAdapterBean(4)

        (view.findViewById<ViewPager>(R.id.grade_container_number).adapter as GradeAdapter).dataList.clear()
        (view.findViewById<ViewPager>(R.id.grade_container_number).adapter as GradeAdapter).dataList.add(bean1)
        (view.findViewById<ViewPager>(R.id.grade_container_number).adapter as GradeAdapter).dataList.add(bean2)
        (view.findViewById<ViewPager>(R.id.grade_container_number).adapter as GradeAdapter).dataList.add(bean3)
        (view.findViewById<ViewPager>(R.id.grade_container_number).adapter as GradeAdapter).dataList.add(bean4)
        (view.findViewById<ViewPager>(R.id.grade_container_number).adapter as GradeAdapter).dataList.add(bean5)
        (view.findViewById<ViewPager>(R.id.grade_container_number).adapter as GradeAdapter).notifyDataSetChanged()

        view.findViewById<LinnerIndicator>(R.id.grade_indicator).setCount(5)
        // The indicator width is set directly to 200 pixels.
        view.findViewById<LinnerIndicator>(R.id.grade_indicator).layoutParams.width = 200
        view.findViewById<LinnerIndicator>(R.id.grade_indicator).setDefault(ContextCompat.getColor(context, R.color.text_color_gray))
        view.findViewById<LinnerIndicator>(R.id.grade_indicator).setFill(ContextCompat.getColor(context, R.color.colorPrimary))

        (view.findViewById<ViewPager>(R.id.grade_container_char).adapter as GradeAdapter).dataList.clear()
        // The letter pager gets a single page.
        val bean6= GradeAdapterBean(5)
        (view.findViewById<ViewPager>(R.id.grade_container_char).adapter as GradeAdapter).dataList.add(bean6)
        (view.findViewById<ViewPager>(R.id.grade_container_char).adapter as GradeAdapter).notifyDataSetChanged()

        // Switching tabs clears recordScore, so a value picked on one tab is never sent under the
        // other tab's type.
        view.findViewById<AppCompatTextView>(R.id.grade_number).setOnClickListener {
            recordScore = null
            view.findViewById<LinnerIndicator>(R.id.grade_indicator).visibility = View.VISIBLE
            view.findViewById<ViewPager>(R.id.grade_container_number).visibility = View.VISIBLE
            view.findViewById<ViewPager>(R.id.grade_container_char).visibility = View.GONE
            type = ScoreLayoutType.NUMBER
            view.findViewById<AppCompatTextView>(R.id.grade_number).setTextColor(ContextCompat.getColor(context, R.color.colorPrimary))
            view.findViewById<AppCompatTextView>(R.id.grade_level).setTextColor(ContextCompat.getColor(context, R.color.text_color_gray))
        }
        view.findViewById<AppCompatTextView>(R.id.grade_level).setOnClickListener {
            recordScore = null
            type = ScoreLayoutType.CHAR
            view.findViewById<LinnerIndicator>(R.id.grade_indicator).visibility = View.INVISIBLE
            view.findViewById<ViewPager>(R.id.grade_container_char).visibility = View.VISIBLE
            view.findViewById<ViewPager>(R.id.grade_container_number).visibility = View.GONE
            view.findViewById<AppCompatTextView>(R.id.grade_number).setTextColor(ContextCompat.getColor(context, R.color.text_color_gray))
            view.findViewById<AppCompatTextView>(R.id.grade_level).setTextColor(ContextCompat.getColor(context, R.color.colorPrimary))
        }
        view.findViewById<AppCompatTextView>(R.id.dialog_ensure).setOnClickListener {
            if (recordScore != null) {
                dialog.dismiss()
                // The picture id comes from the title of the image page shown behind the dialog,
                // not from a value fixed when the dialog opened.
                fragementViewmodel.doScore(recordScore!!, (findViewById<FixedPager>(R.id.vp_img).adapter as PagerAdapter).titles[findViewById<FixedPager>(R.id.vp_img).currentItem].toLong(), when (type) {
                    ScoreLayoutType.NUMBER -> 1
                    ScoreLayoutType.CHAR -> 2
                },if(isNeedChange) 1 else 0)
            } else {
                // Confirm with no selection keeps the dialog open and shows a toast asking for a
                // score.
                viewModel.showToast("请选择评分！！")
            }
        }
        view.findViewById<AppCompatTextView>(R.id.dialog_cancel).setOnClickListener {
            dialog.dismiss()
        }
        dialog.show()
        // Runs after show() so the dialog opens on the number tab with recordScore reset to null.
        view.findViewById<AppCompatTextView>(R.id.grade_number).performClick()
    }

    /**
     * Replaces the plain content view with a binding. Setting the lifecycle owner lets the
     * layout's LiveData expressions update while the activity is active.
     */
    override fun setDataBinding(layoutResID: Int) {
        dataBinding = DataBindingUtil.setContentView(this, layoutResID)
        dataBinding.lifecycleOwner = this
        setStatusBarFormat(StatusBarFormat.IMAGE)
    }

    /**
     * Click handler bound into the layout. It matches the clicked view by identity against views
     * looked up by id, and a view that matches none is ignored.
     */
    inner class ForumEvent {
        fun onEvent(v: View) {
            when (v) {
                findViewById<View>(R.id.back) -> {
                    onBackPressed()
                }
                findViewById<View>(R.id.mark_down) -> {
                    // Opens the whiteboard screen for the URL of the current page, using request
                    // code 1777.
                    viewModel.changeActivity(ACTIVITIES.WHITEBORAD.getActivity(), Bundle().apply {
                        putString("url",((findViewById<FixedPager>(R.id.vp_img).adapter as PagerAdapter).data[findViewById<FixedPager>(R.id.vp_img).currentItem] as PhotoViewFragments).url)
                    },false,1777)
                }
                findViewById<View>(R.id.score) -> {
                    fragementViewmodel.getIsScored((findViewById<FixedPager>(R.id.vp_img).adapter as PagerAdapter).titles[findViewById<FixedPager>(R.id.vp_img).currentItem].toLong())
                }
                findViewById<View>(R.id.image_voir_orient) -> {
                    val pos = findViewById<FixedPager>(R.id.vp_img).currentItem
                    ((findViewById<FixedPager>(R.id.vp_img).adapter as PagerAdapter).data[pos] as PhotoViewFragments).run {
                        // Hides orient and records the page in orientMap, so checkIsDownloaded
                        // keeps it hidden when the user comes back to this page.
                        this@PersonnalForumListActivity.viewModel.showOrient.postValue(DataBinding.Visible.Gone)
                        this@PersonnalForumListActivity.viewModel.orientMap[pos] = true
                        showOrient()
                    }
                }
                findViewById<View>(R.id.download) -> {
                    // Does nothing until checkIsDownloaded has set a current image.
                    viewModel.currentImage?.run {
                        // Downloads at once only when the network type string equals "Wi-Fi".
                        // Otherwise a confirmation dialog must return action 1 first.
                        if (NetWorkUtils.getCurrentNetworkType(context) == "Wi-Fi") {
                            startDownload(this)
                        } else {
                            viewModel.showDialog(
                                    DialogType.TWO, "网络状态",
                                    "当前未连接Wi-Fi\n是否加入缓存列表并缓存？", object : OnAction {
                                override fun onAction(type: Int) {
                                    when (type) {
                                        1 -> {
                                            startDownload(this@run)
                                        }
                                    }
                                }
                            }, posText = "下载")
                        }
                    }
                }

            }
        }
    }

    /**
     * Wraps the picture in a resource item and queues it with the application's download service.
     * The photo URL serves as both resource and cover, and the name is a prefix plus a UUID
     * without dashes.
     */
    fun startDownload(it: Entity3201.ForumData.Content.PictureBean) {
        val source = CacheSource.initCacheSource(2, Entity1921.AppResourceListItem().apply {
            resourceUrl = it.photoUrl
            coverUrl = it.photoUrl
            name = "论坛_${UUID.randomUUID().toString().replace("-","")}"
            type = 1
            pageNo = 1
            collection = 1
            id = it.id
        })
        // If downloadService is null nothing is queued, but the buttons below are still hidden.
        LywlApplication.instance.downloadService?.addDownload(source, true)
        viewModel.showSave.postValue(DataBinding.Visible.Gone)
        viewModel.showOrient.postValue(DataBinding.Visible.Gone)
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a return from the detail screen (request 5213) with result code -99 asks the
        // fragment's view model to refresh the list.
        if(requestCode == 5213 && resultCode == -99){
            fragementViewmodel.needRefresh.postValue(true)
        }
    }


}
