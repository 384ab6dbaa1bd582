/*
 * Two fixed values, WEEK then MONTH; declaration order sets their ordinals.
 */
package com.almelia.repository

enum class FirestorePersonReminderFutureTasks {
    WEEK,
    MONTH
}
