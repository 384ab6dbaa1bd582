/*
 * Supplies the German ("de") texts for the app through the Language interface, as one singleton
 * object. Almost every member is a fixed string. Three functions at the end build their text from
 * a value the caller passes in, using Kotlin string templates. Some strings hold printf-style
 * slots (%s, %1$s) that must be filled with format arguments before display. Some spell the
 * ellipsis as the HTML entity &#8230; and others as the literal character, so the same mark can
 * render differently depending on whether the text passes through entity decoding.
 */
package com.almelia.domain.languages

import com.almelia.domain.Language

/**
 * As a Kotlin object there is exactly one instance, created on first access. Every member is a val
 * or a function with no state, so all readers see the same, unchangeable texts.
 */
object LanguageDe : Language {
    /**
     * Holds the ISO 639-1 code for German. It is the only member here that is a language code
     * rather than display text.
     */
    override val language = "de"
    override val settings = "Einstellungen"
    override val filter = "Filter"
    override val filter_title = "Gefilterten Ansicht"
    override val today = "Heute"
    override val do_list = "To-do-Liste"

    override val shows_me = "Nur mir zeigen"
    override val hide_weekly_routines = "Ausblenden wöchentlich Routinen"

    override val add_cal = "add plus to calendar menu"
    override val add_do = "add plus to todo menu"

