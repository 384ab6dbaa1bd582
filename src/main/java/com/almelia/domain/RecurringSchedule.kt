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

    // Without a usable end date or frequency only the start date is scheduled, unless excluded
    val result = mutableListOf<LocalDate>()

    if (endDate == null) {
        if (!excludeDates.contains(startDate)) result.add(startDate)
        return result
    }

    if (endDate.isBefore(startDate)) {
        if (!excludeDates.contains(startDate)) result.add(startDate)
        return result
    }

    // A zero step would never advance the date, so the loop is not entered; a negative frequency
    // is not guarded here.
    if (frequency == 0) {
        if (!excludeDates.contains(startDate)) result.add(startDate)
        return result
    }

    var date = LocalDate(startDate)
    var steps = 0
    while (!date.isAfter(endDate)) {
        if (!excludeDates.contains(date)) {
            result.add(date)
        }
        steps++
        date = when (unit) {
            DateFrequencyUnit.DAY_UNIT -> date.plusDays(frequency)
            DateFrequencyUnit.WEEK_UNIT -> date.plusWeeks(frequency)
            // Month and year steps count from the start date, so a day clamped in a short month
            // (the 31st, February 29th) comes back where the month has it.
            DateFrequencyUnit.MONTH_UNIT -> startDate.plusMonths(frequency * steps)
            DateFrequencyUnit.YEAR_UNIT -> startDate.plusYears(frequency * steps)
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
