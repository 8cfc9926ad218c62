/*
 * Holds one show's fields, including a nested Schedule, which is itself Serializable so the whole
 * object serializes.
 */
package com.example.tvmaze.model

import java.io.Serializable

data class ShowItem (

    var idItem: Int? = null,
    var genresItem: List<String>? = null,
    var scheduleItem: Schedule? = null,
    var summaryItem: String? = null,
    var imageItem: String? = null,
    var titleItem: String? = null,
    var favoriteItem: Boolean? = null

) : Serializable
