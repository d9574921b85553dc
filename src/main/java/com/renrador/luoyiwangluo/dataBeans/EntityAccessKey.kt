/*
 * Carries an access key id, secret, token and expiry time, all as nullable strings.
 */
package com.renrador.luoyiwangluo.dataBeans

data class EntityAccessKey(val accessKeyId: String?, val accessKeySecret: String?,
                             val expireTime:String?,
                             val secretToken: String?)
