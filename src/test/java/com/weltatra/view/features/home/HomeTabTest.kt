/*
 * Walks the home tab's screens under Robolectric against the backend of the StandInBackend rule,
 * using the HomeTabs helpers to wait for destinations and to reach list items. Each test starts
 * the home screen and clicks its cards, banners and lists, then checks where navigation lands and
 * what it shows. Several paths cross tabs: the shops card and a top movie switch to their own tab,
 * and the private tab helper switches back to home. This checks that a card or movie still opens
 * the right screen after the other tab has been shown deeper. Started activities such as the
 * dialer and the image viewer are read from Robolectric's queue of started intents.
 */
package com.weltatra.view.features.home

import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.webkit.WebView
import android.widget.ImageView
import android.widget.TextView
import app.databinding.MovieDetailsBinding
import com.google.android.material.bottomnavigation.BottomNavigationView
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
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

// The home tab against the stand-in backend: home page, banner, info sheet, services, map
@RunWith(RobolectricTestRunner::class)
class HomeTabTest {

    /**
     * Each test gets its own backend from this rule, which supplies the banners, movies, services
     * and texts asserted below.
     */
    @get:Rule
    val standIn = StandInBackend()

    @Test
    fun homePageShowsTheBackendsBannersAndTopMoviesAndItsCardsLeadOn() {
        val home = startHome()
        val page = at(home, R.id.homeFragment)
        // count returns null until an adapter is set, so idleUntil waits for the data; the backend
        // supplies two banners and two top movies.
        assertEquals(2, idleUntil { count(page.find(R.id.bannersViewPager)) })
        assertEquals(2, idleUntil { count(page.find(R.id.moviesRecyclerView)) })

        page.find<View>(R.id.giftImageView).performClick()
        at(home, R.id.giftCardFragment)
        // Back from the gift card screen returns to the home page for the next card.
        home.onBackPressed()

        // Delivery: the dialog dials the number it shows
        at(home, R.id.homeFragment).find<View>(R.id.shippingImageView).performClick()
        // Waits until the newest dialog is actually showing, since the latest one may still be
        // closing.
        val delivery = idleUntil { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing } }
        val number = delivery.findViewById<TextView>(R.id.phoneNumberTextView)!!.text
        delivery.findViewById<View>(R.id.callTextView)!!.performClick()
        val dial = shadowOf(home).nextStartedActivity
        assertEquals(Intent.ACTION_DIAL, dial.action)
        // The dial intent's data is the shown number with a tel: scheme, so it matches the text in
        // the dialog exactly.
        assertEquals("tel:$number", dial.data.toString())

        at(home, R.id.homeFragment).find<View>(R.id.shopsCardView).performClick()
        // The block is always true, so this only lets the tab switch settle before the controller
        // is read.
        idleUntil { true }
        // The shops tab is shown, at its start
        assertEquals(R.id.shops_main_nav_graph_xml, nav(home).graph.id)
        assertEquals(R.id.shopsFragment, nav(home).currentDestination!!.id)

