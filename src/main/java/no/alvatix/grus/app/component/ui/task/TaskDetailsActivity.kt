package no.alvatix.grus.app.component.ui.task

import android.content.Context
import com.almelia.domain.LocalTime
import com.almelia.domain.language
import com.almelia.domain.languages.LanguageDe
import com.almelia.repository.FirestoreTask
import com.almelia.repository.FirestoreTaskRepeatUnit
import java.util.Locale
import no.alvatix.grus.R
import no.alvatix.grus.util.DateUtils

fun FirestoreTask.remindersDescription(context: Context): String {
    // The order of the adds sets the order of the phrases in the text, from furthest ahead to
    // closest.
    val components = arrayListOf<String>()
    if (this.reminderMonthBefore) components.add(context.getString(R.string.tr_one_month_before))
    if (this.reminderWeekBefore) components.add(context.getString(R.string.tr_a_week_before))
    if (this.reminderFourDaysBefore) components.add(context.getString(R.string.tr_four_day_before))
    if (this.reminderThreeDaysBefore) components.add(context.getString(R.string.tr_three_days_before))
    if (this.reminderDayBefore) components.add(context.getString(R.string.tr_the_day_before))
    // Full-day tasks only list the fixed same-day clock-time reminders. Timed tasks only list the
    // offsets relative to the start time. Flags for the other mode are ignored even if set.
    if (this.fullDay) {
        if (this.reminderSameDayAt06) components.add(context.getString(R.string.tr_sameday_at_6))
        if (this.reminderSameDayAt08) components.add(context.getString(R.string.tr_sameday_at_8))
        if (this.reminderSameDayAt10) components.add(context.getString(R.string.tr_sameday_at_10))
        if (this.reminderSameDayAt12) components.add(context.getString(R.string.tr_sameday_at_12))
        if (this.reminderSameDayAt14) components.add(context.getString(R.string.tr_sameday_at_14))
        if (this.reminderSameDayAt16) components.add(context.getString(R.string.tr_sameday_at_16))
    } else {
        if (this.reminderAtStart) components.add(context.getString(R.string.tr_at_start))
        if (this.reminderFifteenMinutesBefore) components.add(context.getString(R.string.tr_15_mins_before))
        if (this.reminderThirtyMinutesBefore) components.add(context.getString(R.string.tr_30_mins_before))
        if (this.reminderFortyFiveMinutesBefore) components.add(context.getString(R.string.tr_45_mins_before))
        if (this.reminderOneHourBefore) components.add(context.getString(R.string.tr_1_hour_before))
        if (this.reminderTwoHoursBefore) components.add(context.getString(R.string.tr_2_hour_before))
        if (this.reminderThreeHoursBefore) components.add(context.getString(R.string.tr_3_hour_before))
        if (this.reminderFourHoursBefore) components.add(context.getString(R.string.tr_4_hour_before))
    }

    var description = ""
    var i = 0
    // Joins with ", " between items and the localised "and" before the last one. For example,
    // three items give "A, B and C", two give "A and B", and one gives just "A".
    while (i < components.size) {
        if (i > 0) {
            if (i + 1 == components.size) {
                description += " ${context.getString(R.string.and)} "
            } else {
                description += ", "
            }
        }
        // Trims whitespace and control characters (anything <= ' ') from each resource string, so
        // padding in a translation cannot produce double spaces around separators.
        description += components[i].trim { it <= ' ' }
        i += 1
    }
    // When no reminder flag is set, the result is the localised R.string.no text, which is
    // returned as it is.
    if (description.isEmpty()) {
        return context.getString(R.string.no)
    } else if (language() !is LanguageDe) {
        // Lower-cases everything except for German, where nouns keep their capitals. Each phrase
        // can then be capitalised mid-sentence in its resource and still join cleanly.
        description = description.toLowerCase(Locale.ROOT)
    }
    // Upper-cases only the first character, so a joined list like "a week before and the day
    // before" reads as a sentence. The string cannot be empty at this point, because the empty
    // case has already returned.
    description = description.substring(0, 1).toUpperCase(Locale.ROOT) + description.substring(1)
    return description
}

