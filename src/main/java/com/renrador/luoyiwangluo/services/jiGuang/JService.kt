/*
 * Declares a service that only subclasses JCommonService, adding no members.
 */
package com.renrador.luoyiwangluo.services.jiGuang

import cn.jpush.android.service.JCommonService

class JService : JCommonService()
