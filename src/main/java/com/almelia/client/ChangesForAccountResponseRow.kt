/*
 * Serializable change row holding two strings plus nullable task, person and account records, any
 * of which may be null.
 */
package com.almelia.client

import com.almelia.repository.FirestorePerson
import com.almelia.repository.FirestoreTask
import kotlinx.serialization.Serializable

@Serializable
data class ChangesForAccountResponseRow(
    val o: String, //operation
    val id: String, //id of other side resource
    val t: FirestoreTask?,
    val p: FirestorePerson?,
    val a: FirestoreAccountForChange?
)
