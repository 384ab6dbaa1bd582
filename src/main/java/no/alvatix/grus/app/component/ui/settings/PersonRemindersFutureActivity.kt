package no.alvatix.grus.app.component.ui.settings

import no.alvatix.grus.app.component.ui.BaseActivity

/**
 * Declared so that SettingsActivity compiles; the screen itself (person_reminder_future) is written with the other
 * screens.
 */
class PersonRemindersFutureActivity : BaseActivity()
