/*
 * Lets the user pick resources to add to a course. It reads the already-added ids and the course
 * id from the launching intent, asks the view model for top-level categories, and builds one
 * SelectableDirFragment tab per category. The selection lives in viewModel.selected: the review
 * popup can shrink it, and the confirm dialog submits it through addItems. LiveData observers link
 * the view model back to the screen: alreadyText dims or restores the two action buttons,
 * needDisplay starts playback, and added closes the activity with RESULT_OK after a successful
 * add. Leaving by the back arrow or the back key goes through a confirm dialog.
 */
package com.renrador.luoyiwangluo.activities.itemAddToCourse

import android.app.Activity
import android.content.ComponentName
import android.content.DialogInterface
import android.media.AudioManager
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager

import com.google.android.material.tabs.TabLayout
import com.google.gson.GsonBuilder
import com.renrador.luoyiwangluo.R
import com.renrador.luoyiwangluo.activities.itemAddToCourse.fragments.SelectableDirFragment
import com.renrador.luoyiwangluo.dataBeans.Entity1804
import com.renrador.luoyiwangluo.dataBeans.Entity1920
import com.renrador.luoyiwangluo.dataBeans.Entity1921
import com.renrador.luoyiwangluo.databinding.ActivityItemAddToCourseBinding
import com.renrador.luoyiwangluo.services.audio.AudioPlayerService
import com.renrador.luoyiwangluo.services.audio.common.AudioServiceConnection
import com.renrador.luoyiwangluo.tools.BaseActivity
import com.renrador.luoyiwangluo.tools.adapter.DirSourceSelectableAdapter
import com.renrador.luoyiwangluo.tools.adapter.PagerAdapter
import com.renrador.luoyiwangluo.tools.adapter.SimpleTextAdapter
import com.renrador.mvvm.DialogType
import com.renrador.mvvm.OnAction
import com.renrador.mvvm.tools.StatusBarFormat

