/*
 * Runs the login flow from the email check through password sign-in or account creation, then the
 * loading screen and the subscribe prompt. The action methods read the email, password and name
 * LiveData as input. Each one runs a repository call on Dispatchers.IO inside viewModelScope and
 * raises a matching loading flag around it. It then folds the result into either an error event or
 * the next navigation event. isNewAccount is set by authenticate or createNewUser, and it later
 * decides which names and image key are exposed and how loadingShown branches. The expected order
 * is checkIfUserExists, verifyUser, then authenticate or createNewUser, then loadingShown.
 */
package no.alvatix.grus.app.viewmodel

import android.app.Application
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import com.almelia.client.fold
import com.almelia.repository.AccountRepository
import com.almelia.repository.FirestorePerson
import com.almelia.repository.UserRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import no.alvatix.grus.shared.repository.ApplicationRepository
import no.alvatix.grus.util.Analytics
import no.alvatix.grus.vendor.boxbe.pub.email.EmailAddress

class LoginViewModel(val app: Application) : AndroidViewModel(app) {
    /**
     * Navigation and message events are wrapped in Event and posted by the action methods below,
     * and the UI observes them.
     */
    val navigateToName = MutableLiveData<Event<Unit>>()
    val navigateToTaskList = MutableLiveData<Event<Unit>>()
    val navigateToSubscribe = MutableLiveData<Event<Unit>>()
    val displayNotNowMessage = MutableLiveData<Event<String>>()
    val navigateToLoading = MutableLiveData<Event<Unit>>()
    val navigateToEmail = MutableLiveData<Event<Unit>>()
    val navigateToPassword = MutableLiveData<Event<Unit>>()
    val displayVerifyUserError = MutableLiveData<Event<Unit>>()
    val displayCreateUserError = MutableLiveData<Event<Unit>>()
    val displayVerifyUserInvalidEmail = MutableLiveData<Event<Unit>>()
    val displayLoginError = MutableLiveData<Event<Unit>>()
    val displayLoginInvalidPassword = MutableLiveData<Event<Unit>>()
    val displayRequestPasswordFailed = MutableLiveData<Event<Unit>>()

    /**
     * Input and screen state; email, password and name are read as inputs when an action runs.
     */
    val email = MutableLiveData<String>("")
    val displayPasswordHelp = MutableLiveData<Boolean>(false)
    val displayRequestPasswordSuccess = MutableLiveData<Boolean>(false)
    val invitedName = MutableLiveData<String?>("")
    val password = MutableLiveData<String>("")
    val name = MutableLiveData<String>("")
    val loginName = MutableLiveData<String>("")
    val displaySubscribe = MutableLiveData<Boolean>(false)
    val displayRequestPassword = MutableLiveData<Boolean>(false)
    val invitedBy = MutableLiveData<Boolean>(false)

    /**
     * Each flag is set true before its repository call and false after it returns, before the
     * result is folded, so it clears on failure too.
     */
    val verifyUserLoading = MutableLiveData<Boolean>(false)
    val authenticateLoading = MutableLiveData<Boolean>(false)
    val createUserLoading = MutableLiveData<Boolean>(false)
    val requestPasswordLoading = MutableLiveData<Boolean>(false)

    val sortedPersons: LiveData<List<FirestorePerson>> = ApplicationRepository.sortedPersons
    val accountNames = sortedPersons.map { it.map { it.name } }
    /**
     * Concatenates size then color for every person, so two persons with size 2, color 1 and size
     * 3, color 4 give "2134"; an empty list gives "".
     */
    val accountImageKey = sortedPersons.map { it.joinToString("") { "${it.size}${it.color}" } }
    val isNewAccount = MutableLiveData<Boolean>(false)

    /**
     * Falls back to an empty list for a new account or while accountNames has no value yet.
     */
    val names = CombinedLiveData(isNewAccount, accountNames) { newAccount, accounts ->
        if ((newAccount == true) || accounts == null) emptyList() else accounts
    }

    // New accounts get a fixed image key instead of the one built from the persons
    val imageKey = CombinedLiveData(isNewAccount, accountImageKey) { newAccount, key ->
        if (newAccount == true) "11223344" else key ?: ""
    }

    /**
     * Goes to the loading screen when a user is already stored, otherwise to email entry.
     */
    fun checkIfUserExists() {
        if (UserRepository.hasUser()) {
            navigateToLoading.postValue(Event(Unit))
        } else {
            navigateToEmail.postValue(Event(Unit))
        }
    }

    fun verifyUser() {
        // The email is trimmed, so surrounding spaces neither fail validation nor reach the
        // server; a blank or invalid address raises the error at once, without a request.
        val safeEmail = email.value?.trim()
        if (safeEmail.isNullOrBlank() || !EmailAddress.isValidMailbox(safeEmail)) {
            displayVerifyUserInvalidEmail.value = Event(Unit)
        } else {
            viewModelScope.launch {
                verifyUserLoading.value = true
                // withContext suspends off the main thread and resumes in viewModelScope on the
                // main dispatcher, so the loading flag can then be set with value.
                val result = withContext(Dispatchers.IO) {
                    ApplicationRepository.verifyUserByEmail(safeEmail)
                }
                verifyUserLoading.value = false

                result.fold({ error ->
                    Log.e("LoginViewModel", error.toString())
                    displayVerifyUserError.postValue(Event(Unit))
                }, { response ->
                    if (response.userExist) {
                        loginName.postValue(response.loginName)
                        invitedBy.postValue(response.invitedByName != null)
                        invitedName.postValue(response.invitedByName)
                        navigateToPassword.postValue(Event(Unit))
                    } else {
                        navigateToName.postValue(Event(Unit))
                    }
                })
            }
        }
    }

