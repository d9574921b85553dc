/*
 * Hosts one chat conversation on top of the chat UI kit's chat layout. It reads the conversation's
 * ChatInfo from the launching intent as JSON, wires message clicks, and adds picture and video
 * picker actions to the input panel. Picked images are sent one by one as image messages. A picked
 * video first goes to a clip screen, and that screen's result comes back through onActivityResult
 * and is sent as a video message. Tapping an image collects every image message into a ViewPager
 * of PhotoChatsFragments, where orientMap and orientDownloadedMap in the view model decide per
 * page whether the save control shows; ChatsEvent handles layout clicks and a global layout
 * listener shifts the list and input bar while the keyboard is open.
 */
package com.renrador.luoyiwangluo.activities.chats

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Rect
import android.os.Bundle
import android.os.Environment
import android.view.LayoutInflater
import android.view.View
import android.view.ViewTreeObserver
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.google.gson.GsonBuilder
import com.lcw.library.imagepicker.ImagePicker
import com.lcw.library.imagepicker.utils.ImageLoader
import com.renrador.generalutils.LogerUtils
import com.renrador.generalutils.ViewTool
import com.renrador.luoyiwangluo.R
import com.renrador.luoyiwangluo.activities.ACTIVITIES
import com.renrador.luoyiwangluo.application.AppHolder
import com.renrador.luoyiwangluo.application.LywlApplication
import com.renrador.luoyiwangluo.dataBeans.Entity2911
import com.renrador.luoyiwangluo.databinding.ActivityChatsBinding
import com.renrador.luoyiwangluo.databinding.BubbleChatImgItemBinding
import com.renrador.luoyiwangluo.databinding.BubbleOneBinding
import com.renrador.luoyiwangluo.databinding.DialogTransBinding
import com.renrador.luoyiwangluo.tools.BaseActivity
import com.renrador.luoyiwangluo.tools.DataBinding
import com.renrador.luoyiwangluo.tools.GlideLoader
import com.renrador.luoyiwangluo.tools.adapter.PagerAdapter
import com.renrador.luoyiwangluo.tools.adapter.SeletctedAdapter
import com.renrador.luoyiwangluo.tools.adapter.TransAdapter
import com.renrador.luoyiwangluo.tools.popup.OnImageExit
import com.renrador.luoyiwangluo.tools.popup.PhotoChatsFragments
import com.renrador.mvvm.tools.StatusBarFormat
import com.tencent.imsdk.v2.V2TIMImageElem
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo
import com.tencent.qcloud.tim.uikit.modules.chat.layout.inputmore.InputMoreActionUnit
import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.MessageLayout
import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.MessageListAdapter
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfoUtil
import com.tencent.qcloud.tim.uikit.utils.TUIKitConstants
import com.xujiaji.happybubble.BubbleDialog
import java.io.File
import java.util.ArrayList

/**
 * dataBinding and viewModel are lateinit, so setDataBinding must run before initViewModel writes
 * to dataBinding, and both must run before initView reads them.
 */
