/*
 * Supplies the Russian text for the app's user interface by implementing the Language contract as
 * one stateless singleton. Each property is a getter that returns a constant string literal, so a
 * caller reads a label by its member name and gets the same text on every access. Most values are
 * complete labels. A few carry format placeholders such as %s or %1$s, which the caller fills with
 * String.format. The three functions at the end build their text themselves with Kotlin string
 * templates. Nothing here keeps state or depends on call order, so members can be read at any
 * time.
 */
package com.almelia.domain.languages

import com.almelia.domain.Language

/**
 * As a Kotlin object this is created once on first access and holds no backing fields; every
 * override below is a computed getter, so a value changes only by editing its literal here.
 * Several members return identical text: settings, choice_menu_title and settings_title;
 * menu_month, calender_month and cg_month; error and error2; abort, cancel_prompt and
 * fd_user_exists_abort_btn; and the two password messages. Each is still an independent member, so
 * editing one leaves its twins unchanged.
 */
object LanguageRu : Language {

    /**
     * This is the two-letter ISO 639-1 code for Russian. Unlike the other members it is an
     * identifier rather than display text, which is why it stays in Latin letters.
     */
    override val language: String get() = "ru"
    override val settings: String get() = "Настройки"
    override val filter: String get() = "Фильтр"
    override val filter_title: String get() = "Отфильтрованное представление"
    override val today: String get() = "Сегодня"
    override val do_list: String get() = "Список задач"
    override val shows_me: String get() = "Показать только мои задачи"
    override val hide_weekly_routines: String get() = "Скрыть еженедельные задачи"
    override val add_cal: String get() = "add plus to calendar menu"
    override val add_do: String get() = "add plus to todo menu"
    override val change_password: String get() = "Сменить пароль"
    override val import_calendar: String get() = "Календарь импорта"
    override val log_out: String get() = "Выйти"
    override val recommend_pleno: String get() = "Рекомендовать Pleno"
    /**
     * %s is a Java format specifier. String.format(invited_by, name) puts the name in its place,
     * and showing the value without formatting displays the raw %s.
     */
    override val invited_by: String get() = "Вы приглашены пользователем %s и получите пароль на адрес эл. почты."
    override val switching_account: String get() = "Пожалуйста, подождите, переход к новой учетной записи"
    /**
     * A place name stored as sample text for the search field; like every other member, it is
     * fixed and not derived from the user's location.
     */
    override val search_hint: String get() = "Осло"
    override val search_label: String get() = "Поиск"
    override val stops: String get() = "Остановки"
    override val menu_month: String get() = "Месяц"
    override val fd_new_info1: String get() = "Пароль высылается всем пользователям, которые указали свой адрес эл. почты."
    override val fd_new_info2: String get() = "При изменении вашего адреса эл. почты пользователь получит новый пароль на свой адрес эл. почты."
    override val fd_creating_new_account: String get() = "Создание аккаунта семьи…"
    override val new_user_info1: String get() = "Добро пожаловать на Pleno!"
    override val new_user_info2: String get() = "Чтобы создать аккаунт, введите свое имя."
    override val new_user_info3: String get() = "Если вы приглашены членом семьи или являетесь пользователем Pleno, просим вернуться назад и подтвердить адрес. эл. почты."
    override val new_user_info4: String get() = "Новая семейная учетная запись создана. На этом экране можно выбрать цвет и размер значка и установить напоминания. Затем вы сможете добавлять других членов семьи."
    override val calender_month: String get() = "Месяц"
    override val at: String get() = "в"
    override val fd_notification_email_hint: String get() = "Email"
    override val fd_mobile_number: String get() = "номер телефона"
    /**
     * Worked example: String.format(welcome, "Мама") gives "Добро пожаловать, Мама!". The
     * exclamation mark follows the placeholder, so the argument lands inside the greeting.
     */
    override val welcome: String get() = "Добро пожаловать, %s!"
    override val beautiful_day_remainder: String get() = "Задания на этот прекрасный день:"
    override val urgent_reminder: String get() = "Срочные задания:"
    override val time_remainder: String get() = "Время дня:"
    override val fd_color_and_size: String get() = "Цвет и размер"
    override val choice_menu_title: String get() = "Настройки"
    override val setting_fixed: String get() = "Настройки для фиксированных напоминаний"
    override val talk_with_pleno: String get() = "Связаться Pleno"
    override val td_repeat: String get() = "Не повторяется"
    override val fd_notifications_to: String get() = "Напоминания для"
    override val twr_repeat_not: String get() = "Без повторения"
    override val twr_every_he: String get() = "Каждые …"
    override val twr_every_other_he: String get() = "Каждые 2 …"
    override val twr_every_third_he: String get() = "Каждые 3 …"
    override val twr_every_fourth_he: String get() = "Каждые 4 …"
    override val twr_every_fifth_he: String get() = "Каждые 5 …"
    override val twr_every_sixth_he: String get() = "Каждые 6 …"
    override val app_name: String get() = "Семейное время"
    override val new_password_info: String get() = "На вашу электронную почту выслан новый пароль."
    /**
     * The upper-case letters are part of the literal itself, so the text needs no case conversion
     * when it is displayed.
     */
    override val app_logo_name: String get() = "СЕМЬЯ"
    override val server_failure: String get() = "Ошибка подключения к серверу"
    override val done: String get() = "Готово"
    override val accept: String get() = "Принять"
    override val abort: String get() = "Отмена"
    override val delete: String get() = "Удалить"
    override val deleted_by: String get() = "Удалены"
    /**
     * Full weekday names in the nominative case, capitalised. The accusative forms that follow the
     * preposition в are kept separately in the prf_on_ members, so these cannot be reused there.
     */
    override val monday: String get() = "Понедельник"
    override val tuesday: String get() = "Вторник"
    override val wednesday: String get() = "Среда"
    override val thursday: String get() = "Четверг"
    override val friday: String get() = "Пятница"
    override val saturday: String get() = "Суббота"
    override val sunday: String get() = "Воскресенье"
    override val every_week: String get() = "Каждую неделю"
    override val every_month: String get() = "Каждый месяц"
    override val who: String get() = "Кто"
    override val urgent: String get() = "Срочно"
    override val beatiful_day: String get() = "Когда-нибудь"
    override val when1: String get() = "Когда"
    override val ok: String get() = "OK"
    /**
     * "&#8230;" is an HTML character reference that stays literal unless the consumer decodes HTML
     * entities. Values in this object mix it with a literal "…" (see twr_every_he, twr_day), so
     * the two forms render the same only if that decoding happens.
     */
    override val please_wait: String get() = "Подождите &#8230;"
    override val all_days: String get() = "Все дни"
    override val each: String get() = "Каждые"
    override val and: String get() = "и"
    override val calendar: String get() = "Календарь"
    override val week: String get() = "Неделя"
    override val no: String get() = "Нет"
    override val hide_time: String get() = "Скрыть время"
    override val display_time: String get() = "Показать время"
    override val take_action: String get() = "Принимать меры"
    override val request_sent: String get() = "Запрос отправлен"
    /**
     * Each repeat label bakes its interval into the text instead of taking a number, because
     * Russian nouns change form with the count. 2 to 4 take the genitive singular (2 дня, 3
     * недели, 4 месяца, 2 года), while 5 and 6 take the genitive plural (5 дней, 6 недель, 5
     * месяцев, 5 лет). Adding an interval means adding a member with the matching noun form; for
     * example, 7 would use the same form as 5.
     */
    override val tsk_repeat_every_day: String get() = "Повтор каждый день"
    override val tsk_repeat_every_second_day: String get() = "Повтор каждые 2 дня"
    override val tsk_repeat_every_third_day: String get() = "Повтор каждые 3 дня"
    override val tsk_repeat_every_fourth_day: String get() = "Повтор каждые 4 дня"
    override val tsk_repeat_every_fifth_day: String get() = "Повтор каждые 5 дней"
    override val tsk_repeat_every_sixth_day: String get() = "Повтор каждые 6 дней"
    override val tsk_repeat_every_week: String get() = "Повтор каждую неделю"
    override val tsk_repeat_every_second_week: String get() = "Повтор каждые 2 недели"
    override val tsk_repeat_every_third_week: String get() = "Повтор каждые 3 недели"
    override val tsk_repeat_every_fourth_week: String get() = "Повтор каждые 4 недели"
    override val tsk_repeat_every_fifth_week: String get() = "Повтор каждые 5 недель"
    override val tsk_repeat_every_sixth_week: String get() = "Повтор каждые 6 недель"
    override val tsk_repeat_every_month: String get() = "Повтор каждый месяц"
    override val tsk_repeat_every_second_month: String get() = "Повтор каждые 2 месяца"
    override val tsk_repeat_every_third_month: String get() = "Повтор каждые 3 месяца"
    override val tsk_repeat_every_fourth_month: String get() = "Повтор каждые 4 месяца"
    override val tsk_repeat_every_fifth_month: String get() = "Повтор каждые 5 месяцев"
    override val tsk_repeat_every_sixth_month: String get() = "Повтор каждые 6 месяцев"
    override val tsk_repeat_every_year: String get() = "Повтор каждый год"
    override val tsk_repeat_every_second_year: String get() = "Повтор каждые 2 года"
    override val tsk_repeat_every_third_year: String get() = "Повтор каждые 3 года"
    override val tsk_repeat_every_fourth_year: String get() = "Повтор каждые 4 года"
    override val tsk_repeat_every_fifth_year: String get() = "Повтор каждые 5 лет"
    override val tsk_repeat_every_sixth_year: String get() = "Повтор каждые 6 лет"
    override val tsk_to: String get() = "для"
    override val tsk_visible: String get() = "Видно всем"
    override val tsk_hidden_for: String get() = "Скрыто от"
    override val tsk_untitled: String get() = "Без названия"
    override val tw_on_the_date: String get() = "В день"
    override val tl_delete_executed: String get() = "Удалить выполненные задачи"
    override val tl_date: String get() = "Дата"
    /**
     * Each reminder option is a fixed phrase. The offset it names (a month, a week, four, three or
     * one day) exists only in the text, so the string carries no numeric value a caller could
     * parse.
     */
    override val tr_one_month_before: String get() = "1 месяц назад"
    override val tr_a_week_before: String get() = "1 неделю назад"
    override val tr_four_day_before: String get() = "4 дня назад"
    override val tr_three_days_before: String get() = "3 дня назад"
    override val tr_the_day_before: String get() = "1 день назад"
    override val tr_at_start: String get() = "Начало"
    /**
     * The noun agrees with the count here too: 1 час, then 2 to 4 часа, while 15, 30 and 45 all
     * take минут.
     */
    override val tr_15_mins_before: String get() = "За 15 минут"
    override val tr_30_mins_before: String get() = "За 30 минут"
    override val tr_45_mins_before: String get() = "За 45 минут"
    override val tr_1_hour_before: String get() = "За 1 час"
    override val tr_2_hour_before: String get() = "За 2 часа"
    override val tr_3_hour_before: String get() = "За 3 часа"
    override val tr_4_hour_before: String get() = "За 4 часа"
    /**
     * Times are written in zero-padded 24-hour form, so 06:00 and 16:00 have the same width. The
     * hour is part of the literal and is not taken from any clock or locale setting.
     */
    override val tr_sameday_at_6: String get() = "Тот же день в 06:00"
    override val tr_sameday_at_8: String get() = "Тот же день в 08:00"
    override val tr_sameday_at_10: String get() = "Тот же день в 10:00"
    override val tr_sameday_at_12: String get() = "Тот же день в 12:00"
    override val tr_sameday_at_14: String get() = "Тот же день в 14:00"
    override val tr_sameday_at_16: String get() = "Тот же день в 16:00"
    /**
     * Also ends in the "&#8230;" reference. It shows as those seven characters wherever the text
     * is drawn without HTML decoding.
     */
    override val tr_reminder_for: String get() = "Напоминание для&#8230;"
    override val twrs_stop_iteration: String get() = "Прекратить повтор"
    override val twrs_never: String get() = "Никогда"
    override val td_individual: String get() = "Индивидуальный"
    override val td_info1: String get() = "Напоминания для заданий без дат. Настройки по умолчанию для каждого человека"
    override val td_confirm_delete: String get() = "Подтвердить удаление."
    override val td_delete_tasks: String get() = "Удалить все сделанные задания без даты"
    override val twr_repeat: String get() = "Повтор"
    override val twr_every: String get() = "Каждые &#8230;"
    override val twr_every_other: String get() = "Каждые 2 &#8230;"
    /**
     * twr_day and twr_week use a literal "…", whereas twr_month and twr_year below use "&#8230;".
     */
    override val twr_day: String get() = "… дн"
    override val twr_week: String get() = "… нед."
    override val twr_month: String get() = "&#8230; мес."
    override val twr_year: String get() = "&#8230; г."
    override val twr_every_third: String get() = "Каждые 3 &#8230;"
    override val twr_every_fourth: String get() = "Каждые 4 &#8230;"
    override val twr_every_fifth: String get() = "Каждые 5 &#8230;"
    override val twr_every_sixth: String get() = "Каждые 6 &#8230;"
    override val settings_info1: String get() = "Напоминания для заданий без даты"
    override val settings_everday_at: String get() = "Ежедневно в"
    override val settings_timezone: String get() = "Часовой пояс"
    override val settings_title: String get() = "Настройки"
    /**
     * The \n escape puts a line break into the value, so the text shows on two lines wherever the
     * view keeps newlines.
     */
    override val settings_data_not_ready: String get() = "Дата еще не загружена.\nПовторите попытку позже"
    override val settings_every_week_on_monday: String get() = "Каждый понедельник"
    override val settings_every_week_on_tuesday: String get() = "Каждый вторник"
    override val settings_every_week_on_wednesday: String get() = "Каждую среду"
    override val settings_every_week_on_thursday: String get() = "Каждый четверг"
    override val settings_every_week_on_friday: String get() = "Каждую пятницу"
    override val settings_every_week_on_saturday: String get() = "Каждую субботу"
    override val settings_every_week_on_sunday: String get() = "Каждое воскресенье"
    /**
     * Each monthly option names the first given weekday of the month. The ordinal matches the
     * weekday's gender: первый for masculine days, первую for feminine ones and первое for
     * воскресенье.
     */
    override val settings_every_month_on_monday: String get() = "В первый понедельник каждого месяца"
    override val settings_every_month_on_tuesday: String get() = "В первый вторник каждого месяца"
    override val settings_every_month_on_wednesday: String get() = "В первую среду каждого месяца"
    override val settings_every_month_on_thursday: String get() = "В первый четверг каждого месяца"
    override val settings_every_month_on_friday: String get() = "Каждый месяц в первую пятницу"
    override val settings_every_month_on_saturday: String get() = "В первую субботу каждого месяца"
    override val settings_every_month_on_sunday: String get() = "В первое воскресенье каждого месяца"
    override val settings_different_times: String get() = "Разное время"
    override val cg_month: String get() = "Месяц"
    /**
     * Short column headers for the month grid, declared starting from Sunday. Declaration order
     * has no effect on display, since each header is read through its own member name.
     */
    override val cg_header_sunday: String get() = "Вск."
    override val cg_header_monday: String get() = "Пон."
    override val cg_header_tuesday: String get() = "Вт."
    override val cg_header_wednesday: String get() = "Ср."
    override val cg_header_thursday: String get() = "Чт."
    override val cg_header_friday: String get() = "Пт."
    override val cg_header_saturday: String get() = "Сб."
    override val tdp_start: String get() = "Начать"
    override val tdp_end: String get() = "Завершить"
    override val login_info1: String get() = "Загрузка&#8230;"
    override val login_forgot_password: String get() = "Забытый пароль"
    override val mf_newfamily: String get() = "Новый член семьи"
    override val mf_account_created: String get() = "Новая семейная учетная запись создана"
    /**
     * The \" escapes put plain double quotes into the stored text beside the «» guillemets. Both
     * kinds of quote are literal characters in the value.
     */
    override val mf_account_created_info: String get() = "Новая учетная запись создана. Добавление членов семьи производится командой «Добавить нового члена семьи» в \"Настройках\"."
    override val mf_delete_confirm_info: String get() = "Точно удалить этого члена семьи? Удаление нельзя отменить."
    override val mf_delete_confirm: String get() = "Удалить члена семьи"
    override val mf_info_firstname: String get() = "Введите имя"
    override val prd_title: String get() = "Напоминания для срочных заданий"
    override val prf_title: String get() = "Напоминания для заданий некого дня"
    /**
     * Weekday phrases with в in the accusative. Tuesday takes во because Russian adds a vowel
     * before the consonant cluster in вторник. Feminine days change their ending (среду, пятницу,
     * субботу), while masculine and neuter ones keep the nominative form.
     */
    override val prf_on_monday: String get() = "в понедельник"
    override val prf_on_tuesday: String get() = "во вторник"
    override val prf_on_wednesday: String get() = "в среду"
    override val prf_on_thursday: String get() = "в четверг"
    override val prf_on_friday: String get() = "в пятницу"
    override val prf_on_saturday: String get() = "в субботу"
    override val prf_on_sunday: String get() = "в воскресенье"
    override val prf_on_first_monday: String get() = "в первый понедельник"
    override val prf_on_first_tuesday: String get() = "в первый вторник"
    override val prf_on_first_wednesday: String get() = "в первую среду"
    override val prf_on_first_thursday: String get() = "в первый четверг"
    override val prf_on_first_friday: String get() = "в первую пятницу"
    override val prf_on_first_saturday: String get() = "в первую субботу"
    override val prf_on_first_sunday: String get() = "в первое воскресенье"
    override val prt_title: String get() = "Время ежедневных напоминаний"
    override val fd_firstname: String get() = "Имя"
    override val fd_notifications: String get() = "Напоминания"
    override val fd_notification_app: String get() = "программа"
    override val fd_notification_email: String get() = "Эл. почта"
    /**
     * Month names in the nominative case with a capital first letter. A date phrase needing
     * another grammatical case would need its own member, since nothing here inflects them.
     */
    override val januarProperCase: String get() = "Январь"
    override val februarProperCase: String get() = "Февраль"
    override val marchProperCase: String get() = "Март"
    override val aprilProperCase: String get() = "Апрель"
    override val mayProperCase: String get() = "Май"
    override val juneProperCase: String get() = "Июнь"
    override val julyProperCase: String get() = "Июль"
    override val augustProperCase: String get() = "Август"
    override val septemberProperCase: String get() = "Сентябрь"
    override val octoberProperCase: String get() = "Октябрь"
    override val novemberProperCase: String get() = "Ноябрь"
    override val decemberProperCase: String get() = "Декабрь"
    override val send_password_failed_unknown_user: String get() = "Такой адрес эл. почты не существует"
    override val mf_info_email: String get() = "Адрес email неверен"
    override val mf_info_email_is_used: String get() = "Адрес зарегистрирован на имя другого пользователя"
    override val cancel_prompt: String get() = "Отмена"
    override val mf_server_error: String get() = "Невозможно связаться с сервером. Проверьте ваше интернет-соединение"
    override val fd_adding_family_member: String get() = "Добавляем члена семьи"
    override val fd_updating_member: String get() = "Обновление данных"
    override val fd_updating_error: String get() = "Ошибка обновления"
    override val fd_account_exists: String get() = "Этот адрес эл. почты уже занят"
    override val fd_user_exists_logg_inn_btn: String get() = "Войти"
    override val fd_user_exists_abort_btn: String get() = "Отмена"
    override val pp_no_connection: String get() = "Нет интернет-соединения, невозможно связаться с сервером или пользователь не существует"
    override val error: String get() = "Ошибка"
    override val error2: String get() = "Ошибка"
    override val settings_saving_error: String get() = "Ошибка сохранения настроек"
    override val login_email_invalid: String get() = "Укажите действительный адрес эл. почты"
    override val login_email_password_invalid: String get() = "Пароль неверен"
    override val login_missing_password: String get() = "Пароль неверен"
    override val login_startup_error: String get() = "Ошибка запуска"
    override val login_cant_connect: String get() = "Нет соединения"
    override val login_cant_connect2: String get() = "Нет подключения к сети или ошибка подключения к серверу"
    override val td_repeating_task_prompt: String get() = "Повторяющееся событие."
    override val td_repeating_delete_all_future_tasks: String get() = "Удалить все будущие события в серии"
    override val td_repeating_only_delete_this: String get() = "Удалить только это событие в серии."
    override val td_repeating_change_all_future_tasks: String get() = "Применить ко всем будущим событиям в серии"
    override val td_repeating_only_change_this: String get() = "Применить только к этому событию в серии"
    override val td_notes: String get() = "Примечания"
    override val login_email_address: String get() = "Email"
    override val login_password: String get() = "Пароль"
    /**
     * The "%1$s" sequences here take the name when the text is formatted with String.format.
     */
    override val mf_user_exists: String get() = "Это сообщение регистрируется для другого пользователя. Чтобы зарегистрировать %1\$s это письмо в вашей семье, %1\$s сначала должны быть удалены в другой учетной записи."
    override val title_user_exists: String get() = "Существует пользователь"
    /**
     * This message carries the same "%1$s" sequence as mf_user_exists.
     */
    override val message_user_exists: String get() = "Пользователь уже существует в другой учетной записи. Вы хотели бы запрос %1\$s, чтобы присоединиться к вашей группе?"
    /**
     * A symbol rather than a word, so this value contains no Russian text at all.
     */
    override val tl_add: String get() = "+"
    override val go_back: String get() = "Вернуться"
    override val stop_never: String get() = "Без остановок"
    override val no_calendars: String get() = "Существует не календари для импорта"
    override val select_who_to_import_calendar: String get() = "Выберите, кто в семье будет получить календарь задачи"
    override val select_at_least_one_family_member: String get() = "Выберите по крайней мере один член семьи"
    override val calendar_imported_before_alert: String get() = "Раньше был импортирован этот календарь. Если вы хотите импортировать его снова некоторые события будут перезаписаны. Вы хотите продолжить?"
    override val calendar_already_imported: String get() = "Уже импортированы"
    override val crp_custom: String get() = "Пользовательские"
    override val crp_frequency: String get() = "Частота"
    /**
     * crp_every is singular Каждый, while each and the twr_ labels use plural Каждые. They are
     * separate members because the form must agree with the noun that follows, so one cannot stand
     * in for the other.
     */
    override val crp_every: String get() = "Каждый"
    override val crp_daily: String get() = "Ежедневно"
    override val crp_weekly: String get() = "Еженедельно"
    override val crp_monthly: String get() = "Ежемесячно"
    override val crp_yearly: String get() = "Ежегодно"
    override val crp_each_day_type: String get() = "Каждый …"
    override val crp_on_month_day: String get() = "На …"
    override val rf_day: String get() = "день"
    override val rf_weekday: String get() = "будний день"
    override val rf_weekend_day: String get() = "выходной день"
    override val subscribe: String get() = "Подписаться"
    override val not_now: String get() = "Не сейчас"
    override val restore_purchases: String get() = "восстановить покупки"
    override val dishes_subtitle: String get() = "Наконец, профессиональный инструмент управления для занятых семей."
    override val dishes_title: String get() = "Разве он не должен мыть посуду по вторникам?"
    /**
     * Unlike the placeholder strings above, this text is built by Kotlin string templates at call
     * time, with store inserted twice: once for the account being charged and once for the store
     * whose settings turn off auto-renewal. Worked example: purchaseInfo("Store") gives "…с вашего
     * аккаунта Store…" and "…в магазине Store…".
     */
    override fun purchaseInfo(store: String): String {
        return "Периодическая оплата, отмена в любое время. Если вы решите приобрести подписку, оплата будет списана с вашего аккаунта $store, и с вас будет взиматься плата в течение 24 часов до окончания текущего периода. Автообновление может быть отключено в любой момент, перейдя в настройки в магазине $store после покупки."
    }

    /**
     * price is inserted exactly as given, so the currency and the number format come from the
     * caller. Worked example: pricePerMonth("99 kr") returns "99 kr в месяц".
     */
    override fun pricePerMonth(price: String): String {
        return "$price в месяц"
    }

    /**
     * days is a String placed directly before a hyphen. The template ends at the identifier days,
     * so the hyphen stays literal. Worked example: priceTrialDays("7") returns "начать с 7-дневной
     * бесплатной пробной версии". The compound adjective "N-дневной" does not inflect for the
     * number, so any count fits this text unchanged.
     */
    override fun priceTrialDays(days: String): String {
        return "начать с $days-дневной бесплатной пробной версии"
    }

}
