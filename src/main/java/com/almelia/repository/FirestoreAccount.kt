package com.almelia.repository

import com.almelia.domain.LocalDate
import kotlinx.serialization.Serializable

/**
 * An account document; id is taken from the document path, not from its fields. The dates may be
 * stored as ISO strings or as Timestamps.
 */
@Serializable
data class FirestoreAccount(
    val id: String = "",
    val lastSequence: Long = 0,
    @Serializable(with = LocalDateSerializer::class)
    val created: LocalDate? = null,
    @Serializable(with = LocalDateSerializer::class)
    val expires: LocalDate? = null,
)
