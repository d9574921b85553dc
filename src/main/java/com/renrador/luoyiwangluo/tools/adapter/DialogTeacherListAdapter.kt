/*
 * Backs a grid of teacher cards followed by one loading footer, where at most one teacher can be
 * picked at a time. Callers append pages with addDatas, which keeps the footer as the last item,
 * and report load state with setStatus, which picks the footer text and rebinds the last row.
 * Tapping a card replaces or clears the single entry in selected, redraws the list and passes the
 * tapped teacher and the new state to the OnSelectionChanged callback. Under a GridLayoutManager
 * the footer takes three spans while each card takes one.
 */
package com.renrador.luoyiwangluo.tools.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.renrador.luoyiwangluo.R
import com.renrador.luoyiwangluo.dataBeans.Entity2701.Teacher

import java.util.concurrent.ConcurrentHashMap

class DialogTeacherListAdapter (
    private val context: Context,
    private val onSelectionChanged: OnSelectionChanged
) :RecyclerView.Adapter<DialogTeacherListAdapter.VH>(){

    val items = ArrayList<ShowItem>()
    /**
     * Keyed by teacher id; the card click handler clears it before adding, so taps leave at most
     * one entry.
     */
    val selected = ConcurrentHashMap<Long,Teacher>()

    private val hasMore = "上拉加载更多"
    private val loading = "加载中..."
    private val noMore = "已加载所有教师"
    private val none = "已加载所有教师"
    private val error = "加载失败"
    /**
     * Read when the footer is bound; it stays at the loading text until setStatus is called.
     */
    var showText = loading


    // type 1 is a teacher card, type 0 the loading footer
    inner class ShowItem(val type:Int,val data:Teacher?)

    /**
     * The public property selected already produces a JVM getter named getSelected with no
     * parameters, so this function needs another JVM name to avoid a signature clash.
     */
    @JvmName("getSelected_2")
    fun getSelected() :ArrayList<Teacher>{
        val list = ArrayList<Teacher>()
        /**
         * Copies the map's values into a new list, so later changes to selected do not alter the
         * result; the order follows the map, not the grid.
         */
        selected.keys.forEach {
            selected[it]?.let {tea->
                list.add(tea)
            }
        }
        return list
    }

    fun removeSelection(){
        selected.clear()
        notifyDataSetChanged()
    }

    /**
     * An id that is not present leaves the map unchanged, but the list is still redrawn.
     */
    fun removeSelection(userid:Long){
        selected.remove(userid)
        notifyDataSetChanged()
    }

    fun addDatas(datas:List<Teacher>){
        // Drops the old footer before appending, e.g. 5 cards plus footer (6 items) and 3 new
        // teachers give 9 items: 8 cards then the footer.
        if(items.size > 0)
            items.removeAt(items.lastIndex)
          datas.forEach {
              items.add(ShowItem(1,it))
          }
        // A footer is appended even when datas is empty, so after the first call the list always
        // ends with one.
        items.add(ShowItem(0,null))
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH {
        // Only view type 1 gets a card layout; every other type gets the footer layout.
        lateinit var vh:VH
        if(viewType == 1) {
            val view = LayoutInflater.from(context).inflate(R.layout.item_user_card, parent, false)
            vh = VH(view)
        }else{
            val view = LayoutInflater.from(context).inflate(R.layout.bottom_loading,parent,false)
            vh = VH(view)
        }
        return vh
    }
    fun setStatus(type:Int){
        // Maps status codes to footer text: -3 error, -2 and -1 the all-loaded text, 1 pull for
        // more, and any other code, 0 included, the loading text.
        showText = when(type){
            -3->error
            -2->none
            -1->noMore
            1->hasMore
            else->loading
        }
        // Rebinds only the last row, which is the footer once addDatas has run.
        notifyItemChanged(itemCount -1)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: VH, position: Int) {
       holder.itemView.apply {
           if(items[position].type == 1) {
               findViewById<CardView>(R.id.cd_background).apply {
                   setCardBackgroundColor(ContextCompat.getColor(this@DialogTeacherListAdapter.context,R.color.white))
               }
               val da = items[position].data!!
               // Captured at bind time; the click listener relies on it, and it stays current
               // because every click triggers notifyDataSetChanged and a rebind.
               val isSelected = selected[da.id] != null
               try {
                   // Shows the first character of the name as the avatar letter; a null or empty
                   // name throws and leaves the letter blank.
                   findViewById<AppCompatTextView>(R.id.icon_name).text = da.name!!.substring(0,1)
               }catch (e:Exception){
                   findViewById<AppCompatTextView>(R.id.icon_name).text = ""
               }

               findViewById<AppCompatTextView>(R.id.txv_tel).apply {
                   visibility = View.VISIBLE
                   text = try {
                       // Masks characters 3 to 6, e.g. 13812345678 becomes 138****5678; a null
                       // number or one shorter than 7 characters throws, and the unmasked value is
                       // shown.
                       da.mobile!!.replaceRange(3,7,"****")
                   }catch (e:Exception){
                       da.mobile
                   }
               }

               Glide.with(this@DialogTeacherListAdapter.context).load(da.photoUrl).into(findViewById(R.id.img_icon))
               findViewById<AppCompatTextView>(R.id.txv_name).text = da.name
               findViewById<AppCompatImageView>(R.id.check).setColorFilter(
                   if (isSelected) ContextCompat.getColor(
                       this@DialogTeacherListAdapter.context,
                       R.color.colorPrimary
                   ) else ContextCompat.getColor(this@DialogTeacherListAdapter.context, R.color.colorDivider)
               )

               holder.itemView.setOnClickListener {
                   // Tapping the picked teacher empties the selection; tapping any other one
                   // replaces it, keeping the choice single.
                   if (isSelected)
                       selected.clear()
                   else {
                       selected.clear()
                       selected[da.id] = da
                   }
                   notifyDataSetChanged()
                   // The flag is true when the tapped teacher became selected and false when it
                   // was deselected.
                   onSelectionChanged.onSelectionChanged(da, !selected.isEmpty())
               }
           }else{
               findViewById<AppCompatTextView>(R.id.txv_loading).apply {
                  text = showText
               }
               // The animated spinner is shown only while the footer shows the loading text; every
               // other status hides it.
               if(showText == loading){
                   findViewById<AppCompatImageView>(R.id.image_loading).apply {
                       visibility = View.VISIBLE
                       Glide.with(this@DialogTeacherListAdapter.context).load(R.drawable.loading).into(this)
                   }
               }else
                   findViewById<AppCompatImageView>(R.id.image_loading).visibility = View.GONE
           }
       }
    }

    override fun getItemViewType(position: Int): Int {
       return items[position].type
    }
    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        if(recyclerView.layoutManager is GridLayoutManager){
            (recyclerView.layoutManager!! as GridLayoutManager).spanSizeLookup = object : GridLayoutManager.SpanSizeLookup(){
                // the footer spans the whole row
                override fun getSpanSize(position: Int): Int {
                    // With a three-column grid a span of 3 makes the footer fill a whole row.
                    return if(items[position].type == 1) 1 else 3
                }
            }
        }
    }
    inner  class VH(itemView:View):RecyclerView.ViewHolder(itemView)

    interface OnSelectionChanged{
        fun onSelectionChanged(da:Teacher,isSelected:Boolean)
    }
}
