package com.almelia.presentation.helpers

import java.lang.reflect.Method

// Looked up reflectively; null when the runtime has no Throwable.addSuppressed.
private val addSuppressedMethod: Method? by lazy {
    try {
        // Resolved once on first use. Any lookup error yields null rather than failing the caller.
        Throwable::class.java.getMethod("addSuppressed", Throwable::class.java)
    } catch (error: Throwable) {
        null
    }
}

/**
 * Does nothing when the reflective lookup failed, so the close error is dropped instead of raised.
 */
internal fun Throwable.addSuppressedInternal(other: Throwable) {
    addSuppressedMethod?.invoke(this, other)
}
