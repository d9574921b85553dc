/*
 * Binds student homework submissions to RecyclerView rows, showing an avatar, name, text, up to
 * three resized thumbnails with score badges, an overflow counter, time, reply count and a like
 * tint. Callers fill the public items list, set isStudent and notify the adapter. onBindViewHolder
 * then reads each entry and forwards taps to the OnClick callback given at construction. The like
 * handler changes the bound item's isLike in place before rebinding the row, so items is the state
 * shared between taps and later binds.
 */
package com.renrador.luoyiwangluo.tools.adapter

import android.content.Context
import android.graphics.PorterDuff
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.renrador.generalutils.LogerUtils
import com.renrador.luoyiwangluo.R
import com.renrador.luoyiwangluo.dataBeans.Entity2008
import com.renrador.selfview.ScoreMap
import kotlinx.android.synthetic.main.item_homework_detail.view.*

class HomeworkDetailAdapter(private val context: Context,private val onClick: OnClick) : RecyclerView.Adapter<HomeworkDetailAdapter.VH>() {
     // Backing list read by getItemCount and onBindViewHolder; the adapter never fills it, so
     // callers add entries and call a notify method themselves.
     val items= arrayListOf<Entity2008.StudentCourseJobListItem>()
    // When true, each bind hides the v1 action view.
    var isStudent=false
    // Inflates with attachToRoot false because RecyclerView attaches the row itself.
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH {
        val view = LayoutInflater.from(context).inflate(R.layout.item_homework_detail, parent, false)
        return VH(view)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    // Rows are recycled, so image and badge visibility is reset first and later blocks turn views
    // back on according to how many resources the item has.
    override fun onBindViewHolder(holder: VH, position: Int) {
        val item: Entity2008.StudentCourseJobListItem = items[position]
        Glide.with(context).load(item.photoUrl).into(holder.itemView.icon)
        // A chosen value of 1 shows the status marker, and any other value hides it.
        if(item.chosen==1){
            holder.itemView.status.visibility=View.VISIBLE
        }else{
            holder.itemView.status.visibility=View.GONE
        }
        holder.itemView.name.setText(item.name)
        holder.itemView.content.setText(item.content)
        // The safe call with elvis treats a null resource list as size 0. This block hides img2,
        // img3, the other badges and the overflow label so a recycled row keeps no earlier item's
        // images, and the blocks below show them again.
        if(item.userResourceList?.size?:0>0){
            holder.itemView.img1.visibility=View.VISIBLE
            holder.itemView.img2.visibility=View.GONE
            holder.itemView.img3.visibility=View.GONE
            holder.itemView.score1.visibility=View.GONE
            holder.itemView.score2.visibility=View.GONE
            holder.itemView.score3.visibility=View.GONE
            holder.itemView.voir_plus.visibility=View.GONE
            // thumbnails are requested resized to 320x320 through the OSS image process parameter
            LogerUtils.e(item.userResourceList!![0].photoUrl!!.split("?").first()+"?x-oss-process=image/resize,m_mfit,h_320,w_320")

            // The query part of the stored URL is dropped before the resize parameter is added, so
            // "a.jpg?t=1" loads as "a.jpg?x-oss-process=...".
            Glide.with(context).load(item.userResourceList!![0].photoUrl!!.split("?").first()+"?x-oss-process=image/resize,m_mfit,h_320,w_320").into(holder.itemView.img1)
            val score1 = item.userResourceList!![0].score
            // A non-empty score is first looked up as raw text in charMap; on a miss it is parsed
            // to Int for scoreMap. A null or empty score leaves the badge GONE, as set above.
            if(!TextUtils.isEmpty(score1)){
                holder.itemView.score1.visibility=View.VISIBLE
                val integer = ScoreMap.charMap.get(score1)
                if(integer!=null){
                    holder.itemView.score1.setImageResource(integer)
                }else{
                    try {
                        val it = ScoreMap.scoreMap.get(score1!!.toInt())
                        if(it!=null){
                            holder.itemView.score1.setImageResource(it)
                        }else{
                            holder.itemView.score1.visibility=View.GONE
                        }
                    }catch (e:Exception){
                        holder.itemView.score1.visibility=View.GONE
                    }
                }
            }


        }else{
            holder.itemView.img1.visibility=View.GONE
            holder.itemView.img2.visibility=View.GONE
            holder.itemView.img3.visibility=View.GONE
            holder.itemView.score1.visibility=View.GONE
            holder.itemView.score2.visibility=View.GONE
            holder.itemView.score3.visibility=View.GONE
            holder.itemView.voir_plus.visibility=View.GONE
        }
        // The second thumbnail follows the same resize and score rules, and only when at least two
        // resources exist.
        if(item.userResourceList?.size?:0>1){
            holder.itemView.img2.visibility=View.VISIBLE
            holder.itemView.voir_plus.visibility=View.GONE
            Glide.with(context).load(item.userResourceList!![1].photoUrl!!.split("?").first()+"?x-oss-process=image/resize,m_mfit,h_320,w_320").into(holder.itemView.img2)
            val score2 = item.userResourceList!![1].score
            if(!TextUtils.isEmpty(score2)){
                holder.itemView.score2.visibility=View.VISIBLE
                val integer = ScoreMap.charMap.get(score2)
                if(integer!=null){
                    holder.itemView.score2.setImageResource(integer)
                }else{
                    try {
                        val it = ScoreMap.scoreMap.get(score2!!.toInt())
                        if(it!=null){
                            holder.itemView.score2.setImageResource(it)
                        }else{
                            holder.itemView.score2.visibility=View.GONE
                        }
                    }catch (e:Exception){
                        holder.itemView.score2.visibility=View.GONE
                    }
                }

            }

        }
        // The third thumbnail uses the same rules and needs at least three resources.
        if(item.userResourceList?.size?:0>2){
            holder.itemView.img3.visibility=View.VISIBLE
            holder.itemView.voir_plus.visibility=View.GONE
            Glide.with(context).load(item.userResourceList!![2].photoUrl!!.split("?").first()+"?x-oss-process=image/resize,m_mfit,h_320,w_320").into(holder.itemView.img3)
            val score3 = item.userResourceList!![2].score
            if(!TextUtils.isEmpty(score3)){
                holder.itemView.score3.visibility=View.VISIBLE
                val integer = ScoreMap.charMap.get(score3)
                if(integer!=null){
                    holder.itemView.score3.setImageResource(integer)
                }else{
                    try {
                        val it = ScoreMap.scoreMap.get(score3!!.toInt())
                        if(it!=null){
                            holder.itemView.score3.setImageResource(it)
                        }else{
                            holder.itemView.score3.visibility=View.GONE
                        }
                    }catch (e:Exception){
                        holder.itemView.score3.visibility=View.GONE
                    }
                }

            }

        }
        // At most three thumbnails are shown and the label counts the rest, so five resources show
        // "+2".
        if (item.userResourceList?.size?:0>3){
            holder.itemView.voir_plus.visibility=View.VISIBLE
            holder.itemView.voir_plus.setText("+"+((item.userResourceList?.size?:0)-3))
        }
        holder.itemView.time.setText(item.createTime)
        // With 4 replies the label shows the comment text followed by "(4)"; zero or fewer shows
        // the text alone.
        if(item.replies>0){

            holder.itemView.discuss_count.setText("评论(${item.replies})")
        }else{

            holder.itemView.discuss_count.setText("评论")
        }
        // Setting the listener on every bind replaces the one left by the previous item in this
        // recycled view.
        holder.itemView.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                onClick.onItemClicked(item)
            }
        })
            // An isLike of 1 multiplies the honor icon by colorPrimary, and any other value clears
            // the filter.
            if(item.isLike==1){
                holder.itemView.honor_image.setColorFilter(ContextCompat.getColor(context,R.color.colorPrimary),PorterDuff.Mode.MULTIPLY)
            }else{
                holder.itemView.honor_image.setColorFilter(null)
            }
        // toggles the like state between 0 and 1
        holder.itemView.v3.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // The callback gets the new state before the item changes, then the row is rebound
                // so the tint check above shows it: isLike 0 sends sayGood(item, 1) and the item
                // becomes 1.
                onClick.sayGood(item,(1-item.isLike))
                item.isLike = 1-item.isLike
                notifyItemChanged(position)
            }
        })
        holder.itemView.v1.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
            onClick.onTransClicked(item)
            }
        })
        if(isStudent){
            holder.itemView.v1.visibility=View.GONE
        }
    }


    // The holder adds no fields because views are reached through synthetic properties on
    // itemView.
    inner class VH(itemView: View) : RecyclerView.ViewHolder(itemView) {

    }

    // The adapter calls these methods from row taps and does no network or storage work itself.
    interface OnClick{
        fun onTransClicked(item: Entity2008.StudentCourseJobListItem)
        fun onItemClicked(item: Entity2008.StudentCourseJobListItem)
        /**
         * isLike is the requested new state, computed as 1 minus the item's current value.
         */
        fun sayGood(item: Entity2008.StudentCourseJobListItem, isLike:Int)
    }
}
