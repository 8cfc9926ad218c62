/*
 * Exercises the Room DAO on an in-memory ShowDatabase. Saved shows come back equal, nested
 * schedule and genre list included, in the order listed here. Delete removes by id alone, and
 * inserting an id that is already stored throws while the first row stays.
 */
package com.example.tvmaze.data.local

import android.app.Application
import android.database.sqlite.SQLiteConstraintException
import androidx.room.Room
import com.example.tvmaze.model.Schedule
import com.example.tvmaze.model.ShowItem
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class) // without the app's Koin start
class ShowDaoTest {
    /**
     * In memory, so each test instance starts with an empty database; main-thread queries are
     * allowed because the DAO is called straight from the test thread.
     */
    private val dao = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), ShowDatabase::class.java)
        .allowMainThreadQueries().build().showDao()
    private val show = ShowItem(1, listOf("Drama", "Mystery"), Schedule("21:00", listOf("Monday", "Friday")),
        "<p>Summary</p>", "http://localhost/1.png", "Harbour Lights", true)

    @Test
    fun showsComeBackAsSaved() {
        // Named arguments leave every other field at its default, so a show holding little more
        // than an id and title must round-trip too.
        val bare = ShowItem(idItem = 2, titleItem = "No Schedule", favoriteItem = false)
        dao.saveFavoriteShow(show)
        dao.saveFavoriteShow(bare)
        assertEquals(listOf(show, bare), dao.getAllShows())
    }

    @Test
    fun deleteMatchesOnIdOnly() {
        dao.saveFavoriteShow(show)
        // Same title but id 2 removes nothing, so the title takes no part in the match.
        dao.deleteFavoriteShow(ShowItem(idItem = 2, titleItem = show.titleItem))
        assertEquals(listOf(show), dao.getAllShows())
        dao.deleteFavoriteShow(ShowItem(idItem = 1))
        assertEquals(emptyList<ShowItem>(), dao.getAllShows())
    }

    @Test
    fun savingAnIdTwiceThrowsAndKeepsTheFirstRow() {
        dao.saveFavoriteShow(show)
        assertThrows(SQLiteConstraintException::class.java) { dao.saveFavoriteShow(show.copy(titleItem = "Other")) }
        assertEquals(listOf(show), dao.getAllShows())
    }
}
