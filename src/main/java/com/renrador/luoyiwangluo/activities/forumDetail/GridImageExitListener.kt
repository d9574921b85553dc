/*
 * Hides the forum detail's picture viewer when the viewer reports an exit for a picture in a
 * post's content. It reaches the activity's view model through the click listener.
 */
package com.renrador.luoyiwangluo.activities.forumDetail

import android.view.View
import com.renrador.luoyiwangluo.dataBeans.Entity3201
import com.renrador.luoyiwangluo.tools.DataBinding
import com.renrador.luoyiwangluo.tools.adapter.PagerAdapter
import com.renrador.luoyiwangluo.tools.popup.OnImageExit

class GridImageExitListener(
    private val bean: Entity3201.ForumData.Content.PictureBean,
    private val location: IntArray,
    private val size: IntArray,
    private val adapter: PagerAdapter,
    private val listener: NineGridItemClickListener,
    private val view: View,
    private val list: ArrayList<Entity3201.ForumData.Content.PictureBean>
) : OnImageExit {
    /**
     * postValue may be called from any thread; observers receive Gone later, on the main thread.
     */
    override fun onExit() {
        // Leaving a picture closes the image viewer.
        listener.activity.viewModel.showImages.postValue(DataBinding.Visible.Gone)
    }
}
