/*
 * Gives the app one place to read and change an account's persons and tasks. Read-only flows are
 * built from AccountRepository's local models, filtered to the current account, and are expanded
 * into task instances and day sections. Saved manual orders re-sort the soon and someday lists.
 * Each write goes to both the local store (AccountRepository.handleTask or handlePerson, where a
 * null value means delete) and FirestoreRepository, often with a notification document. A
 * repeating series keeps its skipped dates in exceptionDates as ISO strings, and each edited
 * occurrence becomes its own task whose recurrence is "seriesId;date"; the split, exception and
 * delete paths keep these two links consistent.
 */
package com.almelia.repository

import com.github.florent37.preferences.Preferences
import com.almelia.db.AccountModel
import com.almelia.db.PersonModel
import com.almelia.db.TaskModel
import com.almelia.db.UserModel
import com.almelia.domain.Const
import com.almelia.domain.DateFrequencyUnit
import com.almelia.domain.LocalDate
import com.almelia.domain.LocalTime
import com.almelia.domain.MessageCreator
import com.almelia.domain.recurringSchedule
import com.almelia.logDebug
import dev.gitlive.firebase.Firebase
import dev.gitlive.firebase.firestore.firestore
import dev.gitlive.firebase.firestore.where
import kotlin.comparisons.compareBy
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapLatest

/**
 * A singleton, so every flow below is created once, on first access to the object, and is shared
 * by all collectors; the two order flows read preferences at that moment.
 */
object Repository {


    ////////////////////////////////
    //////////////// Order tasks by
    ////////////////////////////////

    private val soonTaskOrder = MutableStateFlow(fetchSoonTaskOrder())
    /**
     * Both order flows start from the stored preference value and are replaced by the save
     * functions, so soonTaskInstances and somedayTaskInstances re-sort as soon as a new order is
     * saved.
     */
    private val somedayTaskOrder = MutableStateFlow(fetchSomedayTaskOrder())

    /**
     * Ids are stored joined by "|" and read back by splitting on "|", so a task id must not
     * contain that character. The preference is written before the flow is updated.
     */
    fun saveSoonTaskOrder(order: List<String>) {
        Preferences("grus").setString("soonTaskOrder", order.joinToString("|"))
        soonTaskOrder.value = order
    }
    fun saveSomedayTaskOrder(order: List<String>) {
        Preferences("grus").setString("somedayTaskOrder", order.joinToString("|"))
        somedayTaskOrder.value = order
    }

    /**
     * With nothing stored, the default empty string splits into a single empty element, which the
     * filter removes, so the result is an empty list.
     */
    fun fetchSoonTaskOrder(): List<String> =
        Preferences("grus")
            .getString("soonTaskOrder", "")
            .split("|")
            .filter { it != "" }

    /**
     * Reads the same "|"-joined format as fetchSoonTaskOrder, under the someday key.
     */
    fun fetchSomedayTaskOrder(): List<String> =
        Preferences("grus")
            .getString("somedayTaskOrder", "")
            .split("|")
            .filter { it != "" }


    ////////////////////////////////////////
    //////////////// Account, person, users
    ////////////////////////////////////////

    val accounts = FirestoreRepository.accounts

    val firestoreUser = FirestoreRepository.firestoreUser

    val user : Flow<UserModel?> = AccountRepository.userModel

    val account: Flow<AccountModel?> =
        AccountRepository.accountModel

    /**
     * Null both when there is no account and when the account has no timezone.
     */
    val timezone: Flow<String?> =
        account.map { it?.timezone }

    /**
     * Re-emits whenever the account or any person model changes. It is empty while the account is
     * null, and otherwise keeps only the persons whose accountId matches.
     */
    val persons: Flow<List<FirestorePerson>> =
        combine( account, AccountRepository.personModels, ::mapPersonModelsToFirestorePersons)

    val currentPerson: Flow<FirestorePerson?> =
        AccountRepository.currentUserPersonModel.map { it?.let { personModel -> personModel.toFirestorePerson() } }

