/*
 * Keeps a local SQLDelight copy of accounts, persons, tasks and the signed-in user in step with
 * Firebase, and exposes that copy as flows and direct queries. Sync runs in a fixed order:
 * fetchChangesForAccount ensures a local account row, pages through the "changesForAccount"
 * callable via fetchAllTaskChangesForAccount, and applies each page inside one database
 * transaction through handleTask, handlePerson and handleAccount, then stores that page's
 * lastSequence. removeUnusedAccounts and fetchChangesForAccount share one semaphore, so account
 * deletion and change application never interleave. The rest reads Firestore documents and Remote
 * Config, and stores device tokens and entitlement data in the "grus" preferences, skipping remote
 * writes when nothing differs from what was stored.
 */
package com.almelia.repository

import com.github.florent37.preferences.Preferences
import com.google.firebase.functions.FirebaseFunctionsException
import com.almelia.client.ApiError
import com.almelia.client.ChangesForAccountRequest
import com.almelia.client.ChangesForAccountResponse
import com.almelia.client.Either
import com.almelia.client.FirestoreAccountForChange
import com.almelia.client.NetworkError
import com.almelia.client.fold
import com.almelia.currentLanguage
import com.almelia.db.AccountModel
import com.almelia.db.AppDatabase
import com.almelia.db.PersonModel
import com.almelia.db.TaskModel
import com.almelia.db.UserModel
import com.almelia.db.createDatabase
import com.almelia.domain.LocalDate
import com.almelia.domain.language
import com.almelia.logDebug
import com.almelia.logError
import com.squareup.sqldelight.runtime.coroutines.asFlow
import com.squareup.sqldelight.runtime.coroutines.mapToList
import com.squareup.sqldelight.runtime.coroutines.mapToOneOrNull
import dev.gitlive.firebase.Firebase
import dev.gitlive.firebase.auth.auth
import dev.gitlive.firebase.firestore.QuerySnapshot
import dev.gitlive.firebase.firestore.firestore
import dev.gitlive.firebase.firestore.where
import dev.gitlive.firebase.functions.functions
import dev.gitlive.firebase.remoteConfig.getLong
import dev.gitlive.firebase.remoteConfig.getString
import dev.gitlive.firebase.remoteConfig.remoteConfig
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.sync.Semaphore
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json

/**
 * Single shared instance, so every caller works on the same database, semaphore and flows.
 */
object AccountRepository {
    private val functions = Firebase.functions
    /**
     * Internal so other code in the module can query or write the same database these flows
     * observe.
     */
    internal val database: AppDatabase = createDatabase()

    //SQLDelight
    val taskModels: Flow<List<TaskModel>> =
        database.taskModelQueries
            .selectAll()
            .asFlow()
            .mapToList()
            .distinctUntilChanged()

    /**
     * Like the other flows here, re-emits only when the query result differs from the previous
     * emission.
     */
    val personModels: Flow<List<PersonModel>> =
        database.personModelQueries
            .selectAll()
            .asFlow()
            .mapToList()
            .distinctUntilChanged()

    /**
     * Reads every account row but emits only the first, or null when the table is empty;
     * currentAccount applies the same first-row rule synchronously.
     */
    val accountModel: Flow<AccountModel?> =
        database.accountModelQueries
            .selectAll()
            .asFlow()
            .mapToList()
            .mapLatest { it.firstOrNull() }
            .distinctUntilChanged()

    /**
     * mapToOneOrNull expects at most one row, which updateUser keeps by deleting before it inserts
     * a different user.
     */
    val userModel: Flow<UserModel?> =
        database.userModelQueries
            .selectAll()
            .asFlow()
            .mapToOneOrNull()
            .distinctUntilChanged()

    val currentUserPersonModel: Flow<PersonModel?> =
        database.personModelQueries
            .currentUserPerson()
            .asFlow()
            .mapToOneOrNull()
            .distinctUntilChanged()

    val remoteConfig = Firebase.remoteConfig

