/*
 * Holds the state of a course reader screen: one pager fragment and one catalog thumbnail for each
 * courseware entry of courseItem, plus per-page flags kept in maps keyed by page index (eye/marks,
 * view-original, black-white, grid). pagerAdapter, imageAdapter and courseItem must be set before
 * initView or initLocal, and those must run before the per-page methods, because they fill the
 * maps. checkView is the hub for a page change: it re-posts every per-page flag, the description
 * text and the catalog selection, and releases any audio. displayOrStop plays one audio URL at a
 * time and spins the icon found through marksView. Network calls go through CourseReaderModel, and
 * their results are added as sources of the mediator LiveData.
 */
package com.renrador.luoyiwangluo.activities.courseReader

import android.graphics.ColorMatrix
import android.graphics.RectF
import android.media.MediaPlayer
import android.os.Build
import android.os.Bundle
import android.text.Html
import android.view.View
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.view.animation.RotateAnimation

import androidx.appcompat.widget.AppCompatImageView
import androidx.lifecycle.MutableLiveData

import com.renrador.generalutils.LogerUtils
import com.renrador.generalutils.SizeUtils
import com.renrador.luoyiwangluo.R
import com.renrador.luoyiwangluo.activities.ACTIVITIES
import com.renrador.luoyiwangluo.activities.courseReader.fragment.CourseReaderFragment
import com.renrador.luoyiwangluo.application.LywlApplication
import com.renrador.luoyiwangluo.dataBeans.Entity1916
import com.renrador.luoyiwangluo.dataBeans.Entity2520.CourseListItem
import com.renrador.luoyiwangluo.dataBeans.database.cache.CacheCourseWare
import com.renrador.luoyiwangluo.dataBeans.database.cache.CacheSource
import com.renrador.luoyiwangluo.tools.DataBinding.Visible
import com.renrador.luoyiwangluo.tools.adapter.CatalogAdapter
import com.renrador.luoyiwangluo.tools.adapter.PagerAdapter
import com.renrador.mvvm.BaseViewModel
import com.renrador.mvvm.tools.SingleMediatorLiveData
import com.renrador.mvvm.tools.SingleMutableLiveDate
import com.renrador.mvvm.tools.StatusBarUtils
import com.renrador.selfview.SetGridView

import java.util.concurrent.ConcurrentHashMap

class CourseReaderViewModel : BaseViewModel() {

    /**
     * Supplies the LiveData sources used by loadCourseList, addToCourse and addToCourseAlbum.
     */
    private val model = CourseReaderModel(this)

    /**
     * Both adapters are set from outside; while either is null, initView skips its part of the
     * work.
     */
    var pagerAdapter: PagerAdapter? = null
    var imageAdapter: CatalogAdapter? = null

    val topHeight: MutableLiveData<Int> = MutableLiveData()

    val showCatalog: MutableLiveData<Visible> = MutableLiveData()

    val showDescription: MutableLiveData<Visible> = MutableLiveData()
    val descriptionText: MutableLiveData<String> = MutableLiveData()
    val catalogColor: MutableLiveData<Int> = MutableLiveData()
    val descriptionColor: MutableLiveData<Int> = MutableLiveData()
    val blackWhiteColor: MutableLiveData<Int> = MutableLiveData()
    val gridColor: MutableLiveData<Int> = MutableLiveData()

    val colorMatrix = ColorMatrix()
    val saturationMatrix = ColorMatrix()

    val needRefresh: MutableLiveData<Boolean> = MutableLiveData()

    val showViewOrient: MutableLiveData<Visible> = MutableLiveData()
    val orientText: MutableLiveData<String> = MutableLiveData()
    /**
     * Page index to whether the original image is already shown; initView seeds every entry with
     * isLocal, so local pages never offer "view original".
     */
    val viewOrientStatus: ConcurrentHashMap<Int, Boolean> = ConcurrentHashMap()
    val viewOrientClicked: ConcurrentHashMap<Int, SingleMutableLiveDate<Boolean>> = ConcurrentHashMap()

    val showTopView: SingleMutableLiveDate<Visible> = SingleMutableLiveDate()

