/*
 * Routes file reads and writes through one of three paths: a root shell, direct file access below
 * Android 11, or a document tree rooted at a package's Android/data folder from Android 11 on.
 * Only the text write and read methods check the rootWriteRead setting; every other operation
 * picks its path by SDK level alone. Permission checks and requests are forwarded to whichever
 * document tree is current. PUBGUtils builds its own FileUtils for its package and uses it to
 * check, read, write and delete ini files in the game's config folder. Before writing, it encrypts
 * decoded config text and appends a stored backup code.
 */
package com.torlavan.alpha.utils

import android.app.Activity
import android.content.Intent
import android.os.Build
import android.widget.Toast
import com.torlavan.alpha.base.BaseApplication
import com.torlavan.alpha.config.ConfigProvider
import com.torlavan.alpha.config.SettingsConfig
import com.torlavan.alpha.utils.shell.KeepShellPublic

/**
 * Wraps the value in single quotes and turns each embedded quote into '\'' (close, escaped quote,
 * reopen), so it's becomes 'it'\''s' and the shell reads it as one literal word.
 */
private fun shellQuote(value: String): String = "'" + value.replace("'", "'\\''") + "'"

//文件读写操作
class FileUtils(private var packageName: String) {

    private val config: SettingsConfig = ConfigProvider.settingsConfig

    //pubg文件操作
    private val pubgUtils: PUBGUtils by lazy {
        // Built on first access with the packageName held at that moment; later setPackageName
        // calls do not rebuild it.
        PUBGUtils(packageName)
    }

    /**
     * The tree starts at the constructor package's Android/data folder and is replaced wholesale
     * by setTree or initTree.
     */
    private var documentUtil =
        DocumentUtil(
            BaseApplication.context as Activity,
            "/storage/emulated/0/Android/data/${packageName}/"
        )


    /**
     * Only the field changes. The document tree keeps its old path until initTree or setTree is
     * called, and pubgUtils keeps whatever package it was first built with.
     */
    fun setPackageName(packageName: String) {
        this.packageName = packageName
    }

    /**
     * Points the tree at any path, not just a package's data folder.
     */
    fun setTree(path: String) {
        documentUtil = DocumentUtil(
            BaseApplication.context as Activity,
            path
        )
    }

    /**
     * Uses the argument, not the packageName field, and leaves the field unchanged.
     */
    fun initTree(packageName: String) {
        documentUtil = DocumentUtil(
            BaseApplication.context as Activity,
            "/storage/emulated/0/Android/data/${packageName}/"
        )
    }


