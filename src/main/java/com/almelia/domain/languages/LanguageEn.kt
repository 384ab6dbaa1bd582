/*
 * Supplies the English text for the Language interface: a singleton whose properties each return a
 * fixed string literal, plus three functions that build a sentence around a value passed in. A
 * caller reads the property for the screen element it is drawing. For entries that contain %s or
 * %1$s, the caller passes the result through String.format with the values to insert. Nothing here
 * keeps state or writes a field, and each getter evaluates its literal again on every read, so the
 * object needs no setup and no particular call order.
 */
package com.almelia.domain.languages

import com.almelia.domain.Language

/**
 * Declared as an object, so there is exactly one shared instance. Every member is marked override,
 * so its name and type must match a member of Language; renaming a member here without renaming it
 * there stops the file from compiling.
 */
object LanguageEn: Language {
    /**
     * Unlike the other properties, this holds a two-letter lowercase code in ISO 639-1 form rather
     * than text meant for display.
     */
    override val language: String
        get() = "en"
    override val settings: String
        get() = "Settings"
    override val filter: String
        get() = "Filter"
    /**
     * filter holds the short label and filter_title the longer heading; they are separate keys, so
     * each can be reworded on its own.
     */
    override val filter_title: String
        get() = "Filtered view"
    override val today: String
        get() = "Today"
    override val do_list: String
        get() = "Tasklist"
    override val shows_me: String
        get() = "Show only mine"
    override val hide_weekly_routines: String
        get() = "Hide weekly routines"
    override val add_cal: String
        get() = "add plus to calendar menu"
    override val add_do: String
        get() = "add plus to todo menu"
    override val change_password: String
        get() = "Change password"
    override val import_calendar: String
        get() = "Import calendar"
    override val log_out: String
        get() = "Log out"
    override val recommend_pleno: String
        get() = "Recommend Pleno"
    /**
     * %s is a java.util.Formatter specifier, so String.format(invited_by, name) puts the name
     * before "and have received…". If the text is shown without formatting, the %s appears as is.
     */
    override val invited_by: String
        get() = "You are invited by %s and have received the password by email."
    override val switching_account: String
        get() = "Please wait, switching to your new account"
    /**
     * Holds a place name rather than an instruction, so the search field's hint shows a sample
     * query instead of telling the user what to type.
     */
    override val search_hint: String
        get() = "Oslo"
    override val search_label: String
        get() = "Search"
    override val stops: String
        get() = "Stops"
    /**
     * The same word "Month" is also held under calender_month and cg_month; changing one of these
     * keys leaves the others as they are.
     */
    override val menu_month: String
        get() = "Month"
    override val fd_new_info1: String
        get() = "Anyone registered with email address will be sent a password."
    override val fd_new_info2: String
        get() = "If you change the email address, the user will receive a new password at their new email address."
    /**
     * "&#8230;" is an HTML entity for an ellipsis; it renders only where the text is parsed as
     * HTML, otherwise the raw entity shows.
     */
    override val fd_creating_new_account: String
        get() = "Creating family account &#8230;"
    /**
     * new_user_info1 to new_user_info4 are numbered in reading order. The first three address
     * someone before an account exists, and the fourth, by its own wording, applies once the
     * account has been created.
     */
    override val new_user_info1: String
        get() = "Welcome to Pleno!"
    override val new_user_info2: String
        get() = "Enter your first name to create an account."
    override val new_user_info3: String
        get() = "If you are invited by someone in your family, or already a Pleno user, please go back and verify your email."
    override val new_user_info4: String
        get() = "Your new family account has been created. On this page you can choose the color and size of your icon, and set reminders. When you are done, you can add additional family members."
    override val calender_month: String
        get() = "Month"
    override val at: String
        get() = "at"
    override val fd_notification_email_hint: String
        get() = "Email"
    override val fd_mobile_number: String
        get() = "mobile number"
    /**
     * Takes one argument through String.format; for example, the name "Kim" gives "Welcome, Kim!".
     */
    override val welcome: String
        get() = "Welcome, %s!"
    /**
     * Pairs with beatiful_day further down, which holds the same phrase without the trailing
     * colon, for use as a heading before a list.
     */
    override val beautiful_day_remainder: String
        get() = "One fine day tasks:"
    override val urgent_reminder: String
        get() = "Urgent tasks:"
    override val time_remainder: String
        get() = "Time of day:"
    override val fd_color_and_size: String
        get() = "Color and size"
    override val choice_menu_title: String
        get() = "Settings"
    override val setting_fixed: String
        get() = "Settings for fixed reminders"
    override val talk_with_pleno: String
        get() = "Contact Pleno"

