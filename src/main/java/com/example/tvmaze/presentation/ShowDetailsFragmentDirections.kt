/*
 * Builds the navigation targets that lead away from the show-details screen. One target goes to
 * episode details and carries an EpisodesItem under "episodeArgs"; the other goes to the error
 * screen and carries no arguments. Because the constructor and the action class are private,
 * callers can only obtain a plain NavDirections through the companion factories.
 */
package com.example.tvmaze.presentation

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.example.tvmaze.R
import com.example.tvmaze.model.EpisodesItem
import java.io.Serializable

class ShowDetailsFragmentDirections private constructor() {
    private data class ActionShowDetailFragmentToEpisodeDetailsFragment(
      val episodeArgs: EpisodesItem
  ) : NavDirections {
    override val actionId: Int = R.id.action_showDetailFragment_to_episodeDetailsFragment

    /**
     * A new Bundle is built each time arguments is read, and the episode is never cached in
     * serialized form.
     */
    override val arguments: Bundle
        get() {
            val result = Bundle()
            // Parcelable is preferred over Serializable, and the receiving screen must read the
            // same "episodeArgs" key.
            if (Parcelable::class.java.isAssignableFrom(EpisodesItem::class.java)) {
                result.putParcelable("episodeArgs", this.episodeArgs as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(EpisodesItem::class.java)) {
                result.putSerializable("episodeArgs", this.episodeArgs as Serializable)
            } else {
                // This is thrown when arguments is read, not when the direction object is created.
                throw UnsupportedOperationException(EpisodesItem::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }
            return result
        }
  }

  companion object {
    fun actionShowDetailFragmentToEpisodeDetailsFragment(episodeArgs: EpisodesItem):
        NavDirections = ActionShowDetailFragmentToEpisodeDetailsFragment(episodeArgs)

    /**
     * ActionOnlyNavDirections carries only the action id, with an empty argument set.
     */
    fun actionShowDetailFragmentToErrorFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_showDetailFragment_to_errorFragment)
  }
}
