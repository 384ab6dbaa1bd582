/*
 * Runs a subscription screen that shows one bundled sample image, fetches the current RevenueCat
 * offering and fills a monthly purchase button with its price and any free-trial length. The
 * button's finished text lives in its view tag through loadedText, and showLoading switches
 * between "..." and that text while a purchase is under way. Any active entitlement after a
 * purchase calls cancelSubscribe on the shared LoginViewModel. When that view model's
 * navigateToLoading event arrives, the fragment pops itself off the back stack. Errors are only
 * logged.
 */
package no.alvatix.grus.app.fragments

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import com.revenuecat.purchases.Offerings
import com.revenuecat.purchases.Purchases
import com.revenuecat.purchases.PurchasesError
import com.revenuecat.purchases.PurchaserInfo
import com.revenuecat.purchases.getOfferingsWith
import com.revenuecat.purchases.purchasePackageWith
import com.squareup.picasso.Picasso
import java.util.regex.Pattern
import no.alvatix.grus.R
import no.alvatix.grus.app.viewmodel.LoginViewModel
import no.alvatix.grus.databinding.FragmentStartSubscribeBinding

class StartSubscribeFragment : Fragment() {
    private val viewModel: LoginViewModel by activityViewModels()
    private var _binding: FragmentStartSubscribeBinding? = null
    /**
     * Throws if read outside the span from onCreateView to onDestroyView.
     */
    private val binding get() = _binding!!
    /**
     * Indexes sampleImages, so it must stay within 0..5 or initializeCarousel fails.
     */
    var position = 0
    private val sampleImages = arrayOf(
        "dishes",
        "gun",
        "postit",
        "shocked",
        "sleepless",
        "uncertain"
    )
    /**
     * The ^ anchor and fixed order accept only a leading P followed by optional year, week and day
     * parts; months or time parts add nothing, so "P1M" gives 0 days.
     */
    private val periodPattern = "^P((\\d+)Y)?((\\d+)W)?((\\d+)D)?"

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentStartSubscribeBinding.inflate(inflater, container, false)
        binding.viewModel = viewModel
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewModel.navigateToLoading.observe(viewLifecycleOwner) {
            // The popBackStack call runs only when contentIfNotHandled is non-null.
            it.contentIfNotHandled?.let {
                findNavController().popBackStack()
            }
        }
        initializeCarousel()
        Purchases.sharedInstance.getOfferingsWith({ error -> showError(error) }) { offerings ->
            // Offerings that arrive after the view is gone have no buttons to fill.
            if (_binding != null) showScreen(offerings)
        }
    }

    private fun initializeCarousel() {
        // Loads from the app's assets folder; with position 0 this is "dishes.jpg".
        Picasso.get()
            .load("file:///android_asset/" + sampleImages[position] + ".jpg")
            .fit()
            .into(binding.carouselView)
    }

    private fun showScreen(offerings: Offerings? = null) {
        if (offerings == null) {
            binding.monthlyPurchase.text = "Loading..."
            binding.monthlyPurchase.isEnabled = false
        } else {
            // With no current offering the button keeps its layout text and the error is only
            // logged.
            offerings.current?.let {
                setupMonthlyButton(it.monthly)
            } ?: run { showError("Error loading current offering") }
        }
    }

    // Converts an ISO 8601 period (years, weeks, days) into a number of days
    fun parseDuration(duration: String): Int {
        val pattern = Pattern.compile(periodPattern)
        val matcher = pattern.matcher(duration)
        var days = 0

        // Because of the ^ anchor, find can succeed only once, at the start, so this loop runs at
        // most once; "P1W3D" gives 7 + 3 = 10.
        while (matcher.find()) {
            if (matcher.group(1) != null) {
                // Group 1 is the whole "nY" part and group 2 its number, so "P12Y" gives 12 years.
                val years = Integer.valueOf(matcher.group(2) ?: "0")
                // A year counts as 365 days. A number too large for an Int makes Integer.valueOf
                // throw NumberFormatException.
                days += years * 365
            }
            if (matcher.group(3) != null) {
                val weeks = Integer.valueOf(matcher.group(4) ?: "0")
                days += weeks * 7
            }
            if (matcher.group(5) != null) {
                val daysMatch = Integer.valueOf(matcher.group(6) ?: "0")
                days += daysMatch
            }
        }

        return days
    }


    private fun setupMonthlyButton(monthlyPackage: com.revenuecat.purchases.Package?) {
        monthlyPackage?.product?.let { product ->
            binding.monthlyPurchase.run {
                // Must be set before showLoading, which reads the text back from the tag and would
                // fail on an empty tag.
                loadedText =
                    context.getString(R.string.pleno_price_per_month, product.price)
                showLoading(this, false)
                setOnClickListener {
                    makePurchase(monthlyPackage, this)
                }
            }
            binding.trial.run {
                // An empty period hides the trial line; "P1W" shows "7".
                if (product.freeTrialPeriod == "") {
                    visibility = View.GONE
                } else {
                    visibility = View.VISIBLE
                    text = context.getString(R.string.pleno_price_trial_days ,parseDuration(product.freeTrialPeriod).toString())
                }
            }
        } ?: run { showError("Error finding annual package") }
    }

    private fun makePurchase(packageToPurchase: com.revenuecat.purchases.Package, button: Button) {
        showLoading(button,true)
        // With no attached activity nothing is launched, and the button stays on "..." and
        // disabled.
        activity?.let { activity ->
            Purchases.sharedInstance.purchasePackageWith(
                activity,
                packageToPurchase,
                { error, userCancelled ->
                    if (!userCancelled) {
                        showError(error)
                    }
                    showLoading(button, false)
                }
            ) { _, purchaserInfo ->
                showLoading(button, false)
                // Checks only whether any entitlement is active, not a particular one.
                checkForProEntitlement(purchaserInfo)
            }
        }
    }

    private fun checkForProEntitlement(purchaserInfo: PurchaserInfo) {
        if (purchaserInfo.entitlements.active.isNotEmpty()) {
            viewModel.cancelSubscribe()
        }
    }

    private fun showLoading(button: Button, loading: Boolean) {
        if (loading) {
            button.text = "..."
        } else {
            button.text = button.loadedText
        }
        // Disabling the button while loading blocks a second purchase tap.
        button.isEnabled = !loading
    }
}

// Text shown on the button once loading is done, kept in the view's tag
private var Button.loadedText: String
    get() {
        // The tag must hold a String, so reading this before it is set throws.
        return tag as String
    }
    set(value) {
        tag = value
    }


/**
 * Errors only go to Logcat under this tag and nothing is shown to the user.
 */
fun showError(message: String) {
    Log.e("Purchases Sample", message)
}

fun showError(error: PurchasesError) {
    showError(error.message)
}
