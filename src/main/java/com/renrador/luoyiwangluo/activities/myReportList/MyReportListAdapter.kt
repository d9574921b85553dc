/*
 * RecyclerView adapter that shows a report list with a footer row for load-more status. Rows whose
 * type is 1 are cast to ReportData and bound to the item layout, while any other type binds the
 * shared bottomData to the footer layout. The constructor adds the footer as the first item.
 * startLoading and noMore change the footer's LiveData and then redraw every row, and
 * checkCanLoadMore reads the footer's text. Data binding is given the lifecycleOwner, so LiveData
 * changes reach the views.
 */
package com.renrador.luoyiwangluo.activities.myReportList

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import com.renrador.generalutils.LogerUtils
import com.renrador.luoyiwangluo.databinding.BottomLoadingBBinding
import com.renrador.luoyiwangluo.databinding.ItemMyReportListBinding
import com.renrador.luoyiwangluo.tools.extr.BottomData
import com.renrador.luoyiwangluo.tools.extr.ShowData

class MyReportListAdapter(
    private val context:Context,
    private val lifecycleOwner: LifecycleOwner
):RecyclerView.Adapter<MyReportListAdapter.VH>() {
    /**
     * Holds a general ViewDataBinding so one holder class serves both layouts, and
     * onBindViewHolder casts it back by view type.
     */
    class VH(val itemViewDataBinding: ViewDataBinding):RecyclerView.ViewHolder(
        itemViewDataBinding.root
    )
    //数据定义
    data class ReportData(
        val reporter:MutableLiveData<String> = MutableLiveData(),//举报人
        val time:MutableLiveData<String> = MutableLiveData(),//举报时间
        val showType:MutableLiveData<String> = MutableLiveData(),//展示的举报类型
        val showContent:MutableLiveData<String> = MutableLiveData(),//展示的举报内容
        val imageUrl1:MutableLiveData<String> = MutableLiveData(),//举报的图片链接1
        val imageUrl2:MutableLiveData<String> = MutableLiveData(),//举报的图片链接2
        val imageUrl3:MutableLiveData<String> = MutableLiveData(),//举报的图片链接3

        val handler:MutableLiveData<String> = MutableLiveData(),//处理人
        val handleTime:MutableLiveData<String> = MutableLiveData(),//处理时间
        val handleType:MutableLiveData<String> = MutableLiveData(),//处理类型
        val handleContent:MutableLiveData<String> = MutableLiveData(),//处理内容

        val user:MutableLiveData<String> = MutableLiveData(),//用户
        val userIcon:MutableLiveData<String> = MutableLiveData(),//用户头像

        val showUser:MutableLiveData<Boolean> = MutableLiveData(),//是否显示举报者
        val showImage1:MutableLiveData<Boolean> = MutableLiveData(),//是否显示举报图片1
        val showImage2:MutableLiveData<Boolean> = MutableLiveData(),//是否显示举报图片2
        val showImage3:MutableLiveData<Boolean> = MutableLiveData(),//是否显示举报图片3

        val id:Long,
        val reportType:Int,
        val action:(Int,Long,View)->Unit  //1:进入详情  2:放大图片
    ):ShowData(1){
        fun goToDetail(v:View){
            // Code 1 passes this report's id, for opening its detail.
            action.invoke(1,id,v)
        }
        fun showImage1(v:View,which: Int){
            // Code 2 puts the image index where the id would go, so which=3 calls action(2, 3L,
            // v).
            action.invoke(2,which.toLong(),v)
        }
    }
    //展示数据序列
    val items = arrayListOf<ShowData>()
    //底部状态
    val loading = "正在加载..."
    val noModel = "已加载所有举报"
    /**
     * checkCanLoadMore returns true only while the footer text equals this string.
     */
    val plusMore = "上拉加载更多"
    //底部数据
    val bottomData = BottomData()
    /**
     * Before any report is added, items holds only the footer and getItemCount returns 1. The
     * footer shows the loading text and spinner.
     */
    init {
        bottomData.showText.postValue(loading)
        bottomData.showLoading.postValue(true)
        items.clear()
        items.add(bottomData)
    }
    //viewType:1 条目; 其他 底部提示
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int):VH {
        return if(viewType == 1){
            val dataBinding = ItemMyReportListBinding.inflate(LayoutInflater.from(context),parent,false)
            VH(dataBinding)
        }else{
            val dataBinding = BottomLoadingBBinding.inflate(LayoutInflater.from(context),parent,false)
            VH(dataBinding)
        }
    }
    override fun onBindViewHolder(holder: VH, position: Int) {
        // Without a lifecycle owner, the LiveData fields in the layouts would not update the
        // views.
        holder.itemViewDataBinding.lifecycleOwner = lifecycleOwner
        if(holder.itemViewType == 1){
            val dataBinding = holder.itemViewDataBinding as ItemMyReportListBinding
            // This cast needs every item of type 1 to be a ReportData, or it throws
            // ClassCastException.
            val data = items[position] as ReportData
            dataBinding.data = data
        }else{
            val dataBinding = holder.itemViewDataBinding as BottomLoadingBBinding
            dataBinding.data = bottomData
        }
    }
    override fun getItemCount(): Int {
        return items.size
    }
    override fun getItemViewType(position: Int): Int {
        // onCreateViewHolder and onBindViewHolder both branch on this value.
        return items[position].type
    }
    fun startLoading(){
        LogerUtils.e("开始加载！！")
        bottomData.showLoading.postValue(true)
        bottomData.showText.postValue(loading)
        // postValue applies the value later on the main thread, so this rebinds rows that may
        // still show the old value until the post lands.
        notifyDataSetChanged()
    }
    fun noMore(){
        LogerUtils.e("没有更多！！！")
        bottomData.showLoading.postValue(false)
        bottomData.showText.postValue(noModel)
        // After this, checkCanLoadMore returns false because the text is noModel.
        notifyDataSetChanged()
    }
    fun checkCanLoadMore():Boolean{
        // It reads the current value, so a plusMore that was just posted and not yet applied still
        // gives false.
        return bottomData.showText.value == plusMore
    }
}
