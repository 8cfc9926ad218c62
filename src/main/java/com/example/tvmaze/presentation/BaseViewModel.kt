/*
 * Base view model holding loading and error flags as observable LiveData for subclasses to share.
 */
package com.example.tvmaze.presentation

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

open class BaseViewModel : ViewModel() {
    var loading = MutableLiveData<Boolean>()
    var showError = MutableLiveData<Boolean>()
}
