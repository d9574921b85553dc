/*
 * Holds the state of a doodle comment screen with audio recording and exposes it as observable
 * values that the view listens to. Tool clicks post pen, shape, size and color choices, and
 * typeColor also marks which tool is selected: the primary color means the drawing tool is active,
 * white means the eraser is. Background images come from a local file, from a completed download
 * record, or from Glide on a worker thread, and each path ends by posting to bm. While recording,
 * a CountThread ticks the elapsed-time text, makes it blink in the last minute and raises an
 * over-range dialog at the limit. startCount, pauseCount, restartCount and stopCount steer that
 * thread through the shared isRunning and isPause flags, and recordFinished then deletes the
 * recording or passes it on, depending on clickType.
 */
package com.renrador.luoyiwangluo.activities.comment

import android.Manifest
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import androidx.core.content.ContextCompat
import cn.hzw.doodle.DoodlePen
import cn.hzw.doodle.DoodleShape
import cn.hzw.doodle.core.IDoodleItem
import com.bumptech.glide.Glide
import com.bumptech.glide.request.FutureTarget
import com.renrador.generalutils.LogerUtils
import com.renrador.generalutils.SizeUtils
import com.renrador.luoyiwangluo.R
import com.renrador.luoyiwangluo.application.LywlApplication
import com.renrador.luoyiwangluo.dataBeans.database.DownloadFile
import com.renrador.luoyiwangluo.dataBeans.database.DownloadFile_
import com.renrador.mvvm.BaseViewModel
import com.renrador.mvvm.tools.SingleMutableLiveDate
import com.renrador.selfview.ViewTool
import java.io.File
import com.renrador.luoyiwangluo.activities.minBorad.MainBoradActivity.CancelType
import com.renrador.luoyiwangluo.activities.minBorad.MainBoradActivity.CommentBubbleType
import com.renrador.luoyiwangluo.activities.minBorad.MainBoradActivity.CommentDialogType

class CommentViewModel : BaseViewModel() {

    private val model = CommentModel(this)

    /**
     * checkRecordPermission checks these in this order and reports only the first one that is not
     * granted.
     */
    val permissions = arrayOf(Manifest.permission.RECORD_AUDIO,Manifest.permission.MODIFY_AUDIO_SETTINGS,Manifest.permission.READ_EXTERNAL_STORAGE,Manifest.permission.WRITE_EXTERNAL_STORAGE)

    val neededPermission = SingleMutableLiveDate<String>()
    val allGranded = SingleMutableLiveDate<Boolean>()
    val bm = SingleMutableLiveDate<Bitmap>()
    val outOfRange = SingleMutableLiveDate<Boolean>()
    val percent = SingleMutableLiveDate<Int>()
    val visableIt = SingleMutableLiveDate<Boolean>()
    val showTypeInner = SingleMutableLiveDate<Boolean>()
    val showEraseInner = SingleMutableLiveDate<Boolean>()
    val backAlpha = SingleMutableLiveDate<Float>()
    val forwardAlpha = SingleMutableLiveDate<Float>()
    val typeColor = SingleMutableLiveDate<Int>()
    val typeImage = SingleMutableLiveDate<Int>()
    val colorColor = SingleMutableLiveDate<Int>()
    val eraseColor = SingleMutableLiveDate<Int>()
    val playingIcon = SingleMutableLiveDate<Int>()
    val timesRecording = SingleMutableLiveDate<String>()
    val paintSize = SingleMutableLiveDate<Int>()
    val textTimeColor = SingleMutableLiveDate<Int>()

    var isFromWhiteBorad = false
    var oldCount = 0
    val itemList = ArrayList<IDoodleItem>()
    var isRunning = false
    var isPause = true

    /**
     * Length of one tick in milliseconds while recording; every count below is in ticks, so one
     * second is 1000/runDida = 20 ticks.
     */
    val runDida = 50L
    /**
     * Sleep in milliseconds between checks while paused; no ticks are counted during this wait.
     */
    val pauseDida = 50L

    /**
     * Number of running ticks counted by CountThread; dividing it by 20 gives seconds.
     */
    var runingTimes =0L
    /**
     * Limit in ticks: 600 * (1000 / 50) = 12000 ticks, which is 600 seconds of recording.
     */
    val maxTimes: Long
        get() = 600*(1000/runDida)

    /**
     * Thread kept so that startCount can reuse it; stopCount clears it, so the next start creates
     * a new one.
     */
    var countThread:CountThread? = null

    /**
     * Decides in recordFinished what happens to the finished recording.
     */
    var clickType = CancelType.OTHRES

