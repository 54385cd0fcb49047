/*
 * Checks, reads, writes, deletes and renames the game's config files. Below Android 11 (API R)
 * each operation goes through FileUtil; from R on it goes through a DocumentUtil rooted at the
 * game's Android/data folder, whose root can be changed with setTree and restored with initTree.
 * Permission for that folder is checked, requested and recorded through isPermission, goPermission
 * and upPermission. When config.rootWriteRead is set, write and read use a root shell instead.
 * Before writing UserCustom.ini or the FansCustom section of EnjoyCJZC.ini, write encrypts the
 * content with CodeUtil and appends extra lines, and enorde converts a whole text or only that
 * section in either direction.
 */
package com.torlavan.alpha.utils

import android.app.Activity
import android.content.Intent
import android.os.Build
import android.widget.Toast
import com.torlavan.alpha.base.BaseApplication
import com.torlavan.alpha.config.ConfigProvider
import com.torlavan.alpha.utils.shell.KeepShellPublic

class PUBGUtil {

    val FILENAME_USERCUSTOM = "UserCustom.ini"
    val FILENAME_ENJOYCJZC = "EnjoyCJZC.ini"
    val FILENAME_USERSETTINGS = "UserSettings.ini"
    val FILENAME_GRAPHICSETTING = "GraphicSetting.txt"
    val FILENAME_SETTINGDATAV3 = "SettingDataV3.txt"

    /**
     * config.gamePackage is read once, when the instance is built, for documentUtil and
     * SAVEGAMES_ACTIVE. config.gamePath and the other settings are read again on each call.
     */
    private val config = ConfigProvider.settingsConfig

    /**
     * The starting root is the game's Android/data directory, and initTree sets this same value
     * back.
     */
    private val documentUtil: DocumentUtil =
        DocumentUtil(
            BaseApplication.context as Activity,
            "/storage/emulated/0/Android/data/${config.gamePackage}/"
        )

    val SAVEGAMES_ACTIVE =
        "/storage/emulated/0/Android/data/${config.gamePackage}/files/UE4Game/ShadowTrackerExtra/ShadowTrackerExtra/Saved/SaveGames/Active.sav"

    /**
     * This changes the root DocumentUtil uses for later calls until initTree resets it.
     */
    fun setTree(path: String) {
        documentUtil._tree = path
    }

    fun initTree() {
        documentUtil._tree = "/storage/emulated/0/Android/data/${config.gamePackage}/"
    }

    fun isPermission(): Boolean {
        return documentUtil.isPermission()
    }

    fun upPermission(requestCode: Int, resultCode: Int, intent: Intent): Boolean {
        return documentUtil.upPermission(requestCode, resultCode, intent)
    }

    fun goPermission(): Boolean {
        return documentUtil.goPermission()
    }

