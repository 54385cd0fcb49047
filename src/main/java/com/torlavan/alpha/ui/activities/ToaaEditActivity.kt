/*
 * Loads a text settings file from another app's external data folder into an editor. The save
 * button writes the editor's text back, and the refresh button reloads it. Reads and writes both
 * go through one FileUtils built for gamePackage. A failed read puts a fixed message in the editor
 * in place of the content.
 */
package com.torlavan.alpha.ui.activities

import android.os.Bundle
import com.torlavan.alpha.R
import com.torlavan.alpha.base.BaseActivity
import com.torlavan.alpha.databinding.ActivityToaaEditBinding
import com.torlavan.alpha.utils.FileUtils

class ToaaEditActivity : BaseActivity<ActivityToaaEditBinding>() {
    private val gamePackage: String = "com.tencent.toaa"

    private val fileUtils by lazy {
        FileUtils(gamePackage)
    }

    private val fileName: String = "SettingDataV3.txt"
    /**
     * Built at construction from gamePackage and fileName, which must stay declared above it,
     * because properties initialize in declaration order.
     */
    private val filePath: String =
        "/storage/emulated/0/Android/data/" + gamePackage + "/files/UE4Game/Toaa/Toaa/Content/LocalData/" + fileName

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        setStatusBar(true, R.color.bg)
        // 读取代码
        binding.ceToaaEdit.setText(readCode())
        binding.ceToaaEdit.setTextSize(14F)
        // 点击监听
        binding.lvToaaEditSave.setOnClickListener{
            if (fileUtils.fileWrite(filePath,binding.ceToaaEdit.text.toString())){
                toast("保存成功！")
            }else{
                toast("保存失败！")
            }
        }
        // 刷新监听
        binding.lvToaaEditRefresh.setOnClickListener{
            // Replaces the editor text with the file's current content, discarding any unsaved
            // edits.
            binding.ceToaaEdit.setText(readCode())
        }
    }

    private fun readCode(): String{
        val fileRead: String? = fileUtils.fileRead(filePath)
        return if (fileRead == null) "读取失败！请修改一次代码后再试！" else fileRead
    }
}
