package com.example.tvmaze.data.remote.response

data class SearchShowResponse(
    val score: Double? = null,
    val show: ShowResponse? = null
)
