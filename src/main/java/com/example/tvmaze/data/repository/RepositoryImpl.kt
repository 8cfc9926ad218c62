/*
 * Implements Repository by pure delegation: each suspend fetch passes its argument unchanged to
 * TVMazeAPI and returns its list, while favorite saves, deletes and reads go to ShowDao. It adds
 * no caching, mapping or error handling, so any exception from either dependency reaches the
 * caller.
 */
package com.example.tvmaze.data.repository

import com.example.tvmaze.data.local.ShowDao
import com.example.tvmaze.data.remote.TVMazeAPI
import com.example.tvmaze.data.remote.response.EpisodeResponse
import com.example.tvmaze.data.remote.response.SearchShowResponse
import com.example.tvmaze.data.remote.response.SeasonResponse
import com.example.tvmaze.data.remote.response.ShowResponse
import com.example.tvmaze.model.ShowItem

/**
 * Both dependencies come in through the constructor; although declared var, nothing here reassigns
 * them.
 */
class RepositoryImpl(
    private var api: TVMazeAPI,
    private var dao: ShowDao
) : Repository {

    override suspend fun getShowsFromAPI(actualPage: Int): List<ShowResponse> {
        return api.getShowsFromAPI(actualPage)
    }

    override suspend fun getEpisodesFromAPI(seasonId: Int): List<EpisodeResponse> {
        return api.getEpisodesFromAPI(seasonId)
    }

    override suspend fun getSearchShowsFromAPI(title: String): List<SearchShowResponse> {
        return api.getSearchShowsFromAPI(title)
    }

    override suspend fun getShowSeasonsFromAPI(showId: Int): List<SeasonResponse> {
        return api.getShowSeasonsFromAPI(showId)
    }

    override fun saveFavoriteShow(show: ShowItem) {
        dao.saveFavoriteShow(show)
    }

    override fun deleteFavoriteShow(show: ShowItem) {
        dao.deleteFavoriteShow(show)
    }

    /**
     * The interface's favorite list comes from the DAO's getAllShows call.
     */
    override fun getFavoriteShows(): List<ShowItem> {
        return dao.getAllShows()
    }

}
