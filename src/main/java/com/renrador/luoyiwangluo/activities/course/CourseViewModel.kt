/*
 * Holds the course screen's UI state as observable fields, driven by the selected tab, the loaded
 * course and image actions. courseBean and isManager must be set before changeCurrentManager or
 * downloadAndGous give meaningful results. downloadAndGous loads the course photo on a worker
 * thread, blurs it with rsBlur and posts it to bgImg. showImage feeds the image viewer, and
 * uploadImageToCourse forwards a url/key pair to CourseModel.
 */
package com.renrador.luoyiwangluo.activities.course

import android.content.Context
import android.graphics.Bitmap
import android.renderscript.Allocation
import android.renderscript.Element
import android.renderscript.RenderScript
import android.renderscript.ScriptIntrinsicBlur
import android.text.TextUtils
import android.view.View

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.bumptech.glide.Glide
import com.renrador.generalutils.LogerUtils
import com.renrador.luoyiwangluo.activities.course.fragments.Fragments
import com.renrador.luoyiwangluo.application.LywlApplication
import com.renrador.luoyiwangluo.dataBeans.Entity1605
import com.renrador.luoyiwangluo.dataBeans.Entity1921
import com.renrador.luoyiwangluo.dataBeans.EntitySimple
import com.renrador.luoyiwangluo.tools.DataBinding
import com.renrador.luoyiwangluo.tools.adapter.ImageViewUploaderAdapter
import com.renrador.luoyiwangluo.tools.adapter.PagerAdapter
import com.renrador.mvvm.BaseViewModel
import com.renrador.mvvm.tools.SingleMediatorLiveData
import com.renrador.mvvm.tools.SingleMutableLiveDate
import com.renrador.mvvm.tools.StatusBarUtils
import com.renrador.network.commonRetrofit.APIResponse

import java.util.concurrent.ConcurrentHashMap

class CourseViewModel : BaseViewModel() {
    private val model = CourseModel(this)

    /**
     * 添加成功的request
     */
    val addSuc = 1177

    val createRequest = 1237
    val homeworkCreated = SingleMutableLiveDate<Boolean>()
    var position: Int = 0

    /**
     * ToolBar透明度
     */
    val alpha = SingleMutableLiveDate<Float>()

    /**
     * 沉浸式 or 状态栏高度
     */
    val height = SingleMutableLiveDate<Int>()

    /**
     * 更多文字显示
     */
    val showMore = SingleMutableLiveDate<DataBinding.Visible>()

    /**
     * 添加索引按钮
     */
    val showManager = SingleMutableLiveDate<DataBinding.Visible>()

    /**
     * 课程名字
     */
    val name = SingleMutableLiveDate<String>()

    /**
     * 教师
     */
    val teachers = SingleMutableLiveDate<String>()

    /**
     * 管理按钮文字
     */
    val managerText = SingleMutableLiveDate<String>()

    /**
     * 图片浏览器显示
     */
    val showImages = SingleMutableLiveDate<DataBinding.Visible>()

    /**
     * 保存显示
     */
    val showSave = SingleMutableLiveDate<DataBinding.Visible>()
    val showOrient = SingleMutableLiveDate<DataBinding.Visible>()
    val orientMap = ConcurrentHashMap<Int, Boolean>()

    /**
     * 背景
     */
    var bgImg = SingleMutableLiveDate<Bitmap>()

    /**
     * 课程详情
     */
    var courseBean: Entity1605.CourseListBean? = null
    var isManager = false

    /**
     * 上传图片
     */
    val uploadImage = 1815

    val showAllImage = SingleMutableLiveDate<Int>()

    /**
     * 0 文件名
     * 1 进度
     */
    val imageUpdata = ConcurrentHashMap<String, SingleMutableLiveDate<Int>>()
    val images = SingleMutableLiveDate<List<String>>()
    val cancelImages = SingleMutableLiveDate<List<ImageViewUploaderAdapter.ItemData>>()
    val uploaded = SingleMutableLiveDate<Array<String>>()

    /**
     * Every visibility starts Gone and every text empty, so the toolbar, manager button, viewer
     * and save controls stay hidden until a course and tab are chosen. height takes the real
     * status-bar height for the immersive layout.
     */
    init {
        alpha.postValue(0f)
        height.postValue(StatusBarUtils.getStatusBarHeight(LywlApplication.appContext))
        showMore.postValue(DataBinding.Visible.Gone)
        showManager.postValue(DataBinding.Visible.Gone)
        name.postValue("")
        teachers.postValue("")
        managerText.postValue("")
        showImages.postValue(DataBinding.Visible.Gone)
        showSave.postValue(DataBinding.Visible.Gone)
        showOrient.postValue(DataBinding.Visible.Gone)
    }

