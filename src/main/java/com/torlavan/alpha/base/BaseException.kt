package com.torlavan.alpha.base

/**
 * 异常管理类
 */
data class BaseException(val code:Int,val msg:String) : Throwable()
