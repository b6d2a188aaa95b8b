/*
 * Hosts the authentication navigation graph and gives its fragments two exits: finishing with a
 * result, or returning to the login form.
 */
package com.weltatra.view.features.authentication

import android.os.Bundle
import androidx.navigation.findNavController
import com.weltatra.R
import com.weltatra.base.BaseActivity

/**
 * Hosts the sign-in flow (login, sign up, forgot password) that a screen starts when it finds no
 * access token.
 */
class AuthenticationActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_authentication)
    }

    // Signed in: back to the screen that asked for it
    fun onAuthenticated() {
        // RESULT_OK tells the starting screen that sign-in worked; leaving by Back keeps the
        // default RESULT_CANCELED.
        setResult(RESULT_OK)
        finish()
    }

    // New password set: back to the login form
    fun onForgotPasswordDone() {
        // Passing false keeps loginFragment itself on the stack. If it is not on the stack,
        // nothing is popped.
        findNavController(R.id.authentication_nav_host).popBackStack(R.id.loginFragment, false)
    }
}
