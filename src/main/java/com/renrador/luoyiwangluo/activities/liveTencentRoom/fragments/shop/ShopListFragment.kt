/*
 * Inflates the shop list layout with data binding, binds it to the view lifecycle and returns its
 * root; nothing else is wired here.
 */
package com.renrador.luoyiwangluo.activities.liveTencentRoom.fragments.shop

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.renrador.luoyiwangluo.activities.liveTencentRoom.fragments.BaseFragment
import com.renrador.luoyiwangluo.databinding.FragmentShopListBinding

class ShopListFragment:BaseFragment() {

    private lateinit var dataBinding: FragmentShopListBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflated with no parent container, so the fragment manager attaches the root after this
        // returns.
        dataBinding = FragmentShopListBinding.inflate(inflater)
        dataBinding.lifecycleOwner = viewLifecycleOwner
        return dataBinding.root
    }
}
