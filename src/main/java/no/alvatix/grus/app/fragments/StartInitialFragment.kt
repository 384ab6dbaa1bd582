package no.alvatix.grus.app.fragments

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import no.alvatix.grus.R
import no.alvatix.grus.app.viewmodel.LoginViewModel

/**
 * Start destination: asks whether a user is signed in each time its view is shown, so a login or
 * sign-up that pops back here goes on to the loading step.
 */
class StartInitialFragment : Fragment(R.layout.switch_account) {
    private val viewModel: LoginViewModel by activityViewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.navigateToLoading.observe(viewLifecycleOwner) { event ->
            if (event.getContentIfNotHandled() != null) {
                findNavController().navigate(StartInitialFragmentDirections.actionStartInitialFragmentToStartLoadingFragment())
            }
        }
        viewModel.navigateToEmail.observe(viewLifecycleOwner) { event ->
            if (event.getContentIfNotHandled() != null) {
                findNavController().navigate(StartInitialFragmentDirections.actionStartInitialFragmentToStartEmailFragment())
            }
        }
        // Called on every view creation. Popping back here after a login or sign-up therefore asks
        // again and leads on to loading, with the observers above acting on the answer.
        viewModel.checkIfUserExists()
    }
}
