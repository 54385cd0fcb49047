package com.torlavan.alpha.base

/**
 * 响应基类
 */
data class BaseReponse<out T>(
    val code: Int,  // 错误码
    val msg: String,   // 错误信息
    val data: T ,     // 具体请求的数据包
)
