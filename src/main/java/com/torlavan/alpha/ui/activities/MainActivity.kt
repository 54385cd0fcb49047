/*
 * Hosts a two-page ViewPager (home and about). Two tab icons jump straight to a page, and an
 * indicator slides along with the scroll. Once the pages are set up, it asks the service for an
 * update check and for the notice.
 */
package com.torlavan.alpha.ui.activities

import android.content.Intent
import android.os.Bundle
import androidx.viewpager.widget.ViewPager
import com.torlavan.alpha.R
import com.torlavan.alpha.adapter.FragAdapter
import com.torlavan.alpha.base.BaseActivity
import com.torlavan.alpha.databinding.ActivityMainBinding
import com.torlavan.alpha.ui.fragments.AboutFragment
import com.torlavan.alpha.ui.fragments.HomeFragment

/**
 * 主界面：首页与关于两页，底部两个标签切换，指示条跟随
 */
class MainActivity : BaseActivity<ActivityMainBinding>() {

    private lateinit var fragAdapter: FragAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        setStatusBar(true, R.color.bg)

        fragAdapter = FragAdapter(supportFragmentManager)
        fragAdapter.setFragments(binding.vpgMain, mutableListOf(HomeFragment(), AboutFragment()))
        binding.vpgMain.adapter = fragAdapter
        binding.vpgMain.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            // Example: with an indicator 300 px wide, halfway from page 0 to page 1 (position 0,
            // offset 0.5) gives a translation of 75 px; resting on page 1 gives 150 px.
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                // The indicator is half as wide as the bar: one tab width per page.
                binding.lvMainIndicator.translationX =
                    (position + positionOffset) * binding.lvMainIndicator.width / 2
            }
        })
        binding.ivMainTab.setOnClickListener { binding.vpgMain.currentItem = 0 }
        binding.ivMainTab1.setOnClickListener { binding.vpgMain.currentItem = 1 }

        service.updateApp(config.updatePush, false)
        service.getNotice()
    }

    /**
     * Relies on onCreate having run, since fragAdapter is set there; every result goes to adapter
     * item 0 whatever its request code.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The data-folder picker answers this activity; the home page hands it to its game page.
        fragAdapter.getItem(0).onActivityResult(requestCode, resultCode, data)
    }
}