    val showEyes: SingleMutableLiveDate<Visible> = SingleMutableLiveDate()
    val showMore: SingleMutableLiveDate<Visible> = SingleMutableLiveDate()
    val setEyeSrc: SingleMutableLiveDate<Int> = SingleMutableLiveDate()
    /**
     * Page index to 1 (marks shown, eye open), 0 (marks hidden, eye closed) or -1 (no audio or
     * video, eye hidden).
     */
    val eyeStatus: ConcurrentHashMap<Int, Int> = ConcurrentHashMap()

    val showMarks: SingleMutableLiveDate<Boolean> = SingleMutableLiveDate()
    /**
     * Keyed by media URL; displayOrStop finds the R.id.audio icon here to start or clear its
     * rotation.
     */
    val marksView: ConcurrentHashMap<String, View> = ConcurrentHashMap()

    val imgMatrixChange: MutableLiveData<ImageChange> = MutableLiveData()

    /**
     * Page index to 0 for grid off; any other value, or a missing key, counts as on in
     * checkShowGrid.
     */
    val gridMaps: ConcurrentHashMap<Int, Int> = ConcurrentHashMap()

    /**
     * Page index to 1F for normal colour and 0F for black-white; checkBlackWhite posts the
     * matching value to that page's blackWhiteClicked entry.
     */
    val blackWhiteMaps: ConcurrentHashMap<Int, Float> = ConcurrentHashMap()
    val blackWhiteClicked: ConcurrentHashMap<Int, SingleMutableLiveDate<Float>> = ConcurrentHashMap()

    val needShowGrid: SingleMutableLiveDate<Boolean> = SingleMutableLiveDate()

    val courseList: SingleMediatorLiveData<ArrayList<CourseListItem>> = SingleMediatorLiveData()

    val addToCourse: SingleMediatorLiveData<Boolean> = SingleMediatorLiveData()

    val addToCourseAlbum: SingleMediatorLiveData<Boolean> = SingleMediatorLiveData()

    var courseItem: Entity1916? = null

    /**
     * mediaPlayer and displayUrl describe the current playback together; both are null when
     * nothing is playing.
     */
    var mediaPlayer: MediaPlayer? = null

    var displayUrl: String? = null

    var gridView: SetGridView? = null

    /**
     * Both panels start hidden and every toggle button starts white, which the click handlers read
     * as "off".
     */
    init {
        topHeight.postValue(StatusBarUtils.getStatusBarHeight(LywlApplication.appContext))
        showViewOrient.postValue(Visible.Visible)
        showTopView.postValue(Visible.Visible)
        showCatalog.postValue(Visible.Gone)
        showDescription.postValue(Visible.Gone)
        descriptionText.postValue("")
        catalogColor.postValue(R.color.white)
        descriptionColor.postValue(R.color.white)
        blackWhiteColor.postValue(R.color.white)
        gridColor.postValue(R.color.white)
    }

    /**
     * Clears both adapters and rebuilds one fragment and one thumbnail per courseware entry,
     * resetting all per-page maps. Keys come from list.indexOf, which returns the first equal
     * element's index, so equal entries share one key.
     */
    fun initView(isLocal: Boolean = false) {
        courseItem?.let { item ->
            item.courseware?.let { list ->
                pagerAdapter?.data?.clear()
                imageAdapter?.data?.clear()
                list.forEach {
                    // The fragment and its eyeStatus entry exist only when pagerAdapter has a data
                    // list; without an entry, findOutEyeState falls to its else branch and hides
                    // the eye.
                    pagerAdapter?.data?.let { data ->
                        val fragment = CourseReaderFragment()
                        val bundle = Bundle()
                        // The fragment reads its page index and local mode from these arguments.
                        bundle.putInt("position", list.indexOf(it))
                        bundle.putBoolean("isLocal", isLocal)
                        fragment.arguments = bundle
                        // A page gets marks (1) when it has audio or video, otherwise -1; for
                        // example audio "a.mp3" and null video give 1.
                        eyeStatus[list.indexOf(it)] = if (!it.audio.isNullOrEmpty() || !it.video.isNullOrEmpty()) 1 else -1
                        data.add(fragment)
                    }
                    viewOrientStatus[list.indexOf(it)] = isLocal
                    viewOrientClicked[list.indexOf(it)] = SingleMutableLiveDate()
                    // A fresh LiveData is created for each page on every rebuild and seeded with
                    // isLocal.
                    viewOrientClicked[list.indexOf(it)]?.postValue(isLocal)

                    blackWhiteMaps[list.indexOf(it)] = 1F
                    blackWhiteClicked[list.indexOf(it)] = SingleMutableLiveDate()

                    imageAdapter?.data?.add(it.url)

                    gridMaps[list.indexOf(it)] = 0
                }
                LogerUtils.e("isLocal = $isLocal")
                // Local items hide the view-original and more buttons for the whole reader.
                if (isLocal) {
                    showViewOrient.postValue(Visible.Gone)
                    showMore.postValue(Visible.Gone)
                } else {
                    showViewOrient.postValue(Visible.Visible)
                    showMore.postValue(Visible.Visible)
                }
                pagerAdapter?.notifyDataSetChanged()
                imageAdapter?.notifyDataSetChanged()
            }
        }
    }

