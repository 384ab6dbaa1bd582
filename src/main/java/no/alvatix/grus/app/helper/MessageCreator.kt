/*
 * Builds user-facing text from Firestore task data: a notification line, a description of when a
 * task happens, and joined lists of person names. getNotificationMessage starts with a prefix
 * chosen by the task group, or with the formatted start date for dated tasks. It then adds the
 * text from getSummaryString and the participant names joined by createFormattedForMessage. The
 * joining helpers put a separator between names and the localized 'and' word before the last one.
 * All localized words come from the Context given to the constructor.
 */
package no.alvatix.grus.app.helper

import android.content.Context

import com.google.common.collect.Lists
import com.almelia.domain.LocalDate
import com.almelia.domain.LocalDateTime
import com.almelia.repository.AccountRepository
import com.almelia.repository.FirestorePerson
import com.almelia.repository.FirestoreTask
import com.almelia.repository.FirestoreTaskGroup
import com.almelia.repository.FirestoreTaskInstanceDocument

import java.util.Locale

import javax.inject.Singleton

import no.alvatix.grus.R
import no.alvatix.grus.util.DateUtils

@Singleton
class MessageCreator(private val context: Context) {

    /**
     * The result is start + summary + space + rule + names. For a DATED task the prefix is cleared
     * and rule holds the capitalized start date. For SOON or SOMEDAY, rule stays empty. Example: a
     * SOON task with summary 'Shop' and participants Ann and Bo gives '<urgent>: Shop  (Ann <and>
     * Bo)'.
     */
    fun getNotificationMessage(instance: FirestoreTaskInstanceDocument): String {
        val personNames = AccountRepository.persons(instance.base.participants).map { it.name }
        var start = ""
        var rule = ""
        // write urgent or beautiful day
        if (instance.base.group == FirestoreTaskGroup.SOON) {
            start += context.getString(R.string.urgent)
        } else if (instance.base.group == FirestoreTaskGroup.SOMEDAY) {
            start += context.getString(R.string.beatiful_day)
        }
        start += ": "

        if (instance.base.group == FirestoreTaskGroup.DATED) {
            rule = getStartDateTimeDescription(instance)
            // Only the first character is uppercased, using the default locale. substring(0, 1)
            // throws on an empty string, so this needs the date description to have at least one
            // character.
            rule = rule.substring(0, 1).uppercase(Locale.getDefault()) + rule.substring(1)
            // reset start
            start = ""
        }

        var personNamesStr = String.format(
            " (%s)",
            createFormattedForMessage(personNames, ", ", context.getString(R.string.and))
        )
        // An empty participant list joins to '', which would leave bare parentheses, so the whole
        // part is dropped.
        if (personNamesStr == " ()") {
            personNamesStr = ""
        }

        val summary = getSummaryString(instance.base)
        return String.format("%s%s %s%s", start, summary, rule, personNamesStr)
    }

    private fun getStartDateTimeDescription(instance: FirestoreTaskInstanceDocument): String {
        // Without an instance date, the placeholder '????' is returned instead of a date.
        if (instance.instanceDate == null) {
            return "????"
        }
        val dt = LocalDate(instance.instanceDate!!)
            .toLocalDateTime(instance.base.startTime)
        // Full-day tasks are formatted without the time of day.
        return if (instance.base.fullDay) DateUtils.formatNoTime(dt) else DateUtils.format(dt)
    }

    // returns a string with the task summary and description
    private fun getSummaryString(task: FirestoreTask): String {
        var message = ""
        var summary: String? = task.summary
        var description: String? = task.description
        // A null description becomes empty, so the ' - ' suffix below is skipped.
        if (description == null) {
            description = ""
        }
        // Only an empty summary gets the untitled label.
        if ("" == summary) {
            summary = context.getString(R.string.tsk_untitled)
        }
        message += summary
        if ("" != description) {
            message += " - $description"
        }
        // replace line breaks with space
        message = message.replace("\n", " ").replace("  ", " ")

        // Texts over 175 characters are cut to 171 plus one ellipsis character.
        if (message.length > 175) {
            message = message.substring(0, 171) + "\u2026"
        }
        return message
    }

