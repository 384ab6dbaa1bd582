/*
 * The activity keeps one editable copy of the person in the person field. onCreate loads it from
 * ApplicationRepository.sortedPersons by id. Each tap replaces it with a changed copy and then
 * redraws through refreshLayout, and onActivityResult merges in the values that SettingsActivity
 * returns. Settings go out as extras built by settingsIntent and come back under the same keys, so
 * both ends must use the same names and formats. onPositiveClick adds the trimmed field text,
 * builds a create or update input and hands the repository's Either to saved, as the delete row
 * does.
 */
package no.alvatix.grus.app.component.ui.family

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import com.almelia.client.Either
import com.almelia.client.fold
import com.almelia.domain.LocalTime
import com.almelia.repository.CreateFirestorePersonInput
import com.almelia.repository.FirestorePerson
import com.almelia.repository.FirestorePersonInput
import com.almelia.repository.FirestorePersonReminderFutureTasks
import com.almelia.repository.FirestorePersonReminderFutureTasksDay
import no.alvatix.grus.R
import no.alvatix.grus.app.component.ui.BaseActivity
import no.alvatix.grus.app.component.ui.settings.SettingsActivity
import no.alvatix.grus.app.component.ui.view.ConfirmationBarView
import no.alvatix.grus.app.fragments.setImageKey
import no.alvatix.grus.app.fragments.setImageSelected
import no.alvatix.grus.databinding.FamilyDetailsBinding
import no.alvatix.grus.shared.repository.ApplicationRepository

/**
 * A person's name, email, figure (size and colour), reminder channels and reminder settings. Opened
 * with the extra [PERSON_ID] for a person of the account, without it for a new person; the positive
 * click saves through createPerson or updatePerson.
 */
class FamilyDetailsActivity : BaseActivity(), ConfirmationBarView.ConfirmationClickListener {

    /**
     * Assigned in onCreate before any listener or refreshLayout can read it.
     */
    private lateinit var binding: FamilyDetailsBinding
    /**
     * Null when the extra is absent; the delete row is then gone, so its click runs only with an
     * id.
     */
    private var personId: String? = null

    /** The person as edited so far; name and email are read from their fields on save. */
    private var person = FirestorePerson()

    /**
     * Index i shows size or colour i + 1; both lists are filled in onCreate before the first
     * refreshLayout, which reads indexes 0 to 8.
     */
    private val sizeViews = ArrayList<ImageView>()
    private val colorViews = ArrayList<ImageView>()

    /**
     * The steps run in order: inflate, read the extra and the person, fill the text fields, build
     * the figures, attach listeners, then draw.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = FamilyDetailsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.confirmationBar.setConfirmationClickListener(this)

        personId = intent.getStringExtra(PERSON_ID)
        // If no person has this id, or the list holds no value yet, the default person stays, but
        // personId stays set.
        ApplicationRepository.sortedPersons.value?.find { it.id == personId }?.let { person = it }
        // The fields are filled once here; later edits stay in the views until onPositiveClick
        // reads them.
        binding.firstName.setText(person.name)
        binding.email.setText(person.email)
        binding.llDelete.visibility = if (personId == null) View.GONE else View.VISIBLE

        // Nine figures in each row: every size in the current colour, every colour at the current size.
        val height = resources.getDimensionPixelSize(R.dimen.personImageHeight)
        // Each pass captures its own value, so the third size figure sets size "3" and the third
        // colour figure sets colour "3".
        for (value in 1..9) {
            sizeViews.add(figure(binding.llSizeContainer, height) { person = person.copy(size = "$value") })
            colorViews.add(figure(binding.llColorContainer, height) { person = person.copy(color = "$value") })
        }

        // Each check toggles its channel on the person copy and then redraws so the icon follows.
        binding.cbReminderApp.setOnClickListener { person = person.copy(notifyByPush = !person.notifyByPush); refreshLayout() }
        binding.cbReminderEpost.setOnClickListener { person = person.copy(notifyByEmail = !person.notifyByEmail); refreshLayout() }
        // The request code lets onActivityResult tell this reply from others.
        binding.llSettingFixed.setOnClickListener { startActivityForResult(settingsIntent(), SETTINGS) }
        // The delete result goes through saved like a save, so a failure leaves the screen open
        // with an error dialog.
        binding.llDelete.setOnClickListener { saved(ApplicationRepository.deletePerson(personId!!)) }
        // The first draw gives every figure its image before any tap.
        refreshLayout()
    }

    /** An image view of fixed size, as the image key adapter reads its layout size, that picks on a tap. */
    private fun figure(row: LinearLayout, height: Int, pick: () -> Unit): ImageView {
        val view = ImageView(this)
        // Width is three quarters of the height, e.g. a height of 120 px gives a width of 90 px.
        view.layoutParams = LinearLayout.LayoutParams(height * 3 / 4, height)
        // pick runs before refreshLayout, so the redraw already sees the new size or colour.
        view.setOnClickListener { pick(); refreshLayout() }
        row.addView(view)
        return view
    }

