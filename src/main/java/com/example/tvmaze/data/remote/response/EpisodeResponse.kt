/*
 * One episode as Gson parses it; keys absent from the JSON stay null.
 */
package com.example.tvmaze.data.remote.response

data class EpisodeResponse(
    val id: Int? = null,
    val name: String? = null,
    val number: Int? = null,
    val season: Int? = null,
    val summary: String? = null,
    val image: ImageResponse? = null
)
