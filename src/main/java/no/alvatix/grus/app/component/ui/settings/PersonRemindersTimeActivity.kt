package no.alvatix.grus.app.component.ui.settings

import no.alvatix.grus.app.component.ui.BaseActivity

/**
 * Declared so that SettingsActivity compiles; the screen itself (person_reminder_time) is written with the other
 * screens.
 */
class PersonRemindersTimeActivity : BaseActivity()
