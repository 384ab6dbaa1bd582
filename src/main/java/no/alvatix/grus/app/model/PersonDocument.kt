/*
 * Extension functions on FirestorePerson decide, for a given date, whether a future-tasks reminder
 * applies and which configured time of day to use. Both map the date's dayOfWeekWithSundayLast
 * value, 1 through 7, onto the Monday to Sunday settings.
 */
package no.alvatix.grus.app.model

import com.almelia.domain.LocalDate
import com.almelia.domain.LocalTime
import com.almelia.repository.FirestorePerson
import com.almelia.repository.FirestorePersonReminderFutureTasks
import com.almelia.repository.FirestorePersonReminderFutureTasksDay
import no.alvatix.grus.util.DateUtils

/**
 * Returns true only when the date's weekday matches reminderFutureTasksDay and, unless the setting
 * is WEEK, DateUtils.isFirstDayOfWeekOfMonth also holds for the date.
 */
fun FirestorePerson.shouldRemindForABeautifulDay(date: LocalDate): Boolean {
    // reminder appropriate day of week?
    when (date.dayOfWeekWithSundayLast()) {
        1 -> if (reminderFutureTasksDay != FirestorePersonReminderFutureTasksDay.MONDAY) return false
        2 -> if (reminderFutureTasksDay != FirestorePersonReminderFutureTasksDay.TUESDAY) return false
        3 -> if (reminderFutureTasksDay != FirestorePersonReminderFutureTasksDay.WEDNESDAY) return false
        4 -> if (reminderFutureTasksDay != FirestorePersonReminderFutureTasksDay.THURSDAY) return false
        5 -> if (reminderFutureTasksDay != FirestorePersonReminderFutureTasksDay.FRIDAY) return false
        6 -> if (reminderFutureTasksDay != FirestorePersonReminderFutureTasksDay.SATURDAY) return false
        7 -> if (reminderFutureTasksDay != FirestorePersonReminderFutureTasksDay.SUNDAY) return false
        else -> return false
    }

    // Example: with reminderFutureTasksDay MONDAY and a setting other than WEEK, a Monday passes
    // only if isFirstDayOfWeekOfMonth is true; with WEEK, every Monday passes.
    if (reminderFutureTasks != FirestorePersonReminderFutureTasks.WEEK &&
            !DateUtils.isFirstDayOfWeekOfMonth(date)) {
        return false
    }

    return true
}

fun FirestorePerson.reminderTimeForDate(date: LocalDate): LocalTime {
    // A weekday value outside 1 to 7 throws IllegalStateException instead of returning a default
    // time.
    return when (date.dayOfWeekWithSundayLast()) {
        1 -> reminderTasksMondayTime
        2 -> reminderTasksTuesdayTime
        3 -> reminderTasksWednesdayTime
        4 -> reminderTasksThursdayTime
        5 -> reminderTasksFridayTime
        6 -> reminderTasksSaturdayTime
        7 -> reminderTasksSundayTime
        else -> throw IllegalStateException("Illegal day of week.")
    }
}
