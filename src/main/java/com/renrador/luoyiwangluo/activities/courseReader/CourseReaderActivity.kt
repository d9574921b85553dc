/*
 * Runs the course reader: a ViewPager of CourseReaderFragment pages with a horizontal thumbnail
 * catalog, plus overlays and dialogs that act on the page at pager.currentItem. initView restores
 * saved color settings into the view model's colorMatrix and saturationMatrix, links pager and
 * catalog so each follows the other, and loads the course from a JSON item extra or a local id.
 * initViewModel observes the view model's LiveData, so matrix changes on a page move the
 * audio/video markers and the grid drawn from the current fragment's display rectangle. Per-page
 * grid counts live in viewModel.gridMaps; the grid dialog writes them and showGrid reads them.
 */
package com.renrador.luoyiwangluo.activities.courseReader

import android.content.Context
import android.content.DialogInterface
import android.graphics.RectF
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.TextUtils
import android.text.TextWatcher
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.FrameLayout
import android.widget.PopupWindow
import android.widget.SeekBar
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatSeekBar
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager

import com.google.gson.GsonBuilder
import com.renrador.generalutils.LogerUtils
import com.renrador.generalutils.LywlSpOperator
import com.renrador.luoyiwangluo.R
import com.renrador.luoyiwangluo.activities.ACTIVITIES
import com.renrador.luoyiwangluo.activities.courseReader.fragment.CourseReaderFragment
import com.renrador.luoyiwangluo.application.AppHolder
import com.renrador.luoyiwangluo.application.LywlApplication
import com.renrador.luoyiwangluo.dataBeans.Entity1916
import com.renrador.luoyiwangluo.dataBeans.Entity1921
import com.renrador.luoyiwangluo.dataBeans.database.cache.CacheCourseWare
import com.renrador.luoyiwangluo.dataBeans.database.cache.CacheCourseWare_
import com.renrador.luoyiwangluo.dataBeans.database.cache.CacheImage
import com.renrador.luoyiwangluo.dataBeans.database.cache.CacheImage_
import com.renrador.luoyiwangluo.dataBeans.database.cache.CacheSource
import com.renrador.luoyiwangluo.databinding.ActivityCourseReaderBinding
import com.renrador.luoyiwangluo.tools.BaseActivity
import com.renrador.luoyiwangluo.tools.DataBinding
import com.renrador.luoyiwangluo.tools.adapter.CatalogAdapter
import com.renrador.luoyiwangluo.tools.adapter.PagerAdapter
import com.renrador.luoyiwangluo.tools.adapter.SimpleAddToAdapter
import com.renrador.mvvm.tools.StatusBarFormat
import com.renrador.selfview.SetGridView
import com.renrador.selfview.ViewTool
import com.rengwuxian.materialedittext.MaterialEditText
import com.rengwuxian.materialedittext.validation.RegexpValidator
import com.xujiaji.happybubble.BubbleDialog

import kotlinx.android.synthetic.main.activity_course_reader.*

import kotlin.math.sin

class CourseReaderActivity : BaseActivity() {

    /**
     * Assigned in initViewModel. initView, the dialogs and the overlay methods all read it, so
     * initViewModel has to run before them or the lateinit access throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var viewModel: CourseReaderViewModel
    /**
     * Created in setDataBinding by DataBindingUtil.setContentView. initViewModel writes its
     * viewModel and event variables, so the binding has to exist before that.
     */
    private lateinit var dataBinding: ActivityCourseReaderBinding
    /**
     * Content view of the grid-count dialog. createGridDialog builds it once and every later
     * showing reuses it; the confirm handler reads the typed count from its self_define field.
     */
    var dialogView: View? = null
    /**
     * The grid-count AlertDialog built around dialogView. It stays null until createGridDialog
     * runs, which is why every use goes through a null-checked call.
     */
    var dialog: AlertDialog? = null

    /**
     * This overload only stores the pending grid count. The two-argument overload below restyles
     * the preset buttons instead.
     */
    private fun setSelection(selection: Int) {
        this.selection = selection
    }

    /**
     * Audio and video marks of the current page. checkAndShowMarks rebuilds both lists, and
     * showMarks reads them to position each marker view.
     */
    private val showAudio = ArrayList<Entity1916.CoursewareItem.AudioItem>()
    private val showVideo = ArrayList<Entity1916.CoursewareItem.VideoItem>()

