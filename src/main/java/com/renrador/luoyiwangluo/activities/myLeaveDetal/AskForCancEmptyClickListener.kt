/*
 * A shared, stateless click listener whose clicks have no effect.
 */
package com.renrador.luoyiwangluo.activities.myLeaveDetal

import android.view.View

object AskForCancEmptyClickListener:View.OnClickListener{
    override fun onClick(v: View?) {

    }
}
