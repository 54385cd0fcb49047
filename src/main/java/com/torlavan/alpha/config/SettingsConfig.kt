/*
 * Gives typed access to app settings kept as strings in the props object inherited from
 * BaseConfig, under the file name AppSettings.config in the given directory. The init block sets a
 * default for each of the eleven keys. Every property then reads or writes the matching string.
 * Boolean settings are stored as text and parsed on read. gameSavPath and backupCode are not
 * stored themselves; they are derived from gamePackage, so setting the package changes where both
 * point.
 */
package com.torlavan.alpha.config

import com.torlavan.alpha.base.BaseConfig

/**
 * 软件面板基础配置
 */
open class SettingsConfig(path: String) : BaseConfig(path,FILE_NAME) {

    /**
     * These constants are the keys in props. FILE_NAME is private and only passed to BaseConfig.
     */
    companion object {

        /**
         * 更新推送
         */
        const val UPDATE_PUSH = "UpdatePush"

        /**
         * 游戏名称
         */
        const val GAME_NAME = "GameName"

        /**
         * 游戏包名
         */
        const val GAME_PACKAGE = "GamePackage"

        /**
         * 游戏目录
         */
        const val GAME_PATH = "GamePath"

        /**
         * 首次运行
         */
        const val FIRST_RUN = "FirstRunApp"

        /**
         * 备份码吃鸡
         */
        const val BACKUP_CODE_PUBG = "BackUpCodePUBG"

        /**
         * 备份码刺激
         */
        const val BACKUP_CODE_PUBGM = "BackUpCodePUBGM"

        /**
         * 缓存公告
         */
        const val CACHE_NOTICE = "CacheNotice"

        /**
         * ROOT读写
         */
        const val ROOT_WRITE_READ = "RootWriteRead"

        /**
         * ROOT写锁
         */
        const val ROOT_WRITE_LOCK = "RootWriteLock"

        /**
         * 首页游戏列表
         */
        const val HOME_GAME_LIST = "HomeGameList"

        /**
         * 配置文件名
         */
        private const val FILE_NAME = "AppSettings.config"
    }

    /**
     * Superclass construction finishes before this block runs, so these calls replace any value
     * already in props for these keys at that moment.
     */
    init {
        // 默认值
        props.setProperty(UPDATE_PUSH, "正式版")
        props.setProperty(GAME_NAME, "")
        props.setProperty(GAME_PACKAGE, "")
        props.setProperty(GAME_PATH, "")
        // firstRun reads true until it is set to false.
        props.setProperty(FIRST_RUN, "true")
        props.setProperty(BACKUP_CODE_PUBG, "")
        props.setProperty(BACKUP_CODE_PUBGM, "")
        // cacheNotice is a string setting whose default is the text "0".
        props.setProperty(CACHE_NOTICE, "0")
        props.setProperty(ROOT_WRITE_READ, "false")
        props.setProperty(ROOT_WRITE_LOCK, "false")
        props.setProperty(HOME_GAME_LIST, "")
    }

    /***
     * 首页游戏列表
     */
    open var homeGameList:String
        get() = props.getProperty(HOME_GAME_LIST)
        set(value) {
            props.setProperty(HOME_GAME_LIST, value)
        }

    /**
     * ROOT写锁
     */
    open var rootWriteLock: Boolean
        get() = props.getProperty(ROOT_WRITE_LOCK).toBoolean()
        set(value) {
            // The value is written as "true" or "false". The getter uses toBoolean, which returns
            // true only for "true" ignoring case, so any other stored text reads as false.
            props.setProperty(ROOT_WRITE_LOCK, value.toString())
        }

    /**
     * ROOT读写
     */
    open var rootWriteRead: Boolean
        get() = props.getProperty(ROOT_WRITE_READ).toBoolean()
        set(value) {
            // This uses the same text encoding as rootWriteLock.
            props.setProperty(ROOT_WRITE_READ, value.toString())
        }

    /**
     * 公告缓存
     */
    open var cacheNotice: String
        get() = props.getProperty(CACHE_NOTICE)
        set(value) {
            props.setProperty(CACHE_NOTICE, value)
        }

    /**
     * 吃鸡备份码
     */
    open var backupCodePubg: String
        get() = props.getProperty(BACKUP_CODE_PUBG)
        set(value) {
            props.setProperty(BACKUP_CODE_PUBG, value)
        }

    /**
     * 刺激备份码
     */
    open var backupCodePubgm: String
        get() = props.getProperty(BACKUP_CODE_PUBGM)
        set(code) {
            props.setProperty(BACKUP_CODE_PUBGM, code)
        }

    /**
     * 首次运行
     */
    open var firstRun: Boolean
        get() = props.getProperty(FIRST_RUN).toBoolean()
        set(value) {
            // Writing false here is what makes later reads stop reporting a first run.
            props.setProperty(FIRST_RUN, value.toString())
        }

    /**
     * 游戏目录
     */
    open var gamePath: String
        get() = props.getProperty(GAME_PATH)
        set(value) {
            // The path is stored as given, with no check that it exists.
            props.setProperty(GAME_PATH, value)
        }

    /**
     * 游戏存档文件路径
     */
    open val gameSavPath: String
        get() = "/storage/emulated/0/Android/data/" + gamePackage +
                "/files/UE4Game/ShadowTrackerExtra/ShadowTrackerExtra/Saved/SaveGames/Active.sav"


    /**
     * 当前游戏的备份码：com.tencent.ig 用刺激备份码，其余用吃鸡备份码
     */
    open var backupCode: String
        get() = if (gamePackage == "com.tencent.ig") backupCodePubgm else backupCodePubg
        set(code) {
            // Package "com.tencent.ig" uses the BACKUP_CODE_PUBGM slot. Any other package,
            // including the default "", uses BACKUP_CODE_PUBG.
            if (gamePackage == "com.tencent.ig") backupCodePubgm = code else backupCodePubg = code
        }

    /**
     * 游戏包名
     */
    open var gamePackage: String
        get() = props.getProperty(GAME_PACKAGE)
        set(value) {
            // For example, with package "com.tencent.ig", gameSavPath becomes
            // "/storage/emulated/0/Android/data/com.tencent.ig/files/…/Active.sav". With the
            // default "", it contains "data//files".
            props.setProperty(GAME_PACKAGE, value)
        }

    /**
     * 游戏名称
     */
    open var gameName: String
        get() = props.getProperty(GAME_NAME)
        set(value) {
            props.setProperty(GAME_NAME, value)
        }

    /**
     * 更新推送
     */
    open var updatePush: String
        get() = props.getProperty(UPDATE_PUSH)
        set(value) {
            // The default is "正式版". Any string is accepted.
            props.setProperty(UPDATE_PUSH, value)
        }
}