    private fun refreshLayout() {
        // The key is the size digit followed by the colour digit, e.g. size "3" and colour "5"
        // give "35".
        binding.ivImage.setImageKey(person.size + person.color)
        for (i in 0 until 9) {
            // The size row keeps the current colour and the colour row keeps the current size:
            // with colour "5" the size figures show "15" to "95".
            sizeViews[i].setImageKey("${i + 1}${person.color}")
            // A figure is marked when its digit equals the person's current value.
            sizeViews[i].setImageSelected(person.size == "${i + 1}")
            colorViews[i].setImageKey("${person.size}${i + 1}")
            colorViews[i].setImageSelected(person.color == "${i + 1}")
        }
        binding.cbReminderApp.setImageResource(check(person.notifyByPush))
        binding.cbReminderEpost.setImageResource(check(person.notifyByEmail))
    }

    private fun check(checked: Boolean) =
        if (checked) R.drawable.checkcircle_checked else R.drawable.checkcircle_unchecked

    /** The person's reminder settings in the extras and value forms that SettingsActivity reads. */
    private fun settingsIntent(): Intent {
        val settings = Intent(this, SettingsActivity::class.java)
        // Times go out as their toString form and come back through LocalTime.fromString, so the
        // two forms must agree.
        settings.putExtra("reminderTasksMondayTime", person.reminderTasksMondayTime.toString())
        settings.putExtra("reminderTasksTuesdayTime", person.reminderTasksTuesdayTime.toString())
        settings.putExtra("reminderTasksWednesdayTime", person.reminderTasksWednesdayTime.toString())
        settings.putExtra("reminderTasksThursdayTime", person.reminderTasksThursdayTime.toString())
        settings.putExtra("reminderTasksFridayTime", person.reminderTasksFridayTime.toString())
        settings.putExtra("reminderTasksSaturdayTime", person.reminderTasksSaturdayTime.toString())
        settings.putExtra("reminderTasksSundayTime", person.reminderTasksSundayTime.toString())
        settings.putExtra("reminderUndatedTaskMonday", person.reminderUndatedTaskMonday)
        settings.putExtra("reminderUndatedTaskTuesday", person.reminderUndatedTaskTuesday)
        settings.putExtra("reminderUndatedTaskWednesday", person.reminderUndatedTaskWednesday)
        settings.putExtra("reminderUndatedTaskThursday", person.reminderUndatedTaskThursday)
        settings.putExtra("reminderUndatedTaskFriday", person.reminderUndatedTaskFriday)
        settings.putExtra("reminderUndatedTaskSaturday", person.reminderUndatedTaskSaturday)
        settings.putExtra("reminderUndatedTaskSunday", person.reminderUndatedTaskSunday)
        // Enums go out by name and are read back with valueOf, so the names must match exactly.
        settings.putExtra("reminderFutureTasks", person.reminderFutureTasks.name)
        settings.putExtra("reminderFutureTasksDay", person.reminderFutureTasksDay.name)
        return settings
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled settings screen leaves the person as it was.
        if (requestCode == SETTINGS && resultCode == RESULT_OK) {
            // On RESULT_OK every time and enum key must be present, since a missing one throws at
            // !!; missing day flags read as false.
            val settings = data!!
            fun time(key: String) = LocalTime.fromString(settings.getStringExtra(key)!!)
            fun day(key: String) = settings.getBooleanExtra(key, false)
            // copy keeps everything else, including name, email, figure and channels.
            person = person.copy(
                reminderTasksMondayTime = time("reminderTasksMondayTime"),
                reminderTasksTuesdayTime = time("reminderTasksTuesdayTime"),
                reminderTasksWednesdayTime = time("reminderTasksWednesdayTime"),
                reminderTasksThursdayTime = time("reminderTasksThursdayTime"),
                reminderTasksFridayTime = time("reminderTasksFridayTime"),
                reminderTasksSaturdayTime = time("reminderTasksSaturdayTime"),
                reminderTasksSundayTime = time("reminderTasksSundayTime"),
                reminderUndatedTaskMonday = day("reminderUndatedTaskMonday"),
                reminderUndatedTaskTuesday = day("reminderUndatedTaskTuesday"),
                reminderUndatedTaskWednesday = day("reminderUndatedTaskWednesday"),
                reminderUndatedTaskThursday = day("reminderUndatedTaskThursday"),
                reminderUndatedTaskFriday = day("reminderUndatedTaskFriday"),
                reminderUndatedTaskSaturday = day("reminderUndatedTaskSaturday"),
                reminderUndatedTaskSunday = day("reminderUndatedTaskSunday"),
                reminderFutureTasks = FirestorePersonReminderFutureTasks.valueOf(settings.getStringExtra("reminderFutureTasks")!!),
                reminderFutureTasksDay = FirestorePersonReminderFutureTasksDay.valueOf(settings.getStringExtra("reminderFutureTasksDay")!!),
            )
        }
    }