    /**
     * For DATED tasks, the end is start plus duration in minutes, and both dates are formatted
     * without the year. The end date is shown only when it differs from the start date. On the
     * same date, the end time is added only if it differs from the start time. Example: a 10:00
     * start with 90 minutes and no full day gives '<date> 10:00 - 11:30', assuming that is how
     * DateUtils formats times. SOON gives the urgent text, and any other group gives the
     * beautiful-day text.
     */
    fun getWhenString(task: FirestoreTask): String {
        var result: String
        var whenText = ""
        val fullDay = task.fullDay

        if (task.group === FirestoreTaskGroup.DATED) {
            val startDate: LocalDateTime =
                LocalDateTime(LocalDate(task.startDate), task.startTime)
            val endDate: LocalDateTime = startDate.plusMinutes(task.duration)

            val headerStartDate = DateUtils.formatNoYearNoTime(startDate.toLocalDate())
            val headerEndDate = DateUtils.formatNoYearNoTime(endDate.toLocalDate())

            // add start date and time
            whenText += headerStartDate
            if (!fullDay) {
                whenText += " " + DateUtils.formatTime(startDate.toLocalTime())
            }

            // add end date
            if (headerEndDate != headerStartDate) {
                whenText += " - $headerEndDate"
                if (!fullDay) {
                    // add the end time
                    whenText += " " + DateUtils.formatTime(endDate.toLocalTime())
                }
            } else {
                if (!fullDay) {
                    // add the end time if it is different (on the same date)
                    val startTime = DateUtils.formatTime(startDate.toLocalTime())
                    val endTime = DateUtils.formatTime(endDate.toLocalTime())
                    if (endTime != startTime) {
                        whenText += " - $endTime"
                    }
                }
            }
            result = whenText
        } else if (task.group === FirestoreTaskGroup.SOON) {
            result = context.getString(R.string.urgent)
        } else {
            // FirestoreTaskGroup.SOMEDAY -> print something nice
            result = context.getString(R.string.beatiful_day)
        }
        return result
    }

    /**
     * Same joining as getPersonNames, applied to the list in reversed order.
     */
    private fun getPersonNamesReverse(persons: List<FirestorePerson>, lastSeparator: String): String {
        return getPersonNames(persons.reversed(), lastSeparator)
    }

    /**
     * Returns the names in input order without joining them.
     */
    fun getPersonNames(persons: List<FirestorePerson>): List<String> {
        val result: ArrayList<String> = Lists.newArrayList<String>()

        for (person in persons) {
            result.add(person.name)
        }
        return result
    }

    fun getPersonNamesString(persons: List<FirestorePerson>): String {
        val lastSeparator = context.getString(R.string.and)
        return getPersonNames(persons, lastSeparator)
    }

    fun getPersonNamesStringReverse(persons: List<FirestorePerson>): String {
        val lastSeparator = context.getString(R.string.and)
        return getPersonNamesReverse(persons, lastSeparator)
    }

    /**
     * Puts ', ' between names and ' <lastSeparator> ' before the last one. Example: [A, B, C]
     * gives 'A, B <and> C' and [A] gives 'A'. An empty list gives '' because t is -1 and the loop
     * never runs.
     */
    fun getPersonNames(persons: List<FirestorePerson>, lastSeparator: String): String {
        var result = ""
        var i = 0
        val t = persons.size - 1
        while (i <= t) {
            val isFirst = i == 0
            // i is incremented before the separator check, so i == size marks the current item as
            // the last, and that item is read as index i - 1.
            i++
            if (!isFirst) {
                if (i == persons.size) {
                    result += " $lastSeparator "
                } else {
                    result += ", "
                }
            }
            result += persons[i - 1].name
        }
        return result
    }

    /**
     * Uses the same loop as getPersonNames, but over plain strings and with a configurable middle
     * separator.
     */
    private fun createFormattedForMessage(person: List<String>, separator: String, lastSeparator: String): String {
        var result = ""
        var i = 0
        val t = person.size - 1
        while (i <= t) {
            val isFirst = i == 0
            i++
            if (!isFirst) {
                if (i == person.size) {
                    result += " $lastSeparator "
                } else {
                    result += separator
                }
            }
            result += person[i - 1]
        }
        return result
    }

    fun getDeleteExceptionChangeMessage(task: FirestoreTask): String {
        return ""
    }

    fun getLastChangedByMessage(
        task: FirestoreTask,
        originalField: Map<String, Any>
    ): String {
        return ""
    }

    companion object {
        private val TIME_FIELDS = arrayOf(
            "group",
            "startDate",
            "startTime",
            "duration",
            "repeatTask",
            "recurrent",
            "repeatUnit",
            "repeatStopDate",
            "repeatStopNone",
            "repeatFrequency"
        )
    }
}
