/*
 * Edits the text stored under pubgUtil.FILENAME_SETTINGDATAV3. It loads that text into the editor,
 * writes the editor's text back on save with a toast reporting the result, and reloads the stored
 * text on refresh.
 */
package com.torlavan.alpha.activities

import android.os.Bundle
import com.torlavan.alpha.R
import com.torlavan.alpha.base.BaseActivity
import com.torlavan.alpha.databinding.ActivityToaaEditBinding

class ToaaEditActivity : BaseActivity<ActivityToaaEditBinding>() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        setStatusBar(true, R.color.bg)

        binding.apply {
            ceToaaEdit.setText(readCode())
            ceToaaEdit.setTextSize(14f)
            lvToaaEditSave.setOnClickListener { view ->
                if (pubgUtil.write(
                        pubgUtil.FILENAME_SETTINGDATAV3,
                        ceToaaEdit.text.toString())
                ) {
                    toast("保存成功！")
                } else {
                    toast("保存失败！")
                }
            }

            // Refresh discards unsaved edits.
            lvToaaEditRefresh.setOnClickListener { view -> ceToaaEdit.setText(readCode()) }
        }

    }

    /**
     * When read returns null, the editor shows a fallback message instead of stored text.
     */
    private fun readCode(): String {
        return pubgUtil.read(pubgUtil.FILENAME_SETTINGDATAV3) ?: "读取失败！请修改一次代码后再试！"
    }
}
