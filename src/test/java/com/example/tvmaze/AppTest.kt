/*
 * Base for the app-level Robolectric tests: before each test a TVMazeStub server starts on a
 * loopback port and its address goes into the tvmaze.url system property. A subclass calls launch
 * to build MainActivity, drives it with tab and openFirstShow, and reads results through
 * destination, rows and texts, polling with waitUntil because replies arrive on other threads.
 */
package com.example.tvmaze

import android.os.Looper
import android.widget.TextView
import androidx.navigation.findNavController
import androidx.recyclerview.widget.RecyclerView
import com.example.tvmaze.presentation.MainActivity
import com.example.tvmaze.stub.TVMazeStub
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.After
import org.junit.Before
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Runs the app from its manifest against the stand-in TVMaze API of stubs/. */
@RunWith(RobolectricTestRunner::class)
abstract class AppTest {
    lateinit var stub: TVMazeStub
    lateinit var activity: MainActivity

    @Before
    fun startStub() {
        // Port 0 lets the system choose a free port, so the real address must come from url().
        stub = TVMazeStub.start(0)
        System.setProperty("tvmaze.url", stub.url())
    }

    @After
    fun stop() {
        stub.stop()
        // Koin keeps one global context; without stopping it the next test's app could not start
        // Koin again.
        stopKoin()
    }

    fun launch() {
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
    }

    fun destination() = activity.findNavController(R.id.nav_host_fragment).currentDestination?.id

    fun tab(id: Int) {
        activity.findViewById<BottomNavigationView>(R.id.bottom_navigation).selectedItemId = id
        // Menu item ids double as destination ids, so the tab is reached once the destination has
        // the same id.
        waitUntil { destination() == id }
    }

    /** Idles the main looper until the check holds, while the network calls complete. */
    fun waitUntil(check: () -> Boolean) {
        // 200 rounds of 25 ms give roughly five seconds before the AssertionError.
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idle()
            if (check()) return
            Thread.sleep(25)
        }
        throw AssertionError("condition not met")
    }

    fun rows(list: Int): List<android.view.View> {
        val recycler = activity.findViewById<RecyclerView>(list)
        return (0 until recycler.childCount).map { recycler.getChildAt(it) }
    }

    /** The texts that the rows of a list show in the given view. */
    fun texts(list: Int, text: Int = R.id.item_title) =
        rows(list).map { it.findViewById<TextView>(text).text.toString() }

    fun text(id: Int) = activity.findViewById<TextView>(id).text.toString()

    fun openFirstShow() {
        waitUntil { texts(R.id.recycler).isNotEmpty() }
        rows(R.id.recycler)[0].findViewById<android.view.View>(R.id.item_image).performClick()
        waitUntil { destination() == R.id.showDetailFragment }
    }
}
