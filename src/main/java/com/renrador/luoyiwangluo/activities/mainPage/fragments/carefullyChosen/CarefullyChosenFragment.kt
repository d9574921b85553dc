/*
 * Builds the featured tab of the main page by turning the section list from the shared
 * MainViewModel into stacked header views and grids inside one LinearLayout container.
 * onCreateView inflates the binding, and onViewCreated fetches the view model, picks the grid
 * column count from the screen size and subscribes to four LiveData streams. Three of those
 * streams only turn a selected class, courseware item or prepared Bundle into an activity change
 * through the activity view model. The chosenList stream rebuilds the whole container on every
 * emission, and each item click sends the item's id back into the view model.
 */
package com.renrador.luoyiwangluo.activities.mainPage.fragments.carefullyChosen

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.google.gson.GsonBuilder
import com.renrador.generalutils.LogerUtils
import com.renrador.luoyiwangluo.R
import com.renrador.luoyiwangluo.activities.ACTIVITIES
import com.renrador.luoyiwangluo.activities.mainPage.fragments.BaseMainFragment
import com.renrador.luoyiwangluo.activities.mainPage.fragments.main.MainViewModel
import com.renrador.luoyiwangluo.activities.webView.WebViewReaderActivity
import com.renrador.luoyiwangluo.application.AppHolder
import com.renrador.luoyiwangluo.dataBeans.Entity1604
import com.renrador.luoyiwangluo.dataBeans.Entity1305
import com.renrador.luoyiwangluo.dataBeans.Entity1916
import com.renrador.luoyiwangluo.databinding.FragmentCarefullyChosenBinding
import com.renrador.luoyiwangluo.tools.adapter.HomeMainClassAdapter

