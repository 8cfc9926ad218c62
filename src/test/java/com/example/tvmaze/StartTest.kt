package com.example.tvmaze

import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.Assert.assertEquals
import org.junit.Test

class StartTest : AppTest() {
    @Test
    fun startsOnHomeAndSwitchesTabs() {
        launch()
        assertEquals(R.id.homeFragment, destination())
        waitUntil { titles(R.id.recycler).isNotEmpty() }
        println("Home lists: " + titles(R.id.recycler))

        val tabs = activity.findViewById<BottomNavigationView>(R.id.bottom_navigation)
        tabs.selectedItemId = R.id.searchShowFragment
        waitUntil { destination() == R.id.searchShowFragment }
        tabs.selectedItemId = R.id.favoriteShowListFragment
        waitUntil { destination() == R.id.favoriteShowListFragment }
    }
}
