/*
 * Holds a nullable list of broadcasters, each with an id, a name and an optional photo URL.
 */
package com.renrador.luoyiwangluo.dataBeans

/**
 * 园内播放列表.2902
 *  {"broadcasters":[{"broadcasterId":6900268291,"name":"播播","photoUrl":"..."},
 *      {"broadcasterId":6987887354,"name":"播播大大","photoUrl":null}
 */
class Entity2902 {

        var broadcasters:List<Broadcaster>?=null

    class Broadcaster{
        var broadcasterId=Long.MAX_VALUE
        var name=""
        /**
         * Nullable, since the sample reply carries null here.
         */
        var photoUrl:String?=null
    }
}