    /**
     * 当前打开的fragment
     */
    var currentFragment = Fragments.List

    /**
     * 显示添加图标的页面
     */
    val doManager = ConcurrentHashMap<Fragments, MutableLiveData<Boolean>>()

    /**
     * 接收到的课程照片
     */
    val showImg = SingleMediatorLiveData<ArrayList<Entity1921.AppResourceListItem>>()

    /**
     * A null courseBean or photoUrl skips the let block. An empty URL returns from the whole
     * method. In both cases bgImg keeps its previous value.
     */
    fun downloadAndGous() {
        courseBean?.photoUrl?.let {
            if (TextUtils.isEmpty(it)) {
                return
            }
            // Glide's submit().get() blocks until the bitmap is ready, so the load runs on a new
            // thread. Any failure, including a bad URL, is only logged.
            object : Thread() {
                override fun run() {
                    super.run()
                    try {
                        // The bitmap is blurred twice at radius 25 because one pass cannot go
                        // further: 25 is the largest radius ScriptIntrinsicBlur accepts.
                        bgImg.postValue(
                            rsBlur(
                                LywlApplication.appContext,
                                rsBlur(LywlApplication.appContext,
                                    Glide
                                        .with(LywlApplication.appContext)
                                        .asBitmap()
                                        .load(it)
                                        .submit()
                                        .get(),
                                    25),
                                25)
                        )
                    } catch (e: Exception) {
                        LogerUtils.e("course photo load failed: $e")
                    }
                }
            }.start()
        }
    }

    /**
     * Blurs source in place and returns that same bitmap. The input allocation wraps source, and
     * the output allocation has the same type. The blur writes into the output, and copyTo writes
     * the result back over source. Only the RenderScript context is destroyed explicitly.
     */
    fun rsBlur(context: Context, source: Bitmap, radius: Int): Bitmap = RenderScript
        .create(context)
        .run script@{
            Allocation
                .createFromBitmap(this, source)
                .run input@{
                    // this@script is the RenderScript and this@input the input allocation. The
                    // plain this inside is the output allocation, which forEach fills.
                    Allocation.createTyped(this@script, type).run {
                        ScriptIntrinsicBlur
                            .create(this@script, Element.U8_4(this@script))
                            .apply {
                                setInput(this@input)
                                setRadius(radius.toFloat())
                                forEach(this@run)
                            }
                        copyTo(source)
                    }
                }
            // destroy runs after copyTo, so the blurred pixels are already in source when the
            // context is released.
            destroy()
            source
        }

    /**
     * On List the button shows for a teacher or when isManager is true; on Homework and Album it
     * shows only for a teacher. For example, isManager true with ifTeacher false shows the button
     * on List and hides it on Album. A null courseBean counts as not a teacher, and other tabs
     * leave the button and text unchanged.
     */
    fun changeCurrentManager(course: Fragments) {
        currentFragment = course
        when (course) {
            Fragments.List -> {
                if (courseBean?.ifTeacher == true || isManager) {
                    managerText.postValue("添加课单")
                    showManager.postValue(DataBinding.Visible.Visible)
                } else
                    showManager.postValue(DataBinding.Visible.Gone)
            }
            Fragments.Homework -> {
                if (courseBean?.ifTeacher == true) {
                    managerText.postValue("发布作业")
                    showManager.postValue(DataBinding.Visible.Visible)
                } else
                    showManager.postValue(DataBinding.Visible.Gone)
            }
            Fragments.Album -> {
                if (courseBean?.ifTeacher == true) {
                    managerText.postValue("添加图片")
                    showManager.postValue(DataBinding.Visible.Visible)
                } else
                    showManager.postValue(DataBinding.Visible.Gone)
            }
            else -> {

            }
        }

    }

    /**
     * image[0] is sent as the url and image[1] as the key, with fixed source 7 and type 1. With no
     * course loaded, the business id becomes Long.MAX_VALUE. An array shorter than two throws.
     */
    fun uploadImageToCourse(image: Array<String>): LiveData<APIResponse<EntitySimple>> = model.uploadImage(
        courseBean?.id ?: Long.MAX_VALUE,
        image[1],
        7,
        1,
        image[0]
    )

    var clickView: View? = null

    var vpPager: com.renrador.luoyiwangluo.tools.adapter.PagerAdapter? = null
    val listAdded = SingleMutableLiveDate<Boolean>()
    /**
     * Position and the clicked view are stored before the items are posted, so code reacting to
     * showImg can read them.
     */
    fun showImage(position: Int, items: ArrayList<Entity1921.AppResourceListItem>, it: View?) {
        showImages.postValue(DataBinding.Visible.Visible)
        this.position = position
        this.clickView = it
        showImg.postValue(items)
    }

    var currentImage : Entity1921.AppResourceListItem?=null
}
