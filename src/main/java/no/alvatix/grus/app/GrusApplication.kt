/*
 * Sets up the app's process-wide services at startup and keeps them running for the life of the
 * process. onCreate configures analytics, purchases, the security provider, auth, alarm scheduling
 * and notification helpers, then attaches long-lived observers: alarm lists go to the scheduler,
 * account lists start background fetches of task changes, and user changes set the analytics
 * identity. Entitlement state is shared between the purchaser-info listener and the current-person
 * observer, and each of them calls saveEntitlement. The companion holds the application instance
 * and a random per-install id kept in shared preferences. logout clears notifications, work and
 * sign-in, then restarts MainActivity in a fresh task.
 */
package no.alvatix.grus.app

import android.app.Application
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.os.Build
import android.text.format.DateFormat
import android.util.Log

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.work.WorkManager

import com.google.android.gms.common.GoogleApiAvailability
import com.google.android.gms.common.GooglePlayServicesNotAvailableException
import com.google.android.gms.common.GooglePlayServicesRepairableException
import com.google.android.gms.security.ProviderInstaller
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.messaging.FirebaseMessaging
import com.almelia.repository.AccountRepository
import com.almelia.repository.AlarmRepository
import com.almelia.repository.Repository
import com.almelia.db.setAppContext
import com.almelia.setLanguage
import com.almelia.presentation.helpers.asCommonFlow
import com.revenuecat.purchases.PurchaserInfo
import com.revenuecat.purchases.PurchasesError
import com.revenuecat.purchases.Purchases
import com.revenuecat.purchases.interfaces.Callback
import com.revenuecat.purchases.interfaces.ReceivePurchaserInfoListener
import com.revenuecat.purchases.interfaces.UpdatedPurchaserInfoListener

import dev.gitlive.firebase.auth.FirebaseUser

import java.text.SimpleDateFormat
import java.util.Locale
import java.util.UUID

import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

import no.alvatix.grus.R
import no.alvatix.grus.app.activities.MainActivity
import no.alvatix.grus.app.helper.AlarmScheduler
import no.alvatix.grus.app.helper.ImageCreator
import no.alvatix.grus.app.helper.MessageCreator
import no.alvatix.grus.shared.handler.AlarmHandler
import no.alvatix.grus.shared.repository.ApplicationRepository
import no.alvatix.grus.util.Analytics
import no.alvatix.grus.util.DateUtils
import no.alvatix.grus.util.system.GrusSystemService

class GrusApplication : Application() {

    /**
     * A SupervisorJob keeps one failing child coroutine from cancelling its siblings or the scope
     * itself; nothing in this class cancels it.
     */
    private val neverEndingBackgroundJob: CompletableJob = SupervisorJob()

    private val neverEndingBackgroundScope: CoroutineScope = CoroutineScope(neverEndingBackgroundJob + Dispatchers.Default)

    @Suppress("EXPERIMENTAL_API_USAGE")
    private val handler = CoroutineExceptionHandler { _, throwable ->
        Analytics.error(throwable, "CoroutineExceptionHandler got $throwable")
    }

    /**
     * Nullable because they are assigned in onCreate; reset dereferences alarmHandler and
     * messageCreator with !!.
     */
    private var alarmHandler: AlarmHandler? = null
    private var alarmScheduler: AlarmScheduler? = null

    var imageCreator: ImageCreator? = null
        private set
    var messageCreator: MessageCreator? = null
        private set
    var firebaseAnalytics: FirebaseAnalytics? = null
    /**
     * Stays null until the RevenueCat billing callback answers.
     */
    var isBillingSupported: Boolean? = null
    /**
     * Null until the first purchaser-info update; saveEntitlement treats null the same as false.
     */
    var hasAnyEntitlements: Boolean? = null
    /** The latest expiry ("yyyy-MM-dd") of the purchaser's entitlements. */
    private var entitlementExpires: String? = null

    private var grusSystemService: GrusSystemService? = null

    private var currentUser: FirebaseUser? = null

    private var taskListShown = false

