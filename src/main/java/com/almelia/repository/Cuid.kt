package com.almelia.repository

import java.security.SecureRandom
import java.util.concurrent.atomic.AtomicInteger

private val cuidRandom = SecureRandom()
private val cuidCounter = AtomicInteger()

/**
 * A collision-resistant id for documents: "c", the time in base 36, a counter and random base-36
 * digits, so ids made in the same millisecond on one device or on many still differ.
 */
fun createCuid(): String {
    val time = System.currentTimeMillis().toString(36)
    // The mask keeps the count at most 1048575, which fits four base-36 digits; 5 becomes "0005".
    val count = (cuidCounter.getAndIncrement() and 0xFFFFF).toString(36).padStart(4, '0')
    // Eight random digits from 0-9 and a-z.
    val random = (1..8).joinToString("") { cuidRandom.nextInt(36).toString(36) }
    return "c$time$count$random"
}
