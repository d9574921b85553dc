package com.renrador.luoyiwangluo.activities.homeworkInfo

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.GsonBuilder
import com.renrador.luoyiwangluo.R
import com.renrador.luoyiwangluo.application.LywlApplication
import com.renrador.luoyiwangluo.dataBeans.Entity1921
import com.renrador.luoyiwangluo.dataBeans.Entity2008
import com.renrador.luoyiwangluo.dataBeans.Entity3337
import com.renrador.luoyiwangluo.dataBeans.UserResourceListItem
import com.renrador.luoyiwangluo.dataBeans.database.cache.CacheSource
import com.renrador.luoyiwangluo.databinding.ActivityHomeworkInfoBinding
import com.renrador.luoyiwangluo.services.UploadService
import com.renrador.luoyiwangluo.tools.BaseActivity
import com.renrador.luoyiwangluo.tools.DataBinding.Visible
import com.renrador.luoyiwangluo.tools.adapter.HomeworkCommentAdapter
import com.renrador.mvvm.DialogType
import com.renrador.mvvm.OnAction
import com.renrador.mvvm.OnInput
import com.renrador.mvvm.tools.SingleMutableLiveDate
import com.renrador.mvvm.tools.StatusBarFormat
import com.xujiaji.happybubble.BubbleDialog

/**
 * One submitted homework: its text and images, the comments on it (text, image, video, voice),
 * its score, and for teachers marking it excellent or deleting it. Opened with "id" (Long) or
 * "job" (Gson JSON of Entity2008.StudentCourseJobListItem).
 */