    override fun onCreate() {
        super.onCreate()

        // Runs before any repository use, since the observers registered below read repositories
        // at once.
        setAppContext(this)
        setLanguage(getString(R.string.language))

        firebaseAnalytics = FirebaseAnalytics.getInstance(this)

        Purchases.debugLogsEnabled = true
        // Must come before isBillingSupported and every sharedInstance use below.
        Purchases.configure(this, "YOUR_REVENUECAT_API_KEY")
        Purchases.isBillingSupported(this, object : Callback<Boolean> {
            override fun onReceived(billingSupported: Boolean) {
                isBillingSupported = billingSupported
            }
        })
        Purchases.sharedInstance.updatedPurchaserInfoListener = object : UpdatedPurchaserInfoListener {
            override fun onReceived(purchaserInfo: PurchaserInfo) {
                hasAnyEntitlements = purchaserInfo.entitlements.active.isNotEmpty()
                // Locale.ROOT keeps the digits and pattern independent of the device locale; a
                // null expiration date stays null.
                entitlementExpires = purchaserInfo.latestExpirationDate?.let { SimpleDateFormat("yyyy-MM-dd", Locale.ROOT).format(it) }
                // If the current person is not known yet, nothing is saved here, and the
                // currentUserPerson observer retries later.
                saveEntitlement()
            }
        }

        updateSslProvider()

        // Fills the companion's lateinit; reading grusApplication before this line throws
        // UninitializedPropertyAccessException.
        grusApplication = this

        // Firebase calls this listener when it is registered and on each sign-in or sign-out; a
        // signed-in uid becomes the RevenueCat identity, so purchases are synced and restored for
        // that user.
        FirebaseAuth.getInstance().addAuthStateListener { firebaseAuth ->
            firebaseAuth.currentUser?.let {
                Analytics.info("Already logged in: " + it.uid)
                Purchases.sharedInstance.identify(it.uid)
                Purchases.sharedInstance.syncPurchases()
                Purchases.sharedInstance.restorePurchases(object : ReceivePurchaserInfoListener {
                    override fun onReceived(purchaserInfo: PurchaserInfo) {
                        Log.i("P", purchaserInfo.toString())
                    }
                    override fun onError(error: PurchasesError) {
                        Log.e("P", error.message)
                    }
                })
            } ?: Analytics.info("Not logged in")
        }

        alarmScheduler = AlarmScheduler(applicationContext)
        // The 12-hour flag is read only once, at process start.
        DateUtils.setAmPm(!DateFormat.is24HourFormat(this))

        grusSystemService = GrusSystemService(applicationContext)
        // Kept in non-null locals so the lambdas below can capture them; alarmHandler shares this
        // same scheduler instance.
        val scheduler = AlarmScheduler(applicationContext)
        alarmScheduler = scheduler
        imageCreator = ImageCreator()
        val creator = MessageCreator(applicationContext)
        messageCreator = creator
        alarmHandler = AlarmHandler(scheduler)

        createNotificationChannel()

        // Runs for every emitted alarm list; the catch keeps one failed scheduling from ending
        // later emissions.
        AlarmRepository.alarms.asCommonFlow().watch { alarms ->
            Analytics.info("Alarms received ${alarms.size}")
            for (i in alarms) {
                Analytics.info("alarm ${i.fireDate} ${i.taskId} ${i.instance.base.summary}")
            }
            try {
                scheduler.scheduleAlarms(alarms, creator)
            } catch (e: Exception) {
                Analytics.error(e, "Scheduling alarms")
            }
        }

        // Each emission launches its own coroutine, so fetches for consecutive account lists can
        // overlap.
        ApplicationRepository.accounts.observeForever { accountModels ->
            Analytics.info("Accounts ${accountModels.size}")
            for (i in accountModels) {
                Analytics.info(" - account ${i.id} ${i.lastSequence}")
            }
            neverEndingBackgroundScope.launch(handler) {
                try {
                    Analytics.info("Fetching task changes")
                    // Stale accounts are removed before fetching, so changes are fetched only for
                    // the accounts in the current list.
                    AccountRepository.removeUnusedAccounts(accountModels)
                    for (i in accountModels) {
                        AccountRepository.registerExpires(i.expires?.toIsoString())
                        AccountRepository.fetchChangesForAccount(i)
                    }
                } catch (e: Exception) {
                    Analytics.error(e, "Fetching task changes")
                }
            }
        }

        // Collected on the supervisor scope with no handler; an exception thrown by updateUser
        // ends this collection.
        Repository.firestoreUser.onEach { firestoreUser ->
            Analytics.info("firestoreUser ${firestoreUser?.accountId} ${firestoreUser?.uid}")
            AccountRepository.updateUser(firestoreUser)
        }.launchIn(neverEndingBackgroundScope)

        ApplicationRepository.account.observeForever { account ->
            Analytics.info("Account - account ${account?.accountId} ${account?.lastSequence}")
        }

        ApplicationRepository.user.observeForever { firebaseUser ->
            Analytics.info("user ${firebaseUser?.displayName}")
            // A null user clears the analytics identity, otherwise the uid becomes the identity.
            if (firebaseUser == null) {
                Analytics.clearUserInfo()
            } else {
                Analytics.initializeUserInfo(firebaseUser.uid)
            }
            currentUser = firebaseUser
        }

        // Gives saveEntitlement a second chance once the signed-in person becomes known after the
        // purchaser info has arrived.
        ApplicationRepository.currentUserPerson.observeForever { saveEntitlement() }

        ApplicationRepository.sortedPersons.observeForever { list ->
            Analytics.info("sortedPersons ${list?.size}")
        }

        // The token is requested once per process start; a failure is logged and nothing is saved.
        FirebaseMessaging.getInstance().token.addOnCompleteListener { tokenTask ->
            if (!tokenTask.isSuccessful) {
                tokenTask.exception?.let { exception ->
                    Analytics.error(exception, "Fetching FCM registration token failed")
                } ?: Analytics.error("Fetching FCM registration token failed, no exception")
                return@addOnCompleteListener
            }
            val token = tokenTask.result
            GlobalScope.launch {
                AccountRepository.saveDevice(token)
            }
        }
    }

