/*
 * Plays a forum video and lets some users score it. The activity reads a JSON forum item and a
 * video URL from its intent extras, hands the item to ForumVideoPlayerViewModel, and sets up the
 * GSY player, which starts playing at once. Turning the device to landscape opens the player full
 * screen, and back first leaves full screen before finishing. The score button asks the view model
 * whether the video is already scored, and its isScored LiveData opens a dialog offering either a
 * number pager or a letter pager. A confirmed choice goes to doScore, and a true submitScore
 * reloads the score list, which refreshes the title text.
 */
package com.renrador.luoyiwangluo.activities.forumVideoPlayer

import android.content.res.Configuration
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.OrientationEventListener
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.viewpager.widget.ViewPager
import com.google.gson.GsonBuilder
import com.renrador.luoyiwangluo.R
import com.renrador.luoyiwangluo.application.AppHolder
import com.renrador.luoyiwangluo.dataBeans.Entity3201
import com.renrador.luoyiwangluo.databinding.ActivityForumVideoPlayerBinding
import com.renrador.luoyiwangluo.tools.BaseActivity
import com.renrador.luoyiwangluo.tools.DataBinding
import com.renrador.luoyiwangluo.tools.adapter.GradeAdapter
import com.renrador.luoyiwangluo.tools.adapter.GradeAdapterBean
import com.renrador.mvvm.DialogType
import com.renrador.mvvm.OnAction
import com.renrador.mvvm.tools.StatusBarFormat
import com.renrador.mvvm.tools.StatusBarUtils
import com.renrador.selfview.LinnerIndicator
import com.renrador.selfview.ScoreImageView
import com.renrador.selfview.ScoreLayoutType
import com.shuyu.gsyvideoplayer.GSYVideoManager
import kotlinx.android.synthetic.main.activity_forum_video_player.*

class ForumVideoPlayerActivity : BaseActivity() {
    private lateinit var dataBinding: ActivityForumVideoPlayerBinding
    private lateinit var viewModel: ForumVideoPlayerViewModel
    private lateinit var orientationListener: OrientationEventListener
    // Written only by the orientation listener, so full screen is entered once for each turn from
    // portrait to landscape.
    var screenType = 0      // 0 竖屏 1 横屏
    // Pending choice from the score dialog; null means nothing is selected, and the confirm button
    // then refuses to submit.
    var recordScore: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {    super.onCreate(savedInstanceState)
        setBindingView(R.layout.activity_forum_video_player)
    }

    override fun initView() {
        if (intent.extras != null) {
            // A missing "data" extra parses as an empty object. viewModel must already be assigned
            // by initViewModel, or the assignment below fails on the lateinit field.
            val data = GsonBuilder().create().fromJson(intent.extras!!.getString("data") ?: "{}",
                Entity3201.ForumData::class.java)
            this.viewModel.data = data
            // The listener is created only when extras exist; onResume and onPause expect it to be
            // initialised.
            orientationListener = object : OrientationEventListener(this, 1) {
                override fun onOrientationChanged(orientation: Int) {
                    // 转为横屏时自动进入全屏
                    if (!(orientation in 45..135 || orientation in 225..315)) {
                        if (screenType == 1) {
                            screenType = 0
                        }
                    } else {
                        if (screenType == 0) {
                            screenType = 1
                            gsy_video.fullscreenButton.performClick()
                        }
                    }
                }
            }
            gsy_video.backButton.visibility = View.GONE
            gsy_video.titleTextView.visibility = View.GONE
            //是否可以滑动调整
            gsy_video.setIsTouchWiget(true)
            //设置旋转
            gsy_video.setRotateViewAuto(true)
            gsy_video.setLockLand(false)
            gsy_video.setAutoFullWithSize(false)
            gsy_video.setShowFullAnimation(false)
            gsy_video.setNeedLockFull(true)
            gsy_video.setNeedShowWifiTip(true)
            //设置全屏按键功能
            gsy_video!!.fullscreenButton.setOnClickListener {
                gsy_video.startWindowFullscreen(this, true, true);
            }
            // The "url" extra may hold a comma-separated list, and only the first entry is played;
            // "a,b" plays "a".
            gsy_video!!.setUp(intent.extras?.getString("url")?.split(",")?.first(), false, "")
            // Clicking the start button begins playback without waiting for the user.
            gsy_video!!.startButton.performClick()
            viewModel.getScoreList()
            // The score entry is visible only when the item has isScore equal to 1 and the current
            // user's roleType is 2; in every other case, including no logged-in user, it is
            // hidden.
            if (viewModel.data.isScore == 1 && AppHolder.currentUser?.roleType == 2) {
                viewModel.showScore.postValue(DataBinding.Visible.Visible)
            } else viewModel.showScore.postValue(DataBinding.Visible.Gone)
        }
    }

