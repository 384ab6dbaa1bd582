/*
 * Supplies the French text for the app's user interface as one singleton that implements Language,
 * with each member overriding a key with a fixed French string. Most members are plain vals read
 * as they stand. A few hold %s or %1$s placeholders that a caller fills with a format call, and
 * three functions build their text with Kotlin string templates from their argument. Some strings
 * carry the HTML reference &#8230; and others the literal ellipsis character, so each shows
 * differently depending on whether the screen renders HTML. Nothing changes after initialization,
 * so the order of reads never matters.
 */
package com.almelia.domain.languages

import com.almelia.domain.Language

/**
 * Kotlin creates this object once, on first access. Every member is marked override, so each name
 * must exist in Language; a key renamed here alone no longer compiles.
 */
object LanguageFr : Language {
    /**
     * Holds the lowercase two-letter language code for this set, kept apart from the display
     * strings below.
     */
    override val language = "fr"

    override val settings = "Paramètres"

    override val filter = "Filtre"
    override val filter_title = "Vue filtrée"
    override val today = "Aujourd'hui"

    override val do_list = "Liste des tâches"



    override val shows_me = "Montrer seulement le mien"
    override val hide_weekly_routines = "Masquer les routines hebdomadaires"
    override val add_cal = "add plus to calendar menu"
    override val add_do = "add plus to todo menu"
    override val change_password = "Changer le mot de passe"
    override val import_calendar = "Calendrier d'importation"
    override val log_out = "Déconnexion"
    override val recommend_pleno = "Recommander Pleno"
    /**
     * %s is a positional placeholder: String.format(invited_by, arg) puts the one argument in its
     * place. Read without a format call, the text shows %s literally.
     */
    override val invited_by = "Vous êtes invités par %s et a reçu le mot de passe par e-mail."
    override val switching_account = "Veuillez patienter, commutation vers votre nouveau compte"
    override val search_hint = "Oslo"
    override val search_label = "Rechercher"
    override val stops = "Arrêts"
    override val menu_month = "Mois"
    /**
     * The info texts are split across two source lines only for layout; each is a single string
     * with no line break in it.
     */
    override val fd_new_info1 =
        "Toutes les personnes enregistrées avec une adresse e-mail recevront un mot de passe."
    override val fd_new_info2 =
        "Si vous changez l'adresse électronique, l'utilisateur recevra un nouveau mot de passe à sa nouvelle adresse électronique."
    override val fd_creating_new_account = "Création du compte de famille …"
    override val new_user_info1 = "Bienvenue chez Pleno!"
    override val new_user_info2 = "Saisissez votre prénom pour créer un compte."
    override val new_user_info3 = "Si vous êtes invité par quelqu'un dans votre famille, ou déjà un utilisateur de Pleno, veuillez revenir en arrière et vérifier votre email."
    override val new_user_info4 =
        "Votre nouveau compte familial a été créé. Sur cette page, vous pouvez choisir la couleur et la taille de votre icône et définir des rappels. Lorsque vous avez terminé, vous pouvez ajouter des membres supplémentaires de la famille."
    override val calender_month = "Mois"
    override val at = "a"
    override val fd_notification_email_hint = "e-mail"
    override val fd_mobile_number = "numéro de portable"


    /**
     * Takes one %s argument the same way; formatting with "A" gives "Bienvenue, A!".
     */
    override val welcome = "Bienvenue, %s!"

    override val beautiful_day_remainder = "Tâches en belle journée:"
    override val urgent_reminder = "Tâches urgentes:"
    override val time_remainder = "Heure de la journée:"

    override val fd_color_and_size = "Couleur et taille"
    override val choice_menu_title = "Paramètres"
    override val setting_fixed = "Paramètres pour rappeler un fixe"


    override val talk_with_pleno = "Contacter Pleno"

    override val td_repeat = "Non répété"

    override val fd_notifications_to = "Rappels pour"
    override val twr_repeat_not = "Ne répétez pas"

    /**
     * The twr_every_*_he group writes its ellipsis as the literal U+2026 character, while the
     * matching twr_every_* group below uses &#8230;. Only this group therefore shows an ellipsis
     * on a screen that does not render HTML.
     */
    override val twr_every_he = "Tous les …"
    override val twr_every_other_he = "Tous les 2 …"
    override val twr_every_third_he = "Tous les 3 …"
    override val twr_every_fourth_he = "Tous les 4 …"
    override val twr_every_fifth_he = "Tous les 5 …"
    override val twr_every_sixth_he = "Tous les 6 …"


    override val app_name = "CalendrierFamilial"

