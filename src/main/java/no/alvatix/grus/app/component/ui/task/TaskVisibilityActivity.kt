package no.alvatix.grus.app.component.ui.task

import no.alvatix.grus.databinding.TaskVisibilityBinding
import no.alvatix.grus.shared.repository.ApplicationRepository

/** Chooses whom a task is hidden from among the account's other persons. */
class TaskVisibilityActivity : PersonChoiceActivity(HIDE_FROM) {
    /**
     * The current user is not listed here, so they cannot be tapped.
     */
    override val persons get() = ApplicationRepository.sortedPersonsExcludingCurrentUser

    override fun setContent() = TaskVisibilityBinding.inflate(layoutInflater).run {
        setContentView(root)
        llContainer to confirmationBar
    }

    companion object {
        const val HIDE_FROM = "hideFrom"
    }
}