    /**
     * An active entitlement is handed on to the backend, which keeps the account's expiry from it,
     * once the signed-in person is known: the purchaser info comes at sign-in, before the sync.
     */
    private fun saveEntitlement() {
        // Both conditions must hold: a null or false hasAnyEntitlements means nothing is sent.
        if (hasAnyEntitlements == true && AccountRepository.currentPerson() != null) {
            AccountRepository.saveEntitlement(entitlementExpires)
        }
    }

    /**
     * Declared inside the class, so these extensions can only be called on LiveData from within
     * GrusApplication.
     */
    fun <A, B> LiveData<A>.combine(other: LiveData<B>): PairLiveData<A, B> = PairLiveData(this, other)

    fun <A, B, C> LiveData<A>.combine(second: LiveData<B>, third: LiveData<C>): TripleLiveData<A, B, C> =
            TripleLiveData(this,
                    second,
                    third)

    // Return a LiveData with pair of objects
    class PairLiveData<A, B>(first: LiveData<A>, second: LiveData<B>) : MediatorLiveData<Pair<A?, B?>>() {
        init {
            // Either source emitting pushes a new pair built with the other source's current
            // value; if first emits 1 before second has a value, the result is (1, null).
            addSource(first) { value = it to second.value }
            addSource(second) { value = first.value to it }
        }
    }

    // Return a LiveData with triple of objects
    class TripleLiveData<A, B, C>(first: LiveData<A>, second: LiveData<B>, third: LiveData<C>) :
            MediatorLiveData<Triple<A?, B?, C?>>() {
        init {
            // Same rule as the pair: each emission takes the latest value of the other two
            // sources, which may still be null.
            addSource(first) { value = Triple(it, second.value, third.value) }
            addSource(second) { value = Triple(first.value, it, third.value) }
            addSource(third) { value = Triple(first.value, second.value, it) }
        }
    }

    // Updates the security provider through Google Play services
    private fun updateSslProvider() {
        try {
            ProviderInstaller.installIfNeeded(this)
        } catch (e: GooglePlayServicesRepairableException) {
            // A repairable failure shows the user a Play services notification; an unavailable one
            // is only logged, and any other exception propagates out of onCreate.
            GoogleApiAvailability.getInstance().showErrorNotification(this, e.connectionStatusCode)
            Analytics.error(e, "ProviderInstaller failed")
        } catch (e: GooglePlayServicesNotAvailableException) {
            Analytics.error(e, "ProviderInstaller failed")
        }
    }

    private fun createNotificationChannel() {
        // Notification channels exist only from API 26, so older devices skip this.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val name = "Pleno"
            val description = getString(R.string.app_name)
            val importance = NotificationManager.IMPORTANCE_DEFAULT
            // Notifications posted under the "MESSAGE" id use this channel; re-creating an
            // existing channel only updates its name and description.
            val channel = NotificationChannel("MESSAGE", name, importance)
            channel.description = description
            // Register the channel with the system
            val notificationManager = getSystemService(NotificationManager::class.java)
            notificationManager.createNotificationChannel(channel)
        }
    }

    fun getUniqueId(): String {
        // Returns the same id for every call within one install; see the companion's id.
        return id(applicationContext)
    }

    private fun reset() {
        taskListShown = false

        // Notifications are cancelled through the shared MessageCreator before sign-out, while the
        // helpers are still set.
        alarmHandler!!.cancelAllNotifications(messageCreator!!)
        WorkManager.getInstance(applicationContext).cancelAllWork()
        FirebaseAuth.getInstance().signOut()
    }

    fun logout() {
        reset()

        val i = Intent(this, MainActivity::class.java)
        // NEW_TASK is required when starting an activity from the Application context, and
        // CLEAR_TASK drops the existing back stack, so no screen from the signed-in session
        // remains.
        i.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
        startActivity(i)
    }
    companion object {

        private const val PREF_UNIQUE_ID = "PREF_UNIQUE_ID"
        private var uniqueID: String? = null

        // Returns the installation id, creating and storing it on first use
        @Synchronized
        private fun id(context: Context): String {
            // Synchronized on the companion so concurrent first calls cannot create two ids. The
            // first call reads the preference; if it is absent, a random UUID is generated and
            // written asynchronously with apply. Later calls return the cached value without
            // touching storage.
            if (uniqueID == null) {
                val sharedPrefs = getGCMPreferences(context)
                uniqueID = sharedPrefs.getString(PREF_UNIQUE_ID, null)
                if (uniqueID == null) {
                    uniqueID = UUID.randomUUID().toString()
                    val editor = sharedPrefs.edit()
                    editor.putString(PREF_UNIQUE_ID, uniqueID)
                    editor.apply()
                }
            }
            return uniqueID!!
        }

        private fun getGCMPreferences(context: Context): SharedPreferences {
            // The preference file is named with the same constant that is used as the key.
            return context.getSharedPreferences(GrusApplication.PREF_UNIQUE_ID, Context.MODE_PRIVATE)
        }

        /**
         * Set in onCreate; gives code without a Context access to the running application.
         */
        lateinit var grusApplication: GrusApplication
    }
}
