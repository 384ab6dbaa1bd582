/*
 * Value type for one scheduled alarm: equality and hashing cover all four nullable fields, while
 * natural ordering uses only fireDate.
 */
package no.alvatix.grus.app.service

import java.util.Date

class ScheduledAlarm(val fireDate: Date?, val text: String?, val taskId: String?, val instanceDate: String?) : Comparable<ScheduledAlarm> {
    override fun equals(o: Any?): Boolean {
        if (this === o) return true
        if (o == null || javaClass != o.javaClass) return false

        val that = o as ScheduledAlarm

        // Each check counts two nulls as equal and a null against a non-null as different.
        if (if (fireDate != null) fireDate != that.fireDate else that.fireDate != null) return false
        if (if (instanceDate != null) instanceDate != that.instanceDate else that.instanceDate != null) return false
        if (if (taskId != null) taskId != that.taskId else that.taskId != null) return false
        return if (text != null) text == that.text else that.text == null
    }

    override fun hashCode(): Int {
        // Uses the usual multiply-by-31 scheme over the same fields as equals, so equal alarms
        // hash equally.
        var result = if (fireDate != null) fireDate.hashCode() else 0
        result = 31 * result + (text?.hashCode() ?: 0)
        result = 31 * result + (taskId?.hashCode() ?: 0)
        result = 31 * result + (instanceDate?.hashCode() ?: 0)
        return result
    }

    override fun compareTo(another: ScheduledAlarm): Int {
        // This alarm needs a non-null fireDate. Alarms with the same fire date compare as 0 even
        // when equals is false.
        return fireDate!!.compareTo(another.fireDate)
    }
}
