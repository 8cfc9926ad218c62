/*
 * Builds the navigation actions that leave the favourites list: one to the detail screen carrying
 * a ShowItem, and one to the error screen with no arguments. The private constructor leaves the
 * companion factories as the only entry points.
 */
package com.example.tvmaze.presentation

import android.os.Bundle
import android.os.Parcelable

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.example.tvmaze.R
import com.example.tvmaze.model.ShowItem

import java.io.Serializable

class FavoriteShowListFragmentDirections private constructor() {
  private data class ActionFavoriteShowListFragmentToShowDetailFragment(
    public val showArgs: ShowItem
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_favoriteShowListFragment_to_showDetailFragment

    public override val arguments: Bundle
      @SuppressWarnings("CheckResult")
      get() {
        val result = Bundle()
        // Parcelable is tried first. The item is written under the key "showArgs", which the
        // destination must read by the same name, and a type that implements neither interface
        // fails here at runtime when the bundle is built.
        if (Parcelable::class.java.isAssignableFrom(ShowItem::class.java)) {
          result.putParcelable("showArgs", this.showArgs as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(ShowItem::class.java)) {
          result.putSerializable("showArgs", this.showArgs as Serializable)
        } else {
          throw UnsupportedOperationException(ShowItem::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  public companion object {
    public
        fun actionFavoriteShowListFragmentToShowDetailFragment(showArgs: ShowItem): NavDirections =
        ActionFavoriteShowListFragmentToShowDetailFragment(showArgs)

    public fun actionFavoriteShowListFragmentToErrorFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_favoriteShowListFragment_to_errorFragment)
  }
}
