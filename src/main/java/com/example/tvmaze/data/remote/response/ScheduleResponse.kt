/*
 * A show's schedule time and its days, each null when absent.
 */
package com.example.tvmaze.data.remote.response

data class ScheduleResponse(
    val time: String? = null,
    val days: List<String>? = null
)
