/*
 * Handles the button callback of the re-score confirmation dialog: action type 1 opens the
 * activity's score dialog with the stored flag, and any other type does nothing.
 */
package com.renrador.luoyiwangluo.activities.forumDetail

import com.renrador.mvvm.OnAction

class ScoreDialogAction(private val observer: ScoreObserver,private val score:Boolean):OnAction {
    override fun onAction(type: Int) {
        run {
               when(type){
                  1 -> {
                      observer.activity.showScoreDialog(score)
                  }
               }
        }
    }
}
