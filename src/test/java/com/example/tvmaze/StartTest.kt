/*
 * Smoke test: the app starts on the home destination, its list fills, and the search and favorites
 * tabs can be reached in turn.
 */
package com.example.tvmaze

import org.junit.Assert.assertEquals
import org.junit.Test

class StartTest : AppTest() {
    @Test
    fun startsOnHomeAndSwitchesTabs() {
        launch()
        assertEquals(R.id.homeFragment, destination())
        waitUntil { texts(R.id.recycler).isNotEmpty() }
        println("Home lists: " + texts(R.id.recycler))
        tab(R.id.searchShowFragment)
        tab(R.id.favoriteShowListFragment)
    }
}
