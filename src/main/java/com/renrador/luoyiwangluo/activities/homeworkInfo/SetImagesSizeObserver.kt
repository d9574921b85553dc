/*
 * Once an image's pixel Size arrives, sizes that image's row to the full width of linear_img,
 * keeping the aspect ratio. It then has Glide load a copy resized on the server, with any existing
 * query string on photoUrl dropped first.
 */
package com.renrador.luoyiwangluo.activities.homeworkInfo

import android.util.Size
import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.lifecycle.Observer
import com.bumptech.glide.Glide
import com.renrador.luoyiwangluo.R
import com.renrador.luoyiwangluo.dataBeans.UserResourceListItem

class SetImagesSizeObserver<T>(private val position:Int, private val item:UserResourceListItem, private val itemView:View, private val activity: HomeworkInfoActivity):Observer<Size> {
    override fun onChanged(t: Size?) {
        (t as Size).let { t ->
            val width = activity.findViewById<LinearLayout>(R.id.linear_img).width
            // Height keeps the aspect ratio with integer math, so fractions are truncated. For
            // example, a 1000x500 image in a 720-wide row gives 500*720/1000 = 360.
            val height = t.height*width/t.width
            // viewMap is looked up by position; if there is no entry, the layout change is skipped
            // but the image still loads.
            activity.viewMap[position]?.layoutParams = LinearLayout.LayoutParams(width, height)
            // load the image resized by OSS to fit the row width
            Glide.with(activity.context).load((item.photoUrl.split("?"))[0]+"?x-oss-process=image/resize,m_mfit,h_${height},w_${width}").into(itemView.findViewById<AppCompatImageView>(R.id.img))
        }
    }

}
