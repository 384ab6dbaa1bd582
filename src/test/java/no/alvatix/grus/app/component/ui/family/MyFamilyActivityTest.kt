/*
 * Walks one person through the family screen: adding with and without a name, inviting by email,
 * and deleting. rows() and names() read the person list from the container's child rows, so
 * assertions see what the screen shows, while stored() reads the account's persons from
 * AccountRepository. Each details screen is built from the Intent the family screen started last,
 * which details() checks. So a click that opens details must come right before the call that
 * builds them.
 */
package no.alvatix.grus.app.component.ui.family

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.almelia.repository.AccountRepository
import com.almelia.repository.FirestoreInvitationInput
import dev.gitlive.firebase.Firebase
import dev.gitlive.firebase.firestore.firestore
import dev.gitlive.firebase.firestore.where
import kotlinx.coroutines.runBlocking
import no.alvatix.grus.R
import no.alvatix.grus.TestApp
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

    /**
     * Each child of the container is cast to a row ViewGroup, and the cast fails for any other
     * view.
     */
    private fun rows() = family.view<ViewGroup>(R.id.llContainer).let { list -> (0 until list.childCount).map { list.getChildAt(it) as ViewGroup } }

    /**
     * The second child of a row holds the person's name.
     */
    private fun names() = rows().map { (it.getChildAt(1) as TextView).text.toString() }

    private fun <T : View> Activity.view(id: Int): T = findViewById<T>(id)!!

    private fun Activity.click(id: Int) = view<View>(id).performClick()

    /** The details screen, started as the family screen starts it. */
    private fun details(): FamilyDetailsActivity {
        // nextStartedActivity consumes the Intent, so each click that opens details is paired with
        // exactly one call here.
        val intent = shadowOf(family).nextStartedActivity
        assertEquals(FamilyDetailsActivity::class.java.name, intent.component!!.className)
        return Robolectric.buildActivity(FamilyDetailsActivity::class.java, intent).setup().get()
    }

    private fun openDetails(name: String): FamilyDetailsActivity {
        // indexOf gives -1 for an unknown name, and the row lookup then throws.
        rows()[names().indexOf(name)].performClick()
        return details()
    }

    @Test
    fun aPersonIsAddedButNotWithoutANameThenInvitedByANewEmailThenDeleted() {
        TestApp.installProviders()
        val accountId = TestApp.signUp("Ann")
        family = Robolectric.buildActivity(MyFamilyActivity::class.java).setup().get()
        TestApp.settle { names() == listOf("Ann") }
        // A lambda, so each call reads the persons afresh; the filter keeps only this account's
        // persons.
        val stored = { AccountRepository.persons().filter { it.accountId == accountId } }

        family.click(R.id.positiveText)
        val added = details()
        // Saving with no name raises the missing-name alert and leaves the details screen open.
        added.click(R.id.positiveText)
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        assertEquals(added.getString(R.string.name_missing), dialog.findViewById<TextView>(android.R.id.message)!!.text.toString())
        assertFalse(added.isFinishing)
        added.view<EditText>(R.id.firstName).setText("Bo")
        // The check below expects size child 2 to store "3" and color child 4 to store "5".
        added.view<ViewGroup>(R.id.llSizeContainer).getChildAt(2).performClick()
        added.view<ViewGroup>(R.id.llColorContainer).getChildAt(4).performClick()
        added.click(R.id.positiveText)
        assertTrue(added.isFinishing)
        TestApp.settle { "Bo" in names() }
        val bo = stored().single { it.name == "Bo" }
        assertEquals(listOf("3", "5"), listOf(bo.size, bo.color))

        val edited = openDetails("Bo")
        val address = TestApp.newAddress()
        // A new address keeps the invitations query below down to this one person.
        edited.view<EditText>(R.id.email).setText(address)
        edited.click(R.id.positiveText)
        // Saving an email on an existing person writes an invitation; single fails unless exactly
        // one exists for the address.
        val invitation = runBlocking { Firebase.firestore.collection("invitations").where("recipientEmail", address).get() }
            .documents.single().data<FirestoreInvitationInput>()
        // The invitation names the invited person and account, with Bo as recipient and Ann as
        // inviter.
        assertEquals(listOf(bo.personId, accountId, "Bo", "Ann"),
            listOf(invitation.personId, invitation.accountId, invitation.recipientName, invitation.inviterName))

        val deleted = openDetails("Bo")
        // Deleting finishes the details screen at once, before the list has caught up, hence the
        // wait below.
        deleted.click(R.id.llDelete)
        assertTrue(deleted.isFinishing)
        TestApp.settle { names() == listOf("Ann") }
        // The stored persons match the list, with only Ann remaining.
        assertEquals(listOf("Ann"), stored().map { it.name })
    }
}
