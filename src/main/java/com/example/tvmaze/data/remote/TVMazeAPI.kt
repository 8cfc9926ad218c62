/*
 * Retrofit builds this interface's implementation; each suspend call issues a GET, and Gson parses
 * the JSON array into a list. The relative paths have no leading slash, so they resolve under the
 * base URL, and {id} is replaced by the Path argument.
 */
package com.example.tvmaze.data.remote

import com.example.tvmaze.data.remote.response.EpisodeResponse
import com.example.tvmaze.data.remote.response.SearchShowResponse
import com.example.tvmaze.data.remote.response.SeasonResponse
import com.example.tvmaze.data.remote.response.ShowResponse
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface TVMazeAPI {

    @GET("shows")
    suspend fun getShowsFromAPI(@Query("page") page: Int): List<ShowResponse>

    @GET("search/shows")
    suspend fun getSearchShowsFromAPI(@Query("q") title: String): List<SearchShowResponse>

    @GET("shows/{id}/seasons")
    suspend fun getShowSeasonsFromAPI(@Path("id") showId: Int): List<SeasonResponse>

    @GET("seasons/{id}/episodes")
    suspend fun getEpisodesFromAPI(@Path("id") seasonId: Int): List<EpisodeResponse>

}
