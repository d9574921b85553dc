/*
 * This is the confirm dialog's action: only type 1 opens the score dialog with the stored flag,
 * and other types do nothing.
 */
package com.renrador.luoyiwangluo.activities.mainPage

import com.renrador.mvvm.OnAction

internal class MainPageActivityInitViewModel4Action(private val observer: MainPageActivityInitViewModel4, private val value:Boolean):OnAction{
    override fun onAction(type: Int) {
        when(type){
            1-> {
                observer.activity.showScoreDialog(value)
            }
        }
    }
}
