/*
 * Binds the account's names and picture from the shared LoginViewModel. loadingShown is called
 * only after the observers are in place, so nothing it posts is missed. The user's subscribe
 * choice goes back through subscribe or subscribeNotNow. The move to the subscribe screen and the
 * not-now message both arrive as one-time events.
 */
package no.alvatix.grus.app.fragments

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import no.alvatix.grus.R
import no.alvatix.grus.app.viewmodel.LoginViewModel
import no.alvatix.grus.databinding.SwitchAccountBinding

/**
 * Shows the account's names and picture while it loads; a returning user whose subscription is
 * due is then asked to subscribe, everyone else goes on to the task list.
 */
class StartLoadingFragment : Fragment(R.layout.switch_account) {
    private val viewModel: LoginViewModel by activityViewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = SwitchAccountBinding.bind(view)
        viewModel.names.observe(viewLifecycleOwner) { binding.personNames.setListOfNames(it, null, null) }
        viewModel.imageKey.observe(viewLifecycleOwner) { binding.personsImage.setImageKey(it) }
        // displaySubscribe is a plain Boolean rather than an Event, so the dialog opens each time
        // it delivers true, including delivery to a recreated view.
        viewModel.displaySubscribe.observe(viewLifecycleOwner) { display ->
            if (display) {
                // The dialog cannot be cancelled, so it closes only through one of its two
                // buttons.
                AlertDialog.Builder(requireContext())
                    .setTitle(R.string.subscribe_title)
                    .setMessage(R.string.subscribe_text)
                    .setPositiveButton(R.string.subscribe) { _, _ -> viewModel.subscribe() }
                    .setNegativeButton(R.string.not_now) { _, _ -> viewModel.subscribeNotNow() }
                    .setCancelable(false)
                    .show()
            }
        }
        viewModel.navigateToSubscribe.observe(viewLifecycleOwner) { event ->
            if (event.getContentIfNotHandled() != null) {
                findNavController().navigate(StartLoadingFragmentDirections.actionStartLoadingFragmentToStartSubscribeFragment())
            }
        }
        // The message replaces the switching text once.
        viewModel.displayNotNowMessage.observe(viewLifecycleOwner) { event ->
            event.getContentIfNotHandled()?.let { binding.switchingMessage.text = it }
        }
        viewModel.loadingShown()
    }
}
