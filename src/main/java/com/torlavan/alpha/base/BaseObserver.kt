/*
 * Observes RxJava streams with no-op subscribe, next and complete callbacks, leaving subclasses to
 * override them. On error it prints either a BaseException's message or a message converted by
 * NetExceptionUtil.
 */
package com.torlavan.alpha.base

import com.torlavan.alpha.utils.NetExceptionUtil
import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.disposables.Disposable

/**
 * Http请求回调监听
 */
open class BaseObserver<T : Any> : Observer<T> {

    override fun onSubscribe(d: Disposable) {

    }

    override fun onComplete() {

    }

    override fun onNext(t: T) {

    }

    override fun onError(e: Throwable) {
        if (e is BaseException) {
            //是服务器返回的异常
            println(e.msg)
        } else {
            //不是服务器返回的异常，需要对e再次进行处理，转化为友好的提示信息
            val message = NetExceptionUtil.exceptionHandler(e)
            println(message)
        }
        // This prints on both error paths.
        println("loading结束")
    }
}
