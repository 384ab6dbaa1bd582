/*
 * Turns gestures on a single task instance's row into adapter callbacks. A confirmed single tap
 * opens the task through onClickTask. A fast, mostly horizontal fling in either direction calls
 * onCheckedClickTask with the opposite of the instance's current checked flag. All thresholds come
 * from ViewConfiguration, so they scale with screen density.
 */
package no.alvatix.grus.app.component.ui.adapter

import android.view.GestureDetector
import android.view.MotionEvent
import android.view.ViewConfiguration

import com.almelia.repository.FirestoreTaskInstanceDocument

class TaskInstanceGestureDetector(viewConfiguration: ViewConfiguration, private val mTaskListAdapterInterface: BaseTaskListAdapter.TaskListAdapterInterface, private val taskInstance: FirestoreTaskInstanceDocument) : GestureDetector.SimpleOnGestureListener() {
    private val minSwipeDistance: Int
    private val minSwipeVelocity: Int
    private val maxSwipeOffPath: Int

    init {
        minSwipeDistance = viewConfiguration.scaledPagingTouchSlop
        minSwipeVelocity = viewConfiguration.scaledMinimumFlingVelocity
        maxSwipeOffPath = viewConfiguration.scaledTouchSlop
    }

    override fun onSingleTapConfirmed(e: MotionEvent): Boolean {
        mTaskListAdapterInterface.onClickTask(taskInstance)
        return super.onSingleTapUp(e)
    }

    override fun onFling(e1: MotionEvent, e2: MotionEvent, velocityX: Float, velocityY: Float): Boolean {
        // A fling that drifts vertically by more than the touch slop is ignored, whatever its
        // speed.
        if (Math.abs(e1.y - e2.y) > maxSwipeOffPath) {
            return false
        }

        if (Math.abs(velocityX) > minSwipeVelocity) {
            if (e1.x - e2.x > minSwipeDistance) {
                swipeLeft()
            } else if (e2.x - e1.x > minSwipeDistance) {
                swipeRight()
            }
        }

        // Returns false even after a toggle, so the fling is not reported as consumed.
        return false
    }

    private fun swipeLeft() {
        toggleTaskInstanceCheck(taskInstance)
    }

    /**
     * Only the negated value is sent; the instance is not changed here, so repeated swipes send
     * the same value until base.checked is updated elsewhere.
     */
    private fun toggleTaskInstanceCheck(taskInstance: FirestoreTaskInstanceDocument) {
        val taskInstanceChecked = !taskInstance.base.checked
        mTaskListAdapterInterface.onCheckedClickTask(taskInstance, taskInstanceChecked)
    }

    private fun swipeRight() {
        toggleTaskInstanceCheck(taskInstance)
    }
}
