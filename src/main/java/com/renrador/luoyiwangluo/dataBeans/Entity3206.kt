/*
 * Holds a nullable list of blocks, each with an id and a name.
 */
package com.renrador.luoyiwangluo.dataBeans

/**
 * 帖子的板块列表.3206
 *  {"list":[{"blockId":9913540378,"blockName":"讨论版"}]
 */
 class Entity3206 {
    var list: List<ListItem>? = null

    inner class ListItem {
        var blockId = 0L
        var blockName = ""
    }
}
