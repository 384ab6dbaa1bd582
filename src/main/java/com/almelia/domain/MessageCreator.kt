/*
 * Builds readable notification texts for tasks: a reminder line for one task instance, an activity
 * line saying who created, edited, performed or deleted a task, and a line for deleting a single
 * occurrence. Each text joins a summary (title plus description, flattened and shortened), a time
 * phrase chosen by the task's group, and participant names looked up through AccountRepository.
 * Names are joined with commas and a localized final "and". Words come from language() and date
 * patterns from dateLocale(), both read on every call, and the object keeps no fields of its own.
 */
package com.almelia.domain

import com.almelia.db.PersonModel
import com.almelia.repository.AccountRepository
import com.almelia.repository.FirestoreTask
import com.almelia.repository.FirestoreTaskGroup
import com.almelia.repository.FirestoreTaskInstanceDocument

object MessageCreator {

    /**
     * SOON and SOMEDAY tasks get l.urgent or l.beatiful_day as a prefix. DATED tasks get no
     * prefix; instead the capitalized start date or time follows the summary.
     */
    fun getNotificationMessage(instance: FirestoreTaskInstanceDocument): String {
        var statusPrefix = ""
        val participantsSuffix: String
        val timePart: String
        val personsPart: String

        val l = language()

        if (instance.base.group == FirestoreTaskGroup.SOON) {
            statusPrefix = l.urgent
        } else if (instance.base.group == FirestoreTaskGroup.SOMEDAY) {
            statusPrefix = l.beatiful_day
        }
        // Any group other than SOON or SOMEDAY is left with only ": " here, and the DATED branch
        // below clears even that.
        statusPrefix += ": "

        if (instance.base.group == FirestoreTaskGroup.DATED) {
            val raw = getStartDateTimeDescription(instance)
            timePart = raw.substring(0, 1).toUpperCase() + raw.substring(1)
            statusPrefix = ""
        } else {
            timePart = ""
        }

        personsPart = " (" +
            createFormattedForMessage(AccountRepository.persons(instance.base.participants).map { it.name }, ", ", l.and) +
            ")"

        // With no participants the bracket text is exactly " ()", so it is dropped. Two names, Ann
        // and Bo, give " (Ann <and> Bo)".
        participantsSuffix =
            if (personsPart == " ()") ""
            else personsPart

        // A SOON task yields "<urgent>: Summary " with a trailing space, because timePart is
        // empty. A DATED task yields "Summary <Start>" with no prefix.
        return statusPrefix + getSummaryString(instance.base) + " " + timePart + participantsSuffix
    }

    private fun getStartDateTimeDescription(instance: FirestoreTaskInstanceDocument): String {

        // Without an instance date, the fixed placeholder "????" is shown in place of a date.
        if (instance.instanceDate == null) {
            return "????"
        }

        val startDateTime: LocalDateTime = instance.instanceDate.toLocalDateTime(instance.base.startTime)

        // Full-day tasks show only the short date. Other tasks show the short date and time.
        return if (instance.base.fullDay) {
            formatNoTime(startDateTime)
        } else {
            format(startDateTime)
        }
    }

    private fun format(localDateTime: LocalDateTime): String {
        return dateLocale().formatDateTimeShort.format(localDateTime)
    }

    private fun formatNoTime(localDateTime: LocalDateTime): String {
        return dateLocale().formatDateShort.format(localDateTime)
    }

