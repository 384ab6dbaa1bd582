/*
 * Supplies the Spanish text for every entry the Language interface requires, as one singleton
 * object. Its members are fixed when the object is first initialised and never change. Most
 * members are constant strings, but a few carry placeholders that callers must fill. These come in
 * two forms: Java-style %s and %1$s specifiers inside the literal, and Kotlin string templates in
 * the three functions at the end, which build their result from the argument on each call. Some
 * strings use the HTML entity for an ellipsis and others use the literal character, so whether a
 * string passes through HTML affects how it reads. Nothing here reads outside state or depends on
 * call order.
 */
package com.almelia.domain.languages

import com.almelia.domain.Language

/**
 * Declared as a Kotlin object, so there is exactly one instance. Because it is not abstract, the
 * compiler rejects it unless every abstract member of Language is overridden here, so adding an
 * entry to the interface forces this file to gain a matching member.
 */
object LanguageEs : Language {
    /**
     * Holds the ISO 639-1 code for Spanish rather than display text, unlike the translated labels
     * that follow it.
     */
    override val language: String = "es"
    override val settings: String = "Configuración"
    override val filter: String = "Filtro"
    override val filter_title: String = "Vista filtrada"
    override val today: String = "Hoy"
    override val do_list: String = "Lista de tareas"
    override val shows_me: String = "Mostrar sólo la mía"
    override val hide_weekly_routines: String = "Ocultar rutinas semanales"
    override val add_cal: String = "add plus to calendar menu"
    override val add_do: String = "add plus to todo menu"
    override val change_password: String = "Cambiar contraseña"
    override val import_calendar: String = "Calendario de importación"
    override val log_out: String = "Cerrar sesión"
    override val recommend_pleno: String = "Recomendar Pleno"
    /**
     * The %s is a format placeholder that one value replaces, here the inviter named in the
     * sentence. If this string is passed to String.format with no argument, the call throws
     * MissingFormatArgumentException. Any literal percent sign added to the text would have to be
     * written as %% to survive formatting.
     */
    override val invited_by: String = "Estás invitado por %s y ha recibido la contraseña por correo electrónico."
    override val switching_account: String ="Espere por favor, cambiar a su nueva cuenta"
    override val search_hint: String ="Oslo"
    override val search_label: String ="Buscar"
    override val stops: String ="Se detiene"
    override val menu_month: String ="Mes"
    override val fd_new_info1: String ="Se enviará una contraseña a todos los que estén registrados con esta dirección de correo electrónico."
    override val fd_new_info2: String ="Si cambia la dirección de correo electrónico, el usuario recibirá una nueva contraseña a su dirección de correo electrónico nuevo."
    override val fd_creating_new_account: String ="Creando cuenta familiar …"
    override val new_user_info1: String ="¡Bienvenido a Pleno!"
    override val new_user_info2: String ="Escribe tu nombre para crear una cuenta."
    override val new_user_info3: String ="Si eres invitado por alguien de tu familia, o eres usuario de Pleno, por favor, volver atrás y comprobar tu correo electrónico."
    override val new_user_info4: String ="Se ha creado su nueva cuenta familiar. En esta página puede elegir el color y el tamaño de su icono y configurar recordatorios. Cuando haya terminado, usted puede Agregar a miembros adicionales de la familia."
    override val calender_month: String ="Mes"
    override val at: String ="a las"
    override val fd_notification_email_hint: String ="correo electrónico"
    override val fd_mobile_number: String ="Número de teléfono"
    /**
     * Takes one %s value that lands after the comma, so formatting it with a value v yields
     * "Bienvenido, v!". Like invited_by, it needs exactly one argument when formatted.
     */
    override val welcome: String ="Bienvenido, %s!"
    override val beautiful_day_remainder: String ="Tareas de un buen día:"
    override val urgent_reminder: String ="Tareas urgentes:"
    override val time_remainder: String ="Hora del día:"
    override val fd_color_and_size: String ="Color y tamaño"
    /**
     * Holds the same word as settings and settings_title. The three stay separate members, so
     * changing one screen's title leaves the other two untouched.
     */
    override val choice_menu_title : String = "Configuración"
    override val setting_fixed: String ="Ajustes para recordatorios fijos"
    override val talk_with_pleno: String = "Contactar Pleno"
    override val td_repeat: String = "No repetidas"
    override val fd_notifications_to: String = "Recordatorios para"
    override val twr_repeat_not: String = "No repita"
    /**
     * The numbered variants spell the interval as a digit, so twr_every_other_he reads 2,
     * twr_every_third_he reads 3, and so on up to twr_every_sixth_he at 6.
     */
    override val twr_every_he: String = "Cada …"
    override val twr_every_other_he: String = "Cada 2 …"
    override val twr_every_third_he: String = "Cada 3 …"
    override val twr_every_fourth_he: String = "Cada 4 …"
    override val twr_every_fifth_he: String = "Cada 5 …"
    override val twr_every_sixth_he: String = "Cada 6 …"
    override val app_name: String = "Plan Familiar"
    override val new_password_info: String = "Nueva contraseña es enviada a tu correo electrónico."
    override val app_logo_name: String = "FAMILIA"
    override val server_failure: String = "No se puede conectar al servidor."
    override val done: String = "Hecho"
    override val accept: String = "Aceptar"
    override val abort: String = "Cancelar"
    override val delete: String = "Eliminar"
    override val deleted_by: String = "Eliminado por"
    override val monday: String = "Lunes"
    override val tuesday: String = "Martes"
    override val wednesday: String = "Miércoles"
    override val thursday: String = "Jueves"
    override val friday: String = "Viernes"
    override val saturday: String = "Sábado"
    override val sunday: String = "Domingo"
    override val every_week: String = "Cada semana"
    override val every_month: String = "Cada mes"
    override val who: String = "¿Quién?"
    override val urgent: String = "Urgente"
    override val beatiful_day: String = "Un buen día"
    override val when1: String = "Cuando"
    /**
     * Holds the same text as accept. In the same way, abort, cancel_prompt and
     * fd_user_exists_abort_btn all read "Cancelar". Each is still its own member, so editing one
     * label does not change the others.
     */
    override val ok: String = "Aceptar"
    /**
     * Holds the HTML entity &#8230; rather than a literal "…". It only shows as an ellipsis where
     * the text is rendered as HTML; a plain text view shows the entity verbatim. Other entries in
     * this file use the literal character, so the two forms are not interchangeable.
     */
    override val please_wait: String = "Espera &#8230;"
    override val all_days: String = "Cada día"
    override val each: String = "Cada"
    /**
     * Short connectives such as y, a and a las have no capital or punctuation of their own, unlike
     * the full labels around them.
     */
    override val and: String = "y"
    override val calendar: String = "Calendario"
    override val week: String = "Semana"
    override val no: String = "No"
    override val hide_time: String = "Ocultar hora"
    override val display_time: String = "Mostrar hora"
    override val take_action: String = "Tomar acción"
    override val request_sent: String = "Petición enviada"
    /**
     * The tsk_repeat_* block covers intervals of 1 to 6 for days, weeks, months and years, 24
     * members in all, with ordinal names mapped to digits; for example,
     * tsk_repeat_every_fourth_month reads "Repetir cada 4 meses". From here on, many entries omit
     * the explicit String type, which Kotlin infers from the literal and which still has to match
     * the type declared in Language.
     */
    override val tsk_repeat_every_day: String = "Repetir todos los días"
    override val tsk_repeat_every_second_day = "Repetir cada 2 días"
    override val tsk_repeat_every_third_day = "Repetir cada 3 días"
    override val tsk_repeat_every_fourth_day = "Repetir cada 4 días"
    override val tsk_repeat_every_fifth_day = "Repetir cada 5 días"
    override val tsk_repeat_every_sixth_day = "Repetir cada 6 días"
    override val tsk_repeat_every_week = "Repetir cada semana"
    override val tsk_repeat_every_second_week = "Repetir cada 2 semanas"
    override val tsk_repeat_every_third_week = "Repetir cada 3 semanas"
    override val tsk_repeat_every_fourth_week = "Repetir cada 4 semanas"
    override val tsk_repeat_every_fifth_week = "Repetir cada 5 semanas"
    override val tsk_repeat_every_sixth_week = "Repetir cada 6 semanas"
    override val tsk_repeat_every_month = "Repetir cada mes"
    override val tsk_repeat_every_second_month = "Repetir cada 2 meses"
    override val tsk_repeat_every_third_month = "Repetir cada 3 meses"
    override val tsk_repeat_every_fourth_month = "Repetir cada 4 meses"
    override val tsk_repeat_every_fifth_month = "Repetir cada 5 meses"
    override val tsk_repeat_every_sixth_month = "Repetir cada 6 meses"
    override val tsk_repeat_every_year = "Repetir cada año"
    override val tsk_repeat_every_second_year = "Repetir cada 2 años"
    override val tsk_repeat_every_third_year = "Repetir cada 3 años"
    override val tsk_repeat_every_fourth_year = "Repetir cada 4 años"
    override val tsk_repeat_every_fifth_year = "Repetir cada 5 años"
    override val tsk_repeat_every_sixth_year = "Repetir cada 6 años"
    override val tsk_to = "a"
    override val tsk_visible = "Visible para todos"
    override val tsk_hidden_for = "Oculto para"
    override val tsk_untitled = "Sin título"
    override val tw_on_the_date = "El día"
    override val tl_delete_executed = "Eliminar las tareas completadas"
    override val tl_date: String = "Fecha"
    override val tr_one_month_before: String = "1 mes antes"
    override val tr_a_week_before: String = "1 semana antes"
    override val tr_four_day_before: String = "4 días antes"
    override val tr_three_days_before: String = "3 días antes"
    override val tr_the_day_before: String = "1 día antes"
    override val tr_at_start: String ="Al inicio"
    override val tr_15_mins_before = "15 minutos antes"
    override val tr_30_mins_before = "30 minutos antes"
    override val tr_45_mins_before = "45 minutos antes"
    override val tr_1_hour_before = "1 hora antes"
    override val tr_2_hour_before = "2 horas antes"
    override val tr_3_hour_before = "3 horas antes"
    override val tr_4_hour_before = "4 horas antes"
    /**
     * The tr_sameday_at_* labels use a 24-hour clock with two-digit hours. The number at the end
     * of each name matches the hour in its text, so tr_sameday_at_6 reads 06:00 and
     * tr_sameday_at_16 reads 16:00.
     */
    override val tr_sameday_at_6 = "El mismo día a las 06:00"
    override val tr_sameday_at_8 = "El mismo día a las 08:00"
    override val tr_sameday_at_10 = "El mismo día a las 10:00"
    override val tr_sameday_at_12 = "El mismo día a las 12:00"
    override val tr_sameday_at_14 = "El mismo día a las 14:00"
    override val tr_sameday_at_16 = "El mismo día a las 16:00"
    /**
     * Contains &#8230;, which only renders as an ellipsis where the string is interpreted as HTML.
     */
    override val tr_reminder_for: String = "Recordatorio para &#8230;"
    override val twrs_stop_iteration = "Detener recurrentes"
    override val twrs_never = "Nunca"
    override val td_individual = "Individual"
    override val td_info1 = "Los recordatorios de tareas sin fecha usan los valores predeterminados de cada persona"
    override val td_confirm_delete = "Confirmar eliminación"
    override val td_delete_tasks = "Eliminar todas las tareas completadas sin fecha"
    override val twr_repeat = "Repetir"
    /**
     * The twr_every* strings here use &#8230;, while the twr_*_he strings above use a literal "…".
     * Both families must stay in the form their display path expects.
     */
    override val twr_every = "Cada &#8230;"
    override val twr_every_other = "Cada 2 &#8230;"
    /**
     * These four labels begin with the ellipsis rather than end with it, the reverse of the "Cada"
     * labels, and they use the literal character.
     */
    override val twr_day = "… día"
    override val twr_week = "… semana"
    override val twr_month = "… mes"
    override val twr_year = "… año"
    override val twr_every_third = "Cada 3 &#8230;"
    override val twr_every_fourth = "Cada 4 &#8230;"
    override val twr_every_fifth = "Cada 5 &#8230;"
    override val twr_every_sixth = "Cada 6 &#8230;"
    override val settings_info1 = "Recordatorios para las tareas sin fecha"
    override val settings_everday_at = "Todos los días a las"
    override val settings_timezone = "Zona horaria"
    override val settings_title: String = "Configuración"
    /**
     * The \n is a Kotlin escape for a line feed, so the message spans two lines wherever the view
     * honours line breaks.
     */
    override val settings_data_not_ready = "Los datos no están cargados.\nInténtalo de nuevo más tarde."
    override val settings_every_week_on_monday = "Todos los lunes"
    override val settings_every_week_on_tuesday = "Todos los martes"
    override val settings_every_week_on_wednesday = "Todos los miércoles"
    override val settings_every_week_on_thursday = "Todos los jueves"
    override val settings_every_week_on_friday = "Todos los viernes"
    override val settings_every_week_on_saturday = "Todos los sábados"
    override val settings_every_week_on_sunday = "Todos los domingos"
    /**
     * The monthly entries each name the first given weekday of the month, one member per day from
     * Monday to Sunday. The prf_on_first_* members further down carry shorter forms of the same
     * seven days.
     */
    override val settings_every_month_on_monday = "Cada mes el primer lunes"
    override val settings_every_month_on_tuesday = "Cada mes el primer martes"
    override val settings_every_month_on_wednesday = "Cada mes el primer miércoles"
    override val settings_every_month_on_thursday = "Cada mes el primer jueves"
    override val settings_every_month_on_friday = "Cada mes el primer viernes"
    override val settings_every_month_on_saturday = "Cada mes el primer sábado"
    override val settings_every_month_on_sunday = "Cada mes el primer domingo"
    override val settings_different_times = "Diferentes tiempos"
    override val cg_month: String = "Mes"
    /**
     * Single-letter headers for a calendar grid. Wednesday uses X, the usual Spanish abbreviation,
     * so it does not clash with M for Tuesday. Sunday is declared first here, but member order in
     * an object has no effect, because each header is read by its name.
     */
    override val cg_header_sunday: String ="D"
    override val cg_header_monday: String = "L"
    override val cg_header_tuesday: String = "M"
    override val cg_header_wednesday: String = "X"
    override val cg_header_thursday: String = "J"
    override val cg_header_friday: String = "V"
    override val cg_header_saturday: String = "S"
    override val tdp_start: String = "Inicio"
    override val tdp_end: String = "Final"
    /**
     * Uses the same entity form as please_wait, so it also shows as an ellipsis only where the
     * text is rendered as HTML.
     */
    override val login_info1: String = "Cargando &#8230;"
    override val login_forgot_password: String = "He olvidado la contraseña"
    override val mf_newfamily: String = "Nuevo familiar"
    override val mf_account_created: String = "Nueva familia cuenta creada"
    /**
     * The \" escapes put literal double quotes around the two button names quoted in the text.
     * Dropping one backslash would end the string literal early and the file would no longer
     * compile.
     */
    override val mf_account_created_info: String = "Hemos creado una nueva cuenta para ti. Añadir a miembro de la familia pulsando \"Añade a miembro de la familia\". Puedes agregar a más miembros de tu familia más tarde pulsando \"Mi familia\" en las opciones."
    override val mf_delete_confirm_info: String ="¿Estás seguro de que deseas eliminar este familiar? Esta operación no se puede deshacer."
    override val mf_delete_confirm: String ="Eliminar familiar"
    override val mf_info_firstname: String = "Introduce el nombre"
    override val prd_title: String ="Recordatorios para tareas urgentes"
    override val prf_title: String = "Recordatorios para algunas tareas día"
    override val prf_on_monday: String = "el lunes"
    override val prf_on_tuesday: String = "el martes"
    override val prf_on_wednesday: String = "el miércoles"
    override val prf_on_thursday: String = "el jueves"
    override val prf_on_friday: String = "el viernes"
    override val prf_on_saturday: String = "el sábado"
    override val prf_on_sunday: String = "el domingo"
    override val prf_on_first_monday: String = "primer lunes"
    override val prf_on_first_tuesday: String = "primer martes"
    override val prf_on_first_wednesday: String = "primer miércoles"
    override val prf_on_first_thursday: String = "primer jueves"
    override val prf_on_first_friday: String = "primer viernes"
    override val prf_on_first_saturday: String = "primer sábado"
    override val prf_on_first_sunday: String = "primer domingo"
    override val prt_title: String ="Hora de los recordatorios diarios"
    override val fd_firstname: String = "Nombre de pila"
    override val fd_notifications: String = "Recordatorios"
    override val fd_notification_app: String = "aplicación"
    override val fd_notification_email: String = "correo electrónico"
    /**
     * All twelve month names start with a capital letter, which matches the ProperCase suffix each
     * member name carries.
     */
    override val januarProperCase: String = "Enero"
    override val februarProperCase: String = "Febrero"
    override val marchProperCase: String = "Marzo"
    override val aprilProperCase: String = "Abril"
    override val mayProperCase: String = "Mayo"
    override val juneProperCase: String = "Junio"
    override val julyProperCase: String = "Julio"
    override val augustProperCase: String = "Agosto"
    override val septemberProperCase: String = "Septiembre"
    override val octoberProperCase: String = "Octubre"
    override val novemberProperCase: String = "Noviembre"
    override val decemberProperCase: String = "Diciembre"
    override val send_password_failed_unknown_user = "No existe el correo electrónico"
    override val mf_info_email = "Dirección de correo electrónico no válida"
    override val mf_info_email_is_used = "Este correo electrónico está registrado a otro usuario"
    override val cancel_prompt = "Cancelar"
    override val mf_server_error = "No es posible contactar con el servidor. Comprueba la conexión a Internet"
    override val fd_adding_family_member = "Añadir un familiar"
    override val fd_updating_member = "Actualizando usuario"
    override val fd_updating_error = "Error al actualizar"
    override val fd_account_exists = "Esta dirección de correo electrónico está registrada con un usuario distinto."
    override val fd_user_exists_logg_inn_btn = "Iniciar sesión"
    override val fd_user_exists_abort_btn = "Cancelar"
    override val pp_no_connection = "No hay conexión a Internet, no es posible contactar con el servidor o el usuario no existe"
    /**
     * error and error2 hold the same word. Both exist because each overrides its own member of the
     * interface, so either can be changed alone.
     */
    override val error = "Error"
    override val error2 = "Error"
    override val settings_saving_error: String = "Error al guardar la configuración"
    override val login_email_invalid: String = "Introduzca una dirección válida de correo electrónico"
    /**
     * Holds the same sentence as login_missing_password, so a user sees identical text in both
     * cases even though each case has its own member.
     */
    override val login_email_password_invalid: String = "La contraseña no es válida"
    override val login_missing_password: String = "La contraseña no es válida"
    override val login_startup_error: String ="Error de inicio"
    override val login_cant_connect: String = "Sin conexión"
    override val login_cant_connect2: String = "No hay conexión a Internet o no se ha podido establecer contacto con el servidor"
    override val td_repeating_task_prompt: String ="Este es un evento recurrente."
    /**
     * The four td_repeating_* choices form a delete pair and a change pair. Each pair offers
     * either all future events or only this one, so the two labels within a pair must stay
     * distinguishable.
     */
    override val td_repeating_delete_all_future_tasks: String = "Eliminar todos los eventos futuros"
    override val td_repeating_only_delete_this: String = "Eliminar solo este evento"
    override val td_repeating_change_all_future_tasks: String = "Aplicar a todos los eventos futuros"
    override val td_repeating_only_change_this: String = "Aplicar solo a este evento"
    override val td_notes: String ="Notas"
    override val login_email_address: String = "correo electrónico"
    override val login_password: String = "Contraseña"
    /**
     * Uses %1$s, a Java format specifier filled by String.format. The same placeholder appears
     * twice and is meant to receive one value.
     */
    override val mf_user_exists: String ="Este correo electrónico está registrado a otro usuario. Para registrar este correo en su familia %1\$s, %1\$s primero debe ser suprimido en la otra cuenta."
    override val title_user_exists: String = "Usuario existe"
    /**
     * The same %1$s placeholder form as mf_user_exists, with one occurrence.
     */
    override val message_user_exists: String ="El usuario ya existe en otra cuenta. ¿Quieres solicitar %1\$s para unirse a su grupo?"
    /**
     * A bare plus sign rather than a word, so its text does not depend on the language.
     */
    override val tl_add: String = "+"
    override val go_back: String = "Volver"
    override val stop_never: String = "Nunca se detiene"
    override val no_calendars: String = "Hay no hay calendarios para importar"
    override val select_who_to_import_calendar: String = "Seleccionar que en la familia tendrá las tareas de calendario"
    override val select_at_least_one_family_member: String = "Seleccione a al menos un miembro de la familia"
    override val calendar_imported_before_alert: String = "Este calendario se ha importado antes. Si decide importar otra vez algunos de los eventos serán sobrescritos. ¿Desea continuar?"
    override val calendar_already_imported: String = "Ya importado"
    override val crp_custom = "Custom"
    override val crp_frequency = "Frecuencia"
    override val crp_every = "Cada"
    override val crp_daily = "Diario"
    override val crp_weekly = "Semanal"
    override val crp_monthly = "Mensual"
    override val crp_yearly = "Anual"
    override val crp_each_day_type = "Cada …"
    override val crp_on_month_day = "En el …"
    /**
     * These three rf_* labels are lowercase fragments, unlike most labels in this file, which
     * start with a capital.
     */
    override val rf_day = "día"
    override val rf_weekday = "día de la semana"
    override val rf_weekend_day = "día de fin de semana"
    override val subscribe = "Suscribirse"
    override val not_now = "Ahora no"
    override val restore_purchases = "restaurar las compras"
    override val dishes_subtitle: String = "Finalmente, una herramienta de gestión profesional para familias ocupadas."
    override val dishes_title: String = "¿No se supone que debe lavar los platos los martes?"

