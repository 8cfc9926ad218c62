/*
 * Shows the details screen for one show. It reads a ShowItem from the navigation arguments, fills
 * in the title, image, schedule, genres and summary, and asks ShowDetailsViewModel for the show's
 * seasons. Seasons and episodes come back through LiveData into two RecyclerView adapters, while
 * the loading and error flags toggle the progress bar or open the error screen. Tapping a season
 * asks the view model for that season's episodes, and tapping an episode opens its details. The
 * binding and adapters are lateinit, so they must be set in onCreateView and onViewCreated before
 * any callback runs.
 */
package com.example.tvmaze.presentation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.example.tvmaze.R
import com.example.tvmaze.clearList
import com.example.tvmaze.clearString
import com.example.tvmaze.databinding.FragmentShowDetailsBinding
import com.example.tvmaze.model.EpisodesItem
import com.example.tvmaze.model.SeasonItem
import com.example.tvmaze.model.ShowItem
import org.koin.androidx.viewmodel.ext.android.viewModel

class ShowDetailsFragment : Fragment(), SeasonsAdapter.SeasonOnClickListener, EpisodesAdapter.EpisodeOnClickListener {
    private val vm: ShowDetailsViewModel by viewModel()
    private lateinit var binding: FragmentShowDetailsBinding
    private lateinit var seasonsAdapter: SeasonsAdapter
    private lateinit var episodesAdapter: EpisodesAdapter
    /**
     * Shared by both recyclers: loadSeasons assigns it first and loadEpisodes overwrites it, so
     * afterwards it refers only to the episodes manager.
     */
    private lateinit var layoutManager: LinearLayoutManager
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentShowDetailsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val showArgs: ShowDetailsFragmentArgs by navArgs()
        val show = showArgs.showArgs
        loadDetails(show)
        // If the show has no id, no seasons are requested and the seasons list stays empty.
        show.idItem?.let { vm.getShowSeasons(it) }

        // Observers are registered before the adapters exist, but LiveData delivers values only
        // once the view lifecycle is started, after this method returns.
        setUpObservables()
        loadSeasons()
        loadEpisodes()
    }

    private fun loadDetails(show: ShowItem) {
        binding.apply {
            detailsTitle.text= show.titleItem
            // The image is loaded only for a non-empty URL, so a missing URL leaves the view's
            // default content.
            if (!show.imageItem.isNullOrEmpty()){
                Glide.with(detailsImage)
                    .load(show.imageItem)
                    .into(detailsImage)
            }
            // Calling toString on a null value produces the text "null", and that text is passed
            // on as is.
            detailsScheduleDay.clearList(show.scheduleItem?.days.toString())
            detailsScheduleHour.text= show.scheduleItem?.time.toString()
            detailsGenre.clearList(show.genresItem.toString())
            detailsSummary.clearString(show.summaryItem.toString())
        }
    }

    private fun setUpObservables() {
        vm.seasons.observe(viewLifecycleOwner, {
            // With the reversed horizontal layout, the lowest season number is placed at the right
            // edge.
            seasonsAdapter.setData(it.sortedBy { it.numberItem })
        })
        vm.episodesFromSeason.observe(viewLifecycleOwner, {
            episodesAdapter.setData(it)
        })
        vm.loading.observe(viewLifecycleOwner, {
            // A null value matches neither branch and leaves the visibility unchanged.
            if (it == true) {
                binding.progressBar.visibility = View.VISIBLE
                binding.scroll.visibility = View.INVISIBLE
            } else if (it == false) {
                binding.progressBar.visibility = View.INVISIBLE
                binding.scroll.visibility = View.VISIBLE
            }
        })
        vm.showError.observe(viewLifecycleOwner, {
            // Only true navigates; false and null do nothing.
            if (it == true){
                showError()
            }else if (it == false){
            }
        })

    }

    private fun showError() {
        findNavController().navigate(R.id.action_showDetailFragment_to_errorFragment)
    }

    private fun loadSeasons() {
        seasonsAdapter = SeasonsAdapter(this)
        layoutManager = LinearLayoutManager(context,LinearLayoutManager.HORIZONTAL,true )
        binding.detailsSeasonsRecycler.adapter = seasonsAdapter
        binding.detailsSeasonsRecycler.layoutManager= layoutManager
    }

    override fun selectSeason(seasonItem: SeasonItem) {
        seasonItem.idItem?.let { vm.getEpisodesFromSeason(it) }
        // The episodes label is shown even when the season has no id and nothing is requested.
        binding.episodiosDisponiveis.visibility= View.VISIBLE
    }

    private fun loadEpisodes() {
        episodesAdapter = EpisodesAdapter(this)
        layoutManager= LinearLayoutManager(context)
        binding.detailsEpisodesFromSeasonRecycler.adapter=episodesAdapter
        binding.detailsEpisodesFromSeasonRecycler.layoutManager= layoutManager
    }

    override fun selectEpisode(episodesItem: EpisodesItem) {
        findNavController().navigate(
            ShowDetailsFragmentDirections
                .actionShowDetailFragmentToEpisodeDetailsFragment(
                    episodesItem)
        )
    }
}
