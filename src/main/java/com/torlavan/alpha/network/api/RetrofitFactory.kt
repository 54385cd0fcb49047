/*
 * Lazily created, synchronized singleton whose Retrofit is built once in init with a fixed base
 * URL, Gson conversion, RxJava 3 call adapters and an OkHttp client with 10-second timeouts;
 * create returns service proxies from it.
 */
package com.torlavan.alpha.network.api

import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

class RetrofitFactory{

    companion object{
        val instance: RetrofitFactory by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
            RetrofitFactory()
        }
    }



    private lateinit var retrofit:Retrofit

    /**
     * client is a getter with no backing field, so it can be read here although declared below,
     * and each read builds a new OkHttpClient.
     */
    init {
        //创建retrofit
        retrofit = Retrofit.Builder()
            .baseUrl("https://app-backend.example/api/")
            .client(client)
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
            .build()
    }


    private val client: OkHttpClient
        get() {
            val builder = OkHttpClient.Builder()
                .writeTimeout(10, TimeUnit.SECONDS)
                .readTimeout(10, TimeUnit.SECONDS)
                .connectTimeout(10, TimeUnit.SECONDS)
            return builder.build()
        }

    fun <T> create(service: Class<T>): T {
        return retrofit.create(service)
    }

}
