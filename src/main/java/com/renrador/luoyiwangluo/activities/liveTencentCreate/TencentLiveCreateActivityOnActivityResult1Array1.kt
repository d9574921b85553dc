/*
 * Captures the generic type List of EntityBroadcaster.Teacher so Gson can deserialize a list of
 * teachers.
 */
package com.renrador.luoyiwangluo.activities.liveTencentCreate

import com.google.gson.reflect.TypeToken
import com.renrador.luoyiwangluo.dataBeans.EntityBroadcaster

class TencentLiveCreateActivityOnActivityResult1Array1 : TypeToken<List<EntityBroadcaster.Teacher>>()
