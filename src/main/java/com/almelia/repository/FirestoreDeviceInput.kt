/*
 * Holds two required strings, person and provider, encodable through kotlinx serialization.
 */
package com.almelia.repository

import kotlinx.serialization.Serializable

@Serializable
data class FirestoreDeviceInput (
    val person: String,
    val provider: String,
)
