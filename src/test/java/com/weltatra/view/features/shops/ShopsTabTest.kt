package com.weltatra.view.features.shops

import android.view.View
import android.widget.CheckBox
import androidx.appcompat.app.AppCompatActivity
import com.weltatra.AppStart.idleUntil
import com.weltatra.R
import com.weltatra.StandInBackend
import com.weltatra.base.photoviewer.ImageViewerActivity
import com.weltatra.view.features.home.HomeTabs.at
import com.weltatra.view.features.home.HomeTabs.count
import com.weltatra.view.features.home.HomeTabs.find
import com.weltatra.view.features.home.HomeTabs.item
import com.weltatra.view.features.home.HomeTabs.nav
import com.weltatra.view.features.home.HomeTabs.startHome
import com.weltatra.view.features.home.HomeTabs.text
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

// The shops tab against the stand-in backend: categories, a category's shops, a shop, its offer
@RunWith(RobolectricTestRunner::class)
class ShopsTabTest {

    @get:Rule
    val standIn = StandInBackend()

    // The shops tab, from the home page's shops card
    private fun shopsTab(): AppCompatActivity {
        val home = startHome()
        at(home, R.id.homeFragment).find<View>(R.id.shopsCardView).performClick()
        return home
    }

    private fun categories(home: AppCompatActivity): View {
        val list = at(home, R.id.shopsFragment).find<View>(R.id.recyclerView)
        // takeIf turns a count of 0 into null, so the wait lasts until the categories are bound,
        // not just until the list view exists.
        idleUntil { count(list)?.takeIf { it > 0 } }
        return list
    }

    // The details of the first category's first shop
    private fun firstShop(home: AppCompatActivity): View {
        // Category 0 holds two shops, so this first opens their list, and its first entry then
        // opens the details.
        item(categories(home), 0).performClick()
        val shops = at(home, R.id.shopListFragment)
        idleUntil { count(shops.find(R.id.recyclerView))?.takeIf { it > 0 } }
        item(shops.find(R.id.recyclerView), 0).performClick()
        return at(home, R.id.shopDetailsFragment)
    }

    @Test
    fun aCategoryOfSeveralShopsOpensItsListAndOneOfASingleShopThatShop() {
        val home = shopsTab()
        val list = categories(home)
        assertEquals(3, count(list))

        // Coffee has no shop: nothing opens
        item(list, 2).performClick()
        // Lets any navigation the click caused take place before checking that the categories are
        // still the current destination.
        idleUntil { true }
        assertEquals(R.id.shopsFragment, nav(home).currentDestination!!.id)

        // Category 1 has a single shop, so the click goes straight to its details instead of a
        // list.
        item(list, 1).performClick()
        val shop = at(home, R.id.shopDetailsFragment)
        assertEquals("Տեխ Հաուս", idleUntil { text(shop, R.id.fullNameTextView).ifEmpty { null } })
        home.onBackPressed()

        // After going back, the categories are looked up and awaited again rather than reusing
        // list.
        item(categories(home), 0).performClick()
        val shops = at(home, R.id.shopListFragment)
        assertEquals("Հագուստ", text(shops, R.id.titleTextView))
        assertEquals(2, idleUntil { count(shops.find(R.id.recyclerView)) })
    }

    @Test
    fun shopListFiltersByTheChipsWithTheSaleChipFirst() {
        val home = shopsTab()
        item(categories(home), 0).performClick()
        val shops = at(home, R.id.shopListFragment)
        val chips = shops.find<View>(R.id.filterRecyclerView)
        // Waits until all three chips are bound, so the label checks below see their final order.
        assertEquals(3, idleUntil { count(chips)?.takeIf { it == 3 } })
        assertEquals("Sale", (item(chips, 0) as CheckBox).text.toString())
        assertEquals("Տղամարդու", (item(chips, 2) as CheckBox).text.toString())

        (item(chips, 2) as CheckBox).performClick()
        idleUntil { true }
        assertEquals(1, count(shops.find(R.id.recyclerView)))

        (item(chips, 0) as CheckBox).performClick()
        idleUntil { true }
        assertEquals(1, count(shops.find(R.id.recyclerView)))
    }

    @Test
    fun shopDetailsShowTheWorkingDaysPhotosAndOffersAndAPhotoOpensTheViewer() {
        val home = shopsTab()
        val shop = firstShop(home)
        assertEquals("Մոդա Սթայլ", idleUntil { text(shop, R.id.fullNameTextView).ifEmpty { null } })
        assertEquals("Mon - Sun: 10:00 - 22:00", text(shop, R.id.workingDaysTextView))
        assertEquals(2, count(shop.find(R.id.photosRecyclerView)))
        assertEquals(1, count(shop.find(R.id.offersRecyclerView)))

        item(shop.find(R.id.photosRecyclerView), 1).performClick()
        // The photo click starts the image viewer with both shop photo URLs and the tapped index,
        // 1.
        val viewer = shadowOf(home).nextStartedActivity
        assertEquals(ImageViewerActivity::class.java.name, viewer.component!!.className)
        assertEquals(listOf(standIn.backend.baseUrl() + "Images/ShopImage/shop-1-a", standIn.backend.baseUrl() + "Images/ShopImage/shop-1-b"),
            viewer.getStringArrayListExtra("extra_images"))
        assertEquals(1, viewer.getIntExtra("extra_current_image_position", -1))

        // Back on the list, its shops and chips show again
        home.onBackPressed()
        val shops = at(home, R.id.shopListFragment)
        assertEquals(2, idleUntil { count(shops.find(R.id.recyclerView)) })
        assertEquals(3, idleUntil { count(shops.find(R.id.filterRecyclerView)) })
    }

    @Test
    fun anOfferShowsItsTextAndPhotosAndLeadsToThePersonalShopper() {
        val home = shopsTab()
        val shop = firstShop(home)
        // The click needs a listed offer, so it first waits for at least one.
        idleUntil { count(shop.find(R.id.offersRecyclerView))?.takeIf { it > 0 } }
        item(shop.find(R.id.offersRecyclerView), 0).performClick()

        val offer = at(home, R.id.shopOfferDialogFragment)
        assertEquals("Զգեստներ", text(offer, R.id.titleTextView))
        assertEquals("-30%", text(offer, R.id.descriptionTextView))
        assertEquals(1, count(offer.find(R.id.offersRecyclerView)))

        offer.find<View>(R.id.actionButton).performClick()
        // Looking up the personal shopper fragment is the last step, and no assertion follows it.
        at(home, R.id.personalShopperFragment)
    }
}
