/*
 * Holds one banner item, its photo URL as observable LiveData, and the click callback, for a bound
 * layout to use.
 */
package com.renrador.luoyiwangluo.tools.adapter

import androidx.lifecycle.MutableLiveData
import com.renrador.luoyiwangluo.dataBeans.EntityBroadcastMoreInfos

data class ChatRoomBannerData(
    val url : MutableLiveData<String> = MutableLiveData(),
    val data : EntityBroadcastMoreInfos.BannerItem,
    val onThisClick : ChatRoomBannerAdapter.OnItemAction
)
