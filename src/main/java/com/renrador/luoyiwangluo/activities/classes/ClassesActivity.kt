/*
 * initView asks getRole first and loads page 1 only after the answer, so manager rights are set on
 * the adapter before any rows arrive. classesList passes each page to
 * ClassesListAdapter.insertData with currentPage, and refreshOrLoadMore ends the refresh or the
 * load-more. A search result, a cleared search, a created class and a delete all go through
 * reload, which empties the rows and asks for page 1. currentPage lives in the view model and is
 * set here before each getList.
 */
package com.renrador.luoyiwangluo.activities.classes

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.GsonBuilder
import com.renrador.luoyiwangluo.R
import com.renrador.luoyiwangluo.activities.ACTIVITIES
import com.renrador.luoyiwangluo.application.AppHolder
import com.renrador.luoyiwangluo.dataBeans.Entity1307
import com.renrador.luoyiwangluo.dataBeans.Entity1604
import com.renrador.luoyiwangluo.databinding.ActivityClassesBinding
import com.renrador.luoyiwangluo.tools.BaseActivity
import com.renrador.luoyiwangluo.tools.DataBinding
import com.renrador.generalutils.ViewTool
import com.renrador.luoyiwangluo.tools.adapter.ClassesListAdapter
import com.renrador.mvvm.DialogType
import com.renrador.mvvm.OnAction
import com.renrador.mvvm.tools.StatusBarFormat
import com.renrador.network.commonRetrofit.APIResponse
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import com.xujiaji.happybubble.BubbleDialog

/**
 * The classes of the school (1604, searchable by name) or, with the extra "my", the user's own
 * classes (2001). Managers may create and delete classes.
 */
class ClassesActivity : BaseActivity() {

    private lateinit var dataBinding: ActivityClassesBinding
    private lateinit var viewModel: ClassesViewModel

