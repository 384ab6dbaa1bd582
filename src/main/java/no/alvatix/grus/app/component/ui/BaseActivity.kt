/*
 * Base for activities. onCreate fetches FirebaseAnalytics, logs the class name as an event, logs
 * the intent and drops the title bar. One progress dialog is kept in mPD, replaced by showWait and
 * cleared by hideWait and onPause. The creator getters need the application to be GrusApplication
 * with both creators set.
 */
package no.alvatix.grus.app.component.ui

import android.app.ProgressDialog
import android.content.Intent
import android.os.Bundle
import android.view.Window

import androidx.activity.ComponentActivity
import androidx.appcompat.app.AlertDialog

import com.google.firebase.analytics.FirebaseAnalytics

import no.alvatix.grus.R
import no.alvatix.grus.app.GrusApplication
import no.alvatix.grus.app.helper.ImageCreator
import no.alvatix.grus.app.helper.MessageCreator
import no.alvatix.grus.util.Analytics

/**
 * Abstract super class for our activities.
 */
abstract class BaseActivity : ComponentActivity() {
    /** Firebase analytics  */
    protected var mFirebaseAnalytics: FirebaseAnalytics? = null

    /** Progress dialog  */
    private var mPD: ProgressDialog? = null

    /**
     * @return the image creator of our application
     */
    protected val imageCreator: ImageCreator
        get() = baseApplication.imageCreator!!


    /**
     * @return the message creator
     */
    protected val messageCreator: MessageCreator
        get() = baseApplication.messageCreator!!

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Obtain the FirebaseAnalytics instance.
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this)
        val className = javaClass.simpleName
        tagEvent(className)
        logIntent(intent)
        // Must run before setContentView, which holds as long as subclasses call super.onCreate
        // first.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
    }

    protected fun logIntent(intent: Intent?) {
        if (intent == null) {
            return
        }
        if (intent.action != null) {
            Analytics.info("Intent action: " + intent.action)
        }
        val sb = StringBuilder()
        val bundle = intent.extras
        if (bundle != null) {
            for (key in bundle.keySet()) {
                // Extras become "key:value " pairs, for example taskId 7 and message Hi give
                // "taskId:7 message:Hi ".
                sb.append(key).append(":").append(bundle[key]).append(" ")
            }
            Analytics.info("Intent extras: $sb")
        }
    }

    protected fun showSimpleDialog(
            title: String?,
            message: String?
    ) {
        val ad = AlertDialog.Builder(this)
        if (title != null) {
            ad.setTitle(title)
        }
        ad.setMessage(message)
        ad.setPositiveButton(getString(R.string.ok), null)
        ad.show()
    }

    /**
     * A dialog already held is dismissed first, so at most one is referenced; an exception there
     * is reported and ignored, and the new dialog is still shown.
     */
    protected fun showWait(txt: String = getString(R.string.please_wait)) {
        try {
            if (mPD != null) {
                mPD!!.dismiss()
                mPD = null
            }
        } catch (e: Exception) {
            Analytics.sendException(e)
        }
        mPD = ProgressDialog(this)
        mPD!!.setCancelable(false)
        mPD!!.setCanceledOnTouchOutside(false)
        mPD!!.setMessage(txt)
        mPD!!.show()
    }

    /**
     * mPD is cleared only while the dialog is showing; one already hidden stays referenced until
     * the next showWait replaces it.
     */
    protected fun hideWait() {
        if (mPD != null) {
            if (mPD!!.isShowing) {
                mPD!!.dismiss()
                mPD = null
            }
        }
    }

    override fun onPause() {
        // A wait dialog never survives a pause, so a caller still busy after resume must call
        // showWait again.
        hideWait()
        super.onPause()
    }

    /**
     * @param event the event to tag with Firebase
     */
    private fun tagEvent(event: String) {
        Analytics.info(event)
        // Depends on onCreate having set mFirebaseAnalytics beforehand; the activity's simple
        // class name is the event name.
        mFirebaseAnalytics!!.logEvent(event, null)
    }

    protected fun overridePendingTransitionSlideUpSlideDown() {
        overridePendingTransition(R.anim.slide_up, R.anim.slide_down)
    }

    // Private methods ===================================================
    private val baseApplication: GrusApplication
        /**
         * Throws ClassCastException unless the application is a GrusApplication.
         */
        private get() = application as GrusApplication
}
