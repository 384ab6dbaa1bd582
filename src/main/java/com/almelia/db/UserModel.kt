/*
 * Holds a user row linking uid to accountId and personId. toString prints one field per line.
 */
package com.almelia.db

data class UserModel (
    val uid: String,
    val accountId: String,
    val personId: String
) {
    override fun toString(): String = """
  |UserModel [
  |  uid: $uid
  |  accountId: $accountId
  |  personId: $personId
  |]
  """.trimMargin()
}
