/*
 * Builds a ShopListAdapter over three shops and reads filteredItems after each search or chip
 * change. The query and the chips are combined, and each stays in force while the other changes.
 * Shop s2 has no sale and is the only shop in f2 without one, which the combined checks rely on.
 */
package app.shop.adapter

import org.robolectric.RuntimeEnvironment
import com.weltatra.net.model.features.LocalizedString
import com.weltatra.net.model.features.shops.ShopListByCategoryModel
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

// The shop list's search and filter chips, as ShopListFragment drives its adapter
@RunWith(RobolectricTestRunner::class)
class ShopListAdapterTest {

    private fun shop(id: String, en: String, am: String, categories: List<String>, hasSale: Boolean) =
        ShopListByCategoryModel(id, null, null, null, null, categories, hasSale, null,
            LocalizedString().apply { this.en = en; this.am = am })

    private val shops = listOf(
        shop("s1", "Moda Style", "Մոդա Սթայլ", listOf("f1"), true),
        shop("s2", "Gentleman", "Ջենթլմեն", listOf("f2"), false),
        shop("s3", "Style Lab", "Ստայլ Լաբ", listOf("f2"), true),
    )

    /**
     * The click handler is empty because only the filtering is checked.
     */
    private fun adapter() = ShopListAdapter(RuntimeEnvironment.getApplication(), shops) {}

    private fun ShopListAdapter.shownIds() = filteredItems.map { it.id }

    @Test
    fun searchMatchesTheEnglishOrArmenianNameIgnoringCaseAndSpaces() {
        val adapter = adapter()

        // The query is trimmed and compared without case, so "style" matches "Moda Style" and
        // "Style Lab" but not "Gentleman".
        adapter.filterByQuery("  style ")
        assertEquals(listOf("s1", "s3"), adapter.shownIds())

        adapter.filterByQuery("ջենթ")
        assertEquals(listOf("s2"), adapter.shownIds())

        // A blank query counts as no query and shows every shop the chips allow.
        adapter.filterByQuery("   ")
        assertEquals(listOf("s1", "s2", "s3"), adapter.shownIds())
    }

    @Test
    fun aChipKeepsTheShopsOfItsCategoryAndTheSaleChipTheShopsWithASale() {
        val adapter = adapter()

        adapter.applyFilters(listOf("f2"))
        assertEquals(listOf("s2", "s3"), adapter.shownIds())
        adapter.filterByQuery(" ")
        assertEquals(listOf("s2", "s3"), adapter.shownIds())

        // SaleId keeps shops with a sale. It replaces f2 instead of adding to it, so s2 drops out
        // and s1 comes back.
        adapter.applyFilters(listOf("SaleId"))
        assertEquals(listOf("s1", "s3"), adapter.shownIds())

        // Both must match, and Gentleman has no sale, so nothing is shown.
        adapter.filterByQuery("gentleman")
        assertEquals(emptyList<String>(), adapter.shownIds())

        // Clearing the chips leaves the query "gentleman" in force.
        adapter.applyFilters(emptyList())
        assertEquals(listOf("s2"), adapter.shownIds())
    }
}
