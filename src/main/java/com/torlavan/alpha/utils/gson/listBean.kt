package com.torlavan.alpha.utils.gson

/**
 * 列表接口的数据：result 为 JSON 数组文本
 */
data class listBean(val result: String)
