/*
 * Gives fragments a view model scoped to their host activity and a non-cancelable loading dialog
 * that is built once and shown again on later calls.
 */
package com.renrador.mvvm

import android.view.LayoutInflater
import androidx.appcompat.app.AlertDialog
import androidx.core.widget.ContentLoadingProgressBar
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

abstract class BaseFragment : Fragment() {

    private var loading: AlertDialog? = null

    /**
     * The provider is built on the host activity, so fragments of one activity that ask for the
     * same class share one instance; the call throws if the fragment is detached.
     */
    fun <T : ViewModel> getViewModel(clazz: Class<T>): T =
        let {
            ViewModelProvider((activity!! as ViewModelStoreOwner)).get(clazz)
        }

    fun showLoading() {
        if (loading == null) {
            // The dialog is built only on the first call and kept in loading; dismissLoading hides
            // it without clearing it, so later calls reuse it.
            val inflate = LayoutInflater.from(context!!).inflate(R.layout.dialog_loading, null, false)
            inflate.findViewById<ContentLoadingProgressBar>(R.id.loading_progress).isEnabled = true
            inflate.findViewById<ContentLoadingProgressBar>(R.id.loading_progress).show()
            loading = AlertDialog.Builder(context!!, R.style.NoBackGroundDialog).setCancelable(false).setView(inflate).create()
        }
        if (loading == null || !loading!!.isShowing) {
            loading!!.show()
            loading!!.findViewById<ContentLoadingProgressBar>(R.id.loading_progress)?.isEnabled = true
            loading!!.findViewById<ContentLoadingProgressBar>(R.id.loading_progress)?.show()
        }
    }

    fun dismissLoading() {
        if (loading != null && loading!!.isShowing) {
            loading!!.dismiss()
        }
    }

}
