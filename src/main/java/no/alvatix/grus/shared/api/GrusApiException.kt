/*
 * Unchecked exception type that carries only a message string.
 */
package no.alvatix.grus.shared.api

class GrusApiException(message: String) : RuntimeException(message)
