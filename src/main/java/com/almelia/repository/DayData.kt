/*
 * Builds one DATED bucket per calendar day and flattens the task instances held in such buckets.
 * taskInstances starts empty, so both filters return nothing until it is assigned.
 */
package com.almelia.repository

import com.almelia.domain.LocalDate

class DayData(val group: FirestoreTaskGroup) {
    var date: LocalDate? = null
    var taskInstances: List<FirestoreTaskInstanceDocument> = listOf()

    companion object {
        // The do-while always creates at least one day, even when date is not before endDate;
        // endDate itself is excluded, e.g. the 1st to the 3rd yields the 1st and 2nd.
        fun from(date: LocalDate, endDate: LocalDate): List<DayData> {
            val list = mutableListOf<DayData>()

            var currentDate: LocalDate = date
            do {
                val dayData = DayData(FirestoreTaskGroup.DATED)
                dayData.date = LocalDate(currentDate)
                list.add(dayData)
                currentDate = currentDate.next()
            } while (currentDate.isBefore(endDate))

            return list
        }

        fun filterForGroup(dayData: List<DayData>, group: FirestoreTaskGroup): List<FirestoreTaskInstanceDocument> {
            val list = mutableListOf<FirestoreTaskInstanceDocument>()
            dayData.filter { it.group == group }.forEach { list.addAll(it.taskInstances) }
            return list
        }

        fun filterForChecked(dateDayData: List<DayData>): List<FirestoreTaskInstanceDocument> {
            val list = mutableListOf<FirestoreTaskInstanceDocument>()
            for (d in dateDayData) {
                list.addAll(d.taskInstances)
            }
            // Keeps only unchecked instances, in bucket order.
            return list.filterNot { it.base.checked }
        }
    }
}
