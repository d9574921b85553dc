/*
 * Shows a list of column entries (Entity3402.CommonDictionaryListItem) in a draggable RecyclerView
 * and lets the user add, rename, delete and reorder them. Each user action is forwarded to
 * OpenClassTypeManagerViewModel, and the screen reacts to two LiveData values. dicGet replaces the
 * adapter's items, and needRefresh being true starts another fetch. initView reads the lateinit
 * viewModel, so it depends on initViewModel having run first. The adapter must be set on rc_types
 * before the drag callback and the observers cast it to OpenClassTypeAdapter.
 */
package com.renrador.luoyiwangluo.activities.openClassTypes

import android.app.Activity
import android.content.DialogInterface
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.LinearLayout
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.renrador.luoyiwangluo.R
import com.renrador.luoyiwangluo.dataBeans.Entity3402
import com.renrador.luoyiwangluo.databinding.ActivityOpenClassTypeManagerBinding
import com.renrador.luoyiwangluo.tools.BaseActivity
import com.renrador.luoyiwangluo.tools.adapter.OpenClassTypeAdapter
import com.renrador.luoyiwangluo.tools.callback.ItemDragCallback
import com.renrador.mvvm.DialogType
import com.renrador.mvvm.OnAction
import com.renrador.mvvm.tools.StatusBarFormat

