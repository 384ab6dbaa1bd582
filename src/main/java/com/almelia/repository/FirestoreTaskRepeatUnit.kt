/*
 * Five repeat units: NONE, then day, week, month and year.
 */
package com.almelia.repository

enum class FirestoreTaskRepeatUnit {
    NONE,
    DAY,
    WEEK,
    MONTH,
    YEAR,
}
