/*
 * Wraps a nullable list of items, each holding one Long id.
 */
package com.renrador.luoyiwangluo.dataBeans

data class Entity2732(val list:List<UserIdItem>?){
    data class UserIdItem(val id:Long)
}
