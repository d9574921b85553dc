/*
 * Handles the image-info response for a post with exactly one picture. It parses the JSON body for
 * the picture's width and height and puts one sized entry into the post's media grid.
 * ForumListAdapter.onBindViewHolder creates and enqueues it after hiding the grid.
 */
package com.renrador.luoyiwangluo.tools.adapter

import android.view.View
import com.google.gson.GsonBuilder
import com.renrador.luoyiwangluo.dataBeans.Entity3201
import com.renrador.luoyiwangluo.dataBeans.EntityImage
import com.renrador.selfview.NineGridLayout.NineGridData
import com.renrador.selfview.NineGridLayout.Type
import kotlinx.android.synthetic.main.item_forum_list.view.*
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class ForumListAdapterPictureCallback
    (
        private val list: List<Entity3201.ForumData.Content.PictureBean>,
        private val adapter: ForumListAdapter,
        private val holder: ForumListAdapter.VH,
        private val forumData: Entity3201.ForumData
) : Callback<ResponseBody> {
    // A failed request leaves the grid hidden, as the bind left it.
    override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
    }

    override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
        val string = response.body()?.string()
        // The view may have been bound to another post while the request ran; this identity check
        // on the tag drops such stale results.
        if (holder.itemView.tag !== forumData) return
        string?.let {
            val gson = GsonBuilder().create()
            val image = gson.fromJson(it, EntityImage::class.java)
            // Width comes from imageWidth, else pixelXDimension, else 0. For example, imageWidth
            // null and pixelXDimension 800 give x = 800.
            val x = Integer.parseInt(image.imageWidth?.value ?: image.pixelXDimension?.value ?: "0")
            val y = Integer.parseInt(image.imageHeight?.value ?: image.pixelYDimension?.value ?: "0")
            // Only list[0] is used, matching the single-picture case that creates this callback.
            val data = NineGridData(
                    "${list[0].photoUrl?.split("?")?.first()}?x-oss-process=image/resize,m_mfit,h_400,w_400",
                    x,
                    y,
                    Type.Image, list[0].score,
                    list[0]
            )
            holder.itemView.resource.visibility = View.VISIBLE
            holder.itemView.resource.setItemAll(arrayListOf(data))
        }
    }
}
