/*
 * Data Binding adapters and helpers that turn view-model values into view state: visibility,
 * localized text summaries, mirrored person images and child views inflated once per list entry.
 * Names, weekdays and reminder choices are all joined the same way, with commas between items and
 * the localized "and" before the last. setEntries keeps one EntryChangeListener per ViewGroup,
 * stored under R.id.entryListener. When the bound list changes it moves that listener from the old
 * list to the new one, then rebuilds the children through resetViews and bindLayout.
 */
package no.alvatix.grus.app.fragments

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Matrix
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.BindingAdapter
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableList
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.ListenerUtil
import androidx.recyclerview.widget.RecyclerView
import no.alvatix.grus.BR
import no.alvatix.grus.R
import no.alvatix.grus.app.helper.PersonImageCreator
import no.alvatix.grus.app.viewmodel.RemindersModel
import no.alvatix.grus.util.DateUtils

/**
 * Data Binding adapters specific to the app.
 */

@BindingAdapter("visibleOrGone")
fun View.setVisibleOrGone(show: Boolean) {
    // GONE removes the view from layout, so neighbours close the gap.
    visibility = if (show) View.VISIBLE else View.GONE
}

@BindingAdapter("visible")
fun View.setVisible(show: Boolean) {
    // INVISIBLE keeps the view's space in the layout, unlike setVisibleOrGone.
    visibility = if (show) View.VISIBLE else View.INVISIBLE
}

@BindingAdapter("data")
fun <T> setRecyclerViewProperties(recyclerView: RecyclerView, data: T) {
    // Only adapters that implement BindableAdapter receive the data; any other adapter, or no
    // adapter, is ignored. The cast is unchecked, so T must match the adapter's element type.
    if (recyclerView.adapter is BindableAdapter<*>) {
        (recyclerView.adapter as BindableAdapter<T>).setData(data)
    }
}

/**
 * Joins the names as "a, b and c", using the localized conjunction before the last one.
 */
private fun joinListWithSeparator(list: List<String>?, context: Context): String {
    var formattedList: String = ""
    // A null list yields an empty string, the same result as an empty list.
    if (list === null) { return formattedList }

    if (list.isNotEmpty()) {
        val conjunction: String = context.getString(R.string.and)
        list.forEachIndexed { index, name ->
            if (index > 0) {
                // Separators go before every item but the first. For ["Ann", "Bo", "Cy"], index 1
                // gets ", " (2 != 3) and index 2 gets " and " (3 == 3), giving "Ann, Bo and Cy". A
                // single name gets no separator.
                formattedList += if (index + 1 == list.size) " $conjunction " else ", "
            }
            formattedList += name
        }
    }

    return formattedList
}

@BindingAdapter(value = ["listOfNames", "prefix", "emptyText"], requireAll = false)
fun TextView.setListOfNames(list: List<String>?, prefix: String?, emptyText: String?) {
    var text: CharSequence? = null

    // emptyText is shown only when it is set and the list is null or empty. Without emptyText an
    // empty list still goes through the first branch, so the text is just the prefix plus a
    // trailing space.
    if ((list != null && list.isNotEmpty()) || emptyText == null) {
        val prefixText: String = if (prefix != null) "$prefix " else ""
        text = prefixText + joinListWithSeparator(list, context)
    } else {
        text = emptyText
    }

    setText(text)
}

@BindingAdapter("timePerWeekdaySummary")
fun TextView.setTimePerWeekdaySummary(list: List<String>?) {
    if (list === null) {
        setText("")
        return;
    }

    // Collapsing the times to a set shows whether every weekday uses the same time. An empty list
    // gives size 0 and falls through to the different-times text.
    val uniqueTimes: Set<String> = list.toSet()

    // elementAt(0) is reached only when the set holds exactly one time.
    setText(if (uniqueTimes.size == 1)
        this.context.getString(R.string.settings_everday_at) + " ${DateUtils.formatTime(uniqueTimes.elementAt(0))}"
        else this.context.getString(R.string.settings_different_times)
    )
}