    override val new_password_info = "Nouveau mot de passe est envoyé à votre adresse email."
    override val app_logo_name = "FAMILLE"


    override val server_failure = "Impossible de se connecter au serveur"

    override val done = "Fait"

    override val accept = "Accepter"
    override val abort = "Annuler"
    override val delete = "Supprimer"
    override val deleted_by = "Supprimé par"

    override val monday = "Lundi"
    override val tuesday = "Mardi"
    override val wednesday = "Mercredi"
    override val thursday = "Jeudi"
    override val friday = "Vendredi"
    override val saturday = "Samedi"
    override val sunday = "Dimanche"

    override val every_week = "Toutes les semaines"
    override val every_month = "Tous les mois"

    override val who = "Qui"

    override val urgent = "Urgent"
    override val beatiful_day = "Un de ces jours"
    override val when1 = "Quand"

    override val ok = "Bien"


    /**
     * &#8230; is an HTML character reference. It shows as an ellipsis only where the text is
     * rendered as HTML, and appears literally in plain text.
     */
    override val please_wait = "Veuillez patienter &#8230;"
    override val all_days = "Tous les jours"
    override val each = "Tous les"
    override val and = "et"

    override val calendar = "Calendrier"
    override val week = "Semaine"
    override val no = "Non"

    override val hide_time = "Cacher l'heure"
    override val display_time = "Montrer les heures"

    override val take_action = "Prendre des mesures"
    override val request_sent = "Demande envoyée"



    /**
     * Ordinal words in the key names map to digits in the text: second gives 2, third 3, up to
     * sixth 6. For example, tsk_repeat_every_fourth_month reads "Répéter tous les 4 mois", and the
     * first key of each group carries no number.
     */
    override val tsk_repeat_every_day = "Répéter tous les jours"
    override val tsk_repeat_every_second_day = "Répéter tous les 2 jours"
    override val tsk_repeat_every_third_day = "Répéter tous les 3 jours"
    override val tsk_repeat_every_fourth_day = "Répéter tous les 4 jours"
    override val tsk_repeat_every_fifth_day = "Répéter tous les 5 jours"
    override val tsk_repeat_every_sixth_day = "Répéter tous les 6 jours"

    /**
     * The week group uses "toutes les" because semaine is feminine, while the day, month and year
     * groups use the masculine "tous les".
     */
    override val tsk_repeat_every_week = "Répéter toutes les semaines"
    override val tsk_repeat_every_second_week = "Répéter toutes les 2 semaines"
    override val tsk_repeat_every_third_week = "Répéter toutes les 3 semaines"
    override val tsk_repeat_every_fourth_week = "Répéter toutes les 4 semaines"
    override val tsk_repeat_every_fifth_week = "Répéter toutes les 5 semaines"
    override val tsk_repeat_every_sixth_week = "Répéter toutes les 6 semaines"

    override val tsk_repeat_every_month = "Répéter tous les mois"
    override val tsk_repeat_every_second_month = "Répéter tous les 2 mois"
    override val tsk_repeat_every_third_month = "Répéter tous les 3 mois"
    override val tsk_repeat_every_fourth_month = "Répéter tous les 4 mois"
    override val tsk_repeat_every_fifth_month = "Répéter tous les 5 mois"
    override val tsk_repeat_every_sixth_month = "Répéter tous les 6 mois"

    override val tsk_repeat_every_year = "Répéter tous les ans"
    override val tsk_repeat_every_second_year = "Répéter tous les 2 ans"
    override val tsk_repeat_every_third_year = "Répéter tous les 3 ans"
    override val tsk_repeat_every_fourth_year = "Répéter tous les 4 ans"
    override val tsk_repeat_every_fifth_year = "Répéter tous les 5 ans"
    override val tsk_repeat_every_sixth_year = "Répéter tous les 6 ans"


    override val tsk_to = "à"
    override val tsk_visible = "Visible par tous"
    override val tsk_hidden_for = "Caché de"


    override val tsk_untitled = "Sans titre"

    override val tw_on_the_date = "À la date"

    override val tl_delete_executed = "Supprimer les tâches effectuées"
    override val tl_date = "Date"


