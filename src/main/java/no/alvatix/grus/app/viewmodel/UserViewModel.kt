/*
 * Handles account-setting actions: logout through the application object, and time zone changes
 * that run in viewModelScope. A failed time zone update is logged and posted once as an Event for
 * the UI to show.
 */
package no.alvatix.grus.app.viewmodel

import android.app.Application
import android.util.Log
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.almelia.client.ApiError
import com.almelia.client.fold
import kotlinx.coroutines.launch
import no.alvatix.grus.app.GrusApplication
import no.alvatix.grus.shared.repository.ApplicationRepository

class UserViewModel(val app: Application) : AndroidViewModel(app) {
    val updatePasswordWaiting = MutableLiveData(false)

    val navigateToAccountSettings = MutableLiveData<Event<Unit>>()

    val displayUpdatePasswordError = MutableLiveData<Event<ApiError>>()
    val displayUpdateTimeZoneError = MutableLiveData<Event<ApiError>>()

    /**
     * The cast throws ClassCastException if the Application is not a GrusApplication.
     */
    fun logout() {
        (app as GrusApplication).logout()
    }

    fun updateTimeZone(newTimeZone: String) {
        viewModelScope.launch {
            // On failure the ApiError is logged and posted, and nothing happens on success.
            ApplicationRepository.updateTimeZone(newTimeZone)
                .fold(
                    { error -> Log.e("UserViewModel", error.toString()); displayUpdateTimeZoneError.postValue(Event(error)) },
                    { }
                )
        }
    }

    /**
     * Returns the LiveData's current value, which is null until the repository has set a time
     * zone.
     */
    fun timeZone(): String? {
        return ApplicationRepository.timezone.value
    }
}
