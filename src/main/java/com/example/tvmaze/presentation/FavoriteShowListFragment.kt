/*
 * Shows the saved favourite shows in a two-column grid and routes taps either to navigation or to
 * the view model. When the view is created, it asks FavoritesViewModel to load favourites,
 * subscribes to its list, loading and error LiveData, and then builds the RecyclerView. The
 * fragment itself is every click listener that ShowAdapter receives. List updates feed the
 * adapter, the loading flag swaps the progress bar and the grid, and an error flag navigates to
 * the error screen.
 */
package com.example.tvmaze.presentation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.GridLayoutManager

import com.example.tvmaze.R
import com.example.tvmaze.databinding.FragmentFavoriteShowListBinding
import com.example.tvmaze.model.ShowItem

import org.koin.androidx.viewmodel.ext.android.viewModel

class FavoriteShowListFragment : Fragment(), ShowAdapter.ShowOnClickListener,
    ShowAdapter.FavoriteShowOnClickListener, ShowAdapter.DeleteFavoriteShowOnClickListener {

    private lateinit var binding: FragmentFavoriteShowListBinding
    private lateinit var adapter: ShowAdapter
    private lateinit var layoutManager: GridLayoutManager
    private val vm: FavoritesViewModel by viewModel()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = FragmentFavoriteShowListBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The order matters: the load starts first, so loading is already true when it is
        // observed. The observers can refer to adapter before recyclerViewSetup assigns it because
        // LiveData only delivers once the view lifecycle reaches STARTED, after onViewCreated
        // returns.
        getFavorites()
        setUpObservables()
        recyclerViewSetup()
    }

    private fun recyclerViewSetup() {
        adapter = ShowAdapter(this, this, this)
        layoutManager = GridLayoutManager(context, 2)
        binding.recycler.adapter = adapter
        binding.recycler.layoutManager = layoutManager
    }

    private fun getFavorites() {
        vm.getFavorites()
    }

    private fun setUpObservables() {
        vm.favoritesShowList.observe(viewLifecycleOwner) { favorites ->
            adapter.setData(favorites)
        }

        vm.loading.observe(viewLifecycleOwner) {
            when (it) {
                true -> {
                    binding.progressBar.visibility = View.VISIBLE
                    // INVISIBLE rather than GONE keeps the grid's layout space while loading.
                    binding.recycler.visibility = View.INVISIBLE
                }
                false -> {
                    binding.progressBar.visibility = View.INVISIBLE
                    binding.recycler.visibility = View.VISIBLE
                }
            }
        }

        vm.showError.observe(viewLifecycleOwner) { error ->
            when (error) {
                true -> showError()
                // A false value is ignored, so only a true emission leaves this screen.
                false -> {}
            }
        }
    }

    private fun showError() {
        findNavController().navigate(R.id.action_favoriteShowListFragment_to_errorFragment)
    }

    override fun selectShow(show: ShowItem) {
        val action = FavoriteShowListFragmentDirections.actionFavoriteShowListFragmentToShowDetailFragment(show)
        findNavController().navigate(action)
    }

    override fun saveFavorite(show: ShowItem) {
        // The flag is set on the tapped item itself before the view model gets it, so the show
        // handed to the repository is already marked as a favourite.
        show.favoriteItem = true
        vm.saveFavoriteShow(show)
    }

    override fun deleteFavorite(show: ShowItem) {
        show.favoriteItem = false
        vm.deleteFavorite(show)
    }
}
