/*
 * Holds the state of a class page as single-event LiveData fields, with defaults posted in the
 * init block so bound views start hidden or empty. Callers assign classInfo and flags such as
 * isManager. Until classInfo is set, downloadAndGous and loadMaster do nothing. Network work goes
 * through ClassInModel: its LiveData results are either returned to the caller or attached as
 * sources of mediator fields. The manager button's label and visibility follow the tab last passed
 * to changeCurrentManager, and managerClicked later republishes that same tab.
 */
package com.renrador.luoyiwangluo.activities.classesIn

import android.content.Context
import android.graphics.Bitmap
import android.renderscript.Allocation
import android.renderscript.Element
import android.renderscript.RenderScript
import android.renderscript.ScriptIntrinsicBlur
import android.text.TextUtils
import android.view.View

import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer

import com.bumptech.glide.Glide
import com.renrador.generalutils.LogerUtils
import com.renrador.luoyiwangluo.activities.classesIn.fragments.Fragments
import com.renrador.luoyiwangluo.application.AppHolder
import com.renrador.luoyiwangluo.application.LywlApplication
import com.renrador.luoyiwangluo.dataBeans.Entity1604
import com.renrador.luoyiwangluo.dataBeans.Entity1921
import com.renrador.luoyiwangluo.dataBeans.Entity2005
import com.renrador.luoyiwangluo.dataBeans.EntitySimple
import com.renrador.luoyiwangluo.tools.DataBinding.Visible
import com.renrador.luoyiwangluo.tools.adapter.ImageViewUploaderAdapter.ItemData
import com.renrador.mvvm.BaseViewModel
import com.renrador.mvvm.tools.SingleMediatorLiveData
import com.renrador.mvvm.tools.SingleMutableLiveDate
import com.renrador.mvvm.tools.StatusBarUtils
import com.renrador.network.commonRetrofit.APIResponse

import java.util.concurrent.ConcurrentHashMap

import org.json.JSONException

class ClassInViewModel  : BaseViewModel() {

    /**
     * Created with this view model passed in, and every network request below goes through it.
     */
    private val model = ClassInModel(this)

    val showMore = SingleMutableLiveDate<Visible>()
    val showChat = SingleMutableLiveDate<Visible>()
    val showErCode = SingleMutableLiveDate<Visible>()
    val showManager = SingleMutableLiveDate<Visible>()

    val name = SingleMutableLiveDate<String>()
    val master = SingleMutableLiveDate<String>()
    val managerText = SingleMutableLiveDate<String>()

    val height = SingleMutableLiveDate<Int>()
    val alpha = SingleMutableLiveDate<Float>()

    val showImages = SingleMutableLiveDate<Visible>()
    val showSave = SingleMutableLiveDate<Visible>()

    val showOrient = SingleMutableLiveDate<Visible>()
    val orientMap = ConcurrentHashMap<Int,Boolean>()

    var bgImg = SingleMutableLiveDate<Bitmap>()
    val masterGet = SingleMediatorLiveData<String>()

    val btnManager = SingleMutableLiveDate<Fragments>()
    var position = 0
    var classInfo : Entity1604.SchoolClass? = null
    var clickView : View? = null
    var isManager = false
    val createRequest = 1605
    val uploadImage = 3333
    val imageUpdata = ConcurrentHashMap<String,SingleMutableLiveDate<Int>>()
    var currentImage : Entity1921.AppResourceListItem? = null
    val images = SingleMutableLiveDate<List<String>>()
    val cancelImages = SingleMutableLiveDate<List<ItemData>>()
    val uploaded = SingleMutableLiveDate<Array<String>>()

    /**
     * Long.MAX_VALUE means no known master, and loadMaster overwrites it only when a response has
     * code 0.
     */
    var masterId = Long.MAX_VALUE

    val showInputBubble = SingleMediatorLiveData<Boolean>()
    val memberRefreshNeed = SingleMutableLiveDate<Boolean>()
    val rollCallRefreshNeed = SingleMediatorLiveData<Boolean>()

    var currentFragment = Fragments.Course

    /**
     * postValue delivers these defaults to observers asynchronously on the main thread, and height
     * is the status bar height read once at construction.
     */
    init {
        showMore.postValue(Visible.Gone)
        showErCode.postValue(Visible.Gone)
        showManager.postValue(Visible.Gone)
        showChat.postValue(Visible.Visible)
        alpha.postValue(0f)
        name.postValue("")
        master.postValue("")
        managerText.postValue("")
        height.postValue(StatusBarUtils.getStatusBarHeight(LywlApplication.appContext))
        showSave.postValue(Visible.Gone)
        showImages.postValue(Visible.Gone)
        showOrient.postValue(Visible.Gone)
    }

