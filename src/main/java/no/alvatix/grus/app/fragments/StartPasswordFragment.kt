/*
 * Shows the password step of a login flow, with its layout bound to a LoginViewModel shared with
 * the host activity. One-shot Event values from the view model trigger navigation or error
 * dialogs, and each acts only while getContentIfNotHandled still returns content. Two loading
 * flags show or dismiss one progress dialog kept in a field, and onDestroyView dismisses it too.
 * The binding is usable only between onCreateView and onDestroyView.
 */
package no.alvatix.grus.app.fragments

import android.app.ProgressDialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import no.alvatix.grus.R
import no.alvatix.grus.app.activities.hideKeyboard
import no.alvatix.grus.app.activities.showProgressDialog
import no.alvatix.grus.app.activities.showSimpleDialog
import no.alvatix.grus.app.viewmodel.Event
import no.alvatix.grus.app.viewmodel.LoginViewModel
import no.alvatix.grus.databinding.FragmentStartPasswordBinding

class StartPasswordFragment() : Fragment() {

    private var _binding: FragmentStartPasswordBinding? = null
    /**
     * Throws if read while no view exists, for example from a callback that runs after
     * onDestroyView.
     */
    private val binding: FragmentStartPasswordBinding
        get() = _binding!!
    /**
     * Scoped to the activity, so other fragments of the same activity share this instance and its
     * state.
     */
    private val viewModel: LoginViewModel by activityViewModels()

    /**
     * Written and cleared by both loading observers and by onDestroyView.
     */
    private var dialog: ProgressDialog? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentStartPasswordBinding.inflate(inflater, container, false)
        with (binding) {
            // Inside with(binding) a plain viewModel means the binding's property, so the
            // fragment's property needs the labelled this.
            viewModel = this@StartPasswordFragment.viewModel
            // Makes LiveData bindings in the layout follow this fragment's view lifecycle.
            lifecycleOwner = viewLifecycleOwner
        }
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The fragment can outlive its view, so the binding is dropped to avoid holding the
        // destroyed view hierarchy. A showing progress dialog goes with the view; the loading
        // observer shows it again on the new view.
        _binding = null
        dialog?.dismiss()
        dialog = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.navigateToEmail.observe(viewLifecycleOwner, Observer<Event<Unit>> { event ->
            if (event.getContentIfNotHandled() != null) {
                // Pops one entry, which returns to the previous destination of the flow.
                findNavController().popBackStack()
            }
        })
        viewModel.navigateToLoading.observe(viewLifecycleOwner, Observer<Event<Unit>> { event ->
            if (event.getContentIfNotHandled() != null) {
                // Pops everything above startInitialFragment. Passing false keeps that destination
                // itself on the stack.
                findNavController().popBackStack(R.id.startInitialFragment, false)
            }
        })
        viewModel.displayLoginError.observe(viewLifecycleOwner, Observer<Event<Unit>> { event ->
            if (event.getContentIfNotHandled() != null) {
                showSimpleDialog(context?.getString(R.string.error2), context?.getString(R.string.login_email_password_invalid))
            }
        })
        viewModel.displayLoginInvalidPassword.observe(viewLifecycleOwner, Observer<Event<Unit>> { event ->
            if (event.getContentIfNotHandled() != null) {
                showSimpleDialog(null, context?.getString(R.string.login_missing_password))
            }
        })
        viewModel.displayRequestPasswordFailed.observe(viewLifecycleOwner, Observer<Event<Unit>> { event ->
            if (event.getContentIfNotHandled() != null) {
                showSimpleDialog(null, context?.getString(R.string.error))
            }
        })
        viewModel.authenticateLoading.observe(viewLifecycleOwner, Observer { enable ->
            if (enable) {
                // Closes the keyboard before the modal dialog covers the field.
                hideKeyboard(binding.passwordField)
                dialog = showProgressDialog()
            } else {
                dialog?.dismiss()
                dialog = null
            }
        })
        viewModel.requestPasswordLoading.observe(viewLifecycleOwner, Observer { enable ->
            if (enable) {
                // Same handling as authenticateLoading, so either request shows the one dialog and
                // its false value dismisses it.
                hideKeyboard(binding.passwordField)
                dialog = showProgressDialog()
            } else {
                dialog?.dismiss()
                dialog = null
            }
        })

        // Open the soft keyboard on the password field shortly after the view is shown
        val passwordField = binding.passwordField
        // If the fragment has no activity when the 50 ms delay ends, the safe calls skip the
        // request. Flag 0 asks for no special show behaviour.
        passwordField.postDelayed({
            (activity?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?)?.showSoftInput(
                passwordField,
                0
            )
        }, 50)
    }

}
