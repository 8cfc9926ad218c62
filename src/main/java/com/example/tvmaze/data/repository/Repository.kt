/*
 * Defines the data contract: four suspend calls fetch show, episode, search and season lists, and
 * three plain calls save, delete and list favorite ShowItem values.
 */
package com.example.tvmaze.data.repository

import com.example.tvmaze.data.remote.response.EpisodeResponse
import com.example.tvmaze.data.remote.response.SearchShowResponse
import com.example.tvmaze.data.remote.response.SeasonResponse
import com.example.tvmaze.data.remote.response.ShowResponse
import com.example.tvmaze.model.ShowItem

interface Repository {

    suspend fun getShowsFromAPI(actualPage: Int): List<ShowResponse>
    suspend fun getEpisodesFromAPI(seasonId: Int): List<EpisodeResponse>
    suspend fun getSearchShowsFromAPI(title: String): List<SearchShowResponse>
    suspend fun getShowSeasonsFromAPI(showId: Int): List<SeasonResponse>

    /**
     * These favorite calls are not suspend functions, so they run on whichever thread calls them.
     */
    fun saveFavoriteShow(show: ShowItem)
    fun deleteFavoriteShow(show: ShowItem)
    fun getFavoriteShows(): List<ShowItem>

}
