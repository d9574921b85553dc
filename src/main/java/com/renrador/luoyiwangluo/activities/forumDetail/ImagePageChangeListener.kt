/*
 * Reacts to page selection in the grid image pager by rebuilding the post's pictures as a resource
 * list and asking the activity to check the selected page's download state. The scroll callbacks
 * do nothing.
 */
package com.renrador.luoyiwangluo.activities.forumDetail

import androidx.viewpager.widget.ViewPager
import com.renrador.luoyiwangluo.dataBeans.Entity1921
import com.renrador.luoyiwangluo.dataBeans.Entity3201
import java.util.UUID

class ImagePageChangeListener(private val nineGridListener: NineGridItemClickListener,private val listArray:ArrayList<*>):ViewPager.OnPageChangeListener {
    override fun onPageScrollStateChanged(state: Int) {

    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

    }


    override fun onPageSelected(position: Int) {

        val cacheList = listArray.run {
            arrayListOf<Entity1921.AppResourceListItem>().also { list ->
               this.forEach {
                   // Every element must be a PictureBean, or the cast throws; each selection gives
                   // every item a new random name.
                   val item = it as Entity3201.ForumData.Content.PictureBean
                   list.add(Entity1921.AppResourceListItem().also {
                       it.name = "论坛_${UUID.randomUUID().toString().replace("-", "")}"
                       it.resourceUrl = item.photoUrl
                       it.coverUrl = item.photoUrl
                       it.id = item.id
                       it.type = 1
                   })

               }
            }
        }
        nineGridListener.activity.checkIsDownloaded(position,cacheList)

    }





}
