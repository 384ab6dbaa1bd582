/*
 * Turns the Flows of Repository and UserRepository into LiveData for the UI and wraps account,
 * person and task writes in Either results. Most write methods read the account id from the
 * current value of the account LiveData, so that LiveData must already hold an account. In the
 * methods that catch, the forced unwrap of a missing account is caught and returned as
 * Either.Left(NetworkError). Success returns Either.Right with "ok". Only saveTaskAsAllFuture and
 * deleteTaskAllFuture switch to Dispatchers.IO; the other writes run on the caller's thread.
 * Person emails are never stored directly when they are new; they travel in a separate invitation
 * instead.
 */
package no.alvatix.grus.shared.repository

import android.os.Bundle

import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData

import com.almelia.client.ApiError
import com.almelia.client.CreateAccountResponse
import com.almelia.client.CreatePersonResponse
import com.almelia.client.Either
import com.almelia.client.LoginUserResponse
import com.almelia.client.NetworkError
import com.almelia.client.RequestPasswordResponse
import com.almelia.client.UpdateTaskResponse
import com.almelia.client.UpdateTimeZoneResponse
import com.almelia.client.VerifyUserByEmailResponse
import com.almelia.db.AccountModel
import com.almelia.domain.LocalDate
import com.almelia.repository.AccountRepository
import com.almelia.repository.createCuid
import com.almelia.repository.CreateFirestorePersonInput
import com.almelia.repository.FirestoreInvitationInput
import com.almelia.repository.FirestorePersonInput
import com.almelia.repository.FirestoreRepository
import com.almelia.repository.FirestoreTask
import com.almelia.repository.Repository
import com.almelia.repository.UserRepository

import dev.gitlive.firebase.Firebase
import dev.gitlive.firebase.auth.auth

import java.util.Locale
import java.util.TimeZone

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import no.alvatix.grus.R
import no.alvatix.grus.app.GrusApplication
import no.alvatix.grus.util.Analytics

/**
 * Exposes the repositories' state as LiveData and wraps their calls in Either results.
 */
object ApplicationRepository {
    /**
     * asLiveData collects the Flow only while the LiveData has an active observer, so any .value
     * read in this object is the last emitted value and stays null until the first emission.
     */
    val sortedPersonsExcludingCurrentUser = Repository.sortedPersonsExcludingCurrentUser.asLiveData()
    val sortedPersons = Repository.sortedPersons.asLiveData()
    val currentUserPerson = Repository.currentPerson.asLiveData()

    /**
     * Kept private because it is only read by taskById.
     */
    private val taskInstances = Repository.taskInstances.asLiveData()
    val datedTaskSections = Repository.datedTaskSections.asLiveData()
    val undatedTaskSections = Repository.undatedTaskSections.asLiveData()

    /**
     * Compared with the app's R.string.language in shouldDisplaySubscribe; any other code gives
     * the result "wrong_locale".
     */
    private val subscribeLanguages = setOf("en", "nb", "da", "de", "nl", "fr", "pt", "ru", "es", "sv")

    suspend fun loginUser(username: String, password: String): Either<ApiError, LoginUserResponse> {
        return UserRepository.loginUser(username, password)
    }

    val user = UserRepository.authStateChanged.asLiveData()

    suspend fun verifyUserByEmail(email: String): Either<ApiError, VerifyUserByEmailResponse> {
        return UserRepository.verifyUserByEmail(email)
    }

    suspend fun requestPassword(email: String): Either<ApiError, RequestPasswordResponse> {
        return UserRepository.requestPassword(email)
    }

    /**
     * Sends the device's default time zone id and locale string with the new account, for example
     * "Europe/Oslo" and "nb_NO".
     */
    suspend fun createAccount(email: String, name: String): Either<ApiError, CreateAccountResponse> = UserRepository.createAccount(email, name, TimeZone.getDefault().id, Locale.getDefault().toString())

    fun updateTimeZone(selectedTimeZone: String): Either<ApiError, UpdateTimeZoneResponse> {
        return try {
            Analytics.info("Starting to update time zone")
            // The account lookup sits inside the try, so a missing account becomes a Left rather
            // than a crash.
            Repository.updateTimeZone(account.value!!.accountId, selectedTimeZone)
            Either.Right(UpdateTimeZoneResponse("ok"))
        } catch (ex: Exception) {
            Either.Left(NetworkError(ex))
        }
    }

    val timezone = Repository.timezone.asLiveData()

