/*
 * Builds an ApiService from the shared Retrofit instance on every call and returns its update-list
 * or notice-list request as an Observable of wrapped responses.
 */
package com.torlavan.alpha.utils.api

import com.torlavan.alpha.base.BaseReponse
import com.torlavan.alpha.utils.gson.listBean

import io.reactivex.rxjava3.core.Observable

class ApiRepository {
    fun updateList(channel: String): Observable<BaseReponse<listBean>> =
        RetrofitFactory.instance.create(ApiService::class.java)
            .updateList(channel)

    fun noticeList(): Observable<BaseReponse<listBean>> =
        RetrofitFactory.instance.create(ApiService::class.java)
            .noticeList()
}
