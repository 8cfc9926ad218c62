package com.example.tvmaze

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

/**
 * Stores a list of strings as one JSON text column. A null list is stored as NULL and read back as
 * null.
 */
class Converters {

    private val gson = Gson()

    @TypeConverter
    fun fromList(list: List<String>?): String? {
        return list?.let { gson.toJson(it) }
    }

    @TypeConverter
    fun toList(value: String?): List<String>? {
        return value?.let { gson.fromJson<List<String>>(it, object : TypeToken<List<String>>() {}.type) }
    }
}
