/*
 * Opens the first home show and checks the details screen: title, schedule day and hour, genres
 * without brackets and the summary without HTML tags. It then checks that the seasons adapter
 * holds its seasons sorted by number, and that new data with a season lacking an image clears the
 * image a reused row had shown.
 */
package com.example.tvmaze

import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.example.tvmaze.model.SeasonItem
import com.example.tvmaze.presentation.SeasonsAdapter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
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
        val adapter = seasons.adapter as SeasonsAdapter
        assertEquals(listOf(1, 2), adapter.list.map { it.numberItem })
        // A row reused for a season without an image drops the earlier season's image.
        val image = { rows(R.id.details_seasons_recycler)[0].findViewById<ImageView>(R.id.item_season_image).drawable }
        waitUntil { image() != null }
        // setData is called straight on the adapter, without the network, so row 0 is rebound to
        // season 3.
        adapter.setData(listOf(SeasonItem(13, 3, null, "Third Tide", null)))
        waitUntil { texts(R.id.details_seasons_recycler, R.id.item_season_number) == listOf("3") }
        assertNull(image())
    }
}