    /**
     * Differs from twr_repeat_not: this one describes a state ("Not repeated"), while the other is
     * a choice the user can pick ("Do not repeat").
     */
    override val td_repeat: String
        get() = "Not repeated"
    override val fd_notifications_to: String
        get() = "Reminders for"
    override val twr_repeat_not: String
        get() = "Do not repeat"
    /**
     * twr_every_he carries no ellipsis, while the numbered variants from 2 to 6 end in the &#8230;
     * entity. For example, twr_every_third_he renders as "Every 3 …" where the text is parsed as
     * HTML.
     */
    override val twr_every_he: String
        get() = "Every"
    override val twr_every_other_he: String
        get() = "Every 2 &#8230;"
    override val twr_every_third_he: String
        get() = "Every 3 &#8230;"
    override val twr_every_fourth_he: String
        get() = "Every 4 &#8230;"
    override val twr_every_fifth_he: String
        get() = "Every 5 &#8230;"
    override val twr_every_sixth_he: String
        get() = "Every 6 &#8230;"

    override val app_name: String
        get() = "PlenoFamily"
    override val new_password_info: String
        get() = "New password is sent your email."

    /**
     * Holds only part of app_name, in capitals, as the word shown in the logo rather than the full
     * name.
     */
    override val app_logo_name: String
        get() = "FAMILY"

    override val server_failure: String
        get() = "Can not connect to server"

    override val done: String
        get() = "Done"
    override val accept: String
        get() = "Accept"
    /**
     * abort, cancel_prompt and fd_user_exists_abort_btn all hold "Cancel" under different keys, so
     * each screen's wording can be changed separately.
     */
    override val abort: String
        get() = "Cancel"
    override val delete: String
        get() = "Delete"

    override val deleted_by: String
        get() = "Deleted by"


    /**
     * Full, capitalized weekday names. The prf_on_ and settings_every_ entries further down write
     * weekday names into their own phrases rather than building on these.
     */
    override val monday: String
        get() = "Monday"

    override val tuesday: String
        get() = "Tuesday"

    override val wednesday: String
        get() = "Wednesday"

    override val thursday: String
        get() = "Thursday"

    override val friday: String
        get() = "Friday"

    override val saturday: String
        get() = "Saturday"

    override val sunday: String
        get() = "Sunday"

    override val every_week: String
        get() = "Every week"

    override val every_month: String
        get() = "Every month"

    override val who: String
        get() = "Who"

    override val urgent: String
        get() = "Urgent"

    override val beatiful_day: String
        get() = "One fine day"

    override val when1: String
        get() = "When"

    override val ok: String
        get() = "OK"

    override val please_wait: String
        get() = "Please wait &#8230;"

    override val all_days: String
        get() = "All days"

    /**
     * The text "Every" is held under this key and also under twr_every_he and crp_every; these are
     * separate strings that happen to be equal.
     */
    override val each: String
        get() = "Every"

    override val and: String
        get() = "and"
    override val calendar: String
        get() = "Calendar"
    override val week: String
        get() = "Week"

    override val no: String
        get() = "No"

    /**
     * hide_time and display_time form a pair of opposite labels for the same setting.
     */
    override val hide_time: String
        get() = "Hide time"

    override val display_time: String
        get() = "Show time"

    override val take_action: String
        get() = "Take action"

    override val request_sent: String
        get() = "Request sent"

    /**
     * These twenty-four sentences cover four units (day, week, month, year) times six intervals (1
     * to 6), each written out in full rather than built from parts. Any choice of unit and
     * interval has to map to one of these names, and there is no entry for an interval above six.
     * For example, week with interval 3 maps to tsk_repeat_every_third_week.
     */
    override val tsk_repeat_every_day: String
        get() = "Repeats every day"

    override val tsk_repeat_every_second_day: String
        get() = "Repeats every second day"

    override val tsk_repeat_every_third_day: String
        get() = "Repeats every third day"

    override val tsk_repeat_every_fourth_day: String
        get() = "Repeats every fourth day"

    override val tsk_repeat_every_fifth_day: String
        get() = "Repeats every fifth day"

    override val tsk_repeat_every_sixth_day: String
        get() = "Repeats every sixth day"

