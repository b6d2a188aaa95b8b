/*
 * Lists shop categories vertically with pull-to-refresh and routes a tap on a category according
 * to its shop count. Loading starts once in onCreate and again on each refresh. The observer set
 * in onViewCreated stops the refresh spinner and builds a new adapter on every emission. A
 * category with more than one shop opens the shop list, one with a single shop goes straight to
 * that shop's details, and one with zero shops does nothing.
 */
package com.weltatra.view.features.shops

import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.weltatra.R
import com.weltatra.base.BaseFragment
import app.common2.VerticalSpaceDecoration
import app.databinding.ListScreenBinding
import app.shop.adapter.ShopCategoryAdapter
import app.shop.navigation.ActionShopsToShopDetails
import app.shop.navigation.ActionShopsToShopList
import app.util.navigateSafe
import org.koin.androidx.viewmodel.ext.android.viewModel

class ShopsFragment : BaseFragment() {
    private val viewModel: ShopsViewModel by viewModel()
    private lateinit var binding: ListScreenBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = ListScreenBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.recyclerView.layoutManager =
            LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
        // 20 dp of vertical spacing converted to pixels, for example 40 px at density 2.
        binding.recyclerView.addItemDecoration(
            VerticalSpaceDecoration(
                TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP,
                    20f,
                    requireContext().resources.displayMetrics
                ).toInt()
            )
        )

        // The observer is bound to the view lifecycle, so it stops with the view and is attached
        // again when a new view is created.
        viewModel.shopCategories.observe(viewLifecycleOwner, Observer {
            binding.swipeRefreshLayout.isRefreshing = false
            // If the fragment is detached and context is null, the adapter is set to null and the
            // list is cleared.
            binding.recyclerView.adapter =
                context?.let { it1 ->
                    ShopCategoryAdapter(it1, it) { model ->
                        if (model.totalCount != 0) {
                            // Traced: totalCount 5 opens the list with id and title, and 1 opens
                            // the details with true and id. A negative count also takes the
                            // details branch, because only exactly 0 is skipped.
                            if (model.totalCount > 1) {
                                this@ShopsFragment.findNavController().navigateSafe(
                                        ActionShopsToShopList(
                                            model.id,
                                            model.title
                                        )
                                )
                            } else {
                                this@ShopsFragment.findNavController().navigateSafe(
                                    ActionShopsToShopDetails(
                                        true,
                                        model.id
                                    )
                                )
                            }
                        }
                    }
                }
        })

        binding.swipeRefreshLayout.setColorSchemeResources(R.color.color_sandy_brown, R.color.color_dove_gray)

        // Pull-to-refresh reloads the categories, the same as the initial load.
        binding.swipeRefreshLayout.setOnRefreshListener {   viewModel.getShopsCategories() }
    }

    override fun onLoadingStarted() {
        binding.swipeRefreshLayout.isRefreshing = false
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Requested in onCreate rather than onViewCreated, so a view rebuilt after back navigation
        // shows the observed data without a new request.
        viewModel.getShopsCategories()
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // Releases the binding along with the view; the binding field is set again on the next
        // onCreateView.
        binding.unbind()
    }

    private companion object {
        const val initialIndex = 0
    }
}
