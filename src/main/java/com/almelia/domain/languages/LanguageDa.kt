package com.almelia.domain.languages

import com.almelia.domain.Language

/**
 * Danish ("da") implementation of Language; every string the interface asks for is a fixed value,
 * so the object has no state and is shared app-wide as a singleton.
 */
object LanguageDa : Language {
    /**
     * Language code for this table; other code may key on it, so it should stay the two-letter
     * "da" and not a display name.
     */
    override val language = "da"
    override val settings = "Indstillinger"
    override val filter = "Filter"
    override val filter_title = "Filtreret visning"
    override val today = "Nu"
    override val do_list = "Opgaveliste"
    override val shows_me = "Vis kun mine"
    override val hide_weekends = "Skjule ugentlige rutiner"
    /**
     * These two values are English, not Danish, so the UI shows English text here until they are
     * translated.
     */
    override val add_cal = "add plus to calendar menu"
    override val add_do = "add plus to todo menu"
    override val change_password = "Ændre password"
    override val import_calendar = "Import kalender"
    override val log_out = "Log ud"
    override val recommend_pleno = "Anbefal Pleno"
    /**
     * Contains one %s placeholder for the inviter's name; the caller must pass exactly one
     * argument when formatting, or String.format throws or prints the raw marker.
     */
    override val invited_by = "Du er inviteret af %s, og har modtaget et password via e-mail."
    override val switching_account = "Vent venligst, skifte til din nye konto"
    override val search_hint = "København"
    override val search_label = "Søg"
    override val stops = "Stop"
    override val menu_month = "Måned"
    override val fd_new_info1 = "Enhver registreret med e-mailadresse vil blive sendt et password."
    override val fd_new_info2 = "Hvis du ændrer e-mailadressen, får brugeren tilsendt et nyt password på den nye e-mailadresse."
    override  val  fd_creating_new_account  = "Opretter familie konto …"
    override val new_user_info1 = "Velkommen til Pleno!"
    override val new_user_info2 = "Indtast dit fornavn til at oprette en konto."
    override val new_user_info3 = "Hvis du er inviteret af en person i din familie, eller allerede en Pleno bruger, skal du gå tilbage og kontrollere din e-mail."
    override val new_user_info4 = "Din nye familie-konto er blevet oprettet. På denne side kan du vælge farve og størrelse på dit ikon, og indstil påmindelser. Når du er færdig, kan du tilføje yderligere familiemedlemmer."
    override val calender_month = "Måned"
    override val at = "kl."
    override val fd_notification_email_hint = "e-mail"
    override val fd_mobile_number = "mobilnummer"
    /**
     * One %s placeholder for the user's name, filled in the same way as invited_by.
     */
    override val welcome = "Velkommen, %s!"
    override val beautiful_day_remainder = "En skønne dag-oppgaver:"
    override val urgent_reminder = "Snarest-oppgaver:"
    override val time_remainder = "Tidspunkt:"
    override val fd_color_and_size = "Farve"
    override val choice_menu_title = "Indstillinger"
    override val setting_fixed = "Indstillinger for faste påmindelser"
    override val talk_with_pleno = "Kontakt Pleno"
    override val td_repeat = "Ikke gentage"
    override val fd_notifications_to = "Påmindelser til"
    override val twr_repeat_not = "Ikke gentage"
    /**
     * The other twr_every_*_he entries hold "Hver N. …", but this one holds "Var", so the label
     * does not line up with its siblings.
     */
    override val twr_every_he = "Var"
    override val twr_every_other_he = "Hver 2. …"
    override val twr_every_third_he = "Hver 3. …"
    override val twr_every_fourth_he = "Hver 4. …"
    /**
     * The ordinal form differs here ("Hvert" rather than "Hver"); keep this in mind when comparing
     * values across the list.
     */
    override val twr_every_fifth_he = "Hvert 5. …"
    override val twr_every_sixth_he = "Hver 6. …"
    override val app_name = "PlenoFamilie"
    override val new_password_info = "Nyt password er blevet sendt til din e-mailadresse."
    override val app_logo_name = "FAMILIE"
    override val server_failure = "Kan ikke oprette forbindelse med serveren. Tjek din internetforbindelse."
    override val done = "Færdig"
    override val accept = "Acceptere"
    override val abort = "Afbryd"
    override val delete = "Slet"
    override val deleted_by = "Slettet af"
    override val monday = "Mandag"
    override val tuesday = "Tirsdag"
    override val wednesday = "Onsdag"
    override val thursday = "Torsdag"
    override val friday = "Fredag"
    override val saturday = "Lørdag"
    override val sunday = "Søndag"
    override val every_week = "Hver uge"
    override val every_month = "Hver måned"
    override val who = "Hvem"
    override val urgent = "Snarest"
    override val beatiful_day = "En skønne dag"
    override val when1 = "Hvornår"
    override val ok = "OK"
    override val please_wait = "Venligst vent …"
    override val all_days = "Alle dage"
    override val each = "Hver"
    override val and = "og"
    override val calendar = "Kalender"
    override val week = "Uge"
    override val no = "Ingen"
    override val hide_time = "Skjul klokkeslæt"
    override val display_time = "Vis klokkeslæt"
    override val take_action = "Handle"
    override val request_sent = "Anmodning, der sendes"
    override val tsk_repeat_every_day = "Gentages hver dag"
    override val tsk_repeat_every_second_day = "Gentages hver 2. dag"
    override val tsk_repeat_every_third_day = "Gentages hver 3. dag"
    override val tsk_repeat_every_fourth_day = "Gentages hver 4. dag"
    override val tsk_repeat_every_fifth_day = "Gentages hver 5. dag"
    override val tsk_repeat_every_sixth_day = "Gentages hver 6. dag"
    override val tsk_repeat_every_week = "Gentages hver uge"
    override val tsk_repeat_every_second_week = "Gentages hver 2. uge"
    override val tsk_repeat_every_third_week = "Gentages hver 3. uge"
    override val tsk_repeat_every_fourth_week = "Gentages hver 4. uge"
    override val tsk_repeat_every_fifth_week = "Gentages hver 5. uge"
    override val tsk_repeat_every_sixth_week = "Gentages hver 6. uge"
    override val tsk_repeat_every_month = "Gentages hver måned"
    override val tsk_repeat_every_second_month = "Gentages hver 2. måned"
    override val tsk_repeat_every_third_month = "Gentages hver 3. måned"
    override val tsk_repeat_every_fourth_month = "Gentages hver 4. måned"
    override val tsk_repeat_every_fifth_month = "Gentages hver 5. måned"
    override val tsk_repeat_every_sixth_month = "Gentages hver 6. måned"
    override val tsk_repeat_every_year = "Gentages hvert år"
    override val tsk_repeat_every_second_year = "Gentages hvert 2. år"
    override val tsk_repeat_every_third_year = "Gentages hvert 3. år"
    override val tsk_repeat_every_fourth_year = "Gentages hvert 4. år"
    override val tsk_repeat_every_fifth_year = "Gentages hvert 5. år"
    override val tsk_repeat_every_sixth_year = "Gentages hvert 6. år"
    override val tsk_to = "til"
    override val tsk_visible = "Synlig for alle"
    override val tsk_hidden_for = "Skjult for"
    override val tsk_untitled = "Ikke-navngivet"
    override val tw_on_the_date = "På dato"
    override val tl_delete_executed = "Slet udførte"
    override val tl_date = "Dato"
    override val tr_one_month_before = "1 måned før"
    override val tr_a_week_before = "1 uge før"
    override val tr_four_day_before = "4 dage før"
    override val tr_three_days_before = "3 dage før"
    override val tr_the_day_before = "Dagen før"
    override val tr_at_start = "Ved start"
    override val tr_15_mins_before = "15 minutter før"
    override val tr_30_mins_before = "30 minutter før"
    override val tr_45_mins_before = "45 minutter før"
    override val tr_1_hour_before = "1 time før"
    override val tr_2_hour_before = "2 timer før"
    override val tr_3_hour_before = "3 timer før"
    override val tr_4_hour_before = "4 timer før"
    override val tr_sameday_at_6 = "Samme dag kl. 6"
    override val tr_sameday_at_8 = "Samme dag kl. 8"
    override val tr_sameday_at_10 = "Samme dag kl. 10"
    override val tr_sameday_at_12 = "Samme dag kl. 12"
    override val tr_sameday_at_14 = "Samme dag kl. 14"
    override val tr_sameday_at_16 = "Samme dag kl. 16"
    override val tr_reminder_for = "Påmindelse til"
    override val twrs_stop_iteration = "Stop gentagelse"
    override val twrs_never = "Aldrig"
    override val td_individual = "Individuelle"
    override val td_info1 = "Påmindelser om opgaver uden dato følger standardinstillinger for den pågældende person"
    override val td_confirm_delete = "Bekræft sletning."
    override val td_delete_tasks = "Slet alle udførte opgaver uden dato"
    override val twr_repeat = "Gentag"
    override val twr_every = "Hver …"
    override val twr_every_other = "Hver 2. …"
    override val twr_day = "… dag"
    override val twr_week = "… uge"
    override val twr_month = "… måned"
    override val twr_year = "… år"
    override val twr_every_third = "Hver 3. …"
    override val twr_every_fourth = "Hver 4. …"
    override val twr_every_fifth = "Hver 5. …"
    override val twr_every_sixth = "Hver 6. …"
    override val settings_info1 = "Påmindelser om opgaver uden dato"
    override val settings_everday_at = "Hver dag kl."
    override val settings_timezone = "Tidszone"
    override val settings_title = "Indstillinger"
    /**
     * The embedded \n makes the message break onto a second line where it is shown.
     */
    override val settings_data_not_ready = "Data er ikke uploadet endnu. \nPrøv igen senere."
    override val settings_every_week_on_monday = "Hver uge på mandag"
    override val settings_every_week_on_tuesday = "Hver uge på tirsdag"
    override val settings_every_week_on_wednesday = "Hver uge på onsdag"
    override val settings_every_week_on_thursday = "Hver uge på torsdag"
    override val settings_every_week_on_friday = "Hver uge på fredag"
    override val settings_every_week_on_saturday = "Hver uge på lørdag"
    override val settings_every_week_on_sunday = "Hver uge på søndag"
    override val settings_every_month_on_monday = "Hver måned den første mandag"
    override val settings_every_month_on_tuesday = "Hver måned den første tirsdag"
    override val settings_every_month_on_wednesday = "Hver måned den første onsdag"
    override val settings_every_month_on_thursday = "Hver måned den første torsdag"
    override val settings_every_month_on_friday = "Hver måned den første fredag"
    override val settings_every_month_on_saturday = "Hver måned den første lørdag"
    override val settings_every_month_on_sunday = "Hver måned den første søndag"
    override val settings_different_times = "Forskjellige tider"
    override val cg_month = "Måned"
    /**
     * Single-letter column headers for the calendar grid, starting on Sunday; Tuesday and Thursday
     * both map to "T", so the letter alone cannot tell which day a column is.
     */
    override val cg_header_sunday = "S"
    override val cg_header_monday = "M"
    override val cg_header_tuesday = "T"
    override val cg_header_wednesday = "O"
    override val cg_header_thursday = "T"
    override val cg_header_friday = "F"
    override val cg_header_saturday = "L"
    override val tdp_start = "Start"
    override val tdp_end = "Afslut"
    override val login_info1 = "Indlæser …"
    override val login_forgot_password = "Glemt password"
    override val mf_newfamily = "Nyt familiemedlem"
    override val mf_account_created = "Ny familiekonto opprettet"
    override val mf_account_created_info = "Vi har oprettet en ny konto til dig. Tilføj familiemedlemmer ved at trykke på ”Nyt familiemedlem”. Du kan tilføje flere senere ved at trykke på Min familie under Indstillinger."
    override val mf_delete_confirm_info = "Er du sikker på, at du vil slette dette familiemedlem? Sletningen kan ikke fortrydes."
    override val mf_delete_confirm = "Slet familiemedlem"
    override val mf_info_firstname = "Indtast fornavn"
    override val prd_title = "Påmindelser om Snarest-opgaver"
    /**
     * The \n splits the title over two lines so the long task-type name starts on its own line.
     */
    override val prf_title = "Påmindelser om\nEn skønne dag-opgaver"
    override val prf_on_monday = "på mandag"
    override val prf_on_tuesday = "på tirsdag"
    override val prf_on_wednesday = "på onsdag"
    override val prf_on_thursday = "på torsdag"
    override val prf_on_friday = "på fredag"
    override val prf_on_saturday = "på lørdag"
    override val prf_on_sunday = "på søndag"
    override val prf_on_first_monday = "på første mandag"
    override val prf_on_first_tuesday = "på første tirsdag"
    override val prf_on_first_wednesday = "på første onsdag"
    override val prf_on_first_thursday = "på første torsdag"
    override val prf_on_first_friday = "på første fredag"
    override val prf_on_first_saturday = "på første lørdag"
    override val prf_on_first_sunday = "på første søndag"
    override val prt_title = "Tidspunkt for daglige påmindelser"
    override val fd_firstname = "Fornavn"
    override val fd_notifications = "Påmindelser"
    override val fd_notification_app = "App"
    override val fd_notification_email = "e-mail"
    override val januarProperCase = "Januar"
    override val februarProperCase = "Februar"
    override val marchProperCase = "Marts"
    override val aprilProperCase = "April"
    override val mayProperCase = "Maj"
    override val juneProperCase = "Juni"
    override val julyProperCase = "Juli"
    override val augustProperCase = "August"
    override val septemberProperCase = "September"
    override val octoberProperCase = "Oktober"
    override val novemberProperCase = "November"
    override val decemberProperCase = "December"
    override val send_password_failed_unknown_user = "E-mailadresse eksisterer ikke"
    override val mf_info_email = "E-mailadressen er ikke gyldig"
    override val mf_info_email_is_used = "Denne e-mailadresse er registreret til en bruger"
    override val cancel_prompt = "Afbryd"
    override val mf_server_error = "Kan ikke oprette forbindelse med serveren. Tjek din internetforbindelse."
    override val fd_adding_family_member = "Tilføjer familiemedlem"
    override val fd_updating_member = "Opdaterer familiemedlem"
    override val fd_updating_error = "Der opstod en fejl under opdateringen"
    override val fd_account_exists = "Det er allerede bemærket en AlvaTix-bruger med denne e-mail-adresse. Du kan logge på med denne e-mail adresse."
    override val fd_user_exists_logg_inn_btn = "Log ind"
    override val fd_user_exists_abort_btn = "Afbryd"
    override val pp_no_connection = "Telefonen har ikke netværksforbindelse, kan ikke kontakte serveren, eller brugeren findes ikke"
    override val error = "Fejl ppstod"
    override val error2 = "Fejl"
    override val settings_saving_error = "Der opstod en fejl ved lagring af indstillinger."
    override val login_email_invalid = "Du skal indtaste en gyldig e-mailadresse"
    override val login_email_password_invalid = "Ugyldig e-mailadresse eller password"
    override val login_missing_password = "Du skal indtaste password"
    override val login_startup_error = "Der opstod en fejl ved start af AlvaTix."
    override val login_cant_connect = "Kan ikke tilsluttes"
    override val login_cant_connect2 = "Telefonen har ikke netværksforbindelse, kan ikke kontakte serveren, eller brugeren findes ikke"
    override val td_repeating_task_prompt = "Dette er en gentagende begivenhed."
    override val td_repeating_delete_all_future_tasks = "Slet alle fremtidige"
    override val td_repeating_only_delete_this = "Slet kun denne"
    override val td_repeating_change_all_future_tasks = "Gælder alle fremtidige"
    override val td_repeating_only_change_this = "Gælder kun denne"
    override val td_notes = "Notater"
    override val login_email_address = "e-mail"
    override val login_password = "Password"
    /**
     * Uses "%1\$" with no conversion letter after it, so java.util.Formatter reads the following
     * space as the conversion and throws UnknownFormatConversionException; this string cannot go
     * through String.format unchanged and only works if the caller substitutes the marker some
     * other way.
     */
    override val mf_user_exists = "%1\$ er registreret til en anden AlvaTix-konto. Den eksisterende %1\$ skal slette sig selv som bruger, før %1\$ kan registreres med denne e-mailadresse"
    override val title_user_exists = "Brugeren findes"
    /**
     * Same "%1\$" marker as mf_user_exists; here the character after it is " ", so it needs the
     * same handling by the caller.
     */
    override val message_user_exists = "Brugeren findes allerede i en anden konto. Vil du gerne anmode om %1\$ til at deltage i din gruppe?"
    /**
     * A bare symbol instead of a word, so the value is the same in every language.
     */
    override val tl_add = "+"
    override val go_back = "Gå tilbage"
    override val stop_never = "Aldrig stopper"
    override val no_calendars = "Der er ingen kalendere til at importere"
    override val select_who_to_import_calendar = "Vælg, hvem i familien får kalender opgaver"
    override val select_at_least_one_family_member = "Vælg mindst ét familiemedlem"
    override val calendar_imported_before_alert = "Denne kalender er blevet importeret før. Hvis du vælger at importere den vil igen nogle begivenheder blive overskrevet. Ønsker du at fortsætte?"
    override val calendar_already_imported = "Allerede importeret"
    /**
     * Left in English; the rest of the crp_ group is Danish.
     */
    override val crp_custom = "Custom"
    override val crp_frequency = "Frekvens"
    override val crp_every = "Hver"
    override val crp_daily = "Daglige"
    override val crp_weekly = "Ugentlige"
    override val crp_monthly = "Månedlige"
    override val crp_yearly = "Hvert år"
    override val crp_each_day_type = "Hver …"
    override val crp_on_month_day = "På den …"
    override val rf_day = "dag"
    override val rf_weekday = "ugedag"
    override val rf_weekend_day = "weekend dag"
    override val subscribe = "Abonner"
    override val not_now = "Ikke nu"
    override val restore_purchases = "genoprette indkøb"
    override val dishes_subtitle = "Endelig et professionelt styringsværktøj til travle familier."
    override val dishes_title = "Skal han ikke lave opvasken i tirsdage?"

    override fun purchaseInfo(store: String): String{
        // $store is placed in the text twice, so the store name passed in must read correctly both
        // as "<store>-konto" and as "<store>-butikken"; pass the plain name with no trailing
        // punctuation. The sentence also holds a fixed "24 timer" figure that stays the same
        // whatever is passed in.
        return "Tilbagevendende fakturering, avbryt når som helst. Hvis du vælger at købe et abonnement, debiteres betaling på din $store-konto, og du vil blive opkrævet inden for 24 timer inden udgangen af den aktuelle periode. Auto-fornyelse kan til enhver tid slukkes ved at gå til dine indstillinger i $store-butikken efter køb."
    }
    override fun pricePerMonth(price: String): String{
        // price is inserted as given, so the caller must format currency and decimals before
        // passing it; for example "29 kr" gives "29 kr pr måned".
        return "$price pr måned"
    }
    override fun priceTrialDays(days: String): String{
        // days is a String, not a number, so no plural handling happens here; "7" gives "Start med
        // 7 dages gratis prøveperiode", and "1" gives "1 dages", which is grammatically off in
        // Danish.
        return "Start med $days dages gratis prøveperiode"
    }

}
