/*
 * Holds one task record as an immutable value and describes how its structured fields map to text
 * columns in a SQLDelight database. Scheduling is spread over a start date and time, a duration, a
 * recurrence string, a repeat unit with frequency, an optional stop date and excluded dates.
 * People lists and nineteen separate reminder flags follow. The nested Adapter supplies converters
 * for the non-primitive fields, and toString renders every field on its own line.
 */
package com.almelia.db

import com.almelia.domain.LocalDate
import com.almelia.domain.LocalTime
import com.almelia.repository.FirestoreTaskGroup
import com.almelia.repository.FirestoreTaskRepeatUnit
import com.squareup.sqldelight.ColumnAdapter

/**
 * Because this is a data class, equals, hashCode and copy cover all 37 constructor properties. Two
 * tasks are equal only when every list matches element by element in the same order.
 * repeatStopDate is the only nullable property, so callers must handle its absence.
 */
data class TaskModel(
    val taskId: String,
    val accountId: String,
    val summary: String,
    val description: String,
    val checked: Boolean,
    val taskGroup: FirestoreTaskGroup,
    val fullDay: Boolean,
    val startDate: LocalDate,
    val startTime: LocalTime,
    val duration: Int,
    val recurrence: String,
    val repeatUnit: FirestoreTaskRepeatUnit,
    val repeatFrequency: Int,
    val repeatStopDate: LocalDate?,
    val exceptionDates: List<LocalDate>,
    val participants: List<String>,
    val hideFrom: List<String>,
    val reminderPersons: List<String>,
    val reminderAtStart: Boolean,
    val reminderDayBefore: Boolean,
    val reminderFifteenMinutesBefore: Boolean,
    val reminderFortyFiveMinutesBefore: Boolean,
    val reminderFourHoursBefore: Boolean,
    val reminderFourDaysBefore: Boolean,
    val reminderMonthBefore: Boolean,
    val reminderOneHourBefore: Boolean,
    val reminderThirtyMinutesBefore: Boolean,
    val reminderThreeDaysBefore: Boolean,
    val reminderThreeHoursBefore: Boolean,
    val reminderTwoHoursBefore: Boolean,
    val reminderWeekBefore: Boolean,
    val reminderSameDayAt06: Boolean,
    val reminderSameDayAt08: Boolean,
    val reminderSameDayAt10: Boolean,
    val reminderSameDayAt12: Boolean,
    val reminderSameDayAt14: Boolean,
    val reminderSameDayAt16: Boolean
) {
    /**
     * Each ColumnAdapter encodes one field type into a String and decodes it back. The Boolean,
     * Int and plain String fields need no adapter. Three adapters share the type
     * ColumnAdapter<List<String>, String> but are separate fields, so each column can use its own
     * encoding. repeatStopDateAdapter is typed on non-null LocalDate, so a null stop date has to
     * be handled outside it.
     */
    class Adapter(
        val taskGroupAdapter: ColumnAdapter<FirestoreTaskGroup, String>,
        val startDateAdapter: ColumnAdapter<LocalDate, String>,
        val startTimeAdapter: ColumnAdapter<LocalTime, String>,
        val repeatUnitAdapter: ColumnAdapter<FirestoreTaskRepeatUnit, String>,
        val repeatStopDateAdapter: ColumnAdapter<LocalDate, String>,
        val exceptionDatesAdapter: ColumnAdapter<List<LocalDate>, String>,
        val participantsAdapter: ColumnAdapter<List<String>, String>,
        val hideFromAdapter: ColumnAdapter<List<String>, String>,
        val reminderPersonsAdapter: ColumnAdapter<List<String>, String>
    )

    /**
     * Replaces the data class's default one-line form with one field per line, indented by two
     * spaces between TaskModel [ and ].
     */
    override fun toString(): String {
        /**
         * trimMargin strips everything up to and including the leading | on each line and drops
         * the blank first and last lines. The result therefore starts with TaskModel [ and ends
         * with ], with no surrounding newlines. Values are interpolated raw, so a description
         * containing newlines spans several output lines.
         */
        return """
            |TaskModel [
            |  taskId: $taskId
            |  accountId: $accountId
            |  summary: $summary
            |  description: $description
            |  checked: $checked
            |  taskGroup: $taskGroup
            |  fullDay: $fullDay
            |  startDate: $startDate
            |  startTime: $startTime
            |  duration: $duration
            |  recurrence: $recurrence
            |  repeatUnit: $repeatUnit
            |  repeatFrequency: $repeatFrequency
            |  repeatStopDate: $repeatStopDate
            |  exceptionDates: $exceptionDates
            |  participants: $participants
            |  hideFrom: $hideFrom
            |  reminderPersons: $reminderPersons
            |  reminderAtStart: $reminderAtStart
            |  reminderDayBefore: $reminderDayBefore
            |  reminderFifteenMinutesBefore: $reminderFifteenMinutesBefore
            |  reminderFortyFiveMinutesBefore: $reminderFortyFiveMinutesBefore
            |  reminderFourHoursBefore: $reminderFourHoursBefore
            |  reminderFourDaysBefore: $reminderFourDaysBefore
            |  reminderMonthBefore: $reminderMonthBefore
            |  reminderOneHourBefore: $reminderOneHourBefore
            |  reminderThirtyMinutesBefore: $reminderThirtyMinutesBefore
            |  reminderThreeDaysBefore: $reminderThreeDaysBefore
            |  reminderThreeHoursBefore: $reminderThreeHoursBefore
            |  reminderTwoHoursBefore: $reminderTwoHoursBefore
            |  reminderWeekBefore: $reminderWeekBefore
            |  reminderSameDayAt06: $reminderSameDayAt06
            |  reminderSameDayAt08: $reminderSameDayAt08
            |  reminderSameDayAt10: $reminderSameDayAt10
            |  reminderSameDayAt12: $reminderSameDayAt12
            |  reminderSameDayAt14: $reminderSameDayAt14
            |  reminderSameDayAt16: $reminderSameDayAt16
            |]
            """.trimMargin()
    }
}
