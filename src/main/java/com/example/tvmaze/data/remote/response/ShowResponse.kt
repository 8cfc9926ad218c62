package com.example.tvmaze.data.remote.response

/**
 * Field names follow the TVMaze JSON keys, so Gson fills them by name; missing keys stay null.
 */
data class ShowResponse(
    val id: Int? = null,
    val name: String? = null,
    val genres: List<String>? = null,
    val schedule: ScheduleResponse? = null,
    val summary: String? = null,
    val image: ImageResponse? = null
)
