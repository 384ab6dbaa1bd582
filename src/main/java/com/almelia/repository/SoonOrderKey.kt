/*
 * Keys a task instance by its base id's index in order, so ids not in the list get -1.
 */
package com.almelia.repository

internal class SoonOrderKey(private val order: List<String>) :
    (FirestoreTaskInstanceDocument) -> Comparable<*> {
    override fun invoke(item: FirestoreTaskInstanceDocument): Comparable<*> =
        order.indexOf(item.base.id)
}