    /**
     * These request codes are told apart in onActivityResult.
     */
    private val searchRequest = 1604
    private val createRequest = 2729

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setBindingView(R.layout.activity_classes)
    }

    override fun initView() {
        intent.extras?.apply {
            // When "my" is missing it reads as false, and the school list shows.
            viewModel.isMyClass = getBoolean("my")
            // An empty title is ignored. For the user's own classes, the title posted below
            // replaces any given one, because the later postValue wins.
            getString("title")?.let {
                if (!TextUtils.isEmpty(it)) viewModel.title.postValue(it)
            }
        }
        if (viewModel.isMyClass) {
            viewModel.title.postValue(getString(R.string.my_classes))
        }
        // The user's own classes come unpaged and cannot be searched, so they show the title
        // instead of the search bar.
        viewModel.showTitle.postValue(viewModel.isMyClass)
        // The clear button shows only while a search key is set.
        viewModel.showTextClear.postValue(false)

        dataBinding.rcClassList.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        dataBinding.rcClassList.adapter = ClassesListAdapter(context, object : ClassesListAdapter.OnClicked {
            override fun onImageMore(bean: Entity1604.SchoolClass, view: View) {
                showDeleteBubble(bean, view)
            }

            override fun onItemClicked(bean: Entity1604.SchoolClass) {
                // Members, masters and high-role users enter the class; anyone else may ask to
                // join it.
                if (bean.isAdd == 1 || bean.ifMaster || AppHolder.getCurrentUser()?.ifHighRole == true) {
                    viewModel.changeActivity(ACTIVITIES.ClassIn.activity, Bundle().apply {
                        putString("class", GsonBuilder().create().toJson(bean))
                        // isManager is true for masters and high-role users; a plain member enters
                        // without it.
                        putBoolean("isManager", bean.ifMaster || AppHolder.getCurrentUser()?.ifHighRole == true)
                    })
                } else {
                    viewModel.changeActivity(ACTIVITIES.ClassOut.activity, Bundle().apply {
                        putString("class", GsonBuilder().create().toJson(bean))
                    })
                }
            }
        }, this)

        dataBinding.srRefresh.setOnRefreshListener(object : OnRefreshListener {
            override fun onRefresh(it: RefreshLayout) {
                viewModel.currentPage = 1
                viewModel.getList()
            }
        })
        // Load-more is on only for the school list.
        dataBinding.srRefresh.setEnableLoadMore(!viewModel.isMyClass)
        dataBinding.srRefresh.setOnLoadMoreListener(object : OnLoadMoreListener {
            override fun onLoadMore(it: RefreshLayout) {
                // The page is raised before getList, so the answer is inserted as that page.
                viewModel.currentPage += 1
                viewModel.getList()
            }
        })

        viewModel.getRole().observe(this, Observer<APIResponse<Entity1307>> {
            // Only code 0 with admin 1 makes the user a manager; any other answer still loads page
            // 1, without manager rights.
            if (it.code == 0 && it.data?.admin == 1) {
                (dataBinding.rcClassList.adapter as ClassesListAdapter).isManager = true
                viewModel.showManager.postValue(DataBinding.Visible.Visible)
            }
            viewModel.currentPage = 1
            viewModel.getList()
        })
    }

    override fun initViewModel() {
        viewModel = getViewModel(ClassesViewModel::class.java)
        setViewModel(viewModel)
        dataBinding.viewModel = viewModel
        dataBinding.event = ClassesEvent()

        viewModel.classesList.observe(this, Observer<List<Entity1604.SchoolClass>?> {
            // A null list is skipped, and insertData gets the page that is current when the answer
            // arrives.
            if (it != null) {
                (dataBinding.rcClassList.adapter as ClassesListAdapter).insertData(viewModel.currentPage, it)
            }
        })
        viewModel.refreshOrLoadMore.observe(this, Observer<Boolean> {
            // Both are finished with the same result, whichever one was running.
            dataBinding.srRefresh.finishRefresh(it == true)
            dataBinding.srRefresh.finishLoadMore(it == true)
        })
        viewModel.deleted.observe(this, Observer<Boolean> {
            // On true, the list reloads after the toast; false or null only shows the failure
            // toast.
            if (it == true) {
                viewModel.showToast(getString(R.string.delete_success))
                reload()
            } else {
                viewModel.showToast(getString(R.string.delete_failed))
            }
        })
    }

    override fun setDataBinding(layoutResID: Int) {
        dataBinding = DataBindingUtil.setContentView(this, layoutResID)
        // LiveData bound in the layout updates the views only with a lifecycle owner.
        dataBinding.lifecycleOwner = this
        setStatusBarFormat(StatusBarFormat.IMAGE)
    }

    // The rows are cleared before a new first page is asked for.
    private fun reload() {
        (dataBinding.rcClassList.adapter as ClassesListAdapter).insertData(1, listOf())
        viewModel.currentPage = 1
        viewModel.getList()
    }

    /**
     * Shows a small Delete bubble under the tapped view; tapping it closes the bubble and asks for
     * confirmation before deleting.
     */
    private fun showDeleteBubble(bean: Entity1604.SchoolClass, view: View) {
        val viewInflate = AppCompatTextView(context).apply {
            text = getString(R.string.delete)
            setPadding(
                ViewTool.dip2px(context, 18f),
                ViewTool.dip2px(context, 6f),
                ViewTool.dip2px(context, 18f),
                ViewTool.dip2px(context, 6f)
            )
            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
            gravity = Gravity.CENTER
        }
        val dialog = BubbleDialog(context).softShowUp()
            .addContentView(viewInflate)
            .setPosition(BubbleDialog.Position.BOTTOM)
            .setTransParentBackground()
            .setClickedView(view)
        viewInflate.setOnClickListener {
            dialog.dismiss()
            viewModel.showDialog(
                DialogType.TWO,
                getString(R.string.delete),
                "是否确定删除\"${bean.name}\"班级？",
                OnAction {
                    // Only action 1 from the two-button dialog deletes the class by its id.
                    if (it == 1) viewModel.delete(bean.id)
                },
                positive = getString(R.string.delete)
            )
        }
        dialog.show()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any result other than RESULT_OK is ignored for both requests.
        if (resultCode != Activity.RESULT_OK) return
        if (requestCode == searchRequest) {
            // An empty or missing key clears the filter: searchKeyText becomes null, the field
            // shows empty text and the clear button hides.
            val key = data?.extras?.getString("key")
            viewModel.searchKeyText = if (TextUtils.isEmpty(key)) null else key
            viewModel.searchKey.postValue(key ?: "")
            viewModel.showTextClear.postValue(!TextUtils.isEmpty(key))
            reload()
        } else if (requestCode == createRequest) {
            // A newly created class appears after a reload from page 1.
            reload()
        }
    }

    inner class ClassesEvent {
        fun onEvent(v: View) {
            when (v) {
                dataBinding.back -> onBackPressed()
                // ClassCreate is opened with createRequest, so RESULT_OK from it reloads the list.
                dataBinding.btnManager -> viewModel.changeActivity(
                    ACTIVITIES.ClassCreate.activity, null, false, createRequest
                )
            }
        }

        fun onSearch(v: View) {
            viewModel.changeActivity(ACTIVITIES.ForumSearch.activity, Bundle().apply {
                // searchType tells ForumSearch which search this is, and its key comes back in
                // onActivityResult.
                putString("searchType", "查询班级")
            }, false, searchRequest)
        }

        fun onTextClear(v: View) {
            // Clears the same state that an empty search result clears, then reloads.
            viewModel.searchKeyText = null
            viewModel.searchKey.postValue("")
            viewModel.showTextClear.postValue(false)
            reload()
        }

        // Switches between the list rows (type 1) and the cards (type 2).
        fun onTypeChanged(v: View) {
            val adapter = dataBinding.rcClassList.adapter as ClassesListAdapter
            // Type 1 switches to a 2-column grid, and any other type returns to the single column.
            if (adapter.currentType == 1) {
                dataBinding.rcClassList.layoutManager = GridLayoutManager(context, 2, RecyclerView.VERTICAL, false)
                adapter.changeType(2)
            } else {
                dataBinding.rcClassList.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
                adapter.changeType(1)
            }
        }
    }
}
