/*
 * Koin wiring that keeps the network API, DAO and repository as shared singletons and builds each
 * screen's ViewModel from them on request.
 */
package com.example.tvmaze.di

import com.example.tvmaze.data.local.ShowDatabase
import com.example.tvmaze.data.remote.RetrofitProvider
import com.example.tvmaze.data.repository.Repository
import com.example.tvmaze.data.repository.RepositoryImpl
import com.example.tvmaze.presentation.FavoritesViewModel
import com.example.tvmaze.presentation.HomeViewModel
import com.example.tvmaze.presentation.SearchShowViewModel
import com.example.tvmaze.presentation.ShowDetailsViewModel
import org.koin.android.ext.koin.androidContext
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val dependencieProvider = module {
    single { RetrofitProvider.api }
    // androidContext() only resolves if Koin was started with an Android context supplied.
    single { ShowDatabase.getInstance(androidContext()).showDao() }
    // Each get() is matched by parameter type to the singles above; binding as Repository serves
    // callers asking for the interface.
    single<Repository> { RepositoryImpl(get(), get()) }
    viewModel { HomeViewModel(get()) }
    viewModel { ShowDetailsViewModel(get()) }
    viewModel { SearchShowViewModel(get()) }
    viewModel { FavoritesViewModel(get()) }
}
