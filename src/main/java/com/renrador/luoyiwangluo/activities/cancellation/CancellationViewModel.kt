/*
 * Drives the account-cancellation screen. On construction it posts the status-bar height, a masked
 * phone number, a warning and the list of notes into its live-data fields, and it sets the
 * countdown to zero. startCount counts disCount down from countMax on a worker thread. getVeri and
 * cancelAccount pass requests to CancellationModel and turn each response code into a boolean on
 * veriGet or cancelSuc.
 */
package com.renrador.luoyiwangluo.activities.cancellation

import com.renrador.luoyiwangluo.application.AppHolder
import com.renrador.luoyiwangluo.application.LywlApplication
import com.renrador.mvvm.BaseViewModel
import com.renrador.mvvm.tools.SingleMediatorLiveData
import com.renrador.mvvm.tools.SingleMutableLiveDate
import com.renrador.mvvm.tools.StatusBarUtils

/**
 * 注销账号
 */
class CancellationViewModel : BaseViewModel() {

    private val model = CancellationModel(this)
    val topHeight = SingleMutableLiveDate<Int>()

    //脱敏手机号
    val account = SingleMutableLiveDate<String>()

    //提示语
    val notify = SingleMutableLiveDate<String>()

    //注意事项
    val info = SingleMutableLiveDate<String>()

    //读秒
    val disCount = SingleMutableLiveDate<Int>()

    //60秒
    val countMax = 60

    init {
        topHeight.postValue(StatusBarUtils.getStatusBarHeight(LywlApplication.appContext))

        //脱敏手机号
        val mobile = AppHolder.currentUser?.mobile ?: "12345678901"
        val start = 3
        val end = 7
        // Indices 3 to 6 are replaced, so 13800001111 becomes 138****1111. A number shorter than 7
        // characters makes replaceRange throw.
        account.postValue(mobile.replaceRange(start, end, "****"))

        notify.postValue("账号注销是不可恢复操作，请您仔细阅读以下内容，阅读完成后请慎重思考。若有异议或问题，可以联系客服，给与您必要的协助。")

        info.postValue(
            "1、账号注销后，您将无法登陆、使用该账号的一切权益、资产，并且清空该账号下的一切记录(包括但不仅限于以下陈列的事项)：\n" +
                    "\t\t①该账号将无法登陆，账号的全部个人信息和历史纪录将无法找回。\n" +
                    "\t\t②该账号之前的一系列行为而产生的学分，暂未使用的学分将清零。而且学分获取使用记录将全部清空，不得再次使用，也无法找到对应的记录。\n" +
                    "\t\t③该账号下的所有使用记录，学习记录等将被一并清空，包括但不仅限于班级、课程资料记录，用户个人书架，阅读、收藏、购买过的一系列的学习资料(例如课件、视频、音频等内容)。收藏、成长轨迹等无法继续使用且无法恢复。\n" +
                    "\t\t④该账号资产下的优惠券、学分，机构学习卡以及会员等级等资产将一并回收并销毁。2、注销账号有一定的保留期，在保留期内可再次登陆APP来终止这个注销过程。若您为在保留期内登录APP，该账号成功注销。3、注销账号的行为并不代表该账号注销前的行为和相关责任得到任何豁免或减轻，仍需承担相应责任。"
        )

        disCount.postValue(0)
    }


    //60秒读秒
    fun startCount() {

        // The thread below captures next. Values are posted rather than set because they come from
        // off the main thread. A call posts 60, then 59 down to 0 about once a second, then 0 once
        // more. Each call starts a separate thread.
        var next = countMax
        disCount.postValue(countMax)

        object : Thread() {
            override fun run() {
                super.run()
                while (next > 0) {
                    next -= 1
                    disCount.postValue(next)
                    sleep(1000)
                }
                disCount.postValue(0)

            }

        }.start()


    }

    //获取验证码
    fun getVeri(type: Int) {
        // Each call adds the newly returned LiveData as another source of veriGet.
        veriGet.addSource(
            model.getVeri(
                AppHolder.currentUser?.loginName ?: "12345678901", type
            )
        ) {
            // Code 0 counts as success. Any other code posts false and shows the server's message.
            veriGet.postValue(it.code == 0)

            if (it.code != 0) {
                showToast(it.message)
            }

        }
    }

    val veriGet = SingleMediatorLiveData<Boolean>()

    //注销是否成功
    val cancelSuc = SingleMediatorLiveData<Boolean>()

    //注销账号
    fun cancelAccount(verificationCode: String) {

        cancelSuc.addSource(
            model.cancelAccount(verificationCode)
        ) {
            // Only code 0 posts true. Unlike getVeri, a failure shows no toast.
            cancelSuc.postValue(it.code == 0)
        }

    }
}