    fun initLocal(id: Long) {
        // Loads the cached record by id, follows its courseWare relation and converts it to an
        // Entity1916; a record without that target makes the cast throw.
        courseItem = (CacheSource.box.get(id).courseWare.target as CacheCourseWare).getLocalEntity1916()
        initView(true)
    }

    /**
     * Maps eyeStatus to the eye button and the marks overlay: 1 gives eye_open with marks, 0 gives
     * eye_close without marks, anything else hides the eye.
     */
    fun findOutEyeState(position: Int) {
        when (eyeStatus[position]) {
            0 -> {
                showEyes.postValue(Visible.Visible)
                setEyeSrc.postValue(R.drawable.eye_close)
                showMarks.postValue(false)
            }
            1 -> {
                showEyes.postValue(Visible.Visible)
                setEyeSrc.postValue(R.drawable.eye_open)
                showMarks.postValue(true)
            }
            else -> {
                showEyes.postValue(Visible.Gone)
                showMarks.postValue(false)
            }
        }
    }

    /**
     * Toggles between 1 and 0; any other value, including -1 or a missing key, becomes 1.
     */
    fun eyeClicked(position: Int) {
        if (eyeStatus[position] != 1) {
            eyeStatus[position] = 1
        } else {
            eyeStatus[position] = 0
        }
        findOutEyeState(position)
    }