    override val change_password = "Passwort ändern"
    override val import_calendar = "Kalender importieren"
    override val log_out = "Ausloggen"
    override val recommend_pleno = "Empfehlen Pleno"
    /**
     * Has one %s slot, so formatting it with String.format needs at least one argument; with none,
     * Java throws MissingFormatArgumentException instead of leaving the slot empty.
     */
    override val invited_by = "Sie sind herzlich eingeladen, von %s eingeladen und haben das Passwort per E-Mail erhalten."
    override val switching_account = "Bitte warten Sie, die Umstellung auf Ihr neues Konto"
    override val search_hint = "Berlin"
    override val search_label = "Suche"
    override val stops = "Halte"
    override val menu_month = "Monat"
    override val fd_new_info1 = "Es muss eine E-Mail-Adresse angegeben werden, an die das Passwort geschickt werden kann."
    override val fd_new_info2 = "Wenn die E-Mail-Adresse geändert wird, erhält der Benutzer ein neues Passwort unter der neuen E-Mail-Adresse."
    override val fd_creating_new_account = "Erstellt Familienkonto …"
    override val new_user_info1 = "Willkommen in Pleno!"
    override val new_user_info2 = "Geben Sie Ihren Vornamen ein Konto erstellen."
    override val new_user_info3 = "Wenn Sie von jemand in Ihrer Familie, oder bereits ein Pleno-Benutzer eingeladen werden, bitte gehen Sie zurück und überprüfen Sie Ihre e-Mail."
    override val new_user_info4 = "Ihre neue Familie Konto wurde erstellt. Auf dieser Seite können Sie die Farbe und die Größe Ihrer Symbol zu wählen, und Erinnerungen. Wenn Sie fertig sind, können Sie weitere Familienmitglieder hinzufügen."
    override val calender_month = "Monat"
    override val at = "um"
    override val fd_notification_email_hint = "E-Mail"
    override val fd_mobile_number = "Mobilnummer"
    /**
     * One %s slot; formatted with "Kim" it gives "Willkommen, Kim!".
     */
    override val welcome = "Willkommen, %s!"
    /**
     * These three labels end in a colon, so they read as headings to be placed before a value.
     */
    override val beautiful_day_remainder = "Irgendwann:"
    override val urgent_reminder = "Eilig:"
    override val time_remainder = "Zeit:"
    override val fd_color_and_size = "Farbe"
    override val choice_menu_title = "Einstellungen"
    override val setting_fixed = "Einstellungen für feste Erinnerungen"
    override val talk_with_pleno = "Kontakt Pleno"
    override val td_repeat = "Keine Wiederholungen"
    override val fd_notifications_to = "Erinnerungen für"
    override val twr_repeat_not = "Wiederholen nicht"
    /**
     * The *_he variants spell the ellipsis as the literal character. The twr_every… prefixes
     * further down use the &#8230; entity, and the two sets otherwise differ only by the suffix in
     * their names.
     */
    override val twr_every_he = "Jeden …"
    override val twr_every_other_he = "Alle 2 …"
    override val twr_every_third_he = "Alle 3 …"
    override val twr_every_fourth_he = "Alle 4 …"
    override val twr_every_fifth_he = "Alle 5 …"
    override val twr_every_sixth_he = "Alle 6 …"
    override val app_name = "PlenoFamilie"
    override val new_password_info = "Neues Passwort wurde an Ihre E-Mail-Adresse gesendet."
    override val app_logo_name = "FAMILIE"
    override val server_failure = "Kann keine Verbindung zum Server"
    override val done = "Fertig"
    override val accept = "Akzeptieren"
    /**
     * The same text is held by cancel_prompt and fd_user_exists_abort_btn. Because they are
     * separate members, one can be reworded without touching the others.
     */
    override val abort = "Abbruch"
    override val delete = "Löschen"
    override val deleted_by = "Gelöscht, indem"
    /**
     * Full weekday names, Monday to Sunday. The one-letter cg_header_* members below are the short
     * calendar headers for the same days.
     */
    override val monday = "Montag"
    override val tuesday = "Dienstag"
    override val wednesday = "Mittwoch"
    override val thursday = "Donnerstag"
    override val friday = "Freitag"
    override val saturday = "Samstag"
    override val sunday = "Sonntag"
    override val every_week = "Wöchentlich"
    override val every_month = "Jeden Monat"
    override val who = "Wer"
    override val urgent = "Eilig"
    override val beatiful_day = "Irgendwann"
    override val when1 = "Wann"
    override val ok = "OK"
    /**
     * Contains the HTML entity &#8230; (ellipsis) rather than the character itself, so it only
     * renders as "…" where the text goes through HTML or XML entity decoding; elsewhere the raw
     * entity shows.
     */
    override val please_wait = "Bitte warten &#8230;"
    override val all_days = "Alle Tage"
    override val each = "Jeden"
    override val and = "und"
    override val calendar = "Kalender"
    override val week = "Woche"
    override val no = "Keine"
    override val hide_time = "Uhrzeit verbergen"
    override val display_time = "Uhrzeit anzeigen"
    override val take_action = "Maßnahmen ergreifen"
    override val request_sent = "Anfrage gesendet"
    /**
     * The daily, weekly, monthly and yearly groups share one pattern. An interval of 1 gets a
     * single word ("täglich", "wöchentlich", "jeden Monat", "jährlich"), while 2 to 6 read "alle
     * N" with the plural unit, e.g. second_week gives "alle 2 Wochen". No member covers intervals
     * above 6.
     */
    override val tsk_repeat_every_day = "Wiederholung täglich"
    override val tsk_repeat_every_second_day = "Wiederholung alle 2 Tage"
    override val tsk_repeat_every_third_day = "Wiederholung alle 3 Tage"
    override val tsk_repeat_every_fourth_day = "Wiederholung alle 4 Tage"
    override val tsk_repeat_every_fifth_day = "Wiederholung alle 5 Tage"
    override val tsk_repeat_every_sixth_day = "Wiederholung alle 6 Tage"
    override val tsk_repeat_every_week = "Wiederholung wöchentlich"
    override val tsk_repeat_every_second_week = "Wiederholung alle 2 Wochen"
    override val tsk_repeat_every_third_week = "Wiederholung alle 3 Wochen"
    override val tsk_repeat_every_fourth_week = "Wiederholung alle 4 Wochen"
    override val tsk_repeat_every_fifth_week = "Wiederholung alle 5 Wochen"
    override val tsk_repeat_every_sixth_week = "Wiederholung alle 6 Wochen"
    override val tsk_repeat_every_month = "Wiederholung jeden Monat"
    override val tsk_repeat_every_second_month = "Wiederholung alle 2 Monate"
    override val tsk_repeat_every_third_month = "Wiederholung alle 3 Monate"
    override val tsk_repeat_every_fourth_month = "Wiederholung alle 4 Monate"
    override val tsk_repeat_every_fifth_month = "Wiederholung alle 5 Monate"
    override val tsk_repeat_every_sixth_month = "Wiederholung alle 6 Monate"
    override val tsk_repeat_every_year = "Wiederholung jährlich"
    override val tsk_repeat_every_second_year = "Wiederholung alle 2 Jahre"
    override val tsk_repeat_every_third_year = "Wiederholung alle 3 Jahre"
    override val tsk_repeat_every_fourth_year = "Wiederholung alle 4 Jahre"
    override val tsk_repeat_every_fifth_year = "Wiederholung alle 5 Jahre"
    override val tsk_repeat_every_sixth_year = "Wiederholung alle 6 Jahre"
    override val tsk_to = "bis"
    override val tsk_visible = "Für alle sichtbar"
    override val tsk_hidden_for = "Verborgen vor"
    override val tsk_untitled = "Ohne Titel"
    override val tw_on_the_date = "Am Datum"
    override val tl_delete_executed = "Ausgeführte löschen"
    override val tl_date = "Datum"
    /**
     * Reminder offsets relative to an item's start, from one month before down to the start itself
     * (tr_at_start). The minute and hour entries below continue the same scale.
     */
    override val tr_one_month_before = "1 Monat vorher"
    override val tr_a_week_before = "1 Woche vorher"
    override val tr_four_day_before = "4 Tage vorher"
    override val tr_three_days_before = "3 Tage vorher"
    override val tr_the_day_before = "1 Tag vorher"
    override val tr_at_start = "Beim Start"
    override val tr_15_mins_before = "15 Minuten vorher"
    override val tr_30_mins_before = "30 Minuten vorher"
    override val tr_45_mins_before = "45 Minuten vorher"
    override val tr_1_hour_before = "1 Stunde vorher"
    override val tr_2_hour_before = "2 Stunden vorher"
    override val tr_3_hour_before = "3 Stunden vorher"
    override val tr_4_hour_before = "4 Stunden vorher"
    /**
     * Fixed same-day times in 24-hour form with a period separator. The number in each name is the
     * hour, zero-padded in the text, so tr_sameday_at_6 gives "06.00" and tr_sameday_at_16 gives
     * "16.00".
     */
    override val tr_sameday_at_6 = "Selber Tag 06.00"
    override val tr_sameday_at_8 = "Selber Tag 08.00"
    override val tr_sameday_at_10 = "Selber Tag 10.00"
    override val tr_sameday_at_12 = "Selber Tag 12.00"
    override val tr_sameday_at_14 = "Selber Tag 14.00"
    override val tr_sameday_at_16 = "Selber Tag 16.00"
    /**
     * Uses the &#8230; entity like please_wait; other strings such as twr_day use the literal "…",
     * so the two forms render differently wherever entities are not decoded.
     */
    override val tr_reminder_for = "Erinnerung an &#8230;"
    override val twrs_stop_iteration = "Wiederholung stoppen"
    override val twrs_never = "Nie"
    override val td_individual = "Individuelle"
    override val td_info1 = "Erinnerungen an Aufgaben ohne Datum nutzen die Standardeinstellungen für jede Person"
    override val td_confirm_delete = "Löschen bestätigen."
    override val td_delete_tasks = "Alle ausgeführten Aufgaben ohne Datum löschen"
    override val twr_repeat = "Wiederholen"
    /**
     * Interval prefixes: twr_every is 1, twr_every_other is 2, and twr_every_third to
     * twr_every_sixth are 3 to 6. Each ends in the &#8230; entity, where the *_he set above uses
     * the literal character.
     */
    override val twr_every = "Jeden &#8230;"
    override val twr_every_other = "Alle 2 &#8230;"
    /**
     * The unit suffixes differ in form: twr_day and twr_week begin with the literal ellipsis,
     * twr_month and twr_year with the entity. Where entities are not decoded, only the first two
     * show "…" and the other two show the raw entity.
     */
    override val twr_day = "… Tag"
    override val twr_week = "… Woche"
    override val twr_month = "&#8230; Monat"
    override val twr_year = "&#8230; Jahr"
    override val twr_every_third = "Alle 3 &#8230;"
    override val twr_every_fourth = "Alle 4 &#8230;"
    override val twr_every_fifth = "Alle 5 &#8230;"
    override val twr_every_sixth = "Alle 6 &#8230;"
    override val settings_info1 = "Erinnerungen an Aufgaben ohne Datum"
    override val settings_everday_at = "Jeden Tag um"
    override val settings_timezone = "Zeitzone"
    override val settings_title = "Einstellungen"
    override val settings_data_not_ready = "Die Daten werden noch nicht geladen. Bitte versuchen Sie es später noch einmal"
    /**
     * One weekly choice per weekday, Monday to Sunday. The monthly choices that follow name the
     * first such weekday of the month, matching the prf_on_first_* fragments.
     */
    override val settings_every_week_on_monday = "Jede Woche am Montag"
    override val settings_every_week_on_tuesday = "Jede Woche am Dienstag"
    override val settings_every_week_on_wednesday = "Jede Woche am Mittwoch"
    override val settings_every_week_on_thursday = "Jede Woche am Donnerstag"
    override val settings_every_week_on_friday = "Jede Woche am Freitag"
    override val settings_every_week_on_saturday = "Jede Woche am Samstag"
    override val settings_every_week_on_sunday = "Jede Woche am Sonntag"
    override val settings_every_month_on_monday = "Jeden Monat am ersten Montag"
    override val settings_every_month_on_tuesday = "Jeden Monat am ersten Dienstag"
    override val settings_every_month_on_wednesday = "Jeden Monat am ersten Mittwoch"
    override val settings_every_month_on_thursday = "Jeden Monat am ersten Donnerstag"
    override val settings_every_month_on_friday = "Jeden Monat am ersten Freitag"
    override val settings_every_month_on_saturday = "Jeden Monat am ersten Samstag"
    override val settings_every_month_on_sunday = "Jeden Monat am ersten Sonntag"
    override val settings_different_times = "Verschiedene Zeiten"
    override val cg_month = "Monat"
    /**
     * One letter per day, declared starting with Sunday. The letters repeat: Sunday and Saturday
     * are both "S", Monday and Wednesday "M", Tuesday and Thursday "D". A header letter therefore
     * cannot be mapped back to a single day, so any lookup has to go by member, not by value.
     */
    override val cg_header_sunday = "S"
    override val cg_header_monday = "M"
    override val cg_header_tuesday = "D"
    override val cg_header_wednesday = "M"
    override val cg_header_thursday = "D"
    override val cg_header_friday = "F"
    override val cg_header_saturday = "S"
    override val tdp_start = "Start"
    override val tdp_end = "Ende"
    /**
     * The entity comes first, so where it is not decoded the string starts with the raw "&#8230;"
     * rather than the dots.
     */
    override val login_info1 = "&#8230; wird geladen"
    override val login_forgot_password = "Passwort vergessen"
    override val mf_newfamily = "Neues Familienmitglied"
    override val mf_account_created = "Neues Familienkonto ist eingerichtet"
    /**
     * Uses the German quotation pair „ and “ as literal characters, unlike the entity-encoded
     * ellipses elsewhere, so the quotes render the same with or without entity decoding.
     */
    override val mf_account_created_info = "Wir haben ein neues Konto für dich eingerichtet. Du kannst weitere Familienmitglieder durch Drücken auf „Neues Familienmitglied“ hinzufügen. Wenn du später jemanden hinzufügen möchtest, drückst du bei Optionen auf „Meine Familie“."
    override val mf_delete_confirm_info = "Bist du sicher, dass du dieses Familienmitglied löschen willst? Die Löschung kann nicht rückgängig gemacht werden."
    override val mf_delete_confirm = "Familienmitglied löschen"
    override val mf_info_firstname = "Vornamen eintragen"
    override val prd_title = "Erinnerungen an eilige Aufgaben"
    /**
     * The "\n" splits the title into two lines wherever the view showing it honours line breaks.
     * The second line quotes the same "Irgendwann" label as beatiful_day.
     */
    override val prf_title = "Erinnerungen an\n„Irgendwann“-Aufgaben"
    override val prf_on_monday = "am Montag"
    override val prf_on_tuesday = "am Dienstag"
    override val prf_on_wednesday = "am Mittwoch"
    override val prf_on_thursday = "am Donnerstag"
    override val prf_on_friday = "am Freitag"
    override val prf_on_saturday = "am Samstag"
    override val prf_on_sunday = "am Sonntag"
    override val prf_on_first_monday = "am ersten Montag"
    override val prf_on_first_tuesday = "am ersten Dienstag"
    override val prf_on_first_wednesday = "am ersten Mittwoch"
    override val prf_on_first_thursday = "am ersten Donnerstag"
    override val prf_on_first_friday = "am ersten Freitag"
    override val prf_on_first_saturday = "am ersten Samstag"
    override val prf_on_first_sunday = "am ersten Sonntag"
    override val prt_title = "Zeit für den täglichen Erinnerungen"
    override val fd_firstname = "Vorname"
    override val fd_notifications = "Erinnerungen"
    override val fd_notification_app = "App"
    override val fd_notification_email = "E-Mail"
    /**
     * Twelve month names in calendar order, each starting with a capital letter as German nouns
     * do.
     */
    override val januarProperCase = "Januar"
    override val februarProperCase = "Februar"
    override val marchProperCase = "März"
    override val aprilProperCase = "April"
    override val mayProperCase = "Mai"
    override val juneProperCase = "Juni"
    override val julyProperCase = "Juli"
    override val augustProperCase = "August"
    override val septemberProperCase = "September"
    override val octoberProperCase = "Oktober"
    override val novemberProperCase = "November"
    override val decemberProperCase = "Dezember"
    override val send_password_failed_unknown_user = "Die E-Mail-Adresse existiert nicht"
    override val mf_info_email = "Die E-Mail-Adresse ist ungültig"
    /**
     * The same sentence opens fd_account_exists. The two are separate members, so changing one
     * leaves the other as it was.
     */
    override val mf_info_email_is_used = "Es ist bereits eine FamilyPlan-Benutzer mit dieser E-Mail-Adresse angegeben."
    override val cancel_prompt = "Abbruch"
    override val mf_server_error = "Kein Kontakt zum Server. Bitte Internetverbindung überprüfen."
    override val fd_adding_family_member = "Fügt Familienmitglied hinzu"
    override val fd_updating_member = "Aktualisieren Familienmitglied"
    override val fd_updating_error = "Fehler beim Aktualisieren des Kontos."
    override val fd_account_exists = "Es ist bereits eine FamilyPlan-Benutzer mit dieser E-Mail-Adresse angegeben. Wollen Sie sich mit dieser E-Mail-Adresse?"
    override val fd_user_exists_logg_inn_btn = "Einloggen"
    override val fd_user_exists_abort_btn = "Abbruch"
    /**
     * Identical text to mf_server_error. Keeping two members lets each screen's message change on
     * its own.
     */
    override val pp_no_connection = "Kein Kontakt zum Server. Bitte Internetverbindung überprüfen."
    override val error = "Fehler aufgetreten"
    /**
     * error gives a full phrase ("Fehler aufgetreten"), while error2 gives the bare word for
     * shorter places such as a title.
     */
    override val error2 = "Fehler"
    override val settings_saving_error = "Fehler beim Speichern der Einstellungen."

