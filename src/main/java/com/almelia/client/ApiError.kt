package com.almelia.client

/**
 * The error side of a call's Either.
 */
abstract class ApiError
