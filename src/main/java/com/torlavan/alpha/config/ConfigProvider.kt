/*
 * Holds one shared SettingsConfig, built on first access in the app's files directory.
 */
package com.torlavan.alpha.config

import com.torlavan.alpha.base.BaseApplication

/**
 * 配置读取提供类
 */
object ConfigProvider {
    val settingsConfig: SettingsConfig by lazy {
        // BaseApplication.context must already be set when settingsConfig is first read.
        val configPath = BaseApplication.context.filesDir.toString()
        SettingsConfig(configPath)
    }
}
