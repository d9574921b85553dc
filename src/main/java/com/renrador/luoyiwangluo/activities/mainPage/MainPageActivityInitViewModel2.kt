/*
 * Reacts to a Bundle describing a picture post by parsing its JSON into the activity's view model
 * and building one photo fragment per picture for the vp_img pager. It then shows the viewer at
 * the requested page. The same picture list feeds the page listener and the download check, so
 * both see pages in pager order. After the pager is ready, the score panel's visibility is chosen
 * and the post's score list is requested.
 */
package com.renrador.luoyiwangluo.activities.mainPage

import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.graphics.Color
import android.graphics.Point
import android.os.Bundle
import android.text.method.ScrollingMovementMethod
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.view.children
import androidx.lifecycle.Observer
import com.bumptech.glide.Glide
import com.google.gson.GsonBuilder
import com.renrador.luoyiwangluo.R
import com.renrador.luoyiwangluo.application.AppHolder
import com.renrador.luoyiwangluo.dataBeans.Entity3201
import com.renrador.luoyiwangluo.tools.DataBinding
import com.renrador.luoyiwangluo.tools.adapter.PagerAdapter
import com.renrador.luoyiwangluo.tools.popup.OnImageExit
import com.renrador.luoyiwangluo.tools.popup.PhotoViewFragments
import com.renrador.selfview.fixedPager.FixedPager
import jp.wasabeef.glide.transformations.ColorFilterTransformation

/**
 * MainPageActivity类文件的第二段，主要用于包含ViewModel的初始化的列表
 *
 *
 * 此处是观察到了某个图文作品数据的观察者
 */
internal class MainPageActivityInitViewModel2 (internal val activity: MainPageActivity):Observer<Bundle>{
    override fun onChanged(t: Bundle) {
        // "position" is the page to open, while "size" and "location" are passed unchanged into
        // every photo fragment's arguments.
        val position = t.getInt("position",0)
        // A missing "data" entry falls back to an empty JSON object, so the parse does not fail.
        val json = t.getString("data")?:"{}"
        val size = t.getIntArray("size")
        val location = t.getIntArray("location")
        val activity = this.activity
        activity.viewModel.orientMap.clear()
        activity.viewModel.data = GsonBuilder().create().fromJson(
            json,
            Entity3201.ForumData::class.java
        )
        // Pictures are added here in the same order as the pager's pages, so index i in this list
        // matches page i.
        val list = ArrayList<Entity3201.ForumData.Content.PictureBean>()
        val vp_img:FixedPager = activity.findViewById(R.id.vp_img)
        val manager = activity.supportFragmentManager
        val adapter = PagerAdapter(manager)
        activity.viewModel.data?.content?.let {
            val data = it.picture

            // Each picture becomes one fragment carrying its URL, and its id string becomes the
            // page title.
            data?.forEach {item->
                adapter.data.add(
                    PhotoViewFragments().apply {
                        arguments = Bundle().apply {
                            putString("url",item.photoUrl)
                            putIntArray("location",location)
                            putIntArray("size",size)
                        }
                        setOnExitListener(object :OnImageExit{
                            // PhotoViewFragments reports the exit with no details: the viewer is
                            // hidden.
                            override fun onExit() {
                                activity.viewModel.showImages.value = DataBinding.Visible.Gone
                            }
                        })
                    }
                )
                adapter.titles.add(item.id.toString()!!)
            }
            data?.let { pictures -> list.addAll(pictures) }
        }
        vp_img.adapter = adapter
        activity.viewModel.imageBottomHeight.postValue(activity.getHasVirtualKey())
        activity.viewModel.showImages.postValue(DataBinding.Visible.Visible)
        // Clearing the old listeners first keeps exactly one page listener, even when this
        // observer fires again for another post.
        vp_img.clearOnPageChangeListeners()
        vp_img.addOnPageChangeListener(PageSelectListener(this@MainPageActivityInitViewModel2,list) )
        vp_img.adapter?.notifyDataSetChanged()
        // This is set after the adapter and the notify call, so the index refers to the new pages;
        // for example, position 2 with three pictures opens the third.
        vp_img.currentItem = position
        // The download check receives the list and the position, and it is skipped for posts
        // without pictures.
        if(list.isNotEmpty()){
            activity.checkIsDownloaded(position,list)
        }
        val txvSCore:AppCompatEditText = activity.findViewById(R.id.txv_score)
        txvSCore.movementMethod = ScrollingMovementMethod.getInstance()

        // The score panel shows only for posts with isScore 1 viewed by a user with roleType 2. A
        // null post or no current user hides it.
        if(activity.viewModel.data?.isScore == 1 && AppHolder.currentUser?.roleType == 2){
            activity.viewModel.showScore.postValue(DataBinding.Visible.Visible)
        }else{
            activity.viewModel.showScore.postValue(DataBinding.Visible.Gone)
        }

        // When no post or id was parsed, Long.MAX_VALUE is sent as the id.
        activity.fragementViewmodel
            .getScoreList(activity.viewModel.data?.id ?: Long.MAX_VALUE)
    }
}
