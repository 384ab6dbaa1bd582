/*
 * Holds one fixed set of Boolean options, a full-day flag and many reminder choices, and exposes
 * each through a getter marked for Android data binding. Every property is a read-only val backed
 * by a private constructor parameter, and nothing calls notifyPropertyChanged, so a bound layout
 * sees new values only when it is given a different instance, for example one made with copy().
 */
package no.alvatix.grus.app.viewmodel

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable

/**
 * As a data class, its equals, hashCode, toString and copy are built from these constructor
 * parameters only, so two instances with the same flags compare equal; built with no arguments,
 * fullDay is true and every reminder flag is false.
 */
data class RemindersModel(
        private val _fullDay: Boolean = true,
        private val _reminderAtStart: Boolean = false,
        private val _reminderDayBefore: Boolean = false,
        private val _reminderFifteenMinutesBefore: Boolean = false,
        private val _reminderFortyFiveMinutesBefore: Boolean = false,
        private val _reminderFourDaysBefore: Boolean = false,
        private val _reminderFourHoursBefore: Boolean = false,
        private val _reminderMonthBefore: Boolean = false,
        private val _reminderOneHourBefore: Boolean = false,
        private val _reminderThirtyMinutesBefore: Boolean = false,
        private val _reminderThreeDaysBefore: Boolean = false,
        private val _reminderThreeHoursBefore: Boolean = false,
        private val _reminderTwoHoursBefore: Boolean = false,
        private val _reminderWeekBefore: Boolean = false,
        private val _reminderSameDayAt06: Boolean = false,
        private val _reminderSameDayAt08: Boolean = false,
        private val _reminderSameDayAt10: Boolean = false,
        private val _reminderSameDayAt12: Boolean = false,
        private val _reminderSameDayAt14: Boolean = false,
        private val _reminderSameDayAt16: Boolean = false
) : BaseObservable() {

    /**
     * The annotation goes on the getter, getFullDay, so data binding takes the property id from
     * the getter's public name and not from the underscored field.
     */
    @get:Bindable
    val fullDay: Boolean
        get() = _fullDay

    @get:Bindable
    val reminderAtStart: Boolean
        get() = _reminderAtStart

    @get:Bindable
    val reminderDayBefore: Boolean
        get() = _reminderDayBefore

    @get:Bindable
    val reminderFifteenMinutesBefore: Boolean
        get() = _reminderFifteenMinutesBefore

    @get:Bindable
    val reminderFortyFiveMinutesBefore: Boolean
        get() = _reminderFortyFiveMinutesBefore

    @get:Bindable
    val reminderFourDaysBefore: Boolean
        get() = _reminderFourDaysBefore

    @get:Bindable
    val reminderFourHoursBefore: Boolean
        get() = _reminderFourHoursBefore

    @get:Bindable
    val reminderMonthBefore: Boolean
        get() = _reminderMonthBefore

    @get:Bindable
    val reminderOneHourBefore: Boolean
        get() = _reminderOneHourBefore

    @get:Bindable
    val reminderThirtyMinutesBefore: Boolean
        get() = _reminderThirtyMinutesBefore

    @get:Bindable
    val reminderThreeDaysBefore: Boolean
        get() = _reminderThreeDaysBefore

    @get:Bindable
    val reminderThreeHoursBefore: Boolean
        get() = _reminderThreeHoursBefore

    @get:Bindable
    val reminderTwoHoursBefore: Boolean
        get() = _reminderTwoHoursBefore

    @get:Bindable
    val reminderWeekBefore: Boolean
        get() = _reminderWeekBefore

    /**
     * The same-day flags follow the same pattern as the relative ones, and the model enforces no
     * rule between any of them, so any combination can be set, including several at once or none.
     */
    @get:Bindable
    val reminderSameDayAt06: Boolean
        get() = _reminderSameDayAt06

    @get:Bindable
    val reminderSameDayAt08: Boolean
        get() = _reminderSameDayAt08

    @get:Bindable
    val reminderSameDayAt10: Boolean
        get() = _reminderSameDayAt10

    @get:Bindable
    val reminderSameDayAt12: Boolean
        get() = _reminderSameDayAt12

    @get:Bindable
    val reminderSameDayAt14: Boolean
        get() = _reminderSameDayAt14

    @get:Bindable
    val reminderSameDayAt16: Boolean
        get() = _reminderSameDayAt16
}
