/*
 * ApiError subtype holding an integer code and untyped details that may be null.
 */
package com.almelia.client

data class UnknownError(val code: Int, val details: Any?) : ApiError()
