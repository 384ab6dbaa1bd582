package no.alvatix.grus.app.component.ui.task

import no.alvatix.grus.databinding.TaskWhoBinding
import no.alvatix.grus.shared.repository.ApplicationRepository

/** Chooses who does a task (its participants) among the account's persons. */
class TaskWhoActivity : PersonChoiceActivity(PARTICIPANTS) {
    /**
     * Unlike the visibility screen, this list includes the current user, so they can be chosen as
     * a participant.
     */
    override val persons get() = ApplicationRepository.sortedPersons

    override fun setContent() = TaskWhoBinding.inflate(layoutInflater).run {
        setContentView(root)
        llContainer to confirmationBar
    }

    companion object {
        const val PARTICIPANTS = "participants"
    }
}