/**
 * Entries are collected in a fixed order, from earliest to latest reminder. The same-day
 * clock-hour flags count only for full-day events. Otherwise the minutes- and hours-before-start
 * flags are used.
 */
fun remindersDescription(context: Context, reminders: RemindersModel): String {
     var list: MutableList<String> = mutableListOf<String>()
     if (reminders.reminderMonthBefore)
         list.add(context.getString(R.string.tr_one_month_before))
     if (reminders.reminderWeekBefore)
         list.add(context.getString(R.string.tr_a_week_before))
     if (reminders.reminderFourDaysBefore)
         list.add(context.getString(R.string.tr_four_day_before))
     if (reminders.reminderThreeDaysBefore)
         list.add(context.getString(R.string.tr_three_days_before))
     if (reminders.reminderDayBefore)
         list.add(context.getString(R.string.tr_the_day_before))
     if (reminders.fullDay) {
         if (reminders.reminderSameDayAt06)
             list.add(context.getString(R.string.tr_sameday_at_6))
         if (reminders.reminderSameDayAt08)
             list.add(context.getString(R.string.tr_sameday_at_8))
         if (reminders.reminderSameDayAt10)
             list.add(context.getString(R.string.tr_sameday_at_10))
         if (reminders.reminderSameDayAt12)
             list.add(context.getString(R.string.tr_sameday_at_12))
         if (reminders.reminderSameDayAt14)
             list.add(context.getString(R.string.tr_sameday_at_14))
         if (reminders.reminderSameDayAt16)
             list.add(context.getString(R.string.tr_sameday_at_16))
     } else {
         if (reminders.reminderAtStart)
             list.add(context.getString(R.string.tr_at_start))
         if (reminders.reminderFifteenMinutesBefore)
             list.add(context.getString(R.string.tr_15_mins_before))
         if (reminders.reminderThirtyMinutesBefore)
             list.add(context.getString(R.string.tr_30_mins_before))
         if (reminders.reminderFortyFiveMinutesBefore)
             list.add(context.getString(R.string.tr_45_mins_before))
         if (reminders.reminderOneHourBefore)
             list.add(context.getString(R.string.tr_1_hour_before))
         if (reminders.reminderTwoHoursBefore)
             list.add(context.getString(R.string.tr_2_hour_before))
         if (reminders.reminderThreeHoursBefore)
             list.add(context.getString(R.string.tr_3_hour_before))
         if (reminders.reminderFourHoursBefore)
             list.add(context.getString(R.string.tr_4_hour_before))
     }
     var descriptiveString: String = ""
     list.forEachIndexed { index, str ->
         if (index > 0) {
             // Same joining rule as joinListWithSeparator: ", " between items and the localized
             // "and" before the last.
             descriptiveString += if (index + 1 == list.size) " " + context.getString(R.string.and) + " " else ", "
         }
         descriptiveString += str.trim()
     }
     // With no flags set, the localized "no" text is returned instead of an empty string.
     if (descriptiveString.isEmpty())
        return context.getString(R.string.no)
    else
        return descriptiveString.lowercase().replaceFirstChar { it.uppercase() }
}

@BindingAdapter("reminders")
fun TextView.reminderDescription(reminders: RemindersModel) {
    setText(remindersDescription(this.context, reminders))
}

