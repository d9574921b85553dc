/*
 * Shows the signed-in user's profile header and a menu of navigation rows on a main-page tab.
 * onCreateView inflates the data-binding layout. onViewCreated then gets PersonalViewModel, binds
 * it with a PersonalEvent click handler, and gives the RecyclerView a SettingAdapter whose
 * callback turns each row's type code into an activity launch. setTopView reads
 * AppHolder.currentUser, posts display values into viewModel.model, starts the avatar load, and
 * rebuilds the menu rows from one of two enums chosen by role. It runs again each time the
 * activity view model's personalRefresh emits true, so the header and menu follow changes to the
 * current user.
 */
package com.renrador.luoyiwangluo.activities.mainPage.fragments.personal

import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.google.gson.GsonBuilder
import com.renrador.generalutils.LogerUtils
import com.renrador.luoyiwangluo.R
import com.renrador.luoyiwangluo.activities.ACTIVITIES
import com.renrador.luoyiwangluo.activities.mainPage.fragments.BaseMainFragment
import com.renrador.luoyiwangluo.application.AppHolder
import com.renrador.luoyiwangluo.dataBeans.Entity1206
import com.renrador.luoyiwangluo.databinding.FragmentPersonalBinding
import com.renrador.luoyiwangluo.tools.adapter.SettingAdapter
import com.renrador.mvvm.BaseViewModel

class PersonalFragment : BaseMainFragment() {

    /**
     * Set as the binding's event variable. onEvent looks up the name and avatar views in the
     * current view on every call, so it can only run while the fragment's view exists.
     */
    inner class PersonalEvent {
        // Tapping the name or the avatar opens the user settings page
        fun onEvent(v: View) {
            // A when with a View subject compares by equals, which for views is identity, so a tap
            // on any other bound view does nothing.
            when (v) {
                requireView().findViewById<AppCompatTextView>(R.id.name) -> {
                    activityViewModel.let {
                        (it as BaseViewModel).changeActivity(
                            ACTIVITIES.UserSet.getActivity(), null, false, activityViewModel.changeSelf
                        )
                    }
                }
                // Same destination and arguments as the name branch, including
                // activityViewModel.changeSelf as the last argument.
                requireView().findViewById<AppCompatImageView>(R.id.icon_user) -> {
                    activityViewModel.let {
                        (it as BaseViewModel).changeActivity(
                            ACTIVITIES.UserSet.getActivity(), null, false, activityViewModel.changeSelf
                        )
                    }
                }
            }
        }
    }