    /**
     * Clears the password-help state, so a later visit to the password screen starts from its
     * default view.
     */
    fun cancelPasswordAuthentication() {
        displayPasswordHelp.value = false
        loginName.value = ""
        displayRequestPassword.value = false
        displayRequestPasswordSuccess.value = false
        navigateToEmail.postValue(Event(Unit))
    }

    fun cancelNewUser() {
        navigateToEmail.postValue(Event(Unit))
    }

    fun subscribe() {
        val bundle = Bundle()
        bundle.putString("action", "subscribe")
        // The shared subscribe_displayed event records which choice was made through its action
        // parameter, here "subscribe" and "not_now" in subscribeNotNow.
        Analytics.logEvent("subscribe_displayed", bundle)
        Analytics.logEvent("subscribe")
        navigateToSubscribe.postValue(Event(Unit))
    }

    fun subscribeNotNow() {
        val bundle = Bundle()
        bundle.putString("action", "not_now")
        Analytics.logEvent("subscribe_displayed", bundle)
        Analytics.logEvent("subscribeNotNow")
        val message = AccountRepository.notNowSubscribeMessage()
        if (message != null) {
            Analytics.logEvent("display_not_now_message")
            displayNotNowMessage.postValue(Event(message))
        }
        // When a message is shown, task-list navigation waits 3000 ms so it can be read; with no
        // message it is posted with a 0 ms delay on the main looper.
        val delay = if (message == null) 0L else 3000L
        Handler(Looper.getMainLooper()).postDelayed({
            navigateToTaskList.postValue(Event(Unit))
        }, delay)
    }

    fun cancelSubscribe() {
        Analytics.logEvent("cancelSubscribe")
        // Hides the subscribe dialog and returns to the loading screen.
        displaySubscribe.postValue(false)
        navigateToLoading.postValue(Event(Unit))
    }

    fun authenticate() {
        val safeEmail = email.value?.trim()
        val safePassword = password.value
        // An empty password never reaches the server; the missing password is shown instead.
        if (safeEmail != null && safePassword != null && safePassword.isNotEmpty()) {
            viewModelScope.launch {
                authenticateLoading.value = true
                val result = withContext(Dispatchers.IO) {
                    ApplicationRepository.loginUser(safeEmail, safePassword)
                }
                authenticateLoading.value = false
                // An unauthorized response is reported with the same login error event as a failed
                // call.
                result.fold({ error ->
                    Log.e("LoginViewModel", error.toString())
                    displayLoginError.postValue(Event(Unit))
                }, { response ->
                    if (response.authorized) {
                        // Resetting isNewAccount to false restores the names and image key built
                        // from the persons.
                        isNewAccount.postValue(false)
                        navigateToLoading.postValue(Event(Unit))
                    } else {
                        displayLoginError.postValue(Event(Unit))
                    }
                })
            }
        } else {
            displayLoginInvalidPassword.value = Event(Unit)
        }
    }

    fun createNewUser() {
        val safeEmail = email.value?.trim()
        val safeName = name.value
        // Only null is rejected here, unlike the checks in verifyUser and authenticate.
        if (safeEmail != null && safeName != null) {
            viewModelScope.launch {
                createUserLoading.postValue(true)

                val result = withContext(Dispatchers.IO) {
                    ApplicationRepository.createAccount(safeEmail, safeName)
                }
                createUserLoading.postValue(false)
                result.fold({ error ->
                    Log.e("LoginViewModel", error.toString())
                    displayCreateUserError.postValue(Event(Unit))
                }, { response ->
                    if (response.authorized) {
                        // Marking the account as new empties names, switches to the fixed image
                        // key, and makes loadingShown wait 3000 ms and skip the subscribe dialog.
                        isNewAccount.postValue(true)
                        navigateToLoading.postValue(Event(Unit))
                    } else {
                        displayCreateUserError.postValue(Event(Unit))
                    }
                })
            }
        }
    }

    fun passwordHelp() {
        // Shows the help text and the request-password option together; sendPassword later hides
        // the option on success.
        displayPasswordHelp.value = true
        displayRequestPassword.value = true
    }

    fun sendPassword() {
        val safeEmail = email.value?.trim()
        if (safeEmail != null) {
            viewModelScope.launch {
                requestPasswordLoading.value = true
                val result = withContext(Dispatchers.IO) {
                    ApplicationRepository.requestPassword(safeEmail)
                }
                requestPasswordLoading.value = false
                result.fold({ error ->
                    Log.e("LoginViewModel", error.toString())
                    displayRequestPasswordFailed.postValue(Event(Unit))
                }, { response ->
                    if ("ok".equals(response.type, true)) {
                        displayRequestPasswordSuccess.postValue(true)
                        displayRequestPassword.postValue(false)
                    } else {
                        displayRequestPasswordFailed.postValue(Event(Unit))
                    }
                })

            }
        }
    }

    fun loadingShown() {
        // isNewAccount starts as false and is only ever posted true or false, so the non-null
        // assertion holds.
        val isNew = isNewAccount.value!!
        // New accounts stay on the loading screen for 3000 ms, existing ones for 1000 ms.
        val delay = if (isNew) 3000L else 1000L
        Handler(Looper.getMainLooper()).postDelayed({
            // Both subscribe checks are made when the delay expires, not when loadingShown is
            // called. The dialog is shown only for an existing account when both return true;
            // otherwise the flow goes straight to the task list.
            val displaySubscribeDialog = ApplicationRepository.shouldDisplaySubscribe() && AccountRepository.shouldShowSubscribe()
            if (!isNew && displaySubscribeDialog) {
                displaySubscribe.postValue(true)
            } else {
                navigateToTaskList.postValue(Event(Unit))
            }
        }, delay)
    }
}
