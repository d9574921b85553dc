/*
 * Checks a single runtime permission against the application context. It returns null when the
 * permission is granted and the permission string otherwise, so a non-null result names a
 * permission that is still missing.
 */
package com.renrador.luoyiwangluo.activities.minBorad

import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import com.renrador.luoyiwangluo.application.LywlApplication
import com.renrador.mvvm.BaseModel
import com.renrador.mvvm.OnEvent

class MainBoradModel(onEvent: OnEvent) : BaseModel(onEvent) {
    fun checkRecordPermission(permission: String): String? {
        return if (ContextCompat.checkSelfPermission(
                LywlApplication.appContext,
                permission
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            null
        } else {
            permission
        }
    }
}
