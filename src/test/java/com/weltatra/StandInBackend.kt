/*
 * Starts a Backend before each test and stops it afterwards, publishing its base URL in
 * api.base.url for that span. It also signs users in and follows the card page's links. signIn
 * stores the token under the same "access_token" key that KidsFragment.loadPage reads.
 */
package com.weltatra

import app.common2.Prefs
import backend.Backend
import org.junit.rules.ExternalResource
import java.net.URL

/**
 * The stand-in backend for one test (a JUnit rule), with the app's API base URL (the system
 * property api.base.url) pointed at it while the test runs.
 */
class StandInBackend : ExternalResource() {
    lateinit var backend: Backend
        private set

    override fun before() {
        backend = Backend.start(0)
        // Set only once the server is up, so the app never reads a URL with nothing behind it.
        System.setProperty("api.base.url", backend.baseUrl())
    }

    override fun after() {
        backend.stop()
        // Cleared so that a later test without this rule does not reach a stopped server.
        System.clearProperty("api.base.url")
    }

    /** Registers a new user with the stand-in and signs the app in as that user. */
    fun signIn(): StandInSession = StandInSession(backend).also { Prefs.putValue("access_token", it.token) }

    /** The stand-in's card page at url, and its link for the code followed: "00" pays the order, "05" declines it. */
    fun answerCardPage(url: String, code: String): String = URL(url).readText().also { page ->
        val link = Regex("href=\"([^\"]*resposneCode=$code)\"").find(page)!!.groupValues[1]
        // The link is relative to the server root, so the "/api/" suffix is removed from the base
        // URL before it is joined. The original page text is what the method returns, not the
        // linked page's.
        URL(backend.baseUrl().removeSuffix("/api/") + link).readText()
    }
}