    override val tsk_repeat_every_week: String
        get() = "Repeats every week"

    override val tsk_repeat_every_second_week: String
        get() = "Repeats every second week"

    override val tsk_repeat_every_third_week: String
        get() = "Repeats every third week"

    override val tsk_repeat_every_fourth_week: String
        get() = "Repeats every fourth week"

    override val tsk_repeat_every_fifth_week: String
        get() = "Repeats every fifth week"

    override val tsk_repeat_every_sixth_week: String
        get() = "Repeats every sixth week"

    override val tsk_repeat_every_month: String
        get() = "Repeats every month"

    override val tsk_repeat_every_second_month: String
        get() = "Repeats every second month"

    override val tsk_repeat_every_third_month: String
        get() = "Repeats every third month"

    override val tsk_repeat_every_fourth_month: String
        get() = "Repeats every fourth month"

    override val tsk_repeat_every_fifth_month: String
        get() = "Repeats every fifth month"

    override val tsk_repeat_every_sixth_month: String
        get() = "Repeats every sixth month"

    override val tsk_repeat_every_year: String
        get() = "Repeats every year"

    override val tsk_repeat_every_second_year: String
        get() = "Repeats every second year"

    override val tsk_repeat_every_third_year: String
        get() = "Repeats every third year"

    override val tsk_repeat_every_fourth_year: String
        get() = "Repeats every fourth year"

    override val tsk_repeat_every_fifth_year: String
        get() = "Repeats every fifth year"

    override val tsk_repeat_every_sixth_year: String
        get() = "Repeats every sixth year"

    /**
     * A single lowercase word that is not meant to stand alone as a label.
     */
    override val tsk_to: String
        get() = "to"

    override val tsk_visible: String
        get() = "Visible to everyone"

    /**
     * Has no trailing colon or name; whatever follows it on screen is supplied from elsewhere.
     */
    override val tsk_hidden_for: String
        get() = "Hidden from"

    override val tsk_untitled: String
        get() = "Untitled"

    override val tw_on_the_date: String
        get() = "On the date"

    override val tl_delete_executed: String
        get() = "Delete completed tasks"


    override val tl_date: String
        get() = "Date"

    /**
     * Reminder offsets counted back from an event's start. The words in each property name match
     * the amount in its text; for example, tr_2_hour_before holds "2 hours before" and
     * tr_four_day_before holds "Four days before".
     */
    override val tr_one_month_before: String
        get() = "One month before"

    override val tr_a_week_before: String
        get() = "One week before"

    override val tr_four_day_before: String
        get() = "Four days before"

    override val tr_three_days_before: String
        get() = "Three days before"

    override val tr_the_day_before: String
        get() = "The day before"

    override val tr_at_start: String
        get() = "At the start"

    override val tr_15_mins_before: String
        get() = "15 minutes before"

    override val tr_30_mins_before: String
        get() = "30 minutes before"

    override val tr_45_mins_before: String
        get() = "45 minutes before"

    override val tr_1_hour_before: String
        get() = "1 hour before"

    override val tr_2_hour_before: String
        get() = "2 hours before"

    override val tr_3_hour_before: String
        get() = "3 hours before"

    override val tr_4_hour_before: String
        get() = "4 hours before"


    /**
     * Six fixed hours two apart, 6 to 16, written with the 24-hour number as it appears in each
     * name; tr_sameday_at_14 therefore reads "Same day at 14", not 2 PM.
     */
    override val tr_sameday_at_6: String
        get() = "Same day at 6"

    override val tr_sameday_at_8: String
        get() = "Same day at 8"

    override val tr_sameday_at_10: String
        get() = "Same day at 10"

    override val tr_sameday_at_12: String
        get() = "Same day at 12"

    override val tr_sameday_at_14: String
        get() = "Same day at 14"

    override val tr_sameday_at_16: String
        get() = "Same day at 16"

    override val tr_reminder_for: String
        get() = "Reminder for"

    override val twrs_stop_iteration: String
        get() = "Stop recurring"

    override val twrs_never: String
        get() = "Never"

    override val td_individual: String
        get() = "Individual"

    override val td_info1: String
        get() = "Reminders for tasks without dates use defaults for each person"

    override val td_confirm_delete: String
        get() = "Confirm the deletion"

    override val td_delete_tasks: String
        get() = "Delete all completed tasks without dates"


