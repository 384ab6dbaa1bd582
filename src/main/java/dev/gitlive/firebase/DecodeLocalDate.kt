/*
 * Turns a decoded Firestore value into a LocalDate: strings go to the LocalDate string
 * constructor, Timestamps are split into calendar fields, and any other value raises
 * SerializationException. The FirebaseDecoder extension applies the same dispatch to its current
 * value.
 */
package dev.gitlive.firebase

import com.google.firebase.Timestamp
import com.almelia.domain.LocalDate
import java.util.Calendar
import kotlinx.serialization.SerializationException

internal fun decodeLocalDate(value: Any?): LocalDate? =
    when (value) {
        is String -> localDateFromString(value)
        is Timestamp -> fromTimestamp(value)
        else -> throw SerializationException("Expected $value to be FIRTimestamp")
    }

fun FirebaseDecoder.decodeLocalDate(): LocalDate? = decodeLocalDate(value)

fun localDateFromString(value: String): LocalDate? {
    // An empty string decodes to no date.
    if (value.isEmpty()) return null

    return LocalDate(value)
}

fun fromTimestamp(value: Timestamp): LocalDate {
    val cal = Calendar.getInstance()
    cal.time = value.toDate()
    // Calendar.MONTH is zero-based, so January (0) becomes month 1; all fields are read in the
    // default time zone.
    return LocalDate(
        year = cal.get(Calendar.YEAR),
        month = cal.get(Calendar.MONTH) + 1,
        day = cal.get(Calendar.DAY_OF_MONTH),
    )
}