    /**
     * Each label states its own offset in its text, so tr_four_day_before says 4 days and
     * tr_2_hour_before says 2 hours. These are labels only; no time value is stored here.
     */
    override val tr_one_month_before = "1 mois avant"
    override val tr_a_week_before = "1 semaine avant"
    override val tr_four_day_before = "4 jours avant"
    override val tr_three_days_before = "3 jours avant"
    override val tr_the_day_before = "1 jour avant"
    override val tr_at_start = "Au début"
    override val tr_15_mins_before = "15 minutes avant"
    override val tr_30_mins_before = "30 minutes avant"
    override val tr_45_mins_before = "45 minutes avant"
    override val tr_1_hour_before = "1 heure avant"
    override val tr_2_hour_before = "2 heures avant"
    override val tr_3_hour_before = "3 heures avant"
    override val tr_4_hour_before = "4 heures avant"
    /**
     * The number in each tr_sameday_at_ key is the 24-hour clock hour written with the French "h"
     * suffix, so tr_sameday_at_14 shows "14h".
     */
    override val tr_sameday_at_6 = "Le même jour à 6h"
    override val tr_sameday_at_8 = "Le même jour à 8h"
    override val tr_sameday_at_10 = "Le même jour à 10h"
    override val tr_sameday_at_12 = "Le même jour à 12h"
    override val tr_sameday_at_14 = "Le même jour à 14h"
    override val tr_sameday_at_16 = "Le même jour à 16h"

    override val tr_reminder_for = "Rappel pour &#8230;"

    override val twrs_stop_iteration = "Arrêter de répéter"
    override val twrs_never = "Jamais"

    override val td_individual = "Individuel"
    override val td_info1 = "Les rappels sans dates utilisent les paramètres par défaut pour chaque personne"
    override val td_confirm_delete = "Confirmer la suppression."
    override val td_delete_tasks = "Supprimer toutes les tâches effectuées sans date"

    override val twr_repeat = "Répéter"
    override val twr_every = "Tous les &#8230;"
    override val twr_every_other = "Tous les 2 &#8230;"
    /**
     * twr_day and twr_week use the literal ellipsis, while twr_month and twr_year use &#8230;, so
     * the four units look alike only where the text is rendered as HTML.
     */
    override val twr_day = "… jour"

    override val twr_week = "… semaine"
    override val twr_month = "&#8230; mois"
    override val twr_year = "&#8230; année"

    override val twr_every_third = "Tous les 3 &#8230;"
    override val twr_every_fourth = "Tous les 4 &#8230;"
    override val twr_every_fifth = "Tous les 5 &#8230;"
    override val twr_every_sixth = "Tous les 6 &#8230;"

    override val settings_info1 = "Rappels pour les tâches sans date"

    override val settings_everday_at = "Tous les jours à"
    override val settings_timezone = "Fuseau horaire"
    override val settings_title = "Paramètres"
    /**
     * The \n escape puts a real line break inside the string, splitting the message into two lines
     * in plain text; HTML rendering collapses it to a space.
     */
    override val settings_data_not_ready = "Les données ne sont pas encore chargées.\nVeuillez réessayer plus tard"

    /**
     * The weekly labels use the plural lowercase day name after "Tous les", as in "Tous les
     * lundis". The monthly group below names the first such weekday of each month instead.
     */
    override val settings_every_week_on_monday = "Tous les lundis"
    override val settings_every_week_on_tuesday = "Tous les mardis"
    override val settings_every_week_on_wednesday = "Tous les mercredis"
    override val settings_every_week_on_thursday = "Tous les jeudis"
    override val settings_every_week_on_friday = "Tous les vendredis"
    override val settings_every_week_on_saturday = "Tous les samedis"
    override val settings_every_week_on_sunday = "Tous les dimanches"

    override val settings_every_month_on_monday = "Chaque mois le premier lundi"
    override val settings_every_month_on_tuesday = "Chaque mois le premier mardi"
    override val settings_every_month_on_wednesday = "Chaque mois le premier mercredi"
    override val settings_every_month_on_thursday = "Chaque mois le premier jeudi"
    override val settings_every_month_on_friday = "Chaque mois le premier vendredi"
    override val settings_every_month_on_saturday = "Chaque mois, le premier samedi"
    override val settings_every_month_on_sunday = "Chaque mois, le premier dimanche"

    override val settings_different_times = "Différents moments"


    // calendar grid
    override val cg_month = "Mois"

    /**
     * The single-letter headers are not unique: Tuesday and Wednesday both show "M", so the letter
     * alone cannot identify the day.
     */
    override val cg_header_sunday = "D"
    override val cg_header_monday = "L"
    override val cg_header_tuesday = "M"
    override val cg_header_wednesday = "M"
    override val cg_header_thursday = "J"
    override val cg_header_friday = "V"
    override val cg_header_saturday = "S"

    override val tdp_start = "Début"
    override val tdp_end = "Fin"


    override val login_info1 = "Chargement &#8230;"
    override val login_forgot_password = "Mot de passe oublié"