class ChatsActivity : BaseActivity() {
    /**
     * The request codes tell picker results apart in onActivityResult, which tests its branches in
     * order and takes the first match. They must stay distinct from each other, from 1257 and from
     * viewModel.whiteBoardRequest.
     */
    private val imagePickerRequest = 1233
    private val videoPickerRequest = 1235
    lateinit var dataBinding: ActivityChatsBinding
    lateinit var viewModel: ChatsViewModel
    /**
     * Visible frame height recorded at the first layout pass and used as the keyboard-closed
     * height; 0 means it is not measured yet.
     */
    private var rootVisibleHeight = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setBindingView(R.layout.activity_chats)

    }

    override fun onResume() {
        super.onResume()
        // The listener goes on the decor view, so it runs on every layout pass of the window and
        // compares the current visible frame with the first one recorded.
        val rootView = window.decorView
        rootView.viewTreeObserver.addOnGlobalLayoutListener(object :
            ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                val r = Rect().also {
                    rootView.getWindowVisibleDisplayFrame(it)
                }
                // Despite its name, this holds the currently visible height taken from r.height().
                val rootInvisibleHeight = r.height()
                if (rootVisibleHeight == 0) {
                    rootVisibleHeight = rootInvisibleHeight
                }
                //可视区域高度变小，则键盘显示
                if (rootVisibleHeight - rootInvisibleHeight > 0) {
                    // Example: with 2000 recorded and 1200 now visible, the 800 px difference
                    // takes the keyboard-open branch.
                    LogerUtils.e("child count = " + dataBinding.chat.messageLayout.childCount)
                    // The last attached child of messageLayout is treated as the lowest visible
                    // message.
                    val lastChild =
                        dataBinding.chat.messageLayout.getChildAt(dataBinding.chat.messageLayout.childCount - 1)
                    LogerUtils.e("lastChild position = " + lastChild.bottom)
                    // Example: visible 1200, lowest message bottom 1500 and input bar height 100
                    // give 1200 - 1500 - 200 = -500, so the list is lifted 500 px. A non-negative
                    // space leaves the list in place.
                    val space = rootInvisibleHeight - lastChild.bottom-dataBinding.chat.inputLayout.height*2
                    if (space < 0) {
                        dataBinding.chat.messageLayout.translationY = space.toFloat()
                    } else {
                        dataBinding.chat.messageLayout.translationY = 0f
                    }
                    // The bar moves by the visible height minus the chat layout's bottom, plus 32
                    // dp. This is negative while the keyboard covers the bottom, so the bar rises.
                    dataBinding.chat.inputLayout.translationY =
                        rootInvisibleHeight - dataBinding.chat.bottom.toFloat() + ViewTool.dip2px(
                            context,
                            32f
                        )
                } else {
                    // Once the heights match again, both translations go back to zero and the
                    // layout returns to its normal position.
                    dataBinding.chat.messageLayout.translationY = 0f
                    dataBinding.chat.inputLayout.translationY =0f
                }
            }

        })
    }

    override fun initView() {
        val gson = GsonBuilder().create()
        // viewModel.chatInfo is later read by the title, the video screen, the report bubble and
        // the kit layout, so it has to be parsed here first.
        viewModel.chatInfo = gson.fromJson(intent.extras?.getString("info"), ChatInfo::class.java)

        // needShutUp is only watched when the activity is launched with isFromControl true. A true
        // value shows a toast and leaves through onBackPressed, which also honours the toWhere
        // extra.
        if (intent.extras?.getBoolean("isFromControl") == true) {
            appViewModel.needShutUp.observe(this, Observer {
                if (it == true) {
                    viewModel.showToast("当前是上课时间，禁止聊天")
                    onBackPressed()
                }
            })
        }
        // postValue delivers on the main thread later, so these bound views update after this
        // method has returned.
        viewModel.showMore.postValue(DataBinding.Visible.Visible)
        viewModel.title.postValue(viewModel.chatInfo.chatName)
        dataBinding.chat.chatInfo = viewModel.chatInfo
        dataBinding.chat.initDefault()
        // The kit's own title bar is hidden because the activity's binding supplies the back and
        // more controls that ChatsEvent handles.
        dataBinding.chat.titleBar.visibility = View.GONE
        dataBinding.chat.messageLayout.setOnItemClickListener(object :
            MessageLayout.OnItemClickListener {
            // Every tap rebuilds imageList from all image messages and opens the viewer at the
            // tapped message's index in that list. If nothing was collected, no viewer opens.
            override fun onImageClicked(view: View, position: Int, messageInfo: MessageInfo) {
                viewModel.imageList.clear()
                viewModel.imageList.addAll(getAllImageCurrent(position))
                if(viewModel.imageList.isNotEmpty()){
                    showAllImageViews(view, viewModel.imageList.indexOf(messageInfo))
                }
            }

            override fun onUserIconClick(view: View?, position: Int, messageInfo: MessageInfo?) {
            }

            // The last argument is true only when the current user has roleType 2, and false when
            // no user is set.
            override fun onMessageLongClick(view: View?, position: Int, messageInfo: MessageInfo?) {
                dataBinding.chat.messageLayout.showItemPopMenu(
                    position,
                    messageInfo,
                    view,
                    AppHolder.currentUser?.roleType == 2
                )
            }

            override fun onVideoClicked(snapshotImage: String, videoPath: String, duration: Long) {
                showVideo(snapshotImage, videoPath, duration, viewModel.chatInfo.id)
            }
        })
        // The kit's built-in photo and capture actions are turned off and replaced by the two
        // picker actions below, whose results come back in onActivityResult.
        dataBinding.chat.inputLayout.disableSendPhotoAction(true)
        dataBinding.chat.inputLayout.disableCaptureAction(true)
        val pictures = InputMoreActionUnit()
        pictures.iconResId = R.drawable.ic_more_picture
        pictures.titleId = R.string.pic
        pictures.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // Allows up to 9 images with the camera and hides videos. The chosen paths come
                // back under "selectItems" with imagePickerRequest.
                ImagePicker.getInstance()
                    .setImageLoader(GlideLoader() as ImageLoader)
                    .setMaxCount(9)
                    .setSingleType(true)
                    .showCamera(true)
                    .showImage(true)
                    .showVideo(false)
                    .setTitle("选择图片")
                    .start(this@ChatsActivity, imagePickerRequest)
            }
        })
        dataBinding.chat.inputLayout.addAction(pictures)

        val mVideoAction = InputMoreActionUnit()
        mVideoAction.iconResId = R.drawable.ic_more_video
        mVideoAction.titleId = R.string.select_video
        mVideoAction.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // Allows exactly one video, with no camera and no images. It returns with
                // videoPickerRequest and is then handed to the clip screen.
                ImagePicker.getInstance()
                    .setImageLoader(GlideLoader() as ImageLoader)
                    .setMaxCount(1)
                    .setSingleType(true)
                    .showCamera(false)
                    .showImage(false)
                    .showVideo(true)
                    .setTitle("选择视频")
                    .start(this@ChatsActivity, videoPickerRequest)
            }
        })
        dataBinding.chat.inputLayout.addAction(mVideoAction)

        // Custom message types are rendered by ChatsSelfDefineListener, which is given this
        // activity.
        dataBinding.chat.messageLayout.setSelfDefine(ChatsSelfDefineListener(this))
    }

    private fun showVideo(snapshotImage: String, videoPath: String, duration: Long, id: String) {
        // The snapshot, video path, duration and conversation id reach the ChatVideos screen as
        // bundle extras under these keys.
        viewModel.changeActivity(ACTIVITIES.ChatVideos.getActivity(), bundleOf(
            "snapshotImage" to snapshotImage,
            "videoPath" to videoPath,
            "duration" to duration,
            "id" to id
        ))
    }

    /**
     * Index of the next image to send in doSendImageMessage. It is reset to 0 after a whole list
     * has been sent, so the next batch starts from the beginning.
     */
    var current = 0

    /**
     * Builds one PhotoChatsFragment per message in imageList. Each page uses a local file named by
     * the first image entry's uuid if that file exists, and otherwise the URL of the third image
     * entry. Both maps record per item whether the local file was found, and checkIsDownloaded
     * reads them to decide whether the save control shows.
     */
    private fun showAllImageViews(view: View, position: Int) {
        viewModel.showImages.postValue(DataBinding.Visible.Visible)
        viewModel.orientDownloadedMap.clear()
        viewModel.orientMap.clear()
        if (AppHolder.currentUser?.roleType == 2) {
            viewModel.showDianping.postValue(DataBinding.Visible.Visible)
        } else {
            viewModel.showDianping.postValue(DataBinding.Visible.Gone)
        }

        // This method runs on every image tap, so old page listeners are cleared first to stop
        // them stacking on the same ViewPager.
        dataBinding.vpImg.clearOnPageChangeListeners()
        val pagerAdapter = PagerAdapter(supportFragmentManager)
        for (x in viewModel.imageList) {
            try {
                val filePath =
                    (LywlApplication.instance.getExternalFilesDir(Environment.DIRECTORY_PICTURES)?.absolutePath
                        ?: LywlApplication.instance.downloadDirPath) + "/" + (x.timMessage.imageElem.imageList[0] as V2TIMImageElem.V2TIMImage).uuid
                var url = (x.timMessage.imageElem.imageList[2] as V2TIMImageElem.V2TIMImage).url
                if (File(filePath).exists()) {
                    url = filePath
                    // Map keys are the message's index in imageList, and the same index is later
                    // used as currentImage.
                    viewModel.orientDownloadedMap.put(viewModel.imageList.indexOf(x), true)
                    viewModel.orientMap.put(viewModel.imageList.indexOf(x), true)
                } else {
                    viewModel.orientDownloadedMap.put(viewModel.imageList.indexOf(x), false)
                    viewModel.orientMap.put(viewModel.imageList.indexOf(x), false)
                }

                LogerUtils.e("图片地址是：$url")
                // Each fragment gets the url, the uuid, the screen position of the tapped view's
                // centre and its size. Example: a 200×100 view at (40, 300) gives location (140,
                // 350) and size (200, 100).
                pagerAdapter.data.add(PhotoChatsFragments().also {
                    it.arguments = bundleOf(
                        "url" to url,
                        "uuid" to (x.timMessage.imageElem.imageList[0] as V2TIMImageElem.V2TIMImage).uuid
                    ).also { b ->
                        // 以点击的图片中心为动画起点
                        val p = intArrayOf(0, 0)
                        view.getLocationOnScreen(p)
                        p[0] = (p[0] + view.width * 0.5).toInt()
                        p[1] = (p[1] + view.height * 0.5).toInt()
                        b.putIntArray("location", intArrayOf(p[0], p[1]))
                        b.putIntArray("size", intArrayOf(view.width, view.height))
                    }

                    // An exit value of 0 marks currentImage as true in orientMap and hides save.
                    // Any other value re-clicks the tapped view.
                    it.onExitListener = OnImageExit {
                        if (it == 0) {
                            viewModel.orientMap.put(viewModel.currentImage, true)
                            viewModel.showSave.postValue(DataBinding.Visible.Gone)
                        } else {
                            view.performClick()
                        }
                    }
                })

            } catch (e: Exception) {

            }
        }
        dataBinding.vpImg.adapter = pagerAdapter
        dataBinding.vpImg.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {
            }

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            // The save control is updated for the new page before the page is recorded as
            // currentImage. The chatOrient, dianping and vpMore handlers index by currentImage.
            override fun onPageSelected(position: Int) {
                checkIsDownloaded(position)
                viewModel.currentImage = position
            }

        })
        dataBinding.vpImg.adapter?.notifyDataSetChanged()
        // currentImage and the save control are also set directly here rather than relying on
        // onPageSelected for the starting page.
        dataBinding.vpImg.currentItem = position
        viewModel.currentImage = position
        checkIsDownloaded(position)
    }

    /**
     * Save is hidden when either map holds true for the page. It shows otherwise, including when
     * the page has no entry in either map.
     */
    private fun checkIsDownloaded(position: Int) {
        if (viewModel.orientMap.get(position) == true || viewModel.orientDownloadedMap.get(position) == true) {
            viewModel.showSave.postValue(DataBinding.Visible.Gone)
        } else {
            viewModel.showSave.postValue(DataBinding.Visible.Visible)
        }
    }

    private fun getAllImageCurrent(p: Int): ArrayList<MessageInfo> {
        val temp = ArrayList<MessageInfo>()
        // Walks every adapter item in order and keeps those with msgType 32; a null item fails the
        // test and is skipped. When the tapped adapter position p is one of them, currentImage is
        // set to that adapter position.
        for (x in 0 until (dataBinding.chat.messageLayout.adapter as MessageListAdapter).itemCount) {
            val m =
                (dataBinding.chat.messageLayout.adapter as MessageListAdapter).getItem(x)
            // 32 为图片消息类型
            if (m?.msgType == 32) {
                temp.add(m)
                if (x == p) {
                    viewModel.currentImage = x
                }
            }
        }
        return temp
    }

    override fun initViewModel() {
        // Binds the view model and a fresh ChatsEvent to the layout. dataBinding must already
        // exist, so setDataBinding runs first.
        viewModel = getViewModel(ChatsViewModel::class.java)
        setViewModel(viewModel)
        dataBinding.viewModel = viewModel
        dataBinding.event = ChatsEvent()
    }

    override fun setDataBinding(layoutResID: Int) {
        // Setting the lifecycle owner lets LiveData-bound views in the layout update with this
        // activity's lifecycle.
        dataBinding = DataBindingUtil.setContentView(this, layoutResID)
        dataBinding.lifecycleOwner = this
        setStatusBarFormat(StatusBarFormat.IMAGE)
    }

    /**
     * One click handler is bound to the layout. It tells views apart by comparing v with binding
     * fields, so a view not listed here does nothing.
     */
    inner class ChatsEvent {
        internal val activity get() = this@ChatsActivity
        fun onEvent(v: View) {
            if (v == dataBinding.back) {
                onBackPressed()
            } else if (v == dataBinding.more) {
                showMoreBubble()
            } else if (v == dataBinding.chatOrient) {
                try {
                    // Reloads the current page from the first image entry's URL, then marks the
                    // page in orientMap and hides save. Any failure, such as no page at
                    // currentImage, is swallowed.
                    val f = (dataBinding.vpImg.adapter as PagerAdapter).data[viewModel.currentImage] as PhotoChatsFragments
                    f.reloadImage((viewModel.imageList[viewModel.currentImage].timMessage.imageElem.imageList[0] as V2TIMImageElem.V2TIMImage).url)
                    viewModel.orientMap.put(viewModel.currentImage, true)
                    viewModel.showSave.postValue(DataBinding.Visible.Gone)
                } catch (e: Exception) {

                }
            } else if (v == dataBinding.dianping) {
                // Looks in the kit's download directory for the current image's uuid. If the file
                // exists, the whiteboard opens with that path and replies with whiteBoardRequest.
                // Otherwise the image is downloaded to the same path through
                // ChatsEventDownloadCallback.
                val info =
                    viewModel.imageList[viewModel.currentImage].timMessage.imageElem.imageList[0] as V2TIMImageElem.V2TIMImage
                val path = TUIKitConstants.IMAGE_DOWNLOAD_DIR + info.uuid
                if (File(path).exists()) {
                    viewModel.changeActivity(
                        ACTIVITIES.WHITEBORAD.getActivity(),
                        bundleOf("uri" to path, "from" to 1),
                        requestCode = viewModel.whiteBoardRequest
                    )
                } else {
                    info.downloadImage(path, ChatsEventDownloadCallback(this, path))
                }
            } else if (v == dataBinding.vpMore) {
                showImagePop()
            }

        }
    }

    /**
     * Shows a bubble under the more button. Its item opens the report screen with the conversation
     * id as user_id for type 1 or group_id for type 2; any other type sends an empty bundle. The
     * bubble then closes.
     */
    private fun showMoreBubble() {
        val binding = BubbleOneBinding.inflate(LayoutInflater.from(context))
        val dialog = BubbleDialog(context).addContentView(
            binding.root

        ).setOffsetY(
            com.renrador.selfview.ViewTool.dip2px(context, -4F)
        ).setTransParentBackground().setClickedView(
            dataBinding.more
        ).setPosition(BubbleDialog.Position.BOTTOM)
        binding.one.setOnClickListener {
            viewModel.changeActivity(ACTIVITIES.ForumReport.getActivity(), Bundle().also {bd->
                when (viewModel.chatInfo.type) {
                    1 -> {
                        bd.putString("user_id", viewModel.chatInfo.id)
                    }
                    2 -> {
                        bd.putString("group_id", viewModel.chatInfo.id)
                    }

                }

            })
            dialog.dismiss()
        }
        dialog.show()
    }

    /**
     * Shows a bubble above vpMore for the current image. The save item is hidden when the local
     * file for the first image entry already exists, and ImagePopClickListener does the saving
     * with that same path.
     */
    private fun showImagePop() {
        val binding = BubbleChatImgItemBinding.inflate(LayoutInflater.from(context))
        val imageList =
            viewModel.imageList[viewModel.currentImage].timMessage.imageElem.imageList
        val filePath =
            (LywlApplication.instance.getExternalFilesDir(Environment.DIRECTORY_PICTURES)?.absolutePath
                ?: LywlApplication.instance.downloadDirPath) + "/" + (imageList[0] as V2TIMImageElem.V2TIMImage).uuid
        val dialog = BubbleDialog(context).addContentView(
            binding.root

        ).setOffsetY(
            com.renrador.selfview.ViewTool.dip2px(context, 4F)
        ).setTransParentBackground().setClickedView(
            dataBinding.vpMore
        ).setPosition(BubbleDialog.Position.TOP)
        if (File(filePath).exists()) {
            binding.saveLocal.visibility = View.GONE
        } else {
            binding.saveLocal.visibility = View.VISIBLE
        }

        binding.saveLocal.setOnClickListener(
            ImagePopClickListener(
                this,
                dialog,
                imageList,
                filePath
            )
        )

        // Forwarding closes the bubble first, then opens the forward dialog for the message on the
        // current page.
        binding.imgTansToOthers.setOnClickListener {
            dialog.dismiss()
            createAndShowTransDialog(viewModel.imageList[viewModel.currentImage])
        }

        dialog.setCanceledOnTouchOutside(true)
        dialog.show()
    }

    /**
     * Results other than RESULT_OK are ignored. Picked images are sent at once, while a single
     * picked video goes through the clip screen, which replies with request code 1257.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == imagePickerRequest) {
            if (resultCode == Activity.RESULT_OK && data != null) {
                val imgs = data.getStringArrayListExtra("selectItems")
                if (imgs != null) {
                    doSendImageMessage(imgs)
                }
            }
        } else if (requestCode == videoPickerRequest) {
            if (resultCode == Activity.RESULT_OK && data != null) {
                val videos = data.getStringArrayListExtra("selectItems")
                if (videos != null) {
                    doSendVideoMessage(videos)
                }
            }
        } else if (requestCode == 1257) {
            if (resultCode == Activity.RESULT_OK) {
                // A missing result bundle becomes an empty Bundle, so buildVideoMessage then gets
                // empty paths and zero width, height and duration.
                val bundle = data?.getBundleExtra("bundle") ?: Bundle()
                doSendVideoMessage(bundle)
            }
        } else if (requestCode == viewModel.whiteBoardRequest) {
            if (resultCode == Activity.RESULT_OK) {
                val imgs = arrayListOf<String>()
                imgs.add(data?.getStringExtra("uri") ?: "")
                doSendVideoMessage(imgs)
            }
        }
    }

    /**
     * Reads imgPath, path, width, height and duration, using empty strings and zeros as defaults,
     * then builds a video message and sends it.
     */
    private fun doSendVideoMessage(bundle: Bundle) {
        val v = MessageInfoUtil.buildVideoMessage(
            bundle.getString("imgPath", ""),
            bundle.getString("path", ""),
            bundle.getInt("width", 0),
            bundle.getInt("height", 0),
            bundle.getLong("duration", 0L)
        )
        dataBinding.chat.sendMessage(v, false)
    }

    /**
     * This overload sends nothing itself. With exactly one path it opens VideoClip for request
     * 1257; lists of any other size are ignored.
     */
    private fun doSendVideoMessage(list: ArrayList<String>) {
        if (list.size == 1) {//一次只处理一个视频
            viewModel.changeActivity(
                com.renrador.luoyiwangluo.activities.ACTIVITIES.VideoClip.getActivity(),
                bundleOf("path" to list[0]),
                requestCode = 1257
            )
        }
    }

    /**
     * Sends list[current], increments current and recurses. Example: a list of 3 sends indices 0,
     * 1 and 2, and the fourth call resets current to 0. An empty list leaves current unchanged.
     */
    private fun doSendImageMessage(list: ArrayList<String>) {
        if (list.isNotEmpty()) {
            if (current < list.size) {
                val o = list[current]
                val info = MessageInfoUtil.buildImageMessage(o, false)
                dataBinding.chat.sendMessage(info, false)
                current++
                doSendImageMessage(list)
            } else {
                current = 0
            }
        }
    }

    /**
     * The forward dialog has a vertical contact list and a horizontal strip of selected contacts,
     * and both item listeners get the same layout. Confirming sends msg to the selected adapter's
     * data.
     */
    fun createAndShowTransDialog(msg: MessageInfo) {
        val layout = DialogTransBinding.inflate(LayoutInflater.from(context))
        layout.rcList.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        layout.rcSelected.layoutManager =
            LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)

        layout.rcList.adapter =
            TransAdapter(context, TransItemSelectListener(layout))
        layout.rcSelected.adapter =
            SeletctedAdapter(context, SelectedItemRemoveListener(layout))
        // The friend list is observed before loadReleationList is called, so the result reaches
        // this dialog.
        viewModel.releationList.observe(this, Observer {//获取朋友列表数据
            // A null result shows a toast instead of filling the list.
            if (it != null) {
                (layout.rcList.adapter as TransAdapter).formatData(it)
            } else {
                viewModel.showToast("获取联系人列表失败！！！")
            }
        })
        val dialog1 =
            AlertDialog.Builder(context).setView(layout.root).setCancelable(false).setOnDismissListener {
                // On dismiss, every releationList observer owned by this activity is removed, so a
                // later dialog is not fed by this one's observer.
                viewModel.releationList.removeObservers(this)
            }.setPositiveButton("转发") { d, _ ->
                d.dismiss()
                viewModel.sendMessageToOthers(
                    msg, (layout.rcSelected.adapter as SeletctedAdapter).data
                )
            }
                .setNegativeButton("取消", DismissClickListener)
                .create()
        dialog1.show()
        // The button is fetched after show() because AlertDialog only creates its buttons once it
        // is shown.
        dialog1.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(
            ContextCompat.getColor(
                context,
                R.color.colorPrimary
            )
        )
        viewModel.loadReleationList()
    }

    override fun onBackPressed() {
        // When toWhere is 1, back opens the Chat screen with finish = true. Otherwise the default
        // back behaviour applies.
        if (intent.extras?.getInt("toWhere") == 1) {
            viewModel.changeActivity(ACTIVITIES.Chat.getActivity(), finish = true)
        } else {
            super.onBackPressed()
        }
    }
}