    /**
     * Each has* check joins config.gamePath with one fixed file name. Below API R, FileUtil checks
     * that path; from R on, DocumentUtil does.
     */
    fun hasEnjoyCJZC(): Boolean {
        return if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) FileUtil.fileExists("${config.gamePath}$FILENAME_ENJOYCJZC")
        else documentUtil.fileExist("${config.gamePath}$FILENAME_ENJOYCJZC")
    }

    fun hasUserCustom(): Boolean {
        return if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) FileUtil.fileExists("${config.gamePath}$FILENAME_USERCUSTOM")
        else documentUtil.fileExist("${config.gamePath}$FILENAME_USERCUSTOM")
    }

    fun hasUserSettings(): Boolean {
        return if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) FileUtil.fileExists("${config.gamePath}$FILENAME_USERSETTINGS")
        else documentUtil.fileExist("${config.gamePath}$FILENAME_USERSETTINGS")
    }

    fun hasGraphicSetting(): Boolean {
        return if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) FileUtil.fileExists("${config.gamePath}$FILENAME_GRAPHICSETTING")
        else documentUtil.fileExist("${config.gamePath}$FILENAME_GRAPHICSETTING")
    }

    fun hasSettingDataV3(): Boolean {
        return if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) FileUtil.fileExists("${config.gamePath}$FILENAME_SETTINGDATAV3")
        else documentUtil.fileExist("${config.gamePath}$FILENAME_SETTINGDATAV3")
    }

    /**
     * readBytes, writeBytes, exist and renameDir take a full path and do not add config.gamePath,
     * unlike the has*, delete, rename, write and read methods.
     */
    fun readBytes(path: String): ByteArray {
        return if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) FileUtil.fileReadBytes(path)
        else documentUtil.fileReadBytes(path)
    }

    fun writeBytes(path: String, bytes: ByteArray): Boolean {
        return if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) FileUtil.fileWrite(path, bytes)
        else documentUtil.fileWrite(path, bytes)
    }

    fun exist(path: String): Boolean {
        return if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) FileUtil.fileExists(path)
        else documentUtil.fileExist(path)
    }

    /**
     * delete and rename take a bare file name and prefix config.gamePath, and rename passes
     * newName unchanged to the rename helper.
     */
    fun delete(name: String): Boolean {
        return if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) FileUtil.fileDelete("${config.gamePath}$name")
        else documentUtil.fileDelete("${config.gamePath}$name")
    }

    fun rename(fileName: String, newName: String): Boolean {
        return if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) FileUtil.fileRename(
            "${config.gamePath}$fileName",
            newName
        )
        else documentUtil.fileRename("${config.gamePath}$fileName", newName)
    }

    fun renameDir(dir: String, newName: String): Boolean {
        return if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) FileUtil.fileRename(dir, newName)
        else documentUtil.fileRename(dir, newName)
    }

    // 以单引号包裹，使 shell 不解释其中的内容
    private fun shellQuote(s: String): String {
        // Each quote inside is closed, escaped and reopened: for it's the result is 'it'\''s'.
        return "'" + s.replace("'", "'\\''") + "'"
    }

    /**
     * This returns whether the write succeeded. The content is changed only for the two known file
     * names, and any other name is written exactly as given.
     */
    fun write(name: String, code: String): Boolean {
        var ret = true
        var str = code
        // For UserCustom.ini, the text is first encrypted as a whole if it contains "r.". Next, on
        // a pad, a fixed CVars line is appended unless its marker is already present. Last,
        // config.backupCode is added on a new line, after encryption, so it stays as configured.
        if (name == FILENAME_USERCUSTOM) {
            if (str.contains("r.")) {
                // 加密配置
                str = CodeUtil.encrypt(str)
            }
            // The marker it checks is a shorter string than the one appended, so text that already
            // holds the appended value is not given a second copy.
            if (DeviceUtil.isPad() && !str.contains("0B572D3A280C1815100D003E0B181D1C44")) {
                str += "+CVars=0B572D3A280C1815100D003E0B181D1C444E"
            }
            str += "\n${config.backupCode}"
        } else if (name == FILENAME_ENJOYCJZC) {
            // If there is no [FansCustom header, EnjoyCJZC.ini is written unchanged. Otherwise the
            // text before the header is kept, and the section returned by getCustom, after
            // processing, replaces everything from the header on.
            if (str.contains("[FansCustom")) {
                var prefix = code.substring(0, str.indexOf("[FansCustom"))
                var customCode = getCustom(code)
                if (customCode.contains("r.")) {
                    // 加密配置
                    customCode = CodeUtil.encrypt(customCode)
                }
                if (DeviceUtil.isPad() && !customCode.contains("0B572D3A280C1815100D003E0B181D1C44")) {
                    customCode += "+CVars=0B572D3A280C1815100D003E0B181D1C444E"
                }
                // prefix.substring(prefix.length - 1) is the last character. A newline is inserted
                // only when the prefix is non-empty and does not end in one: for example, "a=1"
                // followed by the section gives "a=1\n[FansCustom...".
                if (prefix.isEmpty() || prefix.substring(prefix.length - 1) == "\n") {
                    str = prefix + customCode
                } else {
                    str = prefix + "\n" + customCode
                }
            }
        }
        // In root mode ret is whether the shell reports exit status 0 for the write.
        if (!config.rootWriteRead) {
            ret = if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
                FileUtil.fileWrite("${config.gamePath}$name", str)
            } else documentUtil.fileWrite("${config.gamePath}$name", str)
        } else {
            // Both the content and the path are shell-quoted, so spaces, $ and quotes reach echo
            // literally, and echo adds a trailing newline.
            ret = KeepShellPublic.doCmdSucceeded("echo ${shellQuote(str)} > ${shellQuote("${config.gamePath}$name")}")
        }
        return ret
    }

    fun read(name: String): String? {
        return if (!config.rootWriteRead) {
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) FileUtil.fileRead("${config.gamePath}$name")
            else documentUtil.fileRead("${config.gamePath}$name")
        } else {
            // In root mode the result is the output of cat on the same path that write targets.
            KeepShellPublic.doCmdSync("cat ${shellQuote("${config.gamePath}$name")}")
        }
    }

    /**
     * This returns the section that starts at the first [UserCustom header, which wins when both
     * headers exist, or else at [FansCustom, up to but not including the next '['. With neither
     * header, the text comes back unchanged. Example: "a\n[FansCustom]\nx=1\n[Other]" gives
     * "[FansCustom]\nx=1\n".
     */
    fun getCustom(text: String): String {
        var str = text
        if (str.contains("[UserCustom")) {
            // The +1 skips the opening bracket, so the next indexOf finds the following header and
            // not this one, and the bracket is put back below.
            var section = str.substring(str.indexOf("[UserCustom") + 1)
            val end = section.indexOf("[")
            if (end != -1) {
                section = section.substring(0, end)
            }
            str = "[$section"
        } else if (str.contains("[FansCustom")) {
            var section = str.substring(str.indexOf("[FansCustom") + 1)
            val end = section.indexOf("[")
            if (end != -1) {
                section = section.substring(0, end)
            }
            str = "[$section"
        }
        return str
    }

    /**
     * Mode 0 converts the whole text, mode 1 converts only the FansCustom section, and any other
     * mode returns the text unchanged. The direction depends on content: text containing "r." is
     * encrypted and any other text is decrypted. Any exception, including a null text in mode 0 or
     * 1, makes the method return null.
     */
    fun enorde(mode: Int, text: String?): String? {
        var str: String? = text
        try {
            when (mode) {
                0 -> {
                    // 整段加解密
                    str = if (text!!.contains("r.")) {
                        CodeUtil.encrypt(text)
                    } else {
                        CodeUtil.decrypt(text)
                    }
                }
                1 -> {
                    // 仅加解密 [FansCustom] 段
                    var prefix = ""
                    if (text!!.contains("[FansCustom")) {
                        prefix = text.substring(0, text.indexOf("[FansCustom"))
                        val customCode = getCustom(text)
                        str = if (customCode.contains("r.")) {
                            CodeUtil.encrypt(customCode)
                        } else {
                            CodeUtil.decrypt(customCode)
                        }
                    }
                    // An empty prefix means either no FansCustom header or one at the very start;
                    // only the former shows the toast, the latter returns the converted section.
                    if (prefix.isNotEmpty()) {
                        // As in write, a newline goes between the prefix and the converted section
                        // unless the prefix already ends in one, and text after the section is not
                        // kept.
                        val endStr = prefix.substring(prefix.length - 1)
                        str = if (endStr == "\n") {
                            prefix + str
                        } else {
                            prefix + "\n" + str
                        }
                    } else if (!text.contains("[FansCustom")) {
                        // After the toast, str still equals the input, so the text is returned
                        // unchanged.
                        Toast.makeText(
                            BaseApplication.context,
                            "EnjoyCJZC.ini不存在[FansCustom]无法加解密！",
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                }
            }
        } catch (e: Exception) {
            return null
        }
        return str
    }

}
