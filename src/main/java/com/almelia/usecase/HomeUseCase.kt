/*
 * Contract for exposing home state and triggering its computation.
 */
package com.almelia.usecase

import kotlinx.coroutines.flow.StateFlow

interface HomeUseCase {

    fun observeHomeModel(): StateFlow<HomeModel>

    fun computeData()

    suspend fun computeHomeDataSuspendable()
}
