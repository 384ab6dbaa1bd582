/*
 * Orders task instance documents by timeSortKey using compareValues, where a null key sorts before
 * any non-null key.
 */
package com.almelia.repository

class TaskInstanceTimeComparator<T> : Comparator<T> {
    override fun compare(a: T, b: T): Int {
        val aDoc = a as FirestoreTaskInstanceDocument
        val bDoc = b as FirestoreTaskInstanceDocument
        return compareValues(aDoc.timeSortKey, bDoc.timeSortKey)
    }
}
