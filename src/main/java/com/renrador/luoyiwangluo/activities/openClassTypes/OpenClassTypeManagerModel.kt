/*
 * Builds request bodies for the column endpoints and returns the network LiveData. Each method
 * puts a trade code and a data object into a BaseRequestJson, then converts an org.json JSONObject
 * into a Gson JsonObject through its string form. It sends the request through the Apis service
 * from RetrofitManager. getDicList returns Entity3402 results, while the other methods go through
 * getVeri and return EntitySimple. Most methods take the trade code from the caller, and
 * changeName and createType also pick the JSON field name from it.
 */
package com.renrador.luoyiwangluo.activities.openClassTypes

import androidx.lifecycle.LiveData
import com.google.gson.GsonBuilder
import com.google.gson.JsonObject
import com.renrador.luoyiwangluo.dataBeans.Entity3402
import com.renrador.luoyiwangluo.dataBeans.EntitySimple
import com.renrador.luoyiwangluo.network.Apis
import com.renrador.luoyiwangluo.network.BaseRequestJson
import com.renrador.mvvm.BaseModel
import com.renrador.mvvm.OnEvent
import com.renrador.network.commonRetrofit.APIResponse
import com.renrador.network.commonRetrofit.RetrofitManager
import org.json.JSONObject

class OpenClassTypeManagerModel(onEvent: OnEvent) : BaseModel(onEvent) {
    fun getDicList(code:String):LiveData<APIResponse<Entity3402>>{
        val js = BaseRequestJson()
        js.tradeCode = code
        // Left empty, so the data sent is {}.
        val d = JSONObject()
        // The body is built with org.json and then reparsed as a Gson JsonObject, because that is
        // the type the data field takes.
        js.data = GsonBuilder().create().fromJson<JsonObject>(d.toString(), JsonObject::class.java)
        return RetrofitManager.getInstance().getService(Apis::class.java)
            .getDicList(js)
    }
    /*
    更改Item的顺序：
    参数：id 子栏目Id
          sortCode 当前Item在列表中的序号
    * */
    fun changeItemSorts(id:String,sortCode:String) : LiveData<APIResponse<EntitySimple>> {
        val js = BaseRequestJson()//创建一个BaseRequestJson对象
        js.tradeCode = "3305"//设置该次请求交易码
        val d = JSONObject()//创建一个JSONObject对象
        // id and sortCode are put in as strings, so both become JSON strings, e.g.
        // {"id":"5","sortCode":"2"}.
        d.put("id",id)//向JSON中填入数据
        d.put("sortCode",sortCode)
        //创建一个JsonObject对象
        js.data = GsonBuilder().create().fromJson<JsonObject>(d.toString(), JsonObject::class.java)
        //进行网络请求并返回
        return RetrofitManager.getInstance().getService(Apis::class.java)
            .getVeri(js)
    }
    /*
    栏目重命名:
        参数：name 子栏目名称
              id 子栏目指令Id
    * */
    fun changeName(code: String,id:Int,name:String) : LiveData<APIResponse<EntitySimple>> {

        val js = BaseRequestJson()//创建一个BaseRequestJson对象
        js.tradeCode = code//设置该次请求交易码

        val d = JSONObject()//创建一个JSONObject对象
        // id is an Int here and is written as a JSON number.
        d.put("id",id)//向JSON中填入数据
        // Code "3303" sends the name under showValue, e.g. {"id":7,"showValue":"Math"}; any other
        // code sends it under name.
        if (code=="3303") d.put("showValue",name)
        else d.put("name",name)


        //创建一个JsonObject对象
        js.data = GsonBuilder().create().fromJson<JsonObject>(d.toString(), JsonObject::class.java)

        //进行网络请求并返回
        return RetrofitManager.getInstance().getService(Apis::class.java)
            .getVeri(js)
    }

    /*
    删除子栏目：
        参数：id 子栏目指令Id
    * */
    fun delete(code: String,id:Int) : LiveData<APIResponse<EntitySimple>> {

        val js = BaseRequestJson()//创建一个BaseRequestJson对象
        js.tradeCode = code//设置该次请求交易码

        val d = JSONObject()//创建一个JSONObject对象
        // The request carries only the id; the trade code alone decides what is deleted.
        d.put("id",id)//向JSON中填入数据

        //创建一个JsonObject对象
        js.data = GsonBuilder().create().fromJson<JsonObject>(d.toString(), JsonObject::class.java)

        //进行网络请求并返回
        return RetrofitManager.getInstance().getService(Apis::class.java)
            .getVeri(js)
    }

    /*
    添加子栏目：
        参数：name 子栏目名称
    * */
    fun createType(code: String,name:String) : LiveData<APIResponse<EntitySimple>> {

        val js = BaseRequestJson()//创建一个BaseRequestJson对象
        js.tradeCode = code//设置该次请求交易码

        val d = JSONObject()//创建一个JSONObject对象
        // This is the reverse of changeName: here the one listed code, "3404", uses name, and
        // every other code uses showValue.
        if (code=="3404") d.put("name",name)//向JSON中填入数据
        else d.put("showValue",name)


        //创建一个JsonObject对象
        js.data = GsonBuilder().create().fromJson<JsonObject>(d.toString(), JsonObject::class.java)

        //进行网络请求并返回
        return RetrofitManager.getInstance().getService(Apis::class.java)
            .getVeri(js)
    }
}
