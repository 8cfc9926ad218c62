/*
 * Types an upper-case query in the search tab and expects the one matching show listed, then
 * clears it and expects the list hidden.
 */
package com.example.tvmaze

import android.view.View
import android.widget.SearchView
import org.junit.Assert.assertEquals
import org.junit.Test

class SearchTest : AppTest() {
    @Test
    fun typedQueryListsMatchesAndEmptyQueryHidesTheList() {
        launch()
        tab(R.id.searchShowFragment)
        val search = activity.findViewById<SearchView>(R.id.search)
        // The upper-case query still matches because the server compares names in lower case.
        search.setQuery("KETTLE", false)
        waitUntil { texts(R.id.recycler) == listOf("The Copper Kettle") }
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.recycler).visibility)
        search.setQuery("", false)
        assertEquals(View.INVISIBLE, activity.findViewById<View>(R.id.recycler).visibility)
    }
}