    override val login_email_invalid = "Es muss eine E-Mail-Adresse angegeben werden"
    override val login_email_password_invalid = "Ungültige E-Mail-Adresse oder Passwort."
    override val login_missing_password = "Sie müssen das Passwort eingeben"
    override val login_startup_error = "Fehler beim Starten des FamilyPlan."
    override val login_cant_connect = "Verbindung nicht möglich"
    override val login_cant_connect2 = "Das Telefon hat keine Netzwerkverbindung oder kann keine Verbindung mit dem Server"
    override val td_repeating_task_prompt = "Dies ist ein wiederholtes Ereignis."
    override val td_repeating_delete_all_future_tasks = "Alle zukünftigen Ereignisse löschen"
    override val td_repeating_only_delete_this = "Nur dieses Ereignis löschen"
    override val td_repeating_change_all_future_tasks = "Gilt für alle zukünftigen Ereignisse"
    override val td_repeating_only_change_this = "Gilt nur für dieses Ereignis"
    override val td_notes = "Notizen"
    override val login_email_address = "E-Mail"
    override val login_password = "Passwort"
    /**
     * %1\$s is escaped so Kotlin keeps a literal "%1$s" instead of starting a string template. Every
     * occurrence refers to the same first argument, so the caller passes the name once.
     */
    override val mf_user_exists = "%1\$s ist in einem anderen FamilyPlan-Konto registriert. Um %1\$s mit dieser E-Mail-Adresse in deiner Familie zu registrieren, muss %1\$s sich erst als Nutzer löschen."
    override val title_user_exists = "Benutzer vorhanden ist"
    /**
     * Same escaped %1\$s slot as mf_user_exists, with one argument reused for every occurrence.
     */
    override val message_user_exists = "Der Benutzer existiert bereits in einem anderen Konto. Möchten Sie die Anfrage %1\$s auf Ihre Gruppe beitreten?"
    /**
     * A symbol rather than a word, so it reads the same in any language.
     */
    override val tl_add = "+"
    override val go_back = "Zurück"
    override val stop_never = "Stoppt nie"

