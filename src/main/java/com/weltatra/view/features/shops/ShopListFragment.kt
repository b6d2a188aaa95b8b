/*
 * Shows the shops of one category, taken from the navigation arguments, as a two-column staggered
 * grid with a horizontal row of filters above it and a search action in the toolbar. onCreate asks
 * the view model for the shop list. Each list emission stops the refresh spinner, records whether
 * any shop has a sale, and only then requests the filters, so hasSale is set before that request
 * goes out. Both adapters are created on the first emission and reused afterwards, so the user's
 * selections survive a refresh. Pull-to-refresh repeats the list request, and the search view
 * passes submitted queries to the shop adapter.
 */
package com.weltatra.view.features.shops

import android.app.SearchManager
import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.SearchView
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.StaggeredGridLayoutManager

import app.common2.HorizontalSpaceDecoration
import app.common2.VerticalSpaceDecoration
import app.databinding.SwipeListBinding
import app.shop.navigation.ActionShopListToShopDetails
import app.shop.navigation.ShopListRefreshTask
import app.shop.navigation.ShopListFragmentArgs
import app.shop.adapter.ShopFilterAdapter
import app.shop.adapter.ShopListAdapter

import com.weltatra.R
import com.weltatra.base.BaseActivity
import com.weltatra.base.BaseFragment
import com.weltatra.net.model.features.LocalizedString
import com.weltatra.net.model.features.shops.ShopFilterModel

import java.util.ArrayList

import org.koin.androidx.viewmodel.ext.android.viewModel

class ShopListFragment : BaseFragment() {

    companion object {
        /**
         * Adapter position that a tap on the title scrolls back to, which is the top of the grid.
         */
        const val INITIAL_INDEX = 0
    }

    private lateinit var binding: SwipeListBinding
    private var shopAdapter: ShopListAdapter? = null
    private var searchView: SearchView? = null
    private var queryTextListener: SearchView.OnQueryTextListener? = null
    /**
     * Taken from the latest shop list; the filter observer uses it to decide whether to put a sale
     * filter first.
     */
    private var hasSale = false

    @JvmField
    var filterAdapter: ShopFilterAdapter? = null

