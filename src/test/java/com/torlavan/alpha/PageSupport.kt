/*
 * Shared steps for tests that go through the home page's game pages. mainController stores the
 * list and the current game before building MainActivity, so the activity reads them on creation.
 * page finds a game's fragment view by the package in its arguments, and open follows a click
 * through the intent it queued to a started screen.
 */
package com.torlavan.alpha

import android.app.Activity
import android.view.View
import com.torlavan.alpha.config.ConfigProvider
import com.torlavan.alpha.ui.activities.MainActivity
import com.torlavan.alpha.ui.fragments.HomeFragment
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.robolectric.Robolectric
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf

/** Steps of the tests that go through the home page's game pages. */
object PageSupport {

    /** MainActivity whose home page lists the games, the first one configured as the current game. */
    fun startMain(vararg games: String): MainActivity = mainController(*games).get()

    /** As startMain, with the controller that drives MainActivity's lifecycle. */
    fun mainController(vararg games: String): ActivityController<MainActivity> {
        val config = ConfigProvider.settingsConfig
        // Each package is used as both key and name, so tab titles read as package names; at least
        // one game is needed, since games[0] throws when none is given.
        config.homeGameList = JSONObject().apply { games.forEach { put(it, it) } }.toString()
        config.gamePackage = games[0]
        return Robolectric.buildActivity(MainActivity::class.java).setup()
    }

    /** The view of the game's page on the home page. */
    fun page(main: MainActivity, game: String): View {
        val home = main.supportFragmentManager.fragments.first { it is HomeFragment }
        // Matches child fragments by their "package" argument; first() throws if that page has not
        // been made yet.
        return home.childFragmentManager.fragments.first { it.arguments?.getString("package") == game }.requireView()
    }

    /** Clicks the view, then starts the screen it asked for as the system would. */
    fun <T : Activity> open(from: Activity, view: View, screen: Class<T>): T {
        view.performClick()
        val intent = shadowOf(from).nextStartedActivity
        // Fails at this point if the click started a different screen; if it started none, the
        // intent is null and the call below throws.
        assertEquals(screen.name, intent.component!!.className)
        return Robolectric.buildActivity(screen, intent).setup().get()
    }
}
