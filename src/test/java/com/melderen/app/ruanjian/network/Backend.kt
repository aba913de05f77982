/*
 * Shared test setup that brings up the backend stub, consent and RealAuthManager, and supplies
 * fresh phone numbers, new signed-in accounts and a polling wait.
 */
package com.melderen.app.ruanjian.network

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import com.melderen.app.ruanjian.auth.RealAuthManager
import com.melderen.app.ruanjian.auth.UserInfo
import com.melderen.app.ruanjian.privacy.PrivacyComplianceManager
import org.junit.Assert.fail
import stubs.server.BackendStub

/** Starts the backend replacement, then gives consent and starts the services as the app does. */
object Backend {

    fun start(): Application {
        BackendStub.start()
        val app = ApplicationProvider.getApplicationContext<Application>()
        PrivacyComplianceManager.init(app)
        PrivacyComplianceManager.agreePrivacyPolicy()
        RealAuthManager.init(app)
        return app
    }

    /**
     * An 11-digit number: "139" followed by a random value from 10000000 to 99999999, so repeats
     * across tests are unlikely but possible.
     */
    fun newPhone() = "139" + (10000000..99999999).random()

    /** A new account, signed in through RealAuthManager. */
    suspend fun signIn(role: String = "parent"): UserInfo {
        // The user name is built from one new number and the phone comes from a second newPhone
        // call, so the two differ.
        val name = "u" + newPhone()
        return RealAuthManager.register(name, "secret1", "$name@example.com", newPhone(), role).getOrThrow()
    }

    fun waitFor(what: String, condition: () -> Boolean) {
        // Polls up to 100 times, 100 ms apart (about ten seconds), and returns as soon as the
        // condition holds; otherwise the test fails with the given label.
        repeat(100) { if (condition()) return; Thread.sleep(100) }
        fail("timed out waiting for $what")
    }
}
