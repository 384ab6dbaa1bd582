/*
 * Screen states for home: loading, an error message, or account names with an image key.
 */
package com.almelia.usecase

sealed class HomeModel {
    object Loading : HomeModel()
    data class Error(val message: String) : HomeModel()
    data class HomeState(val accountNames: List<String>, val accountImageKey: String) : HomeModel()
}