    override val no_calendars = "Es gibt keine Kalender importieren"
    override val select_who_to_import_calendar = "Wählen Sie, wer in der Familie bekommt die Kalender-Aufgaben"
    override val select_at_least_one_family_member = "Wählen Sie mindestens ein Familienmitglied"
    override val calendar_imported_before_alert = "Dieser Kalender wurde vor importiert. Wenn Sie sich entscheiden, es zu importieren werden wieder einige Ereignisse überschrieben. Möchten Sie fortfahren?"
    override val calendar_already_imported = "Bereits importiert"

    /**
     * crp_daily to crp_yearly are four frequency labels. crp_each_day_type and crp_on_month_day
     * end in the literal ellipsis, so they read as lead-ins to a further choice.
     */
    override val crp_custom = "Benutzerdefinierte"
    override val crp_frequency = "Frequenz"
    override val crp_every = "Jeder"
    override val crp_daily = "Täglich"
    override val crp_weekly = "Pro"
    override val crp_monthly = "Monatliche"
    override val crp_yearly = "Jährlich"
    override val crp_each_day_type = "Jedes …"
    override val crp_on_month_day = "Auf der …"
    /**
     * Three kinds of day: any day, a weekday, or a weekend day.
     */
    override val rf_day = "Tag"
    override val rf_weekday = "Wochentag"
    override val rf_weekend_day = "Wochenendtag"

