/*
 * Receives the snapshot image for a post's video and decodes it to a bitmap only to learn its
 * size. It then shows one video entry of that size in the post's media grid. The grid entry keeps
 * the snapshot URL, not the bitmap.
 */
package com.renrador.luoyiwangluo.tools.adapter

import android.graphics.BitmapFactory
import android.view.View
import com.renrador.luoyiwangluo.dataBeans.Entity3201
import com.renrador.selfview.NineGridLayout.NineGridData
import com.renrador.selfview.NineGridLayout.Type
import kotlinx.android.synthetic.main.item_forum_list.view.*
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class ForumListAdapterVideoCallback(
        private val picUrl:String,
        private val video:Entity3201.ForumData.Content.VideoBean,
        private val adapter: ForumListAdapter,
        private val holder: ForumListAdapter.VH,
        private val forumData:Entity3201.ForumData
):Callback<ResponseBody> {
    override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
    }

    override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
        val bitmap = response.body()?.byteStream()
        bitmap?.let {
            // A body that does not decode ends here and leaves the grid hidden.
            val decodeStream = BitmapFactory.decodeStream(it) ?: return
            // Drops the result if the holder now shows a different post.
            if (holder.itemView.tag !== forumData) return
            val data = NineGridData(picUrl,
                    decodeStream.width,
                    decodeStream.height, Type.Video,
                    video.score,video
            )
            holder.itemView.resource.visibility = View.VISIBLE
            holder.itemView.resource.setItemAll(arrayListOf(data))
        }
    }
}
