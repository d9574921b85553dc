/*
 * Shows a ranked list of interviewers through data binding. init turns Entity4028.Interviewer
 * items into InterviewerData rows and refreshes the list, and binding only attaches a row to the
 * layout, which observes its LiveData fields.
 */
package com.renrador.luoyiwangluo.tools.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

import com.renrador.luoyiwangluo.dataBeans.Entity4028
import com.renrador.luoyiwangluo.databinding.ItemInterviewBinding
import com.renrador.luoyiwangluo.R

class InterviewAdapter(
    private val context: Context,
) : RecyclerView.Adapter<InterviewAdapter.VH>() {

    inner class VH(val dataBinding: ViewDataBinding) : RecyclerView.ViewHolder(dataBinding.root)

    val items = ArrayList<InterviewerData>()

    /**
     * Works on a copy, so the caller's list keeps its order. sort() uses the natural ordering of
     * Interviewer, and each sorted index becomes the rank, so index 0 shows "1".
     */
    fun init(list: List<Entity4028.Interviewer>) {
        items.clear()
        val interviewerList = ArrayList<Entity4028.Interviewer>().apply {
            addAll(list)
        }
        interviewerList.sort()
        for (i in interviewerList.indices) {
            val data = InterviewerData()
            data.name.postValue(interviewerList[i].name)
            data.url.postValue(interviewerList[i].photoUrl)
            data.number.postValue("邀请人数：${interviewerList[i].number}")
            // Set directly rather than posted, so this field holds its value as soon as init
            // returns.
            data.ranking.value = (i + 1).toString()
            // Holds a color resource id, not a resolved color. Ranks at i = 0 to 2 get
            // read_dot_bg, and later ranks get color_normal_text.
            data.color.postValue(
                if (i < 3)
                    R.color.read_dot_bg
                else
                    R.color.color_normal_text
            )
            items.add(data)
        }
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH {
        return VH(
            ItemInterviewBinding.inflate(
                LayoutInflater.from(context),
                parent, false
            )
        )
    }

    override fun onBindViewHolder(holder: VH, position: Int) {
        (holder.dataBinding as ItemInterviewBinding).data = items[position]
    }

    override fun getItemCount(): Int {
        return items.size
    }

}
