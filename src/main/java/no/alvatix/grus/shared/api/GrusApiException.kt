package no.alvatix.grus.shared.api

/**
 * The constructor argument becomes the exception message, not a chained cause.
 */
class GrusApiException(cause: String) : RuntimeException(cause)
