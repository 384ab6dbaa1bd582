package no.alvatix.grus.app.component.ui.task

import android.content.Intent
import android.os.Bundle
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.databinding.ObservableArrayList
import androidx.lifecycle.LiveData

import com.almelia.repository.FirestorePerson

import no.alvatix.grus.R
import no.alvatix.grus.app.component.ui.BaseActivity
import no.alvatix.grus.app.component.ui.view.ConfirmationBarView
import no.alvatix.grus.app.fragments.setEntries
import no.alvatix.grus.app.fragments.setImageSelected
import no.alvatix.grus.app.viewmodel.PersonListItem

/**
 * Lists persons as item_person rows; a tap chooses or leaves a person, whose picture is framed
 * while chosen. In and out: the chosen person ids under [extra].
 */
abstract class PersonChoiceActivity(private val extra: String) : BaseActivity(),
        ConfirmationBarView.ConfirmationClickListener {
    private val items = ObservableArrayList<PersonListItem>()
    private lateinit var chosen: MutableSet<String>
    private lateinit var container: LinearLayout

    /** The persons to choose among. */
    protected abstract val persons: LiveData<List<FirestorePerson>>

    /** Sets the screen's layout and returns its row container and confirmation bar. */
    protected abstract fun setContent(): Pair<LinearLayout, ConfirmationBarView>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val (rows, confirmationBar) = setContent()
        container = rows
        confirmationBar.setConfirmationClickListener(this)
        // A missing extra starts with no one chosen. Insertion order is kept, so ids come back in
        // their incoming order with new choices appended. Incoming ids not among the listed
        // persons are returned as well.
        chosen = LinkedHashSet(intent.getStringArrayListExtra(extra).orEmpty())
        setEntries(container, null, 0, items, R.layout.item_person)
        persons.observe(this) { list ->
            items.clear()
            // The clear and the add each rebuild every row, so the frames are set again afterwards
            // from the chosen set.
            items.addAll(list.map { PersonListItem(it.id, it.size + it.color, it.name, it.id in chosen, ::select) })
            frameChosen()
        }
    }

    private fun select(id: String) {
        // Tapping a chosen person leaves them, and tapping anyone else chooses them.
        if (!chosen.remove(id)) chosen.add(id)
        val i = items.indexOfFirst { it.id == id }
        items[i] = items[i].copy(selected = id in chosen)
        // Replacing the item rebuilds all rows, which drops the frames, so they are drawn again
        // for every row.
        frameChosen()
    }

    /** The picture is the first view of an item_person row. */
    private fun frameChosen() = items.forEachIndexed { i, item ->
        ((container.getChildAt(i) as ViewGroup).getChildAt(0) as ImageView).setImageSelected(item.selected)
    }

    override fun onNegativeClick() {
        setResult(RESULT_CANCELED)
        finish()
    }

    override fun onPositiveClick() {
        setResult(RESULT_OK, Intent().putStringArrayListExtra(extra, ArrayList(chosen)))
        finish()
    }
}
