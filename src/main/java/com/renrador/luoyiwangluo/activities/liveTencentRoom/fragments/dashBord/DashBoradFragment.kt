/*
 * Shows a live room's comment board: comments load in pages into a reversed list, the user posts
 * text or emoji through a popup input, and a bubble menu offers mute and blacklist actions per
 * user. onViewCreated wires the view model's LiveData to the DashAdapter, with viewModel.commentId
 * serving as the paging cursor for the first load, scroll-triggered loads and sent messages. The
 * popup's mode is held in viewModel.inputData.type, where 1 means keyboard text entry and 2 means
 * the emoji grid. Focus changes on the popup's edit text switch that value and the keyboard
 * together. View-model events are passed on to the activity's view model.
 */
package com.renrador.luoyiwangluo.activities.liveTencentRoom.fragments.dashBord

import android.content.Context
import android.graphics.Bitmap
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
import android.view.WindowManager.LayoutParams.SOFT_INPUT_STATE_UNSPECIFIED
import android.view.inputmethod.InputMethodManager
import android.widget.PopupWindow
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.renrador.generalutils.LogerUtils
import com.renrador.luoyiwangluo.R
import com.renrador.luoyiwangluo.activities.liveTencentRoom.fragments.BaseFragment
import com.renrador.luoyiwangluo.databinding.DialogShutupBinding
import com.renrador.luoyiwangluo.databinding.FragmentDashBoradBinding
import com.renrador.luoyiwangluo.databinding.InputChatTextEmojiBBinding
import com.renrador.luoyiwangluo.tools.adapter.DashAdapter
import com.renrador.luoyiwangluo.tools.adapter.EmojiListAdapter
import com.renrador.mvvm.BaseViewModel
import com.renrador.mvvm.DialogType
import com.renrador.mvvm.OnAction
import com.tencent.qcloud.tim.uikit.component.face.FaceManager
import com.tencent.qcloud.tim.uikit.utils.SoftKeyBoardUtil
import com.xujiaji.happybubble.BubbleDialog
import java.util.concurrent.atomic.AtomicBoolean

class DashBoradFragment : BaseFragment() {

