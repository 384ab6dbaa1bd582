/*
 * The email field writes each edit into the activity-scoped LoginViewModel, and the button asks
 * the model to verify the user. Results come back as Event LiveData, and each observer acts on an
 * event once through getContentIfNotHandled. As a result, a recreated view neither repeats a
 * dialog nor navigates twice.
 */
package no.alvatix.grus.app.fragments

import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.EditText
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import no.alvatix.grus.R
import no.alvatix.grus.app.activities.showSimpleDialog
import no.alvatix.grus.app.viewmodel.LoginViewModel

/**
 * The email step: a known address goes on to the password, a new one to the name.
 */
class StartEmailFragment : Fragment(R.layout.fragment_start_email) {
    private val viewModel: LoginViewModel by activityViewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val emailField = view.findViewById<EditText>(R.id.emailField)!!
        val next = view.findViewById<Button>(R.id.btnVerifyEmail)!!
        // The field is filled from the view model before the watcher is attached, so text typed
        // earlier returns when the view is recreated.
        emailField.setText(viewModel.email.value)
        emailField.doAfterTextChanged { viewModel.email.value = it.toString() }
        next.setOnClickListener { viewModel.verifyUser() }

        // The button stays disabled while a check runs, so a second tap cannot start another
        // check.
        viewModel.verifyUserLoading.observe(viewLifecycleOwner) { loading -> next.isEnabled = !loading }
        viewModel.displayVerifyUserInvalidEmail.observe(viewLifecycleOwner) { event ->
            if (event.getContentIfNotHandled() != null) {
                // An invalid address gets a dialog with no title.
                showSimpleDialog(null, getString(R.string.login_email_invalid))
            }
        }
        viewModel.displayVerifyUserError.observe(viewLifecycleOwner) { event ->
            if (event.getContentIfNotHandled() != null) {
                showSimpleDialog(getString(R.string.error2), getString(R.string.error))
            }
        }
        viewModel.navigateToPassword.observe(viewLifecycleOwner) { event ->
            if (event.getContentIfNotHandled() != null) {
                findNavController().navigate(StartEmailFragmentDirections.actionStartEmailFragmentToStartPasswordFragment())
            }
        }
        viewModel.navigateToName.observe(viewLifecycleOwner) { event ->
            if (event.getContentIfNotHandled() != null) {
                findNavController().navigate(StartEmailFragmentDirections.actionStartEmailFragmentToStartNameFragment())
            }
        }
    }
}