    val sortedPersons: Flow<List<FirestorePerson>> =
        persons.map {
            // Sorts on four keys in turn, each later key deciding only between persons that are
            // equal on all earlier ones.
            it.sortedWith(compareBy(FirestorePerson::personSortKey1, FirestorePerson::personSortKey2, FirestorePerson::personSortKey3, FirestorePerson::personSortKey4))
        }

    /**
     * When there is no current person, each id is compared with null, so every person whose id is
     * not null stays in the list.
     */
    val sortedPersonsExcludingCurrentUser: Flow<List<FirestorePerson>> =
            combine(sortedPersons, currentPerson) { persons, currentPerson ->
                persons.filter { it.id != currentPerson?.id }
            }


    ////////////////////////////////////
    //////////////// Tasks as returned from database
    ////////////////////////////////////

    val tasks :  Flow<List<FirestoreTask>> =
        combine(account, AccountRepository.taskModels, ::mapTaskModelsToFirestoreTasks)


    /**
     * Recomputed whenever the tasks, the sorted persons or the current person change. Each task
     * expands into zero or more instance documents, and all results are flattened into one list.
     */
    val taskInstances : Flow<List<FirestoreTaskInstanceDocument>> =
        combine(tasks, sortedPersons, currentPerson) {
            tasks, sortedPersons, currentUserPerson ->
            logDebug("taskInstances starting ${tasks.size} ${sortedPersons.size} ${currentUserPerson?.id}")
            // A new factory is made for each emission, so nothing carries over between
            // recomputations.
            val factory = TaskInstanceFactory()
            // Without a current person, the factory receives an empty string as the person id.
            val currentUserPersonId = currentUserPerson?.id ?: ""
            // If any single task throws during expansion, this whole emission becomes an empty
            // list instead of ending the flow. The next upstream change tries again.
            try {
                tasks.flatMap { task ->
                    factory.create(currentUserPersonId, task, sortedPersons)
                }.also { logDebug("taskInstances done") }
            } catch (e: Exception) {
                logDebug("taskInstances done with exception $e")
                emptyList()
            }
        }

    /**
     * Items are ranked by their index in the saved order. An id missing from that order has index
     * -1 and so sorts first, with summary breaking ties. Example: order [b, a] and tasks a, b, c
     * give c (-1), b (0), a (1).
     */
    val soonTaskInstances: Flow<List<FirestoreTaskInstanceDocument>> =
        combine(taskInstances, soonTaskOrder) { taskInstances, order ->
            taskInstances.filter { it.base.group == FirestoreTaskGroup.SOON }
                .sortedWith(compareBy<FirestoreTaskInstanceDocument>({ order.indexOf(it.base.id) }, { it.base.summary }))
        }

    /**
     * Uses the same ranking as soonTaskInstances, but with the someday order and the SOMEDAY
     * group.
     */
    val somedayTaskInstances : Flow<List<FirestoreTaskInstanceDocument>> =
        combine(taskInstances, somedayTaskOrder) { taskInstances, order ->
            taskInstances.filter { it.base.group == FirestoreTaskGroup.SOMEDAY }
                .sortedWith(compareBy<FirestoreTaskInstanceDocument>({ order.indexOf(it.base.id) }, { it.base.summary }))
        }

    /**
     * Always emits exactly two sections, SOON first and then SOMEDAY.
     */
    val undatedTaskSections : Flow<List<DayData>> =
        combine(soonTaskInstances, somedayTaskInstances, ::undatedTasks)

    /**
     * Keeps only the DATED instances, in the order taskInstances gives them.
     */
    val datedTaskInstances : Flow<List<FirestoreTaskInstanceDocument>> =
        taskInstances
            .mapLatest {
                it.filter { it.base.group == FirestoreTaskGroup.DATED}
            }

    val datedTaskSections2 = datedTasks()
    /**
     * Every emission builds a new list of days from Const.MIN_DATE to Const.MAX_DATE and fills it,
     * so a list already handed to collectors is not changed afterwards.
     */
    val datedTaskSections: Flow<List<DayData>> =
        taskInstances.mapLatest {
            datedTasks().also { dayDataList ->
                updateDatedTaskDataList(it.filter { it.base.group == FirestoreTaskGroup.DATED}, dayDataList)
            }
        }

