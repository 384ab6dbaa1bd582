package com.almelia.domain

/**
 * Returns start dates from startDate through endDate inclusive, stepping by frequency units and
 * skipping excluded dates; the start date itself is skipped if excluded.
 */
fun recurringSchedule(
    startDate: LocalDate,
    endDate: LocalDate?,
    frequency: Int,
    unit: DateFrequencyUnit,
    excludeDates: List<LocalDate>,
): List<LocalDate> {

    // Without a usable end date or frequency only the start date is scheduled
    val result = mutableListOf<LocalDate>()

    if (endDate == null) {
        result.add(startDate)
        return result
    }

    if (endDate.isBefore(startDate)) {
        result.add(startDate)
        return result
    }

    // A zero step would never advance the date, so the loop is not entered; a negative frequency
    // is not guarded here.
    if (frequency == 0) {
        result.add(startDate)
        return result
    }

    var date = LocalDate(startDate)
    while (!date.isAfter(endDate)) {
        if (!excludeDates.contains(date)) {
            result.add(date)
        }
        date = when (unit) {
            DateFrequencyUnit.DAY_UNIT -> date.plusDays(frequency)
            DateFrequencyUnit.WEEK_UNIT -> date.plusWeeks(frequency)
            // Each step adds to the previous result, so month steps from an end-of-month date can
            // drift to an earlier day.
            DateFrequencyUnit.MONTH_UNIT -> date.plusMonths(frequency)
            DateFrequencyUnit.YEAR_UNIT -> date.plusYears(frequency)
        }
    }

    return result
}

/**
 * Lists every calendar day the task occupies, starting on instanceStartDate.
 */
fun recurringTask(
    instanceStartDate: LocalDate,
    startTime: LocalTime,
    duration: Int, // In minutes
) : List<LocalDate> {
    val minutesOfDayOfStart = startTime.hourOfDay * 60 + startTime.minuteOfHour
    val endDay = countDays(minutesOfDayOfStart, duration)

    return mutableListOf<LocalDate>().also { list ->
        for (day in 0 until endDay) {
            list.add(instanceStartDate.plusDays(day))
        }
    }
}

private fun countDays(
    startTimeInMinutes: Int,
    durationInMinutes: Int,
): Int {
    // 1440 minutes per day; e.g. start 23:00 (1380) plus 120 minutes gives 1500 / 1440 + 1 = 2
    // days. Ending exactly at midnight also counts the next day.
    return (startTimeInMinutes + durationInMinutes) / 1440 + 1
}
