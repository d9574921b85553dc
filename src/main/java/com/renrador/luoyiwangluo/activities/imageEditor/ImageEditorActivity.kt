/*
 * Hosts the image editor screen. onCreate hands the activity_image_editor layout to BaseActivity's
 * setBindingView. The dataBinding and viewModel fields are nullable and start as null.
 */
package com.renrador.luoyiwangluo.activities.imageEditor

import android.os.Bundle
import android.view.View
import com.renrador.luoyiwangluo.R
import com.renrador.luoyiwangluo.databinding.ActivityImageEditorBinding
import com.renrador.luoyiwangluo.tools.BaseActivity

/**
 *
 * 涂鸦画笔
 *
 **/

class ImageEditorActivity : BaseActivity() {

    private var dataBinding: ActivityImageEditorBinding? = null
    private var viewModel: ImageEditorViewModel? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Android requires super.onCreate to run before the layout is set, so that call comes
        // first.
        setBindingView(R.layout.activity_image_editor)
    }

    override fun setDataBinding(layoutResID: Int) {

    }

    override fun initView() {

    }

    override fun initViewModel() {

    }

    inner class EditorEvent {
        fun onEvent(v: View) {

        }
    }
}
