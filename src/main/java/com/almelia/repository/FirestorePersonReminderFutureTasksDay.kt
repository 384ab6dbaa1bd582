/*
 * Seven day values, Monday first: ordinal 0 is MONDAY, 6 is SUNDAY.
 */
package com.almelia.repository

enum class FirestorePersonReminderFutureTasksDay {
    MONDAY,
    TUESDAY,
    WEDNESDAY,
    THURSDAY,
    FRIDAY,
    SATURDAY,
    SUNDAY
}
