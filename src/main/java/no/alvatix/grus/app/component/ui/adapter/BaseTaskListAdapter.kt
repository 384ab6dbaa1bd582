package no.alvatix.grus.app.component.ui.adapter

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Matrix
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.TextUtils
import android.text.style.MetricAffectingSpan
import android.text.style.RelativeSizeSpan
import android.view.GestureDetector
import android.view.LayoutInflater
import android.view.View
import android.view.ViewConfiguration
import android.widget.BaseAdapter
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import com.google.common.base.Strings
import com.almelia.repository.DayData
import com.almelia.repository.FirestoreTaskInstanceDocument
import com.almelia.repository.getFormattedTimeSortKey
import com.almelia.repository.isRoutine

import kotlin.math.roundToInt

import no.alvatix.grus.R
import no.alvatix.grus.app.helper.ImageCreator
import no.alvatix.grus.util.DateUtils

/**
 * Base task list adapter. We use different adapters for
 * different UI modes. Hence this base adapter to share common code.
 */
abstract class BaseTaskListAdapter(context: Context,
                                   taskListAdapterInterface: TaskListAdapterInterface,
                                   taskList: List<DayData>,
                                   private val imageCreator: ImageCreator) : BaseAdapter() {

    /**
     * Shifts the baseline by ratio times the ascent; ascent is negative, so a positive ratio
     * raises the text, e.g. ascent -20 with 0.4 shifts up by 8.
     */
    class SuperscriptSpanAdjuster(private val ratio: Double) : MetricAffectingSpan() {
        override fun updateDrawState(paint: TextPaint) {
            paint.baselineShift += (paint.ascent() * ratio).toInt()
        }

        override fun updateMeasureState(paint: TextPaint) {
            paint.baselineShift += (paint.ascent() * ratio).toInt()
        }
    }

    /** Task list adapter interface  */
    val mTaskListAdapterInterface: TaskListAdapterInterface

    /** Context  */
    protected val mContext: Context

    /** List of tasks  */
    val mTaskList: List<DayData>

    /** Inflater  */
    val mInflater: LayoutInflater

    /** True for all tasks, false for only own tasks  */
    private var isAll = true

    /** Routine mode flag  */
    private var hideRoutines = false

    /** Configuration of the UI view  */
    private val mViewConfiguration: ViewConfiguration

    /**
     * Set daily mode (the default mode).
     * @param value true for all tasks, false for only own tasks
     */
    fun setIsAll(value: Boolean) {
        isAll = value
    }

    /**
     * Set routine mode.
     */
    fun setHideRoutines(value: Boolean) {
        hideRoutines = value
    }

    /**
     * Adds a task instance row.
     */
    fun addTaskInstanceRow(
            future: Boolean,
            holder: ViewHolder,
            dayData: DayData,
            tf: Typeface?,
            taskInstance: FirestoreTaskInstanceDocument
    ) {
        // With isAll false, only the user's own task instances get a row.
        if (!isAll && !taskInstance.isOwn) {
            return
        }
        // Routine tasks are skipped in routine mode
        if (hideRoutines && taskInstance.isRoutine()) {
            return
        }
        // Inflated with a null parent, so layout params from the row XML root are not applied.
        val ll = mInflater.inflate(R.layout.task_instance_row, null) as RelativeLayout
        ll.setOnClickListener { mTaskListAdapterInterface.onClickTask(taskInstance) }
        val taskInstanceGestureDetector = TaskInstanceGestureDetector(
                mViewConfiguration,
                mTaskListAdapterInterface,
                taskInstance)
        val gestureDetector = GestureDetector(mContext, taskInstanceGestureDetector)
        // Returns the inverse of the detector result. Its onDown is false, so the row claims the
        // whole gesture: taps reach onClickTask through onSingleTapConfirmed and swipes through
        // onFling, and the row's own click handling never runs, so a swipe is never also a click.
        ll.setOnTouchListener { view, event -> !gestureDetector.onTouchEvent(event) }
        var ivCheckBox = ll.findViewById<ImageView>(R.id.ivCheckBox)
        ivCheckBox.setVisibility(if (taskInstance.base.checked) View.VISIBLE else View.GONE)
        val viewDate = ll.findViewById<TextView>(R.id.txtDate)
        viewDate.setTypeface(tf, Typeface.NORMAL)
        viewDate.setTextSize(ITEM_TEXT_SIZE.toFloat())
        viewDate.ellipsize = TextUtils.TruncateAt.END
        viewDate.maxLines = 1
        if (future) {
            viewDate.setTextColor(mContext.getResources().getColor(R.color.childTextColor))
        } else {
            viewDate.setTextColor(mContext.getResources().getColor(R.color.pastTextColor))
        }
        // Rows for dated days show the time before the summary; undated rows show only the
        // summary.
        if (dayData.date != null) {
            updateTaskDescription(viewDate, taskInstance)
        } else {
            viewDate.text = taskInstance.base.summary
        }

        // Image
        val llImageParent = ll.findViewById<LinearLayout>(R.id.llImageContainer)
        // 60x20 dp, e.g. 120x40 px at density 2.0.
        val imageHeight = toPixels(20f, mContext)
        val imageWidth = toPixels(60f, mContext)
        val bmGroup = imageCreator.getGroupImageFromImageKeys(mContext, imageWidth, imageHeight,
                taskInstance.imageKey)!!
        val iv = ImageView(mContext)
        iv.layoutParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                (24 * mContext.getResources().getDisplayMetrics().density).toInt())
        val matrix = Matrix()
        // Mirrors the group image horizontally.
        matrix.preScale(-1f, 1f)
        iv.setImageBitmap(Bitmap.createBitmap(bmGroup, 0, 0, bmGroup.getWidth(), bmGroup.getHeight(),
                matrix, false))
        iv.setAdjustViewBounds(true)
        llImageParent.addView(iv)

        // Dividing line
        val divider = LinearLayout(mContext)
        // Built and sized but never added to any view.
        divider.layoutParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, 1)
        // Rows are appended, so the container must be cleared before refilling it for reused
        // holders.
        holder.llChildContainer!!.addView(ll)
    }

    private fun updateTaskDescription(textView: TextView,
                                      taskInstance: FirestoreTaskInstanceDocument) {
        val timeString = taskInstance.getFormattedTimeSortKey()
        var timeSummaryString = "$timeString ${taskInstance.base.summary}"

        // trim
        var st = 0
        // Strips leading and trailing characters at or below space, the same rule as String.trim;
        // this also drops the leading space left when the time string is empty.
        var en = timeSummaryString.length - 1
        var chk = false
        while (st <= en) {
            var ch = timeSummaryString[if (chk) en else st]
            if (!chk) {
                if (ch > ' ') {
                    chk = true
                } else {
                    ++st
                }
            } else {
                if (ch <= ' ') {
                    --en
                } else {
                    break
                }
            }
        }
        // Only leading characters are removed from the front, so indexes found in timeString line
        // up with this text only when timeString has no leading whitespace.
        timeSummaryString = timeSummaryString.subSequence(st, en + 1).toString()

        // If Device is 12 hours -> Make the AM/PM superscript
        if (DateUtils.isAmPm() && !Strings.isNullOrEmpty(timeString)) {
            val ssb = SpannableStringBuilder(timeSummaryString)

            // AM:
            updateAttributes(ssb, timeString, DateUtils.amSymbol())

            // PM:
            updateAttributes(ssb, timeString, DateUtils.pmSymbol())

            // set text
            textView.text = ssb
        } else {
            textView.text = timeSummaryString
        }
    }

    private fun updateAttributes(cs: SpannableStringBuilder, prefix: String,
                                 s: String
    ) {
        // An empty symbol would match at every index, so it is skipped.
        if (Strings.isNullOrEmpty(s)) {
            return
        }
        // Search runs in the time prefix only, so a summary containing "AM" is never styled;
        // matches are applied at the same index in the full text.
        var i = prefix.indexOf(s)
        while (i >= 0) {
            cs.setSpan(SuperscriptSpanAdjuster(0.4), i, i + s.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            cs.setSpan(RelativeSizeSpan(0.5f), i, i + s.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            // Resuming at i + 1 finds overlapping matches too.
            i = prefix.indexOf(s, i + 1)
        }
    }

    // BaseAdapter overrides ===============================================
    override fun getCount(): Int {
        return mTaskList.size
    }

    override fun getItem(position: Int): DayData {
        return mTaskList[position]
    }

    override fun getItemId(position: Int): Long {
        // Ids are positions, so they are not stable when the list changes.
        return position.toLong()
    }

    /**
     * Convert from device independent pixels to physical pixels.
     * @param dp device independent pixels
     * @param context Android context
     * @return physical pixels
     */
    private fun toPixels(dp: Float, context: Context): Int {
        val scale = context.resources.displayMetrics.density
        // Rounded to the nearest pixel, e.g. 20 dp at density 1.5 gives 30.
        return (dp * scale).roundToInt()
    }

    // Nested =============================================================
    /**
     * View holder for list items.
     */
    class ViewHolder {
        /** Date  */
        var txtDate: TextView? = null
        /** Title  */
        var txtTitle: TextView? = null
        /** Small + add new task button  */
        var ivAdd: TextView? = null
        var llChildContainer // Container that hosts the task instance rows
                : LinearLayout? = null
        var deleteButton // Button for deleting undated tasks
                : Button? = null
    }

    // Interfaces ==========================================================
    /**
     * Interface of List adapter events that are handled by fragments.
     */
    interface TaskListAdapterInterface {
        /**
         * User clicked the "add task" button.
         * @param daydate the current day
         */
        fun onAddTaskForDate(daydate: DayData)

        /**
         * User clicked the delete button.
         */
        fun onDeleteCheckedUndatedTasks()

        // Check the task
        /**
         * User has checked or unchecked a task.
         * @param taskInstance the check box of this task changed
         * @param isChecked whether the task has been checked or unchecked
         */
        fun onCheckedClickTask(taskInstance: FirestoreTaskInstanceDocument, isChecked: Boolean)

        /**
         * User clicked on the list.
         * @param taskInstance the task that was clicked
         */
        fun onClickTask(taskInstance: FirestoreTaskInstanceDocument)
    }

    companion object {
        // Constants ===========================================================
        /** Default text size.  */
        private const val ITEM_TEXT_SIZE = 16

        /**
         * Font face.
         */
        const val FONT_NAME = "Helvetica"
    }

    // Constructor =========================================================
    /**
     * Constructor.
     * @param context context
     * @param taskListAdapterInterface task list adapter
     * @param taskList task list
     * @param imageCreator image creator
     */
    init {
        mTaskListAdapterInterface = taskListAdapterInterface
        mInflater = LayoutInflater.from(context)
        mContext = context
        mTaskList = taskList
        mViewConfiguration = ViewConfiguration.get(mContext)
    }
}
