/*
 * Registers a fresh user with the Backend during construction by capturing the verification code
 * it prints. It then trades that code for a token. The post and data helpers call the Backend's
 * routes directly, and the companion's waitUntil adapts AppStart.idleUntil to a Boolean condition.
 */
package com.weltatra

import backend.Backend
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import java.io.ByteArrayOutputStream
import java.io.PrintStream

/**
 * A user of the stand-in backend, registered and signed in the way the app does it (register,
 * then the verification code that the stand-in prints), and direct calls to its routes to set up
 * or check its state.
 */
class StandInSession(private val backend: Backend) {
    /**
     * 10000000 plus at most 89999998 always has eight digits, so the number is "374" followed by
     * eight digits, drawn at random so sessions rarely collide.
     */
    val phone = "374" + (10000000 + (Math.random() * 89999999).toInt())
    var password = "secret1"
    lateinit var token: String
        private set

    init {
        val printed = ByteArrayOutputStream()
        val out = System.out
        // Autoflush makes each printed line reach the buffer at once.
        System.setOut(PrintStream(printed, true))
        try {
            post("User/Register", """{"PhoneNumber":"$phone","Password":"$password","RepeatPassword":"$password"}""")
        } finally {
            // Restored even when the request fails, so later output is not swallowed.
            System.setOut(out)
        }
        // The non-null assertion throws if no five-digit code for this phone was printed during
        // registration.
        val code = Regex("verification code for $phone: (\\d{5})").find(printed.toString())!!.groupValues[1]
        // token is assigned only here, so neither call in init sends an Authorization header.
        token = post("User/CheckVerificationCode", """{"PhoneNumber":"$phone","VerificationCode":"$code"}""")
            .getAsJsonObject("Data").get("Authorization").asString
    }

    /** Posts body to route and returns the stand-in's envelope. */
    fun post(route: String, body: String, authorization: String? = if (::token.isInitialized) token else null): JsonObject =
        Companion.post(backend, route, body, authorization)

    /**
     * Returns only the envelope's Data object, as the user of this session.
     */
    fun data(route: String, body: String = "\"\""): JsonObject = post(route, body).getAsJsonObject("Data")

    companion object {
        private val http = OkHttpClient()

        /** Posts body to the stand-in's route, as the user of authorization if given; the stand-in's envelope. */
        fun post(backend: Backend, route: String, body: String, authorization: String?): JsonObject {
            val request = Request.Builder().url(backend.baseUrl() + route)
                .post(body.toRequestBody("application/json".toMediaType()))
                .apply { authorization?.let { header("Authorization", it) } }
                .build()
            // use closes the response. The body must parse to a JSON object, or asJsonObject
            // throws.
            http.newCall(request).execute().use { return JsonParser.parseString(it.body!!.string()).asJsonObject }
        }

        /** Runs the main looper until condition holds (answers come from the network's threads). */
        fun waitUntil(timeoutMs: Long = 10000, condition: () -> Boolean) {
            // takeIf turns false into null, so idleUntil keeps polling while the condition is
            // false and throws once timeoutMs has passed.
            AppStart.idleUntil(timeoutMs) { condition().takeIf { it } }
        }
    }
}
