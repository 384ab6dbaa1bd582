/*
 * Supplies a task instance's base id as a comparable sort key.
 */
package com.almelia.repository

internal object SomedayIdKey : (FirestoreTaskInstanceDocument) -> Comparable<*> {
    override fun invoke(item: FirestoreTaskInstanceDocument): Comparable<*> = item.base.id
}
