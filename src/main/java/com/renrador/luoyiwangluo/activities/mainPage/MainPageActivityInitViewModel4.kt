/*
 * Observes whether the current post has already been scored. If true, a two-button confirm dialog
 * appears and its action reopens scoring; if false, the score dialog opens directly.
 */
package com.renrador.luoyiwangluo.activities.mainPage

import androidx.lifecycle.Observer
import com.renrador.mvvm.DialogType

/**
 * MainPageActivity类文件的第四段，主要用于包含ViewModel的初始化的列表
 *
 *
 * 此处是观察到了是否已评分的观察者
 */
internal class MainPageActivityInitViewModel4(internal val activity: MainPageActivity):Observer<Boolean> {
    override fun onChanged(t: Boolean) {
        if(t == true){
            activity.viewModel.showDialog(
                DialogType.TWO,
                "修改评分",
                "您已为当前作品评分\n是否重新评分？",
                MainPageActivityInitViewModel4Action(this, t),
                ok= "重新评分")
        }else{
            activity.showScoreDialog(t)
        }
    }

}
