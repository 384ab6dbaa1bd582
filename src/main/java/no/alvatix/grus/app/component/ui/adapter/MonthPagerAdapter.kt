/*
 * Builds the ViewPager pages of a month calendar, one for each entry in mMonths. instantiateItem
 * inflates calendar_gallery and sets the month title and the seven weekday headers. It then adds
 * rows, each holding a week-number cell and seven date cells, starting from
 * DateUtils.firstDateOfMonthView. Every date cell stores an integer from
 * DateUtils.calendarToInteger as its tag and shares one listener that reports it through
 * onClickedDate, while a tap elsewhere on the page reports onClickClose. instantiateItem returns
 * the page view itself as the key, which is why destroyItem and isViewFromObject can treat the key
 * as that view.
 */
package no.alvatix.grus.app.component.ui.adapter

import android.content.Context
import android.graphics.Color
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.viewpager.widget.PagerAdapter

import com.almelia.domain.LocalDate

import no.alvatix.grus.R
import no.alvatix.grus.util.DateUtils
import no.alvatix.grus.vendor.khandelwal.library.drawable.BorderDrawable

/**
 * One page per date in mMonths; each page shows that date's month as a 6×7 grid with a
 * week-number column on the left.
 */
class MonthPagerAdapter(context: Context, private val mCalendarGalleryListAdapterInterface: CalendarGalleryListAdapterInterface, private val mMonths: List<LocalDate>) : PagerAdapter() {
    private val mInflater: LayoutInflater = LayoutInflater.from(context)
    private val mContext: Context = context
    /**
     * One instance serves every date cell on every page; the date comes from the clicked view's
     * tag rather than from captured state.
     */
    private val mOnClickListener = object : View.OnClickListener {
        override fun onClick(v: View) {
            // The tag is the Int set in instantiateItem from DateUtils.calendarToInteger, so this
            // listener only works on views tagged that way.
            mCalendarGalleryListAdapterInterface.onClickedDate(v.tag as Int)
        }
    }

    /**
     * Set as the page view's tag; instantiateItem uses it to reach the title and the row
     * container.
     */
    private class ViewHolder {
        var txtMonth: TextView? = null
        var llRowContainer: LinearLayout? = null
    }

    /**
     * The cast holds because instantiateItem returns the page view as the key object.
     */
    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        container.removeView(`object` as View)
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        // Passing a null root means the layout's root layout_ attributes are not applied here; the
        // view only gets a parent at the container.addView call below.
        val view = mInflater.inflate(R.layout.calendar_gallery, null)
        val holder = ViewHolder()
        holder.txtMonth = view.findViewById(R.id.txtMonth) as TextView
        holder.llRowContainer = view.findViewById(R.id.llContainer) as LinearLayout

        view.tag = holder

        val date = mMonths[position]
        val txtMonth = holder.txtMonth as TextView
        txtMonth.text = DateUtils.getMonthNameProperCase(mContext, date) + " " + date.year()

        // Clears any children that the layout itself puts in llContainer, so that only the
        // generated rows remain.
        holder.llRowContainer!!.removeAllViews()