    override fun initViewModel() {
        viewModel = getViewModel(ForumVideoPlayerViewModel::class.java)
        this.setViewModel(viewModel)
        dataBinding.viewModel = viewModel
        dataBinding.event = VideoEvent()
        viewModel.scoreGet.observe(this, Observer {
            // Looks up the emitted scores by this video's id, using Long.MAX_VALUE when the id is
            // missing, and posts the result as the title.
            viewModel.titleText.postValue(it[viewModel.data.content?.video?.id ?: Long.MAX_VALUE])
        })
        viewModel.isScored.observe(this, Observer {
            // When the video is already scored, a two-button confirmation is shown first, and only
            // action type 1 opens the dialog in change mode (true). Otherwise the dialog opens
            // directly with false.
            if (it == true) viewModel.showDialog(
                DialogType.TWO,
                "修改评分",
                "您已为当前作品评分\n是否重新评分？",
                object : OnAction {
                    override fun onAction(type: Int) {
                        if (type == 1) {
                            showScoreDialog(it)
                        }
                    }
                },
                null,
                false,
                false,
                false,
                "重新评分"
            ) else showScoreDialog(it)
        })
        viewModel.submitScore.observe(this, Observer {
            // After a successful submit the list is fetched again, so the scoreGet observer
            // updates the title.
            if (it == true) viewModel.getScoreList()
        })
    }

