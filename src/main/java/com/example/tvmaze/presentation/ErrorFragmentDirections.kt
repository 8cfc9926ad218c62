/*
 * Navigation directions from the error screen, offering one argument-free action back to the home
 * screen.
 */
package com.example.tvmaze.presentation

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.example.tvmaze.R

class ErrorFragmentDirections private constructor() {
  companion object {
    fun actionErrorFragmentToHomeFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_errorFragment_to_homeFragment)
  }
}
