/*
 * One season as Gson parses it; missing keys stay null.
 */
package com.example.tvmaze.data.remote.response

data class SeasonResponse(
    val id: Int? = null,
    val number: Int? = null,
    val name: String? = null,
    val summary: String? = null,
    val image: ImageResponse? = null
)
