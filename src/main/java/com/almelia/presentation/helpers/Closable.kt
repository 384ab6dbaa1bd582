/*
 * Runs block on a Closeable and then closes it; if block throws, a failure from close is attached
 * as suppressed and the original exception is rethrown.
 */
package com.almelia.presentation.helpers

import java.io.Closeable

public fun <C : Closeable, R> C.use(block: (C) -> R): R {
    val result = try {
        block(this)
    } catch (first: Throwable) {
        try {
            close()
        } catch (second: Throwable) {
            first.addSuppressedInternal(second)
        }
        throw first
    }
    close()
    return result
}
