/*
 * Supplies the app's Swedish text by implementing the Language interface as a singleton object, so
 * there is one shared instance and nothing needs to be constructed or called first. Nearly every
 * member is a fixed string that overrides an interface property. Three members are functions that
 * insert text from the caller into a sentence using Kotlin string templates. Some strings hold
 * printf-style placeholders such as %s or %1$s, which are only complete once a formatter fills
 * them. Others carry an HTML character reference instead of a real ellipsis, so how they look
 * depends on the layer that displays them.
 */
package com.almelia.domain.languages

import com.almelia.domain.Language

/**
 * PlenoFamilje Swedish strings
 */

object LanguageSv : Language {

    /**
     * Holds the ISO 639-1 code for Swedish. It is the only member here that names the language
     * rather than text shown to users.
     */
    override val language = "sv"
    override val settings = "Inställningar"
    override val filter = "Filter"
    override val filter_title = "Filtrerad vy"
    override val today = "Nu"
    override val do_list = "Göra-lista"
    override val shows_me = "Visa bara min"
    override val hide_weekly_routines = "Göm veckans rutiner"
    override val add_cal = "add plus to calendar menu"
    override val add_do = "add plus to todo menu"
    override val change_password = "Ändra lösenord"
    override val import_calendar = "Importera kalendern"
    override val log_out = "Logga ut"
    override val recommend_pleno = "Rekommenderat Pleno"
    /**
     * The single %s placeholder means the caller must format this string with exactly one
     * argument. If it is passed through String.format with no arguments, Java throws
     * MissingFormatArgumentException instead of returning the text.
     */
    override val invited_by = "Du är inbjuden av %s, och har fått ett lösenord via e-post."
    override val switching_account = "Vänta, byta till ditt nya konto"
    override val search_hint = "Stockholm"
    override val search_label = "Sökning"
    override val stops = "Stoppa"
    override val menu_month = "Månad"
    override val fd_new_info1 = "Ange en e-postadress så att vi kan skicka lösenordet."
    override val fd_new_info2 = "Om du ändrar e-postadressen skickas det nya lösenordet till den nya e-postadressen."
    override val fd_creating_new_account = "Nytt familjekonto skapat"
    override val new_user_info1 = "Välkommen till Pleno!"
    override val new_user_info2 = "Skriv in ditt förnamn för att skapa ett konto."
    override val new_user_info3 = "Om du blir inbjuden av någon i din familj, eller redan en Pleno användare, gå tillbaka och kontrollera din e-post."
    override val new_user_info4 = "Din nya familj konto har skapats. På denna sida kan du välja färg och storlek på din ikon, och ställa in påminnelser. När du är klar, kan du lägga till ytterligare familjemedlemmar."
    override val calender_month = "Månad"
    override val at = "kl."
    override val fd_notification_email_hint = "e-post"
    override val fd_mobile_number = "mobilnummer"
    /**
     * Like invited_by, this needs one formatting argument for %s. Shown raw, the user sees the
     * literal "%s".
     */
    override val welcome = "Välkommen, %s!"
    override val beautiful_day_remainder = "Endera dagen-uppgifter:"
    override val urgent_reminder = "Snarast-uppgifter:"
    override val time_remainder = "Tid på dagen:"
    override val fd_color_and_size = "Färg"
    override val choice_menu_title = "Inställningar"
    override val setting_fixed = "Inställningar för fasta påminnelser"
    override val talk_with_pleno = "Kontakta Pleno"
    /**
     * This key and twr_repeat_not hold identical text but are separate properties, so editing one
     * leaves the other unchanged.
     */
    override val td_repeat = "Upprepa inte"
    override val fd_notifications_to = "Påminnelser till"
    override val twr_repeat_not = "Upprepa inte"
    override val twr_every_he = "Var \u2026"
    override val twr_every_other_he = "Varannan \u2026"
    override val twr_every_third_he = "Var tredje \u2026"
    override val twr_every_fourth_he = "Var fjärde \u2026"
    override val twr_every_fifth_he = "Var femte \u2026"
    override val twr_every_sixth_he = "Var sjätte \u2026"
    override val app_name = "PlenoFamilje"
    override val new_password_info = "Nytt lösenord har skickats till din e-postadress."
    override val app_logo_name = "FAMILJ"
    override val server_failure = "Kan inte ansluta till servern"
    override val done = "Klar"
    override val accept = "Acceptera"
    override val abort = "Avbryt"
    override val delete = "Radera"
    override val deleted_by = "Bort av"
    override val monday = "Mandag"
    override val tuesday = "Tirsdag"
    override val wednesday = "Onsdag"
    override val thursday = "Torsdag"
    override val friday = "Fredag"
    override val saturday = "Lördag"
    override val sunday = "Söndag"
    override val every_week = "Varje vecka"
    override val every_month = "Varje månad"
    override val who = "Vem"
    override val urgent = "Snarast"
    override val beatiful_day = "Endera dagen"
    override val when1 = "När"
    override val ok = "OK"
    override val please_wait = "Vänta"
    override val all_days = "Alla dagar"
    override val each = "Var"
    override val and = "och"
    override val calendar = "Kalender"
    override val week = "Vecka"
    override val no = "Ingen"
    override val hide_time = "Dölj klockslag"
    override val display_time = "Visa klockslag"
    override val take_action = "Vidta åtgärder"
    override val request_sent = "Begäran skickas"
    /**
     * Recurrence labels run from every interval up to every sixth for each of day, week, month and
     * year, giving six keys per unit.
     */
    override val tsk_repeat_every_day = "Upprepa varje dag"
    override val tsk_repeat_every_second_day = "Upprepa varannan dag"
    override val tsk_repeat_every_third_day = "Upprepa var tredje dag"
    override val tsk_repeat_every_fourth_day = "Upprepa var fjärde dag"
    override val tsk_repeat_every_fifth_day = "Upprepa var femte dag"
    override val tsk_repeat_every_sixth_day = "Upprepa var sjätte dag"
    override val tsk_repeat_every_week = "Upprepa varje vecka"
    override val tsk_repeat_every_second_week = "Upprepa varannan vecka"
    override val tsk_repeat_every_third_week = "Upprepa var tredje vecka"
    override val tsk_repeat_every_fourth_week = "Upprepa var fjärde vecka"
    override val tsk_repeat_every_fifth_week = "Upprepa var femte vecka"
    override val tsk_repeat_every_sixth_week = "Upprepa var sjätte vecka"
    override val tsk_repeat_every_month = "Upprepa varje månad"
    override val tsk_repeat_every_second_month = "Upprepa varannan månad"
    override val tsk_repeat_every_third_month = "Upprepa var tredje månad"
    override val tsk_repeat_every_fourth_month = "Upprepa var fjärde månad"
    override val tsk_repeat_every_fifth_month = "Upprepa var femte månad"
    override val tsk_repeat_every_sixth_month = "Upprepa var sjätte månad"
    override val tsk_repeat_every_year = "Upprepa varje år"
    /**
     * The year labels use "vart" and "vartannat" where the day, week and month labels use "var"
     * and "varannan". "År" is a neuter noun in Swedish, while "dag", "vecka" and "månad" are
     * common gender.
     */
    override val tsk_repeat_every_second_year = "Upprepa vartannat år"
    override val tsk_repeat_every_third_year = "Upprepa vart tredje år"
    override val tsk_repeat_every_fourth_year = "Upprepa vart fjärde år"
    override val tsk_repeat_every_fifth_year = "Upprepa vart femte år"
    override val tsk_repeat_every_sixth_year = "Upprepa vart sjätte år"
    override val tsk_to = "till"
    override val tsk_visible = "Synlig för alla"
    override val tsk_hidden_for = "Dolt för"
    override val tsk_untitled = "Untitled"
    override val tw_on_the_date = "På datum"
    override val tl_delete_executed = "Radering utförd"
    override val tl_date = "Datum"
    /**
     * Reminder offsets are listed from the furthest before the event to the nearest. The
     * tr_sameday keys that follow give fixed clock hours on the event day rather than offsets.
     */
    override val tr_one_month_before = "En månad före"
    override val tr_a_week_before = "En vecka före"
    override val tr_four_day_before = "Fyra dagar före"
    override val tr_three_days_before = "Tre dagar före"
    override val tr_the_day_before = "Dagen före"
    override val tr_at_start = "Vid start"
    /**
     * The minute and hour offsets are measured back from the event's start time. "1 timme" is
     * singular and the 2 to 4 hour labels use the plural "timmar".
     */
    override val tr_15_mins_before = "15 minuter före"
    override val tr_30_mins_before = "30 minuter före"
    override val tr_45_mins_before = "45 minuter före"
    override val tr_1_hour_before = "1 timme före"
    override val tr_2_hour_before = "2 timmar före"
    override val tr_3_hour_before = "3 timmar före"
    override val tr_4_hour_before = "4 timmar före"
    override val tr_sameday_at_6 = "Samma dag kl 6"
    override val tr_sameday_at_8 = "Samma dag kl 8"
    override val tr_sameday_at_10 = "Samma dag kl 10"
    override val tr_sameday_at_12 = "Samma dag kl 12"
    override val tr_sameday_at_14 = "Samma dag kl 14"
    override val tr_sameday_at_16 = "Samma dag kl 16"
    override val tr_reminder_for = "Påminnelse för"
    override val twrs_stop_iteration = "Stoppa återkommande"
    override val twrs_never = "Aldrig"
    override val td_individual = "Individuell"
    override val td_info1 = "Påminnelser för uppgifter utan datum använder standardinställningarna för den aktuella personen"
    override val td_confirm_delete = "Bekräfta radering"
    override val td_delete_tasks = "Radera alla utförda uppgifter utan datum"
    override val twr_repeat = "Upprepa"
    /**
     * This is an HTML character reference, not a Kotlin escape. The string holds the literal
     * characters "&#8230;", and they appear as an ellipsis only where the display layer interprets
     * HTML.
     */
    override val twr_every = "Var &#8230;"
    override val twr_every_other = "Varannan &#8230;"
    /**
     * The day and week fragments use the Kotlin escape and carry a real ellipsis. The month and
     * year fragments just below use the HTML reference "&#8230;". Where HTML is not interpreted,
     * the two pairs therefore look different.
     */
    override val twr_day = "\u2026 dag"
    override val twr_week = "\u2026 vecka"
    override val twr_month = "&#8230; månad"
    override val twr_year = "&#8230; år"
    override val twr_every_third = "Var tredje &#8230;"
    override val twr_every_fourth = "Var fjärde &#8230;"
    override val twr_every_fifth = "Var femte &#8230;"
    override val twr_every_sixth = "Var sjätte &#8230;"
    override val settings_info1 = "Påminnelser för uppgifter utan datum"
    /**
     * Ends with the abbreviation "kl." for "klockan". The string itself holds no time value.
     */
    override val settings_everday_at = "Varje dag kl."
    override val settings_timezone = "tidszon"
    override val settings_title = "Inställningar"
    override val settings_data_not_ready = "Data är inte laddad ännu. Försök igen senare"
    /**
     * The weekly variants name a weekday only. The monthly variants that follow add "den första",
     * meaning the first such weekday of the month.
     */
    override val settings_every_week_on_monday = "Varje vecka på måndag"
    override val settings_every_week_on_tuesday = "Varje vecka på tisdag"
    override val settings_every_week_on_wednesday = "Varje vecka på onsdag"
    override val settings_every_week_on_thursday = "Varje vecka på torsdag"
    override val settings_every_week_on_friday = "Varje vecka på fredag"
    override val settings_every_week_on_saturday = "Varje vecka på lördag"
    override val settings_every_week_on_sunday = "Varje vecka på söndag"
    override val settings_every_month_on_monday = "Varje månad den första måndagen"
    override val settings_every_month_on_tuesday = "Varje månad den första tisdagen"
    override val settings_every_month_on_wednesday = "Varje månad den första onsdagen"
    override val settings_every_month_on_thursday = "Varje månad den första torsdagen"
    override val settings_every_month_on_friday = "Varje månad den första fredagen"
    override val settings_every_month_on_saturday = "Varje månad den första lördagen"
    override val settings_every_month_on_sunday = "Varje månad den första söndagen"
    override val settings_different_times = "Olika tider"
    override val cg_month = "Månad"
    /**
     * Each weekday header is one letter. Tuesday and Thursday both map to "T", so a header letter
     * cannot be mapped back to a weekday; only its column position tells them apart.
     */
    override val cg_header_sunday = "S"
    override val cg_header_monday = "M"
    override val cg_header_tuesday = "T"
    override val cg_header_wednesday = "O"
    override val cg_header_thursday = "T"
    override val cg_header_friday = "F"
    override val cg_header_saturday = "L"
    override val tdp_start = "Starta"
    override val tdp_end = "Sluta"
    /**
     * Holds the HTML reference rather than an ellipsis character, so it reads "Hämtar …" only
     * where the display layer interprets HTML.
     */
    override val login_info1 = "Hämtar &#8230;"
    override val login_forgot_password = "Glömt lösenordet?"
    override val mf_newfamily = "Ny familjemedlem"
    override val mf_account_created = "Nytt familjekonto skapat"
    override val mf_account_created_info = "Ett nytt konto har skapats åt dig. Lägg till en familjemedlem genom att trycka på Ny familjemedlem. Om du vill lägga till fler senare trycker du på Min familj under Inställningar."
    override val mf_delete_confirm_info = "Är du säker på att du vill radera familjemedlem? Radera åtgärd kan inte ångras."
    override val mf_delete_confirm = "Radera familjemedlem"
    override val mf_info_firstname = "Ange förnamn"
    override val prd_title = "Påminnelser för Snarast-uppgifter"
    override val prf_title = "Påminnelser för Endera dagen-uppgifter"
    /**
     * These prf fragments start with lowercase "på" and end without punctuation, which fits them
     * for joining after other text.
     */
    override val prf_on_monday = "på måndag"
    override val prf_on_tuesday = "på tisdag"
    override val prf_on_wednesday = "på onsdag"
    override val prf_on_thursday = "på torsdag"
    override val prf_on_friday = "på fredag"
    override val prf_on_saturday = "på lördag"
    override val prf_on_sunday = "på söndag"
    /**
     * The "första" variants pair with the monthly settings_every_month keys above, while the plain
     * weekday fragments pair with the weekly ones.
     */
    override val prf_on_first_monday = "på första måndag"
    override val prf_on_first_tuesday = "på första tisdag"
    override val prf_on_first_wednesday = "på första onsdag"
    override val prf_on_first_thursday = "på första torsdag"
    override val prf_on_first_friday = "på första fredag"
    override val prf_on_first_saturday = "på första lördag"
    override val prf_on_first_sunday = "på första söndag"
    override val prt_title = "Tidpunkt för dagliga påminnelser"
    override val fd_firstname = "Förnamn"
    override val fd_notifications = "Påminnelser"
    override val fd_notification_app = "App"
    override val fd_notification_email = "e-post"
    /**
     * The ProperCase month names start with a capital letter. In running Swedish text month names
     * are normally written in lowercase.
     */
    override val januarProperCase = "Januari"
    override val februarProperCase = "Februari"
    override val marchProperCase = "Mars"
    override val aprilProperCase = "April"
    override val mayProperCase = "Maj"
    override val juneProperCase = "Juni"
    override val julyProperCase = "Juli"
    override val augustProperCase = "Augusti"
    override val septemberProperCase = "September"
    override val octoberProperCase = "Oktober"
    override val novemberProperCase = "November"
    override val decemberProperCase = "December"
    override val send_password_failed_unknown_user = "E-postadress existerar inte"
    override val mf_info_email = "E-postadressen är ogiltig."
    override val mf_info_email_is_used = "Denna e-postadress är redan registrerad på en annan PlenoFamilje-användare"
    override val cancel_prompt = "Avbryt"
    override val mf_server_error = "Det går inte att få kontakt med servern. Kontrollera Internet-anslutningen."
    override val fd_adding_family_member = "Lägger till familjemedlem"
    override val fd_updating_member = "Uppdatering familjemedlem"
    override val fd_updating_error = "Ett fel uppstod vid uppdatering av kontot."
    override val fd_account_exists = "Det är redan noterat en familj plan-användare med denna e-postadress. Vil du logga in med denna e-postadress?"
    override val fd_user_exists_logg_inn_btn = "Logga in"
    override val fd_user_exists_abort_btn = "Avbryt"
    override val pp_no_connection = "Telefonen har ingen nätverksanslutning, kan inte kontakta servern eller användaren finns inte"
    override val error = "Fel inträffade"
    override val error2 = "Fel"
    override val settings_saving_error = "Ett fel inträffade när du sparar inställningar."
    override val login_email_invalid = "Du måste ange en giltig e-postadress"
    override val login_email_password_invalid = "Ogiltig e-postadress eller lösenord."
    override val login_missing_password = "Du måste ange lösenord"
    override val login_startup_error = "Ett fel inträffade vid start av FamiljePlan."
    override val login_cant_connect = "Kan inte ansluta till"
    override val login_cant_connect2 = "Telefonen har ingen nätverksanslutning, kan inte kontakta servern eller användaren finns inte"
    override val td_repeating_task_prompt = "Detta är en återkommande händelse."
    override val td_repeating_delete_all_future_tasks = "Radera alla kommande"
    override val td_repeating_only_delete_this = "Radera endast denna"
    override val td_repeating_change_all_future_tasks = "Tillämpa på alla kommande"
    override val td_repeating_only_change_this = "Tillämpa på enbart denna"
    override val td_notes = "Anteckningar"
    override val login_email_address = "e-post"
    override val login_password = "Lösenord"
    /**
     * The "%1$s" sequence is stored as written. Any formatter that reads this string will treat it
     * as a format specifier, so change the sequence and its callers together.
     */
    override val mf_user_exists = "%1\$s är registrerad på ett annat FamiljePlan-konto. Om %1\$s ska registrera sig med denna e-postadress på ditt familjekonto måste %1\$s först radera sig som användare"
    override val title_user_exists = "Det finns användare"
    /**
     * Inside a Kotlin string literal, \$ yields a literal dollar sign, so "%1$s" survives as a
     * positional format specifier instead of being read as a string template. Both this string and
     * mf_user_exists refer only to argument 1, so formatting needs just one argument even where it
     * appears several times.
     */
    override val message_user_exists = "Användaren finns redan i ett annat konto. Vill du begära %1\$s att gå med din grupp?"
    /**
     * Holds a bare plus sign rather than a word, so it reads the same in every language.
     */
    override val tl_add = "+"
    override val go_back = "Gå tillbaka"
    override val stop_never = "Aldrig slutar"
    override val no_calendars = "Det finns ingen kalendrar att importera"
    override val select_who_to_import_calendar = "Välj vem i familjen kommer att få kalenderuppgifter"
    override val select_at_least_one_family_member = "Välj minst en familjemedlem"
    override val calendar_imported_before_alert = "Denna kalender har importerats före. Om du väljer att importera den igen över vissa händelser. Vill du fortsätta?"
    override val calendar_already_imported = "Redan importerad"
    override val crp_custom = "Custom"
    override val crp_frequency = "Frekvens"
    override val crp_every = "Varje"
    override val crp_daily = "Dagliga"
    override val crp_weekly = "Varje vecka"
    override val crp_monthly = "Månatliga"
    override val crp_yearly = "Årligt"
    /**
     * These crp fragments end in a real ellipsis character through the Kotlin escape, marking
     * where another choice completes the phrase.
     */
    override val crp_each_day_type = "Varje \u2026"
    override val crp_on_month_day = "På den \u2026"
    /**
     * rf_day, rf_weekday and rf_weekend_day are lowercase nouns with no article or punctuation,
     * which suits them for use inside a longer phrase.
     */
    override val rf_day = "dagen"
    override val rf_weekday = "veckodag"
    override val rf_weekend_day = "helgdag"
    override val subscribe = "Prenumerera"
    override val not_now = "Inte nu"
    override val restore_purchases = "återställa köp"

