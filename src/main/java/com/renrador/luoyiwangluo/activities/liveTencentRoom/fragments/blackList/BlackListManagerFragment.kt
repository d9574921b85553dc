/*
 * Shows the school blacklist in a vertical list and removes an entry once the user confirms in a
 * dialog. On view creation it gets its own view model, attaches the adapter, observes errors, the
 * loaded list and removal results, then requests the list. A confirmed removal comes back as the
 * row position, and the observer deletes that row from the adapter. Dialogs and toasts go through
 * the shared activityViewModel, which BaseFragment sets in super.onViewCreated, so that call must
 * stay first.
 */
package com.renrador.luoyiwangluo.activities.liveTencentRoom.fragments.blackList

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.renrador.luoyiwangluo.R
import com.renrador.luoyiwangluo.activities.liveTencentRoom.fragments.BaseFragment
import com.renrador.luoyiwangluo.dataBeans.Entity4017
import com.renrador.luoyiwangluo.databinding.FragmentBlackListManagerBinding
import com.renrador.luoyiwangluo.tools.adapter.BlackListManageAdapter
import com.renrador.mvvm.DialogType
import com.renrador.mvvm.OnAction

class BlackListManagerFragment: BaseFragment() {
    private lateinit var viewModel:BlackListManagerViewModel
    private lateinit var dataBinding: FragmentBlackListManagerBinding
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        dataBinding= FragmentBlackListManagerBinding.inflate(inflater)
        dataBinding.lifecycleOwner=viewLifecycleOwner
        return dataBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel=getViewModel(BlackListManagerViewModel::class.java)
        requireView().findViewById<RecyclerView>(R.id.list).layoutManager= LinearLayoutManager(requireContext(),RecyclerView.VERTICAL,false)
        requireView().findViewById<RecyclerView>(R.id.list).adapter= BlackListManageAdapter(
            requireContext(),
            object : BlackListManageAdapter.OnItemClick {
                override fun onRequestUnLocked(id: Long, nickName: String, position: Int) {
                    activityViewModel.showDialog(DialogType.TWO,"移出黑名单","您将\"$nickName\"移出黑名单吗？",
                        object : OnAction {
                            override fun onAction(type: Int) {
                                // Only type 1 counts as confirmation; any other answer leaves the
                                // list unchanged.
                                if(type==1){
                                    viewModel.removeFromBlacklist(id,position)
                                }
                            }
                        })
                }
            })
        viewModel.errorMsg.observe(viewLifecycleOwner,object:Observer<String>{
            override fun onChanged(t: String?) {
            // Null or empty messages are skipped, so no empty toast appears.
            if(!TextUtils.isEmpty(t)){
                activityViewModel.showToast(t!!)
            }
            }
        })
        viewModel.blackList.observe(viewLifecycleOwner,object:Observer<Entity4017>{
            override fun onChanged(t: Entity4017?) {
                t?.let {
                    // A response whose list is null leaves the adapter's current items in place.
                    if(it.list!=null){
                        (requireView().findViewById<RecyclerView>(R.id.list).adapter as BlackListManageAdapter).initData(it.list!!)
                    }
                }
            }
        })
        viewModel.isRemoved.observe(viewLifecycleOwner,object :Observer<Int>{
            override fun onChanged(t: Int?) {
                // The position is the one captured when the row was clicked; null, posted on
                // failure, removes nothing. Example: confirming the row at position 2 removes
                // items[2] and then redraws the whole list.
                t?.let {
                    (requireView().findViewById<RecyclerView>(R.id.list).adapter as BlackListManageAdapter).items.removeAt(it)
                    (requireView().findViewById<RecyclerView>(R.id.list).adapter as BlackListManageAdapter).notifyDataSetChanged()
                }
            }
        })
        // The load starts only after all three observers are registered, so its result has
        // somewhere to go.
        viewModel.getBlacklist()
    }
}
