package com.example.tvmaze.data.remote

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

object RetrofitProvider {

    /**
     * Built on every read, so the "tvmaze.url" system property is read again each time Koin
     * starts. The base URL must end with "/".
     */
    val api: TVMazeAPI
        get() = Retrofit.Builder()
            .baseUrl(System.getProperty("tvmaze.url", "https://api.tvmaze.com/"))
            .addConverterFactory(GsonConverterFactory.create())
            .build()
            .create(TVMazeAPI::class.java)
}