    /**
     * One permit, so the two sync methods below run one at a time, even across coroutines.
     */
    private val semaphore = Semaphore(1)
    @OptIn(ExperimentalCoroutinesApi::class)
    @Suppress("BlockingMethodInNonBlockingContext")
    suspend fun removeUnusedAccounts(accounts: List<FirestoreAccount>) {
        // Acquired before reading local accounts so the list cannot go stale while
        // fetchChangesForAccount inserts or updates rows; finally always releases it.
        semaphore.acquire()
        try {
            val localAccounts = database.accountModelQueries.selectAll().executeAsList()
            // Any local account whose id is not in the given list is removed; an empty list
            // removes every local account.
            accounts.map { it.id }
                .let { accountIds -> localAccounts.filterNot { accountIds.contains(it.accountId) } }
                .forEach {
                    logDebug("Removing account ${it.accountId}")
                    // Tasks and persons of the account go first, then the account row itself;
                    // these three deletes are not wrapped in a transaction.
                    database.taskModelQueries.deleteTasksForAccount(it.accountId)
                    database.personModelQueries.deletePersonsForAccount(it.accountId)
                    database.accountModelQueries.deleteAccount(it.accountId)
                }
        }
        finally {
            semaphore.release()
        }
    }

    @OptIn(ExperimentalCoroutinesApi::class)
    @Suppress("BlockingMethodInNonBlockingContext")
    suspend fun fetchChangesForAccount(remoteAccount: FirestoreAccount) {
        semaphore.acquire()
        try {
            // Without a signed-in user nothing is read or written and the method just logs.
            if (Firebase.auth.currentUser != null) {
                val localAccounts = database.accountModelQueries.selectAll().executeAsList()
                var localAccount = localAccounts.find { a ->
                    a.accountId == remoteAccount.id
                }
                val id = remoteAccount.id
                // First sight of a remote account: it is inserted with its created value, then
                // re-read to get the stored row and its lastSequence.
                if (localAccount == null) {
                    logDebug("Adding account $id")
                    database.accountModelQueries.insertAccount(id, remoteAccount.created)
                    localAccount = database.accountModelQueries.selectAll().executeAsList().find { a ->
                        a.accountId == id
                    }
                }
                // Reached only if the row just inserted cannot be found again.
                if (localAccount == null) throw IllegalStateException()
                val localLastSequence = localAccount.lastSequence
                logDebug("synchronize tasks local: $localLastSequence remote: ${remoteAccount.lastSequence}")
                // Fetches only when the local copy is behind; for example local 10 and remote 25
                // requests changes after 10, while equal values skip the network entirely.
                if (localLastSequence < remoteAccount.lastSequence) {
                    // Returns every page, or an empty list if any page failed, in which case
                    // nothing is applied and lastSequence stays as it was.
                    val allChanges =
                        fetchAllTaskChangesForAccount(localLastSequence, id)
                    allChanges.forEachIndexed { index, response ->
                        logDebug("starting transaction for ${index + 1} of ${allChanges.size}")
                        // One transaction per page, so a page's changes and its lastSequence
                        // commit together; if applying a page throws, that page rolls back and
                        // later pages are not applied.
                        database.transaction {
                            // Re-read inside the transaction; if the account row is gone, the
                            // page's changes and the sequence update are skipped.
                            val a = database.accountModelQueries.selectAll().executeAsList().find { a ->
                                a.accountId == id
                            }
                            if (a != null) {
                                // Changes are applied in response order; an "o" value other than
                                // task, person or account is ignored.
                                response.changes.forEach { change ->
                                    when (change.o) {
                                        "task" -> {
                                            handleTask(a.accountId, change.id, change.t)
                                        }
                                        "person" -> {
                                            handlePerson(a.accountId, change.id, change.p)
                                        }
                                        "account" -> {
                                            handleAccount(a.accountId, change.a)
                                        }
                                    }
                                }
                                // Recording the page's lastSequence lets the next sync resume
                                // right after it rather than from the start.
                                database.accountModelQueries.updateLastSequence(
                                    response.lastSequence.toLong(),
                                    a.accountId
                                )
                                logDebug("done transaction (inside) for ${index + 1} of ${allChanges.size}")
                            }
                        }
                        logDebug("done transaction for ${index + 1} of ${allChanges.size}")
                    }
                    logDebug("done all transactions for ${allChanges.size}")
                }
            } else {
                logDebug("No user, no changes fetched")
            }
        } finally {
            semaphore.release()
        }


    }

