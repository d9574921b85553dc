/*
 * Shows a sorted list of command buttons whose labels and counters come through data binding.
 * insertItems replaces the whole list and orders it by sortCode. Each item's type picks the
 * layout: 2 gives the alpha style and any other value gives the full style. Counters live in
 * per-item LiveData, so noticeLikeChanges can update like counts without notifying the adapter,
 * because each binding has the lifecycleOwner set.
 */
package com.renrador.luoyiwangluo.tools.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import com.renrador.generalutils.LogerUtils
import com.renrador.luoyiwangluo.activities.liveTencentRoom.SectionData
import com.renrador.luoyiwangluo.databinding.ItemLiveCmdBtnAlphaBinding
import com.renrador.luoyiwangluo.databinding.ItemLiveCmdBtnFullBinding

class ListCmdAdapter(var context: Context, lifecycleOwner: LifecycleOwner) :
    RecyclerView.Adapter<ListCmdAdapter.VH>() {

    var lifecycleOwner: LifecycleOwner
    val items = ArrayList<ShowData>()

    init {
        this.lifecycleOwner = lifecycleOwner
    }

    /**
     * Sorting uses ShowData.compareTo, so lower sortCode values come first.
     */
    fun insertItems(list: ArrayList<ShowData>) {
        items.clear()
        items.addAll(list)
        items.sort()
        LogerUtils.e("list.size ===: ${list.size}")
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun getItemViewType(position: Int): Int {
        return items[position].type
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH {
        val dataBinding: ViewDataBinding = when (viewType) {
            2 -> ItemLiveCmdBtnAlphaBinding.inflate(
                LayoutInflater.from(context),
                parent,
                false
            )
            1 -> ItemLiveCmdBtnFullBinding.inflate(
                LayoutInflater.from(context),
                parent,
                false
            )
            else -> {
                ItemLiveCmdBtnFullBinding.inflate(
                    LayoutInflater.from(context),
                    parent,
                    false
                )
            }
        }
        return VH(dataBinding)
    }

    override fun onBindViewHolder(holder: VH, position: Int) {
        // The casts follow the type codes: a type-2 item must be NumberData and any other type
        // must be FullData, or the cast throws.
        when (holder.itemViewType) {
            2 -> {
                (holder.dataBinding as ItemLiveCmdBtnAlphaBinding).lifecycleOwner = lifecycleOwner
                holder.dataBinding.numberData = items[position] as NumberData
            }
            1 -> {
                (holder.dataBinding as ItemLiveCmdBtnFullBinding).lifecycleOwner = lifecycleOwner
                holder.dataBinding.fullData = items[position] as FullData
            }
            else -> {
                (holder.dataBinding as ItemLiveCmdBtnFullBinding).lifecycleOwner = lifecycleOwner
                holder.dataBinding.fullData = items[position] as FullData
            }
        }
    }

    /**
     * postValue may be called from any thread, and only items that are SectionData.Like receive
     * the new count as text.
     */
    fun noticeLikeChanges(likes: Int) {
        for (data in items) {
            if (data is SectionData.Like) data.numbers.postValue(likes.toString())
        }
    }

    inner class VH(val dataBinding: ViewDataBinding) : RecyclerView.ViewHolder(dataBinding.root)

    /**
     * numbers and showNumber default to a new MutableLiveData for each instance.
     */
    abstract class ShowData(
        val sortCode: Int,
        val type: Int,
        val numbers: MutableLiveData<String> = MutableLiveData(),
        val showNumber: MutableLiveData<Boolean> = MutableLiveData()
    ) : Comparable<ShowData> {
        /**
         * Sorts ascending by sortCode: 3 against 5 gives -2, so the item with 3 sorts first.
         */
        override fun compareTo(other: ShowData): Int {
            return this.sortCode - other.sortCode
        }

        abstract fun onViewClicked(v: View)
    }

    abstract class FullData(
        val showName: String,
        val imgId: Int,
        sortCode: Int,

        ) : ShowData(sortCode, 1)

    abstract class NumberData(
        val showName: String,
        val imgId: Int,
        sortCode: Int
    ) : ShowData(sortCode, 2)
}
