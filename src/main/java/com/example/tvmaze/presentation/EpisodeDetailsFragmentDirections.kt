/*
 * Navigation directions from the episode details screen, exposing only an argument-free action
 * that leads to the error screen.
 */
package com.example.tvmaze.presentation

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.example.tvmaze.R

class EpisodeDetailsFragmentDirections private constructor() {
  companion object {
    fun actionEpisodeDetailsFragmentToErrorFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_episodeDetailsFragment_to_errorFragment)
  }
}
