package com.example.tvmaze

import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.Test

class HomeTest : AppTest() {
    @Test
    fun listsPageZeroThenAsksForTheNextPageAtTheBottom() {
        launch()
        waitUntil { texts(R.id.recycler).isNotEmpty() }
        assertEquals(listOf("Harbour Lights", "The Copper Kettle", "Night Shift Diaries"), texts(R.id.recycler))
        activity.findViewById<RecyclerView>(R.id.recycler).smoothScrollToPosition(2)
        waitUntil { texts(R.id.recycler) == listOf("Orbit Street") }
    }
}
