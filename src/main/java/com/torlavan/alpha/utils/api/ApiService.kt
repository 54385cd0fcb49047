/*
 * Declares two endpoints relative to the Retrofit base URL: a form-encoded POST that sends the
 * channel as a field, and a GET with no parameters, both returning wrapped list responses.
 */
package com.torlavan.alpha.utils.api

import com.torlavan.alpha.base.BaseReponse
import com.torlavan.alpha.utils.gson.listBean

import io.reactivex.rxjava3.core.Observable

import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST

interface ApiService {


    @FormUrlEncoded
    @POST("updateList.php")
    fun updateList(
        @Field("channel") channel: String
    ): Observable<BaseReponse<listBean>>


    @GET("noticeList.php")
    fun noticeList(): Observable<BaseReponse<listBean>>


}