    /**
     * Pending grid count while the grid dialog is open. It is -1 until the dialog first reads
     * gridMaps; the confirm button copies it into gridMaps for the current page.
     */
    @JvmField var selection = -1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setBindingView(R.layout.activity_course_reader)
    }

    override fun initView() {
        // Restores the saved color adjustments from the SP_COLOR store. A missing key reads as 0,
        // which is neutral for every adjustment: no channel mixing, no offset, a scale of 1 and a
        // saturation of 1.
        val r = LywlSpOperator.getInstance().getData(Int::class.java, "SP_COLOR", "SP_R") ?: 0
        val g = LywlSpOperator.getInstance().getData(Int::class.java, "SP_COLOR", "SP_G") ?: 0
        val b = LywlSpOperator.getInstance().getData(Int::class.java, "SP_COLOR", "SP_B") ?: 0

        val lum = LywlSpOperator.getInstance().getData(Int::class.java, "SP_COLOR", "SP_LUM") ?: 0
        val ratio = LywlSpOperator.getInstance().getData(Int::class.java, "SP_COLOR", "SP_RATIO") ?: 0
        val saturation = LywlSpOperator.getInstance().getData(Int::class.java, "SP_COLOR", "SP_SATURATION") ?: 0
        LogerUtils.e("r = $r, g = $g, b = $b, lum = $lum, ratio = $ratio")
        // A ColorMatrix array is 4x5 row-major, so indices 1 and 2 feed green and blue into the
        // red output. The stored value is read as degrees: r = 30 gives sin(30°) = 0.5, adding
        // half of each pixel's green and half of its blue to its red. The same scheme uses indices
        // 5 and 7 for g and indices 10 and 11 for b.
        viewModel.colorMatrix.array[1] = sin(Math.PI * r / 180).toFloat()
        viewModel.colorMatrix.array[2] = sin(Math.PI * r / 180).toFloat()

        viewModel.colorMatrix.array[5] = sin(Math.PI * g / 180).toFloat()
        viewModel.colorMatrix.array[7] = sin(Math.PI * g / 180).toFloat()

        viewModel.colorMatrix.array[10] = sin(Math.PI * b / 180).toFloat()
        viewModel.colorMatrix.array[11] = sin(Math.PI * b / 180).toFloat()

        // Indices 4, 9 and 14 are the constant offsets of the red, green and blue rows, on the
        // 0–255 scale. lum = 20 brightens every channel by 20.
        viewModel.colorMatrix.array[4] = lum.toFloat()
        viewModel.colorMatrix.array[9] = lum.toFloat()
        viewModel.colorMatrix.array[14] = lum.toFloat()

        // Indices 0, 6 and 12 scale each channel by its own value. ratio = 20 gives 1.2, and ratio
        // = -50 gives 0.5.
        viewModel.colorMatrix.array[0] = 1f + ratio * 0.01f
        viewModel.colorMatrix.array[6] = 1f + ratio * 0.01f
        viewModel.colorMatrix.array[12] = 1f + ratio * 0.01f

        // setSaturation treats 1 as unchanged, so saturation = -100 gives 0 (grayscale) and 100
        // gives 2. This value is kept in its own matrix, which the fragment applies after
        // colorMatrix.
        viewModel.saturationMatrix.setSaturation(1f + saturation * 0.01f)
        LogerUtils.e(viewModel.colorMatrix.array.contentToString())
        LogerUtils.e(viewModel.saturationMatrix.array.contentToString())

        // A single SetGridView instance serves every page; showGrid re-attaches it to grid_overly
        // each time it draws.
        viewModel.gridView = SetGridView(getContext())

        // The dialog is built once here, so dialogView and dialog already exist by the time the
        // grid control calls showSetGridDialog.
        createGridDialog()
        viewModel.pagerAdapter = PagerAdapter(supportFragmentManager)
        pager.setAdapter(viewModel.pagerAdapter)
        pager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {

            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

            }

            // Keeps the catalog strip in step with the pager. The view model learns the new page,
            // and the strip scrolls only when the selected thumbnail lies outside the fully
            // visible range: with items 3–7 fully visible, selecting 2 or 8 scrolls and selecting
            // 5 does not. When no item is fully visible, both positions are -1, so any page
            // scrolls the strip.
            override fun onPageSelected(position: Int) {
                viewModel.checkView(position)
                val firstVisibleItemPosition = (rc_catalog.layoutManager as LinearLayoutManager).findFirstCompletelyVisibleItemPosition()
                val lastVisibleItemPosition = (rc_catalog.layoutManager as LinearLayoutManager).findLastCompletelyVisibleItemPosition()
                if (position < firstVisibleItemPosition) {
                    rc_catalog.smoothScrollToPosition(position)
                } else if (position > lastVisibleItemPosition) {
                    rc_catalog.smoothScrollToPosition(position)
                }
            }

        })

        // Tapping a thumbnail only moves the pager. The page-change listener above then updates
        // the view model and the strip.
        rc_catalog.setLayoutManager(LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false))
        viewModel.imageAdapter = CatalogAdapter(getContext(), object : CatalogAdapter.OnClick {
            override fun onClick(position: Int) {
                pager.setCurrentItem(position)
            }
        })
        rc_catalog.setAdapter(viewModel.imageAdapter)
        // A missing or 0 id means the course arrives as Entity1916 JSON in the item extra, parsed
        // with Gson and set up with initView(false). Any other id loads the course from local
        // storage by that id. If the intent has no extras, neither path runs.
        val bundle = intent.extras
        if (bundle != null) {
            val id = bundle.getLong("id", 0)
            if (id == 0L) {
                // A missing item extra falls back to "{}", which Gson parses into an Entity1916
                // with nothing set from JSON.
                val json = bundle.getString("item", "{}")
                viewModel.courseItem = GsonBuilder().create().fromJson<Entity1916>(json, Entity1916::class.java)
                viewModel.initView(false)
            } else {
                LogerUtils.e("应该是这里吧！！！！！！！")
                viewModel.initLocal(id)
            }
        }
        // The first page is reported explicitly because ViewPager fires onPageSelected only when
        // the item actually changes, and a fresh pager is already at 0.
        pager.setCurrentItem(0)
        viewModel.checkView(0)
    }

    override fun initViewModel() {
        viewModel = getViewModel(CourseReaderViewModel::class.java)
        setViewModel(viewModel)
        // ReaderEvent becomes the layout's event variable; its onEvent works out which control was
        // clicked and dispatches from there.
        dataBinding.viewModel = viewModel
        dataBinding.event = ReaderEvent()
        // true rebuilds the marker overlay for the current page; false or null clears it.
        viewModel.showMarks.observe(this, Observer<Boolean> {
            if (it == true) {
                checkAndShowMarks()
            } else {
                container_overly.removeAllViews()
            }
        })
        // Every live fragment posts its own matrix changes, including offscreen pages the pager
        // keeps alive. Only the change from the visible page moves the markers and the grid.
        viewModel.imgMatrixChange.observe(this, Observer<CourseReaderViewModel.ImageChange> {
            val position = it.position
            if (position == pager.currentItem) {
                showMarks(it.rectF)
                showGrid(it.rectF)
            }
        })
        // Redraws the grid against the current fragment's display rectangle. If the lookup or the
        // cast fails, for example before the adapter holds a fragment for this page, the exception
        // is swallowed and the grid is left as it was.
        viewModel.needShowGrid.observe(this, Observer<Boolean> {
            try {
                showGrid((viewModel.pagerAdapter?.data?.get(pager.currentItem) as CourseReaderFragment).getCurrentRectF())
            } catch (e: Exception) {

            }
        })
        // Toasts confirm a successful add; false or null shows nothing.
        viewModel.addToCourse.observe(this, Observer<Boolean> {
            if (it == true) {
                viewModel.showToast("课件加入课程成功")
            }
        })
        viewModel.addToCourseAlbum.observe(this, Observer<Boolean> {
            if (it == true) {
                viewModel.showToast("图片加入课程成功")
            }
        })
    }

    /**
     * Opens the grid dialog preset to the current page's stored count, where a page with no entry
     * in gridMaps counts as 0. The counts 32, 16, 8, 4 and 0 highlight their preset button. Any
     * other count, such as 12, leaves every preset plain and prefills self_define with it.
     */
    private fun showSetGridDialog() {
        setSelection(viewModel.gridMaps.get(pager.currentItem) ?: 0)
        if (dialogView != null) {
            dialogView!!.findViewById<MaterialEditText>(R.id.self_define)?.setText("")
        }
        // Depends on createGridDialog having run (initView calls it); otherwise dialogView!!
        // throws.
        when (selection) {
            32 -> setSelection(dialogView!!, dialogView?.findViewById(R.id.thrity_two))
            16 -> setSelection(dialogView!!, dialogView?.findViewById(R.id.sixteen))
            8 -> setSelection(dialogView!!, dialogView?.findViewById(R.id.eight))
            4 -> setSelection(dialogView!!, dialogView?.findViewById(R.id.four))
            0 -> setSelection(dialogView!!, dialogView?.findViewById(R.id.none))
            else -> {
                setSelection(dialogView!!, null)
                dialogView?.findViewById<MaterialEditText>(R.id.self_define)?.setText(selection.toString())
            }
        }
        // The dialog is shown first because AlertDialog.getButton returns null until the dialog
        // has been shown, and the null-checked button calls below would then do nothing.
        dialog?.show()
        dialogView?.findViewById<MaterialEditText>(R.id.self_define)?.clearFocus()
        // At most two characters, so the field can hold 0–99; the validator narrows that to 2–50.
        dialogView?.findViewById<MaterialEditText>(R.id.self_define)?.filters = arrayOf(InputFilter.LengthFilter(2))
        // Confirm starts greyed and unclickable each time the dialog opens.
        dialog?.getButton(DialogInterface.BUTTON_POSITIVE)?.isClickable = false
        dialog?.getButton(DialogInterface.BUTTON_POSITIVE)?.setTextColor(ContextCompat.getColor(getContext(), R.color.colorDivider))
        // The pattern accepts 2–9, 10–49 and 50: "7", "23" and "50" pass, while "1", "51" and "05"
        // fail.
        dialogView?.findViewById<MaterialEditText>(R.id.self_define)?.addValidator(RegexpValidator("网格数请选择2到50之间的数值", "^[2-9]$|^[1-4]\\d{1}$|^50$"))
        // Focus on the field means custom input: the watcher starts validating every keystroke and
        // all preset highlights are cleared. Losing focus detaches the watcher, stops
        // auto-validation, clears any error and hides the soft keyboard using the dialog view's
        // window token.
        dialogView?.findViewById<MaterialEditText>(R.id.self_define)?.setOnFocusChangeListener { v, hasFocus ->
            if (hasFocus) {
                dialogView?.findViewById<MaterialEditText>(R.id.self_define)?.addTextChangedListener(watcher)
                dialogView?.findViewById<MaterialEditText>(R.id.self_define)?.setAutoValidate(true)
                if (dialogView != null) {
                    setSelection(dialogView!!, null)
                }
            } else {
                dialogView?.findViewById<MaterialEditText>(R.id.self_define)?.removeTextChangedListener(watcher)
                dialogView?.findViewById<MaterialEditText>(R.id.self_define)?.setAutoValidate(false)
                dialogView?.findViewById<MaterialEditText>(R.id.self_define)?.setError(null)
                if (dialogView != null) {
                    val inputMethodManager: InputMethodManager = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    inputMethodManager.hideSoftInputFromWindow(dialogView!!.windowToken, 0)
                }
            }
        }
    }

    /**
     * Resets all five preset buttons to the black-bordered gray style, then highlights iv with the
     * primary background and, if it is a TextView, white text. Passing null only resets, which the
     * custom-input path uses. With a preset chosen, the custom field loses focus before its text
     * is cleared. That order detaches the text watcher first, so clearing the text does not re-run
     * validation and grey out confirm again.
     */
    internal fun setSelection(v: View, iv: View?) {
        v.findViewById<AppCompatTextView>(R.id.four).setBackgroundResource(R.drawable.button_board_black)
        v.findViewById<AppCompatTextView>(R.id.four).setTextColor(ContextCompat.getColor(getContext(), R.color.text_color_gray))
        v.findViewById<AppCompatTextView>(R.id.eight).setBackgroundResource(R.drawable.button_board_black)
        v.findViewById<AppCompatTextView>(R.id.eight).setTextColor(ContextCompat.getColor(getContext(), R.color.text_color_gray))
        v.findViewById<AppCompatTextView>(R.id.sixteen).setBackgroundResource(R.drawable.button_board_black)
        v.findViewById<AppCompatTextView>(R.id.sixteen).setTextColor(ContextCompat.getColor(getContext(), R.color.text_color_gray))
        v.findViewById<AppCompatTextView>(R.id.thrity_two).setBackgroundResource(R.drawable.button_board_black)
        v.findViewById<AppCompatTextView>(R.id.thrity_two).setTextColor(ContextCompat.getColor(getContext(), R.color.text_color_gray))
        v.findViewById<AppCompatTextView>(R.id.none).setBackgroundResource(R.drawable.button_board_black)
        v.findViewById<AppCompatTextView>(R.id.none).setTextColor(ContextCompat.getColor(getContext(), R.color.text_color_gray))
        iv?.setBackgroundResource(R.drawable.button_round_color_primary)
        if (iv != null && iv is TextView) {
            iv.setTextColor(ContextCompat.getColor(getContext(), R.color.white))
        }
        if (iv != null) {
            v.findViewById<MaterialEditText>(R.id.self_define).clearFocus()
            v.findViewById<MaterialEditText>(R.id.self_define).setText("")
        }
    }

    /**
     * Builds the grid-count dialog once and keeps it in dialogView and dialog. Each preset's
     * listener gets both the view and this activity, so it can call setSelection.
     */
    private fun createGridDialog() {
        var v = LayoutInflater.from(getContext()).inflate(R.layout.dialog_set_grid, null, false)
        // Each preset sets the pending count and its highlight and enables the confirm button;
        // nothing is stored until confirm.
        v.findViewById<AppCompatTextView>(R.id.four).setOnClickListener(GridSelect4Listener(v, this))
        v.findViewById<AppCompatTextView>(R.id.eight).setOnClickListener(GridSelect8Listener(v, this))
        v.findViewById<AppCompatTextView>(R.id.sixteen).setOnClickListener(GridSelect16Listener(v, this))
        v.findViewById<AppCompatTextView>(R.id.thrity_two).setOnClickListener(GridSelect32Listener(v, this))
        v.findViewById<AppCompatTextView>(R.id.none).setOnClickListener(GridSelect0Listener(v, this))
        dialogView = v
        dialog = AlertDialog
                .Builder(getContext())
                .setTitle("选择横向网格数量")
                .setView(dialogView)
                .setOnDismissListener {
                    // This runs after confirm as well as after cancel, so the view model rechecks
                    // grid visibility with any count that was just stored.
                    viewModel.checkShowGrid(pager.currentItem)
                }
                .setPositiveButton(R.string.ensure, object : DialogInterface.OnClickListener {
                    override fun onClick(di: DialogInterface, which: Int) {
                        // A typed value overrides the pending preset. It is clamped to 2–50 with a
                        // toast: typing 60 stores 50, and typing 1 stores 2.
                        if (!TextUtils.isEmpty(dialogView?.findViewById<MaterialEditText>(R.id.self_define)?.getText().toString())) {
                            val selected = dialogView?.findViewById<MaterialEditText>(R.id.self_define)?.text.toString().toInt()
                            if (selected > 50) {
                                selection = 50
                                viewModel.showToast("最大网格数为50")
                            } else if (selected < 2) {
                                selection = 2
                                viewModel.showToast("最小网格数为2")
                            } else {
                                selection = selected
                            }
                        }
                        // The count is stored even when nothing was typed and no preset was
                        // picked. selection then still holds what showSetGridDialog read from
                        // gridMaps, which is 0 for a page with no entry, so confirming an
                        // untouched dialog on such a page stores 0.
                        viewModel.gridMaps.put(pager.currentItem, selection)
                        di.dismiss()
                    }
                })
                .setNegativeButton(R.string.cancel, DialogInterface.OnClickListener { di, _ -> di.dismiss() }).create()
    }

    /**
     * Attached to self_define only while that field has focus, as arranged in showSetGridDialog.
     */
    val watcher = object : TextWatcher {
        override fun afterTextChanged(s: Editable?) {
        }

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        }

        // While a count is typed, the confirm button is enabled only while it passes the
        // validator; otherwise it is greyed and unclickable.
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            if (dialogView?.findViewById<MaterialEditText>(R.id.self_define)?.validate() == true) {
                dialog?.getButton(DialogInterface.BUTTON_POSITIVE)?.isClickable = true
                dialog?.getButton(DialogInterface.BUTTON_POSITIVE)?.setTextColor(ContextCompat.getColor(getContext(), R.color.colorPrimary))
            } else {
                dialog?.getButton(DialogInterface.BUTTON_POSITIVE)?.isClickable = false
                dialog?.getButton(DialogInterface.BUTTON_POSITIVE)?.setTextColor(ContextCompat.getColor(getContext(), R.color.colorDivider))
            }
        }
    }

    /**
     * Rebuilds the marker overlay for the current page. It clears both mark lists and the
     * container, then, for each audio and video entry in that page's courseware, adds a marker
     * view. Each marker view is created once per URL and cached in viewModel.marksView, so later
     * pages and calls reuse it. Finally, the markers are positioned against the current fragment's
     * display rectangle.
     */
    private fun checkAndShowMarks() {
        showAudio.clear()
        showVideo.clear()
        // Clearing the container comes first because cached marker views are added again, and a
        // view still attached to a parent cannot be added twice.
        container_overly.removeAllViews()
        // If the course, its courseware, the page entry or its audio list is null, the loop is
        // skipped; an index past the courseware list's end still throws.
        viewModel.courseItem?.courseware?.get(pager.currentItem)?.audio?.forEach {
            if (viewModel.marksView[it.url] == null) {
                val marksView = LayoutInflater.from(getContext()).inflate(R.layout.audio_display, null, false)
                val layoutParams = FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                marksView.setLayoutParams(layoutParams)
                marksView.setOnClickListener(object : View.OnClickListener {
                    override fun onClick(v: View?) {
                        viewModel.displayOrStop(it.url)
                    }
                })
                // The time is split into minutes and a remainder only above 60: 75 shows as 1'15",
                // while 60 shows as 60".
                val duration = it.time.toLong()
                marksView.findViewById<AppCompatTextView>(R.id.duration).text =
                        if (duration > 60) (duration / 60).toString() + "'" + (duration % 60).toString() + "\""
                        else duration.toString() + "\""
                viewModel.marksView.put(it.url, marksView)
            }
            // Every entry is recorded for positioning, whether its view was just created or came
            // from the cache.
            showAudio.add(it)
            val view = viewModel.marksView[it.url]
            if (view != null) {
                container_overly.addView(view)
            }
        }
        // Video marks reuse the audio layout with the duration hidden and a video icon shown.
        // Tapping one calls displayVideo instead of displayOrStop.
        viewModel.courseItem?.courseware?.get(pager.currentItem)?.video?.forEach {
            if (viewModel.marksView[it.url] == null) {
                val marksView = LayoutInflater.from(getContext()).inflate(R.layout.audio_display, null, false)
                val layoutParams = FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                marksView.setLayoutParams(layoutParams)
                marksView.findViewById<AppCompatTextView>(R.id.duration).visibility = View.GONE
                marksView.findViewById<AppCompatImageView>(R.id.audio).setImageResource(R.drawable.video)
                marksView.setOnClickListener(object : View.OnClickListener {
                    override fun onClick(v: View?) {
                        viewModel.displayVideo(it.url)
                    }
                })
                viewModel.marksView.put(it.url, marksView)
            }
            showVideo.add(it)
            val view = viewModel.marksView[it.url]
            if (view != null) {
                container_overly.addView(view)
            }
        }
        // Places the markers just added right away instead of waiting for the next matrix change
        // from the page.
        showMarks((viewModel.pagerAdapter?.data?.get(pager.currentItem) as CourseReaderFragment).getCurrentRectF())
    }

    /**
     * Overlays the shared grid view on the image rectangle r for the current page. A page with no
     * stored count gets widthCount 2. A stored 0 only clears the overlay. The grid takes r's size
     * and is shifted to r's top-left corner: r = (10, 40, 1090, 850) gives a 1080×810 grid at (10,
     * 40).
     */
    fun showGrid(r: RectF) {
        // Cleared first because the same gridView is added again each time, and a view can have
        // only one parent.
        grid_overly.removeAllViews()
        if (viewModel.gridMaps.get(pager.currentItem) == null || viewModel.gridMaps.get(pager.currentItem) != 0) {
            val x = r.right - r.left
            val y = r.bottom - r.top
            val gridView = viewModel.gridView
            if (gridView != null) {
                gridView!!.widthCount = viewModel.gridMaps.get(pager.currentItem) ?: 2
                gridView.setLayoutParams(ViewGroup.LayoutParams(x.toInt(), y.toInt()))
                gridView.isClickable = false
                grid_overly.addView(gridView)
                gridView.translationX = r.left
                gridView.translationY = r.top
            }
        }
    }

    /**
     * Places each marker by its fractional coordinates inside r. A mark at x = 0.5, y = 0.25 on r
     * = (0, 100, 1000, 900) lands at (500, 300). The marker views sit at the container's top-left
     * with wrap-content params, so the translation puts their top-left corner on that point.
     */
    fun showMarks(r: RectF) {
        val x = r.right - r.left
        val y = r.bottom - r.top
        showAudio.forEach {
            val px = it.x * x + r.left
            val py = it.y * y + r.top
            val marksView = viewModel.marksView[it.url]
            if (marksView != null) {
                marksView.translationX = px
            }
            val marksView1 = viewModel.marksView[it.url]
            if (marksView1 != null) {
                marksView1.translationY = py
            }
        }
        showVideo.forEach {
            val px = it.x * x + r.left
            val py = it.y * y + r.top
            val marksView = viewModel.marksView[it.url]
            if (marksView != null) {
                marksView.translationX = px
            }
            val marksView1 = viewModel.marksView[it.url]
            if (marksView1 != null) {
                marksView1.translationY = py
            }
        }
    }

    /**
     * Releases the view model's media player when the activity is destroyed. Any exception from
     * release is ignored, and the reference is set to null either way.
     */
    override fun onDestroy() {
        try {
            viewModel.mediaPlayer?.release()
        } catch (e: Exception) {

        }
        viewModel.mediaPlayer = null
        super.onDestroy()
    }

    /**
     * Makes the binding the content view and makes this activity its lifecycle owner, so LiveData
     * used in the layout updates while the activity is active.
     */
    override fun setDataBinding(layoutResID: Int) {
        dataBinding = DataBindingUtil.setContentView(this, layoutResID)
        dataBinding.lifecycleOwner = this
        setStatusBarFormat(StatusBarFormat.IMAGE)
    }

    /**
     * The single click entry point for the layout. It compares the clicked view with each control
     * looked up by id and runs the matching action; a view that matches none does nothing.
     */
    inner class ReaderEvent {
        fun onEvent(v: View) {
            if (v == findViewById<AppCompatTextView>(R.id.showOrient)) {
                // Hides the showOrient control and makes the current page's fragment reload its
                // plain url without the resize query. The page is also marked true in
                // viewOrientStatus, so a recreated fragment for it loads the plain url too.
                viewModel.showViewOrient.postValue(DataBinding.Visible.Gone)
                viewModel.viewOrientClicked.get(pager.currentItem)?.postValue(true)
                viewModel.viewOrientStatus.put(pager.currentItem, true)
            } else if (v == findViewById<AppCompatImageView>(R.id.eyes)) {
                viewModel.eyeClicked(pager.currentItem)
            } else if (v == findViewById<AppCompatTextView>(R.id.catalog)) {
                viewModel.catalogClicked()
            } else if (v == findViewById<AppCompatTextView>(R.id.description)) {
                viewModel.descriptionClicked()
            } else if (v == findViewById<AppCompatTextView>(R.id.grid)) {
                showSetGridDialog()
            } else if (v == findViewById<AppCompatImageView>(R.id.back)) {
                onBackPressed()
            } else if (v == findViewById<AppCompatTextView>(R.id.change_color)) {
                showColorPView()
            } else if (v == findViewById<AppCompatTextView>(R.id.black_white)) {
                viewModel.blackWhiteClicked(pager.currentItem)
            } else if (v == findViewById<AppCompatImageView>(R.id.more)) {
                showMoreBubble(findViewById<AppCompatImageView>(R.id.more))
            }
        }
    }

    /**
     * Opens a full-screen popup with seek bars for r, g, b, lum, ratio and saturation. Each bar
     * starts at its saved SP_COLOR value. On every change, a bar writes the same matrix entries
     * initView derives, updates its label and step buttons, and posts needRefresh so loaded pages
     * reapply their filter. On dismiss, the content view is hidden and ColorPViewDismissListener
     * runs with it.
     */
    private fun showColorPView() {
        val v = LayoutInflater.from(getContext()).inflate(R.layout.pop_dialog_change, null, false)
        val dm: DisplayMetrics = resources.displayMetrics
        val popupWindow = PopupWindow(v, dm.widthPixels, dm.heightPixels)
        popupWindow.isOutsideTouchable = true
        popupWindow.animationStyle = R.style.Popupwindow_anim
        popupWindow.setOnDismissListener {
            v.visibility = View.GONE
            ColorPViewDismissListener(v).onDismiss()
        }
        //点击区域外则关闭
        v.findViewById<View>(R.id.parent_container)
                .setOnClickListener { popupWindow.dismiss() }
        v.findViewById<AppCompatSeekBar>(R.id.r_seek).progress = LywlSpOperator.getInstance().getData(Int::class.java, "SP_COLOR", "SP_R") ?: 0
        v.findViewById<AppCompatSeekBar>(R.id.g_seek).progress = LywlSpOperator.getInstance().getData(Int::class.java, "SP_COLOR", "SP_G") ?: 0
        v.findViewById<AppCompatSeekBar>(R.id.b_seek).progress = LywlSpOperator.getInstance().getData(Int::class.java, "SP_COLOR", "SP_B") ?: 0
        v.findViewById<AppCompatSeekBar>(R.id.lum_seek).progress = LywlSpOperator.getInstance().getData(Int::class.java, "SP_COLOR", "SP_LUM") ?: 0
        v.findViewById<AppCompatSeekBar>(R.id.ratio_seek).progress = LywlSpOperator.getInstance().getData(Int::class.java, "SP_COLOR", "SP_RATIO") ?: 0
        v.findViewById<AppCompatSeekBar>(R.id.saturation_seek).progress = LywlSpOperator.getInstance().getData(Int::class.java, "SP_COLOR", "SP_SATURATION") ?: 0
        // The labels are filled from the bars rather than from the stored values, so they show
        // each value after the bar has clamped it to its range.
        v.findViewById<AppCompatTextView>(R.id.r_value).text = v.findViewById<AppCompatSeekBar>(R.id.r_seek).progress.toString()
        v.findViewById<AppCompatTextView>(R.id.g_value).text = v.findViewById<AppCompatSeekBar>(R.id.g_seek).progress.toString()
        v.findViewById<AppCompatTextView>(R.id.b_value).text = v.findViewById<AppCompatSeekBar>(R.id.b_seek).progress.toString()
        v.findViewById<AppCompatTextView>(R.id.lum_value).text = v.findViewById<AppCompatSeekBar>(R.id.lum_seek).progress.toString()
        v.findViewById<AppCompatTextView>(R.id.ratio_value).text = v.findViewById<AppCompatSeekBar>(R.id.ratio_seek).progress.toString()
        v.findViewById<AppCompatTextView>(R.id.saturation_value).text = v.findViewById<AppCompatSeekBar>(R.id.saturation_seek).progress.toString()
        // The step buttons move a bar by one. incrementProgressBy triggers onProgressChanged,
        // which updates the matrix, the label and the button states.
        v.findViewById<AppCompatImageView>(R.id.r_more).setOnClickListener {
            v.findViewById<AppCompatSeekBar>(R.id.r_seek).incrementProgressBy(1)
        }
        v.findViewById<AppCompatImageView>(R.id.r_less).setOnClickListener {
            v.findViewById<AppCompatSeekBar>(R.id.r_seek).incrementProgressBy(-1)
        }
        v.findViewById<AppCompatSeekBar>(R.id.r_seek).setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                viewModel.colorMatrix.array[1] = sin(Math.PI * progress / 180).toFloat()
                viewModel.colorMatrix.array[2] = sin(Math.PI * progress / 180).toFloat()
                v.findViewById<AppCompatTextView>(R.id.r_value).text = progress.toString()
                v.findViewById<AppCompatImageView>(R.id.r_more).isClickable = true
                v.findViewById<AppCompatImageView>(R.id.r_more).alpha = 1f
                v.findViewById<AppCompatImageView>(R.id.r_less).isClickable = true
                v.findViewById<AppCompatImageView>(R.id.r_less).alpha = 1f
                // Every change first re-enables both step buttons, so moving away from a limit
                // restores them. At ±90 the button that would pass the limit turns half
                // transparent and unclickable. Since sin peaks at 90°, r = 90 adds all of green
                // and blue to red, and r = -90 subtracts all of them.
                if (progress >= 90) {
                    v.findViewById<AppCompatImageView>(R.id.r_more).isClickable = false
                    v.findViewById<AppCompatImageView>(R.id.r_more).alpha = 0.5f
                } else if (progress <= -90) {
                    v.findViewById<AppCompatImageView>(R.id.r_less).isClickable = false
                    v.findViewById<AppCompatImageView>(R.id.r_less).alpha = 0.5f
                }
                // postValue delivers later on the main thread, and several posts made before
                // delivery collapse into a single refresh.
                viewModel.needRefresh.postValue(true)
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {

            }

            override fun onStopTrackingTouch(seekBar: SeekBar?) {
            }
        })
        v.findViewById<AppCompatImageView>(R.id.g_more).setOnClickListener {
            v.findViewById<AppCompatSeekBar>(R.id.g_seek).incrementProgressBy(1)
        }
        v.findViewById<AppCompatImageView>(R.id.g_less).setOnClickListener {
            v.findViewById<AppCompatSeekBar>(R.id.g_seek).incrementProgressBy(-1)
        }
        v.findViewById<AppCompatSeekBar>(R.id.g_seek).setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                // Same pattern for green: indices 5 and 7 take red and blue into the green output,
                // with limits of ±90.
                viewModel.colorMatrix.array[5] = sin(Math.PI * progress / 180).toFloat()
                viewModel.colorMatrix.array[7] = sin(Math.PI * progress / 180).toFloat()
                v.findViewById<AppCompatTextView>(R.id.g_value).text = progress.toString()
                v.findViewById<AppCompatImageView>(R.id.g_more).isClickable = true
                v.findViewById<AppCompatImageView>(R.id.g_more).alpha = 1f
                v.findViewById<AppCompatImageView>(R.id.g_less).isClickable = true
                v.findViewById<AppCompatImageView>(R.id.g_less).alpha = 1f
                if (progress >= 90) {
                    v.findViewById<AppCompatImageView>(R.id.g_more).isClickable = false
                    v.findViewById<AppCompatImageView>(R.id.g_more).alpha = 0.5f
                } else if (progress <= -90) {
                    v.findViewById<AppCompatImageView>(R.id.g_less).isClickable = false
                    v.findViewById<AppCompatImageView>(R.id.g_less).alpha = 0.5f
                }
                viewModel.needRefresh.postValue(true)
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {

            }

            override fun onStopTrackingTouch(seekBar: SeekBar?) {
            }
        })
        v.findViewById<AppCompatImageView>(R.id.b_more).setOnClickListener {
            v.findViewById<AppCompatSeekBar>(R.id.b_seek).incrementProgressBy(1)
        }
        v.findViewById<AppCompatImageView>(R.id.b_less).setOnClickListener {
            v.findViewById<AppCompatSeekBar>(R.id.b_seek).incrementProgressBy(-1)
        }
        v.findViewById<AppCompatSeekBar>(R.id.b_seek).setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                // Same pattern for blue: indices 10 and 11 take red and green into the blue
                // output, with limits of ±90.
                viewModel.colorMatrix.array[10] = sin(Math.PI * progress / 180).toFloat()
                viewModel.colorMatrix.array[11] = sin(Math.PI * progress / 180).toFloat()
                v.findViewById<AppCompatTextView>(R.id.b_value).text = progress.toString()
                v.findViewById<AppCompatImageView>(R.id.b_more).isClickable = true
                v.findViewById<AppCompatImageView>(R.id.b_more).alpha = 1f
                v.findViewById<AppCompatImageView>(R.id.b_less).isClickable = true
                v.findViewById<AppCompatImageView>(R.id.b_less).alpha = 1f
                if (progress >= 90) {
                    v.findViewById<AppCompatImageView>(R.id.b_more).isClickable = false
                    v.findViewById<AppCompatImageView>(R.id.b_more).alpha = 0.5f
                } else if (progress <= -90) {
                    v.findViewById<AppCompatImageView>(R.id.b_less).isClickable = false
                    v.findViewById<AppCompatImageView>(R.id.b_less).alpha = 0.5f
                }
                viewModel.needRefresh.postValue(true)
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {

            }

            override fun onStopTrackingTouch(seekBar: SeekBar?) {
            }
        })
        v.findViewById<AppCompatImageView>(R.id.lum_more).setOnClickListener {
            v.findViewById<AppCompatSeekBar>(R.id.lum_seek).incrementProgressBy(1)
        }
        v.findViewById<AppCompatImageView>(R.id.lum_less).setOnClickListener {
            v.findViewById<AppCompatSeekBar>(R.id.lum_seek).incrementProgressBy(-1)
        }
        v.findViewById<AppCompatSeekBar>(R.id.lum_seek).setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                // One value shifts all three channel offsets together, with limits of ±127; lum =
                // 127 adds 127 to every channel.
                viewModel.colorMatrix.array[4] = progress.toFloat()
                viewModel.colorMatrix.array[9] = progress.toFloat()
                viewModel.colorMatrix.array[14] = progress.toFloat()
                v.findViewById<AppCompatTextView>(R.id.lum_value).text = progress.toString()
                v.findViewById<AppCompatImageView>(R.id.lum_more).isClickable = true
                v.findViewById<AppCompatImageView>(R.id.lum_more).alpha = 1f
                v.findViewById<AppCompatImageView>(R.id.lum_less).isClickable = true
                v.findViewById<AppCompatImageView>(R.id.lum_less).alpha = 1f
                if (progress >= 127) {
                    v.findViewById<AppCompatImageView>(R.id.lum_more).isClickable = false
                    v.findViewById<AppCompatImageView>(R.id.lum_more).alpha = 0.5f
                } else if (progress <= -127) {
                    v.findViewById<AppCompatImageView>(R.id.lum_less).isClickable = false
                    v.findViewById<AppCompatImageView>(R.id.lum_less).alpha = 0.5f
                }
                viewModel.needRefresh.postValue(true)
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {

            }

            override fun onStopTrackingTouch(seekBar: SeekBar?) {
            }
        })
        v.findViewById<AppCompatImageView>(R.id.ratio_more).setOnClickListener {
            v.findViewById<AppCompatSeekBar>(R.id.ratio_seek).incrementProgressBy(1)
        }
        v.findViewById<AppCompatImageView>(R.id.ratio_less).setOnClickListener {
            v.findViewById<AppCompatSeekBar>(R.id.ratio_seek).incrementProgressBy(-1)
        }
        v.findViewById<AppCompatSeekBar>(R.id.ratio_seek).setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                // Limits of ±100: 100 doubles each channel's own contribution, and -100 scales it
                // to 0.
                viewModel.colorMatrix.array[0] = 1f + progress * 0.01f
                viewModel.colorMatrix.array[6] = 1f + progress * 0.01f
                viewModel.colorMatrix.array[12] = 1f + progress * 0.01f
                v.findViewById<AppCompatTextView>(R.id.ratio_value).text = progress.toString()
                v.findViewById<AppCompatImageView>(R.id.ratio_more).isClickable = true
                v.findViewById<AppCompatImageView>(R.id.ratio_more).alpha = 1f
                v.findViewById<AppCompatImageView>(R.id.ratio_less).isClickable = true
                v.findViewById<AppCompatImageView>(R.id.ratio_less).alpha = 1f
                if (progress >= 100) {
                    v.findViewById<AppCompatImageView>(R.id.ratio_more).isClickable = false
                    v.findViewById<AppCompatImageView>(R.id.ratio_more).alpha = 0.5f
                } else if (progress <= -100) {
                    v.findViewById<AppCompatImageView>(R.id.ratio_less).isClickable = false
                    v.findViewById<AppCompatImageView>(R.id.ratio_less).alpha = 0.5f
                }
                viewModel.needRefresh.postValue(true)
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {

            }

            override fun onStopTrackingTouch(seekBar: SeekBar?) {
            }
        })
        v.findViewById<AppCompatImageView>(R.id.saturation_more).setOnClickListener {
            v.findViewById<AppCompatSeekBar>(R.id.saturation_seek).incrementProgressBy(1)
        }
        v.findViewById<AppCompatImageView>(R.id.saturation_less).setOnClickListener {
            v.findViewById<AppCompatSeekBar>(R.id.saturation_seek).incrementProgressBy(-1)
        }
        v.findViewById<AppCompatSeekBar>(R.id.saturation_seek).setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                // Limits of ±100: -100 gives setSaturation(0), which is fully gray, and 100 gives
                // 2.
                viewModel.saturationMatrix.setSaturation(1f + progress * 0.01f)
                v.findViewById<AppCompatTextView>(R.id.saturation_value).text = progress.toString()
                v.findViewById<AppCompatImageView>(R.id.saturation_more).isClickable = true
                v.findViewById<AppCompatImageView>(R.id.saturation_more).alpha = 1f
                v.findViewById<AppCompatImageView>(R.id.saturation_less).isClickable = true
                v.findViewById<AppCompatImageView>(R.id.saturation_less).alpha = 1f
                if (progress >= 100) {
                    v.findViewById<AppCompatImageView>(R.id.saturation_more).isClickable = false
                    v.findViewById<AppCompatImageView>(R.id.saturation_more).alpha = 0.5f
                } else if (progress <= -100) {
                    v.findViewById<AppCompatImageView>(R.id.saturation_less).isClickable = false
                    v.findViewById<AppCompatImageView>(R.id.saturation_less).alpha = 0.5f
                }
                viewModel.needRefresh.postValue(true)
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {

            }

            override fun onStopTrackingTouch(seekBar: SeekBar?) {
            }
        })
        // Resets every adjustment to its neutral value
        v.findViewById<AppCompatTextView>(R.id.to_orient).setOnClickListener {
            // Each assignment that changes a bar runs that bar's listener, so the matrix entries,
            // labels and step buttons follow the reset.
            v.findViewById<AppCompatSeekBar>(R.id.r_seek).progress = 0
            v.findViewById<AppCompatSeekBar>(R.id.g_seek).progress = 0
            v.findViewById<AppCompatSeekBar>(R.id.b_seek).progress = 0
            v.findViewById<AppCompatSeekBar>(R.id.lum_seek).progress = 0
            v.findViewById<AppCompatSeekBar>(R.id.ratio_seek).progress = 0
            v.findViewById<AppCompatSeekBar>(R.id.saturation_seek).progress = 0
        }
        v.findViewById<AppCompatImageView>(R.id.pop_close).setOnClickListener { popupWindow.dismiss() }
        // Shown at the bottom of the window that contains set_cons.
        popupWindow.showAtLocation(findViewById<ConstraintLayout>(R.id.set_cons), Gravity.BOTTOM, 0, 0)
    }

    /**
     * Builds the more bubble under the more control; its entries depend on the course's
     * resourceType and the current user's roleType. Type 1 offers saving the picture and
     * downloading, and for roleType 2 also adding to a course, adding to an album and explaining
     * the picture. Type 2 offers downloading and, for roleType 2, adding to a course only. Any
     * other type, including -1 for a missing course, returns without showing a bubble.
     */
    private fun showMoreBubble(more: View) {
        val v = LayoutInflater.from(getContext()).inflate(R.layout.bubble_reader_more, null, false)
        LogerUtils.e("type === ${viewModel.courseItem?.resourceType ?: -1}")
        when (viewModel.courseItem?.resourceType ?: -1) {
            1 -> {
                v.findViewById<AppCompatTextView>(R.id.save_pic).visibility = View.VISIBLE
                v.findViewById<View>(R.id.div4).visibility = View.VISIBLE
                v.findViewById<AppCompatTextView>(R.id.download).visibility = View.VISIBLE
                if (AppHolder.currentUser != null && AppHolder.currentUser?.roleType == 2) {
                    v.findViewById<AppCompatTextView>(R.id.add_to_course).visibility = View.VISIBLE
                    v.findViewById<View>(R.id.div1).visibility = View.VISIBLE
                    v.findViewById<AppCompatTextView>(R.id.add_pic_to_album).visibility = View.VISIBLE
                    v.findViewById<View>(R.id.div2).visibility = View.VISIBLE
                    v.findViewById<AppCompatTextView>(R.id.explain_pic).visibility = View.VISIBLE
                    v.findViewById<View>(R.id.div3).visibility = View.VISIBLE
                } else {
                    v.findViewById<AppCompatTextView>(R.id.add_to_course).visibility = View.GONE
                    v.findViewById<View>(R.id.div1).visibility = View.GONE
                    v.findViewById<AppCompatTextView>(R.id.add_pic_to_album).visibility = View.GONE
                    v.findViewById<View>(R.id.div2).visibility = View.GONE
                    v.findViewById<AppCompatTextView>(R.id.explain_pic).visibility = View.GONE
                    v.findViewById<View>(R.id.div3).visibility = View.GONE
                }
            }
            2 -> {
                v.findViewById<AppCompatTextView>(R.id.save_pic).visibility = View.GONE
                v.findViewById<View>(R.id.div4).visibility = View.GONE
                v.findViewById<AppCompatTextView>(R.id.download).visibility = View.VISIBLE
                if (AppHolder.currentUser != null && AppHolder.currentUser?.roleType == 2) {
                    v.findViewById<AppCompatTextView>(R.id.add_to_course).visibility = View.VISIBLE
                    v.findViewById<View>(R.id.div1).visibility = View.VISIBLE
                    v.findViewById<AppCompatTextView>(R.id.add_pic_to_album).visibility = View.GONE
                    v.findViewById<View>(R.id.div2).visibility = View.GONE
                    v.findViewById<AppCompatTextView>(R.id.explain_pic).visibility = View.GONE
                    v.findViewById<View>(R.id.div3).visibility = View.GONE
                } else {
                    v.findViewById<AppCompatTextView>(R.id.add_to_course).visibility = View.GONE
                    v.findViewById<View>(R.id.div1).visibility = View.GONE
                    v.findViewById<AppCompatTextView>(R.id.add_pic_to_album).visibility = View.GONE
                    v.findViewById<View>(R.id.div2).visibility = View.GONE
                    v.findViewById<AppCompatTextView>(R.id.explain_pic).visibility = View.GONE
                    v.findViewById<View>(R.id.div3).visibility = View.GONE
                }
            }
            else -> {
                return
            }
        }
        // The bubble opens below the more control, shifted up by 8 dp and with a transparent
        // background.
        val bubble = BubbleDialog(getContext())
                .softShowUp().addContentView(v)
                .setTransParentBackground()
                .setPosition(BubbleDialog.Position.BOTTOM)
                .setOffsetY(ViewTool.dip2px(getContext(), -8f))
                .setClickedView(more)
        bubble.show()
        // Closes the bubble, then asks which courses should receive the whole courseware (mode 1).
        v.findViewById<AppCompatTextView>(R.id.add_to_course).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                bubble.dismiss()
                showCourseChooseDialog(1)
            }
        })
        // Download is offered only if no CacheCourseWare row matches this course id and this user.
        // A missing course id or user is compared as Long.MAX_VALUE. When a row matches, the entry
        // is dimmed, relabelled as already downloaded and disabled.
        if (CacheCourseWare.box.query()
                        .equal(CacheCourseWare_.orientId, viewModel.courseItem?.id
                                ?: Long.MAX_VALUE)
                        .and()
                        .equal(CacheCourseWare_.userId, AppHolder.currentUser?.userId
                                ?: Long.MAX_VALUE)
                        .build()
                        .find().isNullOrEmpty()) {
            v.findViewById<AppCompatTextView>(R.id.download).alpha = 1f
            v.findViewById<AppCompatTextView>(R.id.download).text = "下载"
            v.findViewById<AppCompatTextView>(R.id.download).isClickable = true
        } else {
            v.findViewById<AppCompatTextView>(R.id.download).alpha = 0.5f
            v.findViewById<AppCompatTextView>(R.id.download).text = "课件已下载"
            v.findViewById<AppCompatTextView>(R.id.download).isEnabled = false
        }
        v.findViewById<AppCompatTextView>(R.id.download).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                bubble.dismiss()
                // Queues the course as a type-1 cache source; a null course is replaced by a new
                // Entity1916.
                LywlApplication.instance.downloadService?.addDownload(CacheSource.initCacheSource(1, viewModel.courseItem
                        ?: Entity1916()), true)
            }
        })
        v.findViewById<AppCompatTextView>(R.id.add_pic_to_album).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // Opens the course picker in mode 2, which adds the current page image by its URL.
                showCourseChooseDialog(2)
            }
        })
        // The save-picture label shows whether a CacheImage row exists for the current page URL
        // and user. The entry stays clickable in both states.
        if (CacheImage.box.query()
                        .equal(CacheImage_.url, (viewModel.pagerAdapter?.getItem(pager.currentItem) as CourseReaderFragment).url
                                ?: "图片")
                        .and()
                        .equal(CacheImage_.userId, AppHolder.currentUser?.userId
                                ?: Long.MAX_VALUE)
                        .build()
                        .find().isNullOrEmpty()) {
            v.findViewById<AppCompatTextView>(R.id.save_pic).alpha = 1f
            v.findViewById<AppCompatTextView>(R.id.save_pic).text = "保存图片"
            v.findViewById<AppCompatTextView>(R.id.save_pic).isClickable = true
        } else {
            v.findViewById<AppCompatTextView>(R.id.save_pic).alpha = 0.5f
            v.findViewById<AppCompatTextView>(R.id.save_pic).text = "图片已保存"
            v.findViewById<AppCompatTextView>(R.id.save_pic).isClickable = true
        }
        v.findViewById<AppCompatTextView>(R.id.save_pic).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                bubble.dismiss()
                // Wraps the page image in an AppResourceListItem of type 1, named after the course
                // and the 0-based page index, such as "Atlas_3", with the page URL as both cover
                // and resource. It is then queued as a type-2 cache source.
                LywlApplication.instance.downloadService?.addDownload(CacheSource.initCacheSource(
                        2, Entity1921.AppResourceListItem().apply {
                    coverUrl = (viewModel.pagerAdapter?.getItem(pager.currentItem) as CourseReaderFragment).url
                            ?: ""
                    fileSize = 0
                    name = "${viewModel.courseItem?.name}_${pager.currentItem}"
                    pageNo = 0
                    collection = 0
                    resourceUrl = (viewModel.pagerAdapter?.getItem(pager.currentItem) as CourseReaderFragment).url
                            ?: ""
                    type = 1
                }), true)
            }
        })
        v.findViewById<AppCompatTextView>(R.id.explain_pic).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // Opens ACTIVITIES.BORAD with the current page's url in the bundle, or an empty
                // string when the page has none.
                viewModel.changeActivity(ACTIVITIES.BORAD.activity, Bundle().apply {
                    putString("url", (viewModel.pagerAdapter?.getItem(pager.currentItem) as CourseReaderFragment).url
                            ?: "")
                })
            }

        })
    }

    /**
     * Lets the user pick courses to add to. Mode 1 adds the whole courseware by course id and
     * resourceType, mode 2 adds the current page image by URL, and any other mode does nothing on
     * confirm. setCancelable(false) leaves the two buttons as the only way to close it.
     */
    private fun showCourseChooseDialog(courseWareOrPic: Int) {
        val v = LayoutInflater.from(getContext()).inflate(R.layout.dialog_add_to_course, null, false)
        val dialog = AlertDialog.Builder(getContext())
                .setPositiveButton(R.string.ensure, object : DialogInterface.OnClickListener {
                    override fun onClick(di: DialogInterface, which: Int) {
                        di.dismiss()
                        if (courseWareOrPic == 1) {
                            viewModel.addToCourse((v.findViewById<RecyclerView>(R.id.rc_list).adapter as SimpleAddToAdapter).selectedCourses,
                                    viewModel.courseItem?.id ?: Long.MAX_VALUE,
                                    viewModel.courseItem?.resourceType ?: 1)
                        } else if (courseWareOrPic == 2) {
                            (viewModel.pagerAdapter?.getItem(pager.currentItem) as CourseReaderFragment).url?.let {
                                viewModel.addToCourseAlbum((v.findViewById<RecyclerView>(R.id.rc_list).adapter as SimpleAddToAdapter).selectedCourses, it)
                            }
                        }
                    }
                }).setNegativeButton(R.string.cancel, DialogInterface.OnClickListener { di, _ -> di.dismiss() })
                .setCancelable(false)
                .setOnDismissListener(object : DialogInterface.OnDismissListener {
                    override fun onDismiss(di: DialogInterface) {
                        // removeObservers drops every observer this activity has on courseList, so
                        // the list stops refreshing once the dialog is gone.
                        viewModel.courseList.removeObservers(this@CourseReaderActivity)
                    }
                })
                .setView(v).create()
        v.findViewById<RecyclerView>(R.id.rc_list).layoutManager = LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false)
        v.findViewById<RecyclerView>(R.id.rc_list).adapter = SimpleAddToAdapter(getContext()).apply { format() }
        // Each course list delivered while the dialog is open refreshes the adapter. Observing
        // before loadCourseList ensures the result of that load is delivered.
        viewModel.courseList.observe(this, Observer {
            (v.findViewById<RecyclerView>(R.id.rc_list).adapter as SimpleAddToAdapter).refreshData(it)
        })
        viewModel.loadCourseList()
        dialog.show()
    }

}

fun FloatArray.getString(): String {


    var result = "["

    forEach {
        result += ","
        result += it
    }
    result += "]"
    return result
}
