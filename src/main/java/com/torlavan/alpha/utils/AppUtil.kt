/*
 * Stateless helpers built on BaseApplication.context and plain JDK calls; the network and parsing
 * helpers report failure by returning null instead of throwing.
 */
package com.torlavan.alpha.utils

import android.content.Intent
import android.content.res.ColorStateList
import android.net.Uri
import android.view.View
import android.widget.ImageView
import com.torlavan.alpha.base.BaseApplication
import java.net.HttpURLConnection
import java.net.URL

/**
 * 应用常用工具
 */
object AppUtil {

    /**
     * 本应用的版本号
     */
    @Suppress("DEPRECATION")
    val versionCode: Int
        get() = BaseApplication.context.packageManager
            .getPackageInfo(BaseApplication.context.packageName, 0).versionCode

    /**
     * 图标着色
     */
    fun setImageViewTint(imageView: ImageView, colorId: Int) {
        imageView.imageTintList = ColorStateList.valueOf(BaseApplication.context.getColor(colorId))
    }

    /**
     * 背景着色
     */
    fun setBackgroundTint(view: View, colorId: Int) {
        view.backgroundTintList = ColorStateList.valueOf(BaseApplication.context.getColor(colorId))
    }

    /**
     * 读取网址的文本内容，失败返回 null
     */
    fun getURLContent(url: String): String? {
        return try {
            val connection = URL(url).openConnection() as HttpURLConnection
            // Both waits are capped at 10 s. Any exception, including a malformed URL or
            // NetworkOnMainThreadException on Android's main thread, ends in the outer catch as
            // null.
            connection.connectTimeout = 10000
            connection.readTimeout = 10000
            try {
                // A non-200 answer gives null without reading the body; disconnect runs either
                // way.
                if (connection.responseCode != HttpURLConnection.HTTP_OK) null
                else connection.inputStream.bufferedReader(Charsets.UTF_8).use { it.readText() }
            } finally {
                connection.disconnect()
            }
        } catch (e: Exception) {
            null
        }
    }

    /**
     * 用浏览器打开网址
     */
    fun visitTo(url: String) {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
        // NEW_TASK is needed because the shared context need not be an Activity; if no app can
        // handle the URL, startActivity throws.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        BaseApplication.context.startActivity(intent)
    }

    /**
     * 取 start 之后到下一个 end 之前的文本，找不到返回 null
     */
    fun substring(text: String, start: String, end: String): String? {
        val from = text.indexOf(start)
        if (from == -1) return null
        // The end is searched only after the start marker. Example: text "a[x]b" with start "["
        // and end "]" gives from 1 and to 3, and returns "x".
        val to = text.indexOf(end, from + start.length)
        if (to == -1) return null
        return text.substring(from + start.length, to)
    }

    /**
     * 十六进制文本转字节，不是合法的十六进制时返回 null
     */
    fun hexStringToBytes(hex: String): ByteArray? {
        if (hex.length % 2 != 0) return null
        val bytes = ByteArray(hex.length / 2)
        for (i in bytes.indices) {
            val high = Character.digit(hex[i * 2], 16)
            val low = Character.digit(hex[i * 2 + 1], 16)
            if (high == -1 || low == -1) return null
            // Example: "0aFF" gives 0*16+10 = 10 and 15*16+15 = 255, which toByte stores as -1.
            bytes[i] = (high * 16 + low).toByte()
        }
        return bytes
    }

    /**
     * 字节转大写十六进制文本
     */
    fun bytesToHexString(bytes: ByteArray?): String? {
        if (bytes == null) return null
        val builder = StringBuilder(bytes.size * 2)
        for (b in bytes) {
            // Masking with 0xFF undoes sign extension: byte -1 becomes 255 and prints "FF" rather
            // than "FFFFFFFF".
            builder.append(String.format("%02X", b.toInt() and 0xFF))
        }
        return builder.toString()
    }
}
