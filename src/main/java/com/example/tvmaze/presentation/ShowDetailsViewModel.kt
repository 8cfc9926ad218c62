/*
 * Loads seasons and episodes for a show from Repository inside viewModelScope and publishes them
 * as LiveData. Each API item is mapped to a model item, and image?.original turns a missing image
 * into null. Failures are logged and reported through the showError flag from BaseViewModel. Only
 * getShowSeasons toggles loading.
 */
package com.example.tvmaze.presentation

import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.example.tvmaze.data.repository.Repository
import com.example.tvmaze.model.EpisodesItem
import com.example.tvmaze.model.SeasonItem
import kotlinx.coroutines.launch

class ShowDetailsViewModel(private val repository: Repository) : BaseViewModel(){

    var seasons = MutableLiveData<List<SeasonItem>>()
    var episodesFromSeason = MutableLiveData<List<EpisodesItem>>()

    fun getShowSeasons(idItem: Int){
        // Set before the coroutine starts so observers see the loading state at once.
        loading.value = true
        viewModelScope.launch {
            try {
                // Setting .value needs the main thread, and viewModelScope runs on the main
                // dispatcher by default. Each call replaces the whole list.
                seasons.value = repository.getShowSeasonsFromAPI(idItem).map {
                    SeasonItem(it.id, it.number, it.image?.original, it.name, it.summary)
                }
            }catch (e: Exception){
                // e.cause may be null, for example for exceptions thrown without a cause.
                Log.e("ShowDetailsViewModel exception", "getShowSeasons: ${e.cause}")
                showError.value = true
            }
            // Runs after either success or a caught failure, so loading is cleared in both cases.
            loading.value = false
        }
    }

    fun getEpisodesFromSeason(idItem: Int){
        viewModelScope.launch {
            try {
                episodesFromSeason.value = repository.getEpisodesFromAPI(idItem).map {
                    // The argument order must match the EpisodesItem constructor; here the image
                    // URL comes last, while in SeasonItem it comes third.
                    EpisodesItem(it.id, it.name, it.number, it.season, it.summary, it.image?.original)
                }
            }catch (e: Exception){
                Log.e("ShowDetailsViewModel exception", "getEpisodesFromSeason: ${e.cause}")
                showError.value = true
            }
        }
    }
}