@BindingAdapter("daysForTaskSummary")
fun TextView.setDaysForTaskSummary(list: List<Boolean>?) {
    if (list === null) {
        setText("")
        return;
    }

    // Every non-null result starts with the urgent_reminder text and a space.
    var text: String = context.getString(R.string.urgent_reminder) + " ";

    var dayNames: MutableList<String> = mutableListOf()

    // Index 0 is Monday through index 6 for Sunday. The list needs at least seven entries, or an
    // IndexOutOfBoundsException is thrown.
    if (list[0])
        dayNames.add(context.getString(R.string.monday).lowercase())
    if (list[1])
        dayNames.add(context.getString(R.string.tuesday).lowercase())
    if (list[2])
        dayNames.add(context.getString(R.string.wednesday).lowercase())
    if (list[3])
        dayNames.add(context.getString(R.string.thursday).lowercase())
    if (list[4])
        dayNames.add(context.getString(R.string.friday).lowercase())
    if (list[5])
        dayNames.add(context.getString(R.string.saturday).lowercase())
    if (list[6])
        dayNames.add(context.getString(R.string.sunday).lowercase())

    // When all seven days are selected, the all_days text replaces the enumerated names.
    if (dayNames.size == 7)
        setText(text + context.getString(R.string.all_days))
    else {
        var str = context.getString(R.string.each) + " "
        dayNames.forEachIndexed { index, day ->
            if (index > 0) {
                str += if (index + 1 == dayNames.size) " " + context.getString(R.string.and) + " " else ", "
            }
            str += day
        }
        setText(text + str)
    }
}

@BindingAdapter("imageKey")
fun ImageView.setImageKey(key: String?) {
    // A null key leaves whatever image is already set.
    if (key !== null) {
        var imageBitmap: Bitmap

        if (layoutParams != null) {
            // ImageView reports Integer.MAX_VALUE when no maxWidth is set, so only a real limit
            // overrides the layout width. Height always comes from the layout params.
            val width = if (maxWidth > 0 && maxWidth < Integer.MAX_VALUE) maxWidth else layoutParams.width
            val height = layoutParams.height
            imageBitmap = PersonImageCreator.getGroupImageFromImageKeys(context,
                    width, height, key)
        } else {
            // Before layout params exist, the person image dimensions from resources are used
            // instead.
            imageBitmap = PersonImageCreator.getGroupImageFromImageKeys(context,
                    resources.getDimension(R.dimen.personImageWidth).toInt(),
                    resources.getDimension(R.dimen.personImageHeight).toInt(), key)
        }

        val matrix: Matrix = Matrix()

        // A scale of -1 on X mirrors the image horizontally. createBitmap applies it to produce a
        // flipped copy without filtering.
        matrix.preScale(-1.0f, 1.0f)

        val image: Bitmap = Bitmap.createBitmap(imageBitmap, 0, 0, imageBitmap.getWidth(),
                imageBitmap.getHeight(), matrix, false)

        setImageBitmap(image)
    }
}

@BindingAdapter("imageSelected")
fun ImageView.setImageSelected(value: Boolean) {
    // Only the background changes; the image itself is left untouched.
    if (value)
        setBackgroundResource(R.drawable.size_color_image_on)
    else
        setBackgroundResource(R.drawable.size_color_image_selector)
}

internal fun <T> bindLayout(inflater: LayoutInflater,
                           parent: ViewGroup,
                           layoutId: Int,
                           entry: T): ViewDataBinding {
    // Inflation uses attachToParent false, so the caller must add the root itself. Each entry
    // layout must declare a variable named data.
    val entryBinding = DataBindingUtil.inflate<ViewDataBinding>(inflater, layoutId, parent, false)
    entryBinding.setVariable(BR.data, entry)
    return entryBinding
}

internal fun resetViews(parent: ViewGroup, layoutId: Int, entries: List<*>) {
    parent.removeAllViews()
    // A layout id of 0 clears the children and inflates nothing.
    if (layoutId == 0) {
        return
    }
    val inflater = parent.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
    for (entry in entries) {
        // Children are added in list order. A null entry throws at the !! assertion.
        val entryBinding = bindLayout(inflater, parent, layoutId, entry!!)
        parent.addView(entryBinding.root)
    }
}

/**
 * Because the method takes old and new values for both attributes, Data Binding passes the
 * previous and current bindings on each change.
 */
