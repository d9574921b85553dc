/*
 * Filters command types by role and wraps them as CMDItem rows: MANAGE only for managers, CONTRACT
 * and COUPON only for non-managers, RED_PACKAGE never, every other type always.
 */
package com.renrador.luoyiwangluo.tools.adapter

fun getList(isManager:Boolean, types:List<CMDListItem>) : ArrayList<CMDItem>{
    val list = arrayListOf<CMDItem>()

    for(item in types){

        when(item){
            CMDListItem.MANAGE -> {
                if(isManager){
                    list.add(CMDItem(item))
                }
            }
            CMDListItem.CONTRACT, CMDListItem.COUPON -> {
                if(!isManager){
                    list.add(CMDItem(item))
                }
            }
            CMDListItem.RED_PACKAGE -> {}
            else -> {
                list.add(CMDItem(item))
            }
        }

    }

    // Order follows CMDItem's own comparison.
    list.sort()

    return list

}
