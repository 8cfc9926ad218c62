/*
 * Stops the server before launch so the first call fails and the error screen opens, then checks
 * that its button leads back to a filled home list.
 */
package com.example.tvmaze

import android.widget.Button
import com.example.tvmaze.stub.TVMazeStub
import org.junit.Test
import java.net.URI

class ErrorTest : AppTest() {
    @Test
    fun failedCallOpensTheErrorScreenWhoseButtonGoesHome() {
        stub.stop()
        launch()
        waitUntil { destination() == R.id.errorFragment }

        // Same port, so the address already in tvmaze.url stays valid.
        stub = TVMazeStub.start(URI(stub.url()).port)
        activity.findViewById<Button>(R.id.button).performClick()
        waitUntil { destination() == R.id.homeFragment && texts(R.id.recycler).isNotEmpty() }
    }
}
