/*
 * RecyclerView adapter that shows explain entries and a footer row whose spinner and text come
 * from one shared bottomData. Each row is a ShowData whose type picks the layout: type 1 rows are
 * ExplainData bound to ItemMyExplianListBinding, and any other type binds bottomData to
 * BottomLoadingBBinding. Callers fill the public items list and switch the footer with
 * startLoading and noMore. checkCanLoadMore reports whether the footer text equals plusMore.
 */
package com.renrador.luoyiwangluo.activities.myExplainList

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
import com.renrador.luoyiwangluo.databinding.ItemMyExplianListBinding
import com.renrador.luoyiwangluo.tools.extr.BottomData
import com.renrador.luoyiwangluo.tools.extr.ShowData

class MyExplainListAdapter(private val context: Context, private val lifecycleOwner: LifecycleOwner) : RecyclerView.Adapter<MyExplainListAdapter.VH>() {
    /**
     * Starts with only bottomData in it; the footer's row position is wherever callers leave it in
     * this list.
     */
    val items = ArrayList<ShowData>()

    /**
     * checkCanLoadMore compares the footer text by value, so these strings must match the texts
     * that are posted exactly.
     */
    val loading = "正在加载..."
    val noModel = "已加载所有申诉"
    val plusMore = "上拉加载更多"
    /**
     * One footer state shared by every footer row, starting in the loading state with the spinner
     * shown.
     */
    val bottomData = BottomData().apply {
        showText.postValue(loading)
        showLoading.postValue(true)
    }

    init {
        items.clear()
        items.add(bottomData)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH {
        val vh: VH
        // view type 1 is an explain item, anything else is the bottom loading row
        if (viewType != 1) {
            vh =
                VH(
                    BottomLoadingBBinding.inflate(LayoutInflater.from(context), parent, false)
                )
        } else {
            vh =
                VH(
                    ItemMyExplianListBinding.inflate(LayoutInflater.from(context), parent, false)
                )
        }
        return vh
    }

    override fun onBindViewHolder(holder: VH, position: Int) {
        // Lets the LiveData fields in the bound data refresh this row's views while the owner is
        // active.
        holder.itemViewDataBinding.lifecycleOwner = lifecycleOwner
        if (holder.itemViewType != 1) {
            (holder.itemViewDataBinding as BottomLoadingBBinding).data = bottomData
        } else {
            (holder.itemViewDataBinding as ItemMyExplianListBinding).data = items[position] as ExplainData
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun getItemViewType(position: Int): Int {
        return items[position].type
    }

    fun startLoading() {
        LogerUtils.e("开始加载！！")
        bottomData.showLoading.postValue(true)
        bottomData.showText.postValue(loading)
        // The bound footer already observes these LiveData values; the full notify also rebinds
        // every row.
        notifyDataSetChanged()
    }

    fun noMore() {
        LogerUtils.e("没有更多！！！")
        bottomData.showLoading.postValue(false)
        bottomData.showText.postValue(noModel)
        notifyDataSetChanged()
    }

    fun checkCanLoadMore(): Boolean {
        // Reads the current value, so text posted by startLoading or noMore but not yet dispatched
        // is not seen until the main thread delivers it.
        return bottomData.showText.value == plusMore
    }

    /**
     * Keeps the binding as its general type, so onBindViewHolder casts it according to the view
     * type.
     */
    class VH(val itemViewDataBinding: ViewDataBinding) :
        RecyclerView.ViewHolder(itemViewDataBinding.root)

    /**
     * Type 1 row; each of the three images has its own URL and visibility LiveData.
     */
    data class ExplainData(
        val time: MutableLiveData<String> = MutableLiveData(),
        val showContent: MutableLiveData<String> = MutableLiveData(),
        val imageUrl1: MutableLiveData<String> = MutableLiveData(),
        val imageUrl2: MutableLiveData<String> = MutableLiveData(),
        val imageUrl3: MutableLiveData<String> = MutableLiveData(),
        val showImage1: MutableLiveData<Boolean> = MutableLiveData(),
        val showImage2: MutableLiveData<Boolean> = MutableLiveData(),
        val showImage3: MutableLiveData<Boolean> = MutableLiveData(),
        val id: Long,
        val action: (Int, Int, View) -> (Unit)
    ) :    ShowData(1) {
        /**
         * Forwards code 2, the image index and the clicked view to action, which was supplied when
         * the entry was built.
         */
        fun showImage1(v: View, which: Int) {
            action(2, which, v)
        }
    }
}
