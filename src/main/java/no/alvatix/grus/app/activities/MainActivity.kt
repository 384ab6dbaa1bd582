/*
 * Gives fragments shared helpers for an OK-only alert, a blocking spinner and hiding the soft
 * keyboard. MainActivity inflates its layout, then watches the LoginViewModel's navigateToTaskList
 * event, and on the first unhandled event starts TaskListActivity and closes itself.
 */
package no.alvatix.grus.app.activities

import android.app.ProgressDialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.inputmethod.InputMethodManager
import android.widget.EditText

import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

import no.alvatix.grus.R
import no.alvatix.grus.app.component.ui.tasklist.TaskListActivity
import no.alvatix.grus.app.viewmodel.LoginViewModel
import no.alvatix.grus.databinding.ActivityMainBinding

/**
 * Display simple dialog.
 */
fun Fragment.showSimpleDialog(
        title: String?,
        message: String?
) {
    // With no context (fragment detached) nothing is shown; a null title is skipped, and the OK
    // button has no listener, so it only closes the dialog.
    context?.let {
        val ad = AlertDialog.Builder(it)
        title?.let { t -> ad.setTitle(t) }
        ad.setMessage(message)
        ad.setPositiveButton(it.getString(R.string.ok), null)
        ad.show()
    }
}

/**
 * The dialog cannot be cancelled by the user, so the caller must keep the returned instance and
 * dismiss it.
 */
fun Fragment.showProgressDialog(): ProgressDialog {
    val pd = ProgressDialog(activity)
    pd.setMessage(context?.getString(R.string.login_info1))
    pd.setProgressStyle(ProgressDialog.STYLE_SPINNER)
    pd.setCancelable(false)
    pd.show()
    return pd
}

fun Fragment.hideKeyboard(editText: EditText?) {
    // Needs an attached activity, because the non-null cast throws when activity is null.
    val imm = activity?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    imm.hideSoftInputFromWindow(editText?.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
}

/**
 * Hosts the start navigation graph (activity_main) and owns the LoginViewModel that its fragments
 * share; once the login flow is done it opens the task list and finishes.
 */
class MainActivity : FragmentActivity() {
    private val viewModel: LoginViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(ActivityMainBinding.inflate(layoutInflater).root)
        // The observer follows this activity's lifecycle, and only a non-null result from
        // getContentIfNotHandled navigates; finish() keeps this screen off the back stack.
        viewModel.navigateToTaskList.observe(this) { event ->
            if (event.getContentIfNotHandled() != null) {
                startActivity(Intent(this, TaskListActivity::class.java))
                finish()
            }
        }
    }
}
