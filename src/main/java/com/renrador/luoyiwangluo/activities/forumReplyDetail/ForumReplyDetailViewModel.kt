/*
 * Drives the reply-detail screen by seeding UI-state LiveData at construction, paging through
 * replies of the PostComment held in data, and running moderation and reply actions through
 * ForumReplyDetailModel. Each action attaches the model's LiveData as a source of a mediator and
 * posts a Boolean or list result for the view to observe. getBubbleList picks the actions offered
 * for an author from the current user. data must be assigned before getReplies runs, and
 * commentReply is shared by silenceUser and doReply.
 */
package com.renrador.luoyiwangluo.activities.forumReplyDetail

import com.renrador.luoyiwangluo.R
import com.renrador.luoyiwangluo.application.AppHolder
import com.renrador.luoyiwangluo.application.LywlApplication
import com.renrador.luoyiwangluo.dataBeans.Entity3203.PostComment
import com.renrador.luoyiwangluo.dataBeans.Entity3204
import com.renrador.luoyiwangluo.dataBeans.Entity3204.CommentDetailListItem
import com.renrador.luoyiwangluo.dataBeans.EntitySimple
import com.renrador.luoyiwangluo.tools.DataBinding.Visible
import com.renrador.luoyiwangluo.tools.adapter.ForumManagerAdapter.ForumManagerType
import com.renrador.luoyiwangluo.tools.adapter.ForumManagerItem
import com.renrador.mvvm.BaseViewModel
import com.renrador.mvvm.tools.SingleMediatorLiveData
import com.renrador.mvvm.tools.SingleMutableLiveDate
import com.renrador.mvvm.tools.StatusBarUtils
import com.renrador.network.commonRetrofit.APIResponse

class ForumReplyDetailViewModel : BaseViewModel() {
    /**
     * The view model itself serves as the model's OnEvent.
     */
    private val model = ForumReplyDetailModel(
        this
    )
    /**
     * Must be set before getReplies; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var data: PostComment
    val title = SingleMutableLiveDate<String>()
    val topHeight = SingleMutableLiveDate<Int>()
    val showInputImage = SingleMutableLiveDate<Visible>()
    val inputText = SingleMutableLiveDate<String>()
    val showImages = SingleMutableLiveDate<Visible>()
    val showSave = SingleMutableLiveDate<Visible>()
    val showOrient = SingleMutableLiveDate<Visible>()
    val replyGet = SingleMediatorLiveData<ArrayList<CommentDetailListItem>>()
    val addToBlack = SingleMediatorLiveData<Boolean>()
    val commentReply = SingleMediatorLiveData<Boolean>()
    val delete = SingleMediatorLiveData<Boolean>()
    var pageNo: Int = 1
    var pageSize: Int = 10
    var totalPage: Int = 0
    /**
     * Last type passed to deleteReply, kept so the delete observer can tell which kind was
     * removed.
     */
    var type: Int = 1

    /**
     * Initial UI state: the input image is shown; images, orientation and save are hidden; title
     * and input text are empty; and topHeight takes the status bar height.
     */
    init {
        topHeight.postValue(
            StatusBarUtils.getStatusBarHeight(
                LywlApplication.Companion.getAppContext()
            )
        )
        title.postValue("")
        showInputImage.postValue(Visible.Visible)
        inputText.postValue("")
        showImages.postValue(Visible.Gone)
        showOrient.postValue(Visible.Gone)
        showSave.postValue(Visible.Gone)
    }

    fun getReplies() {
        replyGet.addSource(
            model.getReplies(data.id, pageNo, pageSize)
        ) { response: APIResponse<Entity3204> ->
            if (response.code == 0) {
                // A missing pageTotal counts as one page, so paging stops after the first load.
                totalPage = response.data?.pageTotal ?: 1
                val list = ArrayList<CommentDetailListItem>()
                val details = response.data?.commentDetailList
                if (details != null) {
                    list.addAll(details)
                }
                replyGet.postValue(list)
            } else {
                // Null marks a failed load, separate from an empty page; unlike VerifyViewModel,
                // no error message is posted.
                replyGet.postValue(null)
            }
        }
    }

    fun doAddToBlackList(appUserId: Long) {
        addToBlack.addSource(
            model.doAddToBlackList(appUserId)
        ) { entitySimpleAPIResponse: APIResponse<EntitySimple> ->
            addToBlack.postValue(
                entitySimpleAPIResponse.code == 0
            )
        }
    }

    fun deleteReply(id: Long, type: Int) {
        // Stored before the request so the field is already set when the delete result arrives.
        this.type = type
        delete.addSource(
            model.deleteReply(id, type)
        ) { entitySimpleAPIResponse: APIResponse<EntitySimple> ->
            delete.postValue(
                entitySimpleAPIResponse.code == 0
            )
        }
    }

    fun silenceUser(userId: Long, day: Int) {
        commentReply.addSource(
            model.silence(userId, day)
        ) { simpleAPIResponse: APIResponse<EntitySimple> ->
            if (simpleAPIResponse.code == 0) {
                // A day value of 0 gets a fixed label instead of a day count; for example, day 7
                // reads "7 天".
                showToast("用户禁言:" + (if (day == 0) "永久" else day.toString() + " 天") + "成功")
            } else {
                showToast("用户禁言失败: " + simpleAPIResponse.message)
            }
            // Posts to commentReply, the same LiveData that doReply uses, so an observer of that
            // stream also sees silence results.
            commentReply.postValue(simpleAPIResponse.code == 0)
        }
    }

    fun getBubbleList(userId: Long): ArrayList<ForumManagerItem> {
        val itemList = ArrayList<ForumManagerItem>()
        // There are three outcomes. If the author is the current user, only delete is offered. If
        // the current user has ifForumAdmin == 1, silence is offered and then delete. Otherwise,
        // including when nobody is logged in, only blacklist is offered. An admin viewing their
        // own reply matches the first branch and gets just delete.
        if (AppHolder.getCurrentUser() != null && userId == AppHolder.getCurrentUser()!!.userId) {
            itemList.add(
                ForumManagerItem(
                    R.drawable.icon_forum_delete,
                    "删除",
                    ForumManagerType.DELETE
                )
            )
        } else if (AppHolder.getCurrentUser() != null && AppHolder.getCurrentUser()!!.ifForumAdmin == 1) {
            itemList.add(
                ForumManagerItem(
                    R.drawable.icon_forum_set_selince,
                    "禁言",
                    ForumManagerType.SELENCE
                )
            )
            itemList.add(
                ForumManagerItem(
                    R.drawable.icon_forum_delete,
                    "删除",
                    ForumManagerType.DELETE
                )
            )
        } else {
            itemList.add(
                ForumManagerItem(
                    R.drawable.icon_forum_delete,
                    "拉黑",
                    ForumManagerType.BLACKLIST
                )
            )
        }
        return itemList
    }

    /**
     * Arguments are reordered to fit the model's doReplay(content, id, name, userId) signature.
     */
    fun doReply(content: String, id: Long, replyUserId: Long, replyUserName: String) {
        commentReply.addSource(
            model.doReplay(content, id, replyUserName, replyUserId)
        ) { simpleAPIResponse: APIResponse<EntitySimple> ->
            commentReply.postValue(
                simpleAPIResponse.code == 0
            )
        }
    }
}
