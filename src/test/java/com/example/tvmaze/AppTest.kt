package com.example.tvmaze

import android.os.Looper
import androidx.navigation.findNavController
import androidx.recyclerview.widget.RecyclerView
import com.example.tvmaze.presentation.MainActivity
import com.example.tvmaze.stub.TVMazeStub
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
        stub = TVMazeStub.start(0)
        System.setProperty("tvmaze.url", stub.url())
    }

    @After
    fun stop() {
        stub.stop()
        stopKoin()
    }

    fun launch(): MainActivity {
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        return activity
    }

    fun destination() = activity.findNavController(R.id.nav_host_fragment).currentDestination?.id

    /** Idles the main looper until the check holds, while the network calls complete. */
    fun waitUntil(check: () -> Boolean) {
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idle()
            if (check()) return
            Thread.sleep(25)
        }
        throw AssertionError("condition not met")
    }

    /** The titles that a show list currently binds. */
    fun titles(id: Int): List<String> {
        val recycler = activity.findViewById<RecyclerView>(id)
        recycler.measure(0, 0)
        recycler.layout(0, 0, 1000, 10000)
        return (0 until recycler.childCount).map {
            recycler.getChildAt(it).findViewById<android.widget.TextView>(R.id.item_title).text.toString()
        }
    }
}
