/*
 * Reports whether a runtime permission is granted to the application context:
 * checkRecordPermission returns null when it is granted and the permission name itself when it is
 * still missing.
 */
package com.renrador.luoyiwangluo.activities.comment

import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import com.renrador.luoyiwangluo.application.LywlApplication
import com.renrador.mvvm.BaseModel
import com.renrador.mvvm.OnEvent

class CommentModel(onEvent: OnEvent) : BaseModel(onEvent) {


    fun checkRecordPermission(permission:String):String?{
        if(ContextCompat.checkSelfPermission(LywlApplication.appContext,permission) == PackageManager.PERMISSION_GRANTED)
            return null

        return permission
    }
}