    override val twr_repeat: String
        get() = "Repeat"

    /**
     * The prefix entries (twr_every to twr_every_sixth) end with the ellipsis entity, and the unit
     * entries (twr_day to twr_year) begin with it. They read as two halves of one phrase; for
     * example, twr_every_third with twr_week renders as "Every third …" and "… week".
     */
    override val twr_every: String
        get() = "Each &#8230;"

    override val twr_every_other: String
        get() = "Every second &#8230;"

    override val twr_day: String
        get() = "&#8230; day"

    override val twr_week: String
        get() = "&#8230; week"

    override val twr_month: String
        get() = "&#8230; month"

    override val twr_year: String
        get() = "&#8230; year"

    override val twr_every_third: String
        get() = "Every third &#8230;"

    override val twr_every_fourth: String
        get() = "Every fourth &#8230;"

    override val twr_every_fifth: String
        get() = "Every fifth &#8230;"

    override val twr_every_sixth: String
        get() = "Every sixth &#8230;"

    override val settings_info1: String
        get() = "Reminders for tasks without dates"

    override val settings_everday_at: String
        get() = "Every day at"

    override val settings_timezone: String
        get() = "Timezone"
    override val settings_title: String
        get() = "Settings"

    /**
     * The \n is a Kotlin escape for a newline, so the message breaks onto two lines wherever the
     * view shows line breaks.
     */
    override val settings_data_not_ready: String
        get() = "Data is not loaded yet.\nPlease try again later"

    /**
     * Seven weekly choices, Monday to Sunday, each paired with a monthly choice below that means
     * the first such weekday of the month.
     */
    override val settings_every_week_on_monday: String
        get() = "Every Monday"

    override val settings_every_week_on_tuesday: String
        get() = "Every Tuesday"

    override val settings_every_week_on_wednesday: String
        get() = "Every Wednesday"

    override val settings_every_week_on_thursday: String
        get() = "Every Thursday"

    override val settings_every_week_on_friday: String
        get() = "Every Friday"

    override val settings_every_week_on_saturday: String
        get() = "Every Saturday"

    override val settings_every_week_on_sunday: String
        get() = "Every Sunday"

    override val settings_every_month_on_monday: String
        get() = "Each month on the first Monday"

    override val settings_every_month_on_tuesday: String
        get() = "Each month on the first Tuesday"

    override val settings_every_month_on_wednesday: String
        get() = "Each month on the first Wednesday"

    override val settings_every_month_on_thursday: String
        get() = "Each month on the first Thursday"

    override val settings_every_month_on_friday: String
        get() = "Each month on the first Friday"

    override val settings_every_month_on_saturday: String
        get() = "Each month on the first Saturday"

    override val settings_every_month_on_sunday: String
        get() = "Each month on the first Sunday"

    override val settings_different_times: String
        get() = "Different times"

    override val cg_month: String
        get() = "Month"

    /**
     * The week header starts with Sunday here. "S" and "T" each appear twice, so a caller cannot
     * tell which day a letter stands for by comparing the text; it has to go by which property it
     * read.
     */
    override val cg_header_sunday: String
        get() = "S"

    override val cg_header_monday: String
        get() = "M"

    override val cg_header_tuesday: String
        get() = "T"

    override val cg_header_wednesday: String
        get() = "W"

    override val cg_header_thursday: String
        get() = "T"

    override val cg_header_friday: String
        get() = "F"

    override val cg_header_saturday: String
        get() = "S"

    override val tdp_start: String
        get() = "Start"

    override val tdp_end: String
        get() = "End"

    /**
     * Puts the ellipsis entity right after the word with no space, while please_wait has a space
     * before it.
     */
    override val login_info1: String
        get() = "Loading&#8230;"

    override val login_forgot_password: String
        get() = "Forgotten password"

    override val mf_newfamily: String
        get() = "A new family member"

    override val mf_account_created: String
        get() = "New family account created"

    /**
     * The curly quotation marks are literal Unicode characters inside the Kotlin string, so they
     * need no escaping.
     */
    override val mf_account_created_info: String
        get() = "We have created a new account for you. Add family member by tapping “Add family member”. You can add more family members later by tapping “My family” in Options."

    override val mf_delete_confirm_info: String
        get() = "Are you sure you want to delete family member? Delete action can not be undone."

    override val mf_delete_confirm: String
        get() = "Remove family member"

    override val mf_info_firstname: String
        get() = "Add your first name"