fun FirestoreTask.repeatDescription(context: Context): String {
    // This is the fallback text. It is kept when the unit is NONE, and also when repeatFrequency
    // is outside 1..6, because then no branch replaces it.
    var description = context.getString(R.string.td_repeat)
    if (this.repeatUnit != FirestoreTaskRepeatUnit.NONE) {
        if (this.repeatUnit == FirestoreTaskRepeatUnit.DAY) {
            if (this.repeatFrequency == 1) description = context.getString(R.string.tsk_repeat_every_day)
            if (this.repeatFrequency == 2) description = context.getString(R.string.tsk_repeat_every_second_day)
            if (this.repeatFrequency == 3) description = context.getString(R.string.tsk_repeat_every_third_day)
            if (this.repeatFrequency == 4) description = context.getString(R.string.tsk_repeat_every_fourth_day)
            if (this.repeatFrequency == 5) description = context.getString(R.string.tsk_repeat_every_fifth_day)
            if (this.repeatFrequency == 6) description = context.getString(R.string.tsk_repeat_every_sixth_day)
        }
        if (this.repeatUnit == FirestoreTaskRepeatUnit.WEEK) {
            if (this.repeatFrequency == 1) description = context.getString(R.string.tsk_repeat_every_week)
            if (this.repeatFrequency == 2) description = context.getString(R.string.tsk_repeat_every_second_week)
            if (this.repeatFrequency == 3) description = context.getString(R.string.tsk_repeat_every_third_week)
            if (this.repeatFrequency == 4) description = context.getString(R.string.tsk_repeat_every_fourth_week)
            if (this.repeatFrequency == 5) description = context.getString(R.string.tsk_repeat_every_fifth_week)
            if (this.repeatFrequency == 6) description = context.getString(R.string.tsk_repeat_every_sixth_week)
        }
        if (this.repeatUnit == FirestoreTaskRepeatUnit.MONTH) {
            if (this.repeatFrequency == 1) description = context.getString(R.string.tsk_repeat_every_month)
            if (this.repeatFrequency == 2) description = context.getString(R.string.tsk_repeat_every_second_month)
            if (this.repeatFrequency == 3) description = context.getString(R.string.tsk_repeat_every_third_month)
            if (this.repeatFrequency == 4) description = context.getString(R.string.tsk_repeat_every_fourth_month)
            if (this.repeatFrequency == 5) description = context.getString(R.string.tsk_repeat_every_fifth_month)
            if (this.repeatFrequency == 6) description = context.getString(R.string.tsk_repeat_every_sixth_month)
        }
        if (this.repeatUnit == FirestoreTaskRepeatUnit.YEAR) {
            if (this.repeatFrequency == 1) description = context.getString(R.string.tsk_repeat_every_year)
            if (this.repeatFrequency == 2) description = context.getString(R.string.tsk_repeat_every_second_year)
            if (this.repeatFrequency == 3) description = context.getString(R.string.tsk_repeat_every_third_year)
            if (this.repeatFrequency == 4) description = context.getString(R.string.tsk_repeat_every_fourth_year)
            if (this.repeatFrequency == 5) description = context.getString(R.string.tsk_repeat_every_fifth_year)
            if (this.repeatFrequency == 6) description = context.getString(R.string.tsk_repeat_every_sixth_year)
        }
        // The stop date is appended on a new line only for repeating tasks. A stop date on a
        // non-repeating task is never shown.
        if (this.repeatStopDate != null) {
            description += "\n${context.getString(R.string.tsk_to)} "
            // Anchoring the date at 12:00 keeps it well away from midnight, so a time-zone shift
            // in the conversion is less likely to move it to the next or previous day.
            description += DateUtils.formatNoTime(this.repeatStopDate!!.toLocalDateTime(LocalTime(12, 0)))
        }
    }
    return description
}
