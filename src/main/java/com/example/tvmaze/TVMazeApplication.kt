/*
 * Starts Koin once per process in onCreate, giving it the application context and the
 * dependencieProvider module.
 */
package com.example.tvmaze

import android.app.Application
import com.example.tvmaze.di.dependencieProvider
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin

class TVMazeApplication : Application() {

    override fun onCreate() {
        super.onCreate()
        startKoin {
            androidContext(this@TVMazeApplication)
            modules(dependencieProvider)
        }
    }
}
