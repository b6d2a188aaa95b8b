/*
 * Hosts the bottom-navigation shell. It inflates the home layout, wires the bottom bar to five tab
 * navigation graphs that share one container, and keeps the LiveData of the selected tab's
 * NavController in currentNavController. Setup runs in onCreate only on a fresh start and
 * otherwise in onRestoreInstanceState, and each controller the LiveData emits gets a
 * HomeActivityNavListener for its destination changes. A launch intent that carries extras jumps
 * to the profile tab and on to notifications, and every start sends the stored push token and
 * language to the view model.
 */
package com.weltatra.view.features.home

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.navigation.NavController
import com.weltatra.R
import com.weltatra.base.BaseActivity
import com.weltatra.base.BaseObservableViewModel
import app.databinding.MainBinding
import app.home.HomeActivityNavListener
import com.weltatra.net.model.features.authentication.ApplicationStateRequestModel
import app.common2.Prefs
import com.weltatra.utils.navigation.setupWithNavController
import org.koin.androidx.viewmodel.ext.android.viewModel

class HomeActivity : BaseActivity() {

    private val viewModel: BaseObservableViewModel by viewModel()
    /**
     * Null until setupBottomNavigation runs; its value is the NavController of the currently
     * selected tab.
     */
    @JvmField
    var currentNavController: LiveData<NavController>? = null

    lateinit var binding: MainBinding

    // The bottom bar is hidden on the tab graphs' dialogs (their <dialog> destinations)
    @JvmField
    val hideBottomNavDestinations = setOf(
        R.id.homeInfoDialog, R.id.serviceFeatureInfoDialog, R.id.giftCardInfoDialog,
        R.id.bonusCardPasswordDialog, R.id.bonusCardInfoDialog, R.id.bonusCardSignInDialog,
        R.id.bonusUploadTicketDialog, R.id.shopOfferDialogFragment, R.id.cylerixInfoDialog,
        R.id.paymentDialog, R.id.kidsPaymentDialog, R.id.kidInputCardNumbersDialog,
        R.id.kidsInfoDialog, R.id.editProfileFragment, R.id.changePasswordDialog,
        R.id.reportProblemDialog
    )

    // No destination draws under the status bar by its id
    @JvmField
    val transparentStatusBarDestinations = emptySet<Int>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(this, R.layout.activity_home)


        // On recreation the tab setup waits for onRestoreInstanceState, which runs after onCreate.
        // On that path currentNavController is still null below, so the safe calls skip the
        // notification navigation.
        if (savedInstanceState == null)
            setupBottomNavigation()

        // Any extras trigger this, whatever they contain: the profile tab is selected, the stack
        // is popped back to the account fragment, which stays on it, and notifications are opened
        // from there.
        if (intent.extras != null) {
            binding.bottomNavigationView.selectedItemId = R.id.profile_main_nav_graph_xml
            currentNavController?.value?.popBackStack(R.id.accountFragment, false)
            currentNavController?.value?.navigate(R.id.action_accountFragment_to_notificationsFragment)
        }

        // A missing token is sent as an empty string and a missing language as hy.
        viewModel.setApplicationState(
            ApplicationStateRequestModel(Prefs.getString("pref_firebase_reg_token", "")).apply {
                this.language = Prefs.getString("pref_language", "hy")
            }
        )
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        setupBottomNavigation()
    }

    override fun onDestroy() {
        super.onDestroy()
        binding.unbind()
    }

    private fun setupBottomNavigation() {
        val navGraphIds = listOf(
            R.navigation.home_main_nav_graph,
            R.navigation.shops_main_nav_graph,
            R.navigation.cylerix_main_nav_graph,
            R.navigation.kids_main_nav_graph,
            R.navigation.account_main_nav_graph
        )

        // Setup the bottom navigation view with a list of navigation graphs
        val navGraphsLiveData =
            binding.bottomNavigationView.setupWithNavController(
                navGraphIds = navGraphIds,
                fragmentManager = supportFragmentManager,
                containerId = R.id.nav_host_container,
                intent = intent
            )

        currentNavController = navGraphsLiveData

        // Whenever the selected controller changes, listen to its destination changes.
        navGraphsLiveData.observe(this, Observer { navController ->
            navController.addOnDestinationChangedListener(HomeActivityNavListener(this@HomeActivity))
        })
    }
}
