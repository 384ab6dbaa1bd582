/*
 * Supplies Dutch text for the Language interface through a single object whose members are mostly
 * fixed String properties. The last three members are functions that build a sentence around a
 * value supplied by the caller, using Kotlin string templates. Markers such as %s and %1$s and the
 * &#8230; reference are stored exactly as written, and nothing in this object fills or decodes
 * them. There is no state beyond these constants and no call order to respect.
 */
package com.almelia.domain.languages

import com.almelia.domain.Language

/**
 * Kotlin creates an object once, on first access, so every caller reads the same instance. Each
 * member here is a val with a literal value, so the text cannot change at run time; editing a
 * translation means changing the literal here.
 */
object LanguageNl : Language {
    /**
     * A two-letter lowercase code, "nl", which is the ISO 639-1 code for Dutch; unlike the other
     * members it is an identifier, not text meant for display.
     */
    override val language = "nl"
    override val settings = "Instellingen"
    override val filter = "Filter"
    override val filter_title = "Gefilterde weergave"
    override val today = "Vandaag"
    override val do_list = "Do lijst"
    override val shows_me = "Toon alleen mijn"
    override val hide_weekly_routines = "Per routines verbergen"
    override val add_cal = "add plus to calendar menu"
    override val add_do = "add plus to todo menu"
    override val change_password = "Wachtwoord wijzigen"
    override val import_calendar = "Import kalender"
    override val log_out = "Uitloggen"
    override val recommend_pleno = "Aanbevelen Pleno"
    /**
     * Holds one %s marker in java.util.Formatter syntax. The string does no substitution itself,
     * so whatever formats it must supply exactly one argument, or the marker is left as it stands.
     */
    override val invited_by = "U bent uitgenodigd door %s en het wachtwoord is per e-mail ontvangen."
    override val switching_account = "Een moment geduld a.u.b., over te schakelen naar uw nieuwe account"
    override val search_hint = "Amsterdam"
    override val search_label = "Zoeken"
    override val stops = "Stopt"
    override val menu_month = "Maand"

    override val fd_new_info1 = "Wie geregistreerd is met een e-mailadres krijgt  een wachtwoord toegestuurd."
    override val fd_new_info2 = "Als u het e-mailadres wijzigt, ontvangt de gebruiker een nieuw wachtwoord op hun nieuwe e-mailadres."
    override val fd_creating_new_account = "Gezinsaccount wordt aangemaakt..."
    override val new_user_info1 = "Welkom bij Pleno!"
    override val new_user_info2 = "Voer je voornaam in om een account aan te maken."
    override val new_user_info3 = "Als u bent uitgenodigd door iemand in uw familie, of reeds een gebruiker Pleno, ga terug en controleer of uw e-mailadres."
    override val new_user_info4 = "Uw nieuwe familie account is aangemaakt. Op deze pagina kunt u de kleur en de grootte van uw pictogram te kiezen, en stel herinneringen. Wanneer u klaar bent, kunt u extra familieleden toe te voegen."

