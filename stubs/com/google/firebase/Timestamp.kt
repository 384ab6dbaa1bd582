// Stands in for com.google.firebase.Timestamp (firebase-firestore, not served here): a point in
// time as seconds and nanoseconds since the epoch, as Firestore stores dates.
package com.google.firebase

import java.util.Date

/**
 * Unlike Firebase's Timestamp, neither field is range-checked.
 */
data class Timestamp(val seconds: Long, val nanoseconds: Int) {
    constructor(date: Date) : this(Math.floorDiv(date.time, 1000L), Math.floorMod(date.time, 1000L).toInt() * 1_000_000)

    fun toDate() = Date(seconds * 1000 + nanoseconds / 1_000_000)
}
