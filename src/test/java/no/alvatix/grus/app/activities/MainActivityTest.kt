/*
 * Drives the start screens of MainActivity as a user would, through the views of whatever fragment
 * the start navigation shows. The abstract base holds the activity under test and offers helpers
 * to type, click, wait for a fragment type or a new alert, and check that the task list opens.
 * Each subclass holds its own tests: sign-up goes through email then name, password login covers
 * wrong, empty and re-sent passwords, and the subscribe test covers an expired entitlement. Every
 * test must assign activity before any helper runs.
 */
package no.alvatix.grus.app.activities

import android.app.Dialog
import android.content.DialogInterface
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.almelia.domain.LocalDate
import no.alvatix.grus.R
import no.alvatix.grus.TestApp
import no.alvatix.grus.TestApp.screen
import no.alvatix.grus.app.fragments.StartEmailFragment
import no.alvatix.grus.app.fragments.StartLoadingFragment
import no.alvatix.grus.app.fragments.StartNameFragment
import no.alvatix.grus.app.fragments.StartPasswordFragment
import no.alvatix.grus.app.fragments.StartSubscribeFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/**
 * JUnit's RunWith annotation is inherited, so each subclass also runs under Robolectric.
 */
@RunWith(RobolectricTestRunner::class)
abstract class MainActivityTest {
    protected lateinit var activity: MainActivity

    /**
     * Looks the id up in the view of the current start fragment, and fails if no fragment is shown
     * or the view is missing.
     */
    protected fun <T : View> view(id: Int): T = activity.screen()!!.requireView().findViewById<T>(id)!!

    protected fun type(id: Int, text: String) = view<EditText>(id).setText(text)

    protected fun click(id: Int) = view<View>(id).performClick()

    /**
     * Inline and reified so the fragment type can be checked at run time.
     */
    protected inline fun <reified T> waitForScreen() = TestApp.settle { activity.screen() is T }

    /**
     * The alert that dialog() returned last, so the next call waits for a different one.
     */
    private var seen: Dialog? = null

    /** Waits for the next alert (not a progress dialog) and returns it. */
    protected fun dialog(): AlertDialog {
        // A progress dialog fails the safe cast and counts as no alert. A showing alert counts
        // only if it is not the one already returned.
        TestApp.settle { (ShadowDialog.getLatestDialog() as? AlertDialog).let { it != seen && it?.isShowing == true } }
        return (ShadowDialog.getLatestDialog() as AlertDialog).also { seen = it }
    }

    protected val AlertDialog.message get() = findViewById<TextView>(android.R.id.message)!!.text.toString()

    protected fun assertTaskListOpens() {
        // The start screen finishes itself as it hands over, so its next started activity is
        // checked only after that.
        TestApp.settle { activity.isFinishing }
        assertEquals(TestApp.TASK_LIST, shadowOf(activity).nextStartedActivity.component!!.className)
    }

    protected fun logIn(password: String) {
        type(R.id.passwordField, password)
        click(R.id.btnLoginWithPw)
    }

    /** A returning user's start: the email step, then the password step. */
    protected fun startAsReturningUser(email: String) {
        activity = TestApp.start { it is StartEmailFragment }
        type(R.id.emailField, email)
        click(R.id.btnVerifyEmail)
        waitForScreen<StartPasswordFragment>()
        // As a user would, type only once the screen has opened the keyboard.
        val keyboard = activity.getSystemService(InputMethodManager::class.java)
        TestApp.settle { shadowOf(keyboard).isSoftInputVisible }
    }
}

class SignUpTest : MainActivityTest() {
    @Test
    fun aNewAddressSignsUpWithANameAndReachesTheTaskList() {
        // Signing out first makes the start navigation stop at the email step.
        TestApp.signOut()
        activity = TestApp.start { it is StartEmailFragment }
        type(R.id.emailField, "not an address")
        click(R.id.btnVerifyEmail)
        // A string that is not an address gets the invalid-address alert.
        assertEquals(activity.getString(R.string.login_email_invalid), dialog().message)

        type(R.id.emailField, TestApp.newAddress())
        click(R.id.btnVerifyEmail)
        // An unknown address leads to the name step, not the password step.
        waitForScreen<StartNameFragment>()
        type(R.id.nameField, "Kari")
        click(R.id.btnLoginWithName)
        waitForScreen<StartLoadingFragment>()
        assertTaskListOpens()
    }
}

class PasswordLoginTest : MainActivityTest() {
    @Test
    fun aReturningUserLogsInWithTheRightPasswordOnlyAndCanHaveANewOneSent() {
        val email = TestApp.newAddress()
        // With an expiry 30 days ahead, login goes to loading without the subscription offer that
        // an expired date brings in SubscribeOfferTest.
        TestApp.setExpires(TestApp.signUp("Ola", email), LocalDate.today().plusDays(30).toIsoString())
        TestApp.signOut()
        startAsReturningUser(email)

        logIn("wrong")
        assertEquals(activity.getString(R.string.login_email_password_invalid), dialog().message)
        // An empty password gets its own message; dialog() waits past the earlier alert because it
        // remembers that alert.
        logIn("")
        assertEquals(activity.getString(R.string.login_missing_password), dialog().message)

        val first = TestApp.mailedPassword(email)
        click(R.id.imageQuestionIcon)
        click(R.id.txtSendPassword)
        // The first password was read before the request, so this waits until a newer mail is
        // logged.
        TestApp.settle { TestApp.mailedPassword(email) != first }
        TestApp.settle { view<View>(R.id.txtSendPasswordMsg).isShown }
        // After sending, the send link gives way to the sent message.
        assertFalse(view<View>(R.id.txtSendPassword).isShown)
        logIn(TestApp.mailedPassword(email))
        waitForScreen<StartLoadingFragment>()
        // The loading screen shows the account's person names before the task list opens.
        TestApp.settle { view<TextView>(R.id.person_names).text.toString() == "Ola" }
        assertTaskListOpens()
    }
}

class SubscribeOfferTest : MainActivityTest() {
    @Test
    fun aReturningUserWhoseEntitlementExpiredIsOfferedTheSubscriptionAndMayGoOnWithout() {
        val email = TestApp.newAddress()
        // An expiry of yesterday makes the login raise an alert whose positive button opens the
        // subscribe step.
        TestApp.setExpires(TestApp.signUp("Per", email), LocalDate.today().plusDays(-1).toIsoString())
        TestApp.signOut()
        startAsReturningUser(email)
        logIn(TestApp.mailedPassword(email))

        dialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        waitForScreen<StartSubscribeFragment>()
        val purchase = view<Button>(R.id.monthly_purchase)
        TestApp.settle { purchase.isEnabled }
        val price = purchase.text
        purchase.performClick()
        TestApp.settle { purchase.isEnabled }
        // After a purchase attempt the button is enabled again with the same text, and the screen
        // does not move on.
        assertEquals(price, purchase.text)
        assertTrue(activity.screen() is StartSubscribeFragment)

        click(R.id.skip)
        // Skipping raises a further alert; its negative button goes on to the task list without
        // subscribing.
        dialog().getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        assertTaskListOpens()
    }

    @Test
    fun aTrialOfTwoWeeksInDaysIsShownAsFourteenDays() = assertEquals(14, StartSubscribeFragment().parseDuration("P14D"))
}
