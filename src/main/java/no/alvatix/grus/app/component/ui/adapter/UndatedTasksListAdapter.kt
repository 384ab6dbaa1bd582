/*
 * Lists groups of undated tasks, one row for each DayData. Each row's title depends on whether its
 * group is FirestoreTaskGroup.SOON, and every task instance is drawn with the upcoming styling.
 * Only SOON rows show the delete button, which calls onDeleteCheckedUndatedTasks. Tapping a row
 * calls onAddTaskForDate with its DayData.
 */
package no.alvatix.grus.app.component.ui.adapter

import android.content.Context
import android.graphics.Typeface
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView

import com.almelia.repository.DayData
import com.almelia.repository.FirestoreTaskGroup

import no.alvatix.grus.R
import no.alvatix.grus.app.helper.ImageCreator

class UndatedTasksListAdapter(context: Context, taskList: List<DayData>, taskListAdapterInterface: BaseTaskListAdapter.TaskListAdapterInterface, imageCreator: ImageCreator) : BaseTaskListAdapter(context, taskListAdapterInterface, taskList, imageCreator) {
    private val layoutId = R.layout.snearest_listadapter

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val view: View
        val holder: ViewHolder
        if (convertView == null) {
            view = mInflater.inflate(layoutId, null)
            holder = ViewHolder()

            holder.txtTitle = view.findViewById(R.id.txtTitle) as TextView?
            holder.llChildContainer = view.findViewById(R.id.llChildContainer) as LinearLayout?
            holder.deleteButton = view.findViewById(R.id.deleteButton) as Button?

            view.tag = holder
        } else {
            view = convertView
            holder = convertView.tag as ViewHolder
        }

        val dayData = getItem(position)
        // Compares by identity, so the group must be the SOON instance itself and not an equal
        // copy.
        val isSoon = FirestoreTaskGroup.SOON === dayData.group
        val dateText = if (isSoon) mContext.getString(R.string.urgent) else mContext.getString(R.string.beatiful_day)

        val txtTitle = holder.txtTitle
        txtTitle!!.text = dateText

        val deleteButton = holder.deleteButton
        // Set on every bind because views are recycled; the listener is attached even when the
        // button is hidden.
        deleteButton!!.visibility = if (isSoon) View.VISIBLE else View.GONE
        deleteButton.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                mTaskListAdapterInterface.onDeleteCheckedUndatedTasks()
            }
        })

        view.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                mTaskListAdapterInterface.onAddTaskForDate(dayData)
            }
        })

        val typeFaceNormal = Typeface.create("Helvetica", Typeface.NORMAL)

        // Removes the child rows left from the previous binding of a recycled view.
        holder.llChildContainer!!.removeAllViews()
        for (taskInstance in dayData.taskInstances) {
            // Passes true where TaskListAdapter passes its upcoming flag, so undated tasks never
            // get the faded past-day styling.
            addTaskInstanceRow(true, holder, dayData, typeFaceNormal, taskInstance)
        }

        return view
    }

}
