/*
 * Shows a sorted, searchable list of city-and-country strings from ResourceBundleUtils. A tapped
 * entry's text is returned as "CityAndCountry", together with the app's language string as
 * "language_used". At startup timezoneList is filled, and its trimmed copy becomes the master list
 * timezoneListInitial. Each edit in editView rebuilds timezoneList from the master list by
 * case-insensitive substring match, and refreshLayout then installs a fresh adapter over it. Both
 * confirmation-bar buttons close the screen without setting a result.
 */
package no.alvatix.grus.app.component.ui.settings

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.widget.ArrayAdapter
import android.widget.TextView
import java.util.Arrays
import java.util.Locale
import no.alvatix.grus.R
import no.alvatix.grus.app.component.ui.BaseActivity
import no.alvatix.grus.app.component.ui.view.ConfirmationBarView
import no.alvatix.grus.databinding.ListviewEachItemBinding
import no.alvatix.grus.util.ResourceBundleUtils

class TimeZoneListViewActivity : BaseActivity(), ConfirmationBarView.ConfirmationClickListener {

    /**
     * Points at whichever adapter is currently installed, and is replaced on every refreshLayout
     * call.
     */
    private var mAdapter: ArrayAdapter<String>? = null
    /**
     * The entries currently shown, which each search clears and refills.
     */
    private val timezoneList = ArrayList<String>()
    /**
     * The master list, filled once at startup and only read by searches afterwards.
     */
    private val timezoneListInitial = ArrayList<String>()
    private lateinit var binding: ListviewEachItemBinding

    override fun onNegativeClick() {
        finish()
    }

    override fun onPositiveClick() {
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ListviewEachItemBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // The order matters: updateList copies timezoneList, so getTimeZones must fill it first.
        getTimeZones()
        updateList()
        refreshLayout()

        setupSearchView()
        binding.listView.setOnItemClickListener { _, v, _, _ ->
            val selectedText = (v as TextView).text.toString()
            val intent = Intent()
            intent.putExtra("CityAndCountry", selectedText)
            intent.putExtra("language_used", language)
            setResult(RESULT_OK, intent)
            finish()
        }
        binding.confirmationBar.setConfirmationClickListener(this)

    }

    private fun setupSearchView() {
        binding.searchView.text = getString(R.string.search_label)

        binding.editView.addTextChangedListener(object : TextWatcher {
                    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                        onQueryTextChange(binding.editView.text.toString())
                    }
                    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
                    override fun afterTextChanged(s: Editable) {}
                })
    }

    private fun onQueryTextChange(newText: String) {
        // The list view's own text filter is set to the query as well, on top of the substring
        // match done below.
        if (TextUtils.isEmpty(newText)) {
            binding.listView.clearTextFilter()
        } else {
            binding.listView.setFilterText(newText)
        }
        // Clearing the adapter empties only its own copy; timezoneList is refilled next from the
        // trimmed master list.
        mAdapter?.clear()
        // An empty query matches every entry, because contains("") is true, so clearing the field
        // restores the full list.
        getListWithGivenSearchValue(newText)
        refreshLayout()
    }

    private fun refreshLayout() {
        // A new adapter is made after each refill so the view shows the new contents. It gets its
        // own copy of timezoneList, so the list view's filter, which copies the adapter's list on a
        // worker thread, never reads the list while a search refills it.
        binding.listView.adapter = ArrayAdapter(this, R.layout.list_view, R.id.listTextView, ArrayList(timezoneList)).also{mAdapter = it}
        binding.listView.isTextFilterEnabled = true
    }

    private fun getTimeZones() {
        // The array is sorted in natural String order, so uppercase letters sort before lowercase
        // ones.
        val source = ResourceBundleUtils.getListOfCitiesWithCountries()
        Arrays.sort(source)
        for (i in 0..source.size - 1) {
            timezoneList.add(source[i])
        }
    }

    private fun updateList() {
        for (string in timezoneList) {
            // The trim removes leading and trailing characters at or below a space, including
            // control characters.
            timezoneListInitial.add(string.trim { it <= ' ' })
        }
    }

    /**
     * Both sides are trimmed and lowercased with Locale.ROOT. For example, the query " OSL "
     * becomes "osl" and matches "Oslo, Norway".
     */
    private fun getListWithGivenSearchValue(searchValue: String) {
        timezoneList.clear()
        for (searchable in timezoneListInitial) {
            if (searchable.trim { it <= ' ' }.lowercase(Locale.ROOT)
                    .contains(searchValue.trim { it <= ' ' }.lowercase(Locale.ROOT))
            ) {
                timezoneList.add(searchable.trim { it <= ' ' })
            }
        }
    }

    private val language: String
        get() {
            var value: String? = null
            try {
                value = getString(R.string.language)
            } catch (e: Exception) {
            }
            // The value stays null only if getString threw, and in that case "en" is used.
            if (value == null) {
                value = "en"
            }
            return value
        }
}