    // Loads the class photo on a background thread and blurs it twice for the header background
    fun downloadAndGous(){
        classInfo?.let {
            it.photoUrl?.let { url->
                if(TextUtils.isEmpty(url)) return
                val t = object : Thread(){
                    override fun run() {
                        super.run()
                        try {
                            // submit().get() blocks until the bitmap is ready, which is why the
                            // load and blur run on a separate thread.
                            val future = Glide.with(LywlApplication.appContext).asBitmap().load(url).submit()
                            val bitmap = future.get()
                            // ScriptIntrinsicBlur accepts a radius of at most 25, so a second pass
                            // over the first result is how a stronger blur is reached.
                            val blur = rsBlur(LywlApplication.appContext, rsBlur(LywlApplication.appContext, bitmap,25),25)
                            // postValue is required because this runs off the main thread.
                            bgImg.postValue(blur)
                        } catch (e: Exception) {
                            LogerUtils.e("class photo load failed: $e")
                        }
                    }
                }
                t.start()
            }
        }
    }

    /**
     * Blurs in place: the output is copied back into source, and source is the returned object, so
     * the caller's bitmap is changed and no separate copy is made. The U8_4 element matches 4-byte
     * RGBA pixels such as ARGB_8888 bitmaps.
     */
    fun rsBlur(context: Context?, source: Bitmap, radius: Int): Bitmap {

        val rs = RenderScript.create(context)
        val input = Allocation.createFromBitmap(rs, source)
        val output = Allocation.createTyped(rs, input.type)
        val scriptIntrinsicBlur = ScriptIntrinsicBlur.create(rs, Element.U8_4(rs))
        scriptIntrinsicBlur.setInput(input)
        scriptIntrinsicBlur.setRadius(radius.toFloat())
        scriptIntrinsicBlur.forEach(output)
        output.copyTo(source)
        rs.destroy()
        return source
    }


    @Throws(JSONException::class)
    fun loadMaster() {
        classInfo?.let {
            // Each call adds the model's LiveData as another source of masterGet, and responses
            // whose code is not 0 are ignored, leaving masterId and masterGet unchanged.
            masterGet.addSource(this.model.getMaster(it.id), object : Observer<APIResponse<Entity2005>> {
                override fun onChanged(t: APIResponse<Entity2005>) {
                    if (t.code == 0) {
                        // A missing teacher or id falls back to Long.MAX_VALUE, while the posted
                        // name may still be null.
                        masterId = t.data?.teacher?.id?:Long.MAX_VALUE
                        masterGet.postValue(t.data?.teacher?.name)
                    }
                }
            })
        }
    }

    fun changeCurrentManager(course: Fragments) {
        // Stored before the checks, so managerClicked reports this tab even when its button is
        // hidden.
        currentFragment = course
        when(course){
            Fragments.Course -> {
                // The button shows if any one of these holds: the class marks the user as master,
                // the user has ifHighRole, or roleType is 2. A null classInfo or user counts as
                // not holding, so a non-master with roleType 2 still sees it.
                if(classInfo?.ifMaster != true && AppHolder.currentUser?.ifHighRole != true && AppHolder.currentUser?.roleType != 2){
                    showManager.postValue(Visible.Gone)
                }else{
                    managerText.postValue("添加课程")
                    showManager.postValue(Visible.Visible)
                }
            }
            Fragments.ALBUM -> {
                if(classInfo?.ifMaster != true && AppHolder.currentUser?.ifHighRole != true){
                    showManager.postValue(Visible.Gone)
                }else{
                    managerText.postValue("添加图片")
                    showManager.postValue(Visible.Visible)
                }
            }
            Fragments.SCHEDULE -> {
                showManager.postValue(Visible.Gone)

            }
            Fragments.MEMBER -> {
                // This tab uses isManager rather than user roles, so isManager must be set before
                // this call to take effect.
                if(classInfo?.ifMaster == true || isManager){
                    showManager.postValue(Visible.Visible)
                    managerText.postValue("添加班级成员")
                }else{
                    showManager.postValue(Visible.Gone)
                }
            }
            Fragments.ROLL_CALL -> {
                // Only roleType 1 hides the button, so any other role, including a null current
                // user, sees it.
                if(AppHolder.currentUser?.roleType == 1){
                    showManager.postValue(Visible.Gone)
                }else{
                    showManager.postValue(Visible.Visible)
                    managerText.postValue("发起点名")
                }
            }
            else -> {
                showManager.postValue(Visible.Gone)
            }
        }
    }

    fun managerClicked() {
        LogerUtils.e("是这里被点击了！！！"+currentFragment.title)
        // Observers of btnManager decide which action the current tab needs.
        btnManager.postValue(currentFragment)
    }

    fun uploadImageToClass(image: Array<String>): LiveData<APIResponse<EntitySimple>>{

        // image must hold at least two entries, because index 1 and index 0 are passed as separate
        // arguments, and a missing class id falls back to Long.MAX_VALUE.
        return this.model.uploadImage(classInfo?.id?:Long.MAX_VALUE,image[1],8,1,image[0])
    }

    fun showImage(position: Int, items: ArrayList<Entity1921.AppResourceListItem>, clickView: View?) {
        // Stores the tapped position and view for observers, then shows the viewer and publishes
        // the list.
        showImages.postValue(Visible.Visible)
        this.position = position
        this.clickView = clickView
        showImg.postValue(items)
    }

    /**
     * Although declared after the methods, this is initialised with the other properties at
     * construction, so showImage can post to it.
     */
    val showImg = SingleMediatorLiveData<ArrayList<Entity1921.AppResourceListItem>>()
}
