package no.alvatix.grus.app.component.ui.family

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ListView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.almelia.repository.AccountRepository
import com.almelia.repository.CreateFirestorePersonInput
import com.almelia.repository.FirestoreInvitationInput
import dev.gitlive.firebase.Firebase
import dev.gitlive.firebase.firestore.firestore
import dev.gitlive.firebase.firestore.where
import kotlinx.coroutines.runBlocking
import no.alvatix.grus.R
import no.alvatix.grus.TestApp
import no.alvatix.grus.TestApp.through
import no.alvatix.grus.app.component.ui.settings.TimeZoneListViewActivity
import no.alvatix.grus.shared.repository.ApplicationRepository
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class MyFamilyActivityTest {
    private lateinit var family: MyFamilyActivity

    /** Signs [name] up, with [others] in the family, and opens the family screen once all are listed. */
    private fun open(name: String, vararg others: String): String {
        TestApp.installProviders()
        val accountId = TestApp.signUp(name)
        others.forEach { ApplicationRepository.createPerson(CreateFirestorePersonInput(name = it)) }
        family = Robolectric.buildActivity(MyFamilyActivity::class.java).setup().get()
        TestApp.settle { names().size == 1 + others.size }
        return accountId
    }

    private fun rows() = family.view<ViewGroup>(R.id.llContainer).let { list -> (0 until list.childCount).map { list.getChildAt(it) as ViewGroup } }

    private fun names() = rows().map { (it.getChildAt(1) as TextView).text.toString() }

    /** The persons that SQLite holds for the account. */
    private fun stored(accountId: String) = AccountRepository.persons().filter { it.accountId == accountId }

    private fun <T : View> Activity.view(id: Int): T = findViewById<T>(id)!!

    private fun Activity.click(id: Int) = view<View>(id).performClick()

    /** The details screen, started as the family screen starts it. */
    private fun details(): FamilyDetailsActivity {
        val intent = shadowOf(family).nextStartedActivity
        assertEquals(FamilyDetailsActivity::class.java.name, intent.component!!.className)
        return Robolectric.buildActivity(FamilyDetailsActivity::class.java, intent).setup().get()
    }

    private fun openDetails(name: String): FamilyDetailsActivity {
        rows()[names().indexOf(name)].performClick()
        return details()
    }

    @Test
    fun aPersonAddedIsListedAndStoredButNotWithoutAName() {
        val accountId = open("Ann")
        family.click(R.id.positiveText)
        val details = details()
        details.click(R.id.positiveText)
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        assertEquals(details.getString(R.string.name_missing), dialog.findViewById<TextView>(android.R.id.message)!!.text.toString())
        assertFalse(details.isFinishing)

        details.view<EditText>(R.id.firstName).setText("Bo")
        details.view<ViewGroup>(R.id.llSizeContainer).getChildAt(2).performClick()
        details.view<ViewGroup>(R.id.llColorContainer).getChildAt(4).performClick()
        details.click(R.id.positiveText)
        assertTrue(details.isFinishing)

        TestApp.settle { "Bo" in names() }
        val bo = stored(accountId).single { it.name == "Bo" }
        assertEquals(listOf("3", "5"), listOf(bo.size, bo.color))
    }

    @Test
    fun aNewEmailForAPersonIsSentAsAnInvitation() {
        val accountId = open("Ann", "Bo")
        val details = openDetails("Bo")
        val address = TestApp.newAddress()
        details.view<EditText>(R.id.email).setText(address)
        details.click(R.id.positiveText)

        val invitation = runBlocking { Firebase.firestore.collection("invitations").where("recipientEmail", address).get() }
            .documents.single().data<FirestoreInvitationInput>()
        val bo = stored(accountId).single { it.name == "Bo" }
        assertEquals(listOf(bo.personId, accountId, "Bo", "Ann"),
            listOf(invitation.personId, invitation.accountId, invitation.recipientName, invitation.inviterName))
    }

    @Test
    fun aDeletedPersonLeavesTheListAndTheDatabase() {
        val accountId = open("Ann", "Bo")
        val details = openDetails("Bo")
        details.click(R.id.llDelete)
        assertTrue(details.isFinishing)
        TestApp.settle { names() == listOf("Ann") }
        assertEquals(listOf("Ann"), stored(accountId).map { it.name })
    }

    @Test
    fun theTimeZonePickedInTheListBecomesTheAccountsZone() {
        open("Ann")
        val zone = family.view<TextView>(R.id.txtTimeZoneValue)
        TestApp.settle { zone.text == "Europe/Oslo" }
        family.click(R.id.rllTimeZone)
        family.through<TimeZoneListViewActivity> { list ->
            list.view<EditText>(R.id.edit_view).setText("Paris")
            val places = list.view<ListView>(R.id.list_view)
            val paris = (0 until places.count).single { places.adapter.getItem(it) == "Paris, France" }
            places.performItemClick(places.adapter.getView(paris, null, places), paris, 0)
        }
        TestApp.settle { zone.text == "Europe/Paris" }
        assertEquals("Europe/Paris", AccountRepository.currentAccount()!!.timezone)
    }
}
