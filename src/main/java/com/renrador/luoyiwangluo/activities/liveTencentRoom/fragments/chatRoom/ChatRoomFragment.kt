/*
 * Runs the chat panel of a live room: it shows the message list, reacts to room entry, and handles
 * text and emoji input. onViewCreated registers the view model's message and group listeners with
 * the IM SDK, builds the MessageAdapter, and observes activity-level state: entry result, admin
 * and broadcaster lists, errors, and new members. Drafts are typed in one reused bottom
 * PopupWindow that switches between keyboard mode (1) and emoji-grid mode (2). Closing the popup
 * by touching above it writes the draft into viewModel.textInput, which the inline input_text view
 * mirrors; both send paths call viewModel.sendTextMessage. A sender's manager icon opens a bubble
 * menu leading to mute and blacklist dialogs.
 */
package com.renrador.luoyiwangluo.activities.liveTencentRoom.fragments.chatRoom

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.os.Bundle
import android.text.Editable
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.animation.AccelerateInterpolator
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.view.animation.TranslateAnimation
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.PopupWindow
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.renrador.generalutils.LogerUtils
import com.renrador.generalutils.ViewTool
import com.renrador.luoyiwangluo.R
import com.renrador.luoyiwangluo.activities.liveTencentRoom.fragments.BaseFragment
import com.renrador.luoyiwangluo.activities.liveTencentRoom.fragments.dashBord.ShutupData
import com.renrador.luoyiwangluo.application.AppViewModel
import com.renrador.luoyiwangluo.databinding.DialogShutupBinding
import com.renrador.luoyiwangluo.databinding.FragmentChatRoomBinding
import com.renrador.luoyiwangluo.databinding.LayoutNewMemberBinding
import com.renrador.luoyiwangluo.tools.DataBinding
import com.renrador.luoyiwangluo.tools.adapter.EmojiListAdapter
import com.renrador.luoyiwangluo.tools.adapter.MessageAdapter
import com.renrador.mvvm.DialogType
import com.renrador.mvvm.OnAction
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.qcloud.tim.uikit.component.face.FaceManager
import com.tencent.qcloud.tim.uikit.utils.SoftKeyBoardUtil
import com.xujiaji.happybubble.BubbleDialog

/**
 * Suppressed because the adapters here are refreshed with whole-list notifyDataSetChanged calls
 * rather than ranged updates.
 */
@SuppressLint("NotifyDataSetChanged")
class ChatRoomFragment : BaseFragment() {

    /**
     * All three are assigned in onViewCreated, so nothing may read them before the view exists.
     */
    private lateinit var viewModel: ChatRoomViewModel
    private lateinit var dataBinding: FragmentChatRoomBinding
    private lateinit var appViewModel: AppViewModel

    /**
     * Created on the first showInputPopup call and reused afterwards, always wrapping
     * popupInputView.
     */
    var popupWindow: PopupWindow? = null

    /**
     * Inflated once; the TextWatcher and emoji adapter are attached only then, while the focus,
     * face and send listeners are reassigned on every showInputPopup call.
     */
    var popupInputView: View? = null

    /**
     * Text as it was just before the latest edit; afterTextChanged compares it with the new
     * trimmed text to stop emoji re-rendering from looping.
     */
    var mInputContent: String? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        dataBinding = FragmentChatRoomBinding.inflate(inflater)
        // Tying bindings to the view lifecycle stops LiveData from updating views after
        // onDestroyView.
        dataBinding.lifecycleOwner = viewLifecycleOwner
        return dataBinding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        // Unregisters the same listener object added in onViewCreated.
        V2TIMManager.getMessageManager().removeAdvancedMsgListener(viewModel.listener)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel = getViewModel(ChatRoomViewModel::class.java)
        appViewModel = getViewModel(AppViewModel::class.java)
        dataBinding.viewModel = viewModel
        // The layout's click handlers reach onSend, onEmoji and onNeedInput through this ChatEvent
        // instance.
        dataBinding.event = ChatEvent()