    override val calender_month = "Maand"
    override val at = "bij"
    override val fd_notification_email_hint = "E-mail"
    override val fd_mobile_number = "mobiel nummer"
    /**
     * As with invited_by, the single %s is left for the caller to fill; formatting with the name
     * "Anna" would give "Welkom, Anna!".
     */
    override val welcome = "Welkom, %s!"
    override val beautiful_day_remainder = "Taken die ooit nog eens moeten gebeuren:"
    override val urgent_reminder = "Dringende taken:"
    override val time_remainder = "Tijdstip:"
    override val fd_color_and_size = "Kleur en maat"
    override val choice_menu_title = "Instellingen"
    override val setting_fixed = "Instellingen voor vaste herinneringen"
    override val talk_with_pleno = "Neem contact op met Pleno"
    override val td_repeat = "Niet herhaald"
    override val fd_notifications_to = "Herinneringen voor"
    override val twr_repeat_not = "Doe niet herhalen"
    /**
     * These six values end in three plain periods, which show the same in any view, while the
     * twr_every members further down use the &#8230; reference instead.
     */
    override val twr_every_he = "Elke ..."
    override val twr_every_other_he = "Elke 2 ..."
    override val twr_every_third_he = "Elke 3 ..."
    override val twr_every_fourth_he = "Elke 4 ..."
    override val twr_every_fifth_he = "Elke 5 ..."
    override val twr_every_sixth_he = "Elke 6 ..."
    override val app_name = "FamilyPlan"
    override val new_password_info = "Nieuwe wachtwoord wordt verzonden als uw e-mailadres."
    override val app_logo_name = "FAMILIE"
    override val server_failure = "Kan geen verbinding maken met server"
    override val done = "Gereed"
    override val accept = "Accepteren"
    /**
     * abort, cancel_prompt and fd_user_exists_abort_btn hold the same word, but they are separate
     * properties, so changing one leaves the others as they are.
     */
    override val abort = "Annuleer"
    override val delete = "Verwijder"
    override val deleted_by = "Verwijderd door"
    override val monday = "Maandag"
    override val tuesday = "Dinsdag"
    override val wednesday = "Woensdag"
    override val thursday = "Donderdag"
    override val friday = "Vrijdag"
    override val saturday = "Zaterdag"
    override val sunday = "Zondag"
    override val every_week = "Elke week"
    override val every_month = "Elke maand"
    override val who = "Die"
    override val urgent = "Snarest"
    override val beatiful_day = "Een mooie dag"
    override val when1 = "Wanneer"
    override val ok = "OK"
    override val please_wait = "Een ogenblikje graag..."
    override val all_days = "Alle dagen"
    override val each = "Elke"
    override val and = "en"
    override val calendar = "Kalender"
    override val week = "Week"
    override val no = "Nee"
    override val hide_time = "Verberg tijd"
    override val display_time = "Toon tijd"
    override val take_action = "Actie ondernemen"
    override val request_sent = "Verzoek dat wordt verzonden"
    /**
     * The 24 tsk_repeat members follow one grid of day, week, month and year, each with counts 1
     * to 6. Counts above 1 are written as digits with the plural unit, for example "Herhaal elke 3
     * maanden".
     */
    override val tsk_repeat_every_day = "Herhaal elke dag"
    override val tsk_repeat_every_second_day = "Herhaal elke 2 dagen"
    override val tsk_repeat_every_third_day = "Herhaal elke 3 dagen"
    override val tsk_repeat_every_fourth_day = "Herhaal elke 4 dagen"
    override val tsk_repeat_every_fifth_day = "Herhaal elke 5 dagen"
    override val tsk_repeat_every_sixth_day = "Herhaal elke 6 dagen"
    override val tsk_repeat_every_week = "Herhaal elke week"
    override val tsk_repeat_every_second_week = "Herhaal elke 2 weken"
    override val tsk_repeat_every_third_week = "Herhaal elke 3 weken"
    override val tsk_repeat_every_fourth_week = "Herhaal elke 4 weken"
    override val tsk_repeat_every_fifth_week = "Herhaal elke 5 weken"
    override val tsk_repeat_every_sixth_week = "Herhaal elke 6 weken"
    override val tsk_repeat_every_month = "Herhaal elke maand"
    override val tsk_repeat_every_second_month = "Herhaal elke 2 maanden"
    override val tsk_repeat_every_third_month = "Herhaal elke 3 maanden"
    override val tsk_repeat_every_fourth_month = "Herhaal elke 4 maanden"
    override val tsk_repeat_every_fifth_month = "Herhaal elke 5 maanden"
    override val tsk_repeat_every_sixth_month = "Herhaal elke 6 maanden"
    override val tsk_repeat_every_year = "Herhaal elk jaar"
    override val tsk_repeat_every_second_year = "Herhaal elke 2 jaar"
    override val tsk_repeat_every_third_year = "Herhaal elke 3 jaar"
    override val tsk_repeat_every_fourth_year = "Herhaal elke 4 jaar"
    override val tsk_repeat_every_fifth_year = "Herhaal elke 5 jaar"
    override val tsk_repeat_every_sixth_year = "Herhaal elke 6 jaar"

    override val tsk_to = "aan"
    override val tsk_visible = "Zichtbaar door iedereen"
    override val tsk_hidden_for = "Verborgen voor"
    override val tsk_untitled = "Untitled"
    override val tw_on_the_date = "Op datum"
    override val tl_delete_executed = "Verwijderen voltooid taken"
    override val tl_date = "Datum"

