/*
 * Hides the forum-list image viewer when the viewer reports an exit, by posting Gone to showImages
 * of the activity's PersonnalForumListViewModel.
 */
package com.renrador.luoyiwangluo.activities.personnalFromList

import com.renrador.luoyiwangluo.dataBeans.Entity3201
import com.renrador.luoyiwangluo.tools.DataBinding
import com.renrador.luoyiwangluo.tools.adapter.PagerAdapter
import com.renrador.luoyiwangluo.tools.popup.OnImageExit

class ImageExitListener(
    private val bean: Entity3201.ForumData.Content.PictureBean,
    private val adapter: PagerAdapter,
    private val activity: PersonnalForumListActivity,
    private val location: IntArray?,
    private val size: IntArray?,
    private val list: ArrayList<Entity3201.ForumData.Content.PictureBean>
) : OnImageExit {
    /**
     * postValue and not setValue, so onExit may be called off the main thread. The viewer hides on
     * the next main-loop pass.
     */
    override fun onExit() {
        // Leaving a picture closes the image viewer.
        activity.getViewModel(PersonnalForumListViewModel::class.java).showImages.postValue(DataBinding.Visible.Gone)
    }
}