        //消息监听、群监听
        val manager = V2TIMManager.getMessageManager()
        manager.addAdvancedMsgListener(viewModel.listener)

        V2TIMManager.getInstance().setGroupListener(viewModel.groupListener)

        requireView().findViewById<RecyclerView>(R.id.message_list).layoutManager =
            LinearLayoutManager(context!!, RecyclerView.VERTICAL, false)
        // The adapter calls back here: a manager icon click opens the bubble menu anchored at the
        // clicked view, and newMessageInput scrolls the list toward its end.
        viewModel.adapter = MessageAdapter(object : MessageAdapter.OnItemClicked {
            override fun onManagerIconClicked(
                userId: String, userNickName: String, faceUrl: String, view: View
            ) {

                showMemberManager(userId, userNickName, faceUrl, view)

            }

            override fun newMessageInput(isInput: Boolean) {
                LogerUtils.e("有新消息: ")
                // Scrolls toward position itemCount, or 0 when there is no adapter.
                dataBinding.messageList.smoothScrollToPosition(viewModel.adapter?.itemCount ?: 0)
            }
        }).also { adapter ->
            adapter.context = context!!
            // initList runs before the adapter is attached to the RecyclerView below.
            adapter.initList()
        }
        //获取消息列表的加载项
        requireView().findViewById<RecyclerView>(R.id.message_list).also { lst ->
            lst.adapter = viewModel.adapter?.apply { notifyDataSetChanged() }
        }





        activityViewModel.enterSuc.observe(viewLifecycleOwner) {
            when (it) {
                // On success the room id is copied from the activity (empty string if null) and
                // input is enabled. threadOn is set before enterQueueThread starts, so the thread
                // sees the running flag from its first check.
                true -> {
                    viewModel.chatRoomId = activityViewModel.chatRoomId ?: ""
                    viewModel.inputAble.postValue(true)
                    viewModel.showError.postValue(DataBinding.Visible.Gone)
                    viewModel.threadOn = true
                    viewModel.enterQueueThread.start()
                }
                // On failure, input is disabled and the error text becomes a tappable retry link.
                false -> {
                    viewModel.inputAble.postValue(false)
                    viewModel.showError.postValue(DataBinding.Visible.Visible)

                    val charSequence = "群组登录失败，请重新尝试" as CharSequence
                    val spannableStringBuilder = SpannableStringBuilder(charSequence)
                    // setSpan's end index is exclusive. In this 12-character string the last 请 is
                    // at index 7 and the last 试 at index 11, so the span covers indices 7 to 10.
                    spannableStringBuilder.setSpan(
                        object : ClickableSpan() {
                            override fun onClick(widget: View) {
                                // Retries the join and hides the error; the new result arrives
                                // through enterSuc again.
                                activityViewModel.joinGroup()
                                viewModel.showError.postValue(DataBinding.Visible.Gone)
                            }
                        },
                        charSequence.lastIndexOf("请", ignoreCase = true),
                        charSequence.lastIndexOf("试", ignoreCase = true),
                        Spannable.SPAN_INCLUSIVE_INCLUSIVE
                    )
                    // Without LinkMovementMethod, the ClickableSpan would not receive taps.
                    requireView().findViewById<AppCompatTextView>(R.id.error_info).movementMethod =
                        LinkMovementMethod.getInstance()

                    requireView().findViewById<AppCompatTextView>(R.id.error_info)
                        .also { error ->
                            error.text = spannableStringBuilder
                        }
                }
            }
        }


        // Mirrors the popup's saved draft into the inline text view. Null or empty clears it;
        // otherwise FaceManager renders emoji codes into the view.
        viewModel.textInput.observe(viewLifecycleOwner) { it: String? ->
            if (TextUtils.isEmpty(it)) {
                requireView().findViewById<AppCompatTextView>(R.id.input_text).also {
                    it.text = null
                }
            } else {
                FaceManager.handlerEmojiText(
                    requireView().findViewById(R.id.input_text), it, false
                )

            }
        }