    /**
     * The tr_ members describe reminder offsets, from one month down to the start itself; the
     * accent on "ervóór" is typed directly into the literal, not escaped.
     */
    override val tr_one_month_before = "1 maand ervóór"
    override val tr_a_week_before = "1 week ervóór"
    override val tr_four_day_before = "4 dagen ervóór"
    override val tr_three_days_before = "3 dagen ervóór"
    override val tr_the_day_before = "1 dag ervóór"
    override val tr_at_start = "Bij aanvang"
    override val tr_15_mins_before = "15 minuten ervóór"
    override val tr_30_mins_before = "30 minuten ervóór"
    override val tr_45_mins_before = "45 minuten ervóór"
    override val tr_1_hour_before = "1 uur ervóór"
    override val tr_2_hour_before = "2 uur ervóór"
    override val tr_3_hour_before = "3 uur ervóór"
    override val tr_4_hour_before = "4 uur ervóór"
    /**
     * The tr_sameday members give the time as fixed 24-hour text with a leading zero ("06:00").
     * The clock value exists only inside the string, so any scheduling code keeps its own figure.
     */
    override val tr_sameday_at_6 = "Dezelfde dag om 06:00"
    override val tr_sameday_at_8 = "Dezelfde dag om 08:00"
    override val tr_sameday_at_10 = "Dezelfde dag om 10:00"
    override val tr_sameday_at_12 = "Dezelfde dag om 12:00"
    override val tr_sameday_at_14 = "Dezelfde dag om 14:00"
    override val tr_sameday_at_16 = "Dezelfde dag om 16:00"

