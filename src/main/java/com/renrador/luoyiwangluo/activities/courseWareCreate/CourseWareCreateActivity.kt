/*
 * Lets a user build a course ware from picked images, keeping the horizontal catalog strip, the
 * full-size pager and the view model's CourseWareLocal in step. Picker and crop results arrive in
 * onActivityResult, which routes them by request code into view model LiveData (imgeGet,
 * imgeChange, coverPath). The observers registered in initViewModel then rebuild the catalog,
 * pager and page list. Selecting a pager page highlights and scrolls the catalog, while tapping a
 * catalog item moves the pager. Dialogs write the title, cover and per-page description straight
 * into the shared courseWare and the adapter's items, and initView reads viewModel, so
 * initViewModel must have assigned it first.
 */
package com.renrador.luoyiwangluo.activities.courseWareCreate

import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.bumptech.glide.Glide
import com.google.gson.GsonBuilder
import com.lcw.library.imagepicker.ImagePicker
import com.renrador.generalutils.LogerUtils
import com.renrador.luoyiwangluo.R
import com.renrador.luoyiwangluo.activities.ACTIVITIES
import com.renrador.luoyiwangluo.activities.courseWareCreate.fragments.CourseWareItemFragment
import com.renrador.luoyiwangluo.application.LywlApplication
import com.renrador.luoyiwangluo.dataBeans.CourseWareLocal
import com.renrador.luoyiwangluo.databinding.ActivityCourseWareCreateBinding
import com.renrador.luoyiwangluo.tools.BaseActivity
import com.renrador.luoyiwangluo.tools.DataBinding
import com.renrador.luoyiwangluo.tools.GlideLoader
import com.renrador.luoyiwangluo.tools.adapter.CatalogCreateAdapter
import com.renrador.luoyiwangluo.tools.adapter.PagerModifyAdapter
import com.renrador.mvvm.DialogType
import com.renrador.mvvm.OnAction
import com.renrador.mvvm.tools.StatusBarFormat
import com.xujiaji.happybubble.BubbleDialog
import com.yalantis.ucrop.UCrop
import kotlinx.android.synthetic.main.activity_course_ware_create.*
import kotlinx.android.synthetic.main.description_input.view.*
import kotlinx.android.synthetic.main.dialog_change_title.view.*
import kotlinx.android.synthetic.main.simple_bubble_dialog.view.*
import java.io.File

/**
 * The catalog adapter's items are the working page list; pager positions, courseWare.list and
 * imageChangeObserver keys are all indexed against it.
 */
class CourseWareCreateActivity : BaseActivity() {

    /**
     * Assigned in setDataBinding, then given the view model and a CreateEvent click handler in
     * initViewModel.
     */
    private lateinit var dataBinding: ActivityCourseWareCreateBinding
    /**
     * Visible module-wide; assigned in initViewModel and read by every observer and dialog below.
     */
    internal lateinit var viewModel:CourseWareCreateViewModel


