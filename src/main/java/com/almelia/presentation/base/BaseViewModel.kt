/*
 * Base ViewModel exposing viewModelScope as clientScope, whose coroutines are cancelled when the
 * ViewModel is cleared.
 */
package com.almelia.presentation.base

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

open class BaseViewModel : ViewModel() {
    val clientScope = viewModelScope

    override fun onCleared() {
        super.onCleared()
    }
}