    /**
     * Called on a page change; re-posts every per-page flag for position, updates the description
     * and catalog selection, and stops any audio from the previous page.
     */
    fun checkView(position: Int) {
        if (viewOrientStatus[position] == false) {
            showViewOrient.postValue(Visible.Visible)
            try {
                // courseware.get can throw for an out-of-range position; the catch keeps the
                // previous orientText.
                orientText.postValue("查看原图(${SizeUtils.getSize(courseItem?.courseware?.get(position)?.size ?: 0L)})")
            } catch (ignore : Exception) { }
        } else {
            showViewOrient.postValue(Visible.Gone)
        }
        findOutEyeState(position)

        // Heading reads "name(n/total)"; for position 2 of 5 entries it shows "(3/5)". A null name
        // or context is written as the text "null", and fromHtml(...).toString() strips the tags
        // to plain text.
        val des = "<p><big>${courseItem?.name}(${position + 1}/${courseItem?.courseware?.size})</big></p>" +
                "<p>${courseItem?.courseware?.get(position)?.context}</p>"
        // The flags overload of fromHtml exists only from API 24; older devices use the
        // one-argument form.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            descriptionText.postValue(Html.fromHtml(des, Html.FROM_HTML_MODE_LEGACY).toString())
        } else {
            descriptionText.postValue(Html.fromHtml(des).toString())
        }
        imageAdapter?.select(position)
        checkShowGrid(position)
        // Leaving a page releases the player and clears displayUrl, so audio never carries over to
        // another page.
        mediaPlayer?.let {
            if (it.isPlaying) {
                it.stop()
            }
            try {
                it.release()
            } catch (e: Exception) {
                //  ignore
            }
            displayUrl = null
            mediaPlayer = null
        }
        checkBlackWhite(position)
    }

    /**
     * Reads value, which shows a posted value only once the main thread has dispatched it.
     */
    fun contentClicked() {
        if (showTopView.value == Visible.Visible) {
            showTopView.postValue(Visible.Gone)
        } else {
            showTopView.postValue(Visible.Visible)
        }
    }

    /**
     * Tapping the URL that is playing stops it; tapping another URL stops the current one and
     * starts the new one. Example: A playing, tap A gives no player and displayUrl null; tap B
     * releases A, clears A's icon and prepares B.
     */
    fun displayOrStop(url: String) {
        mediaPlayer?.let {
            if (it.isPlaying) {
                it.stop()
            }
            try {
                it.release()
            } catch (e: Exception) {
                //  ignore
            }
            mediaPlayer = null
            // The previous URL's icon must be cleared here, before displayUrl is overwritten or
            // reset.
            displayUrl?.let { string ->
                marksView[string]?.let { view ->
                    view.findViewById<AppCompatImageView>(R.id.audio).clearAnimation()
                }
            }
            // The comparison uses the URL from before this tap, which is what lets a second tap on
            // the same URL act as stop.
            if (displayUrl == url) {
                displayUrl = null
            } else {
                displayUrl = url
                // The icon spin and start() wait for the prepared callback, so nothing animates
                // while the stream is still loading.
                mediaPlayer = MediaPlayer().apply {
                    setDataSource(url)
                    setOnPreparedListener {
                        marksView[url]?.let { view ->
                            val rotateAnimation = RotateAnimation(0F, 359F, view.findViewById<AppCompatImageView>(R.id.audio).width * 0.5F, view.findViewById<AppCompatImageView>(R.id.audio).height * 0.5F)
                            // One turn takes 2400 ms, repeating forever at constant speed until
                            // clearAnimation.
                            rotateAnimation.duration = 2400
                            rotateAnimation.repeatMode = Animation.RESTART
                            rotateAnimation.repeatCount = Animation.INFINITE
                            rotateAnimation.interpolator = LinearInterpolator()
                            rotateAnimation.fillAfter = true
                            view.findViewById<AppCompatImageView>(R.id.audio).startAnimation(rotateAnimation)
                        }
                        this.start()
                    }
                    // Finishing playback clears all playback state and the icon, so the next tap
                    // on the same URL starts again instead of stopping.
                    setOnCompletionListener {
                        this.stop()
                        this.release()
                        mediaPlayer = null
                        displayUrl = null
                        marksView[url]?.let { view ->
                            view.findViewById<AppCompatImageView>(R.id.audio)?.clearAnimation()
                        }
                    }
                    // Returning true marks the error as handled, so MediaPlayer does not also call
                    // the completion listener.
                    setOnErrorListener { _, _, _ ->
                        this.release()
                        mediaPlayer = null
                        displayUrl = null
                        true
                    }
                }
                // This prepare() call is asynchronous, so a URL that cannot be read is reported to
                // the error listener instead of the calling thread.
                mediaPlayer?.prepareAsync()
            }
        } ?: let {
            // Nothing is playing, so the URL starts directly with the same listeners as the branch
            // above.
            displayUrl = url
            mediaPlayer = MediaPlayer().apply {
                setDataSource(url)
                setOnPreparedListener {
                    marksView[url]?.let { view ->
                        val rotateAnimation = RotateAnimation(0F, 359F, view.findViewById<AppCompatImageView>(R.id.audio).width * 0.5F, view.findViewById<AppCompatImageView>(R.id.audio).height * 0.5F)
                        rotateAnimation.duration = 2400
                        rotateAnimation.repeatMode = Animation.RESTART
                        rotateAnimation.repeatCount = Animation.INFINITE
                        rotateAnimation.interpolator = LinearInterpolator()
                        rotateAnimation.fillAfter = true
                        view.findViewById<AppCompatImageView>(R.id.audio).startAnimation(rotateAnimation)
                    }
                    this.start()
                }
                setOnCompletionListener {
                    this.stop()
                    this.release()
                    mediaPlayer = null
                    displayUrl = null
                    marksView[url]?.let { view ->
                        view.findViewById<AppCompatImageView>(R.id.audio)?.clearAnimation()
                    }
                }
                setOnErrorListener { _, _, _ ->
                    this.release()
                    mediaPlayer = null
                    displayUrl = null
                    true
                }
            }
            mediaPlayer?.prepareAsync()
        }
    }

    /**
     * Catalog and description panels are mutually exclusive, and the button colour doubles as the
     * on/off state: opening the catalog closes the description and whitens its button.
     */
    fun catalogClicked() {
        if (catalogColor.value == R.color.white) {
            catalogColor.postValue(R.color.colorPrimary)
            descriptionColor.postValue(R.color.white)
            showDescription.postValue(Visible.Gone)
            showCatalog.postValue(Visible.Visible)
        } else {
            catalogColor.postValue(R.color.white)
            showCatalog.postValue(Visible.Gone)
        }
    }

    /**
     * Mirror of catalogClicked: opening the description hides the catalog.
     */
    fun descriptionClicked() {
        if (descriptionColor.value == R.color.white) {
            descriptionColor.postValue(R.color.colorPrimary)
            catalogColor.postValue(R.color.white)
            showDescription.postValue(Visible.Visible)
            showCatalog.postValue(Visible.Gone)
        } else {
            descriptionColor.postValue(R.color.white)
            showDescription.postValue(Visible.Gone)
        }
    }

    /**
     * A missing key compares unequal to 0, so it shows the grid.
     */
    fun checkShowGrid(position: Int) {
        if (gridMaps[position] == 0) {
            gridColor.postValue(R.color.white)
            needShowGrid.postValue(false)
        } else {
            gridColor.postValue(R.color.colorPrimary)
            needShowGrid.postValue(true)
        }
    }

    /**
     * A missing key lands in the else branch and posts 0F; a missing blackWhiteClicked entry
     * receives nothing.
     */
    fun checkBlackWhite(position: Int) {
        if (blackWhiteMaps[position] == 1F) {
            blackWhiteColor.postValue(R.color.white)
            blackWhiteClicked[position]?.postValue(1F)
        } else {
            blackWhiteColor.postValue(R.color.colorPrimary)
            blackWhiteClicked[position]?.postValue(0F)
        }
    }

    /**
     * Flips the page between 1F and 0F, then re-posts through checkBlackWhite.
     */
    fun blackWhiteClicked(position: Int) {
        if (blackWhiteMaps[position] == 1F) {
            blackWhiteMaps[position] = 0F
        } else {
            blackWhiteMaps[position] = 1F
        }
        checkBlackWhite(position)
    }

    /**
     * Code 0 means success; a successful reply with no course list shows a toast instead of
     * posting, and otherwise the list is copied into a new ArrayList.
     */
    fun loadCourseList() {
        courseList.addSource(model.getCourseList()) {
            if (it.code == 0) {
                if (it.data?.courseList == null) {
                    showToast("您没有管理课程")
                } else {
                    courseList.postValue(ArrayList<CourseListItem>().apply {
                        addAll(it.data!!.courseList!!)
                    })
                }
            } else {
                showToast(it.message)
            }
        }
    }

    /**
     * Joins ids with commas: ids 3 and 7 build ",3,7", then the leading comma is dropped to give
     * "3,7"; an empty selection sends "".
     */
    fun addToCourse(selected: ArrayList<CourseListItem>, id: Long, imgType: Int) {
        var courseIds = ""
        selected.forEach {
            courseIds += ",${it.id}"
        }
        if (courseIds.length > 1) {
            courseIds = courseIds.removeRange(0, 1)
        }
        // Posts true only for code 0; any other code posts false and toasts the server message.
        addToCourse.addSource(model.addToSource(courseIds, id, imgType)) { apiResponse ->
            addToCourse.postValue(apiResponse.code == 0)
            if (apiResponse.code != 0) {
                showToast(apiResponse.message)
            }
        }
    }

    /**
     * Same id joining as addToCourse, sent with the image url instead of an id and type.
     */
    fun addToCourseAlbum(selected: ArrayList<CourseListItem>, url: String) {
        var courseIds = ""
        selected.forEach {
            courseIds += ",${it.id}"
        }
        if (courseIds.length > 1) {
            courseIds = courseIds.removeRange(0, 1)
        }
        addToCourseAlbum.addSource(model.addToCourseAlbum(courseIds, url)) { apiResponse ->
            addToCourseAlbum.postValue(apiResponse.code == 0)
            if (apiResponse.code != 0) {
                showToast(apiResponse.message)
            }
        }
    }

    /**
     * Opens the ForumVideo screen and passes the address under the "url" key.
     */
    fun displayVideo(url: String) {
        changeActivity(ACTIVITIES.ForumVideo.activity, Bundle().apply { putString("url", url) })
    }

    /**
     * Pairs a page index with a rectangle; carried by imgMatrixChange.
     */
    data class ImageChange(val position: Int, val rectF: RectF)
}
