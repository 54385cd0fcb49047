/*
 * Checks MainActivity's bottom tabs: tapping each tab switches the outer pager and slides the
 * indicator view along with it. settle replays drawing frames by idling the main looper and
 * calling computeScroll each frame, so the pager's smooth scroll runs to its end before the
 * assertions.
 */
package com.torlavan.alpha

import android.view.View
import androidx.viewpager.widget.ViewPager
import com.torlavan.alpha.ui.activities.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class MainTest {

    @Before
    fun setUp() {
        TestSupport.setUpDevice()
    }

    @Test
    fun tabsSwitchPagesAndTheIndicatorFollows() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val pager = activity.findViewById<ViewPager>(R.id.vpg_main)
        val indicator = activity.findViewById<View>(R.id.lv_main_indicator)

        activity.findViewById<View>(R.id.iv_main_tab1).performClick()
        settle(pager)
        assertEquals(1, pager.currentItem)
        // On page 1 the indicator is moved right by half its own width, e.g. a 100 px indicator
        // sits at 50; the delta of 1 allows for rounding.
        assertEquals(indicator.width / 2f, indicator.translationX, 1f)
        // The about page is shown: its game entry is there.
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.lv_about_config_game).visibility)

        activity.findViewById<View>(R.id.iv_main_tab).performClick()
        settle(pager)
        assertEquals(0, pager.currentItem)
        assertEquals(0f, indicator.translationX, 1f)
    }

    /** Lets the pager's smooth scroll run, frame by frame, as drawing would. */
    private fun settle(pager: ViewPager) {
        // Sixty frames of 16 ms come to 960 ms, just under a second, which is enough for the
        // scroll to finish.
        repeat(60) {
            ShadowLooper.idleMainLooper(16, TimeUnit.MILLISECONDS)
            pager.computeScroll()
        }
    }
}
