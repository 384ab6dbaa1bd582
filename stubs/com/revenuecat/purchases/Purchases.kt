// Stands in for com.revenuecat:purchases 4.x (in-app subscriptions), not served at that API: a
// billing stand-in that answers unpaid. Billing is supported and one monthly package is offered,
// but no purchaser has an active entitlement and a purchase always fails. Only a test's own call
// to entitleForTest may mark the purchaser entitled.
package com.revenuecat.purchases

import android.app.Activity
import android.content.Context
import com.revenuecat.purchases.interfaces.Callback
import com.revenuecat.purchases.interfaces.ReceivePurchaserInfoListener
import com.revenuecat.purchases.interfaces.UpdatedPurchaserInfoListener
import java.util.Date
import java.util.UUID

data class PurchasesError(val message: String)

data class EntitlementInfos(val active: Set<String>)

data class PurchaserInfo(val originalAppUserId: String, val entitlements: EntitlementInfos, val latestExpirationDate: Date?)

class Product(val sku: String, val price: String, val freeTrialPeriod: String)

class Package(val identifier: String, val product: Product)

class Offering(val monthly: Package?)

class Offerings(val current: Offering?)

class Purchases private constructor(private var appUserID: String) {
    private val entitlements = mutableMapOf<String, Pair<Set<String>, Date>>()

    // A new listener hears the current purchaser info at once, and again after each change.
    var updatedPurchaserInfoListener: UpdatedPurchaserInfoListener? = null
        set(value) {
            field = value
            value?.onReceived(purchaserInfo())
        }

    private fun purchaserInfo() = entitlements[appUserID].let {
        PurchaserInfo(appUserID, EntitlementInfos(it?.first.orEmpty()), it?.second)
    }

    fun identify(newAppUserID: String) {
        appUserID = newAppUserID
        updatedPurchaserInfoListener?.onReceived(purchaserInfo())
    }

    // No store holds purchases to sync.
    fun syncPurchases() {}

    /**
     * Returns the held info; the library syncs with the store first.
     */
    fun restorePurchases(listener: ReceivePurchaserInfoListener) = listener.onReceived(purchaserInfo())

    internal fun entitleForTest(expires: Date, vararg identifiers: String) {
        entitlements[appUserID] = identifiers.toSet() to expires
        updatedPurchaserInfoListener?.onReceived(purchaserInfo())
    }

    companion object {
        internal val offerings = Offerings(Offering(Package("\$rc_monthly", Product("monthly", "kr 29,00", "P1W"))))

        @JvmStatic
        var debugLogsEnabled = false

        @JvmStatic
        lateinit var sharedInstance: Purchases
            private set

        @Suppress("UNUSED_PARAMETER")
        @JvmStatic
        fun configure(context: Context, apiKey: String) =
            Purchases("\$RCAnonymousID:${UUID.randomUUID()}").also { sharedInstance = it }

        @Suppress("UNUSED_PARAMETER")
        @JvmStatic
        fun isBillingSupported(context: Context, callback: Callback<Boolean>) = callback.onReceived(true)
    }
}

/**
 * Answers at once and never calls onError; the library fetches offerings first.
 */
@Suppress("UNUSED_PARAMETER")
fun Purchases.getOfferingsWith(onError: (PurchasesError) -> Unit, onSuccess: (Offerings) -> Unit) =
    onSuccess(Purchases.offerings)

@Suppress("UNUSED_PARAMETER")
fun Purchases.purchasePackageWith(
    activity: Activity,
    packageToPurchase: Package,
    onError: (PurchasesError, Boolean) -> Unit,
    onSuccess: (Package, PurchaserInfo) -> Unit
) = onError(PurchasesError("Purchases are not available in this build"), false)