    override val mf_newfamily = "Nouveau membre de la famille"
    override val mf_account_created = "Le nouveau compte familial a été créé"

    /**
     * The button names are quoted with French guillemets and inner spaces. They are literal text
     * inside this string, not values looked up from other keys.
     */
    override val mf_account_created_info = "Nous avons créé un nouveau compte pour vous. Ajouter membre de la famille en cliquant sur « Ajoute un membre de la famille ». Vous pouvez ajouter des membres de la famille plus tard en tapant « Ma famille » dans les Options."

    override val mf_delete_confirm_info = "Êtes-vous sûr de vouloir supprimer ce membre de la famille ? La suppression ne peut pas être annulée."
    override val mf_delete_confirm = "Supprimer le membre de la famille"

    override val mf_info_firstname = "Entrer le prénom"

    override val prd_title = "Rappels des Tâches urgentes"


    /**
     * The ‘ ’ marks are typographic quotes, so they sit inside the Kotlin string without escaping,
     * whereas a double quote would need a backslash.
     */
    override val prf_title = "Rappels pour les tâches ‘Un de ces jours’"

    /**
     * Unlike the settings_every_week_on_* labels, these hold only the lowercase day name. The
     * prf_on_first_* group holds only "le premier" plus the day, with no "Tous les" or "Chaque
     * mois" prefix in the string.
     */
    override val prf_on_monday = "lundi"
    override val prf_on_tuesday = "mardi"
    override val prf_on_wednesday = "mercredi"
    override val prf_on_thursday = "jeudi"
    override val prf_on_friday = "vendredi"
    override val prf_on_saturday = "samedi"
    override val prf_on_sunday = "dimanche"

    override val prf_on_first_monday = "le premier lundi"
    override val prf_on_first_tuesday = "le premier mardi"
    override val prf_on_first_wednesday = "le premier mercredi"
    override val prf_on_first_thursday = "le premier jeudi"
    override val prf_on_first_friday = "le premier vendredi"
    override val prf_on_first_saturday = "le premier samedi"
    override val prf_on_first_sunday = "le premier dimanche"


    override val prt_title = "Heure des rappels quotidiens"

    override val fd_firstname = "Prénom"



    override val fd_notifications = "Rappels"
    override val fd_notification_app = "l'App"
    override val fd_notification_email = "e-mail"

    /**
     * Month names start with a capital letter, as the ProperCase suffix of each key says, although
     * French writes them in lower case within a sentence.
     */
    override val januarProperCase = "Janvier"
    override val februarProperCase = "Février"
    override val marchProperCase = "Mars"
    override val aprilProperCase = "Avril"
    override val mayProperCase = "Mai"
    override val juneProperCase = "Juin"
    override val julyProperCase = "Juillet"
    override val augustProperCase = "Août"
    override val septemberProperCase = "Septembre"
    override val octoberProperCase = "Octobre"
    override val novemberProperCase = "Novembre"
    override val decemberProperCase = "Décembre"

    override val send_password_failed_unknown_user = "E-mail n'existe pas"

    override val mf_info_email = "Adresse e-mail non valide"
    override val mf_info_email_is_used = "Cette adresse e-mail est déjà enregistrée par un autre utilisateur de CalendrierFamilial"


    /**
     * Built with a Kotlin string template at call time rather than a format call. price is
     * inserted exactly as given, so "4,99 €" yields "4,99 € par mois"; any currency or decimal
     * formatting must already be in the argument.
     */
    override fun pricePerMonth(price: String) = "$price par mois"
    /**
     * days is a String inserted verbatim, so "14" yields "Commencer avec 14 jours d'essai
     * gratuit". No number parsing or plural choice happens here.
     */
    override fun priceTrialDays(days: String) = "Commencer avec $days jours d'essai gratuit"



    override val cancel_prompt = "Annuler"

    override val mf_server_error = "Incapable de contacter le serveur. Vérifier votre connexion Internet"

    /**
     * Uses the typographic apostrophe ’ where most strings use the ASCII one; a Kotlin
     * double-quoted string needs no escape for either.
     */
    override val fd_adding_family_member = "Ajout d’un membre de la famille"
    override val fd_updating_member= "Mise à jour utilisateur"
    override val fd_updating_error = "Erreur de mise à jour"

    override val fd_account_exists = "Cette adresse e-mail est enregistrée par un autre utilisateur"
    override val fd_user_exists_logg_inn_btn = "Ouvrir une session"
    override val fd_user_exists_abort_btn = "Annuler"

    override val pp_no_connection = "Il n'y a pas de connexion Internet, incapable de contacter le serveur, ou l'utilisateur n'existe pas"

