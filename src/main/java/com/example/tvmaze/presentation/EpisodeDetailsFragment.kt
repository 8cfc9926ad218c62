/*
 * Shows one episode's details, taken from its navigation arguments, in a view-binding layout.
 * onCreateView inflates the binding that onViewCreated then relies on, so loadEpisode can only run
 * after inflation. loadEpisode writes the title, number, season and summary into the views and
 * loads the image through Glide.
 */
package com.example.tvmaze.presentation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.navArgs
import com.bumptech.glide.Glide
import com.example.tvmaze.clearString
import com.example.tvmaze.databinding.FragmentEpisodeDetailsBinding
import com.example.tvmaze.model.EpisodesItem

class EpisodeDetailsFragment : Fragment() {
  private lateinit var binding: FragmentEpisodeDetailsBinding

  override fun onCreateView(
      inflater: LayoutInflater,
      container: ViewGroup?,
      savedInstanceState: Bundle?
  ): View {
    binding = FragmentEpisodeDetailsBinding.inflate(inflater, container, false)
    return binding.root
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    // navArgs reads the fragment's arguments lazily through fromBundle, so a missing or null
    // episode throws IllegalArgumentException on the next line.
    val args: EpisodeDetailsFragmentArgs by navArgs()
    val episode = args.episodeArgs
    loadEpisode(episode)
  }

  private fun loadEpisode(episode: EpisodesItem) {
    binding.episodeName.text = episode.titleItem
    // Glide is skipped for a null or empty URL, so the image view keeps whatever its layout shows.
    if (episode.imageItem != null && episode.imageItem.isNotEmpty()) {
      Glide.with(binding.episodeImage).load(episode.imageItem).into(binding.episodeImage)
    }
    binding.episodeNumber.text = episode.numberItem.toString()
    binding.episodeSeason.text = episode.season.toString()
    binding.episodeSummary.clearString(episode.summaryItem.toString())
  }
}