    /**
     * Every id for a new task or series comes from here, including the ids used to split a series.
     */
    fun cuid(): String = createCuid()

    /**
     * Builds an unsaved draft: today at 12:00, no duration, no repeat, and the given user as the
     * only participant and reminder person, with the day-before reminder on.
     */
    fun createForGroup(currentUserId: String, group: FirestoreTaskGroup): FirestoreTask = FirestoreTask(
        id = cuid(),
        summary = "",
        description = "",
        group = group,
        startDate = LocalDate.today(),
        startTime = LocalTime(12, 0),
        duration = 0,
        repeatUnit = FirestoreTaskRepeatUnit.NONE,
        repeatFrequency = 1,
        repeatStopDate = null,
        participants = listOf(currentUserId),
        reminderPersons = listOf(currentUserId),
        reminderDayBefore = true
    )

    /**
     * The same draft as createForGroup, forced into the DATED group and moved to the given date.
     */
    fun createForDate(currentUserId: String, date : LocalDate) =
        createForGroup(currentUserId, FirestoreTaskGroup.DATED).copy(startDate = date)

    /**
     * The notification is worked out from the old and new versions before anything is written. A
     * null originalTask marks the task as new to MessageCreator.
     */
    fun saveTask(accountId: String, task: FirestoreTask, originalTask: FirestoreTask?)  {
        createNotification(task, originalTask, accountId, false)
        saveTaskToDatabaseAndFirestore(accountId, task)
    }

    private fun mapPersonModelsToFirestorePersons(a : AccountModel?, personModels : List<PersonModel>): List<FirestorePerson> =
        if (a == null)
            /**
             * Without an account no person is shown, even if person models are cached.
             */
            listOf()
        else
            personModels.filter { it.accountId == a.accountId }
        .map { personModel -> personModel.toFirestorePerson() }

    private fun mapTaskModelsToFirestoreTasks(a: AccountModel?, taskModels : List<TaskModel>): List<FirestoreTask> =
        if (a == null)
            /**
             * Like the person mapping, this yields no tasks until an account is present, then
             * keeps only that account's tasks.
             */
            listOf()
        else
            taskModels.filter { it.accountId == a.accountId }.map { firestoreTaskFromTaskModel(it) }


    /**
     * One DayData for each date in the fixed range, each still without task instances.
     */
    private fun datedTasks(): List<DayData> =
        DayData.from(LocalDate(Const.MIN_DATE), LocalDate(Const.MAX_DATE))

    /**
     * A null input list is treated as empty, so both sections are always present.
     */
    private fun undatedTasks(soon: List<FirestoreTaskInstanceDocument>?, someday: List<FirestoreTaskInstanceDocument>?): List<DayData> =
        mutableListOf<DayData>().also { taskDataList ->
            taskDataList.add(DayData(FirestoreTaskGroup.SOON).also { taskData ->
                taskData.taskInstances = soon ?: listOf()
            })
            taskDataList.add(DayData(FirestoreTaskGroup.SOMEDAY).also { taskData ->
                taskData.taskInstances = someday ?: listOf()
            })
        }


    /**
     * Instances are grouped under the string form of instanceDate. addTasks looks them up by the
     * string form of each day's date, so both must render dates the same way.
     */
    private fun updateDatedTaskDataList(taskInstancesList : List<FirestoreTaskInstanceDocument>, taskDataList : List<DayData>) {
        addTasks(taskDataList, taskInstancesList.groupBy { "${it.instanceDate}" })
    }

    /**
     * Every day is overwritten. A day with no date, or with no matching instances, gets an empty
     * list, and a day's instances are ordered by startTime.
     */
    private fun addTasks(dayDataList : List<DayData>, tasksByDateMap: Map<String, List<FirestoreTaskInstanceDocument>>) {
        dayDataList.forEach { dayData ->
            dayData.taskInstances = dayData.date?.let { tasksByDateMap[it.toString()] }
                ?.sortedBy { it.base.startTime } ?: emptyList()
        }
    }

