/*
 * Holds one email address for serialization; it is visible only inside this module.
 */
package com.almelia.client

import kotlinx.serialization.Serializable

@Serializable
internal data class VerifyUserByEmailRequest(
    val email: String,
)
