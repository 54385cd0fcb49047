/*
 * Keeps a Properties set in memory and moves it to and from the XML file at path/name. load reads
 * the file into props, commit writes props back, and apply runs commit on the IO dispatcher.
 */
package com.torlavan.alpha.base

import java.io.BufferedInputStream
import java.io.BufferedOutputStream
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.util.Properties
import kotlinx.coroutines.CompletionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * 描述: 以 XML 格式读写 Properties 的配置文件基类
 *
 * 直接使用set、get方法
 */
abstract class BaseConfig(public val path: String, public val name: String) {


    /** 主属性实体 */
    protected val props = Properties()

    /** 派生的主属性实体 */
    open val properties: Properties
        get() = props

    /** 读取配置文件 */
    @Throws(IOException::class)
    open fun load() {
        BufferedInputStream(FileInputStream("${path}/${name}"), 8192).use {
            // Loaded entries are added to props, so keys missing from the file keep their old
            // values.
            props.loadFromXML(it)
        }
    }

    /** 提交配置文件 */
    @Throws(IOException::class)
    open fun commit() {
        BufferedOutputStream(FileOutputStream("${path}/${name}"), 8192).use {
            props.storeToXML(it, null)
        }
    }

    /**
     * 异步提交配置文件
     *
     * @param onCompletion 完成回调
     */
    open fun apply(onCompletion: CompletionHandler? = null) {
        // runCatching catches any failure in commit, so the job still completes normally and
        // onCompletion never receives an IOException.
        CoroutineScope(Dispatchers.IO).launch { runCatching { commit() } }
            .also { if (onCompletion != null) it.invokeOnCompletion(onCompletion) }
    }
}
