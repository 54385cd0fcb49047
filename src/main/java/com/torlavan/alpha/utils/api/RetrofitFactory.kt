/*
 * Holds one process-wide Retrofit built with a Gson converter, an RxJava3 call adapter and an
 * OkHttp client with ten-second timeouts. Callers get service proxies from it through create.
 */
package com.torlavan.alpha.utils.api

import java.util.concurrent.TimeUnit

import kotlin.LazyThreadSafetyMode

import okhttp3.OkHttpClient

import retrofit2.Retrofit
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

class RetrofitFactory {
    companion object {
        /**
         * SYNCHRONIZED lazy makes concurrent first callers share a single factory, and therefore a
         * single Retrofit and OkHttp client.
         */
        val instance: RetrofitFactory by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
            RetrofitFactory()
        }
    }

    private val retrofit = Retrofit.Builder().baseUrl("https://service.example/api/")
        .client(getClient())
        .addConverterFactory(GsonConverterFactory.create())
        .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
        .build()

    /**
     * Write, read and connect timeouts are all ten seconds, so a stalled request fails instead of
     * hanging.
     */
    private fun getClient(): OkHttpClient {
        val builder = OkHttpClient.Builder()
        with(builder) {
            writeTimeout(10, TimeUnit.SECONDS)
            readTimeout(10, TimeUnit.SECONDS)
            connectTimeout(10, TimeUnit.SECONDS)
        }
        return builder.build()
    }

    /**
     * Retrofit builds a new proxy on each call, but all proxies share this retrofit and its
     * client.
     */
    fun <T> create(service: Class<T>): T = retrofit.create(service)

}