    /**
     * A null user clears the user table; otherwise the single stored row is inserted, or replaced
     * only when uid, accountId or personId differs.
     */
    fun updateUser(firestoreUser: FirestoreUser?) {
        if (firestoreUser == null) {
            logDebug("No user, deleting users")
            database.userModelQueries.deleteUsers()
        } else {
            val localUser = database.userModelQueries.selectAll().executeAsOneOrNull()
            if (localUser == null) {
                logDebug("Inserting user: $firestoreUser")
                database.userModelQueries.insertUser(
                    UserModel(
                        uid = firestoreUser.uid,
                        accountId = firestoreUser.accountId,
                        personId = firestoreUser.personId
                    )
                )
            } else if (!isSame(localUser, firestoreUser)) {
                logDebug("Updating user: $firestoreUser")
                // Delete before insert so the table never holds two users, which the one-row
                // queries here rely on.
                database.userModelQueries.deleteUsers()
                database.userModelQueries.insertUser(
                    UserModel(
                        uid = firestoreUser.uid,
                        accountId = firestoreUser.accountId,
                        personId = firestoreUser.personId
                    )
                )
            }
        }
    }

    /**
     * Two nulls are not treated as the same; both must be present and all three fields must match.
     */
    private fun isSame(localUser: UserModel?, firestoreUser: FirestoreUser?): Boolean {
        return localUser != null && firestoreUser != null
                && localUser.uid == firestoreUser.uid
                && localUser.accountId == firestoreUser.accountId
                && localUser.personId == firestoreUser.personId
    }

    /**
     * A person payload means upsert through writePerson, and null means the person was deleted
     * remotely.
     */
    internal fun handlePerson(
        accountId: String,
        id: String,
        p: FirestorePerson?
    ) {
        if (p != null) {
            database.personModelQueries.writePerson(
                PersonModel(
                    personId = id,
                    accountId = accountId,
                    color = p.color,
                    email = p.email,
                    name = p.name,
                    notifyByEmail = p.notifyByEmail,
                    notifyByPush = p.notifyByPush,
                    size = p.size,
                    reminderTasksMondayTime = p.reminderTasksMondayTime,
                    reminderTasksTuesdayTime = p.reminderTasksTuesdayTime,
                    reminderTasksWednesdayTime = p.reminderTasksWednesdayTime,
                    reminderTasksThursdayTime = p.reminderTasksThursdayTime,
                    reminderTasksFridayTime = p.reminderTasksFridayTime,
                    reminderTasksSaturdayTime = p.reminderTasksSaturdayTime,
                    reminderTasksSundayTime = p.reminderTasksSundayTime,
                    reminderUndatedTaskMonday = p.reminderUndatedTaskMonday,
                    reminderUndatedTaskTuesday = p.reminderUndatedTaskTuesday,
                    reminderUndatedTaskWednesday = p.reminderUndatedTaskWednesday,
                    reminderUndatedTaskThursday = p.reminderUndatedTaskThursday,
                    reminderUndatedTaskFriday = p.reminderUndatedTaskFriday,
                    reminderUndatedTaskSaturday = p.reminderUndatedTaskSaturday,
                    reminderUndatedTaskSunday = p.reminderUndatedTaskSunday,
                    reminderFutureTasks = p.reminderFutureTasks,
                    reminderFutureTasksDay = p.reminderFutureTasksDay,
                )
            )
        } else {
            database.personModelQueries.deletePerson(id)
        }
    }

