/*
 * Runs the repositories end to end under Robolectric against the Firestore backend. Each test
 * signs up a fresh user, then checks what the backend and the repository flows hold after saves.
 * The checked flows are task sections, repeating-series splits, persons, alarms and change
 * notices. sync repeats the application's own sequence: update the user, prune unused accounts,
 * then fetch changes for each account. Tasks written straight to the backend reach the repository
 * flows only after such a sync.
 */
package com.almelia.repository

import com.almelia.client.Either
import com.almelia.db.setAppContext
import com.almelia.domain.LocalDate
import com.almelia.domain.LocalTime
import dev.gitlive.firebase.Firebase
import dev.gitlive.firebase.firestore.firestore
import dev.gitlive.firebase.firestore.where
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

// Syncs as the application does, so the application must not sync alongside.
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class RepositoryTest {

    /**
     * The repositories need an application context before any call, so it is set before each test.
     */
    @Before
    fun setUp() = setAppContext(RuntimeEnvironment.getApplication())

    // Signs up a new user, as the sign-up screens do, and syncs as the application does.
    private suspend fun signUp(name: String): String {
        // A fresh cuid in the address makes each run sign up a new user. Time zone and locale are
        // fixed, so dates and message formats do not depend on the machine.
        val response = UserRepository.createAccount("${createCuid()}@example.com", name, "Europe/Oslo", "en_US")
        // The cast throws unless account creation returned a Right, which fails the test at its
        // cause.
        return (response as Either.Right).value.currentAccountId.also { sync() }
    }

    /**
     * Waits for the first non-null user and the first non-empty account list, so the sync does not
     * run on empty start values.
     */
    private suspend fun sync() {
        AccountRepository.updateUser(Repository.firestoreUser.first { it != null })
        val accounts = Repository.accounts.first { it.isNotEmpty() }
        AccountRepository.removeUnusedAccounts(accounts)
        accounts.forEach { AccountRepository.fetchChangesForAccount(it) }
    }

    /**
     * Every helper task starts at 09:00, lasts 60 minutes and has the current person as its only
     * participant.
     */
    private fun task(summary: String, group: FirestoreTaskGroup, date: String = "2024-05-02") = FirestoreTask(
        id = createCuid(), summary = summary, description = "", group = group,
        startDate = LocalDate(date), startTime = LocalTime(9, 0), duration = 60,
        participants = listOf(AccountRepository.currentPersonId()),
    )

    @Test
    fun tasksWrittenToTheBackendArriveThroughTheChangeFeed() = runBlocking {
        val accountId = signUp("Ann")
        // These writes go to the backend directly, so the sync below is what brings them into the
        // repository flows.
        FirestoreRepository.saveTaskToFirestore(accountId, task("Dentist", FirestoreTaskGroup.DATED))
        FirestoreRepository.saveTaskToFirestore(accountId, task("Milk", FirestoreTaskGroup.SOON))
        sync()

        // Waits for the first emission in which some day has instances, then requires that exactly
        // one day does.
        val day = Repository.datedTaskSections
            .first { days -> days.any { it.taskInstances.isNotEmpty() } }
            .single { it.taskInstances.isNotEmpty() }
        assertEquals(LocalDate("2024-05-02"), day.date)
        assertEquals(listOf("Dentist"), day.taskInstances.map { it.base.summary })
        // The sort key is start and end as HHmm: 09:00 plus 60 minutes gives "0900-1000".
        assertEquals("0900-1000", day.taskInstances.single().timeSortKey)
        // The undated sections come as a pair, soon first and someday second.
        val (soon, someday) = Repository.undatedTaskSections.first()
        assertEquals(listOf("Milk"), soon.taskInstances.map { it.base.summary })
        assertEquals(emptyList<FirestoreTaskInstanceDocument>(), someday.taskInstances)
        assertEquals(listOf("Ann"), Repository.sortedPersons.first().map { it.name })
    }

    @Test
    fun aRepeatingTaskIsChangedByInstanceAndSplitForTheFuture() = runBlocking {
        val accountId = signUp("Ann")
        // A weekly series from 2024-01-01. Its 01-29 occurrence is then replaced by an exception
        // and its 01-15 occurrence deleted. Both dates end up in exceptionDates in the order they
        // were added.
        val weekly = task("Swim", FirestoreTaskGroup.DATED, "2024-01-01")
            .copy(repeatUnit = FirestoreTaskRepeatUnit.WEEK, repeatFrequency = 1)
        Repository.saveTask(accountId, weekly, null)
        Repository.saveAsException(accountId, weekly.copy(summary = "Swim late", startDate = LocalDate("2024-01-29")), weekly, LocalDate("2024-01-29"))
        Repository.deleteTaskAsException(accountId, AccountRepository.taskById(weekly.id)!!, LocalDate("2024-01-15"))
        val series = AccountRepository.taskById(weekly.id)!!
        assertEquals(listOf("2024-01-29", "2024-01-15"), series.exceptionDates)

        // Splitting from 2024-01-22 ends the old series and starts a new one, "Swim fast", from
        // that date.
        Repository.saveAsAllFuture(accountId, series, series.copy(summary = "Swim fast", startDate = LocalDate("2024-01-22")), LocalDate("2024-01-22"))

        val firstWeeks = Repository.datedTaskInstances.first()
            .filter { it.instanceDate!!.isBefore(LocalDate("2024-02-06")) }
            .sortedBy { it.instanceDate }
            .map { "${it.instanceDate} ${it.base.summary}" }
        // 01-15 stays deleted, and 01-29 keeps its exception. Only the dates from 01-22 on take
        // the new summary, and the filter's 02-06 bound keeps 02-05 as the last.
        assertEquals(
            listOf("2024-01-01 Swim", "2024-01-08 Swim", "2024-01-22 Swim fast", "2024-01-29 Swim late", "2024-02-05 Swim fast"),
            firstWeeks
        )
        val tasks = Repository.tasks.first()
        val newSeries = tasks.single { it.summary == "Swim fast" }
        // After the split the exception's recurrence, "series id;date", points to the new series.
        assertEquals("${newSeries.id};2024-01-29", tasks.single { it.summary == "Swim late" }.recurrence)
        // Read back from the backend, the old series stops on 2024-01-15, a week before the split
        // date.
        assertEquals(LocalDate("2024-01-15"), FirestoreRepository.taskById(accountId, weekly.id)!!.repeatStopDate)
    }

    @Test
    fun personsAreCreatedUpdatedAndDeletedHereAndInTheBackend() = runBlocking {
        val accountId = signUp("Ann")
        val bo = createCuid()
        // A handle on the person's backend document, so the writes can be checked outside the
        // repository.
        val document = Firebase.firestore.document("accounts/$accountId/persons/$bo")
        Repository.createPerson(accountId, bo, CreateFirestorePersonInput(name = "Bo", size = "1", color = "0"))
        assertEquals(listOf("Bo", "Ann"), Repository.sortedPersons.first().map { it.name })

        Repository.updatePerson(accountId, bo, FirestorePersonInput(name = "Bob", notifyByPush = false))
        assertEquals(listOf("Ann", "Bob"), Repository.sortedPersons.first().map { it.name })
        // The update reached the backend, not only the local list.
        assertEquals(false, document.get().data<FirestorePerson>().notifyByPush)

        Repository.deletePerson(accountId, bo)
        assertEquals(listOf("Ann"), Repository.sortedPersons.first().map { it.name })
        // Deleting removes the backend document as well.
        assertEquals(false, document.get().exists)
    }

    @Test
    fun alarmsAreScheduledForTheCurrentPersonsTasks() = runBlocking {
        val accountId = signUp("Ann")
        // Dates are taken from the alarm repository's today, so the test holds on any run day.
        val today = AlarmRepository.today.value
        val tomorrow = today.plusDays(1).toIsoString()
        val dentist = task("Dentist", FirestoreTaskGroup.DATED, tomorrow).copy(reminderOneHourBefore = true)
        val night = task("Night shift", FirestoreTaskGroup.DATED, tomorrow)
            .copy(startTime = LocalTime(23, 0), duration = 120, reminderAtStart = true)
        val hidden = dentist.copy(id = createCuid(), hideFrom = dentist.participants)
        val paint = task("Paint", FirestoreTaskGroup.SOMEDAY)
        listOf(dentist, night, hidden, paint).forEach { Repository.saveTask(accountId, it, null) }

        val alarms = AlarmRepository.alarms.first().groupBy({ it.taskId }, { it.fireDate.toString() })
        // The one-hour-early reminder fires at 08:00 for the 09:00 start.
        assertEquals(listOf("$tomorrow 0800"), alarms[dentist.id])
        // A start reminder fires at 23:00 on the start day itself, though the task runs past
        // midnight.
        assertEquals(listOf("$tomorrow 2300"), alarms[night.id])
        // A task hidden from all its participants gets no alarms.
        assertEquals(null, alarms[hidden.id])
        // Undated tasks are recalled on the person's digest day, Mondays by default, at its time.
        val mondays = (0 until 30).map { today.plusDays(it) }.filter { it.dayOfWeekWithSundayLast() == LocalDate.MONDAY }
        assertEquals(mondays.map { "$it 1200" }, alarms[paint.id])
    }

    @Test
    fun savingAChangeWritesANoticeForTheOtherParticipants() = runBlocking {
        val accountId = signUp("Ann")
        val bo = createCuid()
        Repository.createPerson(accountId, bo, CreateFirestorePersonInput(name = "Bo"))
        val dentist = task("Dentist", FirestoreTaskGroup.DATED).let { it.copy(participants = it.participants + bo) }
        Repository.saveTask(accountId, dentist, null)
        val saved = AccountRepository.taskById(dentist.id)!!
        // The start time stays 09:00, so only the summary differs, and the notice names that
        // change.
        val edited = saved.copy(summary = "Dentist again", startTime = LocalTime(9, 0))
        Repository.saveTask(accountId, edited, saved)
        // An edit that changes nothing sends no notice.
        Repository.saveTask(accountId, edited, AccountRepository.taskById(dentist.id)!!)

        // The backend is queried by task id, so the notices are read as stored.
        val notices = Firebase.firestore.collection("notifications").where("taskId", dentist.id).get()
            .documents.map { it.data<FirestoreNotificationInput>() }
        // The first save writes a "New" notice and the edit an "Edited" one, with en_US date and
        // time formats.
        assertEquals(
            listOf(
                "New from Ann: Dentist 5/2 9:00 am - 10:00 am (Ann and Bo)",
                "Edited by Ann (summary changed): Dentist again 5/2 9:00 am - 10:00 am (Ann and Bo)"
            ),
            notices.map { it.message }
        )
        // The author, Ann, is left out, so Bo is the only recipient.
        assertEquals(listOf(bo), notices.first().recipients)
    }
}
