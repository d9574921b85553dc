/*
 * Gives a ProtocalModel whose isChecked is posted false at creation, plus a stored fromType.
 */
package com.renrador.luoyiwangluo.activities.protocol

import com.renrador.mvvm.BaseViewModel

class ProtocolViewModel:BaseViewModel() {
    val protocolModel= ProtocalModel()
    var fromType:Int=0
    init {
        protocolModel.isChecked.postValue(false)
    }
}
