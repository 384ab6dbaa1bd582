/*
 * onCreate observes the sorted persons and rebuilds the rows and the header image on each change.
 * It also observes the time zone to show the view model's text, and shows an error dialog for time
 * zone update failures. A row tap or the positive click opens FamilyDetailsActivity, with an id or
 * without one. The time zone row opens a picker, and onActivityResult turns its reply into a zone
 * id for the view model.
 */
package no.alvatix.grus.app.component.ui.family

import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import no.alvatix.grus.R
import no.alvatix.grus.app.component.ui.BaseActivity
import no.alvatix.grus.app.component.ui.settings.TimeZoneListViewActivity
import no.alvatix.grus.app.component.ui.view.ConfirmationBarView
import no.alvatix.grus.app.fragments.setImageKey
import no.alvatix.grus.app.viewmodel.PersonListItem
import no.alvatix.grus.app.viewmodel.UserViewModel
import no.alvatix.grus.databinding.ItemPersonBinding
import no.alvatix.grus.databinding.MyFamilyBinding
import no.alvatix.grus.shared.repository.ApplicationRepository
import no.alvatix.grus.util.ResourceBundleUtils

/**
 * The account's persons (a tap opens their details, the positive click adds one), the account's
 * time zone and logout.
 */
class MyFamilyActivity : BaseActivity(), ConfirmationBarView.ConfirmationClickListener {

    private lateinit var binding: MyFamilyBinding
    private val viewModel: UserViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = MyFamilyBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.confirmationBar.setConfirmationClickListener(this)

        // Each emission redraws everything; the header joins every person's key, e.g. persons "35"
        // and "12" give "3512".
        ApplicationRepository.sortedPersons.observe(this) { persons ->
            binding.imageView1.setImageKey(persons.joinToString("") { it.size + it.color })
            // Old rows are removed first so that each emission does not add to the list.
            binding.llContainer.removeAllViews()
            for (person in persons) {
                val row = ItemPersonBinding.inflate(layoutInflater, binding.llContainer, true)
                // The row's click calls openPerson with the id given here.
                row.data = PersonListItem(person.id, person.size + person.color, person.name, false, ::openPerson)
                row.executePendingBindings()
            }
        }
        // timeZone() reads the repository's LiveData, which holds a value only while observed.
        ApplicationRepository.timezone.observe(this) { binding.txtTimeZoneValue.text = viewModel.timeZone() }
        // The dialog shows only when the event still has unhandled content.
        viewModel.displayUpdateTimeZoneError.observe(this) { event ->
            event.getContentIfNotHandled()?.let { showSimpleDialog(null, getString(R.string.error)) }
        }

        binding.rllTimeZone.setOnClickListener {
            startActivityForResult(Intent(this, TimeZoneListViewActivity::class.java), TIME_ZONE)
        }
        binding.llLogoutPleno.setOnClickListener { viewModel.logout() }
    }

    /**
     * A null id opens an empty form for a new person.
     */
    private fun openPerson(personId: String?) {
        val details = Intent(this, FamilyDetailsActivity::class.java)
        details.putExtra(FamilyDetailsActivity.PERSON_ID, personId)
        startActivity(details)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled pick changes nothing, and neither does a city for which no zone id is found.
        if (requestCode == TIME_ZONE && resultCode == RESULT_OK) {
            // The list shows "City, Country"; the account keeps the zone id, as sign-up stores it.
            ResourceBundleUtils.getTimeZoneId(data!!.getStringExtra("CityAndCountry")!!)?.let { viewModel.updateTimeZone(it) }
        }
    }

    override fun onNegativeClick() {
        finish()
    }

    override fun onPositiveClick() {
        openPerson(null)
    }

    companion object {
        private const val TIME_ZONE = 1
    }
}
