/*
 * Holds the show room screen state. It posts overlay visibility flags, loads the category list
 * through ShowRoomModel and keeps the image list, position and view that a fragment tapped. It
 * also copies a picture into the app's pictures directory and posts the copy to recorded.
 */
package com.renrador.luoyiwangluo.activities.showRoom

import android.os.Environment
import android.view.View
import androidx.lifecycle.Observer
import com.renrador.generalutils.FileUtils
import com.renrador.generalutils.FileUtils.OnFileInter
import com.renrador.luoyiwangluo.application.LywlApplication
import com.renrador.luoyiwangluo.dataBeans.Entity1501
import com.renrador.luoyiwangluo.dataBeans.Entity1502
import com.renrador.luoyiwangluo.tools.DataBinding.Visible
import com.renrador.luoyiwangluo.tools.adapter.ShowRoomAdapter.ShowData
import com.renrador.mvvm.BaseViewModel
import com.renrador.mvvm.tools.SingleMediatorLiveData
import com.renrador.mvvm.tools.SingleMutableLiveDate
import com.renrador.mvvm.tools.StatusBarUtils
import com.renrador.network.commonRetrofit.APIResponse
import java.io.File
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap

class ShowRoomViewModel : BaseViewModel() {
    private val model = ShowRoomModel(this)
    var position = 0
    var clickView:View?=null
    var currentImage: Entity1501.AppResourceCategoryListBean.AppResourceListBean?=null
    val topHeight = SingleMutableLiveDate<Int>()

    val showImages = SingleMutableLiveDate<Visible>()
    val initView = SingleMediatorLiveData<Entity1502>()
    val showImg = SingleMediatorLiveData<ArrayList<ShowData>>()
    val showSave = SingleMutableLiveDate<Visible>()
    val showOrient = SingleMutableLiveDate<Visible>()
    val orientMap = ConcurrentHashMap<Int, Boolean>()
    val recorded = SingleMutableLiveDate<File>()
    val saveMap = ArrayList<String>()

    /**
     * Start values: the status bar height for top spacing, and the save, image viewer and
     * orientation overlays hidden until something turns them on.
     */
    init {
        topHeight.postValue(StatusBarUtils.getStatusBarHeight(LywlApplication.appContext))
        showSave.postValue(Visible.Gone)
        showImages.postValue(Visible.Gone)
        showOrient.postValue(Visible.Gone)
        orientMap.clear()
    }

    fun getShowItems(){
        // Each call adds a new model LiveData as a source of initView. A non-zero code posts null
        // and shows the server message, so observers must handle a null category.
        initView.addSource(model.getShowRoomCategory(),object :Observer<APIResponse<Entity1502>>{
            override fun onChanged(t: APIResponse<Entity1502>) {
                if (t.code == 0) {
                    initView.postValue(t.data)
                } else {
                    initView.postValue(null)
                    showToast(t.message)

                }
            }
        })
    }

    /**
     * position and clickView are set before the list is posted, so an observer of showImg can read
     * them when it fires.
     */
    fun showImage(position: Int, items: ArrayList<ShowData>, it: View) {
        showImages.postValue(Visible.Visible)
        this.position = position
        clickView=it
        showImg.postValue(items)

    }

    fun savePic(uri: String) {
        // saveMap remembers every path already requested, and nothing here removes entries. A
        // second save of the same uri returns at once, even if the first copy failed.
        if (saveMap.contains(uri)) return
        saveMap.add(uri)
        val f = File(uri)
        var phoneDir: File? = null
        phoneDir = LywlApplication.instance.getExternalFilesDir(Environment.DIRECTORY_PICTURES)
        if (phoneDir != null && !phoneDir.exists()) {
            phoneDir.mkdirs()
        }
        // The name is a random UUID with its hyphens removed, plus .jpg, so repeated saves do not
        // overwrite each other.
        val dstFile = File(phoneDir, "${UUID.randomUUID().toString().replace("-", "")}.jpg")
        // On success the destination File is posted to recorded, not the callback's uri string. A
        // failure posts nothing.
        FileUtils.copy(f, dstFile, object : OnFileInter {
            override fun onFileSuc(uri: String) {
                recorded.postValue(dstFile)
            }

            override fun onFileFail() {

            }
        })
    }


}