    /**
     * Copies the model field by field. exceptionDates turns from LocalDate into ISO strings, which
     * is the form the split and exception code below parses back with LocalDate(it).
     */
    fun firestoreTaskFromTaskModel(it: TaskModel) : FirestoreTask = FirestoreTask(
        id = it.taskId,
        summary = it.summary,
        description = it.description,
        checked = it.checked,
        group = it.taskGroup,
        fullDay = it.fullDay,
        startDate = it.startDate,
        startTime = it.startTime,
        duration = it.duration,
        recurrence = it.recurrence,
        repeatUnit = it.repeatUnit,
        repeatFrequency = it.repeatFrequency,
        repeatStopDate = it.repeatStopDate,
        exceptionDates = it.exceptionDates.map(LocalDate::toIsoString),
        participants = it.participants,
        hideFrom = it.hideFrom,
        reminderPersons = it.reminderPersons,
        reminderAtStart = it.reminderAtStart,
        reminderDayBefore = it.reminderDayBefore,
        reminderFifteenMinutesBefore = it.reminderFifteenMinutesBefore,
        reminderFortyFiveMinutesBefore = it.reminderFortyFiveMinutesBefore,
        reminderFourDaysBefore = it.reminderFourDaysBefore,
        reminderFourHoursBefore = it.reminderFourHoursBefore,
        reminderMonthBefore = it.reminderMonthBefore,
        reminderOneHourBefore = it.reminderOneHourBefore,
        reminderThirtyMinutesBefore = it.reminderThirtyMinutesBefore,
        reminderThreeDaysBefore = it.reminderThreeDaysBefore,
        reminderThreeHoursBefore = it.reminderThreeHoursBefore,
        reminderTwoHoursBefore = it.reminderTwoHoursBefore,
        reminderWeekBefore = it.reminderWeekBefore,
        reminderSameDayAt06 = it.reminderSameDayAt06,
        reminderSameDayAt08 = it.reminderSameDayAt08,
        reminderSameDayAt10 = it.reminderSameDayAt10,
        reminderSameDayAt12 = it.reminderSameDayAt12,
        reminderSameDayAt14 = it.reminderSameDayAt14,
        reminderSameDayAt16 = it.reminderSameDayAt16
    )

    ////////////////////////////////////
    //////////////// Notifications
    ////////////////////////////////////

    private fun createNotification(updatedTask: FirestoreTask, originalTask: FirestoreTask?, accountId: String, isDeleted: Boolean) {

        // The editor is taken out of the recipients below, so a person is not notified about their
        // own change.
        val currentPersonId = AccountRepository.currentPersonId()

        // The union of participants and reminder persons without duplicates, minus the editor and
        // anyone in hideFrom. Example: participants [a, b], reminders [b, c], editor a, hideFrom
        // [c] gives {b}.
        val persons = (updatedTask.participants + updatedTask.reminderPersons).toSet() -
            currentPersonId -
            updatedTask.hideFrom

        // With no one to notify, or nothing worth a notice, no notification document is written.
        val message = if (persons.isNotEmpty()) MessageCreator.getLastChangedByMessage(updatedTask, originalTask, isDeleted) else ""
        if (message != "") {
            FirestoreRepository.saveNotification(FirestoreNotificationInput(accountId, updatedTask.id, persons.toList(), message))
        }
    }


    ////////////////////////////////////
    //////////////// Persons
    ////////////////////////////////////

    fun updateTimeZone(accountId: String, selectedTimeZone: String) {
        FirestoreRepository.updateTimeZone(accountId, selectedTimeZone)
    }

    /**
     * The local store is updated before Firestore, so local flows show the person right away.
     */
    fun createPerson(accountId: String, personId: String, person: CreateFirestorePersonInput) {
        AccountRepository.handlePerson(accountId, personId, person.asFirestorePerson(personId))
        FirestoreRepository.createPerson(accountId, personId, person)
    }

    /**
     * Same local-then-remote order as createPerson.
     */
    fun updatePerson(accountId: String, personId: String, person: FirestorePersonInput) {
        AccountRepository.handlePerson(accountId, personId, person.asFirestorePerson(personId))
        FirestoreRepository.updatePerson(accountId, personId, person)
    }

    /**
     * Removes the person locally first, then from Firestore.
     */
    fun deletePerson(accountId: String, personId: String) {
        deletePersonFromDatabase(accountId, personId)
        FirestoreRepository.deletePersonFromFirestore(accountId, personId)
    }

