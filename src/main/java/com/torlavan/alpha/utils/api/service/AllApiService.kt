/*
 * Contract for the app-update check and the notice fetch.
 */
package com.torlavan.alpha.utils.api.service

interface AllApiService {
    fun updateApp(channel: String, isToast: Boolean)
    fun getNotice()
}
