/*
 * Orders task instances by their base summary, breaking ties by base id, so the order is
 * repeatable.
 */
package no.alvatix.grus.app.model.comparator

import com.google.common.collect.ComparisonChain
import com.almelia.repository.FirestoreTaskInstanceDocument
import java.util.Comparator

class UndatedTaskInstanceComparator : Comparator<FirestoreTaskInstanceDocument> {
    override fun compare(taskInstance1: FirestoreTaskInstanceDocument, taskInstance2: FirestoreTaskInstanceDocument): Int {
        val t1 = taskInstance1.base
        val t2 = taskInstance2.base
        // ComparisonChain stops at the first non-zero comparison, so id is compared only when the
        // summaries are equal.
        return ComparisonChain.start()
                .compare(t1.summary, t2.summary)
                .compare(t1.id, t2.id)
                .result()
    }
}
