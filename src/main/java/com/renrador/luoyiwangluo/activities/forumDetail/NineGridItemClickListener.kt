/*
 * Handles taps in a post's nine-grid media layout. A video tap opens the forum video screen with
 * the URL and the current post as JSON. An image tap builds one photo page per picture of the
 * current post and attaches an ImagePageChangeListener over the same picture list. It then decides
 * whether the score panel shows, requests the score list and opens on the tapped picture.
 */
package com.renrador.luoyiwangluo.activities.forumDetail

import android.os.Bundle
import android.text.method.ScrollingMovementMethod
import android.view.View
import androidx.appcompat.widget.AppCompatEditText
import com.google.gson.GsonBuilder
import com.renrador.luoyiwangluo.R
import com.renrador.luoyiwangluo.activities.ACTIVITIES
import com.renrador.luoyiwangluo.application.AppHolder
import com.renrador.luoyiwangluo.dataBeans.Entity3201
import com.renrador.luoyiwangluo.tools.DataBinding
import com.renrador.luoyiwangluo.tools.adapter.PagerAdapter
import com.renrador.luoyiwangluo.tools.popup.PhotoViewFragments
import com.renrador.selfview.NineGridLayout
import com.renrador.selfview.fixedPager.FixedPager

class NineGridItemClickListener (val activity: ForumDetailContentActivity) :
    NineGridLayout.OnItemClicked {
    override fun onItemClicked(which: NineGridLayout.NineGridData, view: View) {
        when (which.type) {
            NineGridLayout.Type.Video -> {
                activity.viewModel.changeActivity(ACTIVITIES.ForumVideo.activity,
                    Bundle().apply {
                        // Everything from the first "?" onward is dropped, e.g. "v.mp4?t=1"
                        // becomes "v.mp4".
                        putString("url", which.url.split("?").first())
                        putString(
                            "data",
                            GsonBuilder().create().toJson(
                                activity.viewModel.current
                            ))
                    })
            }
            NineGridLayout.Type.Image -> {
                activity.viewModel.orientMap.clear()
                // This list is filled only after all fragments exist. Each GridImageExitListener
                // and the page listener hold this same list object, so they still see every
                // picture.
                val imageGridNineGridDataList = arrayListOf<Entity3201.ForumData.Content.PictureBean>()
                val viewPager = activity.findViewById<FixedPager>(R.id.vp_img)
                val adapter = PagerAdapter(activity.supportFragmentManager)
                // If the current post, its content or its picture list is null, no pages are added
                // and the pager gets an empty adapter.
                activity.viewModel.current?.content?.picture?.let {
                    // location and size are shared by all fragments
                    val location = IntArray(2).apply { view.getLocationOnScreen(this) }
                    location[0] = (location[0] + view.width * 0.5).toInt()
                    location[1] = (location[1] + view.height * 0.5).toInt()

                    val size = intArrayOf(view.width,view.height)
                    it.forEach { bean ->
                        adapter.data.add(
                            PhotoViewFragments().apply {
                                val bundle = Bundle()
                                bundle.putString("url", bean.photoUrl)
                                bundle.putIntArray("location",location)
                                bundle.putIntArray("size",size)
                                arguments = bundle
                                setOnExitListener(GridImageExitListener(bean,location,size,adapter,this@NineGridItemClickListener,view,imageGridNineGridDataList))
                            })
                        // The picture id, as text, is added as a title for each fragment, keeping
                        // titles aligned with adapter.data.
                        adapter.titles.add(bean.id.toString())
                    }
                    imageGridNineGridDataList.addAll(it)
                }

                viewPager.adapter = adapter


                // Clearing first means repeated taps leave exactly one ImagePageChangeListener on
                // the pager.
                activity.findViewById<FixedPager>(R.id.vp_img).clearOnPageChangeListeners()
                activity.findViewById<FixedPager>(R.id.vp_img).addOnPageChangeListener(ImagePageChangeListener(this ,imageGridNineGridDataList))

                activity.viewModel.showImages.postValue(DataBinding.Visible.Visible)

                activity.findViewById<FixedPager>(R.id.vp_img).adapter?.notifyDataSetChanged()

                activity.findViewById<AppCompatEditText>(R.id.txv_score).movementMethod =
                    ScrollingMovementMethod.getInstance()

               // The score panel shows only when the post has isScore 1 and the current user's
               // roleType is 2; a missing post or user hides it.
               if (activity.viewModel.current?.isScore == 1
                   && AppHolder.currentUser?.roleType == 2){
                   activity.viewModel.showScore.postValue(DataBinding.Visible.Visible)
               }else{
                   activity.viewModel.showScore.postValue(DataBinding.Visible.Gone)
               }

                // Without a current post, Long.MAX_VALUE is sent as the id.
                activity.viewModel.getScoreList(activity.viewModel.current?.id ?: Long.MAX_VALUE)

                // The pager starts on the tapped item's position within the pictures layout's
                // items.
                activity.findViewById<FixedPager>(R.id.vp_img).currentItem =
                    activity.findViewById<NineGridLayout>(R.id.pictures).items.indexOf(which)
            }
            else -> {}
        }

    }

}
