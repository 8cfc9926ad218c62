package com.example.tvmaze.data.local

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import com.example.tvmaze.model.ShowItem

/**
 * Implemented by ShowDao_Impl, which is kept by hand because Room's annotation processor is not
 * run; the annotations here must match the SQL written there.
 */
@Dao
interface ShowDao {

    @Insert
    fun saveFavoriteShow(show: ShowItem)

    @Delete
    fun deleteFavoriteShow(show: ShowItem)

    @Query("SELECT * FROM favorite_show")
    fun getAllShows(): List<ShowItem>

}
