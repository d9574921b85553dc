/*
 * Inflates the self-define layout with data binding, binds it to the view lifecycle and returns
 * its root, adding nothing on top of the base fragment.
 */
package com.renrador.luoyiwangluo.activities.liveTencentRoom.fragments.selfDefine

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.renrador.luoyiwangluo.activities.liveTencentRoom.fragments.BaseFragment
import com.renrador.luoyiwangluo.databinding.FragmentSelfDefineBinding

class SelfDefineFragment:BaseFragment() {

    private lateinit var dataBinding: FragmentSelfDefineBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        dataBinding = FragmentSelfDefineBinding.inflate(inflater)
        // Using viewLifecycleOwner ties bound LiveData updates to the view, so they stop when the
        // view is destroyed.
        dataBinding.lifecycleOwner = viewLifecycleOwner
        return dataBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }
}