class ItemAddToCourseActivity : BaseActivity() {
    lateinit var dataBinding: ActivityItemAddToCourseBinding
    lateinit var viewModel: ItemAddToCourseViewModel
    /**
     * Bound to the layout as the event variable. onEvent finds the action by comparing the clicked
     * view with the views looked up by id. Review and submit do nothing while the selection is
     * empty.
     */
    inner class AddEvent {
        fun onEvent(v: View) {
            when (v) {
                findViewById<AppCompatTextView>(R.id.voir_review) -> {
                    if(viewModel.selected.size>0){
                        showAlreadyPopup()
                    }
                }
                findViewById<AppCompatTextView>(R.id.submit) -> {
                    if(viewModel.selected.size>0){
                        shoEnsureDialog()
                    }
                }
                findViewById<AppCompatImageView>(R.id.back)-> onBackPressed()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setBindingView(R.layout.activity_item_add_to_course)
    }

    /**
     * The binding gets this activity as lifecycle owner so that LiveData expressions in the layout
     * update while the screen is active.
     */
    override fun setDataBinding(layoutResID:Int) {
        dataBinding= DataBindingUtil.setContentView(this,layoutResID)
        dataBinding.lifecycleOwner=this
        statusBarFormat= StatusBarFormat.IMAGE

    }

    /**
     * viewModel is lateinit, so initViewModel must already have assigned it before this runs. A
     * missing idList becomes an empty list rather than null.
     */
    override fun initView() {
        intent.extras?.apply{
            viewModel.ids.addAll( GsonBuilder().create().fromJson(getString("ids"),Entity1804::class.java).idList?:ArrayList<Long>() )
            // A missing courseId falls back to Long.MAX_VALUE instead of zero.
            viewModel.courseId = getLong("courseId",Long.MAX_VALUE)
        }
        viewModel.getTopDirInfo()
    }

    override fun initViewModel() {
        viewModel = getViewModel(ItemAddToCourseViewModel::class.java)
        setViewModel(viewModel)

        dataBinding.apply {
            viewModel=this@ItemAddToCourseActivity.viewModel
            event=AddEvent()
        }
        // Makes the hardware volume keys adjust the music stream while this activity is in front,
        // which matches the audio the player service plays.
        volumeControlStream = AudioManager.STREAM_MUSIC
        viewModel.audioServiceConnection =
            AudioServiceConnection.getInstance(context, ComponentName(context, AudioPlayerService::class.java))
        // The bare label without a count is only posted once the popup empties the selection. In
        // that case both buttons drop to half opacity. Any label with a count restores full
        // opacity.
        viewModel.alreadyText.observe(
            this,
            object : androidx.lifecycle.Observer<String> {
                override fun onChanged(t: String?) {
                    if (t == "查看已选") {
                        findViewById<AppCompatTextView>(R.id.voir_review).alpha = 0.5F
                        findViewById<AppCompatTextView>(R.id.submit).alpha = 0.5F
                    } else {
                        findViewById<AppCompatTextView>(R.id.voir_review).alpha = 1F
                        findViewById<AppCompatTextView>(R.id.submit).alpha = 1F
                    }
                }
            })
        viewModel.dirs.observe(
            this,
            object : androidx.lifecycle.Observer<Entity1920> {
                override fun onChanged(t: Entity1920?) {
                    // Without categories there is nothing to pick from, so leave the page
                    t?.appResourceCategoryList?.apply {
                        val categories = this

                        findViewById<ViewPager>(R.id.pager).apply {

                            // A new PagerAdapter is built on every emission. It holds one fragment
                            // per category, each given the category id and name as arguments, and
                            // a titles list kept in the same order. For example, three categories
                            // give three fragments and three tab titles, with tab i showing
                            // category i.
                            adapter = PagerAdapter(this@ItemAddToCourseActivity.supportFragmentManager).apply {
                                data.clear()
                                titles.clear()
                                categories.forEach {
                                    data.add(
                                        SelectableDirFragment().apply {
                                            arguments = Bundle().apply {
                                                putLong("id", it.id)
                                                putString("name", it.name)
                                            }
                                        }
                                    )
                                    titles.add(it.name)
                                }
                            }

                            adapter?.notifyDataSetChanged()
                        }

                        findViewById<TabLayout>(R.id.tab).apply {
                            // setupWithViewPager reads the titles from the adapter, so it has to
                            // run after the adapter is set. The first tab is selected only when at
                            // least one tab exists.
                            setupWithViewPager(this@ItemAddToCourseActivity.findViewById(R.id.pager))
                            if (tabCount > 0)
                                selectTab(getTabAt(0))
                        }
                    } ?: apply {
                        viewModel.showToast("未获取到分类信息")
                        this@ItemAddToCourseActivity.finish()
                    }
                }
            })


        // A null or empty media id is ignored. Only a non-empty id reaches playMediaId.
        viewModel.needDisplay.observe(
            this,
            object : androidx.lifecycle.Observer<String> {
                override fun onChanged(t: String?) {
                    if (!TextUtils.isEmpty(t))
                        viewModel.playMediaId(t!!)
                }
            })

        viewModel.added.observe(
            this,
            object : androidx.lifecycle.Observer<Boolean> {
                // The loading indicator started by the confirm dialog is dismissed on every
                // emission, including false or null. Only true shows the toast, sets RESULT_OK and
                // finishes.
                override fun onChanged(t: Boolean?) {
                    viewModel.dismissLoading()
                    t?.apply {
                        if (this) {
                            viewModel.showToast("添加课单内容成功")
                            setResult(Activity.RESULT_OK)
                            finish()
                        }
                    }
                }
            })
    }
    /**
     * super is not called, so the back key never closes the page directly. Only action type 1 from
     * the two-button dialog finishes it; any other type leaves the user on the screen.
     */
    override fun onBackPressed() {
        viewModel.showDialog(
            DialogType.TWO,
            "退出",
            "退出将不保存所有修改\n是否确定退出？",
            object : OnAction{
                override fun onAction(type: Int) {
                    when(type){
                        1->finish()
                    }
                }
            },
            null,
            false,
            false,
            false,
            "退出"
        )
    }
    /**
     * Shows the names of all selected items in a list inside an AlertDialog. A null name is shown
     * as an empty row. The positive button dismisses the dialog, calls addItems and then starts
     * loading. The outcome comes back through the added observer.
     */
    private fun shoEnsureDialog(){
        val view= LayoutInflater.from(context).inflate(R.layout.dialog_add_course,null,false)
        view.findViewById<RecyclerView>(R.id.rc_list).apply {
            layoutManager= LinearLayoutManager(context,LinearLayoutManager.VERTICAL,false)
        }.adapter=SimpleTextAdapter(context)
        view.findViewById<AppCompatTextView>(R.id.content).apply {
            text="确定添加以下内容到课单？"
        }
        AlertDialog.Builder(context).setView(view).setTitle("添加课单").setPositiveButton(R.string.ensure,object :DialogInterface.OnClickListener{
            override fun onClick(p0: DialogInterface, p1: Int) {
                p0.dismiss()
                viewModel.addItems()
                viewModel.showLoading()
            }
        }).setNegativeButton(R.string.cancel) { dialog, _ -> dialog.dismiss() }.create().apply {
            show()
            // The rows are filled after show() and the adapter is then notified of the change.
            viewModel.selected.forEach { item ->
                (view.findViewById<RecyclerView>(R.id.rc_list).adapter as SimpleTextAdapter).texts.add(item.name ?: "")
            }
            (view.findViewById<RecyclerView>(R.id.rc_list).adapter as SimpleTextAdapter).notifyDataSetChanged()
            // AlertDialog buttons exist only once the dialog is shown, so the colour is set after
            // show().
            getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(ContextCompat.getColor(context,R.color.colorPrimary))
        }
    }
    /**
     * Opens a focusable, full-width popup below action_view that lists the current selection. The
     * adapter gets the ids passed in by the caller as alreadIn and the selected ids as its filter.
     * Unticking an item there removes it from the selection and either refreshes the list or
     * closes the popup.
     */
    private fun showAlreadyPopup(){
        val view= LayoutInflater.from(context).inflate(R.layout.popup_alread,null,false)
        PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT,true).apply {
            setBackgroundDrawable(ContextCompat.getDrawable(context,R.color.white))
            view.findViewById<RecyclerView>(R.id.rc_already_in).apply {
                layoutManager= LinearLayoutManager(context,LinearLayoutManager.VERTICAL,false)
            }
            showAsDropDown(findViewById<View>(R.id.action_view),0,0)
            view.findViewById<RecyclerView>(R.id.rc_already_in).adapter=DirSourceSelectableAdapter(context,object :DirSourceSelectableAdapter.OnClick{
                override fun onSelectClicked(
                    resource: Entity1921.AppResourceListItem,
                    isSelected: Boolean
                ) {
                    if(!isSelected){
                        // postValue delivers the id asynchronously on the main thread, so
                        // observers see it after this callback returns.
                        viewModel.unSelected.postValue(resource.id)
                        // -1 means not found. Because forEach keeps overwriting delete, the last
                        // matching entry wins. The range check skips removeAt when there is no
                        // match.
                        var delete=-1
                        viewModel.selected.forEach {
                            if(it.id==resource.id)
                                delete=viewModel.selected.indexOf(it)
                        }
                        viewModel.selected.apply {
                            if(delete in 0 until this.size)
                                this.removeAt(delete)

                        }
                    }
                    // Example: with three selected items, unticking one leaves two. The label
                    // becomes the count form with 2, and the adapter is rebuilt from the remaining
                    // two items and their ids.
                    if( viewModel.selected.size>0){
                        viewModel.alreadyText.postValue("查看已选(${viewModel.selected.size})")
                        (view.findViewById<RecyclerView>(R.id.rc_already_in).adapter as DirSourceSelectableAdapter).orientDirList.clear()

                        (view.findViewById<RecyclerView>(R.id.rc_already_in).adapter as DirSourceSelectableAdapter).orientSourceList.clear()

                        (view.findViewById<RecyclerView>(R.id.rc_already_in).adapter as DirSourceSelectableAdapter).orientSourceList.addAll(viewModel.selected)

                        val filterList= ArrayList<Long>()
                        viewModel.selected.forEach {
                            filterList.add(it.id)
                        }
                        (view.findViewById<RecyclerView>(R.id.rc_already_in).adapter as DirSourceSelectableAdapter).format(filterList)
                    }
                    else{
                        // Nothing left to show, close the popup
                        viewModel.alreadyText.postValue("查看已选")
                        dismiss()
                    }
                }

                override fun onDirClick(dir: Entity1921.AppResourceCategoryListItem) {
                }

                override fun onResourceClick(resource: Entity1921.AppResourceListItem) {
                }
            }).apply {
                // This first format pass uses the ids selected when the popup opens. The source
                // list is then filled and format is run again with the same ids.
                alreadIn.addAll(viewModel.ids)
                val filterList= ArrayList<Long>()
                viewModel.selected.forEach {
                    filterList.add(it.id)
                }
                format(filterList)
            }

            (view.findViewById<RecyclerView>(R.id.rc_already_in).adapter as DirSourceSelectableAdapter).orientSourceList.clear()
            (view.findViewById<RecyclerView>(R.id.rc_already_in).adapter as DirSourceSelectableAdapter).orientSourceList.addAll(viewModel.selected)

            val filterList= ArrayList<Long>()
            viewModel.selected.forEach {
                filterList.add(it.id)
            }

            (view.findViewById<RecyclerView>(R.id.rc_already_in).adapter as DirSourceSelectableAdapter).format(filterList)
        }
    }

}
