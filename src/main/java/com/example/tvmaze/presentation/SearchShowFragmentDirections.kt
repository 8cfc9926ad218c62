/*
 * Builds the navigation actions that leave the search screen: one carries a ShowItem to the detail
 * screen inside a Bundle, and the other only names the error action.
 */
package com.example.tvmaze.presentation

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.example.tvmaze.R
import com.example.tvmaze.model.ShowItem
import java.io.Serializable

/**
 * The private constructor means this class is used only through its companion's factory functions.
 */
class SearchShowFragmentDirections private constructor() {
  private data class ActionSearchShowFragmentToShowDetailFragment(
    public val showArgs: ShowItem
  ) : NavDirections {
    public override val actionId: Int = R.id.action_searchShowFragment_to_showDetailFragment

    /**
     * Builds a fresh Bundle on each read and stores the show under showArgs as Parcelable if
     * ShowItem implements it, otherwise as Serializable, otherwise throws.
     */
    public override val arguments: Bundle get() {
      val result = Bundle()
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
    public fun actionSearchShowFragmentToShowDetailFragment(showArgs: ShowItem): NavDirections =
        ActionSearchShowFragmentToShowDetailFragment(showArgs)

    /**
     * Carries no arguments.
     */
    public fun actionSearchShowFragmentToErrorFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_searchShowFragment_to_errorFragment)
  }
}