    override val subscribe = "Abonnieren"
    override val not_now = "Jetzt nicht"
    override val restore_purchases = "Einkäufe wiederherstellen"
    override val dishes_subtitle = "Endlich ein professionelles Management-Tool für vielbeschäftigte Familien."
    override val dishes_title = "Soll er nicht dienstags den Abwasch machen?"
    /**
     * Unlike the escaped %1\$s slots above, $store here is a real Kotlin template, filled at call
     * time and used twice. The hyphen ends the template name, so store "Play" gives "Play-Konto"
     * and, later, "Play Store". The string is rebuilt on every call.
     */
    override fun purchaseInfo(store: String) =
        "Wiederkehrende Abrechnung, jederzeit stornieren. Wenn Sie sich für den Kauf eines Abonnements entscheiden, wird die Zahlung Ihrem $store-Konto belastet und Sie werden innerhalb von 24 Stunden vor dem Ende des aktuellen Zeitraums belastet. Die automatische Erneuerung kann jederzeit deaktiviert werden, indem Sie nach dem Kauf Ihre Einstellungen im $store Store aufrufen."

    /**
     * The price is inserted exactly as passed, so any currency sign and decimal format must
     * already be in the argument: "4,99 €" gives "4,99 € pro monat".
     */
    override fun pricePerMonth(price: String) = "$price pro monat"

    /**
     * days is a String inserted before the hyphen, which ends the template name. "7" gives
     * "Beginnen Sie mit einer 7-tägigen kostenlosen Testversion". The text is not checked against
     * the number, so "1" still gets the same wording.
     */
    override fun priceTrialDays(days: String) = "Beginnen Sie mit einer $days-tägigen kostenlosen Testversion"

}
