/*
 * Supplies the Norwegian Bokmål text for every string and formatter that the Language interface
 * declares, as one singleton object so all callers share a single instance. Most members are
 * constant strings fixed when the object is initialised. Three are custom getters that return a
 * literal on each read, and three functions build sentences from a value the caller supplies. Some
 * strings hold java.util.Formatter placeholders (%s, %1$s) that a caller must fill. Others hold
 * HTML character references, a \n line break or a Unicode escape. The object has no mutable state,
 * so members can be read in any order and from any thread.
 */
package com.almelia.domain.languages

import com.almelia.domain.Language

/**
 * Suppresses the FunctionName and LocalVariableName inspections for the whole object; the
 * annotation only affects tooling and changes nothing at runtime.
 */
@Suppress("FunctionName", "LocalVariableName")
object LanguageNb : Language {

	/**
	 * "nb" is the ISO 639-1 code for Norwegian Bokmål, the variant the rest of these strings are
	 * written in.
	 */
	override val language = "nb"

	override val app_logo_name = "FAMILIE"
	override val app_name = "PlenoFamilie"

	override val menu_month = "Måned"

	override val send_password_failed_unknown_user = "Epostadressen finnes ikke"
	override val new_password_info = "Nytt passord er sendt til din epostadresse."
	override val stops = "Stopper"
	override val stop_never = "Stopper aldri"
	/**
	 * This and the next string are two separate sentences, kept under separate keys so each can be
	 * shown or replaced on its own.
	 */
	override val fd_new_info1 = "Alle som registreres med epostadresse får tilsendt passord."
	override val fd_new_info2 = "Hvis du endrer epostadressen, får brukeren tilsendt nytt passord på den nye epostadressen."
	override val fd_creating_new_account = "Oppretter familiekonto …"
	override val new_user_info1 = "Velkommen til Pleno!"
	override val new_user_info2 = "Skriv inn fornavnet ditt for å opprette en ny familiekonto."
	override val new_user_info3 = "Hvis du er invitert av noen i familien, eller allerede er en Pleno bruker, må du gå tilbake og bekrefte e-postadressen."
	override val new_user_info4 = "Din nye familiekonto er nå opprettet. På denne siden kan du velge farge og størrelse på ditt eget ikon, og stille inn påminnelser. Når du er ferdig, kan du legge til flere familiemedlemmer."
	override val fd_firstname = "Fornavn"
	override val fd_notifications = "Påminnelser"
	override val fd_notification_app = "App"
	override val fd_notification_email = "Epost"
	override val fd_notification_email_hint = "epost"
	override val fd_mobile_number = "mobilnummer"
	/**
	 * %s takes one argument, so formatting with "Ola" gives "Velkommen, Ola!"; formatting with no
	 * argument makes java.util.Formatter throw MissingFormatArgumentException.
	 */
	override val welcome = "Velkommen, %s!"
	override val beautiful_day_remainder = "En vakker dag-oppgaver:"
	override val urgent_reminder = "Snarest-oppgaver:"
	override val time_remainder = "Klokkeslett:"
	override val fd_color_and_size = "Farge"
	override val go_back = "Gå tilbake"
	override val choice_menu_title = "Valg"
	override val setting_fixed = "Innstillinger for faste påminnelser"
	override val talk_with_pleno = "Kontakt Pleno"
	override val change_password = "Endre passord"
	override val log_out = "Logg ut"
	override val td_repeat = "Ingen gjentakelse"
	override val fd_notifications_to = "Påminnelser til"
	override val twr_repeat_not = "Ikke gjenta"
	/**
	 * The six twr_every_*_he values step from every to every sixth, and each ends in the single
	 * ellipsis character U+2026 rather than three periods.
	 */
	override val twr_every_he = "Hver …"
	override val twr_every_other_he = "Hver annen …"
	override val twr_every_third_he = "Hver tredje …"
	override val twr_every_fourth_he = "Hver fjerde …"
	override val twr_every_fifth_he = "Hver femte …"
	override val twr_every_sixth_he = "Hver sjette …"
	override val ok = "OK"

	override val server_failure = "Kan ikke koble til serveren"

	override val done = "Ferdig"
	override val abort = "Avbryt"
	override val delete = "Slett"
	/**
	 * Weekday names are capitalised here, while the prf_on_* and settings_every_week_on_* phrases
	 * further down repeat them in lower case inside a sentence.
	 */
	override val monday = "Mandag"
	override val tuesday = "Tirsdag"
	override val wednesday = "Onsdag"
	override val thursday = "Torsdag"
	override val friday = "Fredag"
	override val saturday = "Lørdag"
	override val sunday = "Søndag"
	override val every_week = "Hver uke"
	override val every_month = "Hver måned"
	override val who = "Hvem"
	override val urgent = "Snarest"
	override val beatiful_day = "En vakker dag"
	override val when1 = "Når"