    private fun deletePersonFromDatabase(accountId: String, personId: String) {
        AccountRepository.handlePerson(accountId, personId, null)
    }


    ////////////////////////////////////
    //////////////// Tasks
    ////////////////////////////////////

    private fun updateOriginalRepeatingTaskSeries(accountId: String, originalTask: FirestoreTask, updatedTask: FirestoreTask, updatedTaskInstanceDate: LocalDate) {
        // If the occurrence being changed is the first date of the series, the whole original
        // series is replaced, so it is deleted rather than capped.
        if (updatedTaskInstanceDate == originalTask.startDate)
            deleteTaskFromDatabaseAndFirestore(accountId, originalTask.id)
        else {
            // Otherwise the original ends one interval before the occurrence. Exception dates
            // after the new stop date are removed here; they are exactly the ones
            // findFutureExceptions carries into the new series.
            val stopDate = calculateStopDate(originalTask, updatedTaskInstanceDate)
            saveTaskToDatabaseAndFirestore(
                accountId,
                originalTask.copy(
                    repeatStopDate = stopDate,
                    exceptionDates = originalTask.exceptionDates.filter { !LocalDate(it).isAfter(stopDate) }
                )
            )
        }
    }

    // Stop date lies one repeat interval before the given instance date
    fun calculateStopDate(task: FirestoreTask, taskInstanceDate: LocalDate) =
        when (task.repeatUnit) {
            // Example: a series every 3 days with the occurrence on the 10th stops on the 7th. For
            // a weekly series every 2 weeks, an occurrence on the 15th gives the 1st.
            FirestoreTaskRepeatUnit.DAY -> taskInstanceDate.plusDays(-task.repeatFrequency)
            FirestoreTaskRepeatUnit.WEEK -> taskInstanceDate.plusWeeks(-task.repeatFrequency)
            FirestoreTaskRepeatUnit.MONTH -> taskInstanceDate.plusMonths(-task.repeatFrequency)
            FirestoreTaskRepeatUnit.YEAR -> taskInstanceDate.plusYears(-task.repeatFrequency)
            // A non-repeating task has no interval, so the split and delete-all-future paths need
            // an original that repeats.
            FirestoreTaskRepeatUnit.NONE -> throw IllegalArgumentException()
        }

    /**
     * Uses the same stop date and comparison as the filter in updateOriginalRepeatingTaskSeries,
     * taking the dates that filter drops.
     */
    private fun findFutureExceptions(task: FirestoreTask, taskInstanceDate: LocalDate): List<String> {
        val stopDate = calculateStopDate(task, taskInstanceDate)
        return task.exceptionDates.filter { LocalDate(it).isAfter(stopDate) }
    }

    private fun createNewRepeatingTaskSeries(accountId: String, task: FirestoreTask,
                                             taskInstanceDate: LocalDate, newTaskId : String): FirestoreTask {
        // Exception dates that fall after the split point move with the new series.
        val exceptionDates = findFutureExceptions(task, taskInstanceDate)
        // A DATED task keeps its repeat rule under the new id. Any other group becomes a single
        // task with no repeat and no exceptions.
        val newTask =
        if (task.group == FirestoreTaskGroup.DATED)
                task.copy(id=newTaskId, exceptionDates = exceptionDates)
        else
            task.copy(id=newTaskId, repeatUnit = FirestoreTaskRepeatUnit.NONE,
                repeatFrequency = 0, repeatStopDate = null, exceptionDates = listOf())
        saveTaskToDatabaseAndFirestore(accountId, newTask)
        return newTask
    }

