/*
 * Serializable value holding the email, name, timezone and locale for account creation.
 */
package com.almelia.client

import kotlinx.serialization.Serializable

@Serializable
data class CreateAccountRequest(
    val email: String,
    val name: String,
    val timezone: String,
    val locale: String
)
