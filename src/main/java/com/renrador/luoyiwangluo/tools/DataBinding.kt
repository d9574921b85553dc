/*
 * Static binding adapters that layouts reach through app: attributes, mapping bound values onto
 * visibility, clickability, text color and size, images, color filters, backgrounds, layout height
 * and an edit-text icon. Each adapter that takes a resource id does nothing when the id is 0, so
 * an unset value leaves the view as it was. Adapters that take a color int pass it straight to the
 * view. URL images are loaded through Glide with the view's own context.
 */
package com.renrador.luoyiwangluo.tools

import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.graphics.PorterDuff
import android.util.TypedValue
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter

import com.bumptech.glide.Glide
import com.renrador.generalutils.ViewTool
import com.renrador.luoyiwangluo.R
import com.renrador.luoyiwangluo.application.LywlApplication
import com.renrador.selfview.DoodlePanSizeImageView
import com.rengwuxian.materialedittext.MaterialEditText

/**
 * Binding adapters for setting some data in ui
 */
@SuppressLint("CheckResult")
object DataBinding {

    /*控制view是否可见*/
    enum class Visible {
        Visible, Gone, Invisible
    }

    @JvmStatic
    @BindingAdapter("showView")
    fun showView(view: View, visible: Visible?) {

        if (visible == null) return // 如果没有值的话，直接都不管

        val `is` = when (visible) {//当在xml指定为visible的时候 visibility = 0.为gone的时候 visibility = 8  为不可见的时候 visibility = 4
            Visible.Visible -> View.VISIBLE
            Visible.Gone -> View.GONE
            Visible.Invisible -> View.INVISIBLE
        }
        view.visibility = `is`
    }

    @JvmStatic
    @BindingAdapter("showThis")
    fun showThis(view: View, isShow: Boolean?) {
        // A null value counts as false here, so the view is hidden with GONE rather than left
        // alone as showView does.
        view.visibility = if (isShow == true) View.VISIBLE else View.GONE
    }

    @JvmStatic
    @BindingAdapter("setIcon")
    fun setIcon(view: View, url: String?) {
        // Views that are not ImageView are ignored, and no placeholder is set, unlike setImageUrl.
        if (view is ImageView) {
            Glide.with(view.context)
                    .load(url)
                    .into(view)
        }
    }
    /*控制字体设置字体颜色*/

    @JvmStatic
    @BindingAdapter("setTextColor")
    fun setTextColor(view: View, color: Int) {
        // color is a color resource id, not a color int. This overload accepts any View but only
        // acts on a TextView.
        if (view is TextView && color != 0) {
            view.setTextColor(view.context.getColor(color))
        }
    }

    /*控制view是否可见presence*/
    @JvmStatic
    @BindingAdapter("visibleIt")
    fun visibleIt(view: View, isShow: Boolean?) {
        // null counts as false; INVISIBLE keeps the view's layout space, whereas showThis uses
        // GONE and frees it.
        if (isShow == true)
            view.visibility = View.VISIBLE
        else
            view.visibility = View.INVISIBLE
    }

    /*控制view是否可点击*/
    @JvmStatic
    @BindingAdapter("clickAbleSet")
    fun clickAbleSet(view: View, isClickable: Boolean?) {
        // A null or false value dims the view to half opacity and makes it unclickable.
        view.alpha = if (isClickable == true) 1.0f else 0.5f
        view.isClickable = isClickable == true
    }



    /**
     * In setTextSize, LoginSize and ExtraSize both resolve to text_size_extra.
     */
    enum class TextSizeType {
        LittleSize,//小
        NormalSize,//正常
        BigSize,//大
        LargeSize,//超大
        LoginSize,//登陆size
        ExtraSize//登录用超大
    }

    @JvmStatic
    @BindingAdapter("setTextColor")
    fun setTextColor(view: TextView, color: Int) {
        if (color == 0) {
            return
        }
        // ContextCompat.getColor resolves the resource through the view's context, as the View
        // overload does with Context.getColor.
        val colorOut = ContextCompat.getColor(view.context, color)
        view.setTextColor(colorOut)
    }

    @JvmStatic
    @BindingAdapter("setTextSize")
    fun setTextSize(view: TextView, sizeType: TextSizeType?) {
        if (sizeType == null) return
        val res = view.context.resources
        val size = when (sizeType) {
            TextSizeType.LittleSize -> res.getDimensionPixelOffset(R.dimen.text_size_small).toFloat()
            TextSizeType.NormalSize -> res.getDimensionPixelOffset(R.dimen.text_size_normal).toFloat()
            TextSizeType.BigSize -> res.getDimensionPixelOffset(R.dimen.text_size_big).toFloat()
            TextSizeType.LargeSize -> res.getDimensionPixelOffset(R.dimen.text_size_large).toFloat()
            TextSizeType.LoginSize,TextSizeType.ExtraSize -> res.getDimensionPixelOffset(R.dimen.text_size_extra).toFloat()
        }
        // The dimension is already converted to whole pixels, so it is passed as COMPLEX_UNIT_PX
        // to avoid scaling it a second time; a dimen resolving to 28 px is set as 28px, not 28sp.
        view.setTextSize(TypedValue.COMPLEX_UNIT_PX, size)
    }