	override val filter = "Filter"
	override val filter_title = "Filtrert visning"
	override val today = "I dag"
	override val do_list = "Gjøreliste"
	override val shows_me = "Vis bare mine"
	override val hide_weekly_routines = "Skjul ukentlige rutiner"
	override val add_cal = "add plus to calendar menu"
	override val add_do = "add plus to todo menu"

	override val recommend_pleno = "Anbefal Pleno"
	/**
	 * Uses a single %s for one inserted value; the sentence also says a password was sent by
	 * email, so it reads correctly only for a user who was invited.
	 */
	override val invited_by = "Du er invitert av %s og har fått passord tilsendt på epost."

	/**
	 * Holds a place name rather than a Norwegian instruction, unlike the label that follows it.
	 */
	override val search_hint = "Oslo"
	override val search_label = "Søk"

	override val each = "Hver"
	override val and = "og"

	override val calendar = "Kalender"
	override val week = "Uke"
	override val no = "Ingen"
	override val hide_time = "Skjul klokkeslett"
	override val display_time = "Vis klokkeslett"

	override val calender_month = "Måned"
	/**
	 * "kl." is the Norwegian abbreviation placed before a clock time, so text built around it
	 * reads, for example, "kl. 14:00".
	 */
	override val at = "kl."

	/**
	 * Holds the HTML character reference &#8230; rather than the literal … used elsewhere, so it
	 * shows as an ellipsis only where the text is rendered as HTML.
	 */
	override val please_wait = "Vennligst vent &#8230;"
	override val all_days = "Alle dager"

	/**
	 * settings, choice_menu_title and settings_title all hold "Valg"; they are separate keys, so
	 * editing one leaves the other two unchanged.
	 */
	override val settings = "Valg"

	/**
	 * The tsk_repeat_* block is a grid of four units (day, week, month, year) by six intervals, 24
	 * strings in all; the second step of each unit uses the phrase "annen hver" instead of an
	 * ordinal.
	 */
	override val tsk_repeat_every_day = "Gjentas hver dag"
	override val tsk_repeat_every_second_day = "Gjentas annen hver dag"
	override val tsk_repeat_every_third_day = "Gjentas hver tredje dag"
	override val tsk_repeat_every_fourth_day = "Gjentas hver fjerde dag"
	override val tsk_repeat_every_fifth_day = "Gjentas hver femte dag"
	override val tsk_repeat_every_sixth_day = "Gjentas hver sjette dag"
	override val tsk_repeat_every_week = "Gjentas hver uke"
	override val tsk_repeat_every_second_week = "Gjentas annen hver uke"
	override val tsk_repeat_every_third_week = "Gjentas hver tredje uke"
	override val tsk_repeat_every_fourth_week = "Gjentas hver fjerde uke"
	override val tsk_repeat_every_fifth_week = "Gjentas hver femte uke"
	override val tsk_repeat_every_sixth_week = "Gjentas hver sjette uke"
	override val tsk_repeat_every_month = "Gjentas hver måned"
	override val tsk_repeat_every_second_month = "Gjentas annen hver måned"
	override val tsk_repeat_every_third_month = "Gjentas hver tredje måned"
	override val tsk_repeat_every_fourth_month = "Gjentas hver fjerde måned"
	override val tsk_repeat_every_fifth_month = "Gjentas hver femte måned"
	override val tsk_repeat_every_sixth_month = "Gjentas hver sjette måned"
	override val tsk_repeat_every_year = "Gjentas hver år"
	override val tsk_repeat_every_second_year = "Gjentas annen hver år"
	override val tsk_repeat_every_third_year = "Gjentas hver tredje år"
	override val tsk_repeat_every_fourth_year = "Gjentas hver fjerde år"
	override val tsk_repeat_every_fifth_year = "Gjentas hver femte år"
	override val tsk_repeat_every_sixth_year = "Gjentas hver sjette år"
	override val tsk_to = "til"
	override val tsk_visible = "Synlig for alle"
	/**
	 * Ends with a space, so text appended directly after it stays separated from "for".
	 */
	override val tsk_hidden_for = "Skjult for "
	override val tsk_untitled = "Uten navn"
	override val tw_on_the_date = "På dato"
	/**
	 * A bare symbol rather than a word; it is the same character in any language.
	 */
	override val tl_add = "+"
	override val tl_delete_executed = "Slett utførte"
	override val tl_date = "Dato"
	/**
	 * The tr_* reminder offsets run from one month before down to the start. Together with the
	 * minute, hour and same-day variants below, each key names its offset in English and its text
	 * says the same in Norwegian.
	 */
	override val tr_one_month_before = "En måned før"
	override val tr_a_week_before = "En uke før"
	override val tr_four_day_before = "Fire dager før"
	override val tr_three_days_before = "Tre dager før"
	override val tr_the_day_before = "Dagen før"
	override val tr_at_start = "Ved start"

