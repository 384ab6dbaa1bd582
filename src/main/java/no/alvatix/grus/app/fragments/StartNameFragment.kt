/*
 * The layout reads the name and calls the view model itself; this fragment only reacts to the
 * results. Going back pops to the email step. A created user pops back to StartInitialFragment,
 * whose onViewCreated runs checkIfUserExists again and moves on to loading.
 */
package no.alvatix.grus.app.fragments

import android.app.ProgressDialog
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import no.alvatix.grus.R
import no.alvatix.grus.app.activities.hideKeyboard
import no.alvatix.grus.app.activities.showProgressDialog
import no.alvatix.grus.app.activities.showSimpleDialog
import no.alvatix.grus.app.viewmodel.LoginViewModel
import no.alvatix.grus.databinding.FragmentStartNameBinding

/**
 * The name step of a sign-up: its layout binds the name field and the create and back buttons to
 * the LoginViewModel.
 */
class StartNameFragment : Fragment(R.layout.fragment_start_name) {
    private val viewModel: LoginViewModel by activityViewModels()
    private var dialog: ProgressDialog? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = FragmentStartNameBinding.bind(view)
        binding.viewModel = viewModel
        // The layout's LiveData expressions update only when a lifecycle owner is set.
        binding.lifecycleOwner = viewLifecycleOwner
        viewModel.navigateToEmail.observe(viewLifecycleOwner) { event ->
            if (event.getContentIfNotHandled() != null) {
                findNavController().popBackStack()
            }
        }
        viewModel.navigateToLoading.observe(viewLifecycleOwner) { event ->
            if (event.getContentIfNotHandled() != null) {
                // false keeps startInitialFragment on the stack, so its view is shown again.
                findNavController().popBackStack(R.id.startInitialFragment, false)
            }
        }
        viewModel.displayCreateUserError.observe(viewLifecycleOwner) { event ->
            if (event.getContentIfNotHandled() != null) {
                showSimpleDialog(getString(R.string.error2), getString(R.string.error))
            }
        }
        // The dialog is kept in a field so that a later false can dismiss it. Setting it to null
        // means a repeated false does nothing.
        viewModel.createUserLoading.observe(viewLifecycleOwner) { loading ->
            if (loading) {
                // The keyboard is closed while the user is being created.
                hideKeyboard(binding.nameField)
                dialog = showProgressDialog()
            } else {
                dialog?.dismiss()
                dialog = null
            }
        }
    }
}