@BindingAdapter("entries", "layout")
fun <T> setEntries(viewGroup: ViewGroup, oldEntries: ObservableList<T>?,
                   oldLayoutId: Int, newEntries: ObservableList<T>?,
                   newLayoutId: Int) {
    // Same list instance and same layout: the existing children are kept.
    if (oldEntries === newEntries && oldLayoutId == newLayoutId) {
        return
    }
    // The listener lives as a view tag under R.id.entryListener, so it survives across binding
    // passes.
    var listener = ListenerUtil.getListener<EntryChangeListener<T>>(viewGroup, R.id.entryListener)

    // Detaching from the replaced list stops its later changes from rebuilding this group.
    if (oldEntries !== newEntries && listener != null && oldEntries != null) {
        oldEntries.removeOnListChangedCallback(listener)
    }

    // A null list only clears the children; the tracked listener stays on the view for later
    // reuse.
    if (newEntries == null) {
        viewGroup.removeAllViews()
    } else {
        if (listener == null) {
            listener = EntryChangeListener(viewGroup, newLayoutId)
            ListenerUtil.trackListener(viewGroup, listener, R.id.entryListener)
        } else {
            // Reusing the listener but updating its layout id lets later list changes inflate the
            // new layout.
            listener.setLayoutId(newLayoutId)
        }

        // Registering only for a new list instance avoids adding the same callback twice when only
        // the layout changed.
        if (newEntries !== oldEntries) {
            newEntries.addOnListChangedCallback(listener)
        }
        // Children are fully rebuilt on every change rather than updated one by one.
        resetViews(viewGroup, newLayoutId, newEntries)
    }
}

@BindingAdapter("futureRemindersDay", "futureRemindersInterval")
fun TextView.setFutureRemindersSummary(day: String, interval: String) {
    setText(futureTasksSummary(day, interval, context))
}

@BindingAdapter("day", "time")
fun TextView.setRemindersTimeSummary(day: String, time: String) {
    // The day string is shown as given; only the time goes through DateUtils.formatTime.
    setText(day + " " + context.getString(R.string.at) + " " + DateUtils.formatTime(time))
}

private fun futureTasksSummaryForWeek(day: String, context: Context): String {
    // Only the exact uppercase names Monday to Saturday match. Any other value, including
    // "SUNDAY", falls through to the Sunday text.
    when (day) {
        "MONDAY" -> return context.getString(R.string.settings_every_week_on_monday)
        "TUESDAY" -> return context.getString(R.string.settings_every_week_on_tuesday)
        "WEDNESDAY" -> return context.getString(R.string.settings_every_week_on_wednesday)
        "THURSDAY" -> return context.getString(R.string.settings_every_week_on_thursday)
        "FRIDAY" -> return context.getString(R.string.settings_every_week_on_friday)
        "SATURDAY" -> return context.getString(R.string.settings_every_week_on_saturday)
    }
    return context.getString(R.string.settings_every_week_on_sunday)
}

private fun futureTasksSummaryForMonth(day: String, context: Context): String {
    when (day) {
        "MONDAY" -> return context.getString(R.string.settings_every_month_on_monday)
        "TUESDAY" -> return context.getString(R.string.settings_every_month_on_tuesday)
        "WEDNESDAY" -> return context.getString(R.string.settings_every_month_on_wednesday)
        "THURSDAY" -> return context.getString(R.string.settings_every_month_on_thursday)
        "FRIDAY" -> return context.getString(R.string.settings_every_month_on_friday)
        "SATURDAY" -> return context.getString(R.string.settings_every_month_on_saturday)
    }
    return context.getString(R.string.settings_every_month_on_sunday)
}

private fun futureTasksSummary(day: String, interval: String, context: Context): String {
    // Any interval other than exactly "WEEK" is summarized as monthly.
    if (interval == "WEEK") {
        return futureTasksSummaryForWeek(day, context)
    }
    return futureTasksSummaryForMonth(day, context)
}
