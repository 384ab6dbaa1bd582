/*
 * Checks which strings EmailAddress.isValidMailbox accepts; each address is also the assertion
 * message, so a failure names it.
 */
package no.alvatix.grus.vendor.boxbe.pub.email

import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class EmailAddressTest {

    @Test
    fun acceptsPlainAddressesEvenWithSurroundingSpaces() {
        listOf("ola.nordmann@example.no", "kari+grus@mail.example.com", "a_b-c@x-y.org", " ola@example.no ")
            .forEach { assertTrue(it, EmailAddress.isValidMailbox(it)) }
    }

    @Test
    fun rejectsAddressesWithoutLocalPartAtOrDottedDomain() {
        // Also rejected: a space inside, a dot at either end of the local part or doubled, and a
        // domain starting with a hyphen or holding an empty label.
        listOf(
            "", "ola", "@example.no", "ola@", "ola@example", "ola@@example.no", "ola nordmann@example.no",
            ".ola@example.no", "ola.@example.no", "ola..n@example.no", "ola@-example.no", "ola@example..no"
        ).forEach { assertFalse(it, EmailAddress.isValidMailbox(it)) }
    }
}
