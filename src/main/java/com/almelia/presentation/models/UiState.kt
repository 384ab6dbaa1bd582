/*
 * Closed set of screen states: success, loading, or an error carrying its throwable.
 */
package com.almelia.presentation.models

sealed class UiState {
    object Success : UiState()
    object Loading : UiState()
    class Error(val throwable: Throwable) : UiState()
}
