/*
 * Builds a rendering-settings profile from the radio groups and the resolution seek bar, then
 * saves it to a game file or shows it for copying. The user picks one of two modes (UserCustom or
 * EnjoyCJZC) with the tabs, and `type` records the choice. `createCode` reads the checked state of
 * every control and returns the text. Save passes that text to `pubgUtils.write`, and output shows
 * it in a popup. `initGroup` and `initView` restore the default choices and show or hide the two
 * optional sections that depend on them.
 */
package com.torlavan.alpha.ui.activities

import android.animation.ObjectAnimator
import android.os.Bundle
import android.view.View
import android.widget.SeekBar
import androidx.interpolator.view.animation.FastOutSlowInInterpolator
import com.lxj.xpopup.core.BottomPopupView
import com.torlavan.alpha.R
import com.torlavan.alpha.base.BaseActivity
import com.torlavan.alpha.databinding.ActivityDiyCodeBinding
import com.torlavan.alpha.databinding.PopupEditTextBinding
import com.torlavan.alpha.databinding.PopupTextBinding
import com.torlavan.alpha.utils.FileUtil
import com.torlavan.alpha.utils.FileUtils
import com.torlavan.alpha.utils.PopupUtil

class DiyCodeActivity : BaseActivity<ActivityDiyCodeBinding>() {
    /**
     * Changed only by switchMode. It chooses the target file on save and the header that
     * createCode writes. It starts in UserCustom mode.
     */
    private var type = 0//当前显示模式
    private val TYPE_UC = 0//UserCustom 模式
    private val TYPE_EC = 1//EnjoyCJZC 模式
    /**
     * The launching intent must carry a "package" string extra, or the `!!` throws on first use.
     * The delegate is lazy, so the intent is read when the value is first needed and not during
     * construction.
     */
    private val gamePackage by lazy { intent.getStringExtra("package")!! }
    /**
     * Built once from gamePackage. Every read and write of the game files in this screen goes
     * through this instance.
     */
    private val pubgUtils by lazy { FileUtils.PUBGUtils(gamePackage) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        setStatusBar(true, R.color.bg)
        // The indicator width is copied from the tab's measured width. Before layout that width is
        // still 0, so the call is posted to run after the first layout pass.
        binding.tvDiycodeUc.post(::initIndicator)
        binding.tvDiycodeUc.setOnClickListener { switchMode(TYPE_UC) }
        binding.tvDiycodeEc.setOnClickListener { switchMode(TYPE_EC) }
        // Reset puts every group back on its first option and sets the seek bar to 0. It then
        // calls initView again, because the programmatic checks can change which optional sections
        // should be visible.
        binding.lvDiycodeReset.setOnClickListener {
            initGroup()
            initView()
        }
        // These four buttons decide whether the two optional sections are shown, so a click on any
        // of them reruns initView.
        binding.rbtnDiycode21.setOnClickListener { initView() }
        binding.rbtnDiycode22.setOnClickListener { initView() }
        binding.rbtnDiycode121.setOnClickListener { initView() }
        binding.rbtnDiycode122.setOnClickListener { initView() }
        // Writes the generated text to the file that matches the current mode. If `type` is
        // neither mode, `result` stays false and the failure toast is shown.
        binding.lvDiycodeSave.setOnClickListener {
            var result = false
            when (type) {
                TYPE_UC -> result =
                    pubgUtils.write(pubgUtils.GAMEFILE_PUBG_USERCUSTOM, createCode(type))
                TYPE_EC -> result =
                    pubgUtils.write(pubgUtils.GAMEFILE_PUBG_ENJOYCJZC, createCode(type))
            }
            if (result) toast("保存成功！") else toast("保存失败！")
        }
        binding.lvDiycodeOutput.setOnClickListener {
            // The popup shows the same text that save would write. The confirm button is
            // relabelled to copy, and it copies whatever the text view holds before it dismisses
            // the popup.
            popupUtil.textPopup("输出内容",
                createCode(type),
                object : PopupUtil.OnPopupViewListener {
                    override fun run(view: View, bottomPopupView: BottomPopupView) {
                        PopupTextBinding.bind(view).apply {
                            btnPopuptextTrue.text = "复制"
                            btnPopuptextTrue.setOnClickListener {
                                copyString(tvPopuptextText.text.toString(), "复制成功！", true)
                                bottomPopupView.dismiss()
                            }
                            btnPopuptextFalse.setOnClickListener {
                                bottomPopupView.dismiss()
                            }
                        }
                    }
                })
        }
        binding.sbDiycode9.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                // Progress is stored in hundredths. For example, progress 150 shows "1.5" in gray,
                // and progress 151 shows "1.51" in red, because only values strictly above 1.5
                // turn red.
                binding.tvDiycodeFnum.text = (progress.toFloat() / 100).toString()
                if (binding.tvDiycodeFnum.text.toString().toFloat() > 1.5f) binding.tvDiycodeFnum.setTextColor(
                    getColor(R.color.red)) else binding.tvDiycodeFnum.setTextColor(getColor(R.color.gray))
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {}
            override fun onStopTrackingTouch(seekBar: SeekBar?) {}
        })
        // Tapping the value opens an editor that sets the seek bar exactly, as an alternative to
        // dragging it.
        binding.tvDiycodeFnum.setOnClickListener {
            popupUtil.editTextPopup("设置分辨率数值",
                binding.tvDiycodeFnum.text.toString(),
                object : PopupUtil.OnPopupViewListener {
                    override fun run(view: View, bottomPopupView: BottomPopupView) {
                        PopupEditTextBinding.bind(view).apply {
                            tilEditText.hint = "可设置0.75~3"
                            btnPopuptextTrue.setOnClickListener {
                                // Text that does not parse as a float, such as "abc", gives null.
                                // The popup then stays open with a toast.
                                val input = tietEditText.text.toString().toFloatOrNull()
                                if (input == null) {
                                    toast("非法数值，请输入0.75~3范围内的数值！")
                                    return@setOnClickListener
                                }
                                // The input is truncated, not rounded, to two decimals. For
                                // example, 2.5 becomes 250 and then 2.5, and 0.7 passes this step
                                // as 0.7 but fails the range check below. Both limits are
                                // inclusive, so 0.75 and 3 are accepted.
                                val num = (input * 100).toInt() / 100f
                                if (num > 3f || num < 0.75f) {
                                    toast("非法数值，请输入0.75~3范围内的数值！")
                                    return@setOnClickListener
                                }
                                binding.tvDiycodeFnum.text = (num).toString()
                                // Setting the progress also fires onProgressChanged, which
                                // rewrites the same text and sets its colour.
                                binding.sbDiycode9.progress = (num * 100).toInt()
                                bottomPopupView.dismiss()
                            }
                            btnPopuptextFalse.setOnClickListener {
                                bottomPopupView.dismiss()
                            }
                        }
                    }
                })
        }
    }

    /**
     * 界面显示管理
     */
    private fun initView() {
        // Each section is changed only when one of its two controlling buttons is checked. If
        // neither button is checked, the section keeps its current visibility.
        binding.run {
            // lvDiyCode1 is visible only while rbtnDiycode22 is selected, and lvDiyCode2 only
            // while rbtnDiycode122 is selected.
            if (rbtnDiycode21.isChecked)
                lvDiyCode1.visibility = View.GONE
            else if (rbtnDiycode22.isChecked) lvDiyCode1.visibility = View.VISIBLE
            if (rbtnDiycode121.isChecked)
                lvDiyCode2.visibility = View.GONE
            else if (rbtnDiycode122.isChecked) lvDiyCode2.visibility = View.VISIBLE
        }

    }

    /**
     * 初始化下划线宽度
     */
    private fun initIndicator() {
        // The layout params are changed and then assigned back, because assigning them is what
        // asks the view to lay out again at the new width.
        val layoutParams = binding.lvDiycodeIndicator.layoutParams
        layoutParams.width = binding.tvDiycodeUc.width
        binding.lvDiycodeIndicator.layoutParams = layoutParams
    }

    /**
     * 模式切换
     * @param newType Int
     */
    private fun switchMode(newType: Int) {
        // This starting animator targets the UserCustom tab. It is replaced in both known branches
        // below, so it takes effect only when newType is neither mode.
        var valueAnimator: ObjectAnimator =
            ObjectAnimator.ofFloat(binding.lvDiycodeIndicator,
                "translationX",
                binding.lvDiycodeIndicator.x,
                binding.tvDiycodeUc.x)
        // The tab for the old mode is greyed first. When newType equals the old type, the same tab
        // is then turned white again, so a repeated tap leaves the colours unchanged.
        when (type) {
            TYPE_UC -> binding.tvDiycodeUc.setTextColor(getColor(R.color.theme_gray))
            TYPE_EC -> binding.tvDiycodeEc.setTextColor(getColor(R.color.theme_gray))
        }
        when (newType) {
            TYPE_UC -> {
                binding.tvDiycodeUc.setTextColor(getColor(R.color.white))
                valueAnimator =
                    ObjectAnimator.ofFloat(binding.lvDiycodeIndicator,
                        "translationX",
                        binding.lvDiycodeIndicator.x,
                        binding.tvDiycodeUc.x)
            }
            TYPE_EC -> {
                binding.tvDiycodeEc.setTextColor(getColor(R.color.white))
                // The indicator moves from its current x to the x of the chosen tab over 150 ms.
                // The animation starts even when the mode is unchanged.
                valueAnimator =
                    ObjectAnimator.ofFloat(binding.lvDiycodeIndicator,
                        "translationX",
                        binding.lvDiycodeIndicator.x,
                        binding.tvDiycodeEc.x)
            }
        }
        valueAnimator.duration = 150
        valueAnimator.interpolator = FastOutSlowInInterpolator()
        valueAnimator.start()
        // The mode is updated after the animation starts. From then on, save and output use the
        // new header and target file.
        if (type != newType) {
            type = newType
        }
    }

    /**
     * Checks the first button of every group and zeroes the resolution bar. The bar's listener
     * then shows "0.0".
     */
    private fun initGroup() {
        binding.run {
            rgDiycode1.check(rbtnDiycode11.id)
            rgDiycode2.check(rbtnDiycode21.id)
            rgDiycode3.check(rbtnDiycode31.id)
            rgDiycode4.check(rbtnDiycode41.id)
            rgDiycode5.check(rbtnDiycode51.id)
            rgDiycode6.check(rbtnDiycode61.id)
            rgDiycode7.check(rbtnDiycode71.id)
            rgDiycode8.check(rbtnDiycode81.id)
            sbDiycode9.progress = 0
            rgDiycode10.check(rbtnDiycode101.id)
            rgDiycode11.check(rbtnDiycode111.id)
            rgDiycode12.check(rbtnDiycode121.id)
            rgDiycode13.check(rbtnDiycode131.id)
            rgDiycode14.check(rbtnDiycode141.id)
            rgDiycode15.check(rbtnDiycode151.id)
            rgDiycode16.check(rbtnDiycode161.id)
        }
    }

    /**
     * Builds the profile as a header followed by one or more "+CVars=" lines per setting. Each
     * line starts with its own "\n", so the header must not end with a newline unless that newline
     * comes from the kept file content.
     */
    private fun createCode(type: Int): String {
        val head =
            if (type == TYPE_UC) "[UserCustom DeviceProfile]" else {
                // In EnjoyCJZC mode, the existing file content is kept up to the first
                // "[FansCustom" marker, and a fresh section is rebuilt after it. For example,
                // "A\n[FansCustom]\n+CVars=x" keeps "A\n" and gives "A\n[FansCustom]". "A" with no
                // marker gives "A\n[FansCustom]".
                if (pubgUtils.hasEnjoyCJZC()) {
                    // A null read is treated as empty, which falls back to the bundled asset
                    // below.
                    val read = pubgUtils.read(pubgUtils.GAMEFILE_PUBG_ENJOYCJZC) ?: ""
                    val result =
                        if (read.contains("[FansCustom")) read.substring(0,
                            read.indexOf("[FansCustom")) else read.substring(0)
                    // Content that is empty, or that starts with the marker, is replaced by the
                    // EnjoyCJZC.txt asset followed by a new section header.
                    if (result.isNotEmpty()) {
                        val lastChar = result.substring(result.length - 1)
                        if (lastChar == "\n") "$result[FansCustom]" else "$result\n[FansCustom]"
                    } else (FileUtil.fileReadAssets(
                        "EnjoyCJZC.txt") + "\n[FansCustom]")
                } else FileUtil.fileReadAssets("EnjoyCJZC.txt") + "\n" + "[FansCustom]"
            }
        // The checks below run in a fixed order, so the lines come out in that order whatever
        // order the options were clicked in. A group with no checked button adds nothing.
        val builder = StringBuilder(head)
        binding.run {
            if (rbtnDiycode11.isChecked) builder.append("\n+CVars=r.UserQualitySetting=0")//画质-流畅
            if (rbtnDiycode12.isChecked) builder.append("\n+CVars=r.UserQualitySetting=1")//画质-清晰
            if (rbtnDiycode13.isChecked) builder.append("\n+CVars=r.UserQualitySetting=2")//画质-高画质
            if (rbtnDiycode14.isChecked) builder.append("\n+CVars=r.UserQualitySetting=2\n+CVars=r.PUBGLDR=1\n+CVars=r.MobileHDR=1")//画质-HDR
            if (rbtnDiycode15.isChecked) builder.append("\n+CVars=r.UserQualitySetting=3")//画质-极致
            if (rbtnDiycode21.isChecked) builder.append("\n+CVars=r.UserShadowSwitch=0")//画质-静态阴影-关闭
            if (rbtnDiycode22.isChecked) builder.append("\n+CVars=r.UserShadowSwitch=1")//画质-静态阴影-开启
            if (rbtnDiycode31.isChecked) builder.append("\n+CVars=r.MaterialQualityLevel=0")//画质-贴图-低
            if (rbtnDiycode32.isChecked) builder.append("\n+CVars=r.MaterialQualityLevel=1")//画质-贴图-中
            if (rbtnDiycode33.isChecked) builder.append("\n+CVars=r.MaterialQualityLevel=2")//画质-贴图-高
            if (rbtnDiycode41.isChecked) builder.append("\n+CVars=r.Shadow.MaxCSMResolution=4")//画质-级联阴影-最低
            if (rbtnDiycode42.isChecked) builder.append("\n+CVars=r.Shadow.MaxCSMResolution=512")//画质-级联阴影-512
            if (rbtnDiycode43.isChecked) builder.append("\n+CVars=r.Shadow.MaxCSMResolution=1024")//画质-级联阴影-1024
            if (rbtnDiycode44.isChecked) builder.append("\n+CVars=r.Shadow.MaxCSMResolution=2048")//画质-级联阴影-2048
            if (rbtnDiycode51.isChecked) builder.append("\n+CVars=r.Shadow.CSM.MaxMobileCascades=0")//画质-动态阴影-关闭
            if (rbtnDiycode52.isChecked) builder.append("\n+CVars=r.Shadow.CSM.MaxMobileCascades=1")//画质-动态阴影-低
            if (rbtnDiycode53.isChecked) builder.append("\n+CVars=r.Shadow.CSM.MaxMobileCascades=2")//画质-动态阴影-高
            if (rbtnDiycode61.isChecked) builder.append("\n+CVars=r.Shadow.DistanceScale=0")//阴影距离-最低
            if (rbtnDiycode62.isChecked) builder.append("\n+CVars=r.Shadow.DistanceScale=1")//阴影距离-中
            if (rbtnDiycode63.isChecked) builder.append("\n+CVars=r.Shadow.DistanceScale=2")//阴影距离-高
            if (rbtnDiycode71.isChecked) builder.append("\n+CVars=r.ShadowQuality=0")//阴影质量-关
            if (rbtnDiycode72.isChecked) builder.append("\n+CVars=r.ShadowQuality=1")//阴影质量-开
            if (rbtnDiycode81.isChecked) builder.append("\n+CVars=r.PUBGDeviceFPSDef=20\n+CVars=r.PUBGDeviceFPSLow=20\n+CVars=r.PUBGDeviceFPSMid=20\n+CVars=r.PUBGDeviceFPSHigh=20\n+CVars=r.PUBGDeviceFPSHDR=20\n+CVars=r.PUBGDeviceFPSUltralHigh=20")//帧率-20
            if (rbtnDiycode82.isChecked) builder.append("\n+CVars=r.PUBGDeviceFPSDef=25\n+CVars=r.PUBGDeviceFPSLow=25\n+CVars=r.PUBGDeviceFPSMid=25\n+CVars=r.PUBGDeviceFPSHigh=25\n+CVars=r.PUBGDeviceFPSHDR=25\n+CVars=r.PUBGDeviceFPSUltralHigh=25")//帧率-25
            if (rbtnDiycode83.isChecked) builder.append("\n+CVars=r.PUBGDeviceFPSDef=30\n+CVars=r.PUBGDeviceFPSLow=30\n+CVars=r.PUBGDeviceFPSMid=30\n+CVars=r.PUBGDeviceFPSHigh=30\n+CVars=r.PUBGDeviceFPSHDR=30\n+CVars=r.PUBGDeviceFPSUltralHigh=30")//帧率-30
            if (rbtnDiycode84.isChecked) builder.append("\n+CVars=r.PUBGDeviceFPSDef=40\n+CVars=r.PUBGDeviceFPSLow=40\n+CVars=r.PUBGDeviceFPSMid=40\n+CVars=r.PUBGDeviceFPSHigh=40\n+CVars=r.PUBGDeviceFPSHDR=40\n+CVars=r.PUBGDeviceFPSUltralHigh=40")//帧率-40
            if (rbtnDiycode85.isChecked) builder.append("\n+CVars=r.PUBGDeviceFPSDef=60\n+CVars=r.PUBGDeviceFPSLow=60\n+CVars=r.PUBGDeviceFPSMid=60\n+CVars=r.PUBGDeviceFPSHigh=60\n+CVars=r.PUBGDeviceFPSHDR=60\n+CVars=r.PUBGDeviceFPSUltralHigh=60")//帧率-60
            if (rbtnDiycode86.isChecked) builder.append("\n+CVars=r.PUBGDeviceFPSDef=6\n+CVars=r.PUBGDeviceFPSLow=6\n+CVars=r.PUBGDeviceFPSMid=6\n+CVars=r.PUBGDeviceFPSHigh=6\n+CVars=r.PUBGDeviceFPSHDR=6\n+CVars=r.PUBGDeviceFPSUltralHigh=6")//帧率-6
            // Unlike the radio groups, the resolution line is always written. The value is the
            // progress in hundredths, so progress 0 after a reset writes 0.0.
            builder.append("\n+CVars=r.MobileContentScaleFactor=" + sbDiycode9.progress.toFloat() / 100)//分辨率
            if (rbtnDiycode101.isChecked) builder.append("\n+CVars=r.Mobile.SceneColorFormat=0")//颜色-32位
            if (rbtnDiycode102.isChecked) builder.append("\n+CVars=r.Mobile.SceneColorFormat=1")//颜色-64位
            if (rbtnDiycode103.isChecked) builder.append("\n+CVars=r.Mobile.SceneColorFormat=2")//颜色-128位
            if (rbtnDiycode111.isChecked) builder.append("\n+CVars=r.UserHDRSetting=1")//HDR-标准
            if (rbtnDiycode112.isChecked) builder.append("\n+CVars=r.UserHDRSetting=2")//HDR-增强
            if (rbtnDiycode113.isChecked) builder.append("\n+CVars=r.UserHDRSetting=3")//HDR-专业
            if (rbtnDiycode114.isChecked) builder.append("\n+CVars=r.UserHDRSetting=4")//HDR-真实
            if (rbtnDiycode115.isChecked) builder.append("\n+CVars=r.UserHDRSetting=6")//HDR-逼真
            if (rbtnDiycode121.isChecked) builder.append("\n+CVars=r.UserMSAASetting=0")//抗锯齿模式-快速
            if (rbtnDiycode122.isChecked) builder.append("\n+CVars=r.UserMSAASetting=1")//抗锯齿模式-细腻
            if (rbtnDiycode131.isChecked) builder.append("\n+CVars=r.DefaultFeature.AntiAliasing=0")//抗锯齿-0
            if (rbtnDiycode132.isChecked) builder.append("\n+CVars=r.DefaultFeature.AntiAliasing=1")//抗锯齿-1
            if (rbtnDiycode133.isChecked) builder.append("\n+CVars=r.DefaultFeature.AntiAliasing=2")//抗锯齿-2
            if (rbtnDiycode134.isChecked) builder.append("\n+CVars=r.DefaultFeature.AntiAliasing=3")//抗锯齿-3
            if (rbtnDiycode141.isChecked) builder.append("\n+CVars=r.MobileMSAA=0.0\n+CVars=r.MSAACount=0.0")//MSAA-0
            if (rbtnDiycode142.isChecked) builder.append("\n+CVars=r.MobileMSAA=1.0\n+CVars=r.MSAACount=1.0")//MSAA-1
            if (rbtnDiycode143.isChecked) builder.append("\n+CVars=r.MobileMSAA=2.0\n+CVars=r.MSAACount=2.0")//MSAA-2
            if (rbtnDiycode144.isChecked) builder.append("\n+CVars=r.MobileMSAA=4.0\n+CVars=r.MSAACount=4.0")//MSAA-4
            if (rbtnDiycode151.isChecked) builder.append("\n+CVars=r.StaticMeshLODDistanceScale=0.8")//静态网格-清晰
            if (rbtnDiycode152.isChecked) builder.append("\n+CVars=r.StaticMeshLODDistanceScale=1.0")//静态网格-均衡
            if (rbtnDiycode153.isChecked) builder.append("\n+CVars=r.StaticMeshLODDistanceScale=1.3")//静态网格-流畅
            if (rbtnDiycode161.isChecked) builder.append("\n+CVars=foliage.LODDistanceScale=0.6")//植被渲染距离-低
            if (rbtnDiycode162.isChecked) builder.append("\n+CVars=foliage.LODDistanceScale=0.8")//植被渲染距离-均衡
            if (rbtnDiycode163.isChecked) builder.append("\n+CVars=foliage.LODDistanceScale=1.0")//植被渲染距离-清晰
            if (rbtnDiycode164.isChecked) builder.append("\n+CVars=foliage.LODDistanceScale=1.3")//植被渲染距离-高清
        }
        // The trailing lines do not depend on any control and are appended to every generated
        // profile in both modes.
        builder.append("\n+CVars=r.UserTeamQualityEnhanceSetting=0")//队友画质增强
        builder.append("\n+CVars=r.ACESStyle=0")//ACES色调映射
        builder.append("\n+CVars=r.Mobile.DynamicObjectShadow=0")//动态物体阴影
        builder.append("\n+CVars=r.DepthOfFieldQuality=0")//景深质量
        builder.append("\n+CVars=r.RefractionQuality=0")//折射质量
        builder.append("\n+CVars=foliage.MinLOD=0")//植被渲染精度
        builder.append("\n+CVars=r.DetailMode=0")//细节模式
        builder.append("\n+CVars=r.ParticleLODBias=0")//粒子效果
        builder.append("\n+CVars=r.PUBGVersion=5")//pubg版本
        builder.append("\n+CVars=r.MobileSimpleShader=0")//简洁着色器
        builder.append("\n+CVars=r.MobileNumDynamicPointLights=0")//移动终端动态点光源数量
        // Save, output and the EnjoyCJZC header logic all rely on this string being rebuilt from
        // the current control state on each call. Nothing is cached between calls.
        return builder.toString()
    }

}