    /**
     * Same rule as handlePerson: a task payload is written with the given ids, null deletes the
     * task by id.
     */
    fun handleTask(
        accountId: String,
        id: String,
        t: FirestoreTask?
    ) {
        if (t != null) {
            database.taskModelQueries.writeTask(
                TaskModel(
                    taskId = id,
                    accountId = accountId,
                    summary = t.summary,
                    description = t.description,
                    checked = t.checked,
                    taskGroup = t.group,
                    fullDay = t.fullDay,
                    startDate = t.startDate,
                    startTime = t.startTime,
                    duration = t.duration,
                    recurrence = t.recurrence,
                    repeatUnit = t.repeatUnit,
                    repeatFrequency = t.repeatFrequency,
                    repeatStopDate = t.repeatStopDate,
                    exceptionDates = t.exceptionDates.map { LocalDate(it) },
                    participants = t.participants,
                    hideFrom = t.hideFrom,
                    reminderPersons = t.reminderPersons,
                    reminderAtStart = t.reminderAtStart,
                    reminderDayBefore = t.reminderDayBefore,
                    reminderFifteenMinutesBefore = t.reminderFifteenMinutesBefore,
                    reminderFortyFiveMinutesBefore = t.reminderFortyFiveMinutesBefore,
                    reminderFourHoursBefore = t.reminderFourHoursBefore,
                    reminderFourDaysBefore = t.reminderFourDaysBefore,
                    reminderMonthBefore = t.reminderMonthBefore,
                    reminderOneHourBefore = t.reminderOneHourBefore,
                    reminderThirtyMinutesBefore = t.reminderThirtyMinutesBefore,
                    reminderThreeDaysBefore = t.reminderThreeDaysBefore,
                    reminderThreeHoursBefore = t.reminderThreeHoursBefore,
                    reminderTwoHoursBefore = t.reminderTwoHoursBefore,
                    reminderWeekBefore = t.reminderWeekBefore,
                    reminderSameDayAt06 = t.reminderSameDayAt06,
                    reminderSameDayAt08 = t.reminderSameDayAt08,
                    reminderSameDayAt10 = t.reminderSameDayAt10,
                    reminderSameDayAt12 = t.reminderSameDayAt12,
                    reminderSameDayAt14 = t.reminderSameDayAt14,
                    reminderSameDayAt16 = t.reminderSameDayAt16,
                )
            )
        } else {
            database.taskModelQueries.deleteTask(id)
        }
    }

    /**
     * Only the timezone is copied from an account change; a null payload changes nothing.
     */
    internal fun handleAccount(
        accountId: String,
        a: FirestoreAccountForChange?
    ) {
        if (a != null) {
            database.accountModelQueries.updateTimezone(a.timezone, accountId)
        }
    }

    /**
     * Pages through the callable: each response's lastSequence becomes the next request's starting
     * point until hasMore is false, for example 0 then 100 then 180 when the second page reports
     * hasMore false.
     */
    internal suspend fun fetchAllTaskChangesForAccount(
        lastSequence: Long,
        accountId: String
    ): List<ChangesForAccountResponse> {
        var sequence = lastSequence
        val responses = mutableListOf<ChangesForAccountResponse>()
        var hasMore = true

        try {
            while (hasMore) {
                logDebug("fetching task changes for $sequence")
                // An error result is turned into an IllegalStateException so that the catch below
                // stops the loop.
                fetchTaskChangesForAccount(sequence, accountId).fold(
                    leftOperation = { error ->
                        logError("throwing from fetchAllTasks $error")
                        throw IllegalStateException(error.toString())
                    },
                    rightOperation = {
                        responses += it
                        hasMore = it.hasMore
                        sequence = it.lastSequence.toLong()
                        logDebug("received in fetchAllTasks $hasMore $sequence")
                    }
                )
            }
            return responses
        }
        catch (e: IllegalStateException) {
            e.printStackTrace()
            return emptyList()
        }
    }

