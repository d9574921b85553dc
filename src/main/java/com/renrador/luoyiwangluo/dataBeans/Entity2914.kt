/*
 * Wraps a nullable list of nullable id and name pairs.
 */
package com.renrador.luoyiwangluo.dataBeans

/**
 * 聊天头像获取.2914
 *  {"list":[{"id":"9916667357","name":null},{"id":"9924482639","name":null}]}
 *  {"list":[{"id":"xk3","name":"..."}]}
 */
data class Entity2914( val list:List<UserInfo>?){
    /**
     * The String type admits the non-numeric ids seen in the samples.
     */
    data class UserInfo(val id:String?,val name:String?)
}
