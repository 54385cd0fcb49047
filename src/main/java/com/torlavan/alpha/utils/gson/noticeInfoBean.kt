package com.torlavan.alpha.utils.gson

/**
 * 公告信息
 */
data class noticeInfoBean(
    val id: String,      // 公告编号
    val content: String, // 公告内容
)
