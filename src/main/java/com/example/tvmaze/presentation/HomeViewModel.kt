/*
 * Loads a page of shows into the shows LiveData and adds or removes favorites through the
 * repository. Each method runs its work in a viewModelScope coroutine. Failures are logged and set
 * the inherited showError flag, and getShows also raises and clears the inherited loading flag
 * around its request.
 */
package com.example.tvmaze.presentation

import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.example.tvmaze.data.repository.Repository
import com.example.tvmaze.model.Schedule
import com.example.tvmaze.model.ShowItem
import kotlinx.coroutines.launch

class HomeViewModel(private val repository: Repository) : BaseViewModel() {

    var shows = MutableLiveData<List<ShowItem>>()

    fun getShows(actualPage: Int) {
        loading.value = true
        viewModelScope.launch {
            try {
                // Each API item becomes a ShowItem: a missing schedule or image gives null fields,
                // only the original image URL is kept, and favoriteItem starts false.
                shows.value = repository.getShowsFromAPI(actualPage).map {ShowItem(it.id,it.genres,Schedule(it.schedule?.time,it.schedule?.days),it.summary,it.image?.original,it.name,false)}
            } catch (e: Exception) {
                Log.e("HomeViewModel exception", "getShows: ${e.cause}")
                showError.value = true
            }
            // Reached after both the success path and the caught-failure path, so loading is
            // cleared either way.
            loading.value = false
        }
    }

    fun saveFavoriteShow (show:ShowItem) {
        viewModelScope.launch {
            try {
                // The caller's own object is flagged before it is stored.
                show.favoriteItem = true
                repository.saveFavoriteShow(show)
            } catch (e: Exception) {
                Log.e("HomeViewModel exception", "saveFavoriteShow: ${e.cause}")
                showError.value = true
            }
        }
    }

    fun deleteFavorite (show:ShowItem) {
        viewModelScope.launch {
            try {
                show.favoriteItem = false
                repository.deleteFavoriteShow(show)
            } catch (e: Exception) {
                Log.e("HomeViewModel exception", "deleteFavoriteShow: ${e.cause}")
                showError.value = true
            }
        }
    }
}
