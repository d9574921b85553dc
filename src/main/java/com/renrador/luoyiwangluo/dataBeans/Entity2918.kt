/*
 * Holds one nullable broadcast typed as Entity2903.BroadCastBean, so it shares every field of that
 * item.
 */
package com.renrador.luoyiwangluo.dataBeans

/**
 * 当前直播.2918
 */
class Entity2918 {
    var broadcast: Entity2903.BroadCastBean? = null
}
