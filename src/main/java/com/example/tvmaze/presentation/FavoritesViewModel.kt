/*
 * Loads, saves and removes favourite shows through the repository on viewModelScope, reporting
 * into the loading and showError LiveData inherited from BaseViewModel. Save and delete do not
 * reload favoritesShowList, so the list only changes when getFavorites runs again.
 */
package com.example.tvmaze.presentation

import android.util.Log

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.example.tvmaze.data.repository.Repository
import com.example.tvmaze.model.ShowItem

import kotlinx.coroutines.launch

class FavoritesViewModel(
    private val repository: Repository,
) : BaseViewModel() {

    fun saveFavoriteShow(show: ShowItem) {
        viewModelScope.launch {
            try {
                repository.saveFavoriteShow(show)
            } catch (e: Exception) {
                Log.e("FavoritesViewModel exception", "saveFavoriteShow: ${e.cause}")
                showError.value = true
            }
        }
    }

    fun deleteFavorite(show: ShowItem) {
        viewModelScope.launch {
            try {
                repository.deleteFavoriteShow(show)
            } catch (e: Exception) {
                Log.e("FavoritesViewModel exception", "deleteFavoriteShow: ${e.cause}")
                showError.value = true
            }
        }
    }

    val favoritesShowList = MutableLiveData<List<ShowItem>>()
    fun getFavorites() {
        // Set synchronously, before the coroutine starts, so observers see loading at once; it is
        // cleared after the try/catch, on success and on failure alike.
        loading.value = true
        viewModelScope.launch {
            try {
                favoritesShowList.value = repository.getFavoriteShows()
            } catch (e: Exception) {
                Log.e("FavoritesViewModel exception", "getFavoriteShows: ${e.cause}")
                showError.value = true
            }
            loading.value = false
        }
    }
}
