/*
 * Pairs a drawable resource id and label with its tap action.
 */
package com.renrador.luoyiwangluo.tools.adapter

class ForumManagerItem(val itemImage:Int, val tips:String, val type: ForumManagerAdapter.ForumManagerType)
