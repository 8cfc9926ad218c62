/*
 * Turns a title search from the repository into ShowItem rows for the UI, and marks shows as
 * favorite or not before saving or deleting them through the repository. getSearchShows records
 * the latest title and raises loading. It then maps each API result in a coroutine and publishes
 * to searchResult only if no newer search has started; lastTitle is the shared state that enforces
 * that order. Failures in all three methods are logged and set showError instead of propagating.
 */
package com.example.tvmaze.presentation

import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.example.tvmaze.data.repository.Repository
import com.example.tvmaze.model.Schedule
import com.example.tvmaze.model.ShowItem
import kotlinx.coroutines.launch

class SearchShowViewModel(private val repository: Repository) : BaseViewModel() {

    var searchResult = MutableLiveData<List<ShowItem>>()
    /**
     * Title of the most recent getSearchShows call; a finished search compares its own title with
     * it. Example: searching "a" and then "ab" leaves "ab" here, so results for "a" that arrive
     * later are discarded.
     */
    private var lastTitle: String? = null

    fun getSearchShows(title: String) {
        lastTitle = title
        loading.value = true
        viewModelScope.launch {
            try {
                // Each result's show may be null; the safe calls then yield a ShowItem whose
                // fields are all null and a Schedule of two nulls, rather than skipping the entry.
                val result = repository.getSearchShowsFromAPI(title).map {
                    ShowItem(
                        idItem = it.show?.id,
                        genresItem = it.show?.genres,
                        scheduleItem = Schedule(
                            time = it.show?.schedule?.time,
                            days = it.show?.schedule?.days
                        ),
                        summaryItem = it.show?.summary,
                        imageItem = it.show?.image?.original,
                        titleItem = it.show?.name
                    )
                }
                // Setting value directly works here because viewModelScope runs on the main
                // dispatcher. An older search that answers after a newer one started is dropped.
                if (title == lastTitle) searchResult.value = result
            } catch (e: Exception) {
                Log.e("SearchShowViewModel exception", "getSearchShows: ${e.cause}")
                showError.value = true
            }
            // Reached after both the success path and the caught-failure path, so the loading flag
            // is cleared either way.
            loading.value = false
        }
    }

    fun saveFavoriteShow(show: ShowItem) {
        viewModelScope.launch {
            try {
                // The flag is set on the caller's item before the save, so the stored show carries
                // favoriteItem true; the item keeps this flag even if the repository call throws.
                show.favoriteItem = true
                repository.saveFavoriteShow(show)
            } catch (e: Exception) {
                Log.e("SearchShowViewModel exception", "saveFavoriteShow: ${e.cause}")
                showError.value = true
            }
        }
    }

    fun deleteFavorite(show: ShowItem) {
        viewModelScope.launch {
            try {
                show.favoriteItem = false
                repository.deleteFavoriteShow(show)
            } catch (e: Exception) {
                Log.e("SearchShowViewModel exception", "deleteFavoriteShow: ${e.cause}")
                showError.value = true
            }
        }
    }
}