    /**
     * The &#8230; is an HTML numeric character reference for an ellipsis. It is left as literal
     * text, so it appears as an ellipsis only where the string is rendered as HTML. Elsewhere the
     * seven characters show verbatim.
     */
    override val tr_reminder_for = "Herinnering voor &#8230;"
    override val twrs_stop_iteration = "Stop terugkerende"
    override val twrs_never = "Nooit"
    override val td_individual = "Individu"
    override val td_info1 = "Herinneringen voor taken zonder datums gebruiken standaardtermijnen voor elke persoon"
    override val td_confirm_delete = "Bevestig verwijdering."
    override val td_delete_tasks = "Verwijder alle voltooide taken zonder datum"
    override val twr_repeat = "Herhaal"
    /**
     * These twr_every members share the literal &#8230; form explained above tr_reminder_for, so
     * they carry the same rendering caveat.
     */
    override val twr_every = "Elke &#8230;"
    override val twr_every_other = "Elke 2 &#8230;"
    /**
     * twr_day and twr_week start with three literal periods, while twr_month and twr_year start
     * with the &#8230; reference. In plain-text views the two pairs therefore look different.
     */
    override val twr_day = "... dag"
    override val twr_week = "... week"
    override val twr_month = "&#8230; maand"
    override val twr_year = "&#8230; jaar"
    override val twr_every_third = "Elke 3 &#8230;"
    override val twr_every_fourth = "Elke 4 &#8230;"
    override val twr_every_fifth = "Elke 5 &#8230;"
    override val twr_every_sixth = "Elke 6 &#8230;"
    override val settings_info1 = "Herinneringen voor taken zonder datum"
    override val settings_everday_at = "Elke dag om"
    override val settings_timezone = "Tijdzone"
    override val settings_title = "Instellingen"
    /**
     * The \n escape puts a real line break into the value, so a view that honours newlines shows
     * the message on two lines.
     */
    override val settings_data_not_ready = "Gegevens zijn nog niet geladen.\nProbeer het later opnieuw"
    /**
     * The seven weekly members and the seven monthly "first weekday" members below are complete
     * phrases. The prf_on_ members later hold shorter fragments of the same schedule.
     */
    override val settings_every_week_on_monday = "Elke maandag"
    override val settings_every_week_on_tuesday = "Elke dinsdag"
    override val settings_every_week_on_wednesday = "Elke woensdag"
    override val settings_every_week_on_thursday = "Elke donderdag"
    override val settings_every_week_on_friday = "Elke vrijdag"
    override val settings_every_week_on_saturday = "Elke zaterdag"
    override val settings_every_week_on_sunday = "Elke zondag"
    override val settings_every_month_on_monday = "Elke maand op de eerste maandag"
    override val settings_every_month_on_tuesday = "Elke maand op de eerste dinsdag"
    override val settings_every_month_on_wednesday = "Elke maand op de eerste woensdag"
    override val settings_every_month_on_thursday = "Elke maand op de eerste donderdag"
    override val settings_every_month_on_friday = "Elke maand op de eerste vrijdag"
    override val settings_every_month_on_saturday = "Elke maand op de eerste zaterdag"
    override val settings_every_month_on_sunday = "Elke maand op de eerste zondag"
    override val settings_different_times = "Verschillende tijden"
    override val cg_month = "Maand"
    /**
     * These seven two-letter weekday headers begin at Sunday here, but declaration order has no
     * effect on readers that access them by name, so any grid order depends on the reading code.
     */
    override val cg_header_sunday = "Zo"
    override val cg_header_monday = "Ma"
    override val cg_header_tuesday = "Di"
    override val cg_header_wednesday = "Wo"
    override val cg_header_thursday = "Do"
    override val cg_header_friday = "Vr"
    override val cg_header_saturday = "Za"
    override val tdp_start = "Start"
    override val tdp_end = "Einde"
    override val login_info1 = "Laden &#8230;"
    override val login_forgot_password = "Wachtwoord vergeten"
    override val mf_newfamily = "Nieuw gezinslid"
    override val mf_account_created = "Nieuwe gezinsaccount aangemaakt"
    override val mf_account_created_info = "We hebben een nieuwe account voor je aangemaakt. Voeg een gezinslid toe door op \u2018Voeg gezinslid toe\u2019 te tikken. Je kunt later meer gezinsleden toevoegen door op \u2018Mijn gezin\u2019 te tikken in de opties."
    override val mf_delete_confirm_info = "Weet je zeker dat je dit gezinslid wilt verwijderen? Dit kan niet ongedaan worden gemaakt."
    override val mf_delete_confirm = "Verwijder gezinslid"
    override val mf_info_firstname = "Vul voornaam in"
    override val prd_title = "Herinnering voor dringende taken"
    override val prf_title = "Herinneringen voor ooit-taken"
    override val prf_on_monday = "op maandag"
    override val prf_on_tuesday = "op dinsdag"
    override val prf_on_wednesday = "op woensdag"
    override val prf_on_thursday = "op donderdag"
    override val prf_on_friday = "op vrijdag"
    override val prf_on_saturday = "op zaterdag"
    override val prf_on_sunday = "op zondag"
    /**
     * These fragments do not all share the same wording: some begin with "op de", one with "op"
     * alone, and two have neither. A caller that joins them to other text gets exactly these
     * forms.
     */
    override val prf_on_first_monday = "op de eerste maandag"
    override val prf_on_first_tuesday = "op de eerste dinsdag"
    override val prf_on_first_wednesday = "eerste woensdag"
    override val prf_on_first_thursday = "eerste donderdag"
    override val prf_on_first_friday = "op de eerste vrijdag"
    override val prf_on_first_saturday = "op eerste zaterdag"
    override val prf_on_first_sunday = "op de eerste zondag"
    override val prt_title = "Tijd dagelijkse herinneringen"
    override val fd_firstname = "Voornaam"
    override val fd_notifications = "Herinneringen"
    override val fd_notification_app = "app"
    override val fd_notification_email = "e-mail"
    /**
     * Each month name is lowercase, as Dutch writes month names. The values are the bare word,
     * with no day or year attached.
     */
    override val januarProperCase = "januari"
    override val februarProperCase = "februari"
    override val marchProperCase = "maart"
    override val aprilProperCase = "april"
    override val mayProperCase = "mei"
    override val juneProperCase = "juni"
    override val julyProperCase = "juli"
    override val augustProperCase = "augustus"
    override val septemberProperCase = "september"
    override val octoberProperCase = "oktober"
    override val novemberProperCase = "november"
    override val decemberProperCase = "december"
    override val send_password_failed_unknown_user = "E-mail bestaat niet"
    override val mf_info_email = "E-mailadres ongeldig"
    override val mf_info_email_is_used = "Deze e-mail is geregistreerd voor een andere gebruiker"
    override val cancel_prompt = "Annuleer"
    override val mf_server_error = "Kon geen contact met de server maken. Controleer je internetverbinding"
    override val fd_adding_family_member = "Gezinslid toevoegen"
    override val fd_updating_member = "Gebruiker wordt bijgewerkt"
    override val fd_updating_error = "Fout tijdens bijwerken"
    override val fd_account_exists = "Deze e-mail is gekoppeld aan een andere gebruiker"
    override val fd_user_exists_logg_inn_btn = "Aanmelden"
    override val fd_user_exists_abort_btn = "Annuleer"
    override val pp_no_connection = "Er is geen verbinding met het internet, het is niet mogelijk om verbinding te krijgen met de server, of de gebruiker bestaat niet"
    /**
     * error and error2 hold the same text, as do login_email_password_invalid and
     * login_missing_password. Each is its own property, so a change to one does not carry over to
     * its pair.
     */
    override val error = "Fout"
    override val error2 = "Fout"
    override val settings_saving_error = "Fout bij het opslaan van instellingen"
    override val login_email_invalid = "Voer een geldig e-mailadres"
    override val login_email_password_invalid = "Wachtwoord is ongeldig"
    override val login_missing_password = "Wachtwoord is ongeldig"
    override val login_startup_error = "Opstartfout"
    override val login_cant_connect = "Geen verbinding"
    override val login_cant_connect2 = "Er is geen internetverbinding of er kan geen verbinding met de server worden gemaakt"
    override val td_repeating_task_prompt = "Dit is een herhaalde activiteit."
    override val td_repeating_delete_all_future_tasks = "Verwijder alle toekomstige activiteiten"
    override val td_repeating_only_delete_this = "Verwijder alleen op deze plaats"
    override val td_repeating_change_all_future_tasks = "Pas toe op alle toekomstige activiteiten"
    override val td_repeating_only_change_this = "Alleen op deze plaats"
    override val td_notes = "Notities"
    override val login_email_address = "E-mail"
    override val login_password = "Wachtwoord"
    /**
     * The backslash before each dollar sign keeps it a literal character, so Kotlin does not read
     * it as a string template. The text passed on therefore contains the positional marker %1$s,
     * and both occurrences refer to the same first argument.
     */
    override val mf_user_exists = "Deze e-mail is geregistreerd voor een andere gebruiker. Om te registreren %1\$s met deze e-mail in uw familie, moet %1\$s eerst worden verwijderd in de andere account."
    override val title_user_exists = "Gebruiker bestaat"
    /**
     * Only one %1\$s occurs here, but the backslash reason given above mf_user_exists applies in
     * the same way; the value holds the text %1$s for a single first argument.
     */
    override val message_user_exists = "De gebruiker bestaat al in een andere account. Zou u willen vragen %1\$s om je groep te voegen?"
    /**
     * The value is the bare "+" symbol, identical in every language, not a word.
     */
    override val tl_add = "+"
    override val go_back = "Terug"
    override val stop_never = "Stopt nooit"
    /**
     * A single quote needs no escaping inside a double-quoted Kotlin string, so "agenda's" is
     * stored as typed.
     */
    override val no_calendars = "Er zijn geen agenda's te importeren"
    override val select_who_to_import_calendar = "Selecteer die in de familie krijgt de kalender taken"
    override val select_at_least_one_family_member = "Selecteer ten minste \u00e9\u00e9n familielid"
    override val calendar_imported_before_alert = "Deze kalender is ingevoerd v\u00f3\u00f3r. Als u ervoor kiest om het te importeren worden opnieuw sommige gebeurtenissen overschreven. Wilt u doorgaan?"
    override val calendar_already_imported = "Al is ge\u00efmporteerd"
    override val crp_custom = "Aangepaste"
    override val crp_frequency = "Frequentie"
    override val crp_every = "Elke"