        // Taps on date cells go to their own listener, so only taps outside them reach this
        // page-wide close callback.
        view.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                mCalendarGalleryListAdapterInterface.onClickClose()
            }
        })

        // The page's date supplies only its year and month. The grid starts at the view start of
        // the 1st, so the leading cells can fall in the previous month.
        var dateOnMonthView = DateUtils.firstDateOfMonthView(LocalDate(date.year(), date.month(), 1))
        val month = date.month()

        // Indexed 0 to 6, so at least seven symbols must be returned. The headers only line up
        // with the columns if their order matches the weekday that firstDateOfMonthView starts on.
        val orderedDaySymbol = DateUtils.orderedDaySymbols()
        setDayHeader(view, R.id.txtDayName1, orderedDaySymbol[0])
        setDayHeader(view, R.id.txtDayName2, orderedDaySymbol[1])
        setDayHeader(view, R.id.txtDayName3, orderedDaySymbol[2])
        setDayHeader(view, R.id.txtDayName4, orderedDaySymbol[3])
        setDayHeader(view, R.id.txtDayName5, orderedDaySymbol[4])
        setDayHeader(view, R.id.txtDayName6, orderedDaySymbol[5])
        setDayHeader(view, R.id.txtDayName7, orderedDaySymbol[6])

        // Rows 0 to 5 each take seven cells, so 42 consecutive days are drawn and dateOnMonthView
        // carries across rows. For example, after row 0 it is 7 days past the grid start and
        // becomes row 1's first cell.
        var rowIndex = 0
        do {
            val llRow = LinearLayout(mContext)
            llRow.layoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT)
            llRow.gravity = Gravity.CENTER_HORIZONTAL
            holder.llRowContainer!!.addView(llRow)

            val txtWeekNumber = TextView(mContext)
            txtWeekNumber.layoutParams = ViewGroup.LayoutParams(mContext.resources.getDimensionPixelSize(R.dimen.monthWeekNumberCellWidth), mContext.resources.getDimensionPixelSize(R.dimen.monthCellHeight))
            txtWeekNumber.setTextSize(TypedValue.COMPLEX_UNIT_PX, mContext.resources.getDimensionPixelSize(R.dimen.monthLabelsSize).toFloat())
            txtWeekNumber.setTextColor(Color.parseColor("#d0d0d0"))
            // Read before the inner loop advances dateOnMonthView, so each row is labelled with
            // the ISO week of its first cell.
            txtWeekNumber.text = weekOfWeekyear(dateOnMonthView).toString()
            txtWeekNumber.gravity = Gravity.CENTER
            llRow.addView(txtWeekNumber)

            var columnIndex  = 0
            do {
                val txtDate = TextView(mContext)
                txtDate.layoutParams = ViewGroup.LayoutParams(mContext.resources.getDimensionPixelSize(R.dimen.monthCellWidth), mContext.resources.getDimensionPixelSize(R.dimen.monthCellHeight))
                txtDate.setTextSize(TypedValue.COMPLEX_UNIT_PX, mContext.resources.getDimensionPixelSize(R.dimen.monthButtonsSize).toFloat())
                txtDate.setShadowLayer(2f, 0f, 2f, Color.WHITE)

                // Draw border.
                val border = BorderDrawable()
                // Column 6 gets no right border and row 5 gets no bottom border, so only inner
                // grid lines are drawn. These limits must follow the loop bounds below.
                if (columnIndex !=6) {
                    border.setRightBorder(mContext.resources.getDimensionPixelSize(R.dimen.monthCellBorderWidth), mContext.resources.getColor(R.color.monthCellBorderColor))
                }
                if (rowIndex != 5) {
                    border.setBottomBorder(mContext.resources.getDimensionPixelSize(R.dimen.monthCellBorderWidth), mContext.resources.getColor(R.color.monthCellBorderColor))
                }
                txtDate.setBackgroundDrawable(border)

                // Comparing month numbers alone is enough, because a 42-day span cannot reach the
                // same month of another year. Days from neighbouring months are greyed.
                txtDate.setTextColor(Color.parseColor(if (month == dateOnMonthView.month()) "#4f4f4f" else "#b9b9b9"))
                txtDate.text = dateOnMonthView.day().toString()
                txtDate.gravity = Gravity.CENTER
                llRow.addView(txtDate)

                // Tagged before dateOnMonthView advances, so the tag matches the day number shown
                // in the cell.
                txtDate.tag = DateUtils.calendarToInteger(dateOnMonthView)
                txtDate.setOnClickListener(mOnClickListener)
                dateOnMonthView = dateOnMonthView.plusDays(1)
                ++columnIndex
            } while (columnIndex <= 6)
            ++rowIndex
        } while (rowIndex <= 5)

        container.addView(view)
        return view
    }

    /**
     * Joda's dayOfWeek runs from 1 for Monday to 7 for Sunday, so this steps back to Monday; for
     * example, a Wednesday (3) moves back 2 days.
     */
    private fun sameOrPreviousFirstDayOfWeek(localDate: LocalDate): LocalDate {
        val jtLocalDate = org.joda.time.LocalDate(localDate.year(), localDate.month(), localDate.day())
        val result = jtLocalDate.minusDays(jtLocalDate.dayOfWeek - 1)

        return LocalDate(result.year, result.monthOfYear, result.dayOfMonth)
    }

    /**
     * Converts to Joda to get ISO week numbering, in which early January days can belong to week
     * 52 or 53 of the previous weekyear.
     */
    private fun weekOfWeekyear(localDate: LocalDate): Int {
        val jtLocalDate = org.joda.time.LocalDate(localDate.year(), localDate.month(), localDate.day())
        return jtLocalDate.weekOfWeekyear
    }

    /**
     * The cast requires each id to exist in calendar_gallery as a TextView.
     */
    private fun setDayHeader(view: View, id: Int, orderedDaySymbol: String) {
        val txtDayName = view.findViewById(id) as TextView
        txtDayName!!.text = orderedDaySymbol
    }

    override fun isViewFromObject(view: View, `object`: Any): Boolean {
        return `object` === view
    }

    /**
     * Positions passed to instantiateItem index mMonths directly, so they range from 0 to size -
     * 1.
     */
    override fun getCount(): Int {
        return mMonths.size
    }

    /**
     * onClickedDate receives the calendarToInteger value of the tapped cell, and onClickClose is
     * called for taps on the page outside the date cells.
     */
    interface CalendarGalleryListAdapterInterface {
        fun onClickedDate(date: Int)
        fun onClickClose()
    }
}
