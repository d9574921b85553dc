/*
 * Empty model for the course list screen, built on BaseModel with an OnEvent.
 */
package com.renrador.luoyiwangluo.activities.coursesList

import com.renrador.mvvm.BaseModel
import com.renrador.mvvm.OnEvent

class CourseListModel(onEvent: OnEvent) : BaseModel(onEvent)