    var needUpload = SingleMutableLiveDate<String>()
    val showBubbleDialog = SingleMutableLiveDate<CommentBubbleType>()
    val showAlertDialog = SingleMutableLiveDate<CommentDialogType>()

    val shapeType = SingleMutableLiveDate<DoodleShape>()
    val penColor = SingleMutableLiveDate<Int>()
    val penType = SingleMutableLiveDate<DoodlePen>()
    val penSize = SingleMutableLiveDate<Float>()

    val onFinishSuc = SingleMutableLiveDate<String>()
    val onFinishFailed = SingleMutableLiveDate<String>()

    /**
     * Starting state: the tools are shown, the drawing tool is selected, undo and redo are both
     * dimmed, and the timer reads 0" in white.
     */
    init {

        visableIt.postValue(true)
        showTypeInner.postValue(true)
        showEraseInner.postValue(false)

        backAlpha.postValue(0.5f)
        forwardAlpha.postValue(0.5f)

        typeColor.postValue(ContextCompat.getColor(LywlApplication.appContext,R.color.colorPrimary))
        typeImage.postValue(R.drawable.doodle_free)

        colorColor.postValue(ContextCompat.getColor(LywlApplication.appContext,R.color.doodle_red))

        eraseColor.postValue(ContextCompat.getColor(LywlApplication.appContext,R.color.white))

        playingIcon.postValue(R.drawable.screen_recording)

        timesRecording.postValue("0\"")

        textTimeColor.postValue(ContextCompat.getColor(LywlApplication.appContext,R.color.white))

    }

    /**
     * Dims undo and redo based on the doodle's item count. backAlpha is 1.0 while any item exists
     * and 0.5 when none do; an unset value is read as 1.0, so only real changes are posted.
     */
    fun onItemCountChanged(itemCount:Int){
        if(itemCount > 0){
            if(backAlpha.value ?: 1.0f != 1.0f)
                backAlpha.postValue(1.0f)
        }else if(itemCount == 0){
            if(backAlpha.value ?: 1.0f ==1.0f)
                backAlpha.postValue(0.5f)
        }

        // A larger count means a new item was drawn, so itemList is emptied. For example, oldCount
        // 3 and itemCount 4 clears it, while going from 4 to 3 keeps it.
        if(itemCount - oldCount > 0)
            itemList.clear()

        oldCount = itemCount
        // forwardAlpha follows the size of itemList rather than the item count, and is bright only
        // while the list holds items.
        if(itemList.size > 0){
            if(forwardAlpha.value ?: 1.0f !=1.0f)
                forwardAlpha.postValue(1.0f)
        }else if(itemList.size == 0){
            if(forwardAlpha.value ?: 1.0f ==1.0f)
                forwardAlpha.postValue(0.5f)
        }
    }

    /**
     * Shows the tools again and opens the inner panel of whichever tool is selected, judged by
     * whether typeColor is the primary color (an unset value counts as primary).
     */
    fun showTings(){
        visableIt.postValue(true)

        if((typeColor.value ?: ContextCompat.getColor(LywlApplication.appContext,R.color.colorPrimary)) == ContextCompat.getColor(LywlApplication.appContext,R.color.colorPrimary)){
            showTypeInner.postValue(true)
            showEraseInner.postValue(false)
        }else{
            showTypeInner.postValue(false)
            showEraseInner.postValue(true)
        }
    }

    /**
     * Hides the tools and both inner panels; showTings reverses this.
     */
    fun disappareThings(){
        visableIt.postValue(false)
        showTypeInner.postValue(false)
        showEraseInner.postValue(false)
    }

    /**
     * Posts the shape and its matching icon; shapes without an icon of their own fall back to the
     * freehand icon.
     */
    fun changeType(shapeType: DoodleShape){

        this.shapeType.postValue(shapeType)

        val id = when(shapeType){
            DoodleShape.HAND_WRITE ->{
                R.drawable.doodle_free
            }
            DoodleShape.LINE ->{
                R.drawable.doodle_line
            }
            DoodleShape.ARROW ->{
                R.drawable.doodle_arrow
            }
            DoodleShape.HOLLOW_RECT ->{
                R.drawable.doodle_rectangle
            }
            DoodleShape.HOLLOW_CIRCLE ->{
                R.drawable.doodle_round
            }
            else ->{
                R.drawable.doodle_free
            }
        }

        typeImage.postValue(id)
    }

    fun changePen(penType: DoodlePen){

        this.penType.postValue(penType)

    }

    /**
     * Pen width is position times ViewTool.dip2px of 1f, so position 3 with a result of 2 gives a
     * width of 6f; paintSize keeps the raw position.
     */
    fun changeSize(position:Int){
        paintSize.postValue(position)
        penSize.postValue(position*ViewTool.dip2px(LywlApplication.appContext,1f).toFloat())
    }

