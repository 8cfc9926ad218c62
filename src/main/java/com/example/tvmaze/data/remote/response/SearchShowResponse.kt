/*
 * One search hit wrapping the matched show; other keys are ignored.
 */
package com.example.tvmaze.data.remote.response

data class SearchShowResponse(
    val show: ShowResponse? = null
)
