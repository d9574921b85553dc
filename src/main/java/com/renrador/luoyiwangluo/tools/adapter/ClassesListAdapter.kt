/*
 * Shows a pageable list of SchoolClass entries in either a list or a card layout and forwards taps
 * to an OnClicked callback. insertData wraps each SchoolClass in an ItemData and posts the bean's
 * values into that item's LiveData fields. The list or card binding then observes those fields
 * through the supplied lifecycleOwner. Each ItemData carries its own type, which getItemViewType
 * returns, so onCreateViewHolder and onBindViewHolder choose matching bindings. changeType
 * rewrites that type on every existing item and, through currentType, on items added later.
 */
package com.renrador.luoyiwangluo.tools.adapter

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import com.renrador.luoyiwangluo.dataBeans.Entity1604.SchoolClass
import com.renrador.luoyiwangluo.databinding.ItemClassesCardBinding
import com.renrador.luoyiwangluo.databinding.ItemClassesListBinding

class ClassesListAdapter(private val context: Context,private val onClick: OnClicked,private val lifecycleOwner: LifecycleOwner): RecyclerView.Adapter<ClassesListAdapter.VH>(){
    inner class VH(val dataBinding: ViewDataBinding): RecyclerView.ViewHolder(dataBinding.root)
    /**
     * Row model bound into the item layouts; its click handlers pass the wrapped SchoolClass to
     * the adapter's OnClicked, and for the more icon also the tapped view.
     */
    inner class ItemData(var type: Int,
                         val title: MutableLiveData<String> = MutableLiveData(),
                         val iconUrl: MutableLiveData<String> = MutableLiveData(),
                         val brief: MutableLiveData<String> = MutableLiveData(),
                         val popularity: MutableLiveData<String> = MutableLiveData(),
                         val showImageMore: MutableLiveData<Boolean> = MutableLiveData(),
                         val data: SchoolClass){
        fun onItemClicked(v: View){
            onClick.onItemClicked(data)
        }
        fun onMoreClicked(v: View){
            onClick.onImageMore(data,v)
        }
    }

    var isManager = false
    /**
     * Layout type given to items created by insertData; 1 selects the list layout and any other
     * value selects the card layout.
     */
    var currentType = 1
    val items = ArrayList<ItemData>()

    fun insertData(pageNo:Int,datas:List<SchoolClass>){ //pageNo 页码
        // Page 1 replaces the list; any other page appends to it.
        if (pageNo == 1) items.clear()
        datas.forEach {
            items.add(ItemData(currentType,data = it).apply {
                title.postValue(it.name)
                brief.postValue(it.description)
                popularity.postValue("人气值:${it.purchases}")
                showImageMore.postValue(isManager)
                // An empty photo URL leaves iconUrl unset. Otherwise the URL is cut at its first
                // "?x-oss" and a 450x450 resize query is appended, so "a.jpg?x-oss-process=x"
                // becomes "a.jpg?x-oss-process=image/resize,m_lfit,h_450,w_450".
                if (!TextUtils.isEmpty(it.photoUrl)){
                    iconUrl.postValue(data.photoUrl.split("?x-oss").first()+"?x-oss-process=image/resize,m_lfit,h_450,w_450")
                }
            })
        }
        notifyDataSetChanged()
    }
    interface OnClicked{
        fun onImageMore(bean: SchoolClass,view: View) //显示图标点击
        fun onItemClicked(bean: SchoolClass)
    }

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH {
        return if (viewType != 1){
            val vb = ItemClassesCardBinding.inflate(LayoutInflater.from(context),parent,false)
            VH(vb)
        }else{
            val vb = ItemClassesListBinding.inflate(LayoutInflater.from(context),parent,false)
            VH(vb)
        }
    }

    override fun onBindViewHolder(holder: VH, position: Int) {
        when (holder.itemViewType) {
            1 -> {
                // The lifecycle owner lets the binding observe the ItemData LiveData fields, whose
                // values are set with postValue and may arrive after this bind.
                holder.dataBinding.lifecycleOwner = lifecycleOwner
                (holder.dataBinding as ItemClassesListBinding).data = items[position]
            }
            else -> {
                holder.dataBinding.lifecycleOwner = lifecycleOwner
                (holder.dataBinding as ItemClassesCardBinding).data = items[position]
            }
        }
    }

    override fun getItemViewType(position: Int): Int = items[position].type

    fun changeType(type:Int){
        currentType = type
        items.forEach {
            it.type = type
        }
        notifyDataSetChanged()
    }

}
