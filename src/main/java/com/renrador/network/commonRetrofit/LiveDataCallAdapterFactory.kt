/*
 * Lets Retrofit service methods that return LiveData of APIResponse run their request lazily and
 * deliver one result. The factory checks the declared return type and gives the inner APIResponse
 * type to the adapter. The adapter wraps each Call in a LiveData that enqueues the request the
 * first time it becomes active. It then posts either the parsed body or an APIResponse built from
 * the HTTP status or the failure.
 */
package com.renrador.network.commonRetrofit

import androidx.lifecycle.LiveData
import retrofit2.Call
import retrofit2.CallAdapter
import retrofit2.Callback
import retrofit2.Response
import retrofit2.Retrofit
import java.io.IOException
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import java.util.concurrent.atomic.AtomicBoolean

/**
 * 让Apis的方法直接返回LiveData<APIResponse<T>>
 */
class LiveDataCallAdapterFactory : CallAdapter.Factory() {
    override fun get(returnType: Type, annotations: Array<Annotation>, retrofit: Retrofit): CallAdapter<*, *>? {
        // Returning null lets Retrofit try its other call adapter factories for return types that
        // are not LiveData.
        if (getRawType(returnType) != LiveData::class.java) return null
        // A raw LiveData return type with no type argument fails this cast with a
        // ClassCastException.
        val responseType = getParameterUpperBound(0, returnType as ParameterizedType)
        // The converter parses the response body straight into this APIResponse type, so the body
        // is itself the APIResponse.
        require(getRawType(responseType) == APIResponse::class.java) { "LiveData的类型必须是APIResponse" }
        return LiveDataCallAdapter<Any>(responseType)
    }
}

/**
 * 第一次有观察者时发出请求，结果只发送一次
 * 网络失败时code为404，其他失败（如解析错误）code为-1；服务器返回非2xx时code为HTTP状态码
 */
class LiveDataCallAdapter<R>(private val responseType: Type) : CallAdapter<R, LiveData<APIResponse<R>>> {
    override fun responseType(): Type = responseType

    override fun adapt(call: Call<R>): LiveData<APIResponse<R>> {
        return object : LiveData<APIResponse<R>>() {
            /**
             * The flag makes the request run at most once per LiveData, even if it goes inactive
             * and active again; later observers receive the last posted value.
             */
            private val started = AtomicBoolean(false)
            override fun onActive() {
                super.onActive()
                if (started.compareAndSet(false, true)) {
                    call.enqueue(object : Callback<R> {
                        override fun onResponse(call: Call<R>, response: Response<R>) {
                            // The cast is unchecked because the body was parsed as APIResponse
                            // while R stands for the call's type. Retrofit gives a null body for
                            // non-2xx responses, so a 500 posts APIResponse(500, message).
                            @Suppress("UNCHECKED_CAST")
                            val body = response.body() as APIResponse<R>?
                            postValue(body ?: APIResponse(response.code(), response.message()))
                        }

                        override fun onFailure(call: Call<R>, t: Throwable) {
                            // Connection and timeout failures are IOExceptions and map to 404,
                            // while other throwables, such as conversion errors, map to -1.
                            postValue(APIResponse(if (t is IOException) 404 else -1, t.message ?: "网络错误"))
                        }
                    })
                }
            }
        }
    }
}
