/*
 * Shows one school class passed in as JSON and lets the user apply to join it with a typed reason.
 * The intent extra is parsed into Entity1604.SchoolClass, and its fields are pushed into
 * ClassOutViewModel's LiveData for the data-bound layout. The class's isAdd value decides whether
 * the require button is enabled. Clicks reach ClassOutEvent through the binding; a confirmed
 * reason goes to doEnterIntoClass, and the entered LiveData switches the button between waiting
 * and re-apply states. dataBinding and viewModel are lateinit, so setDataBinding must run before
 * initViewModel, and initViewModel before initView.
 */
package com.renrador.luoyiwangluo.activities.classesOut

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.EditText

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer

import com.bumptech.glide.Glide
import com.google.gson.GsonBuilder
import com.renrador.luoyiwangluo.R
import com.renrador.luoyiwangluo.activities.ACTIVITIES
import com.renrador.luoyiwangluo.dataBeans.Entity1604
import com.renrador.luoyiwangluo.databinding.ActivityClassOutBinding
import com.renrador.luoyiwangluo.tools.BaseActivity
import com.renrador.mvvm.tools.StatusBarFormat
import com.renrador.selfview.ViewTool

class ClassOutActivity: BaseActivity() {
    private lateinit var dataBinding: ActivityClassOutBinding
    private lateinit var viewModel: ClassOutViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setBindingView(R.layout.activity_class_out)
    }

    override fun initView() {
        // The button starts disabled, so it stays unusable when the extra is missing, empty or not
        // a JSON object.
        findViewById<AppCompatTextView>(R.id.require).isEnabled = false
        findViewById<AppCompatTextView>(R.id.require).isClickable = false
        val intent = intent
        val extras = intent.extras
        if (extras != null) {
            val clazzStr = extras.getString("class") ?: ""
            if (!TextUtils.isEmpty(clazzStr)){
                // Only a string beginning with "{" is parsed; anything else keeps the ViewModel's
                // placeholder texts and the locked button.
                if (clazzStr.startsWith("{")){
                    val clazz = GsonBuilder().create().fromJson(clazzStr, Entity1604.SchoolClass::class.java)
                    Glide.with(this)
                            .load(clazz.photoUrl)
                            .into(findViewById<AppCompatImageView>(R.id.class_cover))
                    // The ViewModel needs classId before doEnterIntoClass runs, or it sends its
                    // Long.MAX_VALUE default.
                    viewModel.classId = clazz.id
                    viewModel.className.postValue(clazz.name)
                    viewModel.description.postValue(clazz.description)
                    viewModel.popu.postValue("人气:${clazz.purchases}")
                    // isAdd == 2 shows the waiting text with the button locked; any other value
                    // enables applying.
                    if(clazz.isAdd == 2){
                        findViewById<AppCompatTextView>(R.id.require).isEnabled = false
                        findViewById<AppCompatTextView>(R.id.require).isClickable = false
                        viewModel.requiredText.postValue(getString(R.string.waitting))
                    }else{
                        findViewById<AppCompatTextView>(R.id.require).isEnabled = true
                        findViewById<AppCompatTextView>(R.id.require).isClickable = true
                        viewModel.requiredText.postValue(getString(R.string.ask_for_enter_class))
                    }
                }
            }
        }
    }

    override fun initViewModel() {
        viewModel = getViewModel(ClassOutViewModel::class.java)
        setViewModel(viewModel)
        dataBinding.viewModel = this.viewModel
        dataBinding.event = ClassOutEvent()
        // true locks the button into the waiting state; false unlocks it and reports the failure
        // so the user can apply again.
        viewModel.entered.observe(this, Observer {
            if (it == true){
                findViewById<AppCompatTextView>(R.id.require).isEnabled = false
                findViewById<AppCompatTextView>(R.id.require).isClickable= false
                viewModel.requiredText.postValue(getString(R.string.waitting))
            }else{
                findViewById<AppCompatTextView>(R.id.require).isEnabled = true
                findViewById<AppCompatTextView>(R.id.require).isClickable= true
                viewModel.requiredText.postValue(getString(R.string.ask_for_enter_class))
                viewModel.showToast("申请失败，请尝试重新申请")
            }
        })
    }

    override fun setDataBinding(layoutResID: Int) {
        dataBinding = DataBindingUtil.setContentView(this,layoutResID)
        dataBinding.lifecycleOwner = this
        statusBarFormat = StatusBarFormat.IMAGE
    }

    /**
     * Instance handed to the layout as its event variable; the views' click handlers call onEvent.
     */
    inner class ClassOutEvent {
        fun onEvent(v: View) {
            // The clicked view is matched by identity against findViewById results, so only back,
            // ask_master and require react.
            if (v == findViewById<AppCompatImageView>(R.id.back)) {
                onBackPressed()
            }else if (v == findViewById<AppCompatTextView>(R.id.ask_master)){
                viewModel.changeActivity(ACTIVITIES.AskForQuestions.activity)
            }else if (v == findViewById<AppCompatTextView>(R.id.require)){
                showReasonInput()
            }
        }
    }

    /**
     * Asks for a join reason in a dialog holding a single-line EditText with 12dp padding on every
     * side.
     */
    private fun showReasonInput(){
        val editText = EditText(this).apply {
            layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT)
            maxLines = 1
            setLines(1)
            setPadding(ViewTool.dip2px(getContext(),12f), ViewTool.dip2px(getContext(),12f),ViewTool.dip2px(getContext(),12f), ViewTool.dip2px(getContext(),12f))
            hint = "请输入加入班级原因"
        }
        AlertDialog.Builder(this)
                .setView(editText)
                .setTitle("申请原因")
                .setPositiveButton(R.string.ensure) { dialog, _ ->
                    if (TextUtils.isEmpty(editText.text.toString())){
                        viewModel.showToast("请填写加入班级原因")
                    }else{
                        dialog?.dismiss()
                        viewModel.doEnterIntoClass(editText.text.toString())
                    }
                }
                .setNegativeButton(R.string.cancel) { dialog, _ ->
                    dialog?.dismiss()
                }
                .create()
                .apply {
                    // getButton returns the button only after show(), so the color is set
                    // afterwards.
                    show()
                    getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(ContextCompat.getColor(getContext(),R.color.colorPrimary))
                }
    }


}
