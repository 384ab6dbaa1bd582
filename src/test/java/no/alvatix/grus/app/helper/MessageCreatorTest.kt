/*
 * Checks the reminder text MessageCreator builds from a task instance. A dated task reads as its
 * summary and description, with the description's line break shown as a space, followed by the
 * formatted date and the time, which is left off for a full-day task. An undated group task reads
 * as the group's label, the summary (or "Untitled" when it is blank), the description and the
 * participants' names. Robolectric supplies the application, and the test signs up into the
 * repositories to get real persons.
 */
package no.alvatix.grus.app.helper

import com.almelia.domain.LocalDate
import com.almelia.domain.LocalTime
import com.almelia.repository.AccountRepository
import com.almelia.repository.CreateFirestorePersonInput
import com.almelia.repository.FirestoreTask
import com.almelia.repository.FirestoreTaskGroup
import com.almelia.repository.FirestoreTaskInstanceDocument
import no.alvatix.grus.shared.repository.ApplicationRepository
import no.alvatix.grus.TestApp
import no.alvatix.grus.util.DateUtils
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class MessageCreatorTest {
    private val creator = MessageCreator(RuntimeEnvironment.getApplication())

    /**
     * Wraps the task in an instance document dated instanceDate; the undated group tasks below
     * leave it null.
     */
    private fun message(task: FirestoreTask, instanceDate: LocalDate? = null) =
        creator.getNotificationMessage(FirestoreTaskInstanceDocument(task, instanceDate, null, "", "", true))

    @Test
    fun theReminderTellsWhenOrWhichGroupThenWhatAndWho() {
        // With the 24-hour setting the dated reminder ends in "09:00" rather than a 12-hour time.
        DateUtils.setAmPm(false)
        val dentist = FirestoreTask("d", "Dentist", "Bring\ncard", startDate = LocalDate(2024, 5, 2), startTime = LocalTime(9, 0))
        assertEquals("Dentist - Bring card Thursday, May 2, 2024 09:00", message(dentist, dentist.startDate))
        assertEquals("Dentist - Bring card Thursday, May 2, 2024", message(dentist.copy(fullDay = true), dentist.startDate))
        // A blank summary shows as "Untitled", and the empty description still leaves its trailing
        // space.
        assertEquals("One fine day: Untitled ", message(FirestoreTask("p", "", "", group = FirestoreTaskGroup.SOMEDAY)))

        // The signed-up account plus two created persons make the three persons listed below.
        TestApp.signUp("Ann")
        ApplicationRepository.createPerson(CreateFirestorePersonInput(name = "Bo"))
        ApplicationRepository.createPerson(CreateFirestorePersonInput(name = "Cy"))
        val persons = AccountRepository.persons()
        // The names are taken in the order persons() returns them, so the expected text does not
        // depend on that order matching the order of creation.
        val (a, b, c) = persons.map { it.name }
        val soon = FirestoreTask("s", "x".repeat(175), "", group = FirestoreTaskGroup.SOON, participants = persons.map { it.personId })
        // A 175-character summary is kept whole, and three names are joined with a comma and
        // "and".
        assertEquals("Soon: ${"x".repeat(175)}  ($a, $b and $c)", message(soon))
        // Past 175 characters the text is cut to 171 and an ellipsis.
        assertEquals("Soon: ${"x".repeat(171)}\u2026  ($a, $b and $c)", message(soon.copy(summary = "x".repeat(176))))
        // A single participant shows only that name in brackets.
        assertEquals("Soon: Milk  ($b)", message(soon.copy(summary = "Milk", participants = listOf(persons[1].personId))))
    }
}