    fun isPermission(): Boolean {
        // Below Android 11 no document-tree grant is needed, so this reports true without asking.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            documentUtil.isPermission()
        } else {
            true
        }
    }

    /**
     * Passes an activity result to the current tree, which decides from the request and result
     * codes whether access was granted.
     */
    fun upPermission(requestCode: Int, resultCode: Int, intent: Intent): Boolean {
        return documentUtil.upPermission(requestCode, resultCode, intent)
    }

    fun goPermission(): Boolean {
        return documentUtil.goPermission()

    }

    companion object {
        const val SausageFileName = "GraphicSetting.txt"
        const val SausageFilePath =
            "/storage/emulated/0/Android/data/com.sofunny.Sausage/files/Txt/GraphicSetting.txt"
    }

    /**
     * 写入文件
     */
    fun fileWrite(path: String, text: String): Boolean {
        // The root branch succeeds when the shell reports exit status 0 for the write.
        if (config.rootWriteRead) {
            return KeepShellPublic.doCmdSucceeded("echo ${shellQuote(text)} > ${shellQuote(path)}")
        }
        // echo in the root branch above adds a trailing newline; these non-root paths write the
        // text as given.
        return if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
            FileUtil.fileWrite(path, text)
        } else {
            documentUtil.fileWrite(path, text)
        }
    }

    /**
     * 写入文件
     */
    fun fileWrite(path: String, bytes: ByteArray): Boolean {
        // Unlike the text overload, this never uses the root shell, even when rootWriteRead is
        // set.
        return if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
            FileUtil.fileWrite(path, bytes)
        } else {
            documentUtil.fileWrite(path, bytes)
        }
    }

    /**
     * 读取文件
     */
    fun fileRead(path: String): String? {
        if (config.rootWriteRead) {
            // Returns whatever the shell command yields, with no check that the file exists.
            return KeepShellPublic.doCmdSync("cat ${shellQuote(path)}")
        }
        return if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
            FileUtil.fileRead(path)
        } else {
            documentUtil.fileRead(path)
        }
    }

    /**
     * 读取二进制文件
     */
    fun fileReadBytes(path: String): ByteArray {
        return if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
            FileUtil.fileReadBytes(path)
        } else {
            documentUtil.fileReadBytes(path)
        }
    }

    fun fileExist(path: String): Boolean {
        return if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
            FileUtil.fileExists(path)
        } else {
            documentUtil.fileExist(path)
        }
    }

    /**
     * 复制文件
     */
    @Throws(Throwable::class)
    fun fileCopy(path: String, target: String, cover: Boolean): Boolean {
        // The cover flag is passed through unchanged; failures may surface as thrown errors rather
        // than a false result.
        return if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
            FileUtil.fileCopy(path, target, cover)
        } else {
            documentUtil.fileCopy(path, target, cover)
        }
    }

    /**
     * 删除文件
     */
    fun fileDelete(path: String): Boolean {
        return if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
            FileUtil.fileDelete(path)
        } else {
            documentUtil.fileDelete(path)
        }
    }

    /**
     * 重命名文件
     */
    fun fileRename(path: String, target: String): Boolean {
        return if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
            FileUtil.fileRename(path, target)
        } else {
            // On Android 11 and later only the last name segment of target is passed, so the file
            // is renamed inside its current folder; below that the full target path is used.
            documentUtil.fileRename(path, FileUtil.fileName(target))
        }
    }


    /**
     * A nested class, not an inner one, so it holds no reference to an outer FileUtils and builds
     * its own.
     */
    open class PUBGUtils(packageName: String) {

        var packageName: String = packageName
            private set

        private val config: SettingsConfig = ConfigProvider.settingsConfig

        /**
         * Lazy, so the inner FileUtils and its document tree are created only when a file
         * operation first runs, rooted at this package's data folder.
         */
        private val fileUtils: FileUtils by lazy {
            FileUtils(packageName)
        }

        /**
         * Both folder paths are fixed from the constructor argument when the object is built.
         */
        val GAMEDIR_PUBG_INI =
            "/storage/emulated/0/Android/data/${packageName}/files/UE4Game/ShadowTrackerExtra/ShadowTrackerExtra/Saved/Config/Android/"
        val GAMEDIR_PUBG_SAVEGAMES =
            "/storage/emulated/0/Android/data/${packageName}/files/UE4Game/ShadowTrackerExtra/ShadowTrackerExtra/Saved/SaveGames/"
        val GAMEFILE_PUBG_USERCUSTOM = "UserCustom.ini"
        val GAMEFILE_PUBG_USERSETTINGS = "UserSettings.ini"
        val GAMEFILE_PUBG_ENJOYCJZC = "EnjoyCJZC.ini"
        val GAMEFILE_PUBG_ACTIVE = "Active.sav"


        fun setPackageName() {
            this.packageName = packageName
        }

        fun hasEnjoyCJZC(): Boolean {
            return fileUtils.fileExist(GAMEDIR_PUBG_INI + GAMEFILE_PUBG_ENJOYCJZC)
        }

        fun hasUserCustom(): Boolean {
            return fileUtils.fileExist(GAMEDIR_PUBG_INI + GAMEFILE_PUBG_USERCUSTOM)
        }

        fun hasUserSettings(): Boolean {
            return fileUtils.fileExist(GAMEDIR_PUBG_INI + GAMEFILE_PUBG_USERSETTINGS)
        }

        /**
         * Cuts out one section, starting at its header and ending before the next "["; for
         * "a\n[UserCustom]\nx=1\n[B]" the result is "[UserCustom]\nx=1\n". UserCustom is checked
         * before FansCustom, and text with neither is returned unchanged.
         */
        fun getCustomCode(text: String): String {
            var mText = text
            if (text.contains("[UserCustom")) {
                // Starting one past the "[" lets the next indexOf("[") find the following header
                // instead of this one.
                var section = text.substring(text.indexOf("[UserCustom") + 1)
                val end = section.indexOf("[")
                if (end != -1) {
                    section = section.substring(0, end)
                }
                mText = "[$section"
            } else if (text.contains("[FansCustom")) {
                var section = text.substring(text.indexOf("[FansCustom") + 1)
                val end = section.indexOf("[")
                if (end != -1) {
                    section = section.substring(0, end)
                }
                mText = "[$section"
            }
            return mText
        }


        fun write(fileName: String, mText: String): Boolean {
            // The package com.tencent.ig takes backupCodePubgm; any other package takes
            // backupCodePubg.
            val custom =
                if (packageName == "com.tencent.ig") config.backupCodePubgm else config.backupCodePubg

            return if (fileName == GAMEFILE_PUBG_USERCUSTOM) {
                //将解码后的代码加密
                var text = if (mText.contains("r.")) {
                    CodeUtil.encrypt(mText)
                } else {
                    mText
                }

                if (DeviceUtil.isPad()) {
                    // The checked string is a prefix of the appended value, so writing the same
                    // text again does not append it twice.
                    if (!text.contains("0B572D3A280C1815100D003E0B181D1C44")) {
                        text = "$text+CVars=0B572D3A280C1815100D003E0B181D1C444E"
                    }

                }

                // The backup code goes on its own line after the config on every UserCustom write.
                text = "$text\n${custom}"

                if (!config.rootWriteRead) {
                    fileUtils.fileWrite(GAMEDIR_PUBG_INI + fileName, text)
                } else {
                    KeepShellPublic.doCmdSucceeded("echo ${shellQuote(text)} > ${shellQuote(GAMEDIR_PUBG_INI + fileName)}")
                }
            } else if (fileName == GAMEFILE_PUBG_ENJOYCJZC) {
                // Only the FansCustom section is encrypted; the text before it is kept and
                // anything after the section's end is not written.
                var text = mText
                if (text.contains("[FansCustom")) {
                    val prefix = text.substring(0, text.indexOf("[FansCustom"))
                    var customCode = getCustomCode(text)
                    //将解码后的代码加密
                    customCode = if (customCode.contains("r.")) {
                        CodeUtil.encrypt(customCode)
                    } else {
                        customCode
                    }

                    if (DeviceUtil.isPad()) {
                        if (!customCode.contains("0B572D3A280C1815100D003E0B181D1C44")) {
                            customCode = customCode + "+CVars=0B572D3A280C1815100D003E0B181D1C444E"
                        }
                    }

                    // Joins prefix and section with a newline only when one is missing: prefix
                    // "a=1" gives "a=1\n[FansCustom...", while "a=1\n" or an empty prefix is
                    // joined directly.
                    text = if (prefix.isEmpty() || prefix.substring(prefix.length - 1) == "\n") {
                        prefix + customCode
                    } else {
                        "$prefix\n$customCode"
                    }
                }
                if (!config.rootWriteRead) {
                    fileUtils.fileWrite(GAMEDIR_PUBG_INI + fileName, text)
                } else {
                    KeepShellPublic.doCmdSucceeded("echo ${shellQuote(text)} > ${shellQuote(GAMEDIR_PUBG_INI + fileName)}")
                }
            } else {
                // Any other file name is written exactly as given.
                if (!config.rootWriteRead) {
                    fileUtils.fileWrite(GAMEDIR_PUBG_INI + fileName, mText)
                } else {
                    KeepShellPublic.doCmdSucceeded("echo ${shellQuote(mText)} > ${shellQuote(GAMEDIR_PUBG_INI + fileName)}")
                }
            }
        }

        fun read(fileName: String): String? {
            return if (!config.rootWriteRead) {
                fileUtils.fileRead(GAMEDIR_PUBG_INI + fileName)
            } else {
                KeepShellPublic.doCmdSync("cat ${shellQuote(GAMEDIR_PUBG_INI + fileName)}")
            }
        }

        /**
         * 加解密代码，含"r."则加密，否则解密
         */
        fun enorde(mode: Int, text: String?): String? {
            // Mode 0 converts the whole text, mode 1 converts only the FansCustom section, and any
            // other mode returns the text unchanged. A null text makes !! throw, which the catch
            // turns into a null result, as with any other exception.
            try {
                when (mode) {
                    //整体加解密
                    0 -> {
                        return if (text!!.contains("r.")) {
                            CodeUtil.encrypt(text)
                        } else {
                            CodeUtil.decrypt(text)
                        }

                    }
                    //仅对[FansCustom]部分加解密
                    1 -> {
                        var prefix = ""
                        var mText = text
                        if (mText!!.contains("[FansCustom")) {
                            prefix = mText.substring(0, mText.indexOf("[FansCustom"))
                            mText = getCustomCode(mText)
                            mText = if (mText.contains("r.")) {
                                CodeUtil.encrypt(mText)
                            } else {
                                CodeUtil.decrypt(mText)
                            }
                        }

                        // A section that starts the text has an empty prefix and is returned
                        // converted; the toast shows only when the text has no section.
                        return if (prefix.isNotEmpty()) {
                            if (prefix.substring(prefix.length - 1) == "\n") {
                                "$prefix$mText"
                            } else {
                                "$prefix\n$mText"
                            }
                        } else if (text!!.contains("[FansCustom")) {
                            mText
                        } else {
                            Toast.makeText(
                                BaseApplication.context,
                                "EnjoyCJZC.ini不存在[FansCustom]无法加解密！",
                                Toast.LENGTH_SHORT
                            ).show()
                            mText
                        }
                    }
                    else -> {
                        return text
                    }
                }
            } catch (e: Exception) {

            }
            return null
        }

        /**
         * Always goes through the inner FileUtils, whatever the root setting.
         */
        fun delete(fileName: String): Boolean {
            return fileUtils.fileDelete(GAMEDIR_PUBG_INI + fileName)
        }
    }
}