    lateinit var dataBinding : FragmentDashBoradBinding
    lateinit var viewModel : DashBoradViewModel
    /**
     * Created on the first showInputPopup call and reused after that, so it keeps its content view
     * and settings between openings.
     */
    var popupWindow : PopupWindow? = null
    /**
     * Inflated once, lazily, and bound to the same viewModel.inputData as the fragment's own
     * layout, so both views share type, text and canSend.
     */
    var popupInputView : InputChatTextEmojiBBinding? = null
    /**
     * Holds the text from just before each edit, so afterTextChanged can skip re-parsing emoji
     * when the trimmed text has not changed.
     */
    var mInputContent : String? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        dataBinding = FragmentDashBoradBinding.inflate(inflater)
        // Without a lifecycle owner, LiveData expressions in the layout would not update the
        // views.
        dataBinding.lifecycleOwner = viewLifecycleOwner
        return dataBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel = getViewModel(DashBoradViewModel::class.java)
        // The id is copied here, before initList() runs at the end of this method.
        viewModel.broadcastId = activityViewModel.broadcastId
        val inputData = viewModel.inputData
        inputData.action = (object : InputData.Action {
            override fun onSend(v: View) {
                viewModel.showLoading()
                // The loading indicator shown above is dismissed in the sendSuc observer. The !!
                // throws if inputText holds null at send time.
                viewModel.doSendMessage(viewModel.inputData.inputText.value!!)
            }

            override fun onBottomClick(v: View) {
                showInputPopup(1)
            }

            override fun onEmoji(v: View) {
                LogerUtils.e("emoji???????: ")
                // Switches between 1 and 2. Any other value becomes 1. For example, type 2 becomes
                // 1, the focus request below raises the keyboard, and the focus listener then
                // keeps type at 1.
                viewModel.inputData.type = if (1 == viewModel.inputData.type) 2 else 1
                if (2 == viewModel.inputData.type) {
                    popupInputView?.iText?.clearFocus()
                    popupInputView?.emojiList?.adapter?.notifyDataSetChanged()
                }else {
                    popupInputView?.iText?.requestFocus()
                }
            }

            override fun onNeedEmoji(v: View) {
                showInputPopup(2)
            }
        })
        dataBinding.data = inputData
        // reverseLayout is true, so adapter position 0 sits at the bottom and higher positions
        // extend upward.
        dataBinding.rcDash.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, true)
        dataBinding.rcDash.adapter = DashAdapter(requireContext(), viewLifecycleOwner).apply {
            action = (object : DashAdapter.OnAction{
                override fun onUserManageClicked(v: View, id: Long, name : String) {
                    showManagerPopuDialog(v, id, name)
                }
            })
        }

        viewModel.data.observe(viewLifecycleOwner){
            it?.let {
                // A commentId of 0 marks a first-page load started by the refresh layout, so only
                // that load finishes the load-more animation.
                if (0L == viewModel.commentId) {
                    if (dataBinding.srRefresh.isLoading) dataBinding.srRefresh.finishLoadMore(true)
                }
                // The page goes to the adapter with the current cursor. The id of the page's last
                // item then becomes the next cursor, and the return skips the failure branch
                // below.
                it.list?.let { liveData ->
                    (dataBinding.rcDash.adapter as DashAdapter).insertMessage(liveData, viewModel.commentId, viewModel.pageSize)
                    if (liveData.isNotEmpty()) {
                        LogerUtils.e("lastCommentId: ${liveData.last().id}")
                        viewModel.commentId = liveData.last().id
                    }
                    return@observe
                }
            }
            // Reached when data or its list is null. A first-page load then ends its load-more
            // animation as failed.
            if (0L == viewModel.commentId) {
                if (dataBinding.srRefresh.isLoading) dataBinding.srRefresh.finishLoadMore(false)
            }
        }
        viewModel.sendSuc.observe(viewLifecycleOwner){
            viewModel.dismissLoading()
            it?.let {
                // Clears the shared input text, which empties both bound text fields after a
                // successful send.
                viewModel.inputData.inputText.postValue(null)
                it.list?.let { liveData ->
                    (dataBinding.rcDash.adapter as DashAdapter).insertMessage(liveData, 0L, viewModel.pageSize)
                    if (liveData.isNotEmpty()) {
                        viewModel.commentId = liveData.last().id
                    }
                }
            }
        }
        dataBinding.rcDash.addOnScrollListener(object : RecyclerView.OnScrollListener() {

            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                val lastVisibleItemPosition = (recyclerView.layoutManager as LinearLayoutManager).findLastCompletelyVisibleItemPosition()
                // Because the layout is reversed, the last position is the top of the screen. With
                // 20 items, a load starts once position 19 is fully visible and scrolling has
                // stopped.
                if (RecyclerView.SCROLL_STATE_IDLE == newState && lastVisibleItemPosition > dataBinding.rcDash.adapter!!.itemCount - 2) {
                    // The adapter's loadMore() runs before the request, and the request runs only
                    // while canLoadMore() is true.
                    if ((dataBinding.rcDash.adapter as DashAdapter).canLoadMore()) {
                        (dataBinding.rcDash.adapter as DashAdapter).loadMore()
                        viewModel.moreList()
                    }
                }
            }
        })
        // The pull gesture on the refresh layout reloads from initList rather than calling
        // moreList.
        dataBinding.srRefresh.setOnLoadMoreListener { viewModel.initList() }

        viewModel.added.observe(viewLifecycleOwner) {

        }
        viewModel.event.observe(viewLifecycleOwner){
            it?.let {
                activityViewModel.onEvent(it)
            }
        }

        viewModel.shutSuc.observe(viewLifecycleOwner){

        }
        // Triggers the first page. Its result arrives through the data observer registered above.
        viewModel.initList()
    }

    /**
     * Anchors a bubble menu under the clicked row. The detail entry is hidden, and the mute and
     * blacklist entries each open their own dialog and then close the bubble.
     */
    private fun showManagerPopuDialog(clickedView: View, id: Long, userNickName: String) {
        val rootView = LayoutInflater.from(requireContext()).inflate(R.layout.dialog_member_manager, null, false)
        val dialog = BubbleDialog(requireContext()).softShowUp().addContentView(rootView).setTransParentBackground().setClickedView(clickedView)
            .setPosition(BubbleDialog.Position.BOTTOM)

        rootView.findViewById<AppCompatTextView>(R.id.voir_detail).visibility = View.GONE
        rootView.findViewById<View>(R.id.div_detail).visibility = View.GONE
        rootView.findViewById<AppCompatTextView>(R.id.voir_detail).setOnClickListener {
            LogerUtils.e("这里要看到的是详情")
        }
        // 禁言
        rootView.findViewById<AppCompatTextView>(R.id.btn_shut_up).setOnClickListener {
            showShutUpDialog(id, userNickName)
            dialog.dismiss()
        }
        // 黑名单
        rootView.findViewById<AppCompatTextView>(R.id.btn_blacklist).setOnClickListener {
            (activityViewModel as BaseViewModel).showDialog(DialogType.TWO, "黑名单", "您将把\"${userNickName}\"添加到黑名单，该用户将无法登陆App、小程序、分享页，直至从黑名单内移除！", object : OnAction {
                override fun onAction(type: Int) {
                    // The confirm dialog reports type 1 for the confirm button. Only that value
                    // adds the user to the blacklist.
                    if (1 == type) {
                        viewModel.addToBlackList(id)
                    }
                }
            }, ensureText = "加入黑名单")
            dialog.dismiss()
        }
        dialog.show()
    }

    /**
     * Reuses the view model's shutupModel, so its message, canSubmit and is1D fields are reset on
     * every opening. The dialog is not cancelable, so only the confirm and cancel actions close
     * it.
     */
    private fun showShutUpDialog(id: Long, userNickName: String) {
        val dialogView = DialogShutupBinding.inflate(LayoutInflater.from(requireContext()), null, false)
        dialogView.lifecycleOwner = viewLifecycleOwner
        val shutupDialog = AlertDialog.Builder(requireContext()).setView(dialogView.root).setCancelable(false).create()

        val shutupData = viewModel.shutupModel
        shutupData.message.postValue("\"${userNickName}\"将被禁言：")
        shutupData.canSubmit.postValue(true)
        shutupData.is1D.postValue(true)
        shutupData.action = (object : ShutupData.Action {
            override fun onEnsure(v: View) {
                viewModel.shutUp(id)
                shutupDialog.dismiss()
            }

            override fun onCancel(v: View) {
                shutupDialog.dismiss()
            }
        })

        dialogView.data = shutupData
        shutupDialog.show()
    }

    private fun showInputPopup(type: Int) {
        // The mode is set before the views exist, so the first-time binding already starts in the
        // requested mode.
        viewModel.inputData.type = type
        if (popupInputView == null) {
            popupInputView = InputChatTextEmojiBBinding.inflate(LayoutInflater.from(requireContext()), null, false)
            popupInputView?.setLifecycleOwner(viewLifecycleOwner)
            popupInputView?.data = viewModel.inputData

            var layoutParams = popupInputView?.emojiList?.layoutParams
            // Gives the emoji grid the soft keyboard height reported by SoftKeyBoardUtil, so the
            // grid takes the space the keyboard would use.
            layoutParams?.height = SoftKeyBoardUtil.getSoftKeyBoardHeight()
            popupInputView?.emojiList?.layoutParams = layoutParams

            popupInputView?.emojiList?.run {
                val onClick: EmojiListAdapter.OnClick = object : EmojiListAdapter.OnClick {
                    // Inserts the emoji code at the cursor, then re-renders the whole text so that
                    // codes show as images.
                    override fun onSelected(filter: String, bm: Bitmap) {
                        popupInputView?.let {
                            val selectionStart: Int = it.iText.selectionStart
                            val editable: Editable = it.iText.getText()
                            editable.insert(selectionStart, filter)
                            FaceManager.handlerEmojiText(it.iText, editable.toString(), true)
                        }
                    }
                }
                with(EmojiListAdapter(requireContext(), onClick)) {
                    this.notifyDataSetChanged()
                    adapter = this
                }
            }
        }
        if (popupWindow == null) {
            // Focusable is true, so the popup can take key input. Adjust-resize lets the window
            // shrink when the keyboard appears.
            popupWindow = PopupWindow(popupInputView?.root, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true)
            popupWindow?.softInputMode = SOFT_INPUT_STATE_UNSPECIFIED or SOFT_INPUT_ADJUST_RESIZE
        }

        // 设置监听
        popupInputView?.iText?.onFocusChangeListener = object : View.OnFocusChangeListener{
            override fun onFocusChange(v: View?, hasFocus: Boolean) {
                // Gaining focus selects keyboard mode. Losing focus, or any other view, selects
                // emoji mode and hides the keyboard.
                if (v == popupInputView?.iText && hasFocus){
                    viewModel.inputData.type = 1
                    showKeyboard()
                } else{
                    viewModel.inputData.type = 2
                    hideKeyboard(popupInputView?.iText)
                }
            }
        }
        popupInputView?.iText?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                mInputContent = s.toString()
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                // Sending is enabled only for non-blank text. For example, "  " trims to empty and
                // posts false.
                viewModel.inputData.canSend.postValue(!TextUtils.isEmpty(s.toString().trim()))

                popupInputView?.let {
                    val iText = it.iText ?: return@let
                    // Stops here when the trimmed text equals the text from before the edit, so no
                    // emoji re-render happens.
                    if (TextUtils.equals(mInputContent, it.iText.getText().toString().trim())) return@let
                    // 解析表情
                    FaceManager.handlerEmojiText(iText, it.iText.getText().toString().trim(), true)
                    FaceManager.handlerEmojiText(dataBinding.inputText, it.iText.getText().toString().trim(), false)
                }
            }
        })
        // Created fresh for each call, so the dismiss below runs at most once for each time the
        // popup is shown, even if several touch events arrive.
        val isShowing = AtomicBoolean(true)
        popupWindow?.isOutsideTouchable = false
        popupWindow?.setTouchInterceptor(object : View.OnTouchListener{
            override fun onTouch(v: View, event: MotionEvent): Boolean {
                // Touches at or below the popup's top edge pass through. Touches above it, where y
                // is negative, close the popup and are consumed.
                if (event.y > 0) { return false }
                if (isShowing.compareAndSet(true, false)) {
                    hideKeyboard(popupInputView?.iText)
                    popupWindow?.dismiss()
                }
                return true
            }
        })
        popupWindow?.showAtLocation(dataBinding.root, Gravity.BOTTOM, 0, 0)
        // Applies the requested mode after showing: type 1 focuses the field and raises the
        // keyboard, and type 2 clears focus so the emoji grid stays visible.
        if (1 == viewModel.inputData.type) {
            popupInputView?.iText?.requestFocus()
            showKeyboard()
        }else {
            popupInputView?.iText?.clearFocus()
            hideKeyboard(popupInputView?.iText)
        }
    }

    private fun showKeyboard() {
        val imm = requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // toggleSoftInput toggles the keyboard, so a call while the keyboard is already visible
        // can hide it.
        imm.toggleSoftInput(1000, InputMethodManager.HIDE_NOT_ALWAYS)
    }

    private fun hideKeyboard(inputTextView: View?) {
        LogerUtils.e("收到关闭键盘命令")
        val imm = requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        if (inputTextView != null) {
            imm.hideSoftInputFromWindow(inputTextView.windowToken, 0)
        } else {
            // A newly created View is not attached to a window, so the token passed here is null.
            imm.hideSoftInputFromWindow(View(requireContext()).windowToken, 0)
        }
    }

}
