/*
 * Refills the course list in a choose dialog when observed course data arrives. It finds the
 * rc_list RecyclerView inside the given view, replaces its SimpleAddToAdapter's orientList with
 * the new items and asks the adapter to format itself.
 */
package com.renrador.luoyiwangluo.activities.courseReader

import android.view.View

import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView

import com.renrador.luoyiwangluo.R
import com.renrador.luoyiwangluo.dataBeans.Entity2520
import com.renrador.luoyiwangluo.tools.adapter.SimpleAddToAdapter

internal class ChooseDialogListObserver<T>(private val view: View) : Observer<ArrayList<Entity2520.CourseListItem>> {

    override fun onChanged(list: ArrayList<Entity2520.CourseListItem>?) {

        // A null or empty list is ignored, so the items already shown stay in place.
        if(list.isNullOrEmpty()) {

            return
        }
        val adapter = view.findViewById<RecyclerView>(R.id.rc_list).adapter as SimpleAddToAdapter

        adapter.orientList.clear()
        view.findViewById<RecyclerView>(R.id.rc_list).adapter as SimpleAddToAdapter
        adapter.orientList.addAll(list)
        adapter.format()

    }
}
