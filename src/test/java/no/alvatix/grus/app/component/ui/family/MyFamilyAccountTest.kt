/*
 * Drives the family screen end to end. Picking a time zone in the list screen it starts changes
 * both the shown label and the stored account, and logout signs out and starts MainActivity back
 * at the email step. The family activity is built directly, so the providers are installed first.
 * The time zone screen is worked through TestApp.through, which passes its result back to the
 * family screen.
 */
package no.alvatix.grus.app.component.ui.family

import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.ListView
import android.widget.TextView
import com.almelia.repository.AccountRepository
import com.google.firebase.auth.FirebaseAuth
import no.alvatix.grus.R
import no.alvatix.grus.TestApp
import no.alvatix.grus.TestApp.screen
import no.alvatix.grus.app.activities.MainActivity
import no.alvatix.grus.app.component.ui.settings.TimeZoneListViewActivity
import no.alvatix.grus.app.fragments.StartEmailFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * Alone in its class: the view model factory keeps the first Application it is given for the whole
 * process, while Robolectric makes one a test, so logout starts the next screen from the running
 * Application only from the first family screen of its JVM.
 */
@RunWith(RobolectricTestRunner::class)
class MyFamilyAccountTest {

    @Test
    fun theTimeZonePickedInTheListBecomesTheAccountsZoneAndLogoutReturnsToTheStartScreen() {
        TestApp.installProviders()
        TestApp.signUp("Ann")
        val family = Robolectric.buildActivity(MyFamilyActivity::class.java).setup().get()
        val zone = family.findViewById<TextView>(R.id.txtTimeZoneValue)!!
        // Sign-up used Europe/Oslo, so the label shows that zone once the account has synced.
        TestApp.settle { zone.text == "Europe/Oslo" }
        family.findViewById<View>(R.id.rllTimeZone)!!.performClick()
        TestApp.through(family, TimeZoneListViewActivity::class.java) { list ->
            list.findViewById<EditText>(R.id.edit_view)!!.setText("Paris")
            val places = list.findViewById<ListView>(R.id.list_view)!!
            // single fails unless exactly one position holds "Paris, France".
            val paris = (0 until places.count).single { places.adapter.getItem(it) == "Paris, France" }
            // Passes the row's own view, as a real tap would.
            places.performItemClick(places.adapter.getView(paris, null, places), paris, 0)
        }
        TestApp.settle { zone.text == "Europe/Paris" }
        // The picked entry is stored under its zone id, Europe/Paris.
        assertEquals("Europe/Paris", AccountRepository.currentAccount()!!.timezone)

        family.findViewById<View>(R.id.llLogoutPleno)!!.performClick()
        val start = shadowOf(family).nextStartedActivity
        assertEquals(MainActivity::class.java.name, start.component!!.className)
        // Exactly these two flags, so the start screen opens as a new task and the old task is
        // cleared.
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK, start.flags)
        assertNull(FirebaseAuth.getInstance().currentUser)
        // Starts MainActivity from the very Intent that logout built.
        val main = Robolectric.buildActivity(MainActivity::class.java, start).setup().get()
        // With no user signed in, the start navigation ends at the email step.
        TestApp.settle { main.screen() is StartEmailFragment }
    }
}
