/*
 * Holds the schedule screen's state. getSchedule turns the model's response into imageGet, which
 * gets the entity or null on failure, with the message posted to error. downloadBitmap fetches the
 * image at a URL into bgImg. The fragment links the two by calling downloadBitmap when imageGet
 * delivers a courseCard URL. showNone is posted Visible at creation and again on each imageGet
 * update.
 */
package com.renrador.luoyiwangluo.activities.classesIn.fragments.schedule

import android.graphics.Bitmap
import android.text.TextUtils
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import com.bumptech.glide.Glide
import com.renrador.luoyiwangluo.application.LywlApplication
import com.renrador.luoyiwangluo.dataBeans.Entity2730
import com.renrador.luoyiwangluo.tools.DataBinding
import com.renrador.mvvm.tools.SingleMediatorLiveData
import com.renrador.mvvm.tools.SingleMutableLiveDate
import com.renrador.network.commonRetrofit.APIResponse

class ScheduleViewModel : ViewModel() {
    private val model = ScheduleModel()
    val showNone = SingleMutableLiveDate<DataBinding.Visible>()
    val imageGet = SingleMediatorLiveData<Entity2730?>()
    val error = SingleMediatorLiveData<String>()
    val bgImg = SingleMediatorLiveData<Bitmap?>()

    init {
        showNone.postValue(DataBinding.Visible.Visible)
    }

    fun getSchedule(classId: Long) {
        // Every call adds one more source to imageGet, one per load or refresh.
        imageGet.addSource(model.getSchedule(classId), object : Observer<APIResponse<Entity2730>> {
            override fun onChanged(response: APIResponse<Entity2730>) {
                if (response.code == 0) {
                    imageGet.postValue(response.data)
                } else {
                    // Posting null on failure still wakes the fragment's observer, so it can end a
                    // pending refresh.
                    imageGet.postValue(null)
                    error.postValue(response.message)
                }
            }
        })
    }

    fun downloadBitmap(url: String?) {
        if (!TextUtils.isEmpty(url)) {
            // Glide's submit().get() blocks until the bitmap is ready, so the work runs on a new
            // thread and the result is delivered with postValue.
            object : Thread() {
                override fun run() {
                    super.run()
                    try {
                        val future = Glide.with(LywlApplication.appContext).asBitmap().load(url).submit()
                        val bitmap = future.get()
                        bgImg.postValue(bitmap)
                    } catch (e: Exception) {
                    }
                }
            }.start()
        }
    }
}
