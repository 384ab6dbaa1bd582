/*
 * Wraps this Flow by passing it to the CFlow constructor.
 */
package com.almelia.presentation.helpers

import kotlinx.coroutines.flow.Flow

public fun <T> Flow<T>.asCommonFlow(): CFlow<T> = CFlow(this)
