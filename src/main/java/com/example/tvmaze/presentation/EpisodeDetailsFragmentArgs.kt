/*
 * Carries the one required episode argument for the episode details screen and converts it to and
 * from a Bundle or SavedStateHandle under the key "episodeArgs". Each conversion checks at runtime
 * whether EpisodesItem is Parcelable, then Serializable, and stores or reads it through the
 * matching route. If EpisodesItem is neither, it throws UnsupportedOperationException. The readers
 * in the companion throw IllegalArgumentException when the key is absent or holds null, so an
 * instance built from them always has a non-null episode.
 */
package com.example.tvmaze.presentation

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.example.tvmaze.model.EpisodesItem
import java.io.Serializable

data class EpisodeDetailsFragmentArgs(
  val episodeArgs: EpisodesItem
) : NavArgs {
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    val result = Bundle()
    // Parcelable is tested before Serializable, so a type implementing both is always stored as a
    // Parcelable.
    if (Parcelable::class.java.isAssignableFrom(EpisodesItem::class.java)) {
      result.putParcelable("episodeArgs", this.episodeArgs as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(EpisodesItem::class.java)) {
      result.putSerializable("episodeArgs", this.episodeArgs as Serializable)
    } else {
      throw UnsupportedOperationException(EpisodesItem::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(EpisodesItem::class.java)) {
      result.set("episodeArgs", this.episodeArgs as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(EpisodesItem::class.java)) {
      result.set("episodeArgs", this.episodeArgs as Serializable)
    } else {
      throw UnsupportedOperationException(EpisodesItem::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): EpisodeDetailsFragmentArgs {
      // Setting the class loader lets the Bundle unmarshal the app's own EpisodesItem class rather
      // than relying on the platform loader.
      bundle.classLoader = EpisodeDetailsFragmentArgs::class.java.classLoader
      val __episodeArgs : EpisodesItem?
      if (bundle.containsKey("episodeArgs")) {
        if (Parcelable::class.java.isAssignableFrom(EpisodesItem::class.java) ||
            Serializable::class.java.isAssignableFrom(EpisodesItem::class.java)) {
          // A value stored under the key but of another type fails this cast with
          // ClassCastException rather than with the argument errors below.
          __episodeArgs = bundle.get("episodeArgs") as EpisodesItem?
        } else {
          throw UnsupportedOperationException(EpisodesItem::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // The key may exist with a null value, which is rejected separately from a missing key.
        if (__episodeArgs == null) {
          throw IllegalArgumentException("Argument \"episodeArgs\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"episodeArgs\" is missing and does not have an android:defaultValue")
      }
      return EpisodeDetailsFragmentArgs(__episodeArgs)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        EpisodeDetailsFragmentArgs {
      val __episodeArgs : EpisodesItem?
      if (savedStateHandle.contains("episodeArgs")) {
        if (Parcelable::class.java.isAssignableFrom(EpisodesItem::class.java) ||
            Serializable::class.java.isAssignableFrom(EpisodesItem::class.java)) {
          // The typed get takes EpisodesItem from the declared variable type, with no class loader
          // step as in fromBundle.
          __episodeArgs = savedStateHandle["episodeArgs"]
        } else {
          throw UnsupportedOperationException(EpisodesItem::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__episodeArgs == null) {
          throw IllegalArgumentException("Argument \"episodeArgs\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"episodeArgs\" is missing and does not have an android:defaultValue")
      }
      return EpisodeDetailsFragmentArgs(__episodeArgs)
    }
  }
}
