/*
 * Shows one live broadcast's details and lets the user share it, edit it, delete it or enter its
 * room. The activity reads isMaster and id from its intent and asks LiveDetailViewModel to load
 * the broadcast. The result is stored in viewModel.item, which every later click handler reads.
 * dataBinding must be assigned in setDataBinding before initViewModel uses it, and initViewModel
 * must run before initView, or the lateinit fields are unset. Edits made in the manager screen
 * come back through onActivityResult and reload the data; a successful delete or a failed load
 * finishes the activity with a result code for its caller.
 */
package com.renrador.luoyiwangluo.activities.liveDetail

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import com.bumptech.glide.Glide
import com.google.gson.GsonBuilder
import com.renrador.luoyiwangluo.R
import com.renrador.luoyiwangluo.activities.ACTIVITIES
import com.renrador.luoyiwangluo.application.AppHolder
import com.renrador.luoyiwangluo.application.LywlApplication
import com.renrador.luoyiwangluo.databinding.ActivityLiveDetailBinding
import com.renrador.luoyiwangluo.tools.BaseActivity
import com.renrador.mvvm.tools.StatusBarFormat
import com.renrador.mvvm.tools.StatusBarUtils
import com.renrador.selfview.ViewTool
import com.umeng.socialize.ShareAction
import com.umeng.socialize.UMShareListener
import com.umeng.socialize.bean.SHARE_MEDIA
import com.umeng.socialize.media.UMImage
import com.umeng.socialize.media.UMWeb
import com.xujiaji.happybubble.BubbleDialog