    /**
     * The same color goes to both the color button and the pen.
     */
    fun changeColor(color: Int){

        this.colorColor.postValue(color)

        this.penColor.postValue(color)

    }

    fun typeClicked(){
        /**
         * 点击type
         * 如果当前未被点中
         * 就选中
         *
         * 如果已被选中
         * 就显示type类型的dialog
         */

        changePen(DoodlePen.BRUSH)

        // The pen is already BRUSH at this point. A typeColor other than primary means the eraser
        // was selected, so selection moves back to the drawing tool and the two button colors
        // swap.
        if((typeColor.value ?: ContextCompat.getColor(LywlApplication.appContext,R.color.colorPrimary)) != ContextCompat.getColor(LywlApplication.appContext,R.color.colorPrimary)){
            typeColor.postValue(ContextCompat.getColor(LywlApplication.appContext,R.color.colorPrimary))
            eraseColor.postValue(ContextCompat.getColor(LywlApplication.appContext,R.color.white))

            showTypeInner.postValue(true)
            showEraseInner.postValue(false)
        }else{
                showTypeInner.postValue(false)
                showBubbleDialog.postValue(CommentBubbleType.TYPE)
        }


    }

    fun sizeClicked(){
        showBubbleDialog.postValue(CommentBubbleType.SIZE)
    }

    fun colorClicked(){
        showBubbleDialog.postValue(CommentBubbleType.COLOR)
    }

    /**
     * Every click sets the freehand shape and the ERASER pen. A first click then selects the
     * eraser by swapping the button colors, and a click while it is already selected opens the
     * ERASE bubble.
     */
    fun eraseClicked(){

        changeType(DoodleShape.HAND_WRITE)

        changePen(DoodlePen.ERASER)

        if((typeColor.value ?: ContextCompat.getColor(LywlApplication.appContext,R.color.colorPrimary)) != ContextCompat.getColor(LywlApplication.appContext,R.color.colorPrimary)){
            showEraseInner.postValue(false)
            showBubbleDialog.postValue(CommentBubbleType.ERASE)
        }else{
                eraseColor.postValue(ContextCompat.getColor(LywlApplication.appContext,R.color.colorPrimary))
                showEraseInner.postValue(true)
                typeColor.postValue(ContextCompat.getColor(LywlApplication.appContext,R.color.white))
                showTypeInner.postValue(false)
        }

    }

    /**
     * Stops at the first missing permission and posts it to neededPermission; allGranded is posted
     * only after every permission passes.
     */
    fun checkRecordPermission() {

        for(permission in permissions){
            model.checkRecordPermission(permission)?.let {
                neededPermission.postValue(it)
                return
            }
        }
        allGranded.postValue(true)
    }

    /**
     * Decodes a local image file in two passes so that large images are subsampled before they
     * reach bm; if decoding fails, it only dismisses loading.
     */
    fun getLocalBitmap(uri:String){


        LogerUtils.e(uri)
        var options = BitmapFactory.Options()
        options.inJustDecodeBounds = true
        //此时返回bm为空
        var bitmap = BitmapFactory.decodeFile(uri, options)
        // Once either bound is exceeded, the sample factor is the larger of height/2880 and
        // width/1440. For a 6000-high, 1000-wide image that is max(2, 0) = 2, halving each side.
        val be: Int = if (options.outHeight > 2880 || options.outWidth > 1440) {
            (options.outHeight / 2880).coerceAtLeast(options.outWidth / 1440)
        } else {
            1
        }
        // Uses fresh options so that inJustDecodeBounds is false again for the real decode.
        options = BitmapFactory.Options()
        options.inSampleSize = be

        //重新读入图片，读取缩放后的bitmap，注意这次要把options.inJustDecodeBounds 设为 false
        bitmap = BitmapFactory.decodeFile(uri, options)
        if (bitmap == null) {
            dismissLoading()
            return
        }
        val w = bitmap.width
        val h = bitmap.height
        LogerUtils.e("file fileW = $w")
        LogerUtils.e("file fileH = $h")

        val size = SizeUtils.getSize(bitmap.byteCount.toLong())
        LogerUtils.e(size.toString())

        bm.postValue(bitmap)
    }


