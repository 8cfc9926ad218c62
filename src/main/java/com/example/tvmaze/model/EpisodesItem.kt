/*
 * Holds one episode's fields, each nullable with a null default, as a Serializable data class.
 */
package com.example.tvmaze.model

import java.io.Serializable

data class EpisodesItem (

    val idItem: Int? = null,
    val titleItem: String? = null,
    val numberItem: Int? = null,
    val season: Int? = null,
    val summaryItem: String? = null,
    val imageItem: String? = null

) : Serializable
