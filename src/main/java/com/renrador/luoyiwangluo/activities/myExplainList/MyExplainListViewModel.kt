/*
 * Fetches a list of explain entries over the network and rebuilds a list adapter's rows from the
 * reply. setAdapter must run before getMyExplainList, since the fetch writes into the adapter
 * through non-null assertions. On each successful reply the rows are cleared, one ExplainData row
 * is added per returned entry, and the shared bottomData row is appended last. A tap on a row's
 * picture goes out through showImages as a map from the tapped view to a bundle holding the
 * picture position and URLs.
 */
package com.renrador.luoyiwangluo.activities.myExplainList

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import com.google.gson.GsonBuilder
import com.google.gson.JsonObject
import com.renrador.generalutils.LogerUtils
import com.renrador.luoyiwangluo.network.Apis
import com.renrador.luoyiwangluo.network.BaseRequestJson
import com.renrador.mvvm.BaseViewModel
import com.renrador.network.commonRetrofit.RetrofitManager
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.concurrent.ConcurrentHashMap
import org.json.JSONObject

class MyExplainListViewModel: BaseViewModel(){
    lateinit var model:MyExplainListModel

    /**
     * Stays null until setAdapter runs; the response handler uses it with !!, so calling
     * getMyExplainList first would throw once a reply arrives.
     */
    var adapter:MyExplainListAdapter? = null
    fun getMyExplainList() {
        adapter?.startLoading()
        val request = BaseRequestJson()
        request.tradeCode = "2306"
        // The request body is an empty JSON object, converted from an org.json string into a Gson
        // JsonObject.
        request.data = GsonBuilder().create().fromJson(JSONObject().toString(), JsonObject::class.java)
        LogerUtils.e("这里的调用："+ GsonBuilder().create().toJson(request))
        // Each call attaches a new observer with observeForever, which has no lifecycle owner, so
        // each later emission reaches every observer added by earlier calls.
        RetrofitManager.getInstance().getService(Apis::class.java)
                .getExplainList(request).observeForever { response->
                    if (response.code != 0){
                        // A nonzero code is a failure: the bottom row is added if missing and
                        // marked as having no more items.
                        if (!adapter!!.items.contains(adapter!!.bottomData)) adapter!!.items.add(adapter!!.bottomData)
                        adapter?.noMore()
                        showToast(response.message)
                    }else{
                        response.data?.list?.let { data->
                            adapter?.bottomData?.showLoading?.postValue(false)
                            adapter?.bottomData?.showText?.postValue(adapter?.plusMore)
                            adapter?.items?.clear()
                            data.forEach{
                                adapter?.items?.add(MyExplainListAdapter.ExplainData(
                                        id = it.id
                                ){action,position,view->
                                    when(action){
                                        2->{
                                            // action 2: open the tapped picture among this item's pictures
                                            var map = ConcurrentHashMap<View,Bundle>()
                                            var arg = Bundle()
                                            val item = it.content?.picture
                                            var list = arrayListOf<String>()
                                            if (item!= null) {
                                                list.addAll(item)
                                            }
                                            // Position is read as one-based: with three pictures,
                                            // a tap at position 2 opens index 1, and a tap at
                                            // position 5 exceeds the size and opens index 0.
                                            arg .putInt("position", if (list.size<position) 0 else position-1)
                                            arg.putStringArrayList("urls",list)
                                            map.set(view,arg)
                                            showImages.postValue(map)
                                        }
                                    }
                                }
                                        .apply {
                                    val stime = SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA)
                                    // A missing createTime falls back to the current time,
                                    // formatted as year-month-day hour:minute.
                                    time.postValue(stime.format(Date(it.createTime?.time ?: System.currentTimeMillis())))
                                    showContent.postValue(it.content?.text)
                                    try {
                                        showImage1.postValue(true)
                                        // With an empty picture list, get(0) throws and the catch
                                        // leaves showImage1 true; a null list posts a null URL
                                        // without throwing.
                                        imageUrl1.postValue(it.content?.picture?.get(0))
                                    }catch (e:Exception){

                                    }
                                    try {

                                        // The flag is posted true before the lookup, so with only
                                        // one picture get(1) throws and the catch overrides the
                                        // flag with false.
                                        showImage2.postValue(true)
                                        imageUrl2.postValue(it.content?.picture?.get(1))
                                    }catch (e:Exception){
                                        showImage2.postValue(false)
                                    }
                                    try {


                                    // With two pictures, get(2) throws, so showImage3 ends false
                                    // while the first two stay true.
                                    showImage3.postValue(true)
                                    imageUrl3.postValue(it.content?.picture?.get(2))
                                    }catch (e:Exception){
                                        showImage3.postValue(false)
                                    }
                                })
                            }
                            // An empty reply leaves only the bottom row, marked as having no more
                            // items, and returns before notifyDataSetChanged.
                            if (adapter?.items?.size == 0){
                                adapter!!.items.add(adapter!!.bottomData)
                                adapter?.noMore()
                                return@observeForever
                            }
                            // The bottom row is appended after all entries so it stays the last
                            // row.
                            adapter!!.items.add(adapter!!.bottomData)
                            adapter?.notifyDataSetChanged()
                        }
                    }
                }
    }

    fun setAdapter(context: Context, lifecycleOwner: LifecycleOwner): MyExplainListAdapter {
        // Each call builds the adapter on the calling activity, so one recreated on rotation does not
        // keep the destroyed one as context and owner; its getMyExplainList fills the new adapter.
        adapter = MyExplainListAdapter(context, lifecycleOwner)
        return adapter!!
    }

    /**
     * Action 2 posts a map with one entry, keyed by the tapped view.
     */
    val showImages = MutableLiveData<ConcurrentHashMap<View,Bundle>>()
}
