package com.example.tvmaze

import androidx.recyclerview.widget.RecyclerView
import com.example.tvmaze.presentation.SeasonsAdapter
import org.junit.Assert.assertEquals
import org.junit.Test

class ShowDetailsTest : AppTest() {
    @Test
    fun posterOpensDetailsWithClearedTextsAndSeasonsSortedByNumber() {
        launch()
        openFirstShow()
        assertEquals("Harbour Lights", text(R.id.details_title))
        assertEquals("Monday", text(R.id.details_schedule_day))
        assertEquals("21:00", text(R.id.details_schedule_hour))
        assertEquals("Drama, Mystery", text(R.id.details_genre))
        assertEquals("A lighthouse keeper's daughter returns to a quiet fishing town full of secrets.",
            text(R.id.details_summary))
        // The stand-in answers season 2 before season 1.
        val seasons = activity.findViewById<RecyclerView>(R.id.details_seasons_recycler)
        waitUntil { seasons.adapter!!.itemCount == 2 }
        assertEquals(listOf(1, 2), (seasons.adapter as SeasonsAdapter).list.map { it.numberItem })
    }
}