    internal suspend fun fixFutureExceptions(accountId: String, originalTask: FirestoreTask,
                                    currentTask: FirestoreTask, currentTaskInstanceDate: LocalDate, newTaskId: String) {
        // The original series' exception tasks dated strictly after the occurrence, found by their
        // recurrence string.
        val futureExceptions = lookupExceptionTasksForId(accountId, originalTask.id, currentTaskInstanceDate)
        // These are the instance dates of the new series, as strings, so they can be compared
        // with the date part of each exception's recurrence.
        val newSeriesDates =
            recurringSchedule(
                currentTask.startDate,
                currentTask.repeatStopDate ?: Const.MAX_DATE,
                currentTask.repeatFrequency,
                currentTask.repeatUnit.asDateFrequencyUnit(),
                listOf()
            ).map {"$it"}

        // Each recurrence is "seriesId;date", so index 1 is the date. An exception that lands on a
        // date of the new series is re-pointed to newTaskId; any other is deleted, because it no
        // longer matches any occurrence.
        futureExceptions.forEach { futureException ->
            val currentExceptionDate = futureException.recurrence.split(";")[1]
            if (newSeriesDates.contains(currentExceptionDate))
                saveTaskToDatabaseAndFirestore(
                    accountId,
                    futureException.copy(recurrence ="${newTaskId};${currentExceptionDate}"))
            else
                deleteTaskFromDatabaseAndFirestore(accountId, futureException.id)
        }
    }

    /**
     * A string range query on recurrence: strictly above "taskId;afterDate" and strictly below
     * "taskId;9999-99-99". For ISO dates this selects that series' exceptions dated after
     * afterDate. An exception on afterDate itself equals the lower bound and is excluded.
     */
    suspend fun lookupExceptionTasksForId(accountId: String, taskId: String, afterDate: LocalDate): List<FirestoreTask> {
        val prefix = "${taskId};${afterDate}"
        val postfix = "${taskId};9999-99-99"
        return Firebase.firestore
            .collection("accounts/${accountId}/tasks")
            .where("recurrence", lessThan = postfix, greaterThan = prefix)
            .get()
            .documents.map {
                // The Firestore document id is written into the task's id, so later deletes and
                // saves address that document.
                it.data<FirestoreTask>().copy(id=it.id)
            }
    }

    /**
     * Runs one query for SOON tasks that are checked, then removes each match from Firestore and
     * from the local store.
     */
    suspend fun deleteCheckedSoonTasks(accountId: String) {
        Firebase.firestore
            .collection("accounts/${accountId}/tasks")
            .where("group", FirestoreTaskGroup.SOON.name)
            .where("checked", true)
            .get().documents.map { it.id }
            .forEach {
                deleteTaskFromDatabaseAndFirestore(accountId, it)
            }
    }

    /**
     * The notification is created before the delete, with no original and isDeleted set.
     */
    fun deleteTask(accountId: String, task: FirestoreTask) {
        createNotification(task, null, accountId, true)
        deleteTaskFromDatabaseAndFirestore(accountId, task.id)
    }

    /**
     * Removes one occurrence by adding its ISO date to the series' exceptionDates; the series
     * itself is kept.
     */
    fun deleteTaskAsException(accountId: String, originalTask: FirestoreTask, currentTaskInstanceDate: LocalDate) {
        originalTask.copy(exceptionDates = originalTask.exceptionDates + currentTaskInstanceDate.toIsoString())
            .also {
                saveTaskToDatabaseAndFirestore(accountId, it)
                // The notification uses a copy dated on the removed occurrence, so the message
                // refers to that day rather than to the series start.
                createNotification(it.copy(startDate = currentTaskInstanceDate), null, accountId, true)
            }
    }

    /**
     * Caps or deletes the original series, then deletes its exception tasks after the occurrence;
     * no new series is created.
     */
    suspend fun deleteTaskAllFuture(accountId: String, originalTask: FirestoreTask, currentTask: FirestoreTask, currentTaskInstanceDate: LocalDate) {
        updateOriginalRepeatingTaskSeries(accountId, originalTask, currentTask, currentTaskInstanceDate)
        deleteFutureExceptions(accountId, originalTask, currentTaskInstanceDate)
        createNotification(originalTask.copy(startDate = currentTaskInstanceDate), null, accountId, true)
    }

