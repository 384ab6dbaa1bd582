package com.almelia.client

import kotlinx.serialization.Serializable

/**
 * The account fields a change row carries.
 */
@Serializable
data class FirestoreAccountForChange(
    val timezone: String? = null
)
