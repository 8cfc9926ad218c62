/*
 * Holds a time and day names; days defaults to empty, not null.
 */
package com.example.tvmaze.model

import java.io.Serializable

data class Schedule (

    var time: String? = null,
    var days: List<String>? = emptyList()
    ) : Serializable
