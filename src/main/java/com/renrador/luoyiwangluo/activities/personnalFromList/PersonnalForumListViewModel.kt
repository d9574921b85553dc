/*
 * Holds view state for a forum detail screen: status bar height, visibility of the image and score
 * panels, the score text, and per-key maps for scores and orientation. The init block posts the
 * height, hides both panels and clears the score text. showSave and showOrient get no starting
 * value here.
 */
package com.renrador.luoyiwangluo.activities.personnalFromList

import com.renrador.luoyiwangluo.application.LywlApplication
import com.renrador.luoyiwangluo.dataBeans.Entity3201
import com.renrador.luoyiwangluo.tools.DataBinding
import com.renrador.mvvm.BaseViewModel
import com.renrador.mvvm.tools.SingleMutableLiveDate
import com.renrador.mvvm.tools.StatusBarUtils
import java.util.concurrent.ConcurrentHashMap

class PersonnalForumListViewModel : BaseViewModel() {

    private val model = PersonnalForumListModel(this)

    val topHeight = SingleMutableLiveDate<Int>()

    /**
     * Stays null until the screen assigns the forum entry.
     */
    var data: Entity3201.ForumData? = null

    val showImages = SingleMutableLiveDate<DataBinding.Visible>()
    val showScore = SingleMutableLiveDate<DataBinding.Visible>()
    val scoreText = SingleMutableLiveDate<String>()
    /**
     * ConcurrentHashMap allows use from several threads but rejects null keys and values.
     */
    val scoreMap = ConcurrentHashMap<Long, String>()
    val orientMap = ConcurrentHashMap<Int, Boolean>()
    val showSave = SingleMutableLiveDate<DataBinding.Visible>()
    val showOrient = SingleMutableLiveDate<DataBinding.Visible>()
    var currentImage: Entity3201.ForumData.Content.PictureBean? = null

    init {
        topHeight.postValue(StatusBarUtils.getStatusBarHeight(LywlApplication.appContext))
        showImages.postValue(DataBinding.Visible.Gone)
        showScore.postValue(DataBinding.Visible.Gone)
        scoreText.postValue("")
    }
}