    override val crp_daily = "Dagelijkse"
    override val crp_weekly = "Per"
    override val crp_monthly = "Maandelijkse"
    override val crp_yearly = "Jaarlijks"
    override val crp_each_day_type = "Elke \u2026"
    override val crp_on_month_day = "Op de \u2026"
    /**
     * The rf_ values are lowercase single words, so they can stand after other text such as the
     * crp_ phrases without a capital in mid-sentence.
     */
    override val rf_day = "dag"
    override val rf_weekday = "weekdag"
    override val rf_weekend_day = "weekenddag"
    override val subscribe = "Abonneren"
    override val not_now = "Niet nu"
    override val restore_purchases = "aankopen herstellen"
    override val dishes_subtitle = "Eindelijk een professionele managementtool voor drukke gezinnen."
    override val dishes_title = "Moet hij niet op dinsdag de afwas doen?"

    /**
     * Joins four literals with +; each one except the last ends in a space, so the sentences stay
     * apart when joined. The store value is used twice. In "$store-account" the template name
     * stops at the hyphen, so a store of "Shop" gives "uw Shop-account"; in "$store Store" it
     * gives "de Shop Store".
     */
    override fun purchaseInfo(store: String) = "Terugkerende facturering, op elk moment opzegbaar. " +
            "Als u ervoor kiest om een abonnement aan te schaffen, wordt de betaling in rekening gebracht op uw $store-account en " +
            "binnen 24 uur voor het einde van de huidige periode in rekening gebracht. " +
            "Automatische verlenging kan op elk moment worden uitgeschakeld door na aankoop naar uw instellingen in de $store Store te gaan."

    /**
     * Inserts the price text unchanged. No currency, rounding or locale formatting is done here,
     * so "€4,99" gives "€4,99 per maand" and the caller must format the amount.
     */
    override fun pricePerMonth(price: String) = "$price per maand"
    /**
     * The day count is a String, and the noun is always the plural "dagen" whatever the value. "7"
     * yields "Begin met een gratis proefperiode van 7 dagen".
     */
    override fun priceTrialDays(days: String) = "Begin met een gratis proefperiode van $days dagen"
}