	override val tr_15_mins_before = "15 minutter før"
	override val tr_30_mins_before = "30 minutter før"
	override val tr_45_mins_before = "45 minutter før"
	override val tr_1_hour_before = "1 time før"
	override val tr_2_hour_before = "2 timer før"
	override val tr_3_hour_before = "3 timer før"
	override val tr_4_hour_before = "4 timer før"
	/**
	 * The numbers in the tr_sameday_at_* strings are 24-hour clock hours, so 14 and 16 are
	 * afternoon times.
	 */
	override val tr_sameday_at_6 = "Samme dag kl 6"
	override val tr_sameday_at_8 = "Samme dag kl 8"
	override val tr_sameday_at_10 = "Samme dag kl 10"
	override val tr_sameday_at_12 = "Samme dag kl 12"
	override val tr_sameday_at_14 = "Samme dag kl 14"
	override val tr_sameday_at_16 = "Samme dag kl 16"

	override val tr_reminder_for = "Påminnelser for"

	override val twrs_stop_iteration = "Stopp gjentakelse"
	override val twrs_never = "Aldri"
	override val td_individual = "Individuelle"
	override val td_info1 = "Påminnelser for oppgaver uten dato følger standardinnstillinger for hver person"
	override val td_confirm_delete = "Bekreft sletting"
	override val td_delete_tasks = "Slett alle utførte oppgaver uten dato"

	override val twr_repeat = "Gjenta"
	override val twr_every = "Hver"
	override val twr_every_other = "Annen hver"
	/**
	 * twr_day to twr_year begin with the ellipsis, while twr_every, twr_every_other and
	 * twr_every_third to twr_every_sixth carry none. A frequency word such as "Hver" followed by a
	 * unit such as "… uke" therefore reads as one phrase with the ellipsis joining them.
	 */
	override val twr_day = "… dag"
	override val twr_week = "… uke"
	override val twr_month = "… måned"
	override val twr_year = "… år"
	override val twr_every_third = "Hver tredje"
	override val twr_every_fourth = "Hver fjerde"
	override val twr_every_fifth = "Hver femte"
	override val twr_every_sixth = "Hver sjette"

	override val settings_info1 = "Oppgaver uten dato har faste tidsinnstillinger for påminnelser. Du kan stille inn forskjellige klokkeslett for hver ukedag, og forskjellige ukedager for påminnelsene."
	override val settings_everday_at = "Hver dag kl."
	override val settings_timezone = "Tidssone"
	override val settings_title = "Valg"
	/**
	 * The \n escape splits the message into two lines wherever it is shown with line breaks kept.
	 */
	override val settings_data_not_ready = "Data er ikke lastet opp ennå.\nVennligst prøv igjen senere"
	override val settings_every_week_on_monday = "Hver uke på mandag"
	override val settings_every_week_on_tuesday = "Hver uke på tirsdag"
	override val settings_every_week_on_wednesday = "Hver uke på onsdag"
	override val settings_every_week_on_thursday = "Hver uke på torsdag"
	override val settings_every_week_on_friday = "Hver uke på fredag"
	override val settings_every_week_on_saturday = "Hver uke på lørdag"
	override val settings_every_week_on_sunday = "Hver uke på søndag"
	/**
	 * The settings_every_month_on_* strings all name the first weekday of the month, so they match
	 * the prf_on_first_* phrases rather than a fixed date.
	 */
	override val settings_every_month_on_monday = "Hver måned på første mandag"
	override val settings_every_month_on_tuesday = "Hver måned på første tirsdag"
	override val settings_every_month_on_wednesday = "Hver måned på første onsdag"
	override val settings_every_month_on_thursday = "Hver måned på første torsdag"
	override val settings_every_month_on_friday = "Hver måned på første fredag"
	override val settings_every_month_on_saturday = "Hver måned på første lørdag"
	override val settings_every_month_on_sunday = "Hver måned på første søndag"
	override val settings_different_times = "Forskjellige tider"