class OpenClassTypeManagerActivity : BaseActivity() {
    /**
     * Assigned in initViewModel; being lateinit, any read before that throws.
     */
    private lateinit var viewModel: OpenClassTypeManagerViewModel
    /**
     * Set in setDataBinding, which has to run before initViewModel because initViewModel writes
     * viewModel and event into this binding.
     */
    private lateinit var dataBinding: ActivityOpenClassTypeManagerBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setBindingView(R.layout.activity_open_class_type_manager)
    }

    override fun initView() {
        // A missing extras bundle and a missing key both fall back to false.
        viewModel.isOnline=intent.extras?.getBoolean("isOnline")?:false
        findViewById<RecyclerView>(R.id.rc_types).layoutManager = androidx.recyclerview.widget.LinearLayoutManager(getContext(), androidx.recyclerview.widget.RecyclerView.VERTICAL, false)
        // The adapter reports drags, rename requests and delete requests through this callback,
        // and each is passed on to the view model.
        findViewById<RecyclerView>(R.id.rc_types).adapter = OpenClassTypeAdapter(getContext(), object : OpenClassTypeAdapter.OnItem {
            override fun onChanged() {
                // After a drag the whole list in its new order is handed to changeOrder, not just
                // the moved item.
                viewModel.changeOrder(findViewById<RecyclerView>(R.id.rc_types).adapter.let {
                    (it as OpenClassTypeAdapter).getOrderedList()
                })
            }

            override fun onRename(item: Entity3402.CommonDictionaryListItem) {
                showChangeName(item.id,item.showValue)
            }

            override fun onDelete(item: Entity3402.CommonDictionaryListItem) {
                // Asks for confirmation before deleting, using the item's showValue in the
                // message.
                viewModel.showDialog(DialogType.TWO,"删除栏目","是否确认将\"${item.showValue}\"删除",object :
                    OnAction {
                    override fun onAction(type: Int) {
                        // Only type 1 deletes; any other value leaves the item in place.
                        if (type == 1) viewModel.delete(item.id)
                    }
                }, ensureText = "删除")
            }

        })

        // The callback gets the adapter set just above, so this must come after that assignment.
        val callback = ItemDragCallback(
            findViewById<RecyclerView>(R.id.rc_types).adapter as OpenClassTypeAdapter
        )
        ItemTouchHelper(callback).attachToRecyclerView(findViewById(R.id.rc_types))


        initList()
    }

    /**
     * Builds a one-field dialog prefilled with the current name; a null name gives an empty field.
     * On confirm, empty text shows a toast and otherwise calls changeName with the id and the new
     * text. Whitespace-only text is not empty for TextUtils.isEmpty and is sent as is.
     */
    fun showChangeName(id:Int,name: String?){
        val container = LinearLayout(getContext())
        container.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        val editText = EditText(getContext())
        val param = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        // getDimension returns pixels as a float, and toInt truncates it, e.g. 16.5 becomes 16.
        param.marginStart = editText.resources.getDimension(R.dimen.margin_normal).toInt()
        param.marginEnd = editText.resources.getDimension(R.dimen.margin_normal).toInt()
        editText.layoutParams = param
        editText.setPadding(editText.resources.getDimension(R.dimen.margin_normal).toInt(), editText.resources.getDimension(R.dimen.margin_half).toInt(), editText.resources.getDimension(R.dimen.margin_normal).toInt(), editText.resources.getDimension(R.dimen.margin_half).toInt())
        // Replaces the EditText's default background drawable so only the padded text shows.
        editText.setBackgroundResource(R.color.transparent)
        editText.setText(name)
        container.removeAllViews()
        container.addView(editText)


        val ad = AlertDialog.Builder(getContext())
            .setView(container)
            .setTitle("修改栏目名称")
            .setPositiveButton(R.string.ensure, DialogInterface.OnClickListener { p0, p1 ->
                p0.dismiss()
                //调用提交栏目名修改接口
                if (TextUtils.isEmpty(editText.text.toString())) viewModel.
                showToast("不可将栏目名称重命名为空")
                else viewModel.changeName(id,editText.text.toString())
            })
            .setNegativeButton(R.string.cancel, DialogInterface.OnClickListener { dialog, _ ->
                dialog.dismiss()
            })
            .create()
        // The dialog is shown before its button is styled, because AlertDialog creates its buttons
        // on show().
        ad.show()

        // Called before show(), getButton would return null and this line would crash.
        ad.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(
            ContextCompat.getColor(getContext(),
                R.color.colorPrimary
            )
        )
    }

    /**
     * Same dialog layout as showChangeName, but with a hint instead of a prefilled name. On
     * confirm, an empty name only shows a toast; otherwise createType is called.
     */
    private fun showAdd() {
        val container = LinearLayout(getContext())
        container.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        val editText = EditText(getContext())
        val param = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        param.marginStart = editText.resources.getDimension(R.dimen.margin_normal).toInt()
        param.marginEnd = editText.resources.getDimension(R.dimen.margin_normal).toInt()
        editText.layoutParams = param
        editText.setPadding(editText.resources.getDimension(R.dimen.margin_normal).toInt(), editText.resources.getDimension(R.dimen.margin_half).toInt(), editText.resources.getDimension(R.dimen.margin_normal).toInt(), editText.resources.getDimension(R.dimen.margin_half).toInt())
        editText.setBackgroundResource(R.color.transparent)
        editText.hint = "请输入栏目名"
        container.removeAllViews()
        container.addView(editText)


        val ad = AlertDialog.Builder(getContext())
            .setView(container)
            .setTitle("添加栏目")
            .setPositiveButton(R.string.ensure, DialogInterface.OnClickListener { p0, p1 ->
                p0.dismiss()
                //调用添加栏目接口
                if (TextUtils.isEmpty(editText.text.toString())) viewModel.showToast("栏目名不可为空")
                else viewModel.createType(editText.text.toString())
            })
            .setNegativeButton(R.string.cancel, DialogInterface.OnClickListener { dialog, _ ->
                dialog.dismiss()
            })
            .create()
        ad.show()

        ad.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(
            ContextCompat.getColor(
                getContext(),
                R.color.colorPrimary
            )
        )
    }

    /**
     * Re-fetches the full list; both the first load and each needRefresh signal use it.
     */
    private fun initList() {
        viewModel.getDicList()
    }

    override fun initViewModel() {
        viewModel = getViewModel(OpenClassTypeManagerViewModel::class.java)
        setViewModel(viewModel)
        dataBinding.viewModel = viewModel
        dataBinding.event=ManagerEvent()

        viewModel.dicGet.observe(this, Observer {
            // Clearing before addAll makes each result replace the list rather than append to it;
            // format() then runs on the new contents.
            findViewById<RecyclerView>(R.id.rc_types).adapter.let { adapter->
                (adapter as OpenClassTypeAdapter).orientationItems.clear()
                adapter.orientationItems.addAll(it)
                adapter.format()
            }
        })
        viewModel.needRefresh.observe(this, Observer {
            // needRefresh holds a nullable Boolean, so null and false are both ignored.
            if (it==true){
                initList()
            }
        })
    }

    override fun setDataBinding(layoutResID: Int) {
        // Inflates the layout and sets it as the content view; the lifecycle owner lets LiveData
        // bound in the layout update the views.
        dataBinding = DataBindingUtil.setContentView(this, layoutResID)
        dataBinding.lifecycleOwner = this
        setStatusBarFormat(StatusBarFormat.IMAGE)
    }

    /**
     * Click handler bound to the layout through dataBinding.event; it tells the add and back views
     * apart by comparing view references.
     */
    inner class ManagerEvent {
        fun onEvent(v: View) {
            if (v == findViewById<AppCompatTextView>(R.id.add)) showAdd()
            else if (v == findViewById<AppCompatImageView>(R.id.back)){
                // Returns RESULT_OK to the caller when leaving through the back view.
                setResult(Activity.RESULT_OK)
                finish()
            }
        }
    }
}