        // The adapter's manager list is rebuilt on each emission: it is cleared, then filled with
        // each mobile, using "未知" when a mobile is null. A full refresh then re-renders existing
        // rows against the new list.
        activityViewModel.adminList.observe(viewLifecycleOwner) { lst ->
            viewModel.adapter?.managerList?.clear()
            lst?.forEach { item ->
                LogerUtils.e("item.mobile: ${item.mobile}")
                viewModel.adapter?.managerList?.add(item.mobile ?: "未知")
            }
            dataBinding.messageList.scrollToPosition(viewModel.adapter?.itemCount ?: 0)
            viewModel.adapter?.notifyDataSetChanged()
        }
        // Same rebuild-and-refresh pattern as adminList, applied to the adapter's broadcaster
        // list.
        activityViewModel.broadcastList.observe(viewLifecycleOwner) {
            LogerUtils.e("it.size = ${it.size}")
            viewModel.adapter?.broadcasterList?.clear()
            it?.forEach { item ->
                LogerUtils.e("it.size == ${item.mobile}")
                viewModel.adapter?.broadcasterList?.add(item.mobile ?: "未知")
            }
            dataBinding.messageList.scrollToPosition(viewModel.adapter?.itemCount ?: 0)
            viewModel.adapter?.notifyDataSetChanged()
        }

        viewModel.isShutUp.observe(viewLifecycleOwner) {
        }

        viewModel.isAddToBlackList.observe(viewLifecycleOwner) {

        }
        // View-model errors are shown as activity toasts.
        viewModel.errorMsg.observe(viewLifecycleOwner) {
            activityViewModel.showToast(it)
        }