	override val cg_month = "Måned"
	/**
	 * Single-letter column headers; Tuesday and Thursday both map to "T", so a header letter
	 * cannot be mapped back to a unique weekday.
	 */
	override val cg_header_sunday = "S"
	override val cg_header_monday = "M"
	override val cg_header_tuesday = "T"
	override val cg_header_wednesday = "O"
	override val cg_header_thursday = "T"
	override val cg_header_friday = "F"
	override val cg_header_saturday = "L"

	override val tdp_start = "Start"
	override val tdp_end = "Slutt"

	/**
	 * Uses the same HTML ellipsis reference as please_wait, not the literal character found in
	 * most other strings.
	 */
	override val login_info1 = "Laster inn &#8230;"
	override val login_forgot_password = "Send nytt passord"

	override val mf_newfamily = "Legg til familiemedlem"
	override val mf_account_created = "Ny familiekonto opprettet"
	override val mf_account_created_info = "Vi har opprettet en ny konto for deg. Legg til familiemedlemmer ved å trykke på Nytt familiemedlem. Hvis du vil legge til flere senere, trykker du på Min familie i Valg."
	override val mf_delete_confirm_info = "Er du sikker på at du vil slette familiemedlemmet? Handlingen kan ikke gjøres om."
	override val mf_delete_confirm = "Slett familiemedlem"
	override val mf_info_firstname = "Legg inn fornavn"

	override val prd_title = "Snarest-oppgaver"
	override val prf_title = "En vakker dag-oppgaver"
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

	override val prt_title = "Påminnelser fra gjøreliste"

	/**
	 * Twelve capitalised month names in calendar order from January to December.
	 */
	override val januarProperCase = "Januar"
	override val februarProperCase = "Februar"
	override val marchProperCase = "Mars"
	override val aprilProperCase = "April"
	override val mayProperCase = "Mai"
	override val juneProperCase = "Juni"
	override val julyProperCase = "Juli"
	override val augustProperCase = "August"
	override val septemberProperCase = "September"
	override val octoberProperCase = "Oktober"
	override val novemberProperCase = "November"
	override val decemberProperCase = "Desember"

	override val mf_info_email = "Epostadressen er ikke gyldig."
	override val mf_info_email_is_used = "Denne epostadressen er registrert på en annen bruker."
	/**
	 * cancel_prompt, abort and fd_user_exists_abort_btn all hold "Avbryt" under separate keys, so
	 * each can be reworded on its own.
	 */
	override val cancel_prompt = "Avbryt"
	override val mf_server_error = "Får ikke kontakt med serveren. Kontroller internettforbindelsen."
	override val fd_adding_family_member = "Legger til familiemedlem"
	override val fd_updating_member = "Oppdaterer familiemedlem"
	override val fd_updating_error = "En feil oppstod ved oppdatering av konto."
	override val fd_account_exists = "Det er allerede registrert en AlvaTix-bruker med denne epostadressen. Vil du logge inn med denne epostadressen?"
	override val fd_user_exists_logg_inn_btn = "Logg inn"
	override val fd_user_exists_abort_btn = "Avbryt"
	override val pp_no_connection = "Telefonen har ikke nettverksforbindelse, kan ikke kontakte tjeneren eller brukeren finnes ikke"
	override val error = "Feil oppstod"
	override val error2 = "Feil"
	override val settings_saving_error = "En feil oppstod ved lagring av innstillinger."
	override val login_email_invalid = "Du må oppgi en gyldig epost adresse"
	override val login_email_password_invalid = "Ugyldig epostadresse eller passord."
	override val login_missing_password = "Du må skrive inn passordet"
	override val login_startup_error = "En feil oppstod ved oppstart av AlvaTix."
	override val login_cant_connect = "Kan ikke koble til"
	override val login_cant_connect2 = "Telefonen har ikke nettverksforbindelse eller kan ikke kontake tjeneren"
	/**
	 * This prompt heads the choice between the two delete options and the two change options that
	 * follow, which each apply either to one occurrence or to all future ones.
	 */
	override val td_repeating_task_prompt = "Dette er en gjentakende hendelse."
	override val td_repeating_delete_all_future_tasks = "Slett alle fremtidige"
	override val td_repeating_only_delete_this = "Slett kun denne"
	override val td_repeating_change_all_future_tasks = "Gjelder alle fremtidige"
	override val td_repeating_only_change_this = "Gjelder kun denne"
	override val td_notes = "Notater"
	override val login_email_address = "epost"
	override val login_password = "Passord"
	/**
	 * %1$s refers to the first format argument and appears three times, so the same name is meant
	 * to fill all three places.
	 */
	override val mf_user_exists = "%1\$s er registrert i en annen AlvaTix-konto. For å registrere %1\$s med denne eposten i din familie må %1\$s først slette sin bruker."