    /**
     * Request codes that let onActivityResult tell the three picker launches apart: adding pages,
     * replacing the current page image, and choosing a cover. They must differ from each other and
     * from UCrop.REQUEST_CROP, which is checked in the same if chain.
     */
    internal val imageRequest=1098
    private val imageChangeRequest=1099
    internal val coverChangeRequest=1100

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setBindingView(R.layout.activity_course_ware_create)
    }

    override fun setDataBinding(layoutResID: Int) {
        // DataBindingUtil.setContentView both inflates the layout and returns the binding. Setting
        // lifecycleOwner lets LiveData-bound expressions in the layout update while the activity
        // is active.
        dataBinding=DataBindingUtil.setContentView(this,layoutResID)
        dataBinding.lifecycleOwner=this
        statusBarFormat=StatusBarFormat.IMAGE
    }

    /**
     * Loads any course ware passed in, wires the catalog and pager to each other, then either
     * shows the existing content or starts a new, empty course ware.
     */
    override fun initView() {
        // A missing "info" key falls back to "{}", which Gson turns into a CourseWareLocal with
        // default fields, so whenever extras exist courseWare ends up non-null and the new-course
        // branch below is skipped.
        intent.extras?.let {
            val json=it.getString("info","{}")
            viewModel.courseWare=GsonBuilder().serializeNulls().create().fromJson(json,CourseWareLocal::class.java)
        }
        // The page count text is "0" when there is no course ware or no list.
        viewModel.itemCount.postValue((viewModel.courseWare?.list?.size?:0).toString())
        rc_catalog.layoutManager= LinearLayoutManager(
            context,RecyclerView.HORIZONTAL,false)
        // Catalog callbacks: tapping an item moves the pager to it, and add-more records the
        // tapped position so that imgeGet's observer inserts the new images after it.
        rc_catalog.adapter=CatalogCreateAdapter(
            context,object :CatalogCreateAdapter.OnItemClick{
                override fun onItemClicked(position: Int, view: View) {
                    LogerUtils.e("item clicked")
                    vp_img.currentItem=position
                }

                override fun onDeleteClicked(position: Int, view: View) {
                    LogerUtils.e("delete clicked")
                }

                override fun onAddMoreClicked(position: Int, view: View) {
                    LogerUtils.e("add clicked")
                    viewModel.currentPosition=position

                    // The picker limit is 220 minus the current catalog item count, so 200 items
                    // allow 20 more; results return through onActivityResult under imageRequest.
                    ImagePicker.getInstance()
                        .setImageLoader(GlideLoader())
                        .setTitle("选择课件图片")
                        .setMaxCount(220-(rc_catalog.adapter as CatalogCreateAdapter).itemCount)
                        .setSingleType(true)
                        .showCamera(true)
                        .showVideo(false)
                        .showImage(true)
                        .start(this@CourseWareCreateActivity,imageRequest)
                }

                override fun onEndSelected(isEnd: Boolean) {
                    LogerUtils.e("end selected $ end is = $isEnd")
                }

            }).apply { initAdapter() }
        // Clearing first means a repeated initView call does not stack a second page listener.
        vp_img.clearOnPageChangeListeners()
        vp_img.addOnPageChangeListener(object :ViewPager.OnPageChangeListener{
            override fun onPageScrollStateChanged(state: Int) {

            }

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            override fun onPageSelected(position: Int) {
                // A page counts as editable only once its item's percent has reached 100.
                viewModel.canEdit.postValue((rc_catalog.adapter as CatalogCreateAdapter).items[position].percent>=100)
                // The catalog scrolls only when the selected page is at or beyond an edge of the
                // fully visible range. With items 3 to 7 fully visible, selecting 7 or 8 scrolls,
                // but selecting 5 does not.
                val start=(rc_catalog.layoutManager as LinearLayoutManager).findFirstCompletelyVisibleItemPosition()
                val end=(rc_catalog.layoutManager as LinearLayoutManager).findLastCompletelyVisibleItemPosition()
                if((position<=start)||(position>=end)){
                    rc_catalog.smoothScrollToPosition(position)
                }
                (rc_catalog.adapter as CatalogCreateAdapter).select(position)

            }

        })
        // An existing course ware hides the empty placeholder. Otherwise a loading state is shown
        // and a random non-negative id is posted to newIdGet, whose observer sets up the
        // placeholder and swaps in a fresh CourseWareLocal carrying that id.
        if(viewModel.courseWare != null){
            viewModel.showNone.postValue(DataBinding.Visible.Gone)

        }else{
            viewModel.showLoading()
            viewModel.newIdGet.postValue((Math.random()*Long.MAX_VALUE).toLong())
            // This keeps courseWare non-null until the posted id is delivered, which postValue
            // does later on the main thread, after this method returns.
            viewModel.courseWare=CourseWareLocal()
        }
        viewModel.title.postValue(viewModel.courseWare?.name)
    }

    /**
     * Creates the view model, binds it and the click handler into the layout, and registers the
     * observers that turn posted values into UI changes.
     */
    override fun initViewModel() {
        viewModel= getViewModel(CourseWareCreateViewModel::class.java)
        setViewModel(viewModel)
        dataBinding.viewModel=viewModel
        dataBinding.event=CreateEvent()
        viewModel.newIdGet.observe(this, object : Observer<Long> {
            override fun onChanged(t: Long?) {
                viewModel.dismissLoading()
                viewModel.showNone.postValue(DataBinding.Visible.Visible)
                // The span covers characters 17 to 21 (end exclusive) and opens the picker with
                // the full limit of 220. Unlike add-more, it does not set currentPosition, so
                // insertion uses whatever position the view model already holds.
                val spannableString=SpannableStringBuilder("您暂时还没有添加课件图片\n点击此处添加图片或下方按钮添加")
                spannableString.setSpan(
                    object : ClickableSpan(){
                    override fun onClick(widget: View) {
                        LogerUtils.e("文字被点击了")
                        ImagePicker.getInstance()
                            .setImageLoader(GlideLoader())
                            .setTitle("选择课件图片")
                            .setMaxCount(220)
                            .setSingleType(true)
                            .showCamera(true)
                            .showVideo(false)
                            .showImage(true)
                            .start(this@CourseWareCreateActivity,imageRequest)
                        }
                    },17,21,Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                none.text=spannableString
                // LinkMovementMethod is what lets the ClickableSpan receive taps.
                none.movementMethod= LinkMovementMethod.getInstance()
                viewModel.courseWare=CourseWareLocal().also {
                    it.id=t!!
                }
            }

        })
        // Runs for each list of paths picked under imageRequest.
        viewModel.imgeGet.observe(this,object :Observer<List<String>>{
            override fun onChanged(t: List<String>) {
                viewModel.showNone.postValue(DataBinding.Visible.Gone)


                // Each path becomes a CourseItem with only localFile set.
                val addList=ArrayList<CourseWareLocal.CourseItem>()
                t.forEachIndexed { _, s ->
                    addList.add(CourseWareLocal.CourseItem().also {
                        it.localFile=s
                    })
                }
                // The new items are inserted into the catalog after currentPosition, then the
                // pager is rebuilt from scratch with a new adapter rather than patched.
                vp_img.removeAllViews()
                (rc_catalog.adapter as CatalogCreateAdapter).addAfter(viewModel.currentPosition,addList)
                //大图片组装
                vp_img.adapter=PagerModifyAdapter(supportFragmentManager).also {pageAdapter->
                    val items=(rc_catalog.adapter as CatalogCreateAdapter).items
                    // courseWare.list is replaced by the catalog order, and each page fragment
                    // receives only its index under "position". For example, three catalog items
                    // give list [i0, i1, i2] and fragments with positions 0, 1 and 2.
                    viewModel.courseWare?.list?.clear()
                    viewModel.courseWare?.list=ArrayList(items.size)
                    items.forEach {
                        viewModel.courseWare?.list?.add(items.indexOf(it),it.item)
                        pageAdapter.data.add(CourseWareItemFragment().also {fragment->
                            fragment.arguments= Bundle().also {bundle->
                                bundle.putInt("position",items.indexOf(it))
                            }

                        })
                    }
                }
                (vp_img.adapter as PagerModifyAdapter).notifyDataSetChanged()
                // After rebuilding, the pager returns to the adapter's oldSelect, and canEdit is
                // recomputed from that page's percent.
                vp_img.currentItem=(rc_catalog.adapter as CatalogCreateAdapter).oldSelect
                viewModel.canEdit.postValue((rc_catalog.adapter as CatalogCreateAdapter).items[vp_img.currentItem].percent>=100)
            }

        })
        // Replaces one page image: the current pager page's item takes the new path and percent 0,
        // so canEdit stays false until the percent reaches 100 again.
        viewModel.imgeChange.observe(this,object:Observer<String>{
            override fun onChanged(t: String?) {
                (rc_catalog.adapter as CatalogCreateAdapter).items[vp_img.currentItem].item.localFile=t
                (rc_catalog.adapter as CatalogCreateAdapter).items[vp_img.currentItem].percent=0
                (rc_catalog.adapter as CatalogCreateAdapter).notifyItemChanged(vp_img.currentItem)
                viewModel.canEdit.postValue(false)
                // courseWare.list is updated at the same index, keeping it aligned with the
                // catalog items.
                viewModel.courseWare?.list?.get(vp_img.currentItem)?.localFile=t
                // Notifies the per-position LiveData registered for this index; if there is no
                // entry, the safe call skips it.
                viewModel.imageChangeObserver[vp_img.currentItem]?.postValue(t)

            }

        })
    }


    /**
     * A single click handler bound in the layout, which dispatches by comparing the clicked view
     * with the synthetic view references.
     */
    inner class CreateEvent{
        fun onEvent(v:View){
            when(v){
                help->{
                    showHelpBubble()
                }
                description->{
                    showDescriptionInputDialog((rc_catalog.adapter as CatalogCreateAdapter).oldSelect)
                }
                main_title->{
                    showChangeTitleAndCoverDialog()

                }
                edit->{
                    showEditDialog((rc_catalog.adapter as CatalogCreateAdapter).oldSelect)
                }
                // Replacing an image asks for confirmation first; only action type 1 launches a
                // single-image picker under imageChangeRequest.
                change_img->{
                    viewModel.showDialog(DialogType.TWO,"切换图片","该操作将替换原有图片，原图片并不会被保存，请确认操作！",object : OnAction{
                        override fun onAction(type: Int) {
                            when(type){
                                1->{
                                    ImagePicker.getInstance()
                                        .setImageLoader(GlideLoader())
                                        .setTitle("选择课件图片")
                                        .setMaxCount(1)
                                        .setSingleType(true)
                                        .showCamera(true)
                                        .showVideo(false)
                                        .showImage(true)
                                        .start(this@CourseWareCreateActivity,imageChangeRequest)
                                }
                            }
                        }

                    }, positiveText = "选择图片", negativeText = "取消")
                }
            }
        }
    }
    /**
     * When the page count is already at or above maxCount, a confirmation explains the limit
     * before the editor opens; below it, the editor opens directly. Both paths start
     * ACTIVITIES.BORAD's activity with an empty Bundle.
     */
    private fun showEditDialog(oldSelect:Int){
        if((viewModel.courseWare?.list?.size?:0)>=viewModel.maxCount){

            viewModel.showDialog(DialogType.TWO,"编辑图片",
                "当前课件页数为${viewModel.courseWare?.list?.size?:0}\n编辑图片将生成新图片并插入到被编辑图片之后，将超出最大页码数(${viewModel.maxCount}),在页码数未调整到最大页码数之前，无法保存。\n确定进行图片编辑？",object :
                OnAction {
                override fun onAction(type: Int) {
                    when(type){
                        1->{
                            //进入图片编辑
                            viewModel.changeActivity(ACTIVITIES.BORAD.activity, Bundle())
                        }
                    }

                }

            }, positiveText = "编辑")

        }else{
            //进入图片编辑
            viewModel.changeActivity(ACTIVITIES.BORAD.activity, Bundle())
        }
    }
    /**
     * Shows the title and cover editor. With a cover or localFile, the image is loaded and the
     * change button is shown; with neither, only the status view is shown. Either view launches
     * the cover picker under coverChangeRequest.
     */
    private fun showChangeTitleAndCoverDialog(){
        val dialogView=LayoutInflater.from(context).inflate(R.layout.dialog_change_title,null,false)
        if(viewModel.courseWare?.cover!= null){
            dialogView.btn_change.visibility= View.VISIBLE
            dialogView.status.visibility=View.GONE
            // localFile is loaded in preference to cover when both exist.
            Glide.with(context)
                .load(viewModel.courseWare?.localFile?:viewModel.courseWare?.cover)
                .into(dialogView.dialog_cover_img)?: let {
                if(viewModel.courseWare?.localFile!=null){
                    dialogView.btn_change.visibility= View.VISIBLE
                    dialogView.status.visibility=View.GONE
                    Glide.with(context).load(viewModel.courseWare?.localFile).into(dialogView.dialog_cover_img)

                }else{
                    dialogView.btn_change.visibility=View.GONE
                    dialogView.status.visibility= View.VISIBLE
                }

            }
        }else{
            if(viewModel.courseWare?.localFile!=null){
                dialogView.btn_change.visibility= View.VISIBLE
                dialogView.status.visibility=View.GONE
                Glide.with(context).load(viewModel.courseWare?.localFile).into(dialogView.dialog_cover_img)

            }else{
                dialogView.btn_change.visibility=View.GONE
                dialogView.status.visibility= View.VISIBLE
            }
        }
        dialogView.dialog_title.setText(viewModel.courseWare?.name)
        // This observer belongs to the open dialog: each cropped cover posted to coverPath shows
        // in it at once, and null values, such as the reset on dismiss, are ignored.
        viewModel.coverPath.observe(this,object :Observer<String>{
            override fun onChanged(t: String?) {
                if(t==null) return
                Glide.with(context).load(t).into(dialogView.dialog_cover_img)
                dialogView.btn_change.visibility= View.VISIBLE
                dialogView.status.visibility=View.GONE
            }

        })
        dialogView.btn_change.setOnClickListener {
            ImagePicker.getInstance()
                .setImageLoader(GlideLoader())
                .setTitle("选择封面图片")
                .setMaxCount(1)
                .setSingleType(true)
                .showCamera(true)
                .showVideo(false)
                .showImage(true)
                .start(this,coverChangeRequest)

        }
        dialogView.status.setOnClickListener {
            ImagePicker.getInstance()
                .setImageLoader(GlideLoader())
                .setTitle("选择封面图片")
                .setMaxCount(1)
                .setSingleType(true)
                .showCamera(true)
                .showVideo(false)
                .showImage(true)
                .start(this,coverChangeRequest)

        }
        AlertDialog.Builder(context)
            .setView(dialogView)
            .setCancelable(false)
            .setTitle("修改标题/封面")
            .setOnDismissListener {
                // The positive button's handler runs before this dismissal, so it still sees the
                // cropped path. Removing the observer and resetting coverPath then means the next
                // opening starts with no pending cover.
                viewModel.coverPath.removeObservers(this)
                viewModel.coverPath.value=null
            }
            .setPositiveButton("确定",object : DialogInterface.OnClickListener{
                override fun onClick(di: DialogInterface, i: Int) {
                    // On confirm, localFile and cover both take coverPath's current value when a
                    // new cover was cropped. The title is trimmed before being stored and posted.
                    viewModel.coverPath.value?.let { path->
                        viewModel.courseWare?.localFile=path
                        viewModel.courseWare?.cover=path
                    }
                    // The course name and the displayed title are both set from the same trimmed
                    // text.
                    viewModel.courseWare?.name= dialogView.dialog_title.text.toString().trim()
                    viewModel.title.postValue(dialogView.dialog_title.text.toString().trim())

                }

            })
            .setNegativeButton("取消") { dialog, _ -> dialog.dismiss() }
            .create().also {
                it.show()
                it.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(ContextCompat.getColor(context,R.color.colorPrimary))
            }
    }
    /**
     * Edits the description of the catalog item at position, which is stored in the item's context
     * field.
     */
    private fun showDescriptionInputDialog(position:Int){
        val item=(rc_catalog.adapter as CatalogCreateAdapter).items[position].item
        val dialogView=LayoutInflater.from(context).inflate(R.layout.description_input,null,false)
        // A null context shows as empty text, with the cursor placed at its end.
        val des=item.context?:""
        dialogView.description.setText(des)
        dialogView.description.setSelection(des.length)
        // LengthFilter caps input at 600 characters. The counter shows the current length over
        // 600, such as "45/600", and is refreshed after every change.
        dialogView.description.filters= arrayOf<InputFilter>(InputFilter.LengthFilter(600))
        dialogView.count.text="${item.context?.length?:0}/600"
        dialogView.description.addTextChangedListener(object : TextWatcher{
            override fun afterTextChanged(p0: Editable?) {
                dialogView.count.text="${p0?.length?:0}/600"
            }

            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

        })
        AlertDialog.Builder(context)
            .setView(dialogView)
            .setCancelable(false)
            .setTitle("描述")
            .setPositiveButton("添加",object :DialogInterface.OnClickListener{
                override fun onClick(di: DialogInterface, i: Int) {
                    // On confirm, the item is looked up again by the same position and receives
                    // the trimmed text.
                    val reItem=(rc_catalog.adapter as CatalogCreateAdapter).items[position].item
                    reItem.context= dialogView.description.text.toString().trim()

                }

            })
            .setNegativeButton(R.string.cancel) { dialog, _ -> dialog.dismiss() }
            .create().also {
                it.show()
                it.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(ContextCompat.getColor(context,R.color.colorPrimary))
            }
    }
    /**
     * Shows the help text in a bubble anchored below the help view.
     */
    private fun showHelpBubble(){
        val dialogView=LayoutInflater.from(context).inflate(R.layout.simple_bubble_dialog,null,false)
        dialogView.info.text="可上传音视频:()\n长按小图可进行拖动排序、删除;\n单个音视频最长支持5分钟;\n编辑课件图片后将另存为新图片并插入当前编辑的图片后面;\n每张图片最多添加10个音视频。\n单张图片大小超过20M，最长边超过5000像素，将会进行图片压缩处理。"
        BubbleDialog(context).softShowUp()
            .setTransParentBackground()
            .addContentView(dialogView) // add content view
            .setPosition(BubbleDialog.Position.BOTTOM)
            .setClickedView(help)
            .show() // show BubbleDialog
    }

    /**
     * Routes results by request code. Picker results arrive as the "selectItems" string list: page
     * additions post the whole list, image replacement posts only the first path, and cover picks
     * go to cropping first.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if(requestCode==imageRequest){
            data?.let { data->
                data.getStringArrayListExtra("selectItems")?.let {
                    viewModel.imgeGet.postValue(it)
                }
            }
        }else if(requestCode==imageChangeRequest){
            data?.let { data->
                data.getStringArrayListExtra("selectItems")?.let {
                    viewModel.imgeChange.postValue(it[0])
                }
            }
        }else if(requestCode==coverChangeRequest){
            data?.let { data->
                data.getStringArrayListExtra("selectItems")?.let {
                    startPhotoCrop(it[0])
                }
            }
        }else if(requestCode==UCrop.REQUEST_CROP){
            // A successful crop posts the output file path to coverPath, for the open title
            // dialog. An error shows a toast, and any other result code, such as a cancel, is
            // ignored.
            if(resultCode== RESULT_OK&&data!=null){
                UCrop.getOutput(data)?.let {
                    it.path?.let {path->
                        viewModel.coverPath.postValue(path)
                    }
                }

            }else if(resultCode==UCrop.RESULT_ERROR){
                viewModel.showToast("剪切失败！！请重新选择")
            }
        }


    }
    /**
     * Crops the picked cover to a square of at most 800 by 800 pixels, written to a "crop" folder
     * under the app's download directory, which is created if absent.
     */
    private fun startPhotoCrop(path:String){
        val dir= File(LywlApplication.instance.downloadDirPath+"/crop")
        if(!dir.exists()){
            dir.mkdirs()
        }
        // The output name is "ly_" plus the source file name, so ".../DCIM/a.jpg" becomes
        // "crop/ly_a.jpg". Picking a file with the same name again overwrites the earlier crop.
        val dest= File(dir,"ly_${path.split("/").last()}")

        UCrop.of(Uri.fromFile(File(path)),Uri.fromFile(dest))
            .withAspectRatio(1f,1f)
            .withMaxResultSize(800,800)
            .start(this@CourseWareCreateActivity)
    }

}