    /**
     * The steps run in order. The original is capped first, then the new series is saved under
     * newTaskId, then the exceptions are re-pointed to that same id. Last, the notification
     * compares the new series with the original as it stood on that occurrence.
     */
    suspend fun saveAsAllFuture(accountId: String, originalTask: FirestoreTask, currentTask: FirestoreTask, currentTaskInstanceDate: LocalDate) {
        updateOriginalRepeatingTaskSeries(accountId, originalTask, currentTask, currentTaskInstanceDate)
        val newTaskId = cuid()
        val newTask = createNewRepeatingTaskSeries(accountId, currentTask, currentTaskInstanceDate, newTaskId)
        fixFutureExceptions(accountId, originalTask, currentTask, currentTaskInstanceDate, newTaskId)
        createNotification(newTask, originalTask.copy(startDate = currentTaskInstanceDate), accountId, false)
    }

    /**
     * Writes locally first, then to Firestore.
     */
    private fun saveTaskToDatabaseAndFirestore(accountId: String, task: FirestoreTask) {
        saveTaskToDatabase(accountId, task)
        FirestoreRepository.saveTaskToFirestore(accountId, task)
    }

    /**
     * Deletes from Firestore first, then locally.
     */
    private fun deleteTaskFromDatabaseAndFirestore(accountId: String, taskId: String) {
        FirestoreRepository.deleteTaskFromFirestore(accountId, taskId)
        deleteTaskFromDatabase(accountId, taskId)
    }

    /**
     * Deletes the same exception tasks that fixFutureExceptions would otherwise re-point or
     * delete.
     */
    internal suspend fun deleteFutureExceptions(accountId: String, originalTask: FirestoreTask, currentTaskInstanceDate: LocalDate) {
        lookupExceptionTasksForId(accountId, originalTask.id, currentTaskInstanceDate).forEach { task ->
            deleteTaskFromDatabaseAndFirestore(accountId, task.id)
        }
    }

    private fun saveTaskToDatabase(accountId: String, task: FirestoreTask) {
        // A non-null task means insert or update under task.id.
        AccountRepository.handleTask(accountId, task.id, task)
    }

    private fun deleteTaskFromDatabase(accountId: String, id: String) {
        // Passing null asks AccountRepository to remove the task.
        AccountRepository.handleTask(accountId, id, null)
    }

    /**
     * Splits out one occurrence: its date joins the series' exceptionDates. A standalone copy with
     * a new id and no repeat is saved, with recurrence "originalId;date", the format
     * lookupExceptionTasksForId searches and fixFutureExceptions parses.
     */
    fun saveAsException(accountId: String, currentTask: FirestoreTask, originalTask: FirestoreTask, currentTaskInstanceDate: LocalDate) {

        // Update exceptions in original task
        originalTask.copy(exceptionDates = originalTask.exceptionDates + currentTaskInstanceDate.toIsoString())
            .also {
                saveTaskToDatabaseAndFirestore(accountId, it)
            }

        // Save new task
        currentTask
            .copy(
                id=cuid(),
                recurrence = "${originalTask.id};${currentTaskInstanceDate.toIsoString()}",
                repeatUnit = FirestoreTaskRepeatUnit.NONE,
                repeatFrequency = 0,
                repeatStopDate = null,
                exceptionDates = listOf()
            ).also {
                saveTaskToDatabaseAndFirestore(accountId, it)
                createNotification(it, originalTask.copy(startDate = currentTaskInstanceDate), accountId, false)
            }
    }


    ////////////////////////////////////
    //////////////// SortedPersons
    ////////////////////////////////////

    internal suspend fun sortedPersonsForAccount(accountId : String) : List<FirestorePerson> =
        Firebase.firestore
            .collection("accounts/${accountId}/persons")
            .get().documents.map { it.data<FirestorePerson>().copy(id=it.id)}
            .sortedWith(compareBy(FirestorePerson::personSortKey1, FirestorePerson::personSortKey2, FirestorePerson::personSortKey3, FirestorePerson::personSortKey4))

    /**
     * Takes a comma-separated id list. A blank list, including one of only whitespace or control
     * characters, gives an empty result. Ids are not trimmed, so "a, b" matches a but not b. The
     * result follows the person sort order, not the order of the ids.
     */
    suspend fun personsForStringList(accountId : String, personIdsAsStringList : String) : List<FirestorePerson> =
        sortedPersonsForAccount(accountId)
            .let {
                // Trimming with it <= ' ' strips spaces and control characters from both ends
                // before the blank check.
                if (personIdsAsStringList.trim { it <= ' ' } == "")
                    listOf()
                else
                    it.filter { it.id in personIdsAsStringList.split(",") }
            }
}

