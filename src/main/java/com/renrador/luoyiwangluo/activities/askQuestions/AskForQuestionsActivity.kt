/*
 * Lists the user's class groups and opens a group chat for the one that is tapped. setDataBinding,
 * initViewModel and initView must run in that order: initViewModel writes into dataBinding, and
 * initView uses both lateinit fields. initViewModel binds the view model and event handler to the
 * layout and sends each non-null refresh value to the adapter. initView sets the title, wires up
 * the list and calls getRelationship to start loading. Tapping an item serializes a ChatInfo to
 * JSON and hands it to the chat activity through the view model.
 */
package com.renrador.luoyiwangluo.activities.askQuestions

import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.GsonBuilder
import com.renrador.luoyiwangluo.R
import com.renrador.luoyiwangluo.activities.ACTIVITIES
import com.renrador.luoyiwangluo.dataBeans.Entity2911
import com.renrador.luoyiwangluo.databinding.ActivityAskForQuestionsBinding
import com.renrador.luoyiwangluo.tools.BaseActivity
import com.renrador.luoyiwangluo.tools.adapter.AskForQuestionAdapter
import com.renrador.mvvm.tools.StatusBarFormat
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo

class AskForQuestionsActivity : BaseActivity() {
    private lateinit var viewModel: AskForQuestionsViewModel
    private lateinit var dataBinding : ActivityAskForQuestionsBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setBindingView(R.layout.activity_ask_for_questions)
    }

    override fun initView() {
        // If the extras have no "title", the ask-for-questions string is used; if there are no
        // extras at all, the title keeps its layout text.
        intent.extras?.getString("title", getString(R.string.ask_for_questions))?.let {
            dataBinding.noteTitle.text = it
        }

        dataBinding.rcList.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        // Every tap casts data.data to ClassGroupListItem, so the adapter must only deliver that
        // type or the cast throws.
        dataBinding.rcList.adapter = AskForQuestionAdapter(context, object: AskForQuestionAdapter.OnItemClick{
            override fun onItemClick(data: AskForQuestionAdapter.ShowData) {
                val item = data.data as Entity2911.ClassGroupListItem
                viewModel.changeActivity(ACTIVITIES.ChatMessage.getActivity(), Bundle().apply {
                    // Group chat entry for the selected class
                    val info = ChatInfo().apply {
                        setType(1)
                        setTopChat(false)
                        setChatName(item.name)
                        setId(item.IMID)
                    }
                    // The receiver must read the key "info" and parse the JSON back into a
                    // ChatInfo.
                    this.putString("info", GsonBuilder().create().toJson(info))
                })
            }
        })

        viewModel.getRelationship()
    }

    override fun initViewModel() {
        viewModel = getViewModel(AskForQuestionsViewModel::class.java)
        setViewModel(viewModel)
        dataBinding.viewModel = viewModel
        dataBinding.event = AskForQuestionsEvent()

        // Null is posted on failure and is skipped here, so the list keeps its previous content.
        viewModel.refresh.observe(this, Observer {
            it?.let {cd ->
                (dataBinding.rcList.adapter as AskForQuestionAdapter).initView(cd)
            }
        })
    }

    override fun setDataBinding(layoutResID: Int) {
        dataBinding = DataBindingUtil.setContentView(this, layoutResID)
        dataBinding.lifecycleOwner = this
        setStatusBarFormat(StatusBarFormat.IMAGE)
    }

    /**
     * Bound into the layout as event; only the back view is handled, and taps on other views do
     * nothing.
     */
    inner class AskForQuestionsEvent{
        fun onEvent(v: View){
            when (v) {
                dataBinding.back -> onBackPressed()
            }
        }
    }
}
