/*
 * Shows a pager of months from Const.MIN_DATE to Const.MAX_DATE and hands the tapped date back to
 * the caller. It opens on the month of the "startTime" extra, or on today's month when that extra
 * is null or empty. onCreate builds the month list once, and the adapter then calls back into
 * onClickedDate or onClickClose. A picked date returns RESULT_OK with the integer date as the
 * Intent action string. Closing finishes without setting a result, so the caller receives
 * RESULT_CANCELED.
 */
package no.alvatix.grus.app.component.ui.tasklist

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View

import com.google.common.base.Strings
import com.almelia.domain.Const
import com.almelia.domain.LocalDate

import java.util.ArrayList

import no.alvatix.grus.app.component.ui.BaseActivity
import no.alvatix.grus.app.component.ui.adapter.MonthPagerAdapter
import no.alvatix.grus.databinding.CalendarBinding
import no.alvatix.grus.util.DateUtils

class CalendarActivity : BaseActivity(), MonthPagerAdapter.CalendarGalleryListAdapterInterface {
    private lateinit var binding: CalendarBinding
    override fun onClickedDate(date: Int) {
        val data = Intent()
        data.action = date.toString()
        setResult(Activity.RESULT_OK, data)
        finish()
    }

    override fun onClickClose() {
        finish()
    }

    fun onClickClose(v: View?) {
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = CalendarBinding.inflate(layoutInflater)
        setContentView(binding.root)
        val minDate: LocalDate = Const.MIN_DATE
        val maxDate: LocalDate = Const.MAX_DATE
        val extras = intent.getStringExtra("startTime")
        var selectedDate: LocalDate = LocalDate.today()
        if (!Strings.isNullOrEmpty(extras)) {
            selectedDate = LocalDate(extras!!)
        }
        // Set to day 1 of the selected month so that its integer can be compared with each
        // generated month in the loop below.
        val monthStart = LocalDate(selectedDate.year(), selectedDate.month(), 1)
        val monthStartInt = DateUtils.calendarToInteger(monthStart)
        val months: MutableList<LocalDate> = ArrayList()
        val endMonthInt = DateUtils.calendarToInteger(maxDate)
        var i = 0
        var selectedMonth = 0
        var date = minDate
        // The loop runs at least once, and the last month added is the first whose integer reaches
        // endMonthInt. If no generated month equals monthStartInt, selectedMonth stays 0 and the
        // pager opens on the first month.
        do {
            months.add(date)
            val dateInt: Int = DateUtils.calendarToInteger(date)
            if (dateInt == monthStartInt) {
                selectedMonth = i
            }
            date = date.plusMonths(1)
            i++
        } while (dateInt < endMonthInt)
        binding.monthPager.adapter = MonthPagerAdapter(this, this, months)
        binding.monthPager.currentItem = selectedMonth
    }
}
