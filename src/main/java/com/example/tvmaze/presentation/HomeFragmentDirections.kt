/*
 * Builds the navigation actions that leave the home screen: one to the show detail screen carrying
 * a ShowItem, and one with no arguments to the error screen. The private constructor leaves the
 * companion factories as the only way in. The show goes into the Bundle under the key "showArgs".
 */
package com.example.tvmaze.presentation

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.example.tvmaze.R
import com.example.tvmaze.model.ShowItem
import java.io.Serializable

class HomeFragmentDirections private constructor() {
  private data class ActionHomeFragmentToShowDetailFragment(
    val showArgs: ShowItem
  ) : NavDirections {
    override val actionId: Int = R.id.action_homeFragment_to_showDetailFragment

    @Suppress("CAST_NEVER_SUCCEEDS")
    override val arguments: Bundle
      get() {
        val result = Bundle()
        // The check runs on ShowItem's class each time arguments is read. Parcelable is tried
        // first, so a type that is both goes in as Parcelable.
        if (Parcelable::class.java.isAssignableFrom(ShowItem::class.java)) {
          result.putParcelable("showArgs", this.showArgs as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(ShowItem::class.java)) {
          result.putSerializable("showArgs", this.showArgs as Serializable)
        } else {
          // This throws when the Bundle is built, not when the action is created.
          throw UnsupportedOperationException(ShowItem::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  companion object {
    fun actionHomeFragmentToShowDetailFragment(showArgs: ShowItem): NavDirections =
        ActionHomeFragmentToShowDetailFragment(showArgs)

    fun actionHomeFragmentToErrorFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_homeFragment_to_errorFragment)
  }
}