    // Builds a new dialog on each call. isNeedChange becomes the last doScore argument, 1 for
    // changing an existing score and 0 for a new one.
    fun showScoreDialog(isNeedChange: Boolean) {
        val viewDialog = LayoutInflater.from(getContext()).inflate(R.layout.dialog_grade, null, false)
        val dialog = AlertDialog.Builder(getContext())
            .setView(viewDialog)
            .create()
        viewDialog.findViewById<ViewPager>(R.id.grade_container_char).adapter = GradeAdapter(getContext(),
            object : ScoreImageView.OnScoreClicked {
                override fun onScoreClicked(score: Int) {
                    // The letter pager reports values above 100; 100 is subtracted and the rest is
                    // turned into a one-character string, so 165 is stored as the character with
                    // code 65.
                    if (score > 100) recordScore = (score - 100).toChar().toString()
                }

                override fun onScoreRemoved() {
                    recordScore = null
                }
            })
        viewDialog.findViewById<ViewPager>(R.id.grade_container_number).adapter = GradeAdapter(getContext(),
            object : ScoreImageView.OnScoreClicked {
                override fun onScoreClicked(score: Int) {
                    // The number pager keeps only values up to 100 and stores them as decimal
                    // text, so 85 becomes "85".
                    if (score <= 100) recordScore = score.toString()
                }

                override fun onScoreRemoved() {
                    recordScore = null
                }
            })
        // Existing listeners are cleared before the indicator sync is added, so only one listener
        // drives the indicator.
        viewDialog.findViewById<ViewPager>(R.id.grade_container_number).clearOnPageChangeListeners()
        viewDialog.findViewById<ViewPager>(R.id.grade_container_number)
            .addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                override fun onPageScrollStateChanged(state: Int) {
                }

                override fun onPageScrolled(
                    position: Int,
                    positionOffset: Float,
                    positionOffsetPixels: Int
                ) {
                }

                override fun onPageSelected(position: Int) {
                    // The indicator follows the number pages only while it is visible, which is
                    // only in number mode.
                    if (viewDialog.findViewById<LinnerIndicator>(R.id.grade_indicator).visibility == View.VISIBLE)
                        viewDialog.findViewById<LinnerIndicator>(R.id.grade_indicator).setSelected(position)
                }
            })
        // Five number pages, types 0 to 4, match the five indicator dots set just below.
        val bean1 = GradeAdapterBean(0)
        val bean2 = GradeAdapterBean(1)
        val bean3 = GradeAdapterBean(2)
        val bean4 = GradeAdapterBean(3)
        val bean5 = GradeAdapterBean(4)
        (viewDialog.findViewById<ViewPager>(R.id.grade_container_number).adapter as GradeAdapter).dataList.clear()
        (viewDialog.findViewById<ViewPager>(R.id.grade_container_number).adapter as GradeAdapter).dataList.add(bean1)
        (viewDialog.findViewById<ViewPager>(R.id.grade_container_number).adapter as GradeAdapter).dataList.add(bean2)
        (viewDialog.findViewById<ViewPager>(R.id.grade_container_number).adapter as GradeAdapter).dataList.add(bean3)
        (viewDialog.findViewById<ViewPager>(R.id.grade_container_number).adapter as GradeAdapter).dataList.add(bean4)
        (viewDialog.findViewById<ViewPager>(R.id.grade_container_number).adapter as GradeAdapter).dataList.add(bean5)
        (viewDialog.findViewById<ViewPager>(R.id.grade_container_number).adapter as GradeAdapter).notifyDataSetChanged()
        viewDialog.findViewById<LinnerIndicator>(R.id.grade_indicator).setCount(5)
        viewDialog.findViewById<LinnerIndicator>(R.id.grade_indicator).layoutParams.width = 200
        viewDialog.findViewById<LinnerIndicator>(R.id.grade_indicator)
            .setDefault(ContextCompat.getColor(getContext(), R.color.text_color_gray))
        viewDialog.findViewById<LinnerIndicator>(R.id.grade_indicator)
            .setFill(ContextCompat.getColor(getContext(), R.color.colorPrimary))
        (viewDialog.findViewById<ViewPager>(R.id.grade_container_char).adapter as GradeAdapter).dataList.clear()
        // The letter pager gets a single page of type 5, so it needs no indicator.
        val bean = GradeAdapterBean(5)
        (viewDialog.findViewById<ViewPager>(R.id.grade_container_char).adapter as GradeAdapter).dataList.add(bean)
        (viewDialog.findViewById<ViewPager>(R.id.grade_container_char).adapter as GradeAdapter).notifyDataSetChanged()
        var scoreType = ScoreLayoutType.NUMBER
        // Switching to number mode drops any pending letter choice, so a value from the hidden
        // pager can never be submitted.
        viewDialog.findViewById<AppCompatTextView>(R.id.grade_number).setOnClickListener {
            recordScore = null
            viewDialog.findViewById<LinnerIndicator>(R.id.grade_indicator).visibility = View.VISIBLE
            viewDialog.findViewById<ViewPager>(R.id.grade_container_number).visibility = View.VISIBLE
            viewDialog.findViewById<ViewPager>(R.id.grade_container_char).visibility = View.GONE
            scoreType = ScoreLayoutType.NUMBER
            viewDialog.findViewById<AppCompatTextView>(R.id.grade_number)
                .setTextColor(ContextCompat.getColor(getContext(), R.color.colorPrimary))
            viewDialog.findViewById<AppCompatTextView>(R.id.grade_level)
                .setTextColor(ContextCompat.getColor(getContext(), R.color.text_color_gray))
        }
        viewDialog.findViewById<AppCompatTextView>(R.id.grade_level).setOnClickListener {
            // Switching to letter mode clears the pending number choice and hides the indicator
            // while keeping its space in the layout.
            recordScore = null
            scoreType = ScoreLayoutType.CHAR
            viewDialog.findViewById<LinnerIndicator>(R.id.grade_indicator).visibility = View.INVISIBLE
            viewDialog.findViewById<ViewPager>(R.id.grade_container_char).visibility = View.VISIBLE
            viewDialog.findViewById<ViewPager>(R.id.grade_container_number).visibility = View.GONE
            viewDialog.findViewById<AppCompatTextView>(R.id.grade_number)
                .setTextColor(ContextCompat.getColor(getContext(), R.color.text_color_gray))
            viewDialog.findViewById<AppCompatTextView>(R.id.grade_level)
                .setTextColor(ContextCompat.getColor(getContext(), R.color.colorPrimary))
        }
        viewDialog.findViewById<AppCompatTextView>(R.id.dialog_ensure).setOnClickListener {
            if (recordScore != null) {
                dialog.dismiss()
                // The dialog is dismissed before the request is sent. scoreType maps to 1 for
                // numbers and 2 for letters, and a missing video id is sent as Long.MAX_VALUE.
                viewModel.doScore(
                    recordScore!!,
                    viewModel.data.content?.video?.id ?: Long.MAX_VALUE,
                    when (scoreType) {
                        ScoreLayoutType.NUMBER -> 1
                        ScoreLayoutType.CHAR -> 2
                    },
                    if (isNeedChange) 1 else 0
                )
            } else viewModel.showToast("请选择评分！！")
        }
        viewDialog.findViewById<AppCompatTextView>(R.id.dialog_cancel)
            .setOnClickListener { dialog.dismiss() }
        dialog.show()
        // Clicking the number tab after show makes number mode the starting state and clears any
        // choice left from an earlier dialog.
        viewDialog.findViewById<AppCompatTextView>(R.id.grade_number).performClick()
    }

    override fun setDataBinding(layoutResID: Int) {
        // Binds the layout and makes this activity its lifecycle owner, so LiveData-backed
        // bindings update. The status bar is then set to black with the dark format.
        dataBinding = DataBindingUtil.setContentView(this, layoutResID)
        dataBinding.lifecycleOwner = this
        StatusBarUtils.setStatusBarDarkThem(this, true)
        this.setStatusBarFormat(StatusBarFormat.DARK)
        StatusBarUtils.setStatusBarColor(this, Color.BLACK)
    }

    override fun onBackPressed() {

        // While the player is full screen, back only clicks the full-screen button; otherwise
        // callbacks are removed and the player is released before the activity finishes.
        if (gsy_video?.isIfCurrentIsFullscreen == true)
            gsy_video?.fullscreenButton?.performClick()
        else {
            gsy_video?.setVideoAllCallBack(null);
            gsy_video?.release();
            super.onBackPressed()
        }
    }

    override fun onDestroy() {
        super.onDestroy();
        // Releases every video held by the shared GSYVideoManager, not only this activity's
        // player.
        GSYVideoManager.releaseAllVideos();
    }

    override fun onResume() {
        super.onResume()
        // Orientation is tracked only while the activity is resumed, and only if the sensor can
        // report it; onPause turns it off again.
        if (orientationListener.canDetectOrientation())
            orientationListener.enable()
        else
            orientationListener.disable()
    }

    override fun onPause() {
        super.onPause()
        orientationListener.disable()
    }

    //配置的改变（横竖屏切换）
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
    }

    inner class VideoEvent {
        fun onEvent(v: View) {
            // Handles clicks for the binding by checking the view's identity: the back image acts
            // like the system back key, and the score view asks the view model whether the video
            // is already scored.
            if (v == img_back)
                onBackPressed()
            else if(v == score){
                viewModel.getIsScored(viewModel.data.content?.video?.id ?: Long.MAX_VALUE)
            }
        }
    }
}
