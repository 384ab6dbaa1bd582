// Stands in for com.google.firebase.functions.FirebaseFunctionsException (firebase-functions, not
// served here): the error a callable function answers with.
package com.google.firebase.functions

/**
 * Unlike Firebase's, it carries no error code or details.
 */
class FirebaseFunctionsException(message: String) : Exception(message)
