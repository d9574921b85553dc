/*
 * Shows a broadcast's description entries in a RecyclerView. The list comes either from the JSON
 * string in the "content" argument or, when that string parses to nothing, from the activity's
 * descriptionList LiveData. The binding is inflated in onCreateView. onViewCreated then attaches a
 * DescriptionShowAdapter sized to the screen width, parses the argument with Gson, and picks one
 * of the two sources. Both paths feed the same adapter through insert, so the adapter must be
 * attached before either runs.
 */
package com.renrador.luoyiwangluo.activities.liveTencentRoom.fragments.detail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import com.renrador.generalutils.LogerUtils
import com.renrador.luoyiwangluo.R
import com.renrador.luoyiwangluo.activities.liveTencentRoom.fragments.BaseFragment
import com.renrador.luoyiwangluo.dataBeans.EntityBroadcastInfo
import com.renrador.luoyiwangluo.databinding.FragmentLiveDetailBinding
import com.renrador.luoyiwangluo.tools.adapter.DescriptionShowAdapter

class LiveDetailFragment: BaseFragment() {
    private lateinit var dataBinding: FragmentLiveDetailBinding
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        dataBinding= FragmentLiveDetailBinding.inflate(inflater)
        // Tying the binding to the view lifecycle keeps bound LiveData from updating a destroyed
        // view.
        dataBinding.lifecycleOwner=viewLifecycleOwner
        return dataBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val list=arguments?.getString("content")
        // The adapter is set here, before parsing, because both branches below cast the existing
        // adapter to DescriptionShowAdapter.
        requireView().findViewById<RecyclerView>(R.id.info_description_list).apply {
            adapter=DescriptionShowAdapter(requireContext()).apply {
                // viewWith receives the full screen width in pixels, not the RecyclerView's own
                // width.
                viewWith = this@LiveDetailFragment.resources.displayMetrics.widthPixels
            }
        }
        val gson=GsonBuilder().serializeNulls().create()
        // The "content" argument must be present, since the !! throws when it is missing; JSON
        // "null" yields null and "[]" yields an empty list, and both fall to the LiveData branch.
        val listData = gson.fromJson<List<EntityBroadcastInfo.DescriptionInfo>>(list!!,object: TypeToken<List<EntityBroadcastInfo.DescriptionInfo>>() {}.type)
        if(listData.isNullOrEmpty()){
            // No description in the arguments: wait for the activity's description list
            activityViewModel.descriptionList.observe(viewLifecycleOwner,Observer{
                // Null emissions are skipped, and every non-null emission calls insert again on
                // the same adapter.
                if(it != null){
                    requireView().findViewById<RecyclerView>(R.id.info_description_list).apply {
                        (adapter as DescriptionShowAdapter).insert(it)
                    }
                }
            })
        }else{
            requireView().findViewById<RecyclerView>(R.id.info_description_list).apply {
                (adapter as DescriptionShowAdapter).insert(listData)
            }
        }
        LogerUtils.e("list = $list")
    }
}