/**
 * Builds a new person record under the given id.
 */
internal fun CreateFirestorePersonInput.asFirestorePerson(personId: String): FirestorePerson {
    // Copies each listed input field unchanged; the id comes from the argument, not from the
    // input.
    return FirestorePerson(
        id = personId,
        name = name,
        email = email,

        color = color,
        size = size,

        notifyByEmail = notifyByEmail,
        notifyByPush = notifyByPush,

        reminderTasksMondayTime = reminderTasksMondayTime,
        reminderTasksTuesdayTime = reminderTasksTuesdayTime,
        reminderTasksWednesdayTime = reminderTasksWednesdayTime,
        reminderTasksThursdayTime = reminderTasksThursdayTime,
        reminderTasksFridayTime = reminderTasksFridayTime,
        reminderTasksSaturdayTime = reminderTasksSaturdayTime,
        reminderTasksSundayTime = reminderTasksSundayTime,

        reminderUndatedTaskMonday = reminderUndatedTaskMonday,
        reminderUndatedTaskTuesday = reminderUndatedTaskTuesday,
        reminderUndatedTaskWednesday = reminderUndatedTaskWednesday,
        reminderUndatedTaskThursday = reminderUndatedTaskThursday,
        reminderUndatedTaskFriday = reminderUndatedTaskFriday,
        reminderUndatedTaskSaturday = reminderUndatedTaskSaturday,
        reminderUndatedTaskSunday = reminderUndatedTaskSunday,

        reminderFutureTasks = reminderFutureTasks,
        reminderFutureTasksDay = reminderFutureTasksDay,
    )
}

/**
 * Same field mapping as the CreateFirestorePersonInput overload. Both overloads must be updated
 * together when FirestorePerson gains a field.
 */
internal fun FirestorePersonInput.asFirestorePerson(personId: String): FirestorePerson {
    return FirestorePerson(
        id = personId,
        name = name,
        email = email,

        color = color,
        size = size,

        notifyByEmail = notifyByEmail,
        notifyByPush = notifyByPush,

        reminderTasksMondayTime = reminderTasksMondayTime,
        reminderTasksTuesdayTime = reminderTasksTuesdayTime,
        reminderTasksWednesdayTime = reminderTasksWednesdayTime,
        reminderTasksThursdayTime = reminderTasksThursdayTime,
        reminderTasksFridayTime = reminderTasksFridayTime,
        reminderTasksSaturdayTime = reminderTasksSaturdayTime,
        reminderTasksSundayTime = reminderTasksSundayTime,

        reminderUndatedTaskMonday = reminderUndatedTaskMonday,
        reminderUndatedTaskTuesday = reminderUndatedTaskTuesday,
        reminderUndatedTaskWednesday = reminderUndatedTaskWednesday,
        reminderUndatedTaskThursday = reminderUndatedTaskThursday,
        reminderUndatedTaskFriday = reminderUndatedTaskFriday,
        reminderUndatedTaskSaturday = reminderUndatedTaskSaturday,
        reminderUndatedTaskSunday = reminderUndatedTaskSunday,

        reminderFutureTasks = reminderFutureTasks,
        reminderFutureTasksDay = reminderFutureTasksDay,
    )
}

/**
 * Converts a repeat unit for recurringSchedule. NONE throws, so fixFutureExceptions needs a
 * current task that still repeats.
 */
internal fun FirestoreTaskRepeatUnit.asDateFrequencyUnit(): DateFrequencyUnit {
    return when (this) {
        FirestoreTaskRepeatUnit.NONE -> throw IllegalArgumentException()
        FirestoreTaskRepeatUnit.DAY -> DateFrequencyUnit.DAY_UNIT
        FirestoreTaskRepeatUnit.WEEK -> DateFrequencyUnit.WEEK_UNIT
        FirestoreTaskRepeatUnit.MONTH -> DateFrequencyUnit.MONTH_UNIT
        FirestoreTaskRepeatUnit.YEAR -> DateFrequencyUnit.YEAR_UNIT
    }
}
