/*
 * Observes a Boolean flag. When it is true, a two-button confirmation dialog appears, and its
 * type-1 action reopens scoring through ScoreDialogAction; any other value goes straight to
 * showScoreDialog.
 */
package com.renrador.luoyiwangluo.activities.forumDetail

import androidx.lifecycle.Observer
import com.renrador.mvvm.DialogType

class ScoreObserver(val activity:ForumDetailContentActivity ): Observer<Boolean>{
    override fun onChanged(b: Boolean?) {
        if (b == true){
            activity.viewModel.showDialog(
                type =  DialogType.TWO,
                title = "修改评分",
                msg = "您已为当前作品评分\n是否重新评分？",
                action = ScoreDialogAction(this@ScoreObserver,b),
                btnYes = "重新评分"
            )
        }else{
            // A null value also reaches this branch and throws at b!!.
            activity.showScoreDialog(b!!)
        }
    }
}
