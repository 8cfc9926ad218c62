package com.example.tvmaze

import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class HomeTest : AppTest() {
    @Test
    fun listsPageZeroThenAsksForTheNextPageAtTheBottom() {
        launch()
        waitUntil { texts(R.id.recycler).isNotEmpty() }
        assertEquals(listOf("Harbour Lights", "The Copper Kettle", "Night Shift Diaries"), texts(R.id.recycler))
        val recycler = activity.findViewById<RecyclerView>(R.id.recycler)
        recycler.smoothScrollToPosition(2)
        waitUntil { texts(R.id.recycler) == listOf("Orbit Street") }
        waitUntil { poster() != null }
        // Each stop at the bottom asks for the page after the last one; the row is reused for a show
        // without an image, so the earlier poster must go.
        recycler.fling(0, 10000)
        waitUntil { texts(R.id.recycler) == listOf("Lantern Hill") }
        assertNull(poster())
    }

    @Test
    fun backFromDetailsListsPageZeroAgain() {
        launch()
        openFirstShow()
        activity.onBackPressedDispatcher.onBackPressed()
        waitUntil { destination() == R.id.homeFragment && texts(R.id.recycler).isNotEmpty() &&
            activity.findViewById<View>(R.id.progressBar).visibility == View.INVISIBLE }
        assertEquals(listOf("Harbour Lights", "The Copper Kettle", "Night Shift Diaries"), texts(R.id.recycler))
    }

    private fun poster() = rows(R.id.recycler)[0].findViewById<ImageView>(R.id.item_image).drawable
}
