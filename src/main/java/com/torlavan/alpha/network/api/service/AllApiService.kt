/*
 * Contract for the app's update check and notice display.
 */
package com.torlavan.alpha.network.api.service

interface AllApiService {

    fun updateApp(channel:String,isToast:Boolean)

    fun getNotice()

}