    /**
     * prd_title and prf_title head the reminder settings for urgent tasks and "one fine day"
     * tasks; prt_title further down covers the time of day.
     */
    override val prd_title: String
        get() = "Reminders for tasks as soon as possible"

    override val prf_title: String
        get() = "Reminders for a beautiful day tasks"

    /**
     * The weekly phrases here use a lowercase weekday, while the prf_on_first_ phrases below
     * capitalize it. Each one is returned exactly as written.
     */
    override val prf_on_monday: String
        get() = "on monday"

    override val prf_on_tuesday: String
        get() = "on tuesday"

    override val prf_on_wednesday: String
        get() = "on wednesday"

    override val prf_on_thursday: String
        get() = "on thursday"

    override val prf_on_friday: String
        get() = "on friday"

    override val prf_on_saturday: String
        get() = "on saturday"

    override val prf_on_sunday: String
        get() = "on sunday"

    override val prf_on_first_monday: String
        get() = "on first Monday"

    override val prf_on_first_tuesday: String
        get() = "on first Tuesday"

    override val prf_on_first_wednesday: String
        get() = "on first Wednesday"

    override val prf_on_first_thursday: String
        get() = "on first Thursday"

    override val prf_on_first_friday: String
        get() = "on first Friday"

    override val prf_on_first_saturday: String
        get() = "on first Saturday"

    override val prf_on_first_sunday: String
        get() = "on first Sunday"

    override val prt_title: String
        get() = "Time for daily reminders"

    override val fd_firstname: String
        get() = "First name"
    override val fd_notifications: String
        get() = "Reminders"
    override val fd_notification_app: String
        get() = "app"
    override val fd_notification_email: String
        get() = "email"

    /**
     * Twelve capitalized month names in calendar order, from January to December.
     */
    override val januarProperCase: String
        get() = "January"
    override val februarProperCase: String
        get() = "February"
    override val marchProperCase: String
        get() = "March"
    override val aprilProperCase: String
        get() = "April"
    override val mayProperCase: String
        get() = "May"
    override val juneProperCase: String
        get() = "June"
    override val julyProperCase: String
        get() = "July"
    override val augustProperCase: String
        get() = "August"
    override val septemberProperCase: String
        get() = "September"
    override val octoberProperCase: String
        get() = "October"
    override val novemberProperCase: String
        get() = "November"
    override val decemberProperCase: String
        get() = "December"

    /**
     * Several error texts below repeat word for word under different keys. For example,
     * mf_server_error, pp_no_connection and login_cant_connect2 share one message, and
     * login_email_password_invalid and login_missing_password share another.
     */
    override val send_password_failed_unknown_user: String
        get() = "Email does not exist"
    override val mf_info_email: String
        get() = "Please enter a valid email address"
    override val mf_info_email_is_used: String
        get() = "This email is registered to a different user"

    override val cancel_prompt: String
        get() = "Cancel"

    override val mf_server_error: String
        get() = "There is no internet connection or unable to contact the server"

    override val fd_adding_family_member: String
        get() = "Adding user"

    override val fd_updating_member: String
        get() = "Updating user"

    override val fd_updating_error: String
        get() = "Error updating"
    override val fd_account_exists: String
        get() = "This email is registered to a different user"

    override val fd_user_exists_logg_inn_btn: String
        get() = "Log in"

    override val fd_user_exists_abort_btn: String
        get() = "Cancel"

    override val pp_no_connection: String
        get() = "There is no internet connection or unable to contact the server"
    override val error: String
        get() = "Error"

    override val error2: String
        get() = "Error"
    override val settings_saving_error: String
        get() = "Error saving settings"
    override val login_email_invalid: String
        get() = "Please enter a valid email address"
    override val login_email_password_invalid: String
        get() = "Password is invalid"

    override val login_missing_password: String
        get() = "Password is invalid"
    override val login_startup_error: String
        get() = "Startup error"
    override val login_cant_connect: String
        get() = "No connection"
    override val login_cant_connect2: String
        get() = "There is no internet connection or unable to contact the server"
    /**
     * This prompt leads into two pairs of choices: delete_all_future and only_delete_this when
     * deleting, change_all_future and only_change_this when editing a recurring event.
     */
    override val td_repeating_task_prompt: String
        get() = "This is a recurring event."
    override val td_repeating_delete_all_future_tasks: String
        get() = "Delete all future events"

