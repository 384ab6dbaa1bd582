/*
 * Serializable record of an account id, task id, recipient list and message.
 */
package com.almelia.repository

import kotlinx.serialization.Serializable

@Serializable
data class FirestoreNotificationInput(
    val accountId: String,
    val taskId: String,
    val recipients: List<String>,
    val message: String
)
