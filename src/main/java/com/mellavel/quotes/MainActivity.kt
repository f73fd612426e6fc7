/*
 * Hosts the app's main screen. On creation it inflates the layout, sets the bottom app bar as the
 * action bar and finds the navigation host, then starts analytics, push, ads and a Play in-app
 * update check. When Play reports an update, the immediate flow starts if allowed, otherwise the
 * flexible one, and results come back through the registered result launcher. An install-state
 * listener is registered at creation and removed on destroy, and also when no update is available.
 */
package com.mellavel.quotes

import android.os.Bundle

import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.fragment.NavHostFragment

import com.mellavel.quotes.databinding.ActivityMainBinding
import com.google.android.gms.ads.MobileAds
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.appupdate.AppUpdateOptions
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.UpdateAvailability
import com.google.firebase.Firebase
import com.google.firebase.analytics.analytics

import app.quotes.ui.InstallStateListener
import app.quotes.ui.UpdateResultListener
import onesignal.bootstrap.PushStarter

class MainActivity : AppCompatActivity() {
    lateinit var binding: ActivityMainBinding
    /**
     * Created in onCreate and read again in onDestroy, so onDestroy relies on onCreate having run
     * first.
     */
    lateinit var appUpdateManager: AppUpdateManager

    /**
     * Registered as a field initializer so that it exists before the activity is started, which
     * registerForActivityResult requires.
     */
    private val activityResultLauncher = registerForActivityResult(
        ActivityResultContracts.StartIntentSenderForResult(),
        UpdateResultListener(this)
    )
    @JvmField val updateResultListener = UpdateResultListener(this)
    private val installStateListener = InstallStateListener(this)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setSupportActionBar(binding.bottomappbar)
        val navController = (supportFragmentManager.findFragmentById(R.id.nav_fragment) as NavHostFragment).navController

        // Reading the property obtains the analytics instance; the value is not kept.
        Firebase.analytics
        PushStarter.start(this)
        MobileAds.initialize(this@MainActivity) {}
        appUpdateManager = AppUpdateManagerFactory.create(this@MainActivity)
        // Runs asynchronously once Play returns the update info; availability values other than
        // the two below match no branch and do nothing.
        appUpdateManager.appUpdateInfo.addOnSuccessListener { info ->
            when (info.updateAvailability()) {
                // Immediate is preferred: flexible is tried only when immediate is not allowed,
                // and nothing starts if neither is.
                UpdateAvailability.UPDATE_AVAILABLE -> if (info.isUpdateTypeAllowed(AppUpdateType.IMMEDIATE)) {
                    appUpdateManager.startUpdateFlowForResult(
                        info,
                        activityResultLauncher,
                        AppUpdateOptions.defaultOptions(AppUpdateType.IMMEDIATE)
                    )
                } else if (info.isUpdateTypeAllowed(AppUpdateType.FLEXIBLE)) {
                    appUpdateManager.startUpdateFlowForResult(
                        info,
                        activityResultLauncher,
                        AppUpdateOptions.defaultOptions(AppUpdateType.FLEXIBLE)
                    )
                }
                // With nothing to install, install-state changes no longer need to be followed.
                UpdateAvailability.UPDATE_NOT_AVAILABLE -> appUpdateManager.unregisterListener(installStateListener)
            }
        }
        appUpdateManager.registerListener(installStateListener)
    }

    override fun onDestroy() {
        super.onDestroy()
        appUpdateManager.unregisterListener(installStateListener)
    }
}