    @JvmStatic
    @BindingAdapter("setImageSrc")
    fun setImageSrc(view: ImageView , img:Int){
        if(img != 0){
            view.setImageResource(img)
        }
    }

    /**
     * 引用的时候的时候在myview的地方用binding来直接set
     * 引用路径为 = com.renrador.luoyiwangluo.tools.DataBinding.setViewHeight
     */
    @JvmStatic
    @BindingAdapter("viewHeight")
    fun setViewHeight(view: View, height: Int) {
        val lp = view.layoutParams
        // The height is in pixels as given; reassigning the same params object makes the view
        // request a new layout.
        lp.height = height
        view.layoutParams = lp
    }


    @JvmStatic
    @BindingAdapter("colorChange")
    fun changeColorTint(view: ImageView, color: Int) {
        if (color == 0) {
            return
        }
        val colorBack = ContextCompat.getColor(view.context, color)
        // Clearing first, then SRC_ATOP, paints the color over only the image's non-transparent
        // pixels, so an icon becomes a solid tint.
        view.colorFilter = null
        view.setColorFilter(colorBack, PorterDuff.Mode.SRC_ATOP)
    }

    /**
     * @BindingAdapter做成颜色的，直接传颜色
     */
    @JvmStatic
    @BindingAdapter("colorChangeI")
    fun changeColorInt(view: ImageView, color: Int) {
        // Here color is a color int and 0 is not skipped. MULTIPLY scales each pixel by the color,
        // so opaque white leaves the image unchanged.
        view.colorFilter = null
        view.setColorFilter(color, PorterDuff.Mode.MULTIPLY)
    }

    @JvmStatic
    @BindingAdapter("colorMultiply")
    fun changeColorMultiply(view: ImageView, color: Int) {
        // Unlike changeColorInt, a 0 color int is ignored and the previous filter stays.
        if (color == 0) {
            return
        }
        view.colorFilter = null
        val colorBack = color
        view.setColorFilter(colorBack, PorterDuff.Mode.MULTIPLY)
    }

    /**
     *  view设置为shape的话
     * 在xml文件中给shape加一个solid标签为@color/app_main_color 然后标好id例：loading
     * 使用的时候在myview的地方用binding来直接set 如
     * android:id="@+id/loading"
     *  app: setBack="@{binding.isErr?R.color.redbreak:R.color.green1}"
     *  正常的设置就在这
     */
    @JvmStatic
    @BindingAdapter("setBack")
    fun setBackGround(view: View, color: Int) {
        if (color == 0) {
            return
        }
        val colorBack = ContextCompat.getColor(view.context, color)
        // setBackgroundColor replaces a non-color background, such as a shape, with a plain color
        // drawable.
        view.setBackgroundColor(colorBack)
    }

    /*更改left icon*/
    @JvmStatic
    @BindingAdapter("leftIcon")
    fun setLeftIcon(editText: MaterialEditText, resource: Int) {
        if (resource != 0) {
            // The bitmap is scaled uniformly so that its width becomes newWidth; for example, with
            // newWidth 60 and a 120x80 bitmap the scale is 0.5 and the icon is 60x40.
            val bitmap = BitmapFactory.decodeResource(LywlApplication.appContext.resources, resource)
            val bitmapWidth = bitmap.width
            val bitmapHeight = bitmap.height
            // 设置想要的大小
            val newWidth = ViewTool.dip2px(LywlApplication.appContext,20f)
            // 计算缩放比例
            val scaleWidth = newWidth.toFloat() / bitmapWidth
            // 取得想要缩放的matrix参数
            val matrix = Matrix()
            // Using the same factor on both axes keeps the aspect ratio.
            matrix.postScale(scaleWidth, scaleWidth)
            // 得到新的图片
            val newbm = Bitmap.createBitmap(bitmap, 0, 0, bitmapWidth, bitmapHeight, matrix, true)
            editText.setIconLeft(newbm)
        }
    }

    @JvmStatic
    @BindingAdapter("textColorChange")
    fun changeTextColor(view: TextView, color: Int) {
        // Takes a color int directly, with no 0 check.
        view.setTextColor(color)
    }

    @JvmStatic
    @BindingAdapter("changeImage")
    fun changeImage(view: ImageView, id:Int?) {
        // Both null and 0 leave the current image in place.
        id ?: return
        if(id == 0) return
        view.setImageResource(id)
    }

    @JvmStatic
    @BindingAdapter("paintSize")
    fun setPaintSize(view: DoodlePanSizeImageView, size: Int) {
        view.paintSize = size
    }

    /* glide方法 在使用imageview时使用*/
    @JvmStatic
    @BindingAdapter("setImageUrl")
    fun setImageUrl(view: View, url: String?) {
        if (view is ImageView) {
            // img_gone is shown while the URL loads.
            Glide.with(view.context)
                    .load(url)
                    .placeholder(R.drawable.img_gone)
                    .into(view)
        }
    }


    @JvmStatic
    @BindingAdapter("setImageClassIcon")
    fun setImageClassIcon(view: View, url: String?) {
        if (view is ImageView) {
            // Same as setImageUrl, but with comment_none as the placeholder.
            Glide.with(view.context)
                    .load(url)
                    .placeholder(R.drawable.comment_none)
                    .into(view)
        }
    }


}