    /**
     * Uses a Kotlin string template, not a format specifier, so the argument is inserted when the
     * function is called; for example, priceTrialDays("14") returns "Comience con una prueba
     * gratuita de 14 días". The parameter is a String, so any number formatting has to happen
     * before the call.
     */
    override fun priceTrialDays(days: String): String = "Comience con una prueba gratuita de $days días"
    /**
     * Inserts the argument unchanged in front of the fixed suffix; for example,
     * pricePerMonth("4,99 €") returns "4,99 € por mes". Currency and separators appear exactly as
     * the caller supplies them.
     */
    override fun pricePerMonth(price: String): String = "$price por mes"

    /**
     * Inserts store twice: once as the account that is charged and once as the store whose
     * settings turn off renewal. A call with a value X therefore yields both "su cuenta de X" and
     * "la tienda X". The rest of the text, including the 24-hour window, is fixed and does not
     * depend on the argument.
     */
    override fun purchaseInfo(store: String): String =
        "Facturación recurrente, cancelar en cualquier momento. Si elige comprar una suscripción, el pago se cargará a su cuenta de $store, y se le cobrará dentro de las 24 horas anteriores al final del período actual. La renovación automática se puede desactivar en cualquier momento accediendo a su configuración en la tienda $store después de la compra."
}
