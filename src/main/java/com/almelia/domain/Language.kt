/*
 * Declares every user-facing text the app reads through one object per supported language, chosen
 * by language() in LanguageKt, so callers write for example language().today. Nearly every member
 * is an abstract String that each implementation must supply, so adding a member breaks the build
 * until every language object has it. not_now_message is the only member with a default, and three
 * functions build a sentence around a value the caller passes in.
 */
package com.almelia.domain

/**
 * Members are properties, so an implementation may return a constant or compute the text on each
 * read, and callers should not rely on getting the same instance twice.
 */
interface Language {
    val accept: String
    val add_cal: String
    val add_do: String
    val all_days: String
    val and: String
    val app_name: String
    val app_logo_name: String
    /**
     * Month names are spread out of calendar order through this list, for example aprilProperCase
     * here and marchProperCase much further down. The interface has no lookup by month number, so
     * code that needs a name for month 1 to 12 must map each number to its member itself.
     */
    val aprilProperCase: String
    val at: String
    val augustProperCase: String
    val beatiful_day: String
    val beautiful_day_remainder: String
    val abort: String
    val calendar: String
    val calendar_already_imported: String
    val calendar_imported_before_alert: String
    val cancel_prompt: String
    val decemberProperCase: String
    val delete: String
    val deleted_by: String
    val display_time: String
    val do_list: String
    val done: String
    val ok: String
    val please_wait: String
    val error: String
    val error2: String
    val every_month: String
    val every_week: String
    val februarProperCase: String
    val fd_color_and_size: String
    /**
     * Plain weekday names stand apart from the cg_header_ weekday members below. The two sets can
     * hold different text for the same day, so pick the set that matches the place the name is
     * shown.
     */
    val friday: String
    val hide_time: String
    val hide_weekly_routines: String
    val import_calendar: String
    val invited_by: String
    val januarProperCase: String
    val julyProperCase: String
    val juneProperCase: String
    val language: String
    val log_out: String
    val login_cant_connect: String
    val login_cant_connect2: String
    val login_email_address: String
    val login_email_invalid: String
    val login_email_password_invalid: String
    val login_forgot_password: String
    val login_info1: String
    val login_missing_password: String
    val login_password: String
    val login_startup_error: String
    val menu_month: String
    val message_user_exists: String
    val mf_server_error: String
    val monday: String
    val new_password_info: String
    val no: String
    val no_calendars: String
    val novemberProperCase: String
    val octoberProperCase: String
    val pp_no_connection: String
    val recommend_pleno: String
    val request_sent: String
    val restore_purchases: String
    /**
     * The rf_ members give three day kinds (any day, weekday, weekend day) that sit beside the
     * seven named weekdays.
     */
    val rf_day: String
    val rf_weekday: String
    val rf_weekend_day: String
    val saturday: String
    val search_hint: String
    val search_label: String
    val select_at_least_one_family_member: String
    val select_who_to_import_calendar: String
    val send_password_failed_unknown_user: String
    val septemberProperCase: String
    val server_failure: String
    val setting_fixed: String
    val shows_me: String
    val stop_never: String
    val stops: String
    val sunday: String
    val switching_account: String
    val thursday: String
    val title_user_exists: String
    val today: String
    val tl_add: String
    val tl_date: String
    val tl_delete_executed: String
    val tuesday: String
    val urgent: String
    val week: String
    val when1: String
    val welcome: String
    val wednesday: String
    val who: String
    val calender_month: String
    /**
     * The seven cg_header_ members are separate strings, not derived from the plain weekday names
     * above, so a change to one set leaves the other as it is.
     */
    val cg_header_friday: String
    val cg_header_monday: String
    val cg_header_saturday: String
    val cg_header_sunday: String
    val cg_header_thursday: String
    val cg_header_tuesday: String
    val cg_header_wednesday: String
    val cg_month: String
    val change_password: String
    val choice_menu_title: String
    /**
     * The crp_ members cover daily, weekly, monthly and yearly choices plus custom and
     * per-day-type options. A screen that lists them must choose their order itself, as here they
     * are sorted roughly by name.
     */
    val crp_custom: String
    val crp_daily: String
    val crp_each_day_type: String
    val crp_every: String
    val crp_frequency: String
    val crp_monthly: String
    val crp_on_month_day: String
    val crp_weekly: String
    val crp_yearly: String
    val dishes_title: String
    val dishes_subtitle: String
    val fd_account_exists: String
    val fd_adding_family_member: String
    val fd_creating_new_account: String
    val fd_firstname: String
    val fd_mobile_number: String
    val fd_new_info1: String
    val fd_new_info2: String
    val fd_notification_app: String
    val fd_notification_email: String
    val fd_notification_email_hint: String
    val fd_notifications: String
    val fd_notifications_to: String
    val fd_updating_error: String
    val fd_updating_member: String
    val fd_user_exists_abort_btn: String
    val fd_user_exists_logg_inn_btn: String
    val each: String
    val filter: String
    val filter_title: String
    val go_back: String
    val mayProperCase: String
    val marchProperCase: String
    val mf_delete_confirm: String
    val mf_delete_confirm_info: String
    val mf_info_email: String
    val mf_info_email_is_used: String
    val mf_info_firstname: String
    val mf_newfamily: String
    val mf_account_created: String
    val mf_account_created_info: String
    val mf_user_exists: String
    val new_user_info1: String
    val new_user_info2: String
    val new_user_info3: String
    val new_user_info4: String
    val prd_title: String
    val settings_info1: String
    val subscribe: String
    val not_now: String
    /**
     * This is the only property with a body. Its default getter returns null, so an implementation
     * may leave it out and every caller must handle a null message. All other String members are
     * non-null.
     */
    val not_now_message: String?
        get() = null
    val take_action: String
    val talk_with_pleno: String
    val td_confirm_delete: String
    val td_delete_tasks: String
    val td_individual: String
    val td_info1: String
    val td_notes: String
    val td_repeat: String
    val td_repeating_change_all_future_tasks: String
    val td_repeating_delete_all_future_tasks: String
    val td_repeating_only_change_this: String
    val td_repeating_only_delete_this: String
    val td_repeating_task_prompt: String
    val tdp_end: String
    val tdp_start: String
    val time_remainder: String
    /**
     * The tr_ members are sorted by name, not by offset, so tr_15_mins_before comes before
     * tr_1_hour_before, and the tr_sameday_at_ hours run 10, 12, 14, 16, 6, 8. Code that shows
     * them in time order must set that order itself.
     */
    val tr_15_mins_before: String
    val tr_1_hour_before: String
    val tr_2_hour_before: String
    val tr_30_mins_before: String
    val tr_3_hour_before: String
    val tr_45_mins_before: String
    val tr_4_hour_before: String
    val tr_a_week_before: String
    val tr_at_start: String
    val tr_four_day_before: String
    val tr_one_month_before: String
    val tr_reminder_for: String
    val tr_sameday_at_10: String
    val tr_sameday_at_12: String
    val tr_sameday_at_14: String
    val tr_sameday_at_16: String
    val tr_sameday_at_6: String
    val tr_sameday_at_8: String
    val tr_the_day_before: String
    val tr_three_days_before: String
    val tsk_hidden_for: String
    /**
     * One fixed string exists for each interval from every to every sixth, for each of day, week,
     * month and year. No text exists for an interval of seven or more, so a caller that maps an
     * interval count to one of these needs its own fallback above six.
     */
    val tsk_repeat_every_day: String
    val tsk_repeat_every_fifth_day: String
    val tsk_repeat_every_fifth_month: String
    val tsk_repeat_every_fifth_week: String
    val tsk_repeat_every_fifth_year: String
    val tsk_repeat_every_fourth_day: String
    val tsk_repeat_every_fourth_month: String
    val tsk_repeat_every_fourth_week: String
    val tsk_repeat_every_fourth_year: String
    val tsk_repeat_every_month: String
    val tsk_repeat_every_second_day: String
    val tsk_repeat_every_second_month: String
    val tsk_repeat_every_second_week: String
    val tsk_repeat_every_second_year: String
    val tsk_repeat_every_sixth_day: String
    val tsk_repeat_every_sixth_month: String
    val tsk_repeat_every_sixth_week: String
    val tsk_repeat_every_sixth_year: String
    val tsk_repeat_every_third_day: String
    val tsk_repeat_every_third_month: String
    val tsk_repeat_every_third_week: String
    val tsk_repeat_every_third_year: String
    val tsk_repeat_every_week: String
    val tsk_repeat_every_year: String
    val tsk_to: String
    val tsk_untitled: String
    val tsk_visible: String
    val urgent_reminder: String
    /**
     * Each twr_every step from plain to sixth comes in a pair with an _he twin, with the same cap
     * of six as the tsk_repeat_ members. A caller picks one member of the pair per use.
     */
    val twr_day: String
    val twr_every: String
    val twr_every_he: String
    val twr_every_other: String
    val twr_every_other_he: String
    val twr_every_third: String
    val twr_every_third_he: String
    val twr_every_fourth: String
    val twr_every_fourth_he: String
    val twr_every_fifth: String
    val twr_every_fifth_he: String
    val twr_every_sixth: String
    val twr_every_sixth_he: String
    val twr_month: String
    val tw_on_the_date: String
    val twr_repeat: String
    val twr_repeat_not: String
    val twr_week: String
    val twr_year: String
    val twrs_never: String
    val twrs_stop_iteration: String
    val settings: String
    val settings_title: String
    val settings_timezone: String
    val settings_different_times: String
    val settings_data_not_ready: String
    /**
     * Each weekday has its own whole string for the weekly case and for the monthly case, rather
     * than a weekday name pasted into one pattern. An implementation can therefore phrase each day
     * freely, but adding a case means seven new members.
     */
    val settings_everday_at: String
    val settings_every_month_on_friday: String
    val settings_every_month_on_monday: String
    val settings_every_month_on_saturday: String
    val settings_every_month_on_sunday: String
    val settings_every_month_on_thursday: String
    val settings_every_month_on_tuesday: String
    val settings_every_month_on_wednesday: String
    val settings_every_week_on_friday: String
    val settings_every_week_on_monday: String
    val settings_every_week_on_saturday: String
    val settings_every_week_on_sunday: String
    val settings_every_week_on_thursday: String
    val settings_every_week_on_tuesday: String
    val settings_every_week_on_wednesday: String
    val settings_saving_error: String
    /**
     * Each weekday has a prf_on_first_ form and a plain prf_on_ form. The two forms are separate
     * strings, so both must be kept in step when the wording changes.
     */
    val prf_on_first_friday: String
    val prf_on_first_monday: String
    val prf_on_first_saturday: String
    val prf_on_first_sunday: String
    val prf_on_first_thursday: String
    val prf_on_first_tuesday: String
    val prf_on_first_wednesday: String
    val prf_on_friday: String
    val prf_on_monday: String
    val prf_on_saturday: String
    val prf_on_sunday: String
    val prf_on_thursday: String
    val prf_on_tuesday: String
    val prf_on_wednesday: String
    val prf_title: String
    val prt_title: String

    /**
     * Unlike the vals, these take the variable part as an already formatted String and return the
     * whole sentence, so each implementation places the price where its grammar needs it.
     */
    fun pricePerMonth(price: String): String

    /**
     * The day count arrives as a String, so any number formatting is done by the caller before
     * this call.
     */
    fun priceTrialDays(days: String): String

    /**
     * The store name is passed in unchanged, and each implementation builds the full sentence
     * around it.
     */
    fun purchaseInfo(store: String): String
}
