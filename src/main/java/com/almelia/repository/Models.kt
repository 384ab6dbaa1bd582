/*
 * Helpers over Firestore task models that turn a stored instance into a task, classify repetition,
 * format time sort keys for display and detect edits limited to the checked flag.
 */
package com.almelia.repository

import com.almelia.domain.LocalTime

fun FirestoreTask.asCopy(): FirestoreTask {
	return copy()
}

/**
 * A repeating dated task whose instance date differs from its start becomes a copy with a new id
 * starting on that date. For example, start day 1 and instance day 8 give a copy starting on day
 * 8. A null recurrence date then throws.
 */
fun FirestoreTaskInstanceDocument.toTask(): FirestoreTask {
	return if (base.group != FirestoreTaskGroup.DATED || base.repeatUnit == FirestoreTaskRepeatUnit.NONE) {
		base
	} else if (base.startDate == recurrenceDate) {
		base
	} else if (recurrenceDate != null) {
		base.copy(
			id = createCuid(),
			startDate = recurrenceDate
		)
	} else {
		throw IllegalStateException()
	}
}

fun FirestoreTask.isRepeated(): Boolean =
	group == FirestoreTaskGroup.DATED && repeatUnit != FirestoreTaskRepeatUnit.NONE

/**
 * True for daily repeats, or weekly repeats with frequency 1; the group is not checked.
 */
fun FirestoreTaskInstanceDocument.isRoutine(): Boolean =
	base.repeatUnit != FirestoreTaskRepeatUnit.NONE &&
			(base.repeatUnit == FirestoreTaskRepeatUnit.DAY ||
					(base.repeatUnit == FirestoreTaskRepeatUnit.WEEK && base.repeatFrequency == 1))

fun formatTimeEntry(s: String): String {
	return if (s == "...") {
		s
	} else if (s == "") {
		s
	} else {
		LocalTime.fromString(s).asTimeFormattedForDisplay()
	}
}

fun FirestoreTaskInstanceDocument.getFormattedTimeSortKey(): String {
		return if (timeSortKey == "") {
			""
		} else {
			// Only the first two parts are formatted, so "a-b-c" drops "c".
			val times = timeSortKey.split("-")
			if (times.size == 1) {
				formatTimeEntry(times[0])
			} else {
				"${formatTimeEntry(times[0])}-${formatTimeEntry(times[1])}"
			}
		}
	}

fun FirestoreTask.onlyCheckedChanged(other: FirestoreTask): Boolean {
	if (checked != other.checked) {
		// Resetting checked on both sides compares every other field, so true means checked alone
		// changed.
		return this.copy(checked = false) == other.copy(checked = false)
	} else {
		return false
	}
}

fun FirestoreTask.taskDescription(): String = description
