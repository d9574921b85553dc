/*
 * Shows a course's cover screen. It reads the course id and the manager flag from the launching
 * intent, asks the view model for the course detail, and fills the title, cover image, popularity,
 * description, button text and a vertical teacher list when that detail arrives. A click on the
 * action button either asks the view model to join the course or marks it as added at once. Either
 * way, the added observer then opens the course screen with the detail as JSON, or shows a toast
 * if joining failed. The binding must be set before initViewModel, and initViewModel must run
 * before initView, because both use lateinit fields set in those steps.
 */
package com.renrador.luoyiwangluo.activities.courseCover

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.google.gson.GsonBuilder
import com.renrador.generalutils.LogerUtils
import com.renrador.luoyiwangluo.R
import com.renrador.luoyiwangluo.activities.ACTIVITIES
import com.renrador.luoyiwangluo.application.AppHolder
import com.renrador.luoyiwangluo.dataBeans.Entity1605
import com.renrador.luoyiwangluo.databinding.ActivityCourseCoverBinding
import com.renrador.luoyiwangluo.tools.BaseActivity
import com.renrador.luoyiwangluo.tools.adapter.TeacherSimpleList
import com.renrador.mvvm.tools.StatusBarFormat

class CourseCoverActivity : BaseActivity() {
    lateinit var dataBinding: ActivityCourseCoverBinding
    lateinit var viewModel: CourseCoverViewModel

    /** 课程列表顶部封面
     *  接收以下参数：
     * Long courseId 课程id
     * Boolean isManager 是否为管理员
     * */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setBindingView(R.layout.activity_course_cover)
    }

    override fun initView() {
        // Long.MAX_VALUE applies only when the intent carries no extras at all; if extras exist
        // but have no courseId key, getLong returns 0.
        viewModel.courseId = intent.extras?.getLong("courseId") ?: Long.MAX_VALUE
        LogerUtils.e("当前课程Id = ${viewModel.courseId}")
        viewModel.isManager = intent.extras?.getBoolean("isManager") ?: false
        viewModel.getDetail()
    }

    override fun initViewModel() {
        viewModel = getViewModel(CourseCoverViewModel::class.java)
        setViewModel(viewModel)
        dataBinding.viewModel = viewModel
        dataBinding.event = CoverEvent()
        // A null bean, posted when the detail request fails, leaves every view field at its
        // initial value.
        viewModel.bean.observe(this, Observer { bean ->
            bean?.let { bean ->
                viewModel.title.postValue(bean.name)
                Glide.with(context).load(bean.photoUrl).into(findViewById<AppCompatImageView>(R.id.cover))
                viewModel.popularity.postValue("人气：${bean.purchases}")
                AppHolder.currentUser.let {
                    //角色类型为1且当前课程未加入则显示为加入学习，否则为进入课程
                    if (it?.roleType == 1 && bean.isAdd != 1) {
                        viewModel.btnText.postValue("加入学习")
                    } else {
                        viewModel.btnText.postValue("进入课程")
                    }
                }
                //课程简介
                if (!TextUtils.isEmpty(bean.description)) {
                    viewModel.description.postValue(bean.description)
                }
                //老师简单列表
                val teacherList = bean.teacherList
                LogerUtils.e("teacherList.size = ${teacherList?.size}")
                // The RecyclerView gets a layout manager and adapter only when at least one
                // teacher exists; an empty or null list leaves it unset.
                if (!teacherList.isNullOrEmpty()) {
                    val teacher_list = findViewById<RecyclerView>(R.id.teacher_list)
                    teacher_list.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
                    val adapter = TeacherSimpleList(context)
                    val beans = ArrayList<Bundle>()
                    // Each teacher becomes a Bundle with name, photoUrl and description keys, the
                    // shape passed to the adapter's format call.
                    for (teacher in teacherList) {
                        Bundle().let { bundle ->
                            bundle.putString("name", teacher.name)
                            bundle.putString("photoUrl", teacher.photoUrl)
                            bundle.putString("description", teacher.description)
                            beans.add(bundle)
                        }
                    }
                    adapter.format(beans)
                    teacher_list.adapter = adapter
                }
            }
        })
        //加入到我的学习观察
        viewModel.added.observe(this, Observer {
            // True comes either from a successful join or straight from the button when no join is
            // needed; the bean travels as Gson JSON under "bean" together with the manager flag.
            if (it == true) {
                viewModel.bean.value?.let { bean ->
                    viewModel.changeActivity(ACTIVITIES.Course.getActivity(), Bundle().also {
                        it.putString("bean", GsonBuilder().create().toJson(bean))
                        it.putBoolean("isManager", viewModel.isManager)
                    }, false)

                }
            } else {
                viewModel.showToast("加入课程失败")
            }
        })
    }

    inner class CoverEvent {
        fun onEvent(v: View) {
            when (v) {
                // The clicked view is matched by identity against the back and add views looked up
                // by id.
                findViewById<AppCompatImageView>(R.id.back) -> {
                    onBackPressed()
                }
                findViewById<AppCompatTextView>(R.id.btn_add) -> {
                    AppHolder.currentUser.let {
                        // This uses the same rule that chose the button text: only role type 1 on
                        // a course not yet added sends a join request.
                        if (it?.roleType == 1 && viewModel.bean.value?.isAdd != 1) {
                            viewModel.addToMyList()
                        } else {
                            LogerUtils.e("这里被点击了")
                            viewModel.added.postValue(true)
                        }
                    }
                }
            }
        }
    }

    override fun setDataBinding(layoutResID: Int) {
        // Setting the lifecycle owner lets LiveData bound in the layout refresh the views.
        dataBinding = DataBindingUtil.setContentView(this, layoutResID)
        dataBinding.lifecycleOwner = this
        setStatusBarFormat(StatusBarFormat.IMAGE)
    }
}