        // Once the shops tab has been shown deeper, the card still leads to its start
        item(at(home, R.id.shopsFragment).find(R.id.recyclerView), 0).performClick()
        at(home, R.id.shopListFragment)
        // Going back to the home tab and clicking the shops card must show the shops start screen
        // again, not the shop list left open.
        tab(home, R.id.home_main_nav_graph_xml).find<View>(R.id.shopsCardView).performClick()
        at(home, R.id.shopsFragment)
    }

    @Test
    fun aTopMovieOpensItsDetailsInTheCinemaTab() {
        val home = startHome()
        val movies = at(home, R.id.homeFragment).find<View>(R.id.moviesRecyclerView)
        idleUntil { count(movies) }
        item(movies, 0).performClick()

        // The rating text is empty until the details are bound; ifEmpty turns that into null so
        // idleUntil keeps waiting; the first movie is 12+.
        assertEquals("12+", idleUntil { rating(home).ifEmpty { null } })
        assertEquals(R.id.cylerix_main_nav_graph_xml, nav(home).graph.id)
        // A cinema screen darkens the bottom bar
        assertEquals(home.getColor(R.color.color_vulcan),
            (home.findViewById<View>(R.id.bottomNavigationView).background as ColorDrawable).color)

        // With the cinema tab shown before, the next movie opens its own details, the cinema card the list
        item(tab(home, R.id.home_main_nav_graph_xml).find(R.id.moviesRecyclerView), 1).performClick()
        assertEquals("6+", idleUntil { rating(home).ifEmpty { null } })
        // The cinema description on the home page leads to the cinema list, not to the movie
        // details that are open.
        tab(home, R.id.home_main_nav_graph_xml).find<View>(R.id.cylerixDescriptionTextView).performClick()
        at(home, R.id.cylerixFragment)
    }

    // The age rating that the movie details show (their views are bound by tag)
    private fun rating(home: HomeActivity) =
        (at(home, R.id.movieDetailsFragment).getTag(R.id.dataBinding) as MovieDetailsBinding).durationTextView.text.toString()

    // Selects the bottom bar's tab of graph and returns the home screen's view
    private fun tab(home: HomeActivity, graph: Int): View {
        // Graph ids double as menu item ids, so this switches to the tab of that graph.
        home.findViewById<BottomNavigationView>(R.id.bottomNavigationView).selectedItemId = graph
        // Waits for the home screen because callers only pass the home graph.
        return at(home, R.id.homeFragment)
    }

    @Test
    fun aBannerOpensItsDetailsAndItsImageTheViewer() {
        val home = startHome()
        val slider = at(home, R.id.homeFragment).find<View>(R.id.bannersViewPager)
        item(slider, 0).performClick()

        val banner = at(home, R.id.bannerFragment)
        // The title stays empty until the banner has loaded, so ifEmpty makes idleUntil wait; the
        // description is read without waiting once the title is set.
        assertEquals("Ամառային զեղչեր", idleUntil { text(banner, R.id.titleTextView).ifEmpty { null } })
        assertEquals("Մինչև 50% զեղչ", text(banner, R.id.descriptionTextView))

        banner.find<ImageView>(R.id.topImageView).performClick()
        val viewer = shadowOf(home).nextStartedActivity
        assertEquals(ImageViewerActivity::class.java.name, viewer.component!!.className)
        // The viewer gets a one-item list whose image URL is built from the backend's base URL and
        // the banner image path.
        assertEquals(listOf(standIn.backend.baseUrl() + "Images/BannerImage/banner-1"), viewer.getStringArrayListExtra("extra_images"))
    }

    @Test
    fun infoSheetShowsTheWorkingTimesTheTextOfTheLanguageAndTheTerms() {
        val home = startHome()
        at(home, R.id.homeFragment).find<View>(R.id.infoImageView).performClick()

        val sheet = at(home, R.id.homeInfoDialog)
        assertEquals("Mon - Fri: 10:00 - 22:00\nSat - Sun: 10:00 - 23:00",
            idleUntil { text(sheet, R.id.homeWorkingTimeTextView).ifEmpty { null } })
        // No language stored: the Armenian text, the default
        val hy = RuntimeEnvironment.getApplication().assets.open("home_info_hy.txt").reader().readText()
        // The expected text is read from the same asset the sheet is shown with.
        assertEquals(hy, text(sheet, R.id.descriptionTextView))

        sheet.find<View>(R.id.homeTermsAndCondition).performClick()
        val terms = at(home, R.id.termsAndConditionFragment)
        // lastLoadedUrl is the address the terms screen last loaded into its web view.
        assertEquals("https://terms.example/Home/am/", shadowOf(terms.find<WebView>(R.id.webView)).lastLoadedUrl)
    }

    @Test
    fun servicesShowTheServiceBannersAndTheFacilities() {
        val home = startHome()
        at(home, R.id.homeFragment).find<View>(R.id.servicesCardView).performClick()

        val services = at(home, R.id.servicesFragment)
        val slider = services.find<View>(R.id.imagesRecyclerView)
        // The backend supplies two service banners.
        assertEquals(2, idleUntil { count(slider) })

        item(services.find(R.id.featuresRecyclerView), 0).performClick()
        val feature = at(home, R.id.serviceFeatureInfoDialog)
        // The first facility opens its info dialog titled Wi-Fi; back then closes it.
        assertEquals("Wi-Fi", text(feature, R.id.titleTextView))
        home.onBackPressed()

        // The second service allows the bonus card: its details offer it
        item(at(home, R.id.servicesFragment).find(R.id.imagesRecyclerView), 1).performClick()
        // The second service banner opens that service's details.
        val details = at(home, R.id.servicesDetailsFragment)
        assertEquals("Ավտոկայանատեղի", text(details, R.id.titleTextView))
        assertEquals("+37410000011", text(details, R.id.homePhoneNumberTextView))
        // The send button is shown only for a service that allows the bonus card, and clicking it
        // opens the bonus card screen.
        assertEquals(View.VISIBLE, details.find<View>(R.id.sendButton).visibility)
        details.find<View>(R.id.sendButton).performClick()
        at(home, R.id.bonusCardFragment)
    }

    @Test
    fun mapCardOpensTheMallsMap() {
        val home = startHome()
        at(home, R.id.homeFragment).find<View>(R.id.mapCardView).performClick()

        val map = at(home, R.id.mapWebViewFragment)
        // The map screen loads the site plan into its web view as soon as it is shown.
        assertEquals("https://siteplan.example", shadowOf(map.find<WebView>(R.id.webView)).lastLoadedUrl)
    }
}