    override val td_repeating_only_delete_this: String
        get() = "Delete only this event"

    override val td_repeating_change_all_future_tasks: String
        get() = "Apply to all future events"

    override val td_repeating_only_change_this: String
        get() = "Only apply to this event"

    override val td_notes: String
        get() = "Notes"
    override val login_email_address: String
        get() = "Email"
    override val login_password: String
        get() = "Password"

    /**
     * "%1$s" takes the name through String.format; both occurrences refer to the same argument.
     */
    override val mf_user_exists: String
        get() = "This email is registered to a different user. To register %1\$s with this email in your family, %1\$s must first be deleted in the other account."

    override val title_user_exists: String
        get() = "User exists"

    /**
     * Same "%1$s" marker as mf_user_exists.
     */
    override val message_user_exists: String
        get() = "The user already exists in another account. Would you like to request %1\$s to join your group?"

    /**
     * A bare symbol rather than a word, used as a compact add-button label.
     */
    override val tl_add: String
        get() = "+"

    override val go_back: String
        get() = "Return"

    /**
     * Reads "Never stops", a description, while twrs_never holds just "Never" as an option under
     * twrs_stop_iteration.
     */
    override val stop_never: String
        get() = "Never stops"

    override val no_calendars: String
        get() = "There are no calendars to import"

    override val select_who_to_import_calendar: String
        get() = "Select who in the family will get the calendar tasks"

    override val select_at_least_one_family_member: String
        get() = "Select at least one family member"

    override val calendar_imported_before_alert: String
        get() = "This calendar has been imported before. If you choose to import it again some events will be overwritten. Do you wish to continue?"
    override val calendar_already_imported: String
        get() = "Already imported"


    /**
     * The four frequency words from crp_daily to crp_yearly are capitalized adjectives, while the
     * rf_ entries below are lowercase nouns meant to follow crp_each_day_type or crp_on_month_day.
     */
    override val crp_custom: String
        get() = "Custom"

    override val crp_frequency: String
        get() = "Frequency"

    override val crp_every: String
        get() = "Every"

    override val crp_daily: String
        get() = "Daily"

    override val crp_weekly: String
        get() = "Weekly"

    override val crp_monthly: String
        get() = "Monthly"

    override val crp_yearly: String
        get() = "Yearly"

    /**
     * Uses a literal ellipsis character rather than the "&#8230;" entity used elsewhere, so it
     * shows correctly even where the text is not parsed as HTML.
     */
    override val crp_each_day_type: String
        get() = "Each…"

    override val crp_on_month_day: String
        get() = "On the…"

    override val rf_day: String
        get() = "day"

    override val rf_weekday: String
        get() = "weekday"

    override val rf_weekend_day: String
        get() = "weekend day"
    override val subscribe: String
        get() = "Subscribe"

    /**
     * Builds the text with a Kotlin string template instead of String.format, inserting store
     * twice without any change. For example, purchaseInfo("Web") gives "…charged to your Web
     * account…" and "…in the Web store after purchase." An empty argument leaves a double space in
     * both places.
     */
    override fun purchaseInfo(store: String): String {
        return "Recurring billing, cancel anytime. If you choose to purchase a subscription, payment will be charged to your $store account, and you will be charged within 24-hours prior to the end of the current period. Auto-renewall may be turned off at any time by going to your settings in the $store store after purchase."
    }

    override val not_now: String
        get() = "Not now"

    override val not_now_message: String
        get() = "One member of the account must have a subscription."

    override val restore_purchases: String
        get() = "restore purchases"

    /**
     * price is taken as a ready-made string, so the caller supplies the currency and number
     * format. For example, pricePerMonth("$4.99") returns "$4.99 per month", and no parsing or
     * rounding happens here.
     */
    override fun pricePerMonth(price: String): String {
        return "$price per month"
    }

    /**
     * The curly quotation marks and the curly apostrophe are part of the returned text, not Kotlin
     * delimiters, so they appear on screen as written.
     */
    override val dishes_title: String
        get() = "“Isn’t he supposed to do the dishes on tuesdays?”"
    override val dishes_subtitle: String
        get() = "Finally, a professional management tool for busy families."

    /**
     * days is a String and is inserted as given, with no number parsing. For example,
     * priceTrialDays("14") returns "Start with 14 days free trial".
     */
    override fun priceTrialDays(days: String): String {
        return "Start with $days days free trial"
    }

}
