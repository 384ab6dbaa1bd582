/*
 * Row model for a person list. Selecting a row logs its id and passes the id to the supplied
 * onSelect callback.
 */
package no.alvatix.grus.app.viewmodel

import android.util.Log

data class PersonListItem(val id: String,
                          val imageKey: String,
                          val name: String,
                          val selected: Boolean,
                          private val onSelect: (id: String) -> Unit) {
    fun selectPerson() {
        Log.i("PersonListItem", "selectPerson $id")
        onSelect(id)
    }
}
