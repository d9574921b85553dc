/*
 * Shows the course-job entries that MineHomeworkViewModel loads for one teacher course job, in a
 * vertical RecyclerView. onViewCreated copies the job id and sonId from the fragment arguments
 * into the view model, installs a HomeworkDetailAdapter in student mode, subscribes to the view
 * model's list and only then calls loadList. Like taps go through the view model to the network.
 * Tapping an item asks the activity's view model to open the HomeworkInfo screen with the item
 * serialized as JSON.
 */
package com.renrador.luoyiwangluo.activities.homeworkDetail.fragments.mineHomework

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.GsonBuilder
import com.renrador.luoyiwangluo.R
import com.renrador.luoyiwangluo.activities.ACTIVITIES
import com.renrador.luoyiwangluo.activities.homeworkDetail.fragments.HomeworkDetailBaseFragment
import com.renrador.luoyiwangluo.dataBeans.Entity2008
import com.renrador.luoyiwangluo.databinding.FragmentMineHomeWorkBinding
import com.renrador.luoyiwangluo.tools.adapter.HomeworkDetailAdapter
import com.renrador.mvvm.BaseViewModel

class MineHomeWorkFragment : HomeworkDetailBaseFragment() {
    private lateinit var dataBinding: FragmentMineHomeWorkBinding
    private lateinit var viewModel: MineHomeworkViewModel
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        dataBinding = FragmentMineHomeWorkBinding.inflate(inflater).also {
            // With the view's lifecycle owner set, LiveData bound in the layout stops updating
            // once the view is destroyed, even if the fragment lives on.
            it.lifecycleOwner = viewLifecycleOwner
        }
        return dataBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel = getViewModel(MineHomeworkViewModel::class.java)
        dataBinding.viewModel = viewModel


        // Only a missing arguments bundle falls back to Long.MAX_VALUE. A bundle without an "id"
        // key yields 0 from getLong.
        viewModel.teacherCourseJobId = arguments?.getLong("id") ?: Long.MAX_VALUE

        // 0 stands for no sonId, and MineModel then leaves the field out of the request body.
        viewModel.sonId = arguments?.getLong("sonId", 0) ?: 0

        requireView().findViewById<RecyclerView>(R.id.rc_list).layoutManager =
            LinearLayoutManager(requireContext()).also {
                it.orientation = LinearLayoutManager.VERTICAL
            }

        requireView().findViewById<RecyclerView>(R.id.rc_list).adapter = HomeworkDetailAdapter(
            requireContext(),
            object : HomeworkDetailAdapter.OnClick {
                override fun sayGood(item: Entity2008.StudentCourseJobListItem, isLike: Int) {
                    // The returned LiveData gets an empty observer tied to the view lifecycle, so
                    // it has an active observer; the response itself is ignored and the row is not
                    // refreshed here.
                    viewModel.sayGood(item.id, isLike)
                        .observe(viewLifecycleOwner, Observer { })
                }

                override fun onTransClicked(item: Entity2008.StudentCourseJobListItem) {
                }

                // activityViewModel is cast to BaseViewModel. The whole item is serialized by Gson
                // under the "job" key, so the target screen receives a copy of the entry rather
                // than just its id.
                override fun onItemClicked(item: Entity2008.StudentCourseJobListItem) {
                    (
                            activityViewModel as BaseViewModel
                            ).changeActivity(
                        ACTIVITIES.HomeworkInfo.activity,
                        Bundle().also {
                            it.putString(
                                "job", GsonBuilder().create().toJson(item)
                            )
                        }
                    )
                }
            }
        ).also {
            it.isStudent = true
        }

        // addSource sources are only observed while list has an active observer. This observer
        // provides it, so it is registered before loadList.
        viewModel.list.observe(viewLifecycleOwner,
            Observer<List<Entity2008.StudentCourseJobListItem>> { list ->
                (requireView().findViewById<RecyclerView>(R.id.rc_list).adapter as HomeworkDetailAdapter)
                    .also {
                        // Each emission replaces all adapter items and redraws the whole list. For
                        // example, a second load with 3 entries after one with 10 leaves exactly 3
                        // rows.
                        it.items.clear()
                        it.items.addAll(list)
                        it.notifyDataSetChanged()
                    }
            })
        viewModel.loadList()
    }
}
