/*
 * Carries the screen's model, which must be assigned before any read.
 */
package com.renrador.luoyiwangluo.activities.myReport

import com.renrador.mvvm.BaseViewModel

class MyReportAndExplainViewModel: BaseViewModel() {
    lateinit var model: MyReportAndExplainModel
}
