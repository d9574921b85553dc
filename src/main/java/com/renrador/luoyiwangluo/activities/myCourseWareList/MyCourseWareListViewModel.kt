package com.renrador.luoyiwangluo.activities.myCourseWareList

import com.renrador.mvvm.BaseViewModel

/**
 * The screen's view model; its binding holds it as the viewModel variable.
 */
class MyCourseWareListViewModel : BaseViewModel()
