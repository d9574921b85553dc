/*
 * Lets the user search institutions by name, pick one from a live result list and bind the account
 * to it. Edits and focus changes on the search box call getSchools, and the schools observer
 * rebuilds the list adapter. Tapping an item clears focus, marks isChoosen and stores the pick in
 * wanted, and isChoosen in turn enables the ensure button. The ensure click calls bindSchool, and
 * the binded observer either returns RESULT_OK (opened with isFromMy) or saves the school code on
 * the current user and calls loginToken, whose success opens the main screen.
 */
package com.renrador.luoyiwangluo.activities.bindSchool

import android.app.Activity
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.renrador.luoyiwangluo.R
import com.renrador.luoyiwangluo.activities.ACTIVITIES
import com.renrador.luoyiwangluo.application.AppHolder
import com.renrador.luoyiwangluo.dataBeans.Entity1203
import com.renrador.luoyiwangluo.dataBeans.database.User
import com.renrador.luoyiwangluo.databinding.ActivityBindSchoolBinding
import com.renrador.luoyiwangluo.tools.BaseActivity
import com.renrador.luoyiwangluo.tools.DataBinding
import com.renrador.luoyiwangluo.tools.adapter.NameSampleAdapter
import com.renrador.mvvm.tools.StatusBarFormat

/**
 * 绑定机构界面：搜索机构、选择并绑定
 * */
class BindSchoolActivity : BaseActivity() {


    private lateinit var viewModel: BindSchoolViewModel

    /**通过DataBindingUtil获得*/
    private lateinit var dataBinding: ActivityBindSchoolBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setBindingView(R.layout.activity_bind_school)
    }

    override fun initView() {
        // A missing extra or key gives false, so a successful bind continues to login instead of
        // finishing with RESULT_OK.
        viewModel.fromMy = intent.extras?.getBoolean("isFromMy",false)?:false

        with(dataBinding.schools){
            layoutManager = LinearLayoutManager(this@BindSchoolActivity,LinearLayoutManager.VERTICAL,false)
        }

        // Gaining focus posts isChoosen false, which disables ensure and clears wanted through the
        // isChoosen observer; if the box already holds text, the search reruns at once.
        dataBinding.inputSearchKey.onFocusChangeListener = object :View.OnFocusChangeListener{
            override fun onFocusChange(view: View?, hasFocus: Boolean) {
                viewModel.isChoosen.postValue(!hasFocus)
                if(hasFocus){
                    if(!TextUtils.isEmpty(dataBinding.inputSearchKey.text.toString())){
                        viewModel.getSchools(dataBinding.inputSearchKey.text.toString())
                    }
                }
            }

        }

        dataBinding.inputSearchKey.addTextChangedListener(object :TextWatcher{
            override fun afterTextChanged(p0: Editable?) {
                if(p0!=null){
                    // A search runs only for non-empty text while isChoosen is not true; empty or
                    // null text hides the list.
                    if(!TextUtils.isEmpty(p0.toString()) && viewModel.isChoosen.value !=true){
                        viewModel.getSchools(p0.toString())
                    }else{
                        viewModel.showSchools.postValue(DataBinding.Visible.Gone)
                    }
                }else{
                    viewModel.showSchools.postValue(DataBinding.Visible.Gone)
                }
            }

            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

        })
    }

    override fun initViewModel() {
        viewModel = getViewModel(BindSchoolViewModel::class.java)
        setViewModel(viewModel)
        /**传导viewModel到binding，从而自动关联getter,setter,command事件*/
        dataBinding.setViewModel(viewModel)
        /**传导事件类到binding*/
        dataBinding.setEvent(BindEvent())


        // Each emission builds a fresh adapter holding only that result set.
        viewModel.schools.observe(this,Observer<ArrayList<Entity1203.SchoolBean>?>{
            // The list is shown only when the box has text, the result is non-empty and nothing is
            // chosen; otherwise it is hidden.
            if(!TextUtils.isEmpty(dataBinding.inputSearchKey.text.toString()) && !it.isNullOrEmpty() && viewModel.isChoosen.value !=true){

                with(dataBinding.schools){
                    adapter = NameSampleAdapter(this@BindSchoolActivity.context,object : NameSampleAdapter.OnClicked{
                        override fun onItemClicked(school: Entity1203.SchoolBean) {
                            // Clearing focus triggers the focus listener, which also posts
                            // isChoosen true.
                            dataBinding.inputSearchKey.clearFocus()
                            viewModel.isChoosen.postValue(true)
                            viewModel.wanted = school
                            // Putting the chosen name in the box fires afterTextChanged.
                            dataBinding.inputSearchKey.setText(school.name)
                        }

                    }).apply {
                        this.items.addAll(it)
                        notifyDataSetChanged()
                    }
                }
                viewModel.showSchools.postValue(DataBinding.Visible.Visible)

            }else{
                viewModel.showSchools.postValue(DataBinding.Visible.Gone)
            }


        })

        // Any change to isChoosen updates the ensure button.
        viewModel.isChoosen.observe(this,Observer<Boolean>{


            dataBinding.ensure.isClickable = it
            // Ensure is clickable at full alpha when true and unclickable at half alpha when
            // false.
            dataBinding.ensure.alpha = if(it) 1.0F else 0.5F

            // Dropping wanted on false means onEvent cannot bind a pick made before the user
            // started editing again.
            if(!it) viewModel.wanted = null
        })


        // True means the bind succeeded; false or null shows a failure toast.
        viewModel.binded.observe(this,Observer<Boolean>{
            if(it==true){
                if(viewModel.fromMy){
                    setResult(Activity.RESULT_OK)
                    finish()
                }else{
                    // The saved user's schoolId must be set before loginToken runs.
                    AppHolder.currentUser?.schoolId = viewModel.wanted?.code
                    AppHolder.currentUser?.let {
                        User.box.put(it)
                    }
                    viewModel.loginToken()
                }

            }else{
                viewModel.showToast("绑定机构失败！！")
            }
        })

        viewModel.loginSuc.observe(this,Observer<Boolean>{
            if(it == true){
                // Opens the main activity only when the token login reports true; other values are
                // ignored.
                viewModel.changeActivity(ACTIVITIES.MAIN.activity,null,true)
            }
        })

    }

    /**DataBinding对象的初始化*/
    override fun setDataBinding(layoutResID: Int) {
        // Binding and content view are set together here; initViewModel and initView rely on
        // dataBinding being set.
        this.dataBinding = DataBindingUtil.setContentView(this, layoutResID)
        /**注意，拿到DataBinding对象后，最好指定下生命周期，保证解绑安全*/
        dataBinding.lifecycleOwner = this
        /**状态栏设置单独指定*/
        statusBarFormat = StatusBarFormat.IMAGE
    }

    /**
     * @effect
     * 是databinding时的承接触发者
     *
     * @step
     * 1、onEvent(View)
     * */
    inner class BindEvent {
        /**
         * Ensure binds only when wanted is set, sending an empty string if its code is null. Back
         * goes to the login screen unless opened from My, where it acts as a normal back press.
         */
        fun onEvent(v: View) {
            if (v == dataBinding.ensure) {
               viewModel.wanted?.let {
                   viewModel.bindSchool(it.code ?: "")
               }
            }else if(v == dataBinding.back){
                if(!viewModel.fromMy){
                    viewModel.changeActivity(ACTIVITIES.Login.activity,null,true)
                }else{
                    onBackPressed()
                }
            }
        }
    }
}
