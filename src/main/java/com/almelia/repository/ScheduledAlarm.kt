/*
 * Holds an alarm's fire date-time together with the instance document, task id and optional
 * instance date.
 */
package com.almelia.repository

import com.almelia.domain.LocalDate
import com.almelia.domain.LocalDateTime

data class ScheduledAlarm(
    val fireDate: LocalDateTime,
    val instance: FirestoreTaskInstanceDocument,
    val taskId: String,
    val instanceDate: LocalDate?,
)
