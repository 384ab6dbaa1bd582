/*
 * Serializable record of an inviter's uid, person and account ids, locale, both names and
 * recipient email.
 */
package com.almelia.repository

import kotlinx.serialization.Serializable

@Serializable
data class FirestoreInvitationInput(
    val fromUid: String,
    val personId: String,
    val accountId: String,
    val locale: String,
    val recipientName: String,
    val inviterName: String,
    val recipientEmail: String
)
