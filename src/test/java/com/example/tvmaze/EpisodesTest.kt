/*
 * Opens the first listed show, picks season 1 among its two season rows, and checks that season's
 * episode titles in order and that the available-episodes view is shown. It then opens the first
 * episode and checks its details screen.
 */
package com.example.tvmaze

import android.view.View
import org.junit.Assert.assertEquals
import org.junit.Test

class EpisodesTest : AppTest() {
    @Test
    fun seasonListsItsEpisodesAndAnEpisodeOpensItsDetails() {
        launch()
        openFirstShow()
        // Waiting for both rows makes sure season 1 is bound before it is looked up by its number
        // text.
        waitUntil { texts(R.id.details_seasons_recycler, R.id.item_season_number).size == 2 }
        rows(R.id.details_seasons_recycler)
            .first { it.findViewById<android.widget.TextView>(R.id.item_season_number).text == "1" }.performClick()
        waitUntil { texts(R.id.details_episodes_from_season_recycler, R.id.item_episode_title).isNotEmpty() }
        assertEquals(listOf("The Beacon", "Fog Bank", "Spring Tide"),
            texts(R.id.details_episodes_from_season_recycler, R.id.item_episode_title))
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.episodios_disponiveis).visibility)

        rows(R.id.details_episodes_from_season_recycler)[0].performClick()
        waitUntil { destination() == R.id.episodeDetailsFragment }
        assertEquals("The Beacon", text(R.id.episode_name))
        assertEquals("1", text(R.id.episode_number))
        assertEquals("1", text(R.id.episode_season))
        assertEquals("Mara comes home.", text(R.id.episode_summary))
    }
}
