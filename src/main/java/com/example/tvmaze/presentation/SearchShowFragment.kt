/*
 * Runs a show search screen: each non-empty query typed or submitted is stored and sent to the
 * view model, whose searchResult LiveData fills a two-column grid. Reaching the bottom of the grid
 * while it is idle repeats the search with the stored query. Adapter callbacks open the detail
 * screen or pass favorite changes to the view model, and a true showError opens the error screen.
 */
package com.example.tvmaze.presentation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.SearchView
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.example.tvmaze.R
import com.example.tvmaze.databinding.FragmentSearchShowBinding
import com.example.tvmaze.model.ShowItem
import org.koin.androidx.viewmodel.ext.android.viewModel

class SearchShowFragment : Fragment(), ShowAdapter.ShowOnClickListener,
    ShowAdapter.FavoriteShowOnClickListener, ShowAdapter.DeleteFavoriteShowOnClickListener {

    /**
     * Supplied by Koin's viewModel delegate, created lazily on first access and kept across
     * configuration changes.
     */
    private val vm: SearchShowViewModel by viewModel()

    private lateinit var binding: FragmentSearchShowBinding
    private lateinit var adapter: ShowAdapter
    private lateinit var layoutManager: GridLayoutManager
    /**
     * Last non-empty query sent to the view model; the scroll listener reuses it, and it stays
     * empty until the user types something.
     */
    private var querySearch:String=""

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentSearchShowBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setUpSearchView()
        // The observers use adapter, which is assigned in the next call; this works because
        // LiveData only delivers values once the view lifecycle reaches STARTED, after this method
        // returns.
        setUpObservables()
        recyclerViewSetup()
        observeScroll()

    }

    private fun setUpSearchView() {
        binding.search.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String): Boolean {
                if (query.isNotEmpty()) {
                    binding.recycler.visibility = View.VISIBLE
                    querySearch=query
                    vm.getSearchShows(querySearch)
                } else {
                    binding.recycler.visibility = View.INVISIBLE
                }
                // Returning false lets the SearchView also carry out its default submit action.
                return false
            }

            // Searches on every keystroke, so typing ab calls getSearchShows twice, first with a
            // and then with ab; clearing the text hides the grid without searching.
            override fun onQueryTextChange(query: String): Boolean {
                if (query.isNotEmpty()) {
                    binding.recycler.visibility = View.VISIBLE
                    querySearch=query
                    vm.getSearchShows(querySearch)
                } else {
                    binding.recycler.visibility = View.INVISIBLE
                }
                return false
            }
        })
    }

    private fun observeScroll() {
        binding.recycler.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // Search again with the current query once the list has stopped at its bottom
                if (!recyclerView.canScrollVertically(1) && newState == RecyclerView.SCROLL_STATE_IDLE) {
                    vm.getSearchShows(querySearch)
                }
            }
        })

    }
    private fun setUpObservables() {
        // Each emitted list is handed to the adapter as its data.
        vm.searchResult.observe(viewLifecycleOwner, {
          adapter.setData(it)
        } )
        vm.showError.observe(viewLifecycleOwner, {
            // Only true navigates away; false and null leave the screen as it is.
            if( it == true){
                showError()
            }else if(it==false){
            }
        })
    }

    private fun showError() {
        findNavController().navigate(R.id.action_searchShowFragment_to_errorFragment)
    }

    private fun recyclerViewSetup() {
        adapter = ShowAdapter(this,this,this)
        // Lays the results out as a grid of two columns.
        layoutManager = GridLayoutManager(context, 2)
        binding.recycler.adapter = adapter
        binding.recycler.layoutManager = layoutManager
    }
    /**
     * Passes the tapped show to the detail screen as a navigation argument.
     */
    override fun selectShow(show: ShowItem) {
        val action = SearchShowFragmentDirections.actionSearchShowFragmentToShowDetailFragment(show)
        findNavController().navigate(action)
    }

    override fun saveFavorite(show: ShowItem) {
        vm.saveFavoriteShow(show)
    }

    override fun deleteFavorite(show: ShowItem) {
        vm.deleteFavorite(show)
    }

}
