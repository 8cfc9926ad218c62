/*
 * Sets up navigation for the app. The activity inflates its view binding, gets the NavController
 * for nav_host_fragment, and links both the action bar and the bottom navigation bar to it.
 */
package com.example.tvmaze.presentation

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.findNavController
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.setupActionBarWithNavController
import androidx.navigation.ui.setupWithNavController
import com.example.tvmaze.R
import com.example.tvmaze.databinding.ActivityMainBinding

class MainActivity : AppCompatActivity() {

    private lateinit var binding: ActivityMainBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)
        val navBar = binding.bottomNavigation
        val navController = findNavController(R.id.nav_host_fragment)
        // Every listed destination counts as top level, so none shows an Up arrow; the fallback
        // returns false, so Up that the controller cannot handle goes nowhere further.
        val appBarConfiguration = AppBarConfiguration(
            topLevelDestinationIds = setOf(R.id.homeFragment, R.id.favoriteShowListFragment, R.id.showDetailFragment, R.id.searchShowFragment, R.id.episodeDetailsFragment),
            fallbackOnNavigateUpListener = { false })
        setupActionBarWithNavController(navController, appBarConfiguration)
        navBar.setupWithNavController(navController)
    }
}