    /**
     * Wraps one call of the "changesForAccount" callable; exceptions become a Left value instead
     * of propagating.
     */
    suspend fun fetchTaskChangesForAccount(
        lastSequence: Long,
        accountId: String
    ): Either<ApiError, ChangesForAccountResponse> {
        logDebug("fetchTaskChangesForAccount $accountId: $lastSequence")
        val request = ChangesForAccountRequest(
            accountId = accountId,
            changesAfterSequence = lastSequence
        )
        try {
            logDebug("fetchTaskChangesForAccount 1")
            val reference = functions
                .httpsCallable("changesForAccount")
            logDebug("fetchTaskChangesForAccount 2")
            // Sends the account id and the sequence after which changes are wanted.
            val httpsCallableResult = reference(request)
            logDebug("fetchTaskChangesForAccount 3")
            val response = httpsCallableResult
                .data<ChangesForAccountResponse>()
            logDebug("fetchTaskChangesForAccount 4")
            return Either.Right(response)
        }
        catch (e: Exception) {
            // A NullPointerException additionally logs its full stack trace and cause before the
            // generic error log.
            if (e is NullPointerException) {
                logDebug("fetchTaskChangesForAccount ${e.stackTraceToString()} ${e.cause}")
            }
            logError("fetchTaskChangesForAccount $e")
            // Errors raised by the Functions client map to UnknownError with code 1; any other
            // exception is reported as a NetworkError.
            return when (e) {
                is FirebaseFunctionsException -> Either.Left(com.almelia.client.UnknownError(1, e))
                else -> Either.Left(NetworkError(e))
            }
        }
    }

    /**
     * Returns every account document whose "access" array contains the uid.
     */
    internal suspend fun accountsForUser(uid: String): List<FirestoreAccount> {
        val querySnapshot: QuerySnapshot = Firebase.firestore.collection("accounts")
            .where("access", arrayContains = uid)
            .get()

        return querySnapshot.documents.map {
            // The document id is copied into the decoded object's id field.
            it.data<FirestoreAccount>().copy(id = it.id)
        }
    }

    /**
     * Returns null when users/{uid} does not exist; otherwise the uid is filled in from the
     * argument.
     */
    internal suspend fun userByUid(uid: String): FirestoreUser? {
        logDebug("getting userByUid")
        val reference = Firebase.firestore.document("users/${uid}")
        val documentSnapshot = reference.get()
        logDebug("got userByUid")
        return if (documentSnapshot.exists)
            documentSnapshot.data<FirestoreUser>().copy(uid = uid)
        else
            null
    }

    /**
     * Reads the local task and converts it back into the FirestoreTask form through Repository;
     * null when the id is unknown.
     */
    fun taskById(taskId: String): FirestoreTask? {
        return database.taskModelQueries.taskById(taskId).executeAsOneOrNull()?.let {
            Repository.firestoreTaskFromTaskModel(it)
        }
    }

    fun currentPersonId(): String {
        // An empty string stands for "no user stored".
        return database.userModelQueries.selectAll().executeAsOneOrNull()?.personId ?: ""
    }

    fun currentPersonName(): String {
        return database.personModelQueries.currentUserPerson().executeAsOneOrNull()?.name ?: ""
    }

    fun currentAccount(): AccountModel? {
        return database.accountModelQueries.selectAll().executeAsList().firstOrNull()
    }

    fun currentPerson(): PersonModel? {
        return database.personModelQueries.currentUserPerson().executeAsOneOrNull()
    }

    /**
     * Returns a Remote Config text only for accounts past a change count, by default more than
     * 500, so 500 yields null and 501 looks up a key named after the current language.
     */
    fun notNowSubscribeMessage(): String? {
        val account = currentAccount()
        val sequence = account?.lastSequence ?: 0
        var result: String?= null
        val value: Long = remoteConfig.getLong("minimum_changes_for_not_now_message", 500L)
        if (sequence > value) {
            val remoteConfigKey = "not_now_message_for_language_${currentLanguage()}"
            val defaultMessage = language().not_now_message
            // The language's built-in message serves as the fallback, and an empty result is
            // treated as no message.
            val text = remoteConfig.getString(remoteConfigKey, defaultMessage ?: "")
            if (text != "") {
                result = text
            }
        }
        return result
    }

    fun persons(participants: List<String>): List<PersonModel> {
        return database.personModelQueries.selectAllSorted().executeAsList().filter {
            participants.contains(it.personId)
        }
    }

    fun persons(): List<PersonModel> {
        return database.personModelQueries.selectAllSorted().executeAsList()
    }

