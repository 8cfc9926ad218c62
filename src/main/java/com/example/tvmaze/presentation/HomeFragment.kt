/*
 * Shows TV shows in a two-column grid fed by HomeViewModel, loading page 0 when the view is made
 * and one more page each time the list comes to rest at its bottom. LiveData observers on the view
 * lifecycle feed the adapter, swap the progress bar and the list, and open the error screen. The
 * adapter calls back here for taps: open details, or save or delete a favorite.
 */
package com.example.tvmaze.presentation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.example.tvmaze.R
import com.example.tvmaze.databinding.FragmentHomeBinding
import com.example.tvmaze.model.ShowItem
import org.koin.androidx.viewmodel.ext.android.viewModel

class HomeFragment : Fragment(),
    ShowAdapter.ShowOnClickListener, ShowAdapter.FavoriteShowOnClickListener,
    ShowAdapter.DeleteFavoriteShowOnClickListener{

    private lateinit var binding : FragmentHomeBinding
    private lateinit var adapter: ShowAdapter
    private lateinit var layoutManager: GridLayoutManager
    private val vm: HomeViewModel by viewModel()
    /**
     * Page number the scroll listener asks for next; getShows and observeScroll share it.
     */
    var actualPage = 0

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentHomeBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A view made again on coming back to this fragment starts over from page 0.
        actualPage = 0
        // Observers are added after this request, but LiveData hands them its latest value once
        // they attach, so an early result is still shown.
        getShows()
        setUpObservables()
        // The adapter is made after the shows observer is added; the observer is only called once
        // the view lifecycle is started, by then the adapter exists.
        recyclerViewSetup()
        observeScroll()
    }

    private fun observeScroll(){
        // Page 0 was already requested by getShows, so the scroll listener starts from page 1
        // and moves on one page after each request.
        actualPage += 1
        binding.recycler.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // canScrollVertically(1) is false only when the list cannot move further down, so
                // a page is asked for once scrolling stops at the end.
                if (!recyclerView.canScrollVertically(1) && newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // Uses the current page, then moves on: the first stop at the bottom asks for
                    // page 1 and leaves actualPage at 2.
                    vm.getShows(actualPage++)
                }
            }
        })
    }

    private fun getShows(){
        vm.getShows(actualPage)
    }

    private fun setUpObservables(){
        vm.shows.observe(viewLifecycleOwner, Observer {
            adapter.setData(it)
        })

        vm.loading.observe(viewLifecycleOwner, Observer {
            when(it){
                true -> {
                    binding.progressBar.visibility = View.VISIBLE
                    binding.recycler.visibility = View.INVISIBLE
                }
                false -> {
                    binding.progressBar.visibility = View.INVISIBLE
                    binding.recycler.visibility = View.VISIBLE
                }
            }
        })

        vm.showError.observe(viewLifecycleOwner, Observer {
            when(it){
                true -> showError()
                // A false value does nothing, so only true leaves this screen.
                false -> {}
            }
        })
    }

    private fun showError() {
        findNavController().navigate(R.id.action_homeFragment_to_errorFragment)
    }

    private fun recyclerViewSetup(){
        adapter = ShowAdapter(this,this,this)
        layoutManager = GridLayoutManager(context, 2)
        binding.recycler.adapter = adapter
        binding.recycler.layoutManager = layoutManager
    }

    override fun selectShow(show: ShowItem) {
        val action = HomeFragmentDirections.actionHomeFragmentToShowDetailFragment(show)
        findNavController().navigate(action)
    }

    override fun saveFavorite(show: ShowItem) {
        vm.saveFavoriteShow(show)
    }

    override fun deleteFavorite(show: ShowItem) {
        vm.deleteFavorite(show)
    }


}
