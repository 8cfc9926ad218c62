/*
 * Follows one favorite through the app: tapping a home row's heart stores the show, and the
 * favorites tab lists it with a filled heart and opens its details. A second tap there removes it
 * from both the list and the database.
 */
package com.example.tvmaze

import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.example.tvmaze.data.local.ShowDatabase
import com.example.tvmaze.model.ShowItem
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Shadows.shadowOf

class FavoritesTest : AppTest() {
    /**
     * Home and favorites both use the R.id.recycler id, so the same lookup works on either tab.
     */
    private fun heart(index: Int) = rows(R.id.recycler)[index].findViewById<ImageView>(R.id.item_favorite)

    @Test
    fun heartSavesTheShowAndTheFavoritesTabListsAndDeletesIt() {
        launch()
        // Emptied first so the favorites list can hold only the show this test saves.
        ShowDatabase.getInstance(activity).clearAllTables()
        waitUntil { texts(R.id.recycler).isNotEmpty() }
        heart(0).performClick()

        tab(R.id.favoriteShowListFragment)
        waitUntil { texts(R.id.recycler) == listOf("Harbour Lights") }
        assertEquals(R.drawable.baseline_favorite_24, shadowOf(heart(0).drawable).createdFromResId)
        openFirstShow()
        assertEquals("Harbour Lights", text(R.id.details_title))
        activity.onBackPressedDispatcher.onBackPressed()
        waitUntil { destination() == R.id.favoriteShowListFragment && texts(R.id.recycler).isNotEmpty() }

        heart(0).performClick()
        tab(R.id.homeFragment)
        tab(R.id.favoriteShowListFragment)
        assertEquals(0, activity.findViewById<RecyclerView>(R.id.recycler).adapter!!.itemCount)
        assertEquals(emptyList<ShowItem>(), ShowDatabase.getInstance(activity).showDao().getAllShows())
    }
}
