/*
 * Handles taps on a forum comment row by routing each kind of tap to the owning
 * ForumDetailContentActivity and its viewModel. Text taps open the reply-detail screen, and reply
 * taps prepare the input dialog. Image taps build a one-page photo pager on vp_img, set
 * viewModel.currentImage and then ask the activity whether that image is downloaded. Video, audio
 * and more-menu taps pass the comment's content or author id to the activity's screen switch,
 * audio player or bubble dialog.
 */
package com.renrador.luoyiwangluo.activities.forumDetail

import android.os.Bundle
import android.text.method.ScrollingMovementMethod
import android.view.View
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatImageView
import com.google.gson.GsonBuilder
import com.renrador.generalutils.LogerUtils
import com.renrador.luoyiwangluo.R
import com.renrador.luoyiwangluo.activities.ACTIVITIES
import com.renrador.luoyiwangluo.dataBeans.Entity1921
import com.renrador.luoyiwangluo.dataBeans.Entity3203
import com.renrador.luoyiwangluo.tools.DataBinding
import com.renrador.luoyiwangluo.tools.adapter.CommentReplyAdapter
import com.renrador.luoyiwangluo.tools.adapter.PagerAdapter
import com.renrador.luoyiwangluo.tools.popup.PhotoViewFragments
import com.renrador.selfview.ViewTool
import com.renrador.selfview.fixedPager.FixedPager
import java.util.UUID

class CommentItemClickListener (val activity: ForumDetailContentActivity) : CommentReplyAdapter.OnItemClicked {

    /**
     * The whole comment is serialized with a default Gson and sent under the "data" key, so the
     * reply-detail screen receives it as one JSON string.
     */
    override fun onItemClicked(data: Entity3203.PostComment, view: View) = activity.viewModel.changeActivity(ACTIVITIES.ForumReplyDetail.activity, GsonBuilder().create().toJson(data).let { Bundle().apply { putString("data", it) } })


    override fun onReplayClick(data: Entity3203.PostComment, view: View) {
        // The from marker and replyPost are set before the dialog opens, so whatever sends the
        // reply can see which comment is being answered; a null author name is passed as an empty
        // string.
        activity.from = 2
        activity.viewModel.replyPost = data
        activity.showInputDialog(data.appUserName.orEmpty())
    }


    override fun onImageClicked(data: Entity3203.PostComment, view: View) {
        val viewPager = activity.findViewById<FixedPager>(R.id.vp_img)
        val adapter = PagerAdapter(activity.supportFragmentManager)
        activity.viewModel.orientMap.clear()

        // For an image comment, the content field is used directly as the image URL.
        val imageUrl = data.content

        adapter.data.apply {
            add(PhotoViewFragments().apply {
                val bundle = Bundle()
                // The tapped view's top-left corner on screen is shifted to its center, e.g. a
                // 200x100 view at (40, 300) gives (140, 350), and is passed to the photo fragment
                // along with the view's size.
                val location = IntArray(2).apply { view.getLocationOnScreen(this) }

                location[0] = (location[0] + view.width * 0.5).toInt()
                location[1] = (location[1] + view.height * 0.5).toInt()

                val size = intArrayOf(view.width, view.height)

                bundle.putString("url", imageUrl)
                bundle.putIntArray("Size", size)
                bundle.putIntArray("location", location)
                arguments = bundle

                setOnExitListener(ImageExitListener(imageUrl, adapter, this@CommentItemClickListener,data,view))
            })


            // Adding one title per fragment, the comment id as text, keeps titles in step with
            // adapter.data.
            adapter.titles.add(data.id.toString())
        }
        viewPager.adapter = adapter
        activity.viewModel.showImages.postValue(DataBinding.Visible.Visible)

        activity.findViewById<FixedPager>(R.id.vp_img).adapter?.notifyDataSetChanged()

        activity.findViewById<AppCompatEditText>(R.id.txv_score).movementMethod = ScrollingMovementMethod.getInstance()

        // No page change listener is attached on this path, and the score panel is hidden with its
        // text cleared, because a comment image is a single page that is never scored.
        activity.findViewById<FixedPager>(R.id.vp_img).clearOnPageChangeListeners()
        activity.viewModel.showScore.postValue(DataBinding.Visible.Gone)
        activity.viewModel.scoreText.postValue("")


        activity.findViewById<FixedPager>(R.id.vp_img).currentItem = 0

        activity.viewModel.apply {
            // The resource item takes its id from the comment and its cover and resource URL from
            // content (empty when null), with page 1 and type 1. Its name is a fixed prefix plus a
            // dash-free random UUID, so every tap produces a new name.
            currentImage = Entity1921.AppResourceListItem().also {
                item -> item.also {
                    it.id = data.id
                    it.coverUrl = data.content?:""
                    it.resourceUrl = data.content?:""
                    it.collection = 0
                    it.fileSize = 0
                    it.pageNo = 1
                    it.type = 1
                    it.name = "论坛_${UUID.randomUUID().toString().replace("-", "")}"
                }

            }
        }





         var list = arrayListOf<Entity1921.AppResourceListItem>()
         list.clear()
         // checkIsDownloaded takes a page index and a resource list; here the list holds only
         // currentImage, so the index is 0.
         list.add(activity.viewModel.currentImage?: Entity1921.AppResourceListItem())

         activity.checkIsDownloaded(0, list)





    }


    override fun onVideoClicked(data: Entity3203.PostComment, view: View) {
         activity.viewModel.changeActivity(ACTIVITIES.LiveVideo.activity,Bundle().apply {
             // Only the first comma-separated entry of content is used as the URL, e.g. "x,y"
             // gives "x", and that entry is also logged at error level.
             putString("url",data.content.split(",").first())
             LogerUtils.e(data.content.split(",").first())

         })

    }

    override fun onAudioClicked(data: Entity3203.PostComment, view: View) {
        val url = data.content
        // The row's audio_player view is cached under the URL only the first time that URL is
        // played, so later taps keep the first view; the !! throws if the row has no such view.
        activity.playAudio(url,view.findViewById<AppCompatImageView>(R.id.audio_player))
        if (activity.audiViewMap[data.content] == null){
            activity.audiViewMap[data.content] = view.findViewById<ImageView>(R.id.audio_player)!!
        }

    }

    override fun onMoreClicked(data: Entity3203.PostComment, view: View) {
        // The menu entries depend on the comment author's id. A new dialog replaces the old
        // reference on every tap, anchored to the tapped view and shifted up by 6dp.
        val list  =  activity.viewModel.getBubbleList(data.appUserId)
        activity.moreBubbleDialog = null
        activity.moreBubbleDialog = activity.createBubbleMoreDialog(list,data)
        activity.moreBubbleDialog?.setClickedView(view)?.setOffsetY(ViewTool.dip2px(activity.context, -6f))?.show()
    }

}