// 精选
class CarefullyChosenFragment : BaseMainFragment() {
    private lateinit var dataBinding: FragmentCarefullyChosenBinding
    private lateinit var viewModel: MainViewModel
    /**
     * Inflates the binding without a parent, so onViewCreated must run before any view lookup
     * below can find R.id.container inside requireView().
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        dataBinding = FragmentCarefullyChosenBinding.inflate(inflater)
        // Binding the fragment as lifecycle owner lets LiveData-bound expressions in the layout
        // refresh while the fragment is active.
        dataBinding.lifecycleOwner = this
        return dataBinding.root
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Every observer below subscribes to this one instance, so it has to be assigned before
        // any observe call; using the lateinit field earlier would throw.
        viewModel = getViewModel(MainViewModel::class.java)
        val dm = resources.displayMetrics
        val x = dm.widthPixels;
        val y = dm.heightPixels;
        // xdpi is the physical pixel density along the horizontal axis and is used for both axes
        // here.
        val pixelInch: Float = dm.xdpi
        // screen diagonal in inches decides the grid column count
        val mSize = Math.sqrt((x * x + y * y).toDouble()).toFloat() / pixelInch
        // Example: 1080x1920 pixels at xdpi 400 gives a diagonal of about 2203 pixels, or 5.5
        // inches, so 2 columns; 1200x1920 at xdpi 240 gives about 9.4 inches, so 3 columns, which
        // every grid built below reuses.
        var col = 2
        if (mSize > 7.6){
            col = 3
        }
        LogerUtils.e("mSize = $mSize  colum = $col")
        // Sends the chosen class either to the inside view or to the outside view, depending on
        // the user's relation to it.
        viewModel.classInfoGet.observe(viewLifecycleOwner, object : Observer<Entity1604.SchoolClass> {
            override fun onChanged(t: Entity1604.SchoolClass) {
                // Enrolled users (isAdd == 1), the class master and high-role users go inside; a
                // null current user counts as not high-role because the safe call yields null,
                // which is not true.
                if (t.isAdd == 1 || t.ifMaster || AppHolder.getCurrentUser()?.ifHighRole == true){
                    getActivityViewModel().changeActivity(ACTIVITIES.ClassIn.activity, Bundle().apply {
                        // The whole class travels as JSON under "class", so the receiving screen
                        // can rebuild the object from the string.
                        putString("class", GsonBuilder().create().toJson(t))
                        // Only the master or a high-role user is flagged as manager, so an
                        // enrolled ordinary member goes inside with isManager false.
                        putBoolean("isManager", t.ifMaster || (AppHolder.getCurrentUser()?.ifHighRole)==true)
                    })
                }else{
                    // Outside view gets the class JSON but no isManager flag.
                    getActivityViewModel().changeActivity(ACTIVITIES.ClassOut.activity, Bundle().apply {
                        putString("class", GsonBuilder().create().toJson(t))
                    })
                }
            }
        })
        // Type 2 opens the video reader, and type 4 splits on isCollection; any other type value
        // leads to no navigation at all.
        viewModel.coursewareGet.observe(viewLifecycleOwner, object : Observer<Entity1916> {
            override fun onChanged(t: Entity1916) {
                if (t.type == 2){
                     getActivityViewModel().changeActivity(ACTIVITIES.VideoReader.activity, Bundle().apply {
                        putString("item", GsonBuilder().create().toJson(t))
                    })
                }else if (t.type == 4){
                    // isCollection == 1 opens the reader directly; any other value opens the cover
                    // screen first.
                    if (t.isCollection == 1){
                        getActivityViewModel().changeActivity(ACTIVITIES.CourseWareRead.activity, Bundle().apply {
                            putString("item", GsonBuilder().create().toJson(t))
                        })
                    }else{
                        getActivityViewModel().changeActivity(ACTIVITIES.CoursewareCover.activity, Bundle().apply {
                            putString("item", GsonBuilder().create().toJson(t))
                        })
                    }
                }
            }
        })
        viewModel.isOnLine1.observe(viewLifecycleOwner, object : Observer<Bundle> {
            override fun onChanged(t: Bundle) {
                // The Bundle arrives ready-made from the view model and is passed on unchanged.
                getActivityViewModel().changeActivity(ACTIVITIES.CourseCover.activity,t)
            }

        })
        // Each emission redraws every section in list order: a header view followed by its content
        // view, all inside the same container.
        viewModel.chosenList.observe(viewLifecycleOwner, object : Observer<List<Entity1305.ClassifyChoiceBean>> {
            override fun onChanged(t: List<Entity1305.ClassifyChoiceBean>) {
                // Clearing first keeps a second emission from stacking a duplicate set of sections
                // under the old ones.
                requireView().findViewById<LinearLayout>(R.id.container).removeAllViews()
                t.forEach {
                    // name is a section code string; codes other than "1", "2", "5", "6" and "7"
                    // add nothing to the container.
                    when(it.name){
                        "1"->{
                            // 在线课程
                            LayoutInflater.from(requireContext()).inflate(R.layout.home_title_item,null,false).also { view->
                                viewModel.openClassNote = if (!TextUtils.isEmpty(it.note)){
                                    it.note
                                }else{
                                    "在线课程"
                                }
                                view.findViewById<AppCompatTextView>(R.id.title).text = viewModel.openClassNote
                                requireView().findViewById<LinearLayout>(R.id.container).addView(view)
                                // The header of this section gets a listener whose body does
                                // nothing, unlike the other sections.
                                view.setOnClickListener(object : View.OnClickListener{
                                    override fun onClick(v: View) {
                                    }
                                })
                                // A fresh RecyclerView is created per section and added right
                                // after its header, so header and grid stay adjacent.
                                RecyclerView(requireContext()).also { rec ->
                                    requireView().findViewById<LinearLayout>(R.id.container).addView(rec)
                                    rec.layoutManager = GridLayoutManager(requireContext(),col,RecyclerView.VERTICAL,false)
                                    rec.adapter = HomeMainClassAdapter(requireContext(), object : HomeMainClassAdapter.OnClick{
                                        override fun onClick(da: HomeMainClassAdapter.ShowData) {
                                            LogerUtils.e("这里被点击了")
                                            // The cast throws ClassCastException if data is not a
                                            // ClassifyItemBean; the id on the next line is read
                                            // through that cast.
                                            LogerUtils.e((da.data as Entity1305.ClassifyChoiceBean.ClassifyItemBean).id.toString())
                                            // The clicked course id goes to checkIsOnlineManager1.
                                            viewModel.checkIsOnlineManager1(da.data.id)
                                        }
                                    })
                                    (rec.adapter as HomeMainClassAdapter).items.clear()
                                    // A null content list leaves the grid empty while the header
                                    // still shows; photo and title fall back to "", and the label
                                    // is the purchases count with a popularity suffix appended.
                                    it.content?.forEach { item ->
                                        (rec.adapter as HomeMainClassAdapter).items.add(HomeMainClassAdapter.ShowData(item.photo ?: "",item.title ?:"",item.purchases.toString() + "人气",item, viewModel.openClassNote))
                                    }
                                    (rec.adapter as HomeMainClassAdapter).notifyDataSetChanged()
                                }
                            }
                        }
                        "2"->{
                            // 班级
                            LayoutInflater.from(requireContext()).inflate(R.layout.home_title_item,null,false).also { view->
                                val note = if (!TextUtils.isEmpty(it.note)){
                                    it.note
                                }else{
                                    "班级"
                                }
                                // note stays local here, so it only labels this section's header
                                // and items.
                                view.findViewById<AppCompatTextView>(R.id.title).text = note
                                requireView().findViewById<LinearLayout>(R.id.container).addView(view)
                                view.setOnClickListener(object : View.OnClickListener{
                                    override fun onClick(v: View) {
                                        // Tapping the header opens the full class list with no
                                        // extra arguments.
                                        getActivityViewModel().changeActivity(ACTIVITIES.Classes.activity)
                                    }
                                })
                                RecyclerView(requireContext()).also { rec ->
                                    requireView().findViewById<LinearLayout>(R.id.container).addView(rec)
                                    rec.layoutManager = GridLayoutManager(requireContext(),col,RecyclerView.VERTICAL,false)
                                    rec.adapter = HomeMainClassAdapter(requireContext(), object : HomeMainClassAdapter.OnClick{
                                        override fun onClick(da: HomeMainClassAdapter.ShowData) {
                                            (da.data as Entity1305.ClassifyChoiceBean.ClassifyItemBean).let {item->
                                                viewModel.getInfo(item.id)
                                            }
                                        }
                                    })
                                    (rec.adapter as HomeMainClassAdapter).items.clear()
                                    it.content?.forEach { item ->
                                        (rec.adapter as HomeMainClassAdapter).items.add(HomeMainClassAdapter.ShowData(item.photo ?: "",item.title ?:"",item.purchases.toString() + "人气",item,note))
                                    }
                                    (rec.adapter as HomeMainClassAdapter).notifyDataSetChanged()
                                }
                            }
                        }
                        "5","6"->{
                            // 课件   视频
                            LayoutInflater.from(requireContext()).inflate(R.layout.home_title_item,null,false).also { view->
                                val note = if (!TextUtils.isEmpty(it.note)){
                                    it.note
                                }else{
                                    // The fallback title depends on the code: "5" gets the
                                    // courseware title, and "6" gets the video title.
                                    if (it.name == "5") "课件" else "视频"
                                }
                                view.findViewById<AppCompatTextView>(R.id.title).text = note
                                requireView().findViewById<LinearLayout>(R.id.container).addView(view)
                                view.setOnClickListener(object : View.OnClickListener{
                                    override fun onClick(v: View) {
                                        // it is the section bean captured from the forEach, so
                                        // each header keeps its own code when tapped later.
                                        if (it.name == "5"){
                                            getActivityViewModel().changeActivity(ACTIVITIES.CoursewareList.activity)
                                        }else{
                                            getActivityViewModel().changeActivity(ACTIVITIES.VideoList.activity)
                                        }
                                    }
                                })
                                RecyclerView(requireContext()).also { rec ->
                                    requireView().findViewById<LinearLayout>(R.id.container).addView(rec)
                                    rec.layoutManager = GridLayoutManager(requireContext(),col,RecyclerView.VERTICAL,false)
                                    rec.adapter = HomeMainClassAdapter(requireContext(), object : HomeMainClassAdapter.OnClick{
                                        override fun onClick(da: HomeMainClassAdapter.ShowData) {
                                            (da.data as Entity1305.ClassifyChoiceBean.ClassifyItemBean).apply {
                                                // Items of both "5" and "6" sections call
                                                // getCourseware with the same fixed second argument
                                                // 2.
                                                viewModel.getCourseware(this.id,2)
                                            }
                                        }
                                    })
                                    (rec.adapter as HomeMainClassAdapter).items.clear()
                                    it.content?.forEach { item ->
                                        (rec.adapter as HomeMainClassAdapter).items.add(HomeMainClassAdapter.ShowData(item.photo ?: "",item.title ?:"", item.purchases.toString() + "人气",item, note))
                                    }
                                    (rec.adapter as HomeMainClassAdapter).notifyDataSetChanged()
                                }
                            }
                        }
                        "7"->{
                            // 新闻资讯详情
                            LayoutInflater.from(requireContext()).inflate(R.layout.home_title_item,null,false).also { view->
                                view.findViewById<AppCompatTextView>(R.id.title).text = if (TextUtils.isEmpty(it.note)) "新闻动态" else it.note
                                // Tapping the news header opens the news list screen.
                                view.setOnClickListener(object : View.OnClickListener{
                                    override fun onClick(v: View) {
                                        getActivityViewModel().changeActivity(ACTIVITIES.NewsList.activity)
                                    }
                                })
                                // The header is added before the content check, so a news section
                                // with no articles still shows its title.
                                requireView().findViewById<LinearLayout>(R.id.container).addView(view)
                                // isNullOrEmpty skips the article block for both a null list and
                                // an empty one.
                                if (!it.content.isNullOrEmpty()){
                                    // The container is passed as parent with attachToRoot false,
                                    // so LinearLayout layout params are built but the view is not
                                    // attached until it is fully filled.
                                    LayoutInflater.from(requireContext()).inflate(R.layout.home_news_item,requireView().findViewById<LinearLayout>(R.id.container),false).also { view ->
                                        it.content?.let { content ->
                                            val first = content[0]
                                            // The first article gets the large image slot in the
                                            // block.
                                            Glide.with(requireContext()).load(first.photo).into(view.findViewById<AppCompatImageView>(R.id.first))
                                            view.findViewById<AppCompatTextView>(R.id.author).text = first.name
                                            view.findViewById<AppCompatTextView>(R.id.title).text = first.title
                                            view.findViewById<AppCompatTextView>(R.id.time).text = first.date
                                            // Only the first article's image takes taps, not its
                                            // whole row; the Bundle carries the url, the
                                            // thumbnail, the title twice and the news type.
                                            view.findViewById<AppCompatImageView>(R.id.first).setOnClickListener(object : View.OnClickListener{
                                                override fun onClick(view: View) {
                                                    getActivityViewModel().changeActivity(ACTIVITIES.WEB.activity,
                                                        Bundle().apply {
                                                            putString("url",first.url)
                                                            putString("thumb",first.photo)
                                                            putString("description",first.title)
                                                            putString("title",first.title)
                                                            // The type travels as an enum ordinal, so the reader
                                                            // has to map the int back through the same enum
                                                            // order.
                                                            putInt("type", WebViewReaderActivity.Type.News.ordinal)
                                                        }, false)
                                                }
                                            })
                                            // The remaining articles start at index 1: a list of 4
                                            // adds rows for indices 1, 2 and 3, and a list of 1
                                            // gives the empty range 1..0, so no rows are added.
                                            for ( i in 1..(content.size-1) ){
                                                // Each row is inflated without a parent and then
                                                // appended to the block's inside LinearLayout.
                                                LayoutInflater.from(requireContext()).inflate(R.layout.news_list,null,false).also { inside->
                                                    view.findViewById<LinearLayout>(R.id.inside).addView(inside)
                                                    Glide.with(requireContext()).load(content[i].photo).into(inside.findViewById<AppCompatImageView>(R.id.cover))
                                                    inside.findViewById<AppCompatTextView>(R.id.title).text = content[i].title
                                                    inside.findViewById<AppCompatTextView>(R.id.author).text = content[i].name
                                                    inside.findViewById<AppCompatTextView>(R.id.time).text = content[i].date
                                                    // Holding the article in a local ties each row's
                                                    // click to its own entry rather than to the loop
                                                    // index.
                                                    val item = content[i]
                                                    inside.setOnClickListener(object : View.OnClickListener{
                                                        override fun onClick(v: View) {
                                                            getActivityViewModel().changeActivity(ACTIVITIES.WEB.activity,
                                                                Bundle().apply {
                                                                    putString("url",item.url)
                                                                    putString("thumb",item.photo)
                                                                    putString("description",item.title)
                                                                    putString("title",item.title)
                                                                    putInt("type", WebViewReaderActivity.Type.News.ordinal)
                                                                }, false)
                                                        }
                                                    })
                                                }

                                            }
                                        }
                                        // The finished block, first article plus every extra row,
                                        // joins the container below the news header only after all
                                        // rows are filled in.
                                        requireView().findViewById<LinearLayout>(R.id.container).addView(view)
                                    }
                                }

                            }
                        }
                    }
                }
            }

        })
    }
}
