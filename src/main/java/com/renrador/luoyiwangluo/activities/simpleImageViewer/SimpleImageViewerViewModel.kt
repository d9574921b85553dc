/*
 * Holds the viewer's state: the Images the activity parses, plus live values for indicator
 * visibility and a top height.
 */
package com.renrador.luoyiwangluo.activities.simpleImageViewer

import com.renrador.luoyiwangluo.tools.DataBinding
import com.renrador.mvvm.BaseViewModel
import com.renrador.mvvm.tools.SingleMutableLiveDate

class SimpleImageViewerViewModel : BaseViewModel(){

    private val model = SimpleImageViewerModel(this)

    val topHeight = SingleMutableLiveDate<Int>()

    val showIndicator = SingleMutableLiveDate<DataBinding.Visible>()

    var images : Images? = null


}
