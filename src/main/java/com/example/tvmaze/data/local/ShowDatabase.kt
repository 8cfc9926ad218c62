package com.example.tvmaze.data.local

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import com.example.tvmaze.Converters
import com.example.tvmaze.model.ShowItem

@Database(entities = [ShowItem::class], version = 1, exportSchema = false)
@TypeConverters(Converters::class)
abstract class ShowDatabase : RoomDatabase() {

    abstract fun showDao(): ShowDao

    companion object {
        @Volatile
        private var INSTANCE: ShowDatabase? = null

        /**
         * Main-thread queries are allowed because the favorite calls are not suspend functions
         * and the view models make them on the main thread.
         */
        fun getInstance(context: Context): ShowDatabase {
            return INSTANCE ?: synchronized(this) {
                INSTANCE ?: Room.databaseBuilder(
                    context.applicationContext,
                    ShowDatabase::class.java,
                    "show_database"
                ).allowMainThreadQueries().build().also { INSTANCE = it }
            }
        }
    }
}
