package com.renrador.luoyiwangluo.activities.courseWareCreate.fragments

import com.renrador.mvvm.BaseViewModel

/**
 * 课件单页的ViewModel，由FragmentCourseWareItemBinding持有
 */
class CourseWareItemViewModel : BaseViewModel()
