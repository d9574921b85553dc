/*
 * Implements Android's SpinnerAdapter interface directly rather than extending a base adapter, and
 * keeps the Context and an items list of ShowData. isEmpty reports true whatever items holds.
 */
package com.renrador.luoyiwangluo.tools.adapter

import android.content.Context
import android.database.DataSetObserver
import android.view.View
import android.view.ViewGroup
import android.widget.SpinnerAdapter

class SignUpAdapter(private val context: Context) : SpinnerAdapter {
    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup?): View {
        TODO("Not yet implemented")
    }

    val items = ArrayList<ShowData>()

    /**
     * title and data are plain constructor parameters, not val properties, so a ShowData instance
     * keeps neither value once it is built.
     */
    class ShowData(title: String, data: Any)

    /**
     * Returns a fixed true, so a spinner treats the adapter as having no entries even after items
     * is filled.
     */
    override fun isEmpty(): Boolean {
        return true
    }

    override fun unregisterDataSetObserver(observer: DataSetObserver?) {
        TODO("Not yet implemented")
    }

    override fun getCount(): Int {
        TODO("Not yet implemented")
    }

    override fun getItem(position: Int): Any {
        TODO("Not yet implemented")
    }

    override fun getItemId(position: Int): Long {
        TODO("Not yet implemented")
    }

    override fun hasStableIds(): Boolean {
        TODO("Not yet implemented")
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        TODO("Not yet implemented")
    }

    override fun getItemViewType(position: Int): Int {
        TODO("Not yet implemented")
    }

    override fun getViewTypeCount(): Int {
        TODO("Not yet implemented")
    }

    override fun registerDataSetObserver(observer: DataSetObserver?) {
        TODO("Not yet implemented")
    }

}
