package com.almelia.repository

import com.almelia.domain.LocalDate
import kotlinx.serialization.Serializable

/**
 * Firestore document for a task instance.
 */
@Serializable
data class FirestoreTaskInstanceDocument(
    val base: FirestoreTask,
    @Serializable(with = NonNullLocalDateSerializer::class)
    val instanceDate: LocalDate?,
    @Serializable(with = NonNullLocalDateSerializer::class)
    val recurrenceDate: LocalDate?,
    val timeSortKey: String,
    val imageKey: String,
    /** Whether this task belongs to the signed-in user. */
    val isOwn: Boolean,
)