    /**
     * Returns an empty string when an edit changed none of the tracked fields and did not newly
     * check the task. Otherwise it returns "<verb> <name><changes>: <summary> <when> (<names>)".
     */
    fun getLastChangedByMessage(
        task: FirestoreTask,
        originalTask: FirestoreTask?,
        isDeleted: Boolean
    ): String {
        var thePart = ""
        var didWhat: String
        if (isDeleted) {
            didWhat = "Deleted by"
        } else {
            if (originalTask == null) {
                didWhat = "New from"
            } else {
                // A set, so several time-related changes add "time" only once. mutableSetOf keeps
                // insertion order, so changing startTime and the summary gives " (summary, time
                // changed)".
                val whatAlteredSet = mutableSetOf<String>()
                if (task.summary != originalTask.summary) {
                    whatAlteredSet.add("summary")
                }
                if (task.description != originalTask.description) {
                    whatAlteredSet.add("description")
                }
                if (task.group != originalTask.group) {
                    whatAlteredSet.add("time")
                }
                if (task.startDate != originalTask.startDate) {
                    whatAlteredSet.add("time")
                }
                if (task.startTime != originalTask.startTime) {
                    whatAlteredSet.add("time")
                }
                if (task.fullDay != originalTask.fullDay) {
                    whatAlteredSet.add("time")
                }
                if (task.repeatUnit != originalTask.repeatUnit) {
                    whatAlteredSet.add("time")
                }
                if (task.repeatStopDate != originalTask.repeatStopDate) {
                    whatAlteredSet.add("time")
                }
                if (task.repeatFrequency != originalTask.repeatFrequency) {
                    whatAlteredSet.add("time")
                }
                // Compared as sets, so reordering the participants or repeating an id alone is not
                // reported.
                if (task.participants.toSet() != originalTask.participants.toSet()) {
                    whatAlteredSet.add("person")
                }
                // Only a change from unchecked to checked counts. Unchecking alone is not reported
                // unless another tracked field also changed.
                val markedAsPerformed =
                    if ((task.checked != originalTask.checked) && task.checked) {
                        true
                    } else {
                        false
                    }

                val someMajorChange = whatAlteredSet.size > 0

                if (someMajorChange || markedAsPerformed) {

                    if (someMajorChange) {
                        val changedFields = whatAlteredSet.joinToString()
                        thePart = " (" + changedFields + " changed)"
                    }
                    // "Performed by" takes priority over "Edited by" when both apply, and the
                    // changed fields are still listed, e.g. "Performed by X (time changed): ...".
                    didWhat = if (markedAsPerformed) {
                        "Performed by"
                    } else {
                        "Edited by"
                    }
                } else {
                    return ""
                }
            }
        }
        val person = AccountRepository.currentPerson()
        // Falls back to "-" when there is no current person.
        val displayName = person?.name ?: "-"
        return "$didWhat $displayName$thePart: ${getSummaryString(
            task)} ${getWhenString(
            task)} (${
        getPersonNamesString(
            AccountRepository.persons(task.participants))})"
    }

    fun getDeleteExceptionChangeMessage(task: FirestoreTask): String {
        val l = language()
        // Newlines in the time phrase become ", " before the case is normalized.
        val rawWhenString = getWhenString(task).replace("\n", ", ", false)
        // Lower-cases the whole phrase, then upper-cases only its first character.
        val discriptiveDate =
            rawWhenString.toLowerCase().substring(0, 1).toUpperCase() +
                    rawWhenString.toLowerCase().substring(1)
        val person = AccountRepository.currentPerson()
        val displayName = person?.name ?: "-"
        return l.deleted_by + " $displayName ${getSummaryString(
            task)} ${discriptiveDate} (${
        getPersonNamesString(
            AccountRepository.persons(task.participants))})"
    }

    private fun getSummaryString(task: FirestoreTask): String {
        val l = language()
        val summary = task.summary
        val description = task.description
        var summaryWithDescription = ""
        // An empty summary is replaced by l.tsk_untitled. A non-empty description is appended
        // after " - ".
        summaryWithDescription +=
            if ("" == summary) {
                l.tsk_untitled
            } else {
                summary
            }

        if ("" != description) {
            summaryWithDescription += " - $description"
        }
        // Newlines become spaces. A single replace pass only halves runs of spaces, so four spaces
        // become two.
        summaryWithDescription = summaryWithDescription.replace("\n", " ", false).replace("  ", " ")
        // Text longer than 175 characters keeps its first 171 characters plus an ellipsis, giving
        // 172 characters.
        if (summaryWithDescription.length > 175) {
            summaryWithDescription = summaryWithDescription.substring(0, 171) + "\u2026"
        }
        return summaryWithDescription
    }

    fun getWhenString(task: FirestoreTask): String {
        var whenString = ""
        val l = language()

        val fullDay = task.fullDay
        when (task.group) {
            FirestoreTaskGroup.DATED -> {
                // The end is the start plus duration minutes. Start and end days are compared as
                // short dates without the year.
                val fromTime = LocalDateTime(LocalDate(task.startDate), task.startTime)
                val toTime = fromTime.plusMinutes(task.duration)
                val fromTimeString = formatNoYearNoTime(fromTime.toLocalDate())
                val toTimeString = formatNoYearNoTime(toTime.toLocalDate())
                if (!fullDay) {
                    whenString += "$fromTimeString " + formatTime(fromTime.toLocalTime())
                } else {
                    whenString += fromTimeString
                }

                var sameDay = false
                // When the end falls on another day, the text becomes the start date (and time),
                // then " - " and the end date (and time). A 180-minute task starting at 22:00
                // crosses into the next date.
                if (toTimeString != fromTimeString) {
                    whenString += " - $toTimeString"
                    if (!fullDay) {
                        whenString += " " + formatTime(toTime.toLocalTime())
                    }
                } else {
                    sameDay = true
                }

                // On a single day only the end time is appended, and only when it differs
                if (!fullDay) {
                    // On a single day the text is "<date> <start> - <end>". A zero duration leaves
                    // just "<date> <start>".
                    if (sameDay) {
                        val fromTimeTimeString = formatTime(fromTime.toLocalTime())
                        val toTimeTimeString = formatTime(toTime.toLocalTime())
                        if (toTimeTimeString != fromTimeTimeString) {
                            whenString += " - $toTimeTimeString"
                        }
                    }
                }
            }
            // Undated groups return only the localized word: l.urgent for SOON and l.beatiful_day
            // for everything else.
            FirestoreTaskGroup.SOON -> whenString = l.urgent
            else -> whenString = l.beatiful_day
        }
        return whenString
    }

    private fun formatTime(localTime: LocalTime): String {
        return dateLocale().formatTimeShort.format(localTime)
    }

    private fun formatNoYearNoTime(localDate: LocalDate): String {
        return dateLocale().formatDateShortNoYear.format(localDate)
    }

    /**
     * Reverses the list before joining, so [A, B] becomes "B <and> A".
     */
    private fun getPersonNamesReverse(persons: List<PersonModel>, lastSeparator: String): String {
        return getPersonNames(persons.reversed(), lastSeparator)
    }

    fun getPersonNames(persons: List<PersonModel>): List<String> {
        return persons.map { it.name }
    }

    private fun getPersonNamesString(persons: List<PersonModel>): String {
        return getPersonNames(persons, language().and)
    }

    fun getPersonNamesStringReverse(persons: List<PersonModel>): String {
        return getPersonNamesReverse(persons, language().and)
    }

    /**
     * [A, B, C] with "and" gives "A, B and C". A single name is returned alone, and an empty list
     * gives "".
     */
    fun getPersonNames(persons: List<PersonModel>, lastSeparator: String): String {
        var theString = ""
        for (index in 0 until persons.size) {
            if (index > 0) {
                theString +=
                    if (index + 1 == persons.size) " $lastSeparator " else ", "
            }
            theString += persons[index].name
        }
        return theString
    }

    /**
     * The same joining as getPersonNames, but for plain strings and with a caller-chosen separator
     * between the earlier items.
     */
    private fun createFormattedForMessage(
        p: List<String>,
        separator: String,
        lastSeparator: String
    ): String {
        var theString = ""
        for (index in 0 until p.size) {
            if (index > 0) {
                theString += if (index + 1 == p.size) " $lastSeparator " else separator
            }
            theString += p[index]
        }
        return theString
    }
}