    /**
     * Builds the sentence with Kotlin string templates rather than a format call, so any "%" in
     * store passes through unchanged. The store value is inserted twice. For example, store =
     * "Example" gives "…på ditt Example-konto…" and "…i Example-butiken…". The hyphen is part of
     * the fixed text, so store must be a bare name with no trailing word.
     */
    override fun purchaseInfo(store: String) : String {
        return "Återkommande fakturering, avbryt när som helst. Om du väljer att köpa ett prenumeration debiteras betalningen på ditt $store-konto och du debiteras inom 24 timmar före utgången av den aktuella perioden. Auto-förnyelse kan stängas av när som helst genom att gå till dina inställningar i $store-butiken efter köpet."
    }

    /**
     * Appends the fixed words " per månad" to price exactly as given, without parsing it. The
     * caller must supply the currency and number formatting, so "49 kr" yields "49 kr per månad".
     */
    override fun pricePerMonth(price: String) : String {
        return "$price per månad"
    }

    /**
     * Inserts days as text into a fixed sentence. For example, "14" yields "Börja med 14 dagars
     * gratis provperiod". The surrounding words are fixed whatever the number.
     */
    override fun priceTrialDays(days: String) : String {
        return "Börja med $days dagars gratis provperiod"
    }

    /**
     * The subtitle is a full sentence ending with a period and is paired with dishes_title below.
     */
    override val dishes_subtitle = "Slutligen ett professionellt förvaltningsverktyg för upptagna familjer."

    /**
     * The title is phrased as a question and ends with a question mark.
     */
    override val dishes_title = "Skulle han inte göra diskarna på tisdagar?"


}
