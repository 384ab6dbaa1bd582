package com.almelia.viewmodel

import com.almelia.presentation.base.BaseViewModel
import com.almelia.presentation.helpers.asCommonFlow
import com.almelia.repository.Repository
import kotlinx.coroutines.flow.map

object PersonViewModel : BaseViewModel() {
    /**
     * accountNames and accountImageKey are derived from this same source, so all three update
     * together.
     */
    val sortedPersons      = Repository.sortedPersons.asCommonFlow()
    // Person names in reverse order
    val accountNames       = Repository.sortedPersons
        .map { persons -> persons.reversed().map { p -> p.name } }
        .asCommonFlow()
    // size+color of every person concatenated; changes when any of them changes
    val accountImageKey    = Repository.sortedPersons
        .map { persons -> persons.joinToString("") { p -> p.size + p.color } }
        .asCommonFlow()
    val currentUserPerson  = Repository.currentPerson.asCommonFlow()
}
