/*
 * Serializable result holding an existence flag and two names, either of which may be null.
 */
package com.almelia.client

import kotlinx.serialization.Serializable

@Serializable
data class VerifyUserByEmailResponse(
    val userExist: Boolean,
    val loginName: String?,
    val invitedByName: String?,
)
