/*
 * Extensions that finish a request chain: covert unwraps the response envelope, and execute then
 * runs the chain off the main thread and hands the results to a BaseObserver.
 */
package com.torlavan.alpha.utils.api

import com.torlavan.alpha.base.BaseException
import com.torlavan.alpha.base.BaseObserver
import com.torlavan.alpha.base.BaseReponse

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.schedulers.Schedulers

/**
 * Network work runs on the io scheduler and callbacks run on the Android main thread, so observers
 * can update views directly.
 */
fun <T : Any> Observable<T>.execute(observer: BaseObserver<T>) {
    this.subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(observer)
}

// A response code of 0 is turned into a BaseException, anything else emits the data.
fun <T : Any> Observable<BaseReponse<T>>.covert(): Observable<T> {
    return flatMap {
        if (it.code == 0) Observable.error(BaseException(it.code, it.msg))
        else Observable.just(it.data)
    }
}
