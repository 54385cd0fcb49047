package com.torlavan.alpha.utils.gson

/**
 * 更新信息
 */
data class updateInfoBean(
    val versionCode: String, // 版本号
    val channel: String,     // 推送渠道：正式版/测试版
    val updateLog: String,   // 更新日志
    val web: String,         // 下载地址
    val isForce: Boolean,    // 是否强制更新
)