    override val error = "Erreur"
    /**
     * error2 holds the same text as error, so both keys show the same word in French.
     */
    override val error2= "Erreur"

    override val settings_saving_error = "Erreur de sauvegarde des paramètres"

    override val login_email_invalid = "Veuillez entrer une adresse e-mail valide"
    override val login_email_password_invalid = "Mot de passe invalide"
    /**
     * login_missing_password holds the same text as login_email_password_invalid, so a French user
     * sees the same message for both cases.
     */
    override val login_missing_password = "Mot de passe invalide"

    override val login_startup_error = "Erreur de démarrage"

    override val login_cant_connect = "Pas de connexion"
    override val login_cant_connect2= "Aucune connexion internet ou impossible de se connecter au serveur"

    /**
     * The delete and change prompts come in pairs: one choice covers all future events of a
     * repeating series, the other only this event.
     */
    override val td_repeating_task_prompt = "Ceci est un événement récurant."
    override val td_repeating_delete_all_future_tasks = "Supprimer tous les événements futurs"
    override val td_repeating_only_delete_this = "Supprimer seulement cet événement"

    override val td_repeating_change_all_future_tasks = "Appliquer à tous les événements futurs"
    override val td_repeating_only_change_this = "Appliquer uniquement à cet événement"

    override val td_notes = "Notes"

    override val login_email_address = "e-mail"
    override val login_password = "Mot de passe"

    /**
     * The %1$s sequence is kept exactly as it stands, since any format call reads it as an argument
     * reference.
     */
    override val mf_user_exists = "Cet email est enregistré à un autre utilisateur. Pour vous inscrire à %1\$s avec cet email dans votre famille, %1\$s doit d'abord être effacé dans l'autre compte."

    override val title_user_exists = "L'utilisateur existe"
    /**
     * Same %1$s sequence as mf_user_exists. It stays untouched so both messages format the same
     * way.
     */
    override val message_user_exists = "L'utilisateur existe déjà dans un autre compte. Vous souhaitez demander %1\$s à rejoindre votre groupe ?"

    /**
     * A symbol rather than a word, so it reads the same whatever the language.
     */
    override val tl_add = "+"

    override val go_back= "Retour"

    override val stop_never = "Ne jamais arrêter"

    override val no_calendars = "Il n'y a aucun calendrier pour importer"
    override val select_who_to_import_calendar = "Sélectionnez qui dans la famille obtiendra le calendrier de tâches"
    override val select_at_least_one_family_member = "Sélectionnez au moins un membre de la famille"
    override val calendar_imported_before_alert = "Ce calendrier a été importé avant. Si vous choisissez d'importer à nouveau certains événements seront remplacées. Voulez-vous continuer ?"
    override val calendar_already_imported = "Déjà importé"

    override val crp_custom = "Custom"
    override val crp_frequency = "Fréquence"
    override val crp_every = "Chaque"
    override val crp_daily = "Tous les jours"
    override val crp_weekly = "Hebdomadaire"
    override val crp_monthly = "Mensuel"
    override val crp_yearly = "Tous les ans"
    /**
     * crp_each_day_type and crp_on_month_day use the literal ellipsis, not &#8230;, so they show
     * correctly as plain text.
     */
    override val crp_each_day_type = "Chaque …"
    override val crp_on_month_day = "Sur le …"

    override val rf_day = "Journée"
    override val rf_weekday = "jour de la semaine"
    override val rf_weekend_day = "jour de week-end"

    override val subscribe = "S’abonner"
    override val not_now = "Plus tard"
    override val restore_purchases = "restaurer les achats"
    /**
     * Four literals joined with + form one text block, and $store is inserted twice: once after
     * "votre compte" and once before the word " Store". A store name "X" therefore gives "…de
     * votre compte X …" and "…dans le X Store…", and a name already ending in "Store" would show
     * that word twice.
     */
    override fun purchaseInfo(store: String) = "Facturation récurrente, annulez à tout moment. " +
            "Si vous choisissez d'acheter un abonnement, le paiement sera débité de votre compte $store " +
            "et vous serez facturé dans les 24 heures avant la fin de la période en cours. " +
            "Le renouvellement automatique peut être désactivé à tout moment en accédant à vos paramètres dans le $store Store après l'achat."

    /**
     * dishes_subtitle and dishes_title are plain vals with no placeholder, so they are shown
     * exactly as written.
     */
    override val dishes_subtitle = "Enfin, un outil de gestion professionnel pour les familles occupées."
    override val dishes_title = "N'est-il pas censé faire la vaisselle le mardi?"
}
