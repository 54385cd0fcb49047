/*
 * Lets the user pick in-match and lobby render-quality and frame-rate levels with radio buttons,
 * then writes them into the game's Active save file. Saving reads the whole file as a hex string
 * through getHex, looks for four fixed hex search patterns, replaces the byte after each found
 * pattern with the chosen level, converts the hex back to bytes and overwrites the file. Both file
 * helpers are created lazily from config.gamePackage and build the same path for the read and the
 * write. Each outcome is reported by a toast.
 */
package com.torlavan.alpha.ui.activities

import android.os.Bundle
import com.torlavan.alpha.R
import com.torlavan.alpha.base.BaseActivity
import com.torlavan.alpha.databinding.ActivityPubgmDiyBinding
import com.torlavan.alpha.utils.AppUtil
import com.torlavan.alpha.utils.FileUtils
import java.util.Locale

class PUBGMDiyActivity : BaseActivity<ActivityPubgmDiyBinding>() {

    /**
     * Built on first use, which happens only inside save or getHex after onCreate, so config is
     * read then and not at construction.
     */
    private val fileUtils: FileUtils by lazy {
        FileUtils(config.gamePackage)
    }
    private val pubgUtils: FileUtils.PUBGUtils by lazy {
        FileUtils.PUBGUtils(config.gamePackage)
    }