    override fun onNegativeClick() {
        finish()
    }

    override fun onPositiveClick() {
        // Only a trimmed, non-empty name is saved; a blank one stops here with a dialog, and
        // nothing is sent.
        val name = binding.firstName.text.toString().trim()
        if (name.isEmpty()) {
            showSimpleDialog(null, getString(R.string.name_missing))
            return
        }
        // The text fields win over the loaded values, and the email is trimmed too.
        val p = person.copy(name = name, email = binding.email.text.toString().trim())
        // The language resource goes along as the last field of either input.
        val locale = getString(R.string.language)
        val id = personId
        // The inputs are built by position, so the argument order must follow the constructors'
        // parameter order. The update also gets person.email, which is the email from before this
        // edit, since only the copy p holds the new one.
        saved(if (id == null) ApplicationRepository.createPerson(CreateFirestorePersonInput(
            p.name, p.email, p.phone, p.color, p.size, p.notifyByEmail, p.notifyByPush,
            p.reminderTasksMondayTime, p.reminderTasksTuesdayTime, p.reminderTasksWednesdayTime,
            p.reminderTasksThursdayTime, p.reminderTasksFridayTime, p.reminderTasksSaturdayTime,
            p.reminderTasksSundayTime, p.reminderUndatedTaskMonday, p.reminderUndatedTaskTuesday,
            p.reminderUndatedTaskWednesday, p.reminderUndatedTaskThursday, p.reminderUndatedTaskFriday,
            p.reminderUndatedTaskSaturday, p.reminderUndatedTaskSunday, p.reminderFutureTasks,
            p.reminderFutureTasksDay, locale))
        else ApplicationRepository.updatePerson(id, FirestorePersonInput(
            p.name, p.email, p.phone, p.color, p.size, p.notifyByEmail, p.notifyByPush,
            p.reminderTasksMondayTime, p.reminderTasksTuesdayTime, p.reminderTasksWednesdayTime,
            p.reminderTasksThursdayTime, p.reminderTasksFridayTime, p.reminderTasksSaturdayTime,
            p.reminderTasksSundayTime, p.reminderUndatedTaskMonday, p.reminderUndatedTaskTuesday,
            p.reminderUndatedTaskWednesday, p.reminderUndatedTaskThursday, p.reminderUndatedTaskFriday,
            p.reminderUndatedTaskSaturday, p.reminderUndatedTaskSunday, p.reminderFutureTasks,
            p.reminderFutureTasksDay, locale), person.email))
    }

    /** Closes the screen once a change is saved, or tells that it was not. */
    private fun <T> saved(result: Either<*, T>) =
        result.fold({ showSimpleDialog(null, getString(R.string.error)) }, { finish() })

    companion object {
        // The key that MyFamilyActivity uses for the id it passes.
        const val PERSON_ID = "personId"
        private const val SETTINGS = 1
    }
}