    /**
     * Both lateinit fields are assigned during view creation; reading either earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var viewModel: PersonalViewModel
    lateinit var dataBinding: FragmentPersonalBinding
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        dataBinding = FragmentPersonalBinding.inflate(inflater)
        // Tying the binding to the view lifecycle stops layout observers when the view is
        // destroyed, even if the fragment instance is kept.
        dataBinding.lifecycleOwner = viewLifecycleOwner
        return dataBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must be assigned before setTopView, which writes into viewModel.model.
        viewModel = getViewModel(PersonalViewModel::class.java)
        dataBinding.viewModel = viewModel
        dataBinding.event = PersonalEvent()
        requireView().findViewById<RecyclerView>(R.id.rc_list).layoutManager =
            LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
        // The adapter is created once here; setTopView later casts it back to SettingAdapter to
        // rebuild its rows, so a different adapter type would make those casts throw
        // ClassCastException.
        requireView().findViewById<RecyclerView>(R.id.rc_list).adapter =
            SettingAdapter(requireContext(),
                object : SettingAdapter.OnClick {
                    override fun onClick(position: Int, items: ArrayList<SettingAdapter.ShowData>) {
                        // The type comes from the ShowData rows built in setTopView; codes without
                        // a branch here fall through with no action.
                        when (items[position].type) {
                            0 -> {
                                activityViewModel.changeActivity(
                                    ACTIVITIES.SystemNotice.getActivity()
                                )
                            }
                            2 -> {
                                activityViewModel.changeActivity(
                                    ACTIVITIES.Setting.getActivity()
                                )
                            }
                            1 -> {
                                activityViewModel.changeActivity(
                                    ACTIVITIES.Classes.getActivity(), Bundle().apply {
                                        // The receiving screen gets "my" = true; no other
                                        // arguments are passed.
                                        putBoolean("my", true)
                                    }
                                )
                            }
                            // The info extra is Entity1206 serialized to JSON with serializeNulls,
                            // so the null second argument appears as an explicit null field
                            // instead of being dropped; a null currentUser puts the text "null"
                            // into the school and user query values.
                            16 -> {//去做邀请信息
                                activityViewModel.changeActivity(
                                    ACTIVITIES.NewWeb.getActivity(),
                                    Bundle().apply {
                                        putString("title", "校园大使")
                                        putString(
                                            "info",
                                            GsonBuilder()
                                                .serializeNulls().create().toJson(
                                                    Entity1206(
                                                        "https://www.app.example/appServer/static/invite/index.html#/?schoolId=${AppHolder.currentUser?.schoolCode}&userId=${AppHolder.currentUser?.userId}",
                                                        null,
                                                        1
                                                    )
                                                )
                                        )
                                    }
                                )
                            }
                            15 -> {//点击跳转去聊天
                                activityViewModel.changeActivity(
                                    ACTIVITIES.Chat.getActivity(),
                                    Bundle().apply {
                                        putBoolean("isFromMy", true)
                                    }
                                )
                            }
                            3 -> {
                                activityViewModel.changeActivity(
                                    ACTIVITIES.MyHomework.getActivity()
                                )
                            }
                            8 -> {//我的成绩
                                activityViewModel.changeActivity(
                                    ACTIVITIES.MyGrade.getActivity()
                                )
                            }
                            9 -> {//我的成长轨迹
                                activityViewModel
                                    .changeActivity(ACTIVITIES.MyGrowthTrack.getActivity())
                            }
                            4 -> {//我的帖子
                                activityViewModel.changeActivity(
                                    ACTIVITIES.PersonForum.getActivity()
                                )
                            }
                            10 -> {//离线下载
                                activityViewModel.changeActivity(
                                    ACTIVITIES.DownloadList.getActivity()
                                )
                            }
                            11 -> {//我的请假
                                activityViewModel.changeActivity(
                                    ACTIVITIES.MyLeaveList.getActivity()
                                )
                            }
                        }
                    }
                })
        setTopView()
        // Only true triggers a rebuild, and false or null are ignored; LiveData also delivers its
        // current value to a new observer, so a stored true runs setTopView a second time right
        // after creation.
        activityViewModel.personalRefresh.observe(viewLifecycleOwner, {
            if (it == true)
                setTopView()
        })
    }

    /**
     * Reads currentUser fresh on each call and replaces the header values and all menu rows, so
     * repeated calls converge on the current user's state.
     */
    private fun setTopView() {
        LogerUtils.e("url: ${AppHolder.currentUser?.photoUrl}")

        // postValue defers the update to the main thread. Sex 1 maps to the male drawable, 2 to
        // set_famale, and anything else, including a missing user, to sex_unknown.
        viewModel.model.sex.postValue(
            when {
                AppHolder.currentUser?.sex == 1 -> R.drawable.sex_male
                AppHolder.currentUser?.sex == 2 -> R.drawable.set_famale
                else -> R.drawable.sex_unknown
            }
        )
        viewModel.model.name.postValue(AppHolder.currentUser?.nickName)
        // Falls back to 0 when there is no user or no role.
        viewModel.model.roleIds = AppHolder.currentUser?.roleType ?: 0

        viewModel.model.showIsVip.postValue(true)
        // The elvis operator binds tighter than ==, so this reads as (vip ?: 0) == 1: only vip 1
        // gives the VIP label, and a null vip gives the ordinary one.
        viewModel.model.isVip.postValue(
            if (AppHolder.currentUser?.vip ?: 0 == 1) "VIP用户" else "普通用户"
        )
        // With an empty or null nickname, nameFirst is left at its previous value. Otherwise it
        // keeps the first UTF-16 unit, e.g. "Alice" gives "A".
        if (!TextUtils.isEmpty(AppHolder.currentUser?.nickName))
            viewModel.model.nameFirst.postValue(
                AppHolder.currentUser?.nickName?.substring(0, 1)
            )
        // Set true before the load starts; the failure callback can flip it to false.
        viewModel.model.showIcon.postValue(true)

            // Both listener callbacks return true, which tells Glide the event was handled and
            // that it should not set the target itself. That is why onResourceReady puts the
            // drawable on iconUser by hand.
            Glide.with(requireContext())
                .load(AppHolder.currentUser?.photoUrl)
                .listener(object : RequestListener<Drawable> {
                    override fun onLoadFailed(
                        e: GlideException?,
                        model: Any?,
                        target: Target<Drawable>?,
                        isFirstResource: Boolean,
                    ): Boolean {
                        LogerUtils.e("失败了: 图片")
                        viewModel.model.showIcon.postValue(false)
                        return true
                    }

                    override fun onResourceReady(
                        resource: Drawable,
                        model: Any,
                        target: Target<Drawable>?,
                        dataSource: DataSource,
                        isFirstResource: Boolean,
                    ): Boolean {
                        LogerUtils.e("成功了: 图片")
                        viewModel.model.showIcon.postValue(true)
                        dataBinding.iconUser.setImageDrawable(resource)
                        return true
                    }
                }).into(dataBinding.iconUser)

        // The rows are cleared first so that repeated refreshes do not append duplicate menu
        // entries.
        requireView().findViewById<RecyclerView>(R.id.rc_list).adapter.let {
            it as SettingAdapter
        }.items.clear()
        // roleType 1 gets SettingMenu; any other role, or no user at all, gets SettingTeacherMenu.
        if (AppHolder.currentUser?.roleType == 1) {
            // Rows follow the enum's declaration order, and each constant's type becomes the code
            // the click callback switches on.
            SettingMenu.values().forEach { menu ->
                requireView().findViewById<RecyclerView>(R.id.rc_list).adapter.let {
                    it as SettingAdapter
                }.items.add(
                    SettingAdapter.ShowData(menu.type, menu.resId, menu.callName)
                )
            }
        } else {
            SettingTeacherMenu.values().forEach { menu ->
                requireView().findViewById<RecyclerView>(R.id.rc_list).adapter.let {
                    it as SettingAdapter
                }.items.add(
                    SettingAdapter.ShowData(menu.type, menu.resId, menu.callName)
                )
            }
        }
        // The item list was changed in place, so a full data-set notification is needed for the
        // RecyclerView to redraw.
        requireView().findViewById<RecyclerView>(R.id.rc_list).adapter.let {
            it as SettingAdapter
        }.notifyDataSetChanged()

    }
}
