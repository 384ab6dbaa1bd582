/*
 * An ApiError subtype that carries the Exception which caused it.
 */
package com.almelia.client

data class NetworkError(val cause: Exception) : ApiError()