    /**
     * Unregisters the stored token remotely only when no current person exists, then forgets both
     * the token and the person it was saved for.
     */
    fun deleteCurrentDevice() {
        val pref = Preferences("grus")
        val person = currentPerson()
        val fcmtoken = pref.getString("fcmtoken")
        val shouldDelete = person == null && fcmtoken != null

        if (shouldDelete) {
            FirestoreRepository.deleteDevice(fcmtoken!!)
            pref.remove("fcmtoken")
            pref.remove("fcmtokenPerson")
        }
    }

    /**
     * Called with the current FCM token; with no person it behaves like deleteCurrentDevice,
     * otherwise it registers the token for the person.
     */
    fun saveDevice(fcmtoken: String) {
        val pref = Preferences("grus")
        val person = currentPerson()

        val hasFcmtoken = pref.hasKey("fcmtoken")
        // The decision depends only on whether a token is stored. The stored token is the one
        // deleted remotely.
        val shouldDelete = person == null && hasFcmtoken
        if (shouldDelete) {
            FirestoreRepository.deleteDevice(pref.getString("fcmtoken")!!)
            pref.remove("fcmtoken")
            pref.remove("fcmtokenPerson")
        } else {

            val prefFcmToken = pref.getString("fcmtoken")
            // Saves again when either the token or the person changed; for example the same token
            // with a different personId is saved for the new person.
            val shouldSave = person != null
                    && (
                            prefFcmToken != fcmtoken
                                    || pref.getString("fcmtokenPerson") != person.personId
                            )
            if (shouldSave) {
                print("saving token")
                val device = FirestoreDeviceInput(
                    person = person!!.personId,
                    provider = "fcm",
                )
                FirestoreRepository.saveDevice(fcmtoken, device)
                // The token and person are stored only after the remote save call, so the next
                // call can compare against them.
                pref.setString("fcmtoken", fcmtoken)
                pref.setString("fcmtokenPerson", person.personId)
            }
        }
    }

    /**
     * Builds an entitlement from the current person, user and expiry, reusing the id of the stored
     * one so the same entitlement record keeps its id.
     */
    fun saveEntitlement(expires: String?) {
        val pref = Preferences("grus")
        val person = currentPerson()
        val user = database.userModelQueries.selectAll().executeAsOneOrNull()
        val oldEntitlement: FirestoreEntitlement? = when(pref.hasKey("entitlement")) {
            // The stored value is the JSON written below, read back into FirestoreEntitlement.
            true -> Json.decodeFromString<FirestoreEntitlement>(pref.getString("entitlement", ""))
            else -> null
        }
        val entitlement = FirestoreEntitlement(
            id = oldEntitlement?.id ?: createCuid(),
            accountId = person?.accountId,
            personId = person?.personId,
            userId = user?.uid,
            expires = expires,
        )
        // The comparison relies on data-class equality with the previously stored entitlement,
        // whose id is kept, so an unchanged entitlement is not saved again.
        if (entitlement != oldEntitlement) {
            // Written remotely first, then cached as JSON for the next comparison.
            FirestoreRepository.saveEntitlement(entitlement)
            pref.setString("entitlement", Json.encodeToString(entitlement))
        }
    }

    /**
     * Null clears a stored expiry; a non-null value replaces it; null with nothing stored does
     * nothing.
     */
    fun registerExpires(expires: String?) {
        val pref = Preferences("grus")
        if (expires == null && pref.hasKey("entitlementExpires")) {
            pref.remove("entitlementExpires")
        }
        else if (expires != null) {
            pref.setString("entitlementExpires", expires)
        }
    }

    /**
     * Compares today's date string with the stored expiry as strings; with nothing stored the
     * expiry is empty, every non-empty date sorts after it, and the result is true.
     */
    fun shouldShowSubscribe(): Boolean {
        val pref = Preferences("grus")
        val expires = pref.getString("entitlementExpires", "")
        val today = LocalDate.today().toIsoString()
        // An expiry equal to today also returns true.
        return today.compareTo(expires) >= 0
    }
}
