/*
 * Checks the screen that reorders the home page's games. A long press and drag on its grid swaps
 * two games, and confirming stores the new order and finishes the screen; a fresh MainActivity
 * then builds its tabs in that stored order. Cancelling finishes the screen without touching the
 * stored list. setUp stores a two-entry JSON object before each test, and touch sends events to
 * the grid at the centre of a child view.
 */
package com.torlavan.alpha

import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import com.google.android.material.tabs.TabLayout
import com.torlavan.alpha.ui.activities.GameListActivity
import com.torlavan.alpha.ui.activities.MainActivity
import com.torlavan.alpha.widgets.DragSortGridView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class GameListTest {

    /**
     * Each value is one quoted "package":"name" member, so setUp and the assertions can join them
     * in either order into the text of a JSON object.
     */
    private val pubg = "\"com.tencent.tmgp.pubgmhd\":\"和平精英\""
    private val pubgm = "\"com.tencent.ig\":\"PUBG Mobile\""

    @Before
    fun setUp() {
        val config = TestSupport.setUpDevice()
        config.homeGameList = "{$pubg,$pubgm}"
        // Committed before any activity is built, so GameListActivity reads pubg at index 0 and
        // pubgm at index 1.
        config.commit()
    }

    @Test
    fun dragMovesAGameAndConfirmSavesTheOrderThatHomeTabsFollow() {
        val activity = Robolectric.buildActivity(GameListActivity::class.java).setup().get()
        val grid = activity.findViewById<DragSortGridView>(R.id.drag_game_list)
        val first = grid.getChildAt(0)
        val second = grid.getChildAt(1)

        // Long press on the first game, drag it over the second, let go.
        touch(grid, MotionEvent.ACTION_DOWN, first)
        // Moves the main looper's clock on by a second so the grid's long-press timeout passes and
        // the drag is under way before the move arrives.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        touch(grid, MotionEvent.ACTION_MOVE, second)
        touch(grid, MotionEvent.ACTION_UP, second)

        activity.findViewById<View>(R.id.btn_game_list_true).performClick()
        assertTrue(activity.isFinishing)
        // Polls rather than reads once, since the order may reach storage after the click has
        // returned.
        TestSupport.waitForStored { it.homeGameList == "{$pubgm,$pubg}" }

        // The next start reads the stored order.
        TestSupport.resetConfig().load()
        // The config was dropped and reloaded just before, so these tabs can only reflect what was
        // saved.
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val tabs = main.findViewById<TabLayout>(R.id.tab_home)
        assertEquals("PUBG Mobile", tabs.getTabAt(0)!!.text)
        assertEquals("和平精英", tabs.getTabAt(1)!!.text)
    }

    @Test
    fun cancelLeavesTheStoredOrder() {
        val activity = Robolectric.buildActivity(GameListActivity::class.java).setup().get()
        activity.findViewById<View>(R.id.btn_game_list_false).performClick()
        assertTrue(activity.isFinishing)
        assertEquals("{$pubg,$pubgm}", TestSupport.storedConfig().homeGameList)
    }

    private fun touch(grid: View, action: Int, over: View) {
        val now = SystemClock.uptimeMillis()
        // Coordinates are the child's centre in grid space, e.g. a child with left 0 and width 200
        // gives x 100; down time and event time are equal, and the event is recycled once
        // dispatched.
        val event = MotionEvent.obtain(now, now, action, over.left + over.width / 2f, over.top + over.height / 2f, 0)
        grid.dispatchTouchEvent(event)
        event.recycle()
    }
}