    private val viewModel: ShopsViewModel by viewModel()
    private val navArgs: ShopListFragmentArgs by navArgs()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)

        // onCreate runs once per fragment instance, so a view rebuilt from the back stack does not
        // start a new fetch by itself.
        viewModel.getShopListByCategoryId(navArgs.categoryId)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        setHasOptionsMenu(true)

        binding = SwipeListBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        (activity as? BaseActivity)?.apply {
            // The toolbar becomes the support action bar only when the host is a BaseActivity, and
            // the search menu below appears in it.
            binding.toolbar.let(::setSupportActionBar)
        }
        binding.toolbar.navigationIcon?.setTint(Color.BLACK)
        // The toolbar title is left empty because titleTextView shows the category title.
        binding.toolbar.title = ""

        binding.titleTextView.text = navArgs.title?.value

        binding.titleTextView.setOnClickListener {
            binding.recyclerView.layoutManager?.smoothScrollToPosition(binding.recyclerView, null, INITIAL_INDEX)
        }

        val layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
        binding.recyclerView.layoutManager = layoutManager
        // 8 dp converted to pixels for the screen density, then truncated by toInt: at density 2.0
        // this gives 16 px.
        val horizontalSpace = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            8f,
            requireContext().resources.displayMetrics
        ).toInt()
        binding.recyclerView.addItemDecoration(HorizontalSpaceDecoration(horizontalSpace))
        val verticalSpace = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            15f,
            requireContext().resources.displayMetrics
        ).toInt()
        binding.recyclerView.addItemDecoration(
            VerticalSpaceDecoration(
                verticalSpace,
                true
            )
        )

        binding.filterRecyclerView.layoutManager =
            LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        val padding = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            10f,
            requireContext().resources.displayMetrics
        ).toInt()
        binding.filterRecyclerView.addItemDecoration(HorizontalSpaceDecoration(padding))

        viewModel.shopListByCategory.observe(viewLifecycleOwner) { array ->
            val data = array ?: emptyList()
            binding.swipeRefreshLayout.isRefreshing = false

            // True if at least one shop has hasSale set to true; null items are skipped.
            hasSale = data.any { it?.hasSale == true }

            // The filters are requested on every list emission, so pull-to-refresh reloads them as
            // well.
            viewModel.getShopFilters(navArgs.categoryId)

            // On later emissions the existing adapter is reused and the current category selection
            // is reapplied with its search query, so a refresh keeps what the user narrowed down.
            shopAdapter?.apply {
                // Attaches the kept adapter again if the recycler view holds a different one or
                // none, as happens after the view is rebuilt.
                if (this@ShopListFragment.binding.recyclerView.adapter !== this) this@ShopListFragment.binding.recyclerView.adapter = this
                items = data
                applyFilters(selectedCategoryIds)
            } ?: run {
                // A tap on a shop opens its details with false and the shop's id, which is null
                // when the item is null.
                shopAdapter = ShopListAdapter(context, data) {
                    val options = ActionShopListToShopDetails(false, it?.id)
                    findNavController().navigate(options)
                }
                binding.recyclerView.adapter = shopAdapter
            }
        }

        viewModel.shopFilters.observe(viewLifecycleOwner) { array ->
            val data = array
            if (hasSale) {
                // When the list holds a sale, a filter with the fixed id "SaleId" goes to index 0,
                // with the same string for both languages. Nothing is added when the filter list
                // is null.
                data?.add(
                    0, ShopFilterModel(
                        "SaleId",
                        name = LocalizedString().apply {
                            am = requireContext().resources.getString(R.string.sale)
                            en = requireContext().resources.getString(R.string.sale)
                        }
                    )
                )
            }

            filterAdapter?.apply {
                if (this@ShopListFragment.binding.filterRecyclerView.adapter !== this) this@ShopListFragment.binding.filterRecyclerView.adapter = this
                filters = data
                // Keep only the selected filters that still exist in the new list
                ArrayList(selectedFilterIds).let { list ->
                    selectedFilterIds.clear()
                    // Example: if the selected ids are [a, c] and the new list holds a and b, only
                    // a is added back.
                    list.forEach { id ->
                        data?.find { it?.id == id }?.let { selectedFilterIds.add(id) }
                    }
                    notifyDataSetChanged()
                }
            } ?: run {
                // When the selection changes, the shop adapter filters by the selected ids, or by
                // an empty list when it gets null. ShopListRefreshTask is then posted to the
                // filter list, so it runs after the current callback.
                filterAdapter = ShopFilterAdapter(requireContext(), data) { selected ->
                    shopAdapter?.applyFilters(selected ?: ArrayList())
                    binding.filterRecyclerView.post(ShopListRefreshTask(this@ShopListFragment))
                }
                binding.filterRecyclerView.adapter = filterAdapter
            }
        }

        binding.swipeRefreshLayout.setColorSchemeResources(R.color.color_sandy_brown, R.color.color_dove_gray)
        binding.swipeRefreshLayout.setOnRefreshListener {
            viewModel.getShopListByCategoryId(navArgs.categoryId)
        }
    }

    override fun onLoadingStarted() {
        binding.swipeRefreshLayout.isRefreshing = false
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_search, menu)

        val search = menu.findItem(R.id.action_search)

        // If no SearchManager is found, setSearchableInfo receives null.
        val searchManager = activity?.getSystemService(Context.SEARCH_SERVICE) as? SearchManager
        if (search != null) {
            searchView = (search.actionView as? SearchView)
        }
        searchView?.apply {
            setSearchableInfo(searchManager?.getSearchableInfo(activity?.componentName))

            queryTextListener = object : SearchView.OnQueryTextListener {
                override fun onQueryTextSubmit(query: String?): Boolean {
                    shopAdapter?.filterByQuery(query)
                    // Returning false lets SearchView go on with its own submit handling after the
                    // adapter has filtered.
                    return false
                }

                override fun onQueryTextChange(newText: String?): Boolean {
                    // Once the text is cleared, the search view collapses back to its icon.
                    if (newText.isNullOrEmpty()) {
                        searchView?.isIconified = true
                    }
                    return false
                }
            }
            setOnQueryTextListener(queryTextListener)
            // If focus leaves while the query is empty, the action view collapses too, so an
            // unused search box does not stay open.
            setOnQueryTextFocusChangeListener { _, hasFocus ->
                if (!hasFocus && searchView?.query.isNullOrEmpty()) {
                    searchView?.isIconified = true
                    search.collapseActionView()
                }
            }

            // Tinted black to match the navigation icon set in onViewCreated.
            search.icon!!.setTint(Color.BLACK)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding.unbind()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Any menu item selection sets the query listener again. Returning false lets normal menu
        // handling go on.
        searchView?.setOnQueryTextListener(queryTextListener)
        return false
    }
}
