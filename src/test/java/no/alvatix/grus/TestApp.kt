package no.alvatix.grus

import android.app.Activity
import android.os.Looper
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.startup.InitializationProvider
import co.touchlab.firebase.firestore.SetOptions
import co.touchlab.firebase.firestore.getFirebaseInstance
import co.touchlab.firebase.firestore.setData
import com.almelia.client.Either
import com.almelia.repository.CreateFirestorePersonInput
import com.almelia.repository.UserRepository
import com.almelia.repository.createCuid
import com.google.firebase.auth.FirebaseAuth
import com.squareup.picasso.PicassoProvider
import java.time.Duration
import kotlinx.coroutines.runBlocking
import no.alvatix.grus.app.activities.MainActivity
import no.alvatix.grus.app.component.ui.tasklist.TaskListActivity
import no.alvatix.grus.shared.repository.ApplicationRepository
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLog

/**
 * Starts the app as its host does and drives it as a user would, for the screen tests. The stand-in
 * backend and sign-in keep their state for the whole test run, so each user gets a new address.
 * A test that signs up stands alone in its class, so it has a JVM of its own: Robolectric's reset
 * between tests drops what is queued on the main looper, which stalls the app's long-lived LiveData.
 */
object TestApp {
    val TASK_LIST: String = TaskListActivity::class.java.name

    /** Installs the content providers that Robolectric leaves out (WorkManager's and Picasso's). */
    fun installProviders() {
        // Each authority is the app package plus the suffix the library's own provider declares.
        Robolectric.setupContentProvider(InitializationProvider::class.java, "no.alvatix.grus.androidx-startup")
        Robolectric.setupContentProvider(PicassoProvider::class.java, "no.alvatix.grus.com.squareup.picasso")
    }

    /** Starts MainActivity as the launcher does and waits until the start navigation shows [until]. */
    fun start(until: (Fragment?) -> Boolean = { it != null }): MainActivity {
        // Before the activity is built, so WorkManager and Picasso are ready when the app first
        // uses them.
        installProviders()
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // setup runs create, start and resume; the start navigation may pick its step later, so
        // wait for it.
        settle { until(activity.screen()) }
        return activity
    }

    /** The fragment that the start navigation shows. */
    fun MainActivity.screen(): Fragment? =
        supportFragmentManager.findFragmentById(R.id.fragment)?.childFragmentManager?.primaryNavigationFragment

    /**
     * Runs the main looper, its clock keeping pace with real time so that delayed steps wait for the
     * IO coroutines as they would on a device, until [done] holds.
     */
    fun settle(timeoutMillis: Long = 30_000, done: () -> Boolean) {
        // Wall-clock deadline, as the looper clock below is advanced by hand.
        val end = System.currentTimeMillis() + timeoutMillis
        while (true) {
            // Moves the looper clock 20 ms and runs what falls due; with the 20 ms sleep it keeps
            // pace with real time.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            if (done()) return
            // Fails with IllegalStateException once the deadline passes; [done] is always checked
            // once more first.
            check(System.currentTimeMillis() < end) { "the app did not settle in $timeoutMillis ms" }
            Thread.sleep(20)
        }
    }

    /**
     * Unique per call, as the backend and sign-in keep their users for the whole run.
     */
    fun newAddress() = "${createCuid()}@example.com"

    /** The last password the stand-in backend mailed to [email]. */
    fun mailedPassword(email: String) =
        ShadowLog.getLogsForTag("Backend").last { email in it.msg }.msg.substringAfter("your password is ")

    /**
     * Signs up [name] as the name step does, waits until the app has synced the new account and
     * returns its id; the user stays signed in.
     */
    fun signUp(name: String, email: String = newAddress()): String {
        val created = runBlocking { UserRepository.createAccount(email, name, "Europe/Oslo", "en_US") }
        // Throws ClassCastException if the sign-up came back as Left.
        val accountId = (created as Either.Right).value.currentAccountId
        settle { ApplicationRepository.account.value?.accountId == accountId }
        return accountId
    }

    fun signOut() = FirebaseAuth.getInstance().signOut()

    /** Adds [name] to the signed-in account, waits until the app lists them and returns their id. */
    fun addPerson(name: String): String {
        ApplicationRepository.createPerson(CreateFirestorePersonInput(name = name))
        settle { ApplicationRepository.sortedPersons.value.orEmpty().any { it.name == name } }
        // `single` throws if two persons have this name.
        return ApplicationRepository.sortedPersons.value!!.single { it.name == name }.id
    }

    /**
     * Opens the screen that [caller] started last, with the Intent it built, lets [use] work it,
     * and hands the result it finished with back to [caller].
     */
    fun <T : Activity> through(caller: Activity, screen: Class<T>, use: (T) -> Unit) {
        // Takes the intent off the caller's queue, so a second call sees the next one started.
        val intent = shadowOf(caller).nextStartedActivity
        // Guards against opening a different screen than the test expects.
        check(intent.component!!.className == screen.name) { "started ${intent.component}" }
        val activity = Robolectric.buildActivity(screen, intent).setup().get()
        use(activity)
        // The screen must have finished, or there is no result to hand back.
        check(activity.isFinishing) { "${screen.simpleName} did not finish" }
        // Delivers the result to the caller as onActivityResult would.
        shadowOf(caller).receiveResult(intent, shadowOf(activity).resultCode, shadowOf(activity).resultIntent)
    }

    /** Taps item [index] of the list dialog shown last. */
    fun chooseInDialog(index: Int) {
        (ShadowDialog.getLatestDialog() as AlertDialog).listView.performItemClick(null, index, 0)
    }

    /** Sets the date that the account's entitlement expires, as the backend does after a purchase. */
    fun setExpires(accountId: String, date: String) =
        getFirebaseInstance().document("accounts/$accountId").setData(mapOf("expires" to date), SetOptions.Merge)
}
