/*
 * Lists the account's feedback items from the view model in a pull-to-refresh recycler view and
 * switches to an empty-state text when there are none. Loading starts once in onCreate and again
 * on each pull. Every emission of the list stops the refresh spinner, installs a new adapter and
 * schedules NotificationsRunnable to run half a second later.
 */
package com.weltatra.view.features.account

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.weltatra.R
import com.weltatra.base.BaseFragment
import app.databinding.ShopOffersBinding
import app.account.cards.NotificationAdapter
import org.koin.androidx.viewmodel.ext.android.viewModel

class NotificationsFragment : BaseFragment() {

    private val viewModel by viewModel<AccountViewModel>()
    lateinit var binding: ShopOffersBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = ShopOffersBinding.inflate(
            inflater,
            container,
            false
        )
        binding.lifecycleOwner = this.viewLifecycleOwner
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.swipeRefreshLayout.setColorSchemeResources(
            R.color.color_sandy_brown,
            R.color.color_dove_gray
        )

        binding.swipeRefreshLayout.setOnRefreshListener {
            viewModel.getFeedBacks()
        }

        // Tints the toolbar's navigation icon black, and a toolbar without an icon is left
        // unchanged.
        binding.toolbar.navigationIcon?.setTint(Color.BLACK)

        viewModel.feedBacks.observe(viewLifecycleOwner) {
            // This is cleared on every emission, empty or not, so the spinner does not stay on
            // after a pull.
            binding.swipeRefreshLayout.isRefreshing = false

            // A null list is treated the same as an empty one.
            if (it.isNullOrEmpty()) {
                binding.recyclerView.visibility = View.GONE
                binding.emptyStateTextView.visibility = View.VISIBLE
            } else {
                // A new adapter replaces the old one on each emission instead of updating it in
                // place.
                val adapter = NotificationAdapter(
                    requireContext(),
                    it
                )
                binding.recyclerView.adapter = adapter
                // Posting to the recycler view runs the runnable on the main thread 500 ms later,
                // with this fragment passed in.
                binding.recyclerView.postDelayed(
                    NotificationsRunnable(this),
                    500
                )
            }
        }
    }

    /**
     * Override of the base fragment hook, which hides the swipe spinner whenever a load starts.
     */
    override fun onLoadingStarted() {
        binding.swipeRefreshLayout.isRefreshing = false
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The request is made here rather than in onViewCreated, so a recreated view reuses the
        // list the LiveData last delivered instead of loading again.
        viewModel.getFeedBacks()
    }
}