    /**
     * Looks up the download record for this url and prefers its file on disk over a network fetch.
     */
    fun getBitmap(url:String){


        // Falls back to Glide when there is no record, the download is not complete, or decoding
        // throws or gives no image.
        when(val file = DownloadFile.box.query().equal(DownloadFile_.url,url).build().findUnique()){
            null ->{
                glideDownload(url)
            }else ->{

            // state 3: the file has been fully downloaded
            when(file.state){
                3 ->{
                    try {
                        // The cached file path is recordDir, then the record id with a .jk
                        // extension.
                        val cached = BitmapFactory.decodeFile(file.recordDir + "/" + file.id + ".jk")
                        if (cached != null) bm.postValue(cached) else glideDownload(url)
                    } catch (e: Exception) {
                        glideDownload(url)
                    }
                }
                else ->{
                    glideDownload(url)
                }
            }

        }
        }

    }

    /**
     * Runs on a new thread because FutureTarget.get blocks until Glide finishes. On failure the
     * error is logged and loading is dismissed, and nothing is posted to bm.
     */
    private fun glideDownload(url: String){

        object :Thread(){
            override fun run() {
                super.run()
                val future:FutureTarget<Bitmap> = Glide.with(LywlApplication.appContext).asBitmap().load(url).submit()
                val bitmap = try {
                    future.get()
                } catch (e: Exception) {
                    LogerUtils.e(e.toString())
                    dismissLoading()
                    return
                }
                bm.postValue(bitmap)
            }
        }.start()

    }


    /**
     * Loops while isRunning is set, waiting in the inner loop while isPause is set; each running
     * tick sleeps runDida and adds one to runingTimes.
     */
    inner class CountThread : Thread() {
        override fun run() {
            super.run()
            while (isRunning){

                while(isPause){
                    //暂停时降低刷新
                    sleep(pauseDida)
                }

                sleep(runDida)
                runingTimes++

                if(runingTimes % 20 == 0L){

                    // Once a second (every 20 ticks) the label is rebuilt as minutes then seconds,
                    // with minutes shown only when nonzero. For example, 1500 ticks gives
                    // 1500/1200 = 1 minute and (1500/20) % 60 = 15 seconds, so the label reads
                    // 1'15".
                    timesRecording.postValue("${if(runingTimes/(1000/runDida *60) >0){
                        "${runingTimes/(1000/runDida *60)}\'"
                    }else{""}}${(runingTimes/(1000/runDida))%60}\"")

                }

                // In the last minute, above 12000 - 1200 = 10800 ticks, the color changes every 10
                // ticks: red on multiples of 20 and white otherwise, so the text blinks every half
                // second.
                if(runingTimes > maxTimes-(60*(1000/runDida)) && runingTimes%10 == 0L){
                    if(runingTimes % 20 ==0L){
                        textTimeColor.postValue(ContextCompat.getColor(LywlApplication.appContext,R.color.doodle_red))
                    }else{
                        textTimeColor.postValue(ContextCompat.getColor(LywlApplication.appContext,R.color.white))
                    }
                }

                // At exactly 12000 ticks the over-range dialog is posted and the thread ends.
                if(runingTimes == maxTimes) {
                    showAlertDialog.postValue(CommentDialogType.OVERRANGE)
                    break
                }
            }
        }
    }

    /**
     * Clears the pause flag, then starts the stored thread if there is one, or else creates,
     * stores and starts a new CountThread.
     */
    fun startCount(){

        isRunning = true

        isPause = false
        countThread?.let {
            it.start()
        } ?: CountThread().apply { countThread = this }.start()
    }

    /**
     * Clearing isRunning lets the thread leave its loop after the current tick; isPause is cleared
     * as well so that a paused thread does not stay in its wait loop.
     */
    fun stopCount(){
        isRunning = false
        isPause = false
        countThread = null
    }

    /**
     * Keeps the thread alive but holds it in its pause wait, where no ticks are counted.
     */
    fun pauseCount(){
        isRunning = true
        isPause = true
    }

    /**
     * Releases the pause wait so that counting resumes from the current runingTimes.
     */
    fun restartCount(){
        isRunning = true
        isPause = false
    }

    /**
     * RETRUEN deletes the recorded file if it exists and finishes the screen, SEND passes the path
     * on through needUpload, and any other clickType leaves the file alone.
     */
    fun recordFinished(uri:String){
        when(clickType){
            CancelType.RETRUEN ->{
                val file = File(uri)
                if(file.exists())file.delete()

                finishThis()
            }
            CancelType.SEND ->{
                needUpload.postValue(uri)
            }
            else ->{
            }
        }
    }

    /**
     * Sends the url to onFinishSuc when boolean is true and to onFinishFailed otherwise.
     */
    fun onFinish(url: String, boolean: Boolean) {
        if(boolean){
            onFinishSuc.postValue(url)
        }else{
            onFinishFailed.postValue(url)
        }
    }
}
