/*
 * Shows the configured game's icon, name and package, and opens the config, settings, about and
 * support screens from four entries. init fills the header from config both in initView and on
 * every onResume, so changes made in an opened screen show on return.
 */
package com.torlavan.alpha.fragments

import com.torlavan.alpha.ui.activities.AboutAppActivity
import com.torlavan.alpha.ui.activities.ConfigGameActivity
import com.torlavan.alpha.activities.SettingsActivity
import com.torlavan.alpha.activities.SupportActivity
import com.torlavan.alpha.base.BaseFragment
import com.torlavan.alpha.databinding.FragmentAboutBinding
import com.torlavan.alpha.utils.AppInfo

class AboutFragment : BaseFragment<FragmentAboutBinding>() {
    override fun initView() {
        init()

        binding.lvAboutConfigGame.setOnClickListener {
            toActivity(ConfigGameActivity::class.java)
        }
        binding.lvAboutSettings.setOnClickListener {
            toActivity(SettingsActivity::class.java)
        }
        binding.lvAboutApp.setOnClickListener {
            toActivity(AboutAppActivity::class.java)
        }
        binding.lvAboutSupport.setOnClickListener {
            toActivity(SupportActivity::class.java)
        }
    }

    private fun init(){
        // A null or failing icon lookup leaves the current image in place; the name and package
        // below are still set.
        try {
            val icon=AppInfo.getAppIcon(config.gamePackage)
            if(icon!=null){
                binding.ivAboutGameicon.setImageDrawable(icon)
            }
        } catch (e: Exception) {

        }
        binding.tvAboutGamename.text=config.gameName
        binding.tvAboutGamepackage.text=config.gamePackage
    }

    override fun onResume() {
        super.onResume()
        init()
    }

    override fun initLoadData() {

    }

    override fun onVisible() {
    }

    override fun onInVisible() {
    }
}
