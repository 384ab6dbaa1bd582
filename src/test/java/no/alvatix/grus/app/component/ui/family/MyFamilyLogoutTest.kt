package no.alvatix.grus.app.component.ui.family

import android.content.Intent
import android.view.View
import com.google.firebase.auth.FirebaseAuth
import no.alvatix.grus.R
import no.alvatix.grus.TestApp
import no.alvatix.grus.TestApp.screen
import no.alvatix.grus.app.activities.MainActivity
import no.alvatix.grus.app.fragments.StartEmailFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * Apart from the other family tests: the view model factory keeps the first Application it is given for
 * the whole process, and Robolectric makes a new one for each test, so logout must open the first
 * family screen of its JVM to start the next screen from the running Application.
 */
@RunWith(RobolectricTestRunner::class)
class MyFamilyLogoutTest {

    @Test
    fun loggingOutSignsOutAndReturnsToTheStartScreen() {
        TestApp.installProviders()
        TestApp.signUp("Ann")
        val family = Robolectric.buildActivity(MyFamilyActivity::class.java).setup().get()
        family.findViewById<View>(R.id.llLogoutPleno)!!.performClick()

        val start = shadowOf(family).nextStartedActivity
        assertEquals(MainActivity::class.java.name, start.component!!.className)
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK, start.flags)
        assertNull(FirebaseAuth.getInstance().currentUser)
        val main = Robolectric.buildActivity(MainActivity::class.java, start).setup().get()
        TestApp.settle { main.screen() is StartEmailFragment }
    }
}