        // A non-null nickname triggers the entry banner; null emissions are ignored.
        viewModel.newEnter.observe(viewLifecycleOwner) {
            it?.also { name ->
                showMemberEnterAnim(name)
            }
        }
    }

    /**
     * Each call inflates its own banner, anchors it at the top of fragmentC just left of the
     * message list, slides it right over 1 s, fades it out over 2 s, then removes it. Overlapping
     * entries therefore stack in the same spot.
     */
    private fun showMemberEnterAnim(nickName: String) {
        val binding = LayoutNewMemberBinding.inflate(
            LayoutInflater.from(context!!), null, false
        ).also {
            it.lifecycleOwner = viewLifecycleOwner
            // The name is set on the view directly as well as through postValue. The posted value
            // arrives later, and memberEnterModel is shared by every banner.
            it.text.text = nickName
            viewModel.memberEnterModel.let { model ->
                model.tintColor.postValue(context!!.getColor(R.color.read_dot_bg))
                model.text.postValue(nickName)
                it.data = model
            }
        }

        // The root is measured with UNSPECIFIED specs before it is added, so measuredWidth is
        // available to size the slide distance.
        binding.root.also {
            it.layoutParams = ConstraintLayout.LayoutParams(
                ConstraintLayout.LayoutParams.WRAP_CONTENT,
                ConstraintLayout.LayoutParams.WRAP_CONTENT
            ).also { params ->
                params.topToTop = dataBinding.fragmentC.id
                params.endToStart = dataBinding.messageList.id
                params.topMargin = ViewTool.dip2px(context!!, 8F)
            }
        }.measure(
            View.MeasureSpec.UNSPECIFIED,
            View.MeasureSpec.UNSPECIFIED
        )
        //将自己的布局添加进入父容器
        dataBinding.fragmentC.addView(binding.root)

        // Slide distance is the measured width plus 12dp. For example, a 200px-wide banner at
        // density 3 moves 200 + 36 = 236px. fillAfter keeps it at the end position until the fade
        // begins.
        binding.root.apply {
            startAnimation(TranslateAnimation(
                0f,
                measuredWidth.toFloat() + ViewTool.dip2px(this@ChatRoomFragment.context!!, 12f),
                0f,
                0f
            ).also { txAn ->
                txAn.duration = 1000L
                txAn.interpolator = LinearInterpolator()
                txAn.fillAfter = true
                txAn.setAnimationListener(object : Animation.AnimationListener {
                    override fun onAnimationStart(p0: Animation?) {
                        LogerUtils.e("动画开始: 开始l")
                    }

                    // The fade is chained to the end of the slide, so the banner stays visible for
                    // the whole slide before it starts to disappear.
                    override fun onAnimationEnd(p0: Animation?) {
                        binding.root.apply {
                            startAnimation(AlphaAnimation(1f, 0f).also { it ->
                                it.duration = 2000L
                                it.interpolator = AccelerateInterpolator()
                                it.fillAfter = true
                                it.setAnimationListener(object : Animation.AnimationListener {
                                    override fun onAnimationStart(p0: Animation?) {
                                    }

                                    override fun onAnimationEnd(p0: Animation?) {
                                        LogerUtils.e("动画开始: 结束")
                                        // Removing the banner at the end of the fade keeps
                                        // finished banners from piling up in fragmentC.
                                        dataBinding.fragmentC.removeView(binding.root)
                                    }

                                    override fun onAnimationRepeat(p0: Animation?) {
                                    }
                                })
                            })
                        }
                    }

                    override fun onAnimationRepeat(p0: Animation?) {
                        LogerUtils.e("动画开始: 重复")
                    }
                })
            })
        }
    }

    /**
     * Bubble menu anchored below the clicked view, offering mute and blacklist actions for the
     * given user. Each action dismisses the menu after opening its own dialog.
     */
    private fun showMemberManager(userId: String, userNickName: String, faceUrl: String, clickedView: View) {

        val view = LayoutInflater.from(context).inflate(
            R.layout.dialog_member_manager, null, false
        )

        val dialog = BubbleDialog(context!!).softShowUp().addContentView(view)
            .setTransParentBackground().setClickedView(clickedView).setPosition(BubbleDialog.Position.BOTTOM)

        // The detail entry and its divider are hidden, so only mute and blacklist are reachable.
        view.findViewById<AppCompatTextView>(R.id.voir_detail).visibility = View.GONE
        view.findViewById<View>(R.id.div_detail).visibility = View.GONE

        view.findViewById<AppCompatTextView>(R.id.voir_detail).setOnClickListener {
            LogerUtils.e("这里要看到的是详情")
        }

        //禁言
        view.findViewById<AppCompatTextView>(R.id.btn_shut_up).setOnClickListener {
            // The userId is passed on as the mobile parameter of showShutUpDialog.
            showShutUpDialog(userId, userNickName)
            dialog.dismiss()
        }
        //黑名单
        view.findViewById<AppCompatTextView>(R.id.btn_blacklist).setOnClickListener {
            // The confirmation dialog calls onAction. Only type 1 adds userId to the blacklist;
            // any other type leaves it unchanged.
            activityViewModel.showDialog(
                DialogType.TWO, "黑名单",
                "您将把\"${userNickName}\"添加到黑名单，该用户将无法登陆App、小程序、分享页，直至从黑名单内移除！",
                object : OnAction {
                    override fun onAction(type: Int) {
                        if (type == 1) {
                            viewModel.addToBlackList(userId)
                        }
                    }
                },
                positive = "加入黑名单"
            )
            dialog.dismiss()
        }

        dialog.show()

    }

    /**
     * The shared shutupModel is reset on every open: message, canSubmit true, is1D true. Its
     * action is replaced so the buttons dismiss this dialog rather than an earlier one.
     * setCancelable(false) means only those buttons close it.
     */
    private fun showShutUpDialog(mobile: String, userNickName: String) {
        val binding = DialogShutupBinding.inflate(
            LayoutInflater.from(context),
            null,
            false
        )
        binding.lifecycleOwner = viewLifecycleOwner

        val dialog = AlertDialog.Builder(context!!)
            .setView(binding.root)
            .setCancelable(false)
            .create()


        viewModel.shutupModel.apply {
            message.postValue("\"${userNickName}\"将被禁言：")
            canSubmit.postValue(true)
            is1D.postValue(true)
            action = object : ShutupData.Action {
                override fun onEnsure(v: View) {
                    viewModel.shutUp(mobile)
                    dialog.dismiss()
                }

                override fun onCancel(v: View) {
                    dialog.dismiss()
                }
            }
            // The binding reads the same model instance that was just reset, so values posted
            // above reach this dialog.
            binding.data = this
        }




        dialog.show()

    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing threadOn tells the enter-queue thread's loop to stop once the view is gone.
        viewModel.threadOn = false
    }

    /**
     * type 1 opens in keyboard mode and type 2 in emoji mode. currentType is a local captured by
     * the listeners; because those listeners are reassigned on each call, every call restarts from
     * the requested type.
     */
    @SuppressLint("ClickableViewAccessibility", "NewApi")
    private fun showInputPopup(type: Int) {
        var currentType: Int = type

        if (popupInputView == null) {

            this.popupInputView = LayoutInflater.from(context!!).inflate(
                R.layout.input_chat_text_emoji, null, false
            )

            popupInputView?.apply {

                findViewById<RecyclerView>(R.id.emoji_list)?.also {

                    // The emoji panel takes the soft keyboard's height, so switching between
                    // keyboard and grid keeps the input bar in the same place.
                    findViewById<RecyclerView>(R.id.emoji_list)?.layoutParams.apply {
                        this?.height = SoftKeyBoardUtil.getSoftKeyBoardHeight()
                    }.also { lp ->
                        it.layoutParams = lp
                    }
                }

                popupInputView?.findViewById<RecyclerView>(R.id.emoji_list)?.adapter =
                    EmojiListAdapter(this@ChatRoomFragment.context!!, object : EmojiListAdapter.OnClick {
                        override fun onSelected(filter: String, bm: Bitmap) {
                            LogerUtils.e("filter = $filter ,bm.size = ${bm.byteCount}")

                            //处理表情
                            popupInputView?.also { view ->
                                with(view.findViewById<EditText>(R.id.i_text)) {
                                    // The emoji code is inserted at the cursor, then the whole
                                    // text is re-rendered. The insert itself also fires the
                                    // TextWatcher.
                                    this.text.insert(this.selectionStart, filter)
                                    FaceManager.handlerEmojiText(
                                        view.findViewById(R.id.i_text),
                                        this.text.toString(),
                                        true
                                    )
                                }
                            }
                        }
                    }).also { adapter ->
                        adapter.notifyDataSetChanged()
                    }

                // Added only when the view is first inflated, so a single watcher exists across
                // popup openings.
                findViewById<EditText>(R.id.i_text)?.addTextChangedListener(object : TextWatcher {
                    override fun beforeTextChanged(
                        s: CharSequence?, start: Int, count: Int, after: Int
                    ) {
                        LogerUtils.e("当前的s = $s")
                        // Records the pre-edit text for the comparison in afterTextChanged.
                        mInputContent = s.toString()
                    }

                    override fun onTextChanged(
                        s: CharSequence?, start: Int, before: Int, count: Int
                    ) {
                    }

                    override fun afterTextChanged(s: Editable?) {
                        LogerUtils.e("现在的Text = ${s.toString().trim()}")
                        // Whitespace-only text disables and greys the send button; anything else
                        // enables it with the primary style.
                        if (TextUtils.isEmpty(s.toString().trim())) {
                            //要关闭按钮

                            findViewById<AppCompatTextView>(R.id.i_send)?.let { view ->
                                view.isClickable = false
                                view.setTextColor(this@ChatRoomFragment.context!!.getColor(R.color.color_normal_text))
                                view.setBackgroundResource(R.drawable.input_background)
                            }
                        } else {
                            //要打开按钮
                            findViewById<AppCompatTextView>(R.id.i_send)?.let { view ->
                                view.isClickable = true
                                view.setTextColor(this@ChatRoomFragment.context!!.getColor(R.color.white))
                                view.setBackgroundResource(R.drawable.input_primary)

                                // handlerEmojiText rewrites the text, which fires this watcher
                                // again. For example, typing "a" after "hi" gives before "hi" and
                                // after "hia", so it renders. The rewrite then gives before "hia"
                                // and after "hia", which match, so nothing is rendered again.
                                if (TextUtils.equals(
                                        mInputContent, findViewById<EditText>(R.id.i_text).text
                                            .toString().trim()
                                    )
                                ) {
                                    //避免无限执行
                                } else {
                                    FaceManager.handlerEmojiText(
                                        findViewById<EditText>(R.id.i_text),
                                        findViewById<EditText>(R.id.i_text).text.toString()
                                            .trim(), true
                                    )
                                }
                            }

                        }
                    }
                })
            }
        }
        //对Popup进行检查
        //如果popupWindow为空就生成一个PopupWindow
        if (popupWindow == null) {
            // -1 and -2 are MATCH_PARENT and WRAP_CONTENT. focusable=true lets the EditText take
            // input, and ADJUST_RESIZE lets the popup sit above the keyboard.
            popupWindow = PopupWindow(popupInputView, -1, -2, true).also { pw ->
                pw.softInputMode = WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
            }
        }

        //处理焦点
        popupInputView?.apply {
            // Focus on the EditText switches to keyboard mode: emoji icon shown, grid hidden,
            // keyboard shown. Losing focus hides the keyboard.
            findViewById<EditText>(R.id.i_text)?.onFocusChangeListener = View.OnFocusChangeListener { v, hasFocus ->
                if (v == popupInputView?.findViewById<EditText>(R.id.i_text) && hasFocus) {
                    //本身获得焦点，表情按钮就是keyboard本身
                    currentType = 1
                    findViewById<AppCompatImageView>(R.id.i_face)?.setImageResource(R.drawable.emoji_icon)
                    findViewById<RecyclerView>(R.id.emoji_list)?.visibility = View.GONE
                    //如果本身获得焦点，输入法就要顶起来
                    showKeyboard()
                } else {
                    hideKeyboard(popupInputView!!.findViewById(R.id.i_text))
                }
            }
        }

        //处理任务
        popupInputView?.findViewById<AppCompatImageView>(R.id.i_face)?.setImageResource(
            if (currentType == 1) R.drawable.emoji_icon
            else R.drawable.keyboard_icon
        )
        // The icon shows the mode a tap switches to: in mode 1 it shows the emoji icon, in mode 2
        // the keyboard icon with the grid visible.
        popupInputView?.findViewById<RecyclerView>(R.id.emoji_list)?.visibility = if (currentType == 2) View.VISIBLE
        else View.GONE
        // From mode 1 it clears focus, hides the keyboard and shows the grid. Otherwise it
        // requests focus, which fires the focus listener and raises the keyboard.
        popupInputView?.findViewById<AppCompatImageView>(R.id.i_face)?.setOnClickListener {
            when (currentType) {
                1 -> {
                    currentType = 2
                    popupInputView?.findViewById<AppCompatImageView>(R.id.i_face)?.setImageResource(R.drawable.keyboard_icon)
                    popupInputView?.findViewById<EditText>(R.id.i_text)?.clearFocus()
                    hideKeyboard(popupInputView!!.findViewById(R.id.i_text))
                    popupInputView?.findViewById<RecyclerView>(R.id.emoji_list)?.adapter?.notifyDataSetChanged()
                    popupInputView?.findViewById<RecyclerView>(R.id.emoji_list)?.visibility = View.VISIBLE

                }
                else -> {
                    currentType = 1
                    popupInputView?.findViewById<AppCompatImageView>(R.id.i_face)
                        ?.setImageResource(R.drawable.emoji_icon)
                    popupInputView?.findViewById<EditText>(R.id.i_text)?.requestFocus()
                    popupInputView?.findViewById<RecyclerView>(R.id.emoji_list)?.visibility = View.GONE
                }

            }
        }
        // Fresh per call; ensures only the first outside touch dismisses the popup and saves the
        // draft.
        var isShowing = true

        popupWindow?.apply {
            this.isOutsideTouchable = false

            // event.y is relative to the popup, so y < 0 means a touch above it. Touches inside
            // pass through (false). The first touch above hides the keyboard, saves the trimmed
            // draft to textInput and dismisses. Every touch above is consumed.
            this.setTouchInterceptor { v, event ->
                if (event.y >= 0) return@setTouchInterceptor false
                if (isShowing == true) {
                    isShowing = false
                    hideKeyboard(popupInputView?.findViewById(R.id.i_text))
                    viewModel.textInput.postValue(
                        popupInputView?.findViewById<EditText>(R.id.i_text)?.text?.toString()?.trim()
                    )
                    dismiss()
                }
                true
            }
        }

        popupInputView?.findViewById<AppCompatTextView>(R.id.i_send)?.also {
            it.setOnClickListener {
                // Sends the trimmed text, then clears the field, which fires the watcher and
                // disables the send button. It then hides the keyboard and closes the popup.
                viewModel.sendTextMessage(
                    popupInputView?.findViewById<EditText>(R.id.i_text)?.text?.toString()?.trim()
                )
                popupInputView?.findViewById<EditText>(R.id.i_text)?.setText(null)
                hideKeyboard(popupInputView?.findViewById(R.id.i_text))
                popupWindow?.dismiss()
            }
        }


        popupWindow?.apply {

            // Focus is set only after showing the popup. Requesting it in type 1 fires the focus
            // listener, which raises the keyboard.
            showAtLocation(
                dataBinding.root,
                Gravity.BOTTOM, 0, 0
            )

            if (type == 1) {
                popupInputView?.findViewById<EditText>(R.id.i_text)?.requestFocus()
            } else {
                popupInputView?.findViewById<EditText>(R.id.i_text)?.clearFocus()
            }

        }

    }




    /**
     * toggleSoftInput flips the keyboard's state, so this shows it only when the keyboard is
     * currently hidden.
     */
    private fun showKeyboard() {
        val imm = context!!.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.toggleSoftInput(1000, InputMethodManager.HIDE_NOT_ALWAYS)
    }

    /**
     * With a view, its window token is used; with null, a new View created here supplies the
     * token.
     */
    private fun hideKeyboard(v: View?) {
        LogerUtils.e("收到关闭键盘命令")
        val imm = context!!.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        if (v != null) {
            imm.hideSoftInputFromWindow(v.windowToken, 0)
        } else {
            imm.hideSoftInputFromWindow(
                View(context!!).windowToken, 0
            )
        }
    }


    inner class ChatEvent {

        /**
         * With empty inline text, the tap is handed to container_input's click handler instead of
         * sending.
         */
        fun onSend(v: View) {
            if (TextUtils.isEmpty(requireView().findViewById<AppCompatTextView>(R.id.input_text).text)) {
                requireView().findViewById<ConstraintLayout>(R.id.container_input).also {
                    it.performClick()
                }
                return
            }
            // Sends the trimmed inline text; input_text is not cleared here.
            viewModel.sendTextMessage(requireView().findViewById<AppCompatTextView>(R.id.input_text).text.toString().trim())

        }

        fun onEmoji(v: View) {
            // Opens the input popup in emoji mode.
            showInputPopup(2)
        }

        fun onNeedInput(v: View) {
            // Opens the input popup in keyboard mode.
            showInputPopup(1)
        }
    }


}