    val accounts = Repository.accounts.asLiveData()

    /**
     * Returns true if the subscription button should be displayed. This also logs an analytics event.
     * This should only be called once to avoid analytics double counting things
     * - there is no explicit check (or way to test), but the method name should set expectation...
     */
    @Suppress("ComplexMethod")
    fun shouldDisplaySubscribe(): Boolean {
        // The created date must be between 2010-01-01 and 2039-12-31
        // - only comparing strings since we don't know if this is a LocalDate
        val app = GrusApplication.grusApplication!!
        val eventData = Bundle()
        // These placeholders survive if slicing the created date fails. For example, "2021-03-15"
        // gives year "2021" and month "2021-03", but a string shorter than 7 characters keeps
        // created at "--".
        var created = "--"
        var createdYear = "--"
        // Without a loaded account the whole block is skipped and no analytics event is logged.
        account.value?.let {
            try {
                createdYear = it.createdDate.toString().substring(0, 4)
                created = it.createdDate.toString().substring(0, 7)
            } catch (ex: Exception) {
                Analytics.error(ex, "LocalDate? for created ${it.createdDate}")
            }
            eventData.putString("created_year", createdYear)
            eventData.putString("created_month", created)

            val language = app.getString(R.string.language)
            eventData.putString("language", language)

            // The first matching case wins, so the checks run in a fixed order. Language "it"
            // reports "wrong_locale" whatever the billing state is. The null check comes before
            // the date comparisons. Those comparisons are plain string comparisons, which work for
            // yyyy-MM-dd text, for example "2009-12-31" < "2010-01-01".
            val result = when {
                language !in subscribeLanguages -> "wrong_locale"
                it.createdDate == null -> "created_unknown"
                it.createdDate.toString() < "2010-01-01" -> "created_to_early"
                it.createdDate.toString() > "2039-12-31" -> "created_to_late"
                // A null billing or entitlement flag means the state is not known yet, and the
                // button is not shown.
                app.isBillingSupported == null -> "billing_supported_unknown"
                app.isBillingSupported == false -> "billing_not_supported"
                app.hasAnyEntitlements == null -> "entitlements_unknown"
                app.hasAnyEntitlements == true -> "already_has_entitlements"
                else -> "show"
            }

            eventData.putString("result", result)

            Analytics.info("display_subscription $result")
            Analytics.logEvent("display_subscription", eventData)

            // This returns from shouldDisplaySubscribe itself, not just from the let block.
            return result == "show"
        }
        return false
    }

    /**
     * The accountId used by every write method below comes from this LiveData's current value.
     */
    val account: LiveData<AccountModel?> = Repository.account.asLiveData()

    fun taskById(taskId: String): FirestoreTask {
        // This is not wrapped in Either. It throws if no task instances have been emitted yet or
        // if no instance's base id equals taskId.
        return this.taskInstances.value!!.find { it.base.id == taskId }?.base!!
    }

    fun createPerson(person: CreateFirestorePersonInput): Either<ApiError, CreatePersonResponse> {
        return try {
            Analytics.info("Starting to update time zone")
            // The id is generated here so that the same id can be used for the person document and
            // for the invitation that points at it.
            val newPersonId = createCuid()
            val email = person.email
            // The person is saved with the email blanked; a non-empty email is passed on only
            // through the invitation below.
            Repository.createPerson(account.value!!.accountId, newPersonId, person.copy(email = ""))
            // An empty email means no invitation is saved.
            if (email != "") {
                val fromPerson = AccountRepository.currentPersonName()
                // This needs a signed-in Firebase user; otherwise the forced unwrap throws and the
                // exception is returned as a Left.
                val fromUserId = Firebase.auth.currentUser!!.uid
                FirestoreRepository.saveInvitation(FirestoreInvitationInput(fromUserId, newPersonId, account.value!!.accountId, GrusApplication.grusApplication!!.getString(R.string.language), person.name, fromPerson, email))
            }
            Either.Right(CreatePersonResponse("ok"))
        } catch (ex: Exception) {
            Either.Left(NetworkError(ex))
        }
    }