class HomeworkInfoActivity : BaseActivity() {
    lateinit var viewModel: HomeworkInfoViewModel
    private lateinit var dataBinding: ActivityHomeworkInfoBinding
    var upLoader: UploadService? = null
    /** 1 picture, 2 video, 3 audio; 6 when no comment upload is pending. */
    var commentType = 6
    val viewMap: MutableMap<Int, View> = HashMap()
    private val connection by lazy { HomeworkInfoServiceConnection(this) }
    private lateinit var adapter: HomeworkCommentAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setBindingView(R.layout.activity_homework_info)
        bindService(Intent(this, UploadService::class.java), connection, Context.BIND_AUTO_CREATE)
    }

    override fun initView() {
        adapter = HomeworkCommentAdapter(getContext(), object : HomeworkCommentAdapter.OnClicked {
            override fun onClick(item: Entity3337.CommunicationItem, it: View) {}
        })
        dataBinding.rcList.layoutManager = LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false)
        dataBinding.rcList.adapter = adapter
        val json = intent.extras?.getString("job")
        if (json != null) {
            setJob(GsonBuilder().create().fromJson(json, Entity2008.StudentCourseJobListItem::class.java))
        } else {
            viewModel.getInfo(intent.extras?.getLong("id") ?: 0L)
        }
    }

    private fun setJob(job: Entity2008.StudentCourseJobListItem) {
        viewModel.job = job
        viewModel.name.postValue(job.name)
        viewModel.content.postValue(job.content)
        setImages(job.userResourceList ?: listOf())
        viewModel.getImagesInfo()
        viewModel.pageNo = 1
        viewModel.getComment()
    }

    private fun setImages(images: List<UserResourceListItem>) {
        val linear = dataBinding.linearImg
        linear.removeAllViews()
        viewMap.clear()
        images.forEachIndexed { position, item ->
            val itemView = LayoutInflater.from(this).inflate(R.layout.item_homework_info_image, linear, false)
            linear.addView(itemView)
            viewMap[position] = itemView
            viewModel.imgList[position] = SingleMutableLiveDate<android.util.Size>().apply {
                observe(this@HomeworkInfoActivity, SetImagesSizeObserver<android.util.Size>(position, item, itemView, this@HomeworkInfoActivity))
            }
            itemView.setOnClickListener(SetImagesShowAllClick(images, position, itemView, this))
            itemView.findViewById<View>(R.id.btn_whiteboard).setOnClickListener(SetImagesWhiteboardClick(item, this))
        }
        viewModel.showImages.postValue(if (images.isEmpty()) Visible.Gone else Visible.Visible)
    }

    fun showAllImages(position: Int, list: ArrayList<UserResourceListItem>, itemView: View) {
        viewModel.currentImage = list[position]
        viewModel.showDialog(DialogType.TWO, "保存图片", "是否下载该图片？", InfoEventOnEventAction(list[position], this))
    }

    fun startDownload(item: Entity1921.AppResourceListItem) {
        val source = CacheSource.initCacheSource(2, item)
        LywlApplication.instance.downloadService?.addDownload(source, true)
        viewModel.showSave.postValue(Visible.Gone)
        viewModel.showOrient.postValue(Visible.Gone)
    }

    override fun initViewModel() {
        viewModel = getViewModel(HomeworkInfoViewModel::class.java)
        setViewModel(viewModel)
        dataBinding.viewModel = viewModel
        dataBinding.event = InfoEvent()
        viewModel.infoDetail.observe(this, Observer {
            if (it != null) setJob(it) else finish()
        })
        viewModel.commentGet.observe(this, Observer {
            if (viewModel.pageNo == 1) adapter.orientList.clear()
            adapter.orientList.addAll(it?.communication ?: listOf())
            adapter.formatData()
            adapter.notifyDataSetChanged()
            viewModel.countOfComments.postValue("${it?.number ?: 0}")
            viewModel.discussCount.postValue("${it?.number ?: 0}")
        })
        viewModel.sended.observe(this, Observer {
            viewModel.dismissLoading()
            if (it == true) {
                viewModel.pageNo = 1
                viewModel.getComment()
            }
        })
        viewModel.newPicComment.observe(this, Observer { viewModel.sendImage(it) })
        viewModel.newVideoComment.observe(this, Observer { viewModel.sendVideo(it) })
        viewModel.newAudioComment.observe(this, Observer { viewModel.sendAudio(it) })
        viewModel.scored.observe(this, Observer {
            viewModel.showToast(if (it == true) "评分成功" else "评分失败")
        })
        viewModel.scoreNeedRefresh.observe(this, Observer { viewModel.job.score = it })
        viewModel.chosenRefresh.observe(this, Observer {
            if (it == true) {
                viewModel.job.chosen = 1 - viewModel.job.chosen
                setResult(Activity.RESULT_OK)
            }
        })
        viewModel.deleted.observe(this, Observer {
            if (it == true) {
                setResult(Activity.RESULT_OK)
                finish()
            }
        })
    }

    override fun setDataBinding(layoutResID: Int) {
        dataBinding = DataBindingUtil.setContentView(this, layoutResID)
        dataBinding.lifecycleOwner = this
        setStatusBarFormat(StatusBarFormat.IMAGE)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The whiteboard returns the url of the marked-up picture, sent as a picture comment.
        if (requestCode == viewModel.needSendUrl && resultCode == Activity.RESULT_OK) {
            data?.getStringExtra("url")?.let { viewModel.sendImage(it) }
        }
    }

    override fun onDestroy() {
        unbindService(connection)
        super.onDestroy()
    }

    private fun showMore(v: View) {
        val view = LayoutInflater.from(this).inflate(R.layout.item_homework_info_more, null)
        val dialog = BubbleDialog(getContext()).softShowUp()
            .addContentView(view)
            .setPosition(BubbleDialog.Position.BOTTOM)
            .setTransParentBackground()
            .setClickedView(v)
        view.findViewById<AppCompatTextView>(R.id.txv_great).text = if (viewModel.job.chosen == 1) "取消精选" else "设为精选"
        view.findViewById<View>(R.id.txv_great).setOnClickListener(BubbleGreatClick(this, dialog))
        view.findViewById<View>(R.id.txv_delete).setOnClickListener(BubbleDeleteClick(this, dialog))
        dialog.show()
    }

    inner class InfoEvent {
        fun onEvent(v: View) {
            when (v) {
                dataBinding.back -> finish()
                dataBinding.more -> showMore(v)
                dataBinding.input, dataBinding.dianping -> viewModel.showDialog(DialogType.TWO, "评论", "", input = object : OnInput {
                    override fun onAction(type: Int, input: String?) {
                        if (type == 1 && !input.isNullOrBlank()) viewModel.sendText(input.trim())
                    }
                }, userInput = true)
                dataBinding.pingfeng -> viewModel.showDialog(DialogType.TWO, "评分", "", input = object : OnInput {
                    override fun onAction(type: Int, input: String?) {
                        // The score goes to the image last opened, else to the first one (3342 takes the image's id).
                        val image = viewModel.currentImage ?: viewModel.job.userResourceList?.firstOrNull()
                        if (type == 1 && !input.isNullOrBlank()) viewModel.doScore(input.trim(), image?.id ?: 0L, viewModel.job.userResourceList?.indexOf(image)?.coerceAtLeast(0) ?: 0)
                    }
                }, userInput = true)
                dataBinding.btnDownload -> viewModel.currentImage?.let { InfoEventOnEventAction(it, this@HomeworkInfoActivity).onAction(1) }
            }
        }
    }
}
