/*
 * Derives home state from the repository's sorted persons and pushes each result into a StateFlow
 * that starts at Loading and to an optional callback. computeData runs the suspending computation
 * in a main-thread scope, and onDestroy cancels that scope.
 */
package com.almelia.usecase

import com.almelia.repository.Repository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

class HomeUseCaseImpl @JvmOverloads constructor(
    private val viewUpdate: ((HomeModel) -> Unit)? = null
) : HomeUseCase {
    private val coroutineScope: CoroutineScope = MainScope()
    private val homeModel = MutableStateFlow<HomeModel>(HomeModel.Loading)

    override fun observeHomeModel(): StateFlow<HomeModel> {
        return homeModel
    }

    override fun computeData() {
        coroutineScope.launch {
            computeHomeDataSuspendable()
        }
    }

    override suspend fun computeHomeDataSuspendable() {
        // Names are listed in the reverse of the repository's order.
        val accountNamesFlow: Flow<List<String>> =
            Repository.sortedPersons.map { t -> t.reversed().map { it.name } }
        // Joins each person's size plus color into one string with no separator.
        val accountImageKeyFlow: Flow<String> =
            Repository.sortedPersons.map { t -> t.joinToString(separator = "") { it.size + it.color } }

        // combine emits only after both flows have emitted, then again whenever either emits.
        accountNamesFlow.combine(accountImageKeyFlow) { accountNames, accountImageKey ->
            HomeModel.HomeState(accountNames, accountImageKey)
        }.catch {
            // catch handles only upstream failures; after it runs, the flow completes and
            // collection ends.
            val errorModel = HomeModel.Error("Something wrong")
            homeModel.value = errorModel
            viewUpdate?.invoke(errorModel)
        }.collect { model ->
            homeModel.value = model
            viewUpdate?.invoke(model)
        }
    }

    fun onDestroy() {
        coroutineScope.cancel()
    }
}
