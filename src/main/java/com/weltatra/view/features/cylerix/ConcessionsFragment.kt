/*
 * Shows concession groups from CylerixViewModel in an expandable list and controls navigation into
 * and out of this screen. onCreate requests the items and, once items are added, moves on to the
 * payment screen. Each time concessionItems emits, onViewCreated builds a new adapter over the
 * groups. Back presses go through cancelOrder when an access token is stored, and navigation then
 * waits for cancelOrderResult. The groups' expand state is written to the saved bundle under a
 * fixed key and read back in onActivityCreated.
 */
package com.weltatra.view.features.cylerix

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.activity.OnBackPressedCallback
import androidx.lifecycle.Observer
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.fragment.findNavController

import com.weltatra.R
import com.weltatra.base.BaseFragment
import app.common2.Prefs
import app.concession.ConcessionItemList
import app.databinding.ConcessionsBinding
import app.cylerix.seats.SessionGroupAdapter

import org.koin.androidx.viewmodel.ext.android.viewModel

class ConcessionsFragment : BaseFragment() {

    lateinit var binding: ConcessionsBinding
    val viewModel: CylerixViewModel by viewModel()
    /**
     * Stays null until concessionItems first emits, and each later emission replaces it with a new
     * adapter.
     */
    var adapter: SessionGroupAdapter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Requested once per fragment instance, so a recreated view reuses the loaded data instead
        // of fetching again.
        viewModel.getConcessionItems()
        // Observed for the fragment's life, not its view's: a view made anew on the way back from
        // the payment screen does not get the added items again and leave for it
        viewModel.addConcessionItemsResult.observe(this, Observer {
            findNavController().navigate(ActionOnlyNavDirections(R.id.action_concessionsFragment_to_cylerixPaymentFragment))
        })
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = ConcessionsBinding.inflate(inflater, container, false).apply {
            lifecycleOwner = viewLifecycleOwner
            fragment = this@ConcessionsFragment
        }
        return binding.root
    }

    /**
     * Both checks run only when the fragment becomes hidden; becoming visible does nothing here.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        if (hidden) {
            reloadContent()
        }

        if (hidden) {
            // A null Prefs.preferences throws at once instead of treating the token as missing.
            val preferences = Prefs.preferences
                ?: throw RuntimeException("Prefs class not correctly instantiated. Please call Builder.setContext().build() in the Application class onCreate.")
            // Without a stored access token the user leaves this screen
            if (preferences.getString("access_token", null).isNullOrEmpty()) {
                findNavController().navigateUp()
            }
        }
    }

    /**
     * With no adapter yet, nothing is written, so a later restore finds no key.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        // Keeps which concession groups are expanded
        adapter?.let { adapter ->
            outState.putBooleanArray(
                "expandable_recyclerview_adapter_expand_state_map",
                adapter.groups.expanded
            )
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                // On any other destination the press only navigates up, even for a logged-in user.
                if (findNavController().currentDestination?.id == R.id.concessionsFragment) {
                    val preferences = Prefs.preferences
                        ?: throw RuntimeException("Prefs class not correctly instantiated. Please call Builder.setContext().build() in the Application class onCreate.")
                    // A logged-in user cancels the pending order first; navigation follows its result
                    if (!preferences.getString("access_token", null).isNullOrEmpty()) {
                        viewModel.cancelOrder()
                        return
                    }
                }
                findNavController().navigateUp()
            }
        })
        binding.toolbar.navigationIcon?.setTint(Color.WHITE)
        binding.toolbar.setTitle(R.string.eat_and_drink)

        // Any emitted value, even null, completes the back press deferred by cancelOrder.
        viewModel.cancelOrderResult.observe(viewLifecycleOwner, Observer {
            findNavController().navigateUp()
        })

        viewModel.concessionItems.observe(viewLifecycleOwner, Observer { concessionModelList ->

            val concessionGroups: MutableList<ConcessionItemList> = mutableListOf()

            // A null list still yields an adapter, just with no groups.
            concessionModelList?.let { list ->

                list.forEach {

                    // A null entry gives a group whose title and item list are both null.
                    val titleGroup = it?.groupName?.value
                    val itemList = it?.concessionItems?.toMutableList()

                    concessionGroups.add(ConcessionItemList(titleGroup, itemList))
                }

            }

            adapter = SessionGroupAdapter(context, concessionGroups)
            // Toggles group 0 of the fresh adapter, so with three groups only the first starts
            // expanded.
            adapter?.run { toggler.toggleGroup(0) }
            binding.concessionsRecyclerView.adapter = adapter
        })
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // The restore needs an adapter to exist at this point; the saved array then replaces its
        // expand state.
        adapter?.let { adapter ->
            savedInstanceState?.let { bundle ->
                if (bundle.containsKey("expandable_recyclerview_adapter_expand_state_map")) {
                    adapter.groups.expanded = bundle.getBooleanArray("expandable_recyclerview_adapter_expand_state_map")
                    // A full refresh redraws every group with the restored expand state.
                    adapter.notifyDataSetChanged()
                }

            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Detaches the binding from the destroyed view; a later onCreateView inflates a new one.
        binding.unbind()
    }
}