    /**
     * The only entry point to saving is the save button's click listener.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        setStatusBar(true, R.color.bg)
        binding.lvDiycodeSave.setOnClickListener {
            save()
        }
    }

    /**
     * Reads, patches and writes in one pass on the calling thread. An empty hex string skips all
     * patching and only shows the read-failure toast.
     */
    private fun save() {
        var hex = getHex()
        if (hex != "") {

            // A level stays 0 when none of its five buttons is checked, and 0 is still written as
            // the byte "00".
            var battleRender = 0
            var lobbyRender = 0

            //对局、大厅画质（后选中的优先）
            if (binding.rbtnDiycode11.isChecked)
                battleRender = 1
            if (binding.rbtnDiycode12.isChecked)
                battleRender = 2
            if (binding.rbtnDiycode13.isChecked)
                battleRender = 3
            if (binding.rbtnDiycode14.isChecked)
                battleRender = 4
            if (binding.rbtnDiycode15.isChecked)
                battleRender = 5
            if (binding.rbtnDiycode21.isChecked)
                lobbyRender = 1
            if (binding.rbtnDiycode22.isChecked)
                lobbyRender = 2
            if (binding.rbtnDiycode23.isChecked)
                lobbyRender = 3
            if (binding.rbtnDiycode24.isChecked)
                lobbyRender = 4
            if (binding.rbtnDiycode25.isChecked)
                lobbyRender = 5

            //对局、大厅帧率（后选中的优先）
            var battleFPS = 0
            var lobbyFPS = 0
            // The frame-rate levels are shifted by one compared with render quality. For example,
            // rbtnDiycode33 gives battleFPS 4, which becomes "04", and rbtnDiycode31 gives 2.
            if (binding.rbtnDiycode31.isChecked)
                battleFPS = 2
            if (binding.rbtnDiycode32.isChecked)
                battleFPS = 3
            if (binding.rbtnDiycode33.isChecked)
                battleFPS = 4
            if (binding.rbtnDiycode34.isChecked)
                battleFPS = 5
            if (binding.rbtnDiycode35.isChecked)
                battleFPS = 6
            if (binding.rbtnDiycode41.isChecked)
                lobbyFPS = 2
            if (binding.rbtnDiycode42.isChecked)
                lobbyFPS = 3
            if (binding.rbtnDiycode43.isChecked)
                lobbyFPS = 4
            if (binding.rbtnDiycode44.isChecked)
                lobbyFPS = 5
            if (binding.rbtnDiycode45.isChecked)
                lobbyFPS = 6

            // Every value here is 0 to 6, so each becomes the value's first byte in two hex
            // digits (for example 4 -> "04"). Each patched value is therefore exactly two
            // characters longer than its search pattern.
            val battleRenderTo = "0" + Integer.toHexString(battleRender)
            val battleFPSTo = "0" + Integer.toHexString(battleFPS)
            val lobbyRenderTo = "0" + Integer.toHexString(lobbyRender)
            val lobbyFPSTo = "0" + Integer.toHexString(lobbyFPS)

            // The search patterns are written in uppercase hex. indexOf compares them with the
            // read hex exactly, including letter case.
            val battleRenderFrom =
                "426174746C6552656E6465725175616C697479000C000000496E7450726F706572747900040000000000000000"

            val battleFPSFrom = "426174746C65465053000C000000496E7450726F706572747900040000000000000000"

            val lobbyRenderFrom =
                "4C6F62627952656E6465725175616C697479000C000000496E7450726F706572747900040000000000000000"


            val lobbyFPSFrom = "4C6F626279465053000C000000496E7450726F706572747900040000000000000000"

            // Each replacement is the pattern followed by the two-digit level, lowercased, so it
            // has the same length as the text it overwrites.
            var lobbyRenderValue = lobbyRenderFrom + lobbyRenderTo
            lobbyRenderValue = lobbyRenderValue.lowercase(Locale.ROOT)

            var battleRenderValue = battleRenderFrom + battleRenderTo
            battleRenderValue = battleRenderValue.lowercase(Locale.ROOT)

            var lobbyFPSValue = lobbyFPSFrom + lobbyFPSTo
            lobbyFPSValue = lobbyFPSValue.lowercase(Locale.ROOT)

            var battleFPSValue = battleFPSFrom + battleFPSTo
            battleFPSValue = battleFPSValue.lowercase(Locale.ROOT)

            // All offsets are found once, before any splice. They stay valid because every splice
            // keeps the string length unchanged. A pattern that is not found gives -1 and is
            // skipped.
            val battleFPSStart = hex.indexOf(battleFPSFrom)
            val battleRenderStart = hex.indexOf(battleRenderFrom)
            val lobbyFPSStart = hex.indexOf(lobbyFPSFrom)
            val lobbyRenderStart = hex.indexOf(lobbyRenderFrom)

            if (battleFPSStart > 0) {
                // Overwrites the matched pattern plus the byte after it with the pattern plus the
                // new value byte. A match at offset 0 is not patched.
                val battleFPSEnd = battleFPSStart + battleFPSValue.length
                var newCode = hex.substring(0, battleFPSStart)
                newCode += battleFPSValue
                newCode += hex.substring(battleFPSEnd, hex.length)
                hex = newCode
            }

            // The same splice as above, for the in-match render pattern.
            if (battleRenderStart > 0) {
                val battleRenderEnd = battleRenderStart + battleRenderValue.length
                var newCode = hex.substring(0, battleRenderStart)
                newCode += battleRenderValue
                newCode += hex.substring(battleRenderEnd, hex.length)
                hex = newCode
            }

            // The same splice as above, for the lobby frame-rate pattern.
            if (lobbyFPSStart > 0) {
                val lobbyFPSEnd = lobbyFPSStart + lobbyFPSValue.length
                var newCode = hex.substring(0, lobbyFPSStart)
                newCode += lobbyFPSValue
                newCode += hex.substring(lobbyFPSEnd, hex.length)
                hex = newCode
            }

            // The same splice as above, for the lobby render pattern, which is the last of the
            // four.
            if (lobbyRenderStart > 0) {
                val lobbyRenderEnd = lobbyRenderStart + lobbyRenderValue.length
                var newCode = hex.substring(0, lobbyRenderStart)
                newCode += lobbyRenderValue
                newCode += hex.substring(lobbyRenderEnd, hex.length)
                hex = newCode
            }

            // The patched hex is turned back into bytes and written over the same file that getHex
            // read. The non-null assertion throws if the conversion returns null.
            val bytes = AppUtil.hexStringToBytes(hex)
            if (fileUtils.fileWrite(pubgUtils.GAMEDIR_PUBG_SAVEGAMES + pubgUtils.GAMEFILE_PUBG_ACTIVE, bytes!!)) {
                toast("保存成功！")
            } else {
                toast("保存失败！")
            }
        } else {
            // Reached only when getHex returns an empty string.
            toast("读取文件失败！请尝试修复Active文件！")
        }
    }

    /**
     * Returns the whole Active file as one hex string. The non-null assertion turns a null result
     * from the conversion into an exception rather than an empty string.
     */
    private fun getHex(): String {
        return AppUtil.bytesToHexString(
            fileUtils.fileReadBytes(
                pubgUtils.GAMEDIR_PUBG_SAVEGAMES
                        + pubgUtils.GAMEFILE_PUBG_ACTIVE
            )
        )!!
    }
}
