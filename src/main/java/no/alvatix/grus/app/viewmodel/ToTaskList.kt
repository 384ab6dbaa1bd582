/*
 * Holds a canceled flag, with group and date strings defaulting to empty.
 */
package no.alvatix.grus.app.viewmodel

data class ToTaskList(
    val canceled: Boolean,
    val group: String = "",
    val date: String = ""
)
