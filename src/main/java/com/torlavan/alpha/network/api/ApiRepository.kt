/*
 * Backend calls for update and notice lists: each method gets an ApiService proxy from the shared
 * RetrofitFactory instance and returns its Observable of the wrapped list response.
 */
package com.torlavan.alpha.network.api

import com.torlavan.alpha.base.BaseReponse
import com.torlavan.alpha.utils.gson.listBean
import io.reactivex.rxjava3.core.Observable

class ApiRepository {

    fun updateList(channel:String):Observable<BaseReponse<listBean>>{
        return RetrofitFactory.instance.create(
            ApiService::class.java
        ).updateList(channel)
    }

    fun noticeList():Observable<BaseReponse<listBean>>{
        return RetrofitFactory.instance.create(
            ApiService::class.java
        ).noticeList()
    }

}
