/*
 * Lists one row for each dated DayData, showing a bold weekday followed by the month and day, an
 * add button, and one child row per task instance built by the base class's addTaskInstanceRow.
 * getItemViewType splits days into today-or-later and earlier ones. getView uses that split to
 * pick the date colour and to fade past task rows. Tapping either the add button or the row calls
 * onAddTaskForDate with that day.
 */
package no.alvatix.grus.app.component.ui.adapter

import android.content.Context
import android.graphics.Typeface
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.StyleSpan
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import com.nineoldandroids.view.ViewHelper
import com.almelia.domain.LocalDate
import com.almelia.repository.DayData

import no.alvatix.grus.R
import no.alvatix.grus.app.helper.ImageCreator
import no.alvatix.grus.util.DateUtils

class TaskListAdapter(context: Context, taskList: List<DayData>, taskListAdapterInterface: BaseTaskListAdapter.TaskListAdapterInterface, imageCreator: ImageCreator) : BaseTaskListAdapter(context, taskListAdapterInterface, taskList, imageCreator) {

    /**
     * Comparing with yesterday makes today count as AFTER. For example, if today is the 10th, a
     * date of the 10th is AFTER and the 9th is BEFORE. The date must be non-null.
     */
    override fun getItemViewType(position: Int): Int {
        val yesterday = LocalDate.today().plusDays(-1)
        val taskDate = mTaskList[position].date!!
        return if (taskDate.isAfter(yesterday)) AFTER else BEFORE
    }

    private fun getWeekDay(dayData: DayData): String {
        val date = dayData.date
        val calDate = DateUtils.asCalendar(date!!)

        var formattedDate = DateUtils.formatForWeekDay(calDate)

        // Reading index 0 requires formatForWeekDay to return a non-empty string; only the first
        // character is upper-cased.
        val first = formattedDate[0]
        formattedDate = first.toUpperCase().toString() + formattedDate.substring(1)
        return formattedDate
    }

    private fun getMonthDay(dayData: DayData): String {
        val date = dayData.date
        val calDate = DateUtils.asCalendar(date!!)

        return DateUtils.formatForMonthDayFromMilis(calDate.timeInMillis)
    }

    /**
     * A recycled convertView was built from task_listadapter with a ViewHolder tag, so every field
     * below must be bound again on each call.
     */
    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val view: View
        val holder: ViewHolder
        if (convertView == null) {
            view = mInflater.inflate(R.layout.task_listadapter, null)
            holder = ViewHolder()
            holder.txtDate = view.findViewById(R.id.txtDate) as TextView?
            holder.ivAdd = view.findViewById(R.id.ivAdd) as TextView?
            holder.llChildContainer = view.findViewById(R.id.llChildContainer) as LinearLayout?
            view.tag = holder
        } else {
            view = convertView
            holder = view.tag as ViewHolder
        }

        val dayData = mTaskList[position]

        // Looked up on every call rather than kept in the holder.
        val mainContainer = view.findViewById(R.id.llContainer) as LinearLayout
        mainContainer.setBackgroundColor(mContext.resources.getColor(R.color.filterBackgroundColor))
        val monthDay = getMonthDay(dayData)
        // The two leading spaces separate the weekday from the month and day once they are joined
        // in txtDate.
        val fullMonthDay = "  " + monthDay
        val weekDay = getWeekDay(dayData)

        val weekDaySpanString = SpannableString(weekDay)
        val monthDaySpanString = SpannableString(fullMonthDay)
        weekDaySpanString.setSpan(StyleSpan(Typeface.BOLD), 0, weekDay.length, 0)
        monthDaySpanString.setSpan(StyleSpan(Typeface.NORMAL), 0, fullMonthDay.length, 0)

        holder.txtDate!!.setBackgroundColor(mContext.resources.getColor(R.color.filterBackgroundColor))

        val typeFaceNormal = Typeface.create("Helvetica", Typeface.NORMAL)
        holder.txtDate!!.typeface = typeFaceNormal
        // concat keeps each part's span, so the weekday stays bold even though the typeface is set
        // to normal.
        holder.txtDate!!.text = TextUtils.concat(weekDaySpanString, monthDaySpanString)
        holder.ivAdd!!.setBackgroundColor(mContext.resources.getColor(R.color.filterBackgroundColor))
        holder.ivAdd!! . setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                mTaskListAdapterInterface.onAddTaskForDate(dayData)
            }
        })

        view.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                mTaskListAdapterInterface.onAddTaskForDate(dayData)
            }
        })

        // Today and future days count as upcoming.
        val isUpcoming = getItemViewType(position) == AFTER


        // A recycled view still holds the child rows of the day it showed before, so they are
        // removed before this day's rows are added.
        holder.llChildContainer!!.removeAllViews()
        for (taskInstance in dayData.taskInstances) {
            addTaskInstanceRow(isUpcoming, holder, dayData, typeFaceNormal, taskInstance)
        }

        // Both branches set the colour and alpha, because a recycled past row would otherwise keep
        // its faded 0.6 alpha when shown for an upcoming day.
        if (isUpcoming) {
            holder.txtDate!!.setTextColor(mContext.resources.getColor(R.color.taskDetailColor))
            ViewHelper.setAlpha(holder.llChildContainer, 1f)
        } else {
            holder.txtDate!!.setTextColor(mContext.resources.getColor(R.color.pastTextColor))
            ViewHelper.setAlpha(holder.llChildContainer, 0.6f)
        }

        return view
    }

    /**
     * View type values: AFTER is today or later, and BEFORE is any earlier day.
     */
    companion object {
        private val AFTER = 0
        private val BEFORE = 1
    }
}