	override val take_action = "Handling"
	override val switching_account = "Vent, bytte til den nye kontoen"
	override val select_who_to_import_calendar = "Velg som i familien får kalenderen aktivitetene"
	override val select_at_least_one_family_member = "Velg minst én familiemedlem"
	/**
	 * rf_weekend_day, rf_weekday and rf_day are lower-case nouns, so they can follow a word such
	 * as "Hver" in the middle of a phrase.
	 */
	override val rf_weekend_day = "ukesluttdag"
	override val rf_weekday = "ukedag"
	override val rf_day = "dag"
	override val request_sent = "Forespørsel sendt"
	override val no_calendars = "Det er ingen kalendere importere"
	/**
	 * Uses the same %1$s first-argument reference as mf_user_exists for the inserted value.
	 */
	override val message_user_exists = "Brukeren finnes allerede i en annen konto. Vil du be om %1\$s din gruppe?"
	override val import_calendar = "Importer kalender"
	override val deleted_by = "Slettet av"
	/**
	 * The crp_* values name recurrence frequencies (yearly, weekly, monthly, daily, custom) and
	 * the words used to build a rule from them.
	 */
	override val crp_yearly = "Årlig"
	override val crp_weekly = "Ukentlig"
	override val crp_on_month_day = "På den …"
	override val crp_monthly = "Månedlig"
	override val crp_frequency = "Frekvens"
	/**
	 * Declared with a getter and no initializer, so there is no backing field. Each read runs the
	 * getter and returns the same string literal, so callers see the same value a plain
	 * initializer would give.
	 */
	override val crp_every: String
		get() = "Hver"
	override val crp_each_day_type = "Hver …"
	override val crp_daily = "Daglig"
	override val crp_custom = "Egendefinert"
	/**
	 * Another getter-only property; it returns the same confirmation text on every read and stores
	 * nothing.
	 */
	override val calendar_imported_before_alert: String
		get() = "Denne kalenderen er importert før. Hvis du velger å importere den vil igjen noen hendelser bli overskrevet. Vil du fortsette?"
	override val calendar_already_imported = "Allerede importert"
	override val accept = "Godta"
	override val subscribe = "Abonnér"
	override val not_now = "Ikke nå"
	override val restore_purchases = "gjenopprette kjøp"
	override val title_user_exists = "Brukeren finnes"
	/**
	 * The guillemets « and » are part of the text itself, not delimiters added by the caller.
	 */
	override val dishes_title = "«Var det ikke på tirsdagene guttungen skulle vaske opp?»"
	/**
	 * Uses a Unicode escape inside a word where other strings write the letter directly. The
	 * compiler turns the escape into a single character, so the stored text is the same either way
	 * and does not depend on the source file's encoding.
	 */
	override val dishes_subtitle = "Endelig et profesjonelt planleggingsverkt\u00f8y for travle familier."

	/**
	 * Getter-only like crp_every, so each read returns the same literal without a backing field.
	 */
	override val not_now_message: String
		get() = "En person i familien må ha abonnement."

	/**
	 * Joins four literal pieces with +, and each piece ends in a space so words do not run
	 * together. The store argument is inserted twice and attached by a hyphen to a Norwegian noun:
	 * store "X" yields "X-kontoen din" and "X-butikken". An empty store therefore leaves a bare
	 * "-kontoen".
	 */
	override fun purchaseInfo(store: String): String {
		return "Gjentakende fakturering, annullering når som helst. Hvis du velger å kjøpe et " +
				"abonnement, belastes betaling på $store-kontoen din, og du blir belastet innen " +
				"24 timer før utløpet av den nåværende perioden. Automatisk fornyelse kan når som " +
				"helst slås av ved å gå til innstillingene dine i $store-butikken etter kjøpet."
	}

	/**
	 * Inserts price exactly as given, with no number or currency formatting: "49 kr" gives "49 kr
	 * per måned", so the caller must supply an already formatted price.
	 */
	override fun pricePerMonth(price: String): String {
		return "$price per måned"
	}

	/**
	 * days is a String inserted as-is and the genitive "dagers" is fixed. "7" gives "Start med 7
	 * dagers gratis prøveperiode", and "1" gives "1 dagers", with no change for a single day.
	 */
	override fun priceTrialDays(days: String): String {
		return "Start med $days dagers gratis prøveperiode"
	}
}
