/*
 * Thin view model for the information fragments. It owns one InforModel and forwards a category
 * id, page number and page size to it unchanged, returning the model's LiveData.
 */
package com.renrador.luoyiwangluo.activities.information.fragments

import androidx.lifecycle.LiveData
import com.renrador.luoyiwangluo.dataBeans.Entity2402
import com.renrador.mvvm.BaseViewModel
import com.renrador.network.commonRetrofit.APIResponse

class InforViewModel : BaseViewModel() {

    private val model = InforModel()

    //某一分类下的资讯列表，每次调用返回新的LiveData
    fun getInfoDetail(schoolExaminationCategoryId: Long, pageNo: Int, pageSize: Int): LiveData<APIResponse<Entity2402>> =
        model.getInfoDetail(schoolExaminationCategoryId, pageNo, pageSize)
}