class LiveDetailActivity : BaseActivity() {
    lateinit var viewModel: LiveDetailViewModel
    private lateinit var dataBinding: ActivityLiveDetailBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setBindingView(R.layout.activity_live_detail)
    }

    override fun initView() {
        // With no extras nothing is loaded; Bundle.getLong gives 0 when "id" is absent and false
        // for a missing "isMaster".
        val bundle = intent.extras
        bundle?.run {
            viewModel.isMaster = getBoolean("isMaster")
            viewModel.id = getLong("id")
            getInfo()
        }
    }

    private fun getInfo() {//获取当前直播信息
        // Long.MAX_VALUE counts as no broadcast and skips the request entirely.
        if (viewModel.id != Long.MAX_VALUE) {
            viewModel.getCurrentLive().observe(this, Observer {
                // Only code 0 with non-null data and broadcast fills item and refreshes the view
                // model. Any other code cancels and closes the screen. Code 0 with missing data
                // leaves the screen unchanged.
                if (it.code == 0) {
                    it.data?.run {
                        broadcast?.run {
                            viewModel.item = broadcast
                            viewModel.initView()
                        }
                    }
                } else {
                    setResult(RESULT_CANCELED)
                    finish()
                }
            })
        }
    }

    override fun initViewModel() {
        viewModel = getViewModel(LiveDetailViewModel::class.java)
        setViewModel(viewModel)
        dataBinding.viewModel = viewModel
        dataBinding.event = LiveDetailEvent()
        // Images are pushed into views by id here rather than through the binding. The user icon
        // shows default_head_icon until its bitmap arrives.
        viewModel.coverView.observe(this, Observer {
            Glide.with(context).asBitmap()
                .load(it)
                .into(findViewById<AppCompatImageView>(R.id.cover))
        })
        viewModel.userIcon.observe(this, Observer {
            Glide.with(context).asBitmap()
                .load(it)
                .placeholder(R.drawable.default_head_icon)
                .into(findViewById<AppCompatImageView>(R.id.img_icon))
        })
    }

    /**
     * Bound to the layout as "event"; one handler dispatches every click by the clicked view's id.
     */
    inner class LiveDetailEvent {
        fun onEvent(v: View) {
            when (v.id) {
                R.id.back -> {
                    onBackPressed()
                }
                R.id.share -> {
                    val qqKey = LywlApplication.instance.umId
                    val wxKey = LywlApplication.instance.wxKey
                    val weibo = LywlApplication.instance.weibo

                    // umId must be set or sharing stops with a toast.
                    if (TextUtils.isEmpty(qqKey)) {
                        viewModel.showToast("分享设置未配置")
                        return
                    }
                    val hasWeibo = !TextUtils.isEmpty(weibo) && !TextUtils.isEmpty(LywlApplication.instance.weiboSecret)
                    val hasWX = !TextUtils.isEmpty(wxKey) && !TextUtils.isEmpty(LywlApplication.instance.wxSecret)
                    // With neither Weibo nor WeChat fully configured (key and secret), the click
                    // does nothing and shows no message.
                    if (!hasWeibo && !hasWX) {
                        return
                    }
                    // The board lists only configured platforms. For example, Weibo key and secret
                    // set but wxKey empty gives SINA only; both configured gives SINA, WEIXIN and
                    // WEIXIN_CIRCLE.
                    val shareAction = if (hasWeibo && !hasWX) {
                        ShareAction(this@LiveDetailActivity)
                            .setDisplayList(SHARE_MEDIA.SINA)
                    } else if (!hasWeibo && hasWX) {
                        ShareAction(this@LiveDetailActivity)
                            .setDisplayList(SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE)

                    } else {
                        ShareAction(this@LiveDetailActivity)
                            .setDisplayList(SHARE_MEDIA.SINA, SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE)
                    }
                    val web = UMWeb("http://oss.liveshare.example/app/html/live/wait.html?id=${viewModel.item?.id}").apply {
                        // The title falls back to the app name when there is no current user or
                        // school name.
                        title = "${AppHolder.currentUser?.schoolName ?: getString(R.string.app_name)}的直播"
                        description = viewModel.item?.title ?: "直播"
                        viewModel.item?.coverUrl?.let { url ->
                            if (url.isNotEmpty()) {
                                // The OSS processing suffix scales the cover to fit within 150 by
                                // 150. No thumbnail is attached when the URL is null or empty.
                                thumb = UMImage(this@LiveDetailActivity, "${url}?x-oss-process=image/resize,m_lfit,h_150,w_150")
                            }
                        }
                    }
                    // All listener callbacks are empty, so the user gets no feedback on success,
                    // error or cancel.
                    shareAction.withMedia(web)
                        .setCallback(object : UMShareListener {
                            override fun onStart(platform: SHARE_MEDIA?) {
                            }

                            override fun onResult(platform: SHARE_MEDIA?) {
                            }

                            override fun onError(platform: SHARE_MEDIA?, t: Throwable?) {
                            }

                            override fun onCancel(platform: SHARE_MEDIA?) {
                            }
                        })
                        .open(LywlApplication.instance.shareBoardConfig)
                }
                R.id.more -> {
                    viewModel.item?.run {
                        showDeleteBubble()
                    }
                }
                R.id.into_live_room -> {
                    val userId = AppHolder.currentUser?.userId
                    // Managers and the broadcast's owner skip any password check.
                    if (viewModel.showManager.value == true || userId == viewModel.item?.userId) {//管理员
                        gotoLiveRoom()
                    } else {
                        // Only a non-empty password asks for confirmation; an empty or null
                        // password enters directly.
                        viewModel.item?.password?.let {
                            if (it.isNotEmpty()) {
                                showPassWordConfimDialog()
                            } else {
                                gotoLiveRoom()
                            }
                        } ?: gotoLiveRoom()
                    }
                }
                R.id.btn_manager -> {
                    viewModel.changeActivity(ACTIVITIES.CreateLive.getActivity(), Bundle().apply {
                        // serializeNulls keeps null fields as explicit JSON nulls in the passed
                        // item. Request code 987 is matched in onActivityResult to reload after
                        // editing.
                        putString("item", GsonBuilder().serializeNulls().create().toJson(viewModel.item))
                    }, false, 987)
                }
            }
        }
    }


    private fun showPassWordConfimDialog() {//密码确认
        val view = LayoutInflater.from(context).inflate(R.layout.dialog_psw_confirm, null, false)
        val dialog = AlertDialog.Builder(context)
            .setView(view)
            .setCancelable(false)
            .create()
        // The dialog is not cancelable, so only these two buttons close it. A wrong password keeps
        // it open after the toast.
        view.findViewById<AppCompatTextView>(R.id.dialog_ensure).setOnClickListener {
            val psw = view.findViewById<AppCompatEditText>(R.id.txv_input_psw)
            // Input is trimmed before the exact comparison, so surrounding spaces in the typed
            // text are ignored.
            val input = psw.text.toString().trim()
            if (input == viewModel.item?.password) {
                dialog.dismiss()
                gotoLiveRoom()
            } else {
                viewModel.showToast("密码错误")
            }
        }
        view.findViewById<AppCompatTextView>(R.id.dialog_cancel).setOnClickListener {
            dialog.dismiss()
        }
        dialog.show()
    }


    private fun gotoLiveRoom() {
        viewModel.changeActivity(ACTIVITIES.LiveRoom.getActivity(), Bundle().apply {
            // The room gets the id from the intent, not item.id.
            putLong("broadcastId", viewModel.id)
        }, true)
    }

    override fun setDataBinding(layoutResID: Int) {
        dataBinding = DataBindingUtil.setContentView(this, layoutResID)
        // Setting the lifecycle owner lets LiveData bound in the layout update the views.
        dataBinding.lifecycleOwner = this
        setStatusBarFormat(StatusBarFormat.DARK)
        StatusBarUtils.setStatusBarColor(this, ContextCompat.getColor(context, R.color.black))
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any result other than RESULT_OK, such as a cancelled edit, keeps the current data.
        if (requestCode == 987) {//管理员新增修改
            if (resultCode == Activity.RESULT_OK) {
                getInfo()
            }
        }
    }


    private fun showDeleteBubble() {//弹出删除、编辑popup
        val popupView = LayoutInflater.from(context).inflate(R.layout.bubble_live_delete, null, false)
        val bubbleDialog = BubbleDialog(this)
            .addContentView(popupView)
            .setPosition(BubbleDialog.Position.BOTTOM)
            .setClickedView(findViewById<AppCompatImageView>(R.id.more))
            .setOffsetY(-ViewTool.dip2px(context, 8f))
            .softShowUp()
        // A tap anywhere on the popup dismisses it before the confirmation opens.
        popupView.setOnClickListener {
            bubbleDialog.dismiss()
            showDialogConfirmDelete()
        }

        bubbleDialog.show()
    }


    private fun showDialogConfirmDelete() {//弹出是否确认删除弹窗
        AlertDialog.Builder(context)
            .setCancelable(false)
            .setTitle("确认删除")
            .setMessage("是否确认删除\"${viewModel.item?.title}\"?")
            .setPositiveButton(R.string.ensure) { dialog, _ ->
                dialog.dismiss()
                viewModel.deleteCurrentLive().observe(this@LiveDetailActivity, Observer {
                    // A non-zero code leaves the screen open without any message.
                    if (it.code == 0) {
                        setResult(Activity.RESULT_OK)
                        finish()
                    }
                })
            }
            .setNegativeButton(R.string.cancel) { dialog, _ ->
                dialog.dismiss()
            }
            .create()
            .show()
    }
}