    fun updatePerson(personId: String, person: FirestorePersonInput, currentEmailForPerson: String): Either<ApiError, CreatePersonResponse> {
        val emailChanged = person.email.trim().lowercase(Locale.ROOT) != currentEmailForPerson.trim().lowercase(Locale.ROOT)
        // If the email is unchanged it is stored as entered and no invitation is sent. If it
        // changed, the stored email is blanked and the new address goes only into the invitation.
        val updatedEmail = if (!emailChanged) person.email else ""
        val newEmail = if (emailChanged) person.email else ""
        return try {
            Analytics.info("Starting to update person")
            Repository.updatePerson(account.value!!.accountId, personId, person.copy(email = updatedEmail))
            if (newEmail != "") {
                val fromPerson = AccountRepository.currentPersonName()
                val fromUserId = Firebase.auth.currentUser!!.uid
                FirestoreRepository.saveInvitation(FirestoreInvitationInput(fromUserId, personId, account.value!!.accountId, GrusApplication.grusApplication!!.getString(R.string.language), person.name, fromPerson, newEmail))
            }
            Either.Right(CreatePersonResponse("ok"))
        } catch (ex: Exception) {
            Either.Left(NetworkError(ex))
        }
    }

    fun deletePerson(personId: String): Either<ApiError, CreatePersonResponse> {
        return try {
            Analytics.info("Starting to update time zone")
            Repository.deletePerson(account.value!!.accountId, personId)
            Either.Right(CreatePersonResponse("ok"))
        } catch (ex: Exception) {
            Either.Left(NetworkError(ex))
        }
    }

    suspend fun saveTaskAsAllFuture(originalTask: FirestoreTask, currentTask: FirestoreTask, instanceDate: LocalDate): Either<ApiError, UpdateTaskResponse> {
        // Runs the write on the IO dispatcher and suspends the caller until it completes.
        return withContext(Dispatchers.IO) {
            try {
                Repository.saveAsAllFuture(account.value!!.accountId, originalTask, currentTask, instanceDate)
                Either.Right(UpdateTaskResponse("ok"))
            } catch (ex: Exception) {
                Either.Left(NetworkError(ex))
            }
        }
    }

    /**
     * Note the argument order: currentTask comes before originalTask here, the reverse of
     * saveTaskAsAllFuture. Both orders are passed through to Repository unchanged.
     */
    fun saveTaskAsException(
        currentTask: FirestoreTask,
        originalTask: FirestoreTask,
        instanceDate: LocalDate
    ): Either<ApiError, UpdateTaskResponse> {
        return try {
            Repository.saveAsException(account.value!!.accountId, currentTask, originalTask, instanceDate)
            Either.Right(UpdateTaskResponse("ok"))
        } catch (ex: Exception) {
            Either.Left(NetworkError(ex))
        }
    }

    /**
     * originalTask may be null and is forwarded as is to Repository.saveTask.
     */
    fun saveTaskWithNotification(originalTask: FirestoreTask?, currentTask: FirestoreTask): Either<ApiError, UpdateTaskResponse> {
        return try {
            Repository.saveTask(account.value!!.accountId, currentTask, originalTask)
            Either.Right(UpdateTaskResponse("ok"))
        } catch (ex: Exception) {
            Either.Left(NetworkError(ex))
        }
    }

    fun deleteTask(currentTask: FirestoreTask): Either<ApiError, UpdateTaskResponse> {
        return try {
            Repository.deleteTask(account.value!!.accountId, currentTask)
            Either.Right(UpdateTaskResponse("ok"))
        } catch (ex: Exception) {
            Either.Left(NetworkError(ex))
        }
    }

    /**
     * Passes originalTask and instanceDate to Repository.deleteTaskAsException; no current task is
     * supplied.
     */
    fun deleteTaskAsException(originalTask: FirestoreTask, instanceDate: LocalDate): Either<ApiError, UpdateTaskResponse> {
        return try {
            Repository.deleteTaskAsException(account.value!!.accountId, originalTask, instanceDate)
            Either.Right(UpdateTaskResponse("ok"))
        } catch (ex: Exception) {
            Either.Left(NetworkError(ex))
        }
    }

    suspend fun deleteTaskAllFuture(originalTask: FirestoreTask, currentTask: FirestoreTask, instanceDate: LocalDate): Either<ApiError, UpdateTaskResponse> {
        // Like saveTaskAsAllFuture, this moves to Dispatchers.IO and reports any exception as a
        // NetworkError.
        return withContext(Dispatchers.IO) {
            try {
                Repository.deleteTaskAllFuture(account.value!!.accountId, originalTask, currentTask, instanceDate)
                Either.Right(UpdateTaskResponse("ok"))
            } catch (ex: Exception) {
                Either.Left(NetworkError(ex))
            }
        }
    }
}
