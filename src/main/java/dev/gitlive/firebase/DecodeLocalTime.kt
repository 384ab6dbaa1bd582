package dev.gitlive.firebase

import com.almelia.domain.LocalTime
import kotlinx.serialization.SerializationException

// Times are stored as "HHmm"; an empty string or no value decodes to no time.
fun decodeLocalTime(decoder: FirebaseDecoder): LocalTime? =
    when (val value = decoder.value) {
        // A missing and a blank stored value both give null instead of reaching fromString.
        null, "" -> null
        is String -> LocalTime.fromString(value)
        else -> throw SerializationException("Expected $value to be a time string")
    }
