/*
 * Extensions that unwrap the response envelope (covert) and run the request on the IO scheduler
 * with results delivered on the Android main thread (execute).
 */
package com.torlavan.alpha.network.api

import com.torlavan.alpha.base.BaseException
import com.torlavan.alpha.base.BaseObserver
import com.torlavan.alpha.base.BaseReponse
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.schedulers.Schedulers

/**
 * 封装统一请求入口
 * */
fun <T : Any> Observable<T>.execute(observer: BaseObserver<T>) {
    subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(observer)
}

/**
 * 封装统一数据结果处理
 * */
fun <T : Any> Observable<BaseReponse<T>>.covert(): Observable<T> = flatMap {
    // Here a code of 0 means failure and is turned into a BaseException carrying code and msg; any
    // other code passes data downstream.
    if (it.code == 0) {
        ///失败状态
        Observable.error(BaseException(it.code, it.msg))
    } else {
        //成功
        Observable.just(it.data)
    }
}
